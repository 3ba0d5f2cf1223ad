/*
 * Lets the user pick a map app to navigate from a current position to a car position.
 * showNaviDialog first calls haveMapApp, which shows a download prompt and stops the flow when
 * neither app is installed. It then returns if either coordinate is null; otherwise it shows a
 * bottom sheet whose listener calls openBaiduMap or openGaoDeMap with the two points and the
 * destination name. Each open method rechecks its own app, because haveMapApp passes when only one
 * of the two is installed, and builds an app-specific URI through OpenLocalMapUtil before starting
 * an activity. openApplicationMarket falls back to a web page through openLinkBySystem when the
 * market intent fails.
 */
package com.zalvodex.lib_geofence.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.amap.api.maps.model.LatLng;
import com.zalvodex.lib_geofence.MapSelectBottomSheetDialogFragment;
import com.zalvodex.lib_geofence.R;

public class NaviDialogUtils {

    /**
     * APP_NAME is passed to getGdMapUri as the caller name and is also embedded in SRC. Both
     * fields are static but not final, and SRC is computed once, from APP_NAME's initial value,
     * when the class loads.
     */
    private static String APP_NAME = "Acura";
    private static String SRC = "zalvodex|" + APP_NAME;//第三方调用应用
    private static String CITY = "";

    public static void showNaviDialog(FragmentActivity activity,final LatLng mCurrentLocation, final LatLng mCarLocation, final String dname) {
        //检测当前手机是否安装了地图app
        if (!haveMapApp(activity)) {
            return;
        }
        //检测定位坐标位置信息是否有值
        if (mCurrentLocation == null || mCarLocation == null) {
            return;
        }
        //这里弹出对话框让用户选择进行调用哪个地图客户端
        MapSelectBottomSheetDialogFragment dialog = new MapSelectBottomSheetDialogFragment();
        dialog.setOnOpenMapListener(new MapSelectBottomSheetDialogFragment.OnOpenMapListener() {
            @Override
            public void startBaiduMap() {
                openBaiduMap(activity, mCurrentLocation.latitude, mCurrentLocation.longitude, mCarLocation.latitude, mCarLocation.longitude, CITY, dname);
            }

            @Override
            public void startAMap() {
                openGaoDeMap(activity, mCurrentLocation.latitude, mCurrentLocation.longitude, mCarLocation.latitude, mCarLocation.longitude, dname);
            }
        });
        dialog.show(activity.getSupportFragmentManager(),MapSelectBottomSheetDialogFragment.class.getName());

    }

    private static boolean haveMapApp(final Context context) {
        // Returns false only when both checks fail, so one installed app is enough to proceed.
        if (!OpenLocalMapUtil.isBaiduMapInstalled() && !OpenLocalMapUtil.isGdMapInstalled()){
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            View contentView = View.inflate(context, R.layout.download_map,null);
            builder.setView(contentView);
            final AlertDialog dialog = builder.create();
            contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                }
            });
            contentView.findViewById(R.id.tv_allow).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The allow button sends the user to the market page for the same package that
                    // openGaoDeMap targets.
                    openApplicationMarket(context,"com.autonavi.minimap");
                    dialog.cancel();
                }
            });

            dialog.show();
            return false;
        }
        return true;
    }


    /**
     * 打开第三方应用商店
     * 使用该方法时若手机中没有安装市场类应用，则使用浏览器打开
     *
     * @param packageName 包名
     */
    private static void openApplicationMarket(Context context, String packageName) {
        try {
            String str = "market://details?id=" + packageName;
            Intent localIntent = new Intent(Intent.ACTION_VIEW);
            localIntent.setData(Uri.parse(str));
            context.startActivity(localIntent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context,"打开应用商店失败",Toast.LENGTH_SHORT).show();
            //没有应用市场，通过浏览器跳转到高德官网下载最新高德地图
            String url = "http://www.autonavi.com/download.html";
            openLinkBySystem(context,url);
        }
    }

    /**
     * 使用系统浏览器打开
     */
    private static void openLinkBySystem(Context context,String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(link));
        context.startActivity(intent);
    }

    private static void openBaiduMap(Context context,double slat,double slon,double dlat,double dlon,String city,String dname){
        if (OpenLocalMapUtil.isBaiduMapInstalled()) {
            try {
                // The returned pair is read longitude first, matching the argument order. The
                // converted points, not the raw inputs, go into the Baidu URI.
                double[] startPoint = OpenLocalMapUtil.gaoDeToBaidu(slon, slat);
                double startLon = startPoint[0];
                double startLat = startPoint[1];
                double[] destPoint = OpenLocalMapUtil.gaoDeToBaidu(dlon, dlat);
                double destLon = destPoint[0];
                double destLat = destPoint[1];
                String uri = OpenLocalMapUtil.getBaiduMapUri(String.valueOf(startLat),String.valueOf(startLon),"我的位置",String.valueOf(destLat),String.valueOf(destLon),dname,city,SRC);
                // The URI string is parsed as a full Intent description. A malformed string throws
                // and is swallowed by the catch below, so nothing opens.
                Intent intent = Intent.parseUri(uri, 0);
                context.startActivity(intent); //启动调用
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(context,"请安装百度地图",Toast.LENGTH_LONG).show();
        }
    }

    private static void openGaoDeMap(Context context,double slat,double slon,double dlat,double dlon,String dname){
        if (OpenLocalMapUtil.isGdMapInstalled()){
            try {
                String uri = OpenLocalMapUtil.getGdMapUri(APP_NAME,String.valueOf(slat),String.valueOf(slon),"我的位置",String.valueOf(dlat),String.valueOf(dlon),dname);
                Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(uri));
                // Pinning the package makes the VIEW intent resolve only to that app rather than
                // to any handler of the URI.
                intent.setPackage("com.autonavi.minimap");
                context.startActivity(intent); //启动调用
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else{
            Toast.makeText(context,"请安装高德地图",Toast.LENGTH_LONG).show();
        }
    }
}
