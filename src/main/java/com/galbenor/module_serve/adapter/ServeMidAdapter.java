/*
 * Shows a list of MidModule entries in a RecyclerView using two row layouts chosen by each entry's
 * type. Rows of type 1 show an image and a title, and a tap opens the vehicle manual route
 * depending on the module id. All other rows use the first layout, whose two text views open the
 * dealer list and the test-drive routes through ARouter. getItemViewType picks the layout,
 * onCreateViewHolder inflates it, and onBindViewHolder works out the type again to cast the
 * holder, so all three must agree.
 */
package com.galbenor.module_serve.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galbenor.module_serve.R;
import com.galbenor.module_serve.bean.MidModule;

import java.util.List;

public class ServeMidAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<MidModule> mDatas;
    private LayoutInflater mLayoutInflater;

    public ServeMidAdapter(Context mContext, List<MidModule> mDatas) {
        this.mContext = mContext;
        this.mLayoutInflater = LayoutInflater.from(mContext);
        this.mDatas = mDatas;
    }

    @Override
    public int getItemViewType(int position) {
        // Any type other than 0 or 1 falls back to 0; for example, a module of type 5 is shown
        // with item_mid_one.
        int type =0;
        switch (mDatas.get(position).getType()){
            case 0:
                type = 0;
                break;
            case 1:
                type = 1;
                break;
        }
        return type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = mLayoutInflater.inflate(R.layout.item_mid_one, parent, false);
            return new Type1Holder(view);
        } else if (viewType == 1) {
            View view = mLayoutInflater.inflate(R.layout.item_mid_two, parent, false);
            return new Type2Holder(view);
        }
        // Not reached through this adapter, since getItemViewType only returns 0 or 1.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Working out the type again from the same entry keeps the cast below in step with the
        // holder that onCreateViewHolder made for this view type.
        if (getItemViewType(position)==0) {
            Type1Holder type1Holder = (Type1Holder) holder;
            MidModule midModule = mDatas.get(position);
            type1Holder.img_mid_one_bg.setImageResource(midModule.getImgId());
            // 相关的点击操作
            type1Holder.tv_point_search.setText(midModule.getModuleName());
            // Listeners are set again on every bind, replacing those left from whatever row the
            // holder showed before.
            type1Holder.tv_point_search.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance()
                            .build("/dealer/ListByCity")
                            .navigation();
                }
            });

            type1Holder.tv_btn_oppo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //预约试驾
                    ARouter.getInstance()
                            .build("/vehicle/AppoDriveActivity")
                            .navigation();
                }
            });

        } else if (getItemViewType(position)== 1) {
            Type2Holder type2Holder = (Type2Holder) holder;
            // Declared final so the click listener below can read it; the entry is captured when
            // the row is bound.
            final MidModule midModule = mDatas.get(position);
            type2Holder.img_mid_two_bg.setImageResource(midModule.getImgId());
            type2Holder.tv_mid_title.setText(midModule.getModuleName());
            // Module id 12 opens the manual screen with isManual true, 13 opens the same route
            // with isManual false, and any other id ignores the tap.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    /*判断是否是车辆手册*/
                    switch (midModule.getModuleId()){
                        //车辆手册
                        case 12:
                            ARouter.getInstance().build("/serve/vehicle/manual")
                                    .withBoolean("isManual",true)
                                    .navigation();
                            break;
                        case 13:
                            ARouter.getInstance().build("/serve/vehicle/manual")
                                    .withBoolean("isManual",false)
                                    .navigation();
                            break;
                        default:
                            break;
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so getItemViewType, which does not check for null, is never
        // called in that case.
        return mDatas == null ? 0 : mDatas.size();
    }

    // 自定义ViewHolder
    public class Type1Holder extends RecyclerView.ViewHolder {

        public ImageView img_mid_one_bg;
        public TextView tv_point_search; // 搜索点击
        public TextView tv_address_distance; // 地址距离
        public TextView tv_btn_oppo; // 预约试驾

        /**
         * Views are looked up once per holder and kept for reuse; an id missing from the inflated
         * layout leaves its field null.
         */
        public Type1Holder(@NonNull View itemView) {
            super(itemView);
            img_mid_one_bg = itemView.findViewById(R.id.img_mid_one_bg);
            tv_point_search = itemView.findViewById(R.id.tv_point_search);
            tv_address_distance = itemView.findViewById(R.id.tv_address_distance);
            tv_btn_oppo = itemView.findViewById(R.id.tv_btn_oppo);
        }
    }

    public class Type2Holder extends RecyclerView.ViewHolder {
        public ImageView img_mid_two_bg;
        public TextView tv_mid_title;
        public Type2Holder(@NonNull View itemView) {
            super(itemView);
            img_mid_two_bg = itemView.findViewById(R.id.img_mid_two_bg);
            tv_mid_title = itemView.findViewById(R.id.tv_mid_title);
        }
    }
}
