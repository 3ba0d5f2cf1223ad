/*
 * Routes a layout resource id and an inflated view to the matching generated binding class for
 * three layouts, and converts between layout tags, layout ids and variable ids. getDataBinder
 * first translates the resource id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, then
 * checks the root view's tag before constructing a binding. Unknown layouts yield null or 0.
 * collectDependencies supplies the base adapters mapper and the lib_common mapper for everything
 * else.
 */
package com.zalvodex.module_login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvodex.module_login.databinding.ActivityBindphonenumBindingImpl;
import com.zalvodex.module_login.databinding.ActivityLoginBindingImpl;
import com.zalvodex.module_login.databinding.ActivitySetloginpasswordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYBINDPHONENUM = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_ACTIVITYSETLOGINPASSWORD = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvodex.module_login.R.layout.activity_bindphonenum, LAYOUT_ACTIVITYBINDPHONENUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvodex.module_login.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvodex.module_login.R.layout.activity_setloginpassword, LAYOUT_ACTIVITYSETLOGINPASSWORD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An R.layout id from another module is absent here, so it gets 0, fails the check and falls
    // through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag is rejected outright, while a wrong tag is rejected by the matching case below.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBINDPHONENUM: {
          // The tag must name this exact layout with the _0 suffix, and any other tag ends in
          // IllegalArgumentException.
          if ("layout/activity_bindphonenum_0".equals(tag)) {
            return new ActivityBindphonenumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bindphonenum is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETLOGINPASSWORD: {
          if ("layout/activity_setloginpassword_0".equals(tag)) {
            return new ActivitySetloginpasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setloginpassword is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For multiple roots, null or empty input returns null. For these layouts only the first
    // view's tag is checked, and null is returned in every case.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverse of InnerLayoutIdLookup: a null or unknown tag gives 0, the same value that means "no
    // layout" above.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id not listed in InnerBrLookup gives null, since SparseArray.get returns null for a
    // missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Layouts and variables outside this module are resolved by these two mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zalvodex.lib_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds seven of the BR ids, so names such as weather convert to null.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.bindPhonenumViewModel, "bindPhonenumViewModel");
      sKeys.put(BR.click, "click");
      sKeys.put(BR.loginViewModel, "loginViewModel");
      sKeys.put(BR.proxy, "proxy");
      sKeys.put(BR.viewModel, "viewModel");
      sKeys.put(BR.vm, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_bindphonenum_0", com.zalvodex.module_login.R.layout.activity_bindphonenum);
      sKeys.put("layout/activity_login_0", com.zalvodex.module_login.R.layout.activity_login);
      sKeys.put("layout/activity_setloginpassword_0", com.zalvodex.module_login.R.layout.activity_setloginpassword);
    }
  }
}
