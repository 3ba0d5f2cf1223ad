/*
 * Offers navigation from the user's location to a destination through an installed map app.
 * showNaviDialog first calls haveMapApp, which shows a download prompt and stops the flow when
 * neither the Baidu nor the Gaode app is installed. It then opens MapSelectDialog, whose two
 * callbacks route to openBaiduMap or openGaoDeMap with the captured coordinates. Each opener
 * rechecks its app, builds a URI through OpenLocalMapUtil and starts an activity, printing any
 * exception rather than letting it propagate.
 */
package com.zalvodex.lib_common.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.amap.api.maps.model.LatLng;
import com.zalvodex.lib_common.R;
import com.zalvodex.lib_common.widget.MapSelectDialog;

public class NaviDialogUtils {

    private static String APP_NAME = "示例导航";

    private static String SRC = "examplecorp|exampleapp";

    private static String CITY = "";

    public static void showNaviDialog(final Context context, final LatLng mCurrentLocation, final LatLng mCarLocation, final String dname) {
        // The install check runs before the null check, so the download prompt can appear even
        // when a location is missing.
        if (!haveMapApp(context)) return;
        if (mCurrentLocation == null || mCarLocation == null) {
            return;
        }
        // The context must be an Activity; any other Context fails this cast with
        // ClassCastException.
        MapSelectDialog dialog = new MapSelectDialog((Activity) context);
        dialog.setOnOpenMapListener(new MapSelectDialog.OnOpenMapListener() {
            @Override
            public void startBaiduMap() {
                openBaiduMap(
                        context,
                        mCurrentLocation.latitude,
                        mCurrentLocation.longitude,
                        mCarLocation.latitude,
                        mCarLocation.longitude,
                        CITY,
                        dname
                );
            }

            @Override
            public void startAMap() {
                openGaoDeMap(
                        context,
                        mCurrentLocation.latitude,
                        mCurrentLocation.longitude,
                        mCarLocation.latitude,
                        mCarLocation.longitude,
                        dname
                );
            }
        });
        dialog.show();
    }

    private static boolean haveMapApp(final Context context) {
        // The prompt is shown and false returned only when both apps are missing; one installed
        // app is enough to continue.
        if (!OpenLocalMapUtil.isBaiduMapInstalled(context) && !OpenLocalMapUtil.isGdMapInstalled(context)) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(context);
            View contentView = View.inflate(context, R.layout.download_map, null);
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
                    // The allow button opens the store page for the com.autonavi.minimap package
                    // only.
                    openApplicationMarket(context, "com.autonavi.minimap");
                    dialog.cancel();
                }
            });

            dialog.show();
            return false;
        }
        return true;
    }

    private static void openApplicationMarket(Context context, String packageName) {
        try {
            String str = "market://details?id=" + packageName;
            Intent localIntent = new Intent(Intent.ACTION_VIEW);
            localIntent.setData(Uri.parse(str));
            context.startActivity(localIntent);
        } catch (Exception e) {
            // 打开应用商店失败 可能是没有手机没有安装应用市场
            e.printStackTrace();
            // Reached when no activity handles the market scheme; the user gets a toast, and the
            // download page is then opened as a web link.
            Toast.makeText(context, "打开应用商店失败", Toast.LENGTH_SHORT).show();
            // 调用系统浏览器进入商城
            openLinkBySystem(context, "http://www.autonavi.com/download.html");
        }
    }

    private static void openLinkBySystem(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        // Exceptions from this startActivity are caught neither here nor in the catch block of
        // openApplicationMarket, so they propagate to the click handler.
        context.startActivity(intent);
    }

    private static void openBaiduMap(Context context, double slat, double slon, double dlat, double dlon, String city, String dname) {
        if (OpenLocalMapUtil.isBaiduMapInstalled(context)) {
            try {
                // Both points are converted with gaoDeToBaidu before the URI is built; the call
                // takes longitude first, and its result is read back as [longitude, latitude].
                double[] baiduStart = OpenLocalMapUtil.gaoDeToBaidu(slon, slat);
                double baiduSlon = baiduStart[0];
                double baiduSlat = baiduStart[1];
                double[] baiduEnd = OpenLocalMapUtil.gaoDeToBaidu(dlon, dlat);
                double baiduDlon = baiduEnd[0];
                double baiduDlat = baiduEnd[1];
                // The URI takes latitude before longitude for each point, the reverse of the order
                // used in the conversion calls.
                String uri = OpenLocalMapUtil.getBaiduMapUri(String.valueOf(baiduSlat), String.valueOf(baiduSlon), "我的位置", String.valueOf(baiduDlat), String.valueOf(baiduDlon), dname, city, SRC);
                // With flags 0, Intent.parseUri reads the string as an intent URI; a malformed
                // string throws URISyntaxException, which the catch below only prints.
                Intent intent = Intent.parseUri(uri, 0);
                context.startActivity(intent); // 启动调用
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            ToastUtils.showToast("请先安装百度地图");
        }
    }

    private static void openGaoDeMap(Context context, double slat, double slon, double dlat, double dlon, String dname) {
        if (OpenLocalMapUtil.isGdMapInstalled(context)) {
            try {
                String uri = OpenLocalMapUtil.getGdMapUri(APP_NAME, String.valueOf(slat), String.valueOf(slon), "我的位置", String.valueOf(dlat), String.valueOf(dlon), dname);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Setting the package lets only that app resolve the intent; if it cannot,
                // startActivity throws and the catch only prints the exception.
                intent.setPackage("com.autonavi.minimap");
                intent.setData(Uri.parse(uri));
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            ToastUtils.showToast("请安装高德地图");
        }
    }


}
