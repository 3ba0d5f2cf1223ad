/*
 * Provides the app module's data binding mapper, which turns layout tags and binding ids into
 * bindings and names. Its own layout tables are empty, so getDataBinder returns null for every
 * layout and getLayoutId returns 0 for every tag; real bindings come from the mappers returned by
 * collectDependencies. Only convertBrIdToString has data, from a name table matching BR.
 */
package cn.zalvodex.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for absent keys, and with this empty table every lookup yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Never true while the lookup is empty, so the tag check is skipped and null is returned.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // An empty or null array returns null before views[0] would be read.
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
    // Null and unknown tags both map to 0, which callers treat as no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id outside 0 to 32, since SparseArray.get has no entry for it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 12 matches the number of mappers added below. Each entry is a separate module's
    // mapper, consulted for layouts this class does not know.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galbenor.android.DataBinderMapperImpl());
    result.add(new com.galbenor.component_map.DataBinderMapperImpl());
    result.add(new com.galbenor.module_home.DataBinderMapperImpl());
    result.add(new com.galbenor.module_me.DataBinderMapperImpl());
    result.add(new com.galbenor.module_order.DataBinderMapperImpl());
    result.add(new com.galbenor.module_serve.DataBinderMapperImpl());
    result.add(new com.galbenor.module_shop.DataBinderMapperImpl());
    result.add(new com.galbenor.vehicle.DataBinderMapperImpl());
    result.add(new com.zalvodex.lib_common.DataBinderMapperImpl());
    result.add(new com.zalvodex.module_control.DataBinderMapperImpl());
    result.add(new com.zalvodex.module_login.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(33);

    static {
      // Ids are inserted out of numeric order; SparseArray keeps keys sorted, so insertion order
      // does not change lookups.
      sKeys.put(1, "DealerItemInfoEntity");
      sKeys.put(0, "_all");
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
     * Created empty and never filled, which is why getLayoutId finds nothing here.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
