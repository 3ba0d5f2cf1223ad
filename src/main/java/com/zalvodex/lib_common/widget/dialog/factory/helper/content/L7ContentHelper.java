/*
 * Builds a text-input content area with a close icon and a character counter. attach stores the
 * dialog and inflates layout 7; initView then finds the views and installs a watcher, and bindView
 * sets the title, the close action and a length filter. Each edit trims text over
 * config().getNumberWords(), passes text within that limit to the content listener, and rewrites
 * the counter.
 */
package com.zalvodex.lib_common.widget.dialog.factory.helper.content;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvodex.lib_common.R;
import com.zalvodex.lib_common.widget.dialog.factory.LDialog;
import com.zalvodex.lib_common.widget.dialog.factory.config.ContentConfig;
import com.zalvodex.lib_common.widget.dialog.factory.helper.IContentHelper;

/**
 * Description: 带关闭按钮
 */
public class L7ContentHelper extends IContentHelper {

    private View contentView;
    private TextView tvTitle;
    private EditText tvEdit;
    private TextView tvNum;
    private ImageView ivClose;
    /**
     * Kept here so the close icon can dismiss the dialog; it is set in attach before bindView
     * wires the icon.
     */
    private LDialog mDialog;

    public L7ContentHelper(ContentConfig config) {
        super(config);
    }

    @Override
    public void attach(LDialog dialog) {
        this.mDialog = dialog;
        this.contentView = inflateView(dialog.getContext(), R.layout.common_ui_dialog_content_7);
        initView();
        bindView();
    }

    @Override
    public void detach() {
        Log.e("onlike","detach");
    }

    @Override
    public void bindRootView(FrameLayout rootContainer) {
        rootContainer.addView(contentView);
    }

    private void initView() {
        tvTitle = findViewById(contentView, R.id.tv_common_ui_dialog_content_1_title);
        ivClose = findViewById(contentView, R.id.iv_close);
        tvEdit = findViewById(contentView, R.id.tv_edit);
        tvNum = findViewById(contentView, R.id.tv_num);
        tvEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > config().getNumberWords()) {
                    tvEdit.setText(s.subSequence(0, config().getNumberWords()));
                    // Moves the cursor to the end of the trimmed text; the setText above also
                    // fires this watcher again with the shorter text.
                    Selection.setSelection(tvEdit.getText(), config().getNumberWords());
                } else {
                    // The content listener is called without a null check, so the config must
                    // supply one.
                    config().getOnContentListener().runnable(tvEdit.getText().toString());
                }
                // Example with a limit of 50 and 12 characters typed: the counter reads 12/50.
                tvNum.setText(tvEdit.getText().length() +"/"+config().getNumberWords());
            }
        });
    }

    private void bindView() {
        ContentConfig config = config();
        tvTitle.setText(config.getTitle());
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        // 限制最大输入长度
        tvEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(config.getNumberWords())});
    }
}
