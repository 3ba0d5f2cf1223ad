/*
 * Maps this module's five activity layouts to their binding classes for data binding.
 * getDataBinder turns an R.layout id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP,
 * checks the root view's tag, and only then builds the binding. getLayoutId and
 * convertBrIdToString answer reverse lookups from two nested tables. collectDependencies adds two
 * further mappers for layouts this one does not list.
 */
package com.galbenor.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbenor.android.databinding.ActivityDisplayAdBindingImpl;
import com.galbenor.android.databinding.ActivityGuideSplashBindingImpl;
import com.galbenor.android.databinding.ActivitySplashWBindingImpl;
import com.galbenor.android.databinding.ActivityStartBindingImpl;
import com.galbenor.android.databinding.ActivityWebBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean a layout this mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYDISPLAYAD = 1;

  private static final int LAYOUT_ACTIVITYGUIDESPLASH = 2;

  private static final int LAYOUT_ACTIVITYSPLASHW = 3;

  private static final int LAYOUT_ACTIVITYSTART = 4;

  private static final int LAYOUT_ACTIVITYWEB = 5;

  /**
   * Holds one entry per local constant; adding a layout takes a new constant, an entry here, a
   * case in getDataBinder and a tag in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_display_ad, LAYOUT_ACTIVITYDISPLAYAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide_splash, LAYOUT_ACTIVITYGUIDESPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_w, LAYOUT_ACTIVITYSPLASHW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
  }

  /**
   * Example: R.layout.activity_web maps to 5, the tag must equal "layout/activity_web_0", and an
   * ActivityWebBindingImpl comes back.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id not in the table gives 0, skips this block and returns null, so this mapper
    // builds nothing for it.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with no tag at all is an error, not a fallthrough to null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDISPLAYAD: {
          // A wrong tag on a known layout throws rather than returning null, naming the layout and
          // the tag it got.
          if ("layout/activity_display_ad_0".equals(tag)) {
            return new ActivityDisplayAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_display_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDESPLASH: {
          if ("layout/activity_guide_splash_0".equals(tag)) {
            return new ActivityGuideSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHW: {
          if ("layout/activity_splash_w_0".equals(tag)) {
            return new ActivitySplashWBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_w is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTART: {
          if ("layout/activity_start_0".equals(tag)) {
            return new ActivityStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Takes several root views and reads only the first one's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup or tag check.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases, a known layout whose first view has a tag still ends in null; only a
      // missing tag throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Example: "layout/activity_start_0" gives R.layout.activity_start; null or an unknown tag gives
   * 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup here loads that class and fills its map on first use.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id with no entry; BR.vm (31) gives "vm", while BR.adapter
    // (2) gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list on every call, holding the base adapters mapper and the lib_common
   * mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zalvodex.lib_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * These ids only cover variables used by this module's layouts, for example BR.viewModel maps to
   * "viewModel". They are the BR values.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // BR._all is listed so id 0 converts back to "_all" like the four named variables.
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.click, "click");
      sKeys.put(BR.proxy, "proxy");
      sKeys.put(BR.viewModel, "viewModel");
      sKeys.put(BR.vm, "vm");
    }
  }

  /**
   * Reverse of the tags checked in getDataBinder; each key must equal the tag string that
   * getDataBinder compares for the same layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_display_ad_0", R.layout.activity_display_ad);
      sKeys.put("layout/activity_guide_splash_0", R.layout.activity_guide_splash);
      sKeys.put("layout/activity_splash_w_0", R.layout.activity_splash_w);
      sKeys.put("layout/activity_start_0", R.layout.activity_start);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
    }
  }
}
