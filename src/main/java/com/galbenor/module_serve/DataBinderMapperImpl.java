/*
 * Resolves this module's data-binding layouts. A layout resource id is first mapped to a small
 * local number, then the root view's tag is checked against the expected "layout/<name>_0" string,
 * and the matching generated binding class is built. The reverse lookups turn a tag back into a
 * layout resource id and a BR id into its variable name. Each lookup reads a static table filled
 * once in a static initializer. Three mappers from other libraries are reported as dependencies
 * alongside this one.
 */
package com.galbenor.module_serve;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_serve.databinding.ActivityMaintainGuideBindingImpl;
import com.galbenor.module_serve.databinding.ActivityNearSpaceBindingImpl;
import com.galbenor.module_serve.databinding.ActivityRescueBindingImpl;
import com.galbenor.module_serve.databinding.ActivityVehicleManualBindingImpl;
import com.galbenor.module_serve.databinding.FragmentServeBindingImpl;
import com.galbenor.module_serve.databinding.ItemBotAdBindingImpl;
import com.galbenor.module_serve.databinding.ItemBotModuleBindingImpl;
import com.galbenor.module_serve.databinding.ItemServeModuleBindingImpl;
import com.galbenor.module_serve.databinding.ServeMidlayoutBindingImpl;
import com.galbenor.module_serve.databinding.ServeWeatherBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept to
   * mean the layout is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYMAINTAINGUIDE = 1;

  private static final int LAYOUT_ACTIVITYNEARSPACE = 2;

  private static final int LAYOUT_ACTIVITYRESCUE = 3;

  private static final int LAYOUT_ACTIVITYVEHICLEMANUAL = 4;

  private static final int LAYOUT_FRAGMENTSERVE = 5;

  private static final int LAYOUT_ITEMBOTAD = 6;

  private static final int LAYOUT_ITEMBOTMODULE = 7;

  private static final int LAYOUT_ITEMSERVEMODULE = 8;

  private static final int LAYOUT_SERVEMIDLAYOUT = 9;

  private static final int LAYOUT_SERVEWEATHER = 10;

  /**
   * Maps the R.layout id of each of the ten bindable layouts to its local id; the capacity of 10
   * matches the entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maintain_guide, LAYOUT_ACTIVITYMAINTAINGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_near_space, LAYOUT_ACTIVITYNEARSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rescue, LAYOUT_ACTIVITYRESCUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vehicle_manual, LAYOUT_ACTIVITYVEHICLEMANUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_serve, LAYOUT_FRAGMENTSERVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bot_ad, LAYOUT_ITEMBOTAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bot_module, LAYOUT_ITEMBOTMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_serve_module, LAYOUT_ITEMSERVEMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.serve_midlayout, LAYOUT_SERVEMIDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.serve_weather, LAYOUT_SERVEWEATHER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id comes back as 0, skips the whole block and reaches the final return of
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be one of this module's; a view with no
      // tag fails with a RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: a view inflated from serve_weather maps to 10, its tag must equal
      // "layout/serve_weather_0", and a ServeWeatherBindingImpl is built; any other tag throws
      // IllegalArgumentException naming the layout and the tag received. The cases cover all ten
      // local ids.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAINTAINGUIDE: {
          if("layout/activity_maintain_guide_0".equals(tag)) {
            return new ActivityMaintainGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_maintain_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEARSPACE: {
          if("layout/activity_near_space_0".equals(tag)) {
            return new ActivityNearSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_near_space is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESCUE: {
          if("layout/activity_rescue_0".equals(tag)) {
            return new ActivityRescueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rescue is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVEHICLEMANUAL: {
          if("layout/activity_vehicle_manual_0".equals(tag)) {
            return new ActivityVehicleManualBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vehicle_manual is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVE: {
          if("layout/fragment_serve_0".equals(tag)) {
            return new FragmentServeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_serve is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTAD: {
          if("layout/item_bot_ad_0".equals(tag)) {
            return new ItemBotAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bot_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTMODULE: {
          if("layout/item_bot_module_0".equals(tag)) {
            return new ItemBotModuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bot_module is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVEMODULE: {
          if("layout/item_serve_module_0".equals(tag)) {
            return new ItemServeModuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_serve_module is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVEMIDLAYOUT: {
          if("layout/serve_midlayout_0".equals(tag)) {
            return new ServeMidlayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for serve_midlayout is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVEWEATHER: {
          if("layout/serve_weather_0".equals(tag)) {
            return new ServeWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for serve_weather is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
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
    // Even for a known layout whose first view has a tag, this method returns null, because no
    // case builds a binding from several root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag, so a caller cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    // The null check before unboxing turns an unknown tag into 0 instead of a
    // NullPointerException; for example "layout/other_0" gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids missing from the table give null: BR.weather (32) gives "weather", but BR.adapter (2) is
    // not registered and gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list of three mappers is built on each call; the capacity of 3 matches the entries
    // added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zalvodex.lib_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Only 12 of the 33 BR ids are registered here, so convertBrIdToString can name only these.
   */
  private static class InnerBrLookup {
    /**
     * Keys are this module's BR ids, so they match the ids the framework passes in.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.DealerItemInfoEntity, "DealerItemInfoEntity");
      sKeys.put(BR.botAdAdapter, "botAdAdapter");
      sKeys.put(BR.botAdapter, "botAdapter");
      sKeys.put(BR.callback, "callback");
      sKeys.put(BR.click, "click");
      sKeys.put(BR.headAdapter, "headAdapter");
      sKeys.put(BR.module, "module");
      sKeys.put(BR.proxy, "proxy");
      sKeys.put(BR.viewModel, "viewModel");
      sKeys.put(BR.vm, "vm");
      sKeys.put(BR.weather, "weather");
    }
  }

  /**
   * The reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string. The strings must stay identical
   * to those checked in getDataBinder, or a tag would resolve here but be rejected there.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_maintain_guide_0", com.galbenor.module_serve.R.layout.activity_maintain_guide);
      sKeys.put("layout/activity_near_space_0", com.galbenor.module_serve.R.layout.activity_near_space);
      sKeys.put("layout/activity_rescue_0", com.galbenor.module_serve.R.layout.activity_rescue);
      sKeys.put("layout/activity_vehicle_manual_0", com.galbenor.module_serve.R.layout.activity_vehicle_manual);
      sKeys.put("layout/fragment_serve_0", com.galbenor.module_serve.R.layout.fragment_serve);
      sKeys.put("layout/item_bot_ad_0", com.galbenor.module_serve.R.layout.item_bot_ad);
      sKeys.put("layout/item_bot_module_0", com.galbenor.module_serve.R.layout.item_bot_module);
      sKeys.put("layout/item_serve_module_0", com.galbenor.module_serve.R.layout.item_serve_module);
      sKeys.put("layout/serve_midlayout_0", com.galbenor.module_serve.R.layout.serve_midlayout);
      sKeys.put("layout/serve_weather_0", com.galbenor.module_serve.R.layout.serve_weather);
    }
  }
}
