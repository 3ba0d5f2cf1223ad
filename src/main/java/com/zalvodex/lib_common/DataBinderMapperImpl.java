/*
 * Maps this module's two layout resources to their data-binding classes and names the base
 * adapters mapper as its dependency. A layout id is first turned into a local number, the root
 * view's tag is checked against the expected "layout/<name>_0" value, and the matching binding is
 * built. The reverse lookups turn a tag into a layout id and a binding variable id into its name.
 */
package com.zalvodex.lib_common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvodex.lib_common.databinding.CommonMvvmWebPageBindingImpl;
import com.zalvodex.lib_common.databinding.SearchViewLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_COMMONMVVMWEBPAGE = 1;

  private static final int LAYOUT_SEARCHVIEWLAYOUT = 2;

  /**
   * Translates resource ids into the small local numbers used by the switches; SparseIntArray
   * returns 0 for an id it does not hold.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvodex.lib_common.R.layout.common_mvvm_web_page, LAYOUT_COMMONMVVMWEBPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvodex.lib_common.R.layout.search_view_layout, LAYOUT_SEARCHVIEWLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the two known layouts go further; any other id falls through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // The binding is chosen by the root tag, so an untagged root view is rejected outright.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONMVVMWEBPAGE: {
          // The tag must match exactly; a different tag on a known layout id throws instead of
          // returning null.
          if ("layout/common_mvvm_web_page_0".equals(tag)) {
            return new CommonMvvmWebPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_mvvm_web_page is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHVIEWLAYOUT: {
          if ("layout/search_view_layout_0".equals(tag)) {
            return new SearchViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_view_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For a layout with several root views, neither known layout builds a binding; after the empty
    // check the only effect is rejecting an untagged first view.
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
    // 0 signals an unknown tag, as for a null one.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id with no entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Binding variable ids 0 to 32 with their names; id 0 is "_all".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(33);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "DealerItemInfoEntity");
      sKeys.put(2, "adapter");
      sKeys.put(3, "address");
      sKeys.put(4, "bindPhonenumViewModel");
      sKeys.put(5, "botAdAdapter");
      sKeys.put(6, "botAdapter");
      sKeys.put(7, "callback");
      sKeys.put(8, "carhealthviewmodel");
      sKeys.put(9, "carstatusviewmodel");
      sKeys.put(10, "click");
      sKeys.put(11, "customrThird");
      sKeys.put(12, "headAdapter");
      sKeys.put(13, "intelligentremoteviewmodel");
      sKeys.put(14, "logic");
      sKeys.put(15, "loginViewModel");
      sKeys.put(16, "meaboutviewmodel");
      sKeys.put(17, "meattentionadapter");
      sKeys.put(18, "meattentionviewmodel");
      sKeys.put(19, "mecollectviewmodel");
      sKeys.put(20, "metoolsboxviewmodel");
      sKeys.put(21, "module");
      sKeys.put(22, "orderImmedViewModel");
      sKeys.put(23, "proxy");
      sKeys.put(24, "remotecontrolviewmodel");
      sKeys.put(25, "searchAdapter");
      sKeys.put(26, "searchcityadapter");
      sKeys.put(27, "special");
      sKeys.put(28, "tagAdapter");
      sKeys.put(29, "userinfo");
      sKeys.put(30, "viewModel");
      sKeys.put(31, "vm");
      sKeys.put(32, "weather");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Tag-to-layout table read by getLayoutId; its tags are the ones getDataBinder checks.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/common_mvvm_web_page_0", com.zalvodex.lib_common.R.layout.common_mvvm_web_page);
      sKeys.put("layout/search_view_layout_0", com.zalvodex.lib_common.R.layout.search_view_layout);
    }
  }
}
