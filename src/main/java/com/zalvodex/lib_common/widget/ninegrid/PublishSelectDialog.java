/*
 * A bottom dialog offering pick-from-gallery, take-photo and cancel. Each tap dismisses the dialog
 * before anything else. Then, if a listener is set, tv_select_img calls onSelectImg and tv_camera
 * calls onCream, while tv_cancel only closes the dialog. The view and data hooks do nothing.
 */
package com.zalvodex.lib_common.widget.ninegrid;

import android.content.Context;
import android.view.View;

import com.zalvodex.lib_common.R;
import com.zalvodex.lib_common.widget.dialog.BaseBottomDialog;

/**
 * 添加图片时底部弹出：从相册选择 / 拍摄 / 取消。
 */
public class PublishSelectDialog extends BaseBottomDialog {

    private OnSelectListener onSelectListener;

    public PublishSelectDialog(Context context) {
        super(context);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_publish_select;
    }

    @Override
    protected void attachView(View layout) {
    }

    @Override
    protected void attachData() {
    }

    @Override
    protected void detachView() {
    }

    @Override
    protected void attachListener() {
        $findViewById(R.id.tv_select_img).setOnClickListener(this);
        $findViewById(R.id.tv_camera).setOnClickListener(this);
        $findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Because the dialog is dismissed first, it closes even when no listener is set.
        dismiss();
        if (onSelectListener == null) {
            return;
        }
        if (v.getId() == R.id.tv_select_img) {
            onSelectListener.onSelectImg();
        } else if (v.getId() == R.id.tv_camera) {
            onSelectListener.onCream();
        }
    }

    public interface OnSelectListener {
        void onSelectImg();

        void onCream();
    }
}
