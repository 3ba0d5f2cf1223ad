/*
 * Wraps the AMap GeoFenceClient. The constructor registers a non-exported receiver for a private
 * broadcast action, has the client fire fence events as that broadcast, and subscribes to fence
 * creation results. The addGeoFence overloads just forward to the client. Successful creation
 * results are collected in fenceList and reported to OnGeoFenceListener, while each received
 * broadcast is unpacked and routed to the listener by its event code. destroy undoes the
 * registration and removes the client's fences, so call it once the manager is no longer needed.
 */
package com.zalvodex.lib_geofence;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.amap.api.fence.GeoFence;
import com.amap.api.fence.GeoFenceClient;
import com.amap.api.fence.GeoFenceListener;
import com.amap.api.location.DPoint;

import java.util.ArrayList;
import java.util.List;

public class GeoFenceManager implements GeoFenceListener {
    private GeoFenceClient fenceClient = null;
    private float fenceRadius = 0;

    private int activatesAction = 1;

    //地理围栏的广播action
    private static final String GEOFENCE_BROADCAST_ACTION = "com.location.apis.geofence.broadcast";
    private OnGeoFenceListener onGeoFenceListener;

    private List<GeoFence> fenceList = new ArrayList<GeoFence>();
    private Context mContext;


    public GeoFenceManager(Context context, OnGeoFenceListener onGeoFenceListener) {
        mContext = context;
        this.onGeoFenceListener = onGeoFenceListener;
        //初始化 GeoFenceClient实例和广播
        fenceClient = new GeoFenceClient(context);
        IntentFilter filter = new IntentFilter();
        filter.addAction(GEOFENCE_BROADCAST_ACTION);

        // With RECEIVER_NOT_EXPORTED, only broadcasts sent from within this app reach
        // mGeoFenceReceiver. The receiver is registered before the PendingIntent is created, so no
        // early event is missed.
        ContextCompat.registerReceiver(context, mGeoFenceReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        //创建并设置PendingIntent
        fenceClient.createPendingIntent(GEOFENCE_BROADCAST_ACTION);
        //设置地理围栏的回调监听
        fenceClient.setGeoFenceListener(this);
        //设置希望侦测的围栏触发行为：进入、离开、停留
        fenceClient.setActivateAction(7);
    }


    /**
     * Returns the live list rather than a copy, so callers see later additions, and any change a
     * caller makes alters this manager's list.
     */
    public List<GeoFence> getFenceList() {
        return fenceList;
    }

    /**
     * 创建POI多边形围栏
     *
     * @param keyword  要搜索的关键字
     * @param poiType  要搜索的POI类型
     * @param city     用来限定Poi搜索的城市
     * @param size     限定poi搜索数量
     * @param customId 是用来标识添加围栏时的请求。是添加围栏回调(onGeoFenceListener)产生结果的标示
     */
    public void addGeoFence(String keyword, String poiType, String city, int size, String customId) {
        fenceClient.addGeoFence(keyword, poiType, city, size, customId);
    }

    /**
     * 创建POI周边搜索的圆形围栏
     *
     * @param keyword      要搜索的关键字
     * @param poiType      要搜索的POI类型
     * @param centerPoint  需要创建的POI周边的圆心
     * @param aroundRadius 以centerPoint为圆心的半径
     * @param size         限定poi搜索数量
     * @param customId     是用来标识添加围栏时的请求
     */
    public void addGeoFence(String keyword, String poiType, DPoint centerPoint, float aroundRadius, int size, String customId) {
        fenceClient.addGeoFence(keyword, poiType, centerPoint, aroundRadius, size, customId);
    }

    /**
     * 根据关键字创建围栏
     *
     * @param keyword  要搜索的关键字
     * @param customId 是用来标识添加围栏时的请求。
     */
    public void addGeoFence(String keyword, String customId) {
        fenceClient.addGeoFence(keyword, customId);
    }


    /**
     * 创建圆形围栏
     *
     * @param centerPoint 圆心
     * @param radius      半径
     * @param customId    是用来标识添加围栏时的请求
     */
    public void addGeoFence(DPoint centerPoint, float radius, String customId) {
        fenceClient.addGeoFence(centerPoint, radius, customId);
    }


    /**
     * 创建多边形围栏
     *
     * @param pointList 多边形围栏的顶点坐标
     * @param customId  是用来标识添加围栏时的请求
     */
    public void addGeoFence(List<DPoint> pointList, String customId) {
        fenceClient.addGeoFence(pointList, customId);
    }

    /**
     * 注销广播并删除所有围栏
     */
    public void destroy() {
        try {
            // unregisterReceiver throws if the receiver is not registered, for example on a second
            // destroy. Any throwable is swallowed so that fence removal below still runs.
            mContext.unregisterReceiver(mGeoFenceReceiver);
        } catch (Throwable throwable) {

        }
        // Removes the client's fences, but fenceList is not cleared, so getFenceList still returns
        // earlier results afterward.
        if (null != fenceClient)
            fenceClient.removeGeoFence();
    }


    /**
     * 接收围栏触发的广播
     */
    private BroadcastReceiver mGeoFenceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The filter only admits this action, so this check always passes for registered
            // deliveries. getExtras is used without a null check, so every broadcast must carry a
            // bundle.
            if (action.equals(GEOFENCE_BROADCAST_ACTION)) {
                //解析广播内容
                //获取Bundle
                Bundle bundle = intent.getExtras();
                //获取围栏行为：
                String customId = bundle.getString("customId");
                String fenceID = bundle.getString("fenceid");
                int status = bundle.getInt("event");
                //获取围栏详细信息
                GeoFence fence = bundle.getParcelable("fence");
                // Any event code other than 1 to 4 is dropped, and each callback is skipped when
                // no listener was supplied to the constructor.
                switch (status) {
                    case 4: //定位失败
                        if (null != onGeoFenceListener) onGeoFenceListener.onLocationError(customId, fenceID, fence);
                        break;
                    case 1: //进入围栏
                        if (null != onGeoFenceListener) onGeoFenceListener.onIn(customId, fenceID, fence);
                        break;
                    case 2: //离开围栏
                        if (null != onGeoFenceListener) onGeoFenceListener.onOut(customId, fenceID, fence);
                        break;
                    case 3: //停留在围栏内
                        if (null != onGeoFenceListener) onGeoFenceListener.onStayed(customId, fenceID, fence);
                        break;
                    default:
                        break;
                }
            }
        }
    };

    @Override
    public void onGeoFenceCreateFinished(List<GeoFence> list, int errCode, String customId) {
        // errCode 0 means success, and only then are the created fences appended to fenceList. The
        // listener receives just a success flag, not the list, errCode or customId, so callers
        // needing details must read getFenceList.
        if (errCode == 0) {
            fenceList.addAll(list);
        }
        if (null != onGeoFenceListener) onGeoFenceListener.onCreateFinished(errCode == 0);
    }

    /**
     * Package-private, so only code in this package can implement it.
     */
    interface OnGeoFenceListener {
        void onCreateFinished(boolean success);

        void onLocationError(String customId, String fenceID, GeoFence fence);

        void onIn(String customId, String fenceID, GeoFence fence);

        void onOut(String customId, String fenceID, GeoFence fence);

        void onStayed(String customId, String fenceID, GeoFence fence);
    }
}
