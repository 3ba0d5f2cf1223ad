/*
 * Turns a layout resource id and an inflated view into this module's generated binding object, and
 * maps tags and BR ids back to layout ids and names. getDataBinder translates the resource id
 * through INTERNAL_LAYOUT_ID_LOOKUP into a local id, checks that the view's tag matches the
 * expected layout tag, and builds the matching binding class. Layouts not in the table yield null,
 * and collectDependencies lists the mappers of the base adapters and lib_common. getLayoutId and
 * convertBrIdToString read the two nested lookup tables, which are filled in static blocks.
 */
package com.zalvodex.module_control;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvodex.module_control.databinding.ActivityRemoteControlBindingImpl;
import com.zalvodex.module_control.databinding.FragmentCarHealthBindingImpl;
import com.zalvodex.module_control.databinding.FragmentCarStatusBindingImpl;
import com.zalvodex.module_control.databinding.FragmentIntelligentRemoteBindingImpl;
import com.zalvodex.module_control.databinding.ItemCarInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not this module's.
   */
  private static final int LAYOUT_ACTIVITYREMOTECONTROL = 1;

  private static final int LAYOUT_FRAGMENTCARHEALTH = 2;

  private static final int LAYOUT_FRAGMENTCARSTATUS = 3;

  private static final int LAYOUT_FRAGMENTINTELLIGENTREMOTE = 4;

  private static final int LAYOUT_ITEMCARINFO = 5;

  /**
   * Keys are R.layout ids and values are the local constants above; the table is sized for its
   * five entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remote_control, LAYOUT_ACTIVITYREMOTECONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_health, LAYOUT_FRAGMENTCARHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_status, LAYOUT_FRAGMENTCARSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intelligent_remote, LAYOUT_FRAGMENTINTELLIGENTREMOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car_info, LAYOUT_ITEMCARINFO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYREMOTECONTROL: {
          // The tag must end in _0. For example, R.layout.fragment_car_health maps to 2 and needs
          // the tag "layout/fragment_car_health_0"; any other tag throws.
          if ("layout/activity_remote_control_0".equals(tag)) {
            return new ActivityRemoteControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remote_control is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARHEALTH: {
          if ("layout/fragment_car_health_0".equals(tag)) {
            return new FragmentCarHealthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_car_health is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARSTATUS: {
          if ("layout/fragment_car_status_0".equals(tag)) {
            return new FragmentCarStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_car_status is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTELLIGENTREMOTE: {
          if ("layout/fragment_intelligent_remote_0".equals(tag)) {
            return new FragmentIntelligentRemoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_intelligent_remote is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARINFO: {
          if ("layout/item_car_info_0".equals(tag)) {
            return new ItemCarInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_car_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id missing from the table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The multi-root overload builds nothing for this module's layouts. After the empty-array
    // guard it only rejects a null tag on the first view of a known layout, then returns null.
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
    // Null or unknown tags give 0, the same miss value the layout table uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids not in InnerBrLookup give null; for example, BR.weather (32) is not registered here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Each dependency is a new mapper instance on every call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zalvodex.lib_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, its table is built on first use of sKeys rather than when the outer
   * class loads. It registers eight of the BR ids.
   */
  private static class InnerBrLookup {
    /**
     * Keys are this module's BR ids for the variables used by its layouts, so they match the ids
     * the framework passes in.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.carhealthviewmodel, "carhealthviewmodel");
      sKeys.put(BR.carstatusviewmodel, "carstatusviewmodel");
      sKeys.put(BR.click, "click");
      sKeys.put(BR.intelligentremoteviewmodel, "intelligentremoteviewmodel");
      sKeys.put(BR.proxy, "proxy");
      sKeys.put(BR.remotecontrolviewmodel, "remotecontrolviewmodel");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings getDataBinder compares against, so getLayoutId is the inverse
     * of that check.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_remote_control_0", R.layout.activity_remote_control);
      sKeys.put("layout/fragment_car_health_0", R.layout.fragment_car_health);
      sKeys.put("layout/fragment_car_status_0", R.layout.fragment_car_status);
      sKeys.put("layout/fragment_intelligent_remote_0", R.layout.fragment_intelligent_remote);
      sKeys.put("layout/item_car_info_0", R.layout.item_car_info);
    }
  }
}
