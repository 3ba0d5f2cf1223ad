/*
 * Bottom-sheet dialog offering a choice between AMap and Baidu Maps. onCreateView inflates the
 * layout. onViewCreated wires the clicks and hides each option whose app OpenLocalMapUtil reports
 * as not installed. onClick forwards the choice to OnOpenMapListener and then closes the sheet.
 */
package com.zalvodex.lib_geofence;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zalvodex.lib_geofence.utils.OpenLocalMapUtil;

public class MapSelectBottomSheetDialogFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    public OnOpenMapListener mOnOpenMapListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.map_dialog_map_select, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView mTvAmap = view.findViewById(R.id.tv_amap);
        TextView mTvBaidu = view.findViewById(R.id.tv_baidu);
        mTvAmap.setOnClickListener(this);
        mTvBaidu.setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);

        // Visibility is decided once, when the view is created. If neither app is installed, only
        // the cancel entry remains.
        mTvAmap.setVisibility(OpenLocalMapUtil.isGdMapInstalled() ? View.VISIBLE : View.GONE);
        mTvBaidu.setVisibility(OpenLocalMapUtil.isBaiduMapInstalled() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Each map choice calls the listener first and then dismisses. Without a listener, the
        // click just closes the sheet.
        if (i == R.id.tv_amap) {
            if (mOnOpenMapListener != null) {
                mOnOpenMapListener.startAMap();
            }
            dismiss();
        } else if (i == R.id.tv_baidu) {
            if (mOnOpenMapListener != null) {
                mOnOpenMapListener.startBaiduMap();
            }
            dismiss();
        } else if (i == R.id.tv_cancel) {
            dismiss();
        }
    }

    /**
     * Set this before the sheet is shown. The listener is held only in a public field and is not
     * saved in instance state, so a recreated fragment has none.
     */
    public void setOnOpenMapListener(OnOpenMapListener onOpenMapListener) {
        this.mOnOpenMapListener = onOpenMapListener;
    }

    public interface OnOpenMapListener {
        void startAMap();

        void startBaiduMap();
    }
}
