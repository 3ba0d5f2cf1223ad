/*
 * Registers the routes of group "vehicle": eight activities, one fragment and one provider. Each
 * map key is the path callers navigate by. The path stored in RouteMeta is that string lowercased,
 * so "/vehicle/AppoDriveActivity" is stored as "/vehicle/appodriveactivity". Every entry uses
 * priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.galbenor.vehicle.appodrive.AppoDriveActivity;
import com.galbenor.vehicle.atlas.CarVideoPictureActivity;
import com.galbenor.vehicle.atlas.PictureVideoActivity;
import com.galbenor.vehicle.bind.BindVehicleActivity;
import com.galbenor.vehicle.calculator.MileageCalculatorActivity;
import com.galbenor.vehicle.configtable.VehicleConfigTableActivity;
import com.galbenor.vehicle.home.HomeVehicleFragment;
import com.galbenor.vehicle.provider.VehicleProvider;
import com.galbenor.vehicle.user.MyVehicleBindHistoryListActivity;
import com.galbenor.vehicle.user.MyVehicleListActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Routes under "/vehicle": the vehicle tab, booking, atlas, calculator, config table and my vehicles.
 */
public class ARouter$$Group$$vehicle implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // dealerNearestInfo is declared Serializable (9) and is the only extra this route names.
    atlas.put("/vehicle/AppoDriveActivity", RouteMeta.build(RouteType.ACTIVITY, AppoDriveActivity.class, "/vehicle/appodriveactivity", "vehicle", new HashMap<String, Integer>() {{put("dealerNearestInfo", 9); }}, -1, -2147483648));
    atlas.put("/vehicle/BindVehicleActivity", RouteMeta.build(RouteType.ACTIVITY, BindVehicleActivity.class, "/vehicle/bindvehicleactivity", "vehicle", null, -1, -2147483648));
    // This is a FRAGMENT route. Navigating to it returns a HomeVehicleFragment instance for the
    // caller to place, rather than starting a screen.
    atlas.put("/vehicle/HomeVehicleFragment", RouteMeta.build(RouteType.FRAGMENT, HomeVehicleFragment.class, "/vehicle/homevehiclefragment", "vehicle", null, -1, -2147483648));
    // carTypes is declared with kind 11, which is not among the kinds named in the home group's
    // comment.
    atlas.put("/vehicle/MileageCalculator", RouteMeta.build(RouteType.ACTIVITY, MileageCalculatorActivity.class, "/vehicle/mileagecalculator", "vehicle", new HashMap<String, Integer>() {{put("carTypes", 11); }}, -1, -2147483648));
    atlas.put("/vehicle/MyVehicleBindHistoryListActivity", RouteMeta.build(RouteType.ACTIVITY, MyVehicleBindHistoryListActivity.class, "/vehicle/myvehiclebindhistorylistactivity", "vehicle", null, -1, -2147483648));
    atlas.put("/vehicle/MyVehicleListActivity", RouteMeta.build(RouteType.ACTIVITY, MyVehicleListActivity.class, "/vehicle/myvehiclelistactivity", "vehicle", null, -1, -2147483648));
    atlas.put("/vehicle/atlas/list", RouteMeta.build(RouteType.ACTIVITY, CarVideoPictureActivity.class, "/vehicle/atlas/list", "vehicle", null, -1, -2147483648));
    // model is declared Serializable (9). position carries kind 3, which the home group's comment
    // also does not list.
    atlas.put("/vehicle/atlas/picture", RouteMeta.build(RouteType.ACTIVITY, PictureVideoActivity.class, "/vehicle/atlas/picture", "vehicle", new HashMap<String, Integer>() {{put("model", 9); put("position", 3); }}, -1, -2147483648));
    // This is the path route to VehicleProvider. ARouter$$Providers$$vehicle indexes the same
    // class by interface name.
    atlas.put("/vehicle/provider", RouteMeta.build(RouteType.PROVIDER, VehicleProvider.class, "/vehicle/provider", "vehicle", null, -1, -2147483648));
    // This entry is listed after the provider, but lookup is by key, so its position within
    // loadInto does not matter.
    atlas.put("/vehicle/config", RouteMeta.build(RouteType.ACTIVITY, VehicleConfigTableActivity.class, "/vehicle/config", "vehicle", new HashMap<String, Integer>() {{put("configEntityList", 9); put("currentId", 8); }}, -1, -2147483648));
  }
}
