/*
 * Shows a full-screen dialog with a transparent background, inflating a shared container layout
 * with a content area, a controller area and an optional divider line. onCreate sets the layout,
 * sizes the window to the display, makes the status bar transparent, finds the views and finally
 * has the ParentHelper fill the two areas. dismiss detaches the helpers again. The ParentHelper
 * passed to the constructor is the only link between this dialog and its content and controller
 * helpers.
 */
package com.zalvodex.lib_common.widget.dialog.factory;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.zalvodex.lib_common.R;
import com.zalvodex.lib_common.widget.dialog.LayerDialog;

public class LDialog extends LayerDialog {
    private ParentHelper parentHelper;
    private FrameLayout fraControllerContainer;
    private FrameLayout fraContentContainer;

    private View view_line;
    /**
     * Defaults to true, so the three-argument constructor always shows the divider.
     */
    private boolean isLine = true;

    public LDialog(@NonNull Context context, int themeResId, ParentHelper parentHelper) {
        super(context, themeResId);
        this.parentHelper = parentHelper;
    }

    /**
     * isOutside drives both outside-touch cancel and general cancelability, so false also stops
     * the back key from closing the dialog.
     */
    public LDialog(@NonNull Context context, int themeResId, ParentHelper parentHelper, boolean isLine, boolean isOutside) {
        this(context, themeResId, parentHelper);
        this.isLine=isLine;
        setCanceledOnTouchOutside(isOutside);  //设置点击Dialog外部任意区域关闭Dialog
        setCancelable(isOutside);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the window setup and initView, because findViewById only
        // finds views in the inflated container.
        setContentView(R.layout.common_ui_dialog_container);

        _setDialogWindow();
        _setTransparentToStateBar();

        initView();
        // Runs after initView so the containers handed to the helper have already been looked up.
        bindView();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Detaches both helpers once the dialog is gone. parentHelper must be non-null here and in
        // onCreate, since neither path checks it.
        parentHelper.unbind();
    }


    private void initView() {
        fraContentContainer = findViewById(R.id.fra_ui_common_dialog_content_container);
        fraControllerContainer = findViewById(R.id.fra_ui_common_dialog_controller_container);
        view_line=findViewById(R.id.view_line);

        // Only hides the divider; it stays visible when isLine is true.
        if(!isLine){
            view_line.setVisibility(View.GONE);
        }


    }

    private void bindView() {
        parentHelper.bind(this);
        parentHelper.addContent(fraContentContainer);
        parentHelper.addController(fraControllerContainer);
    }

    private void _setDialogWindow() {
        Window window = getWindow();
        WindowManager windowManager = window.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // 设置、全屏
        layoutParams.width = display.getWidth();
        // Width and height are copied from the default display in pixels, so the window covers the
        // whole screen and the layout places its containers inside it.
        layoutParams.height = display.getHeight();
        window.setAttributes(layoutParams);
        //可以设置透明背景
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

    private void _setTransparentToStateBar() {
        // 透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and later, content is laid out under the status bar and the bar itself is
            // made transparent, so the dialog's own background reaches the top edge.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On API 19 and 20, the translucent-status flag is OR-ed into the existing window
            // flags, so flags already set are kept.
            WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
            localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                    localLayoutParams.flags);
        }

    }


}
