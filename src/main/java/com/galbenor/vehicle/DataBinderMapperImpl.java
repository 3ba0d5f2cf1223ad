/*
 * Resolves a layout resource id to its binding class in two steps. INTERNAL_LAYOUT_ID_LOOKUP turns
 * the resource id into a small local number, and the switch then checks the root view's tag
 * against the exact expected string before building the binding. getLayoutId goes the other way,
 * from a tag string back to a resource id, through InnerLayoutIdLookup. collectDependencies
 * returns two more mappers, one from the data binding base adapters and one from lib_common. Both
 * lookup tables are static and filled once when their class loads.
 */
package com.galbenor.vehicle;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbenor.vehicle.databinding.VehicleFragmentPictureVideoBindingImpl;
import com.galbenor.vehicle.databinding.VehicleMileageCalculatorBindingImpl;
import com.galbenor.vehicle.databinding.VehiclePictureVideoLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the vehicle module's data binding layouts to their binding classes; the module's other
 * layouts use plain view binding and are not listed here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of these three.
   */
  private static final int LAYOUT_VEHICLEFRAGMENTPICTUREVIDEO = 1;

  private static final int LAYOUT_VEHICLEMILEAGECALCULATOR = 2;

  private static final int LAYOUT_VEHICLEPICTUREVIDEOLAYOUT = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vehicle_fragment_picture_video, LAYOUT_VEHICLEFRAGMENTPICTUREVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vehicle_mileage_calculator, LAYOUT_VEHICLEMILEAGECALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vehicle_picture_video_layout, LAYOUT_VEHICLEPICTUREVIDEOLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not one of the three gives 0 here, skips the switch and reaches the
    // final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VEHICLEFRAGMENTPICTUREVIDEO: {
          // The tag must be exactly the layout name with a _0 suffix. A tagged root with any other
          // tag throws instead of returning null, so a wrong view is never bound as this layout.
          if ("layout/vehicle_fragment_picture_video_0".equals(tag)) {
            return new VehicleFragmentPictureVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vehicle_fragment_picture_video is invalid. Received: " + tag);
        }
        case  LAYOUT_VEHICLEMILEAGECALCULATOR: {
          if ("layout/vehicle_mileage_calculator_0".equals(tag)) {
            return new VehicleMileageCalculatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vehicle_mileage_calculator is invalid. Received: " + tag);
        }
        case  LAYOUT_VEHICLEPICTUREVIDEOLAYOUT: {
          if ("layout/vehicle_picture_video_layout_0".equals(tag)) {
            return new VehiclePictureVideoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vehicle_picture_video_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays give null. For a known layout only the first view's tag is checked, and
    // the method then returns null in every case.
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
    if (tag == null) {
      return 0;
    }
    // Unknown tags map to 0, the same "not found" value used by the local lookup.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so any other id yields null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list with new mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zalvodex.lib_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * The three layouts declare no variables, so only _all is named.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by root tag. These three strings must match
     * the ones checked in getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/vehicle_fragment_picture_video_0", R.layout.vehicle_fragment_picture_video);
      sKeys.put("layout/vehicle_mileage_calculator_0", R.layout.vehicle_mileage_calculator);
      sKeys.put("layout/vehicle_picture_video_layout_0", R.layout.vehicle_picture_video_layout);
    }
  }
}
