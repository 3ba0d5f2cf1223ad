/*
 * Builds a text-input content area. attach inflates the layout, initView finds the title and the
 * EditText and installs a watcher, and bindView sets the title and a length filter. The input is
 * held to config().getNumberWords() characters twice: once by the filter and once by the watcher,
 * which trims any longer text.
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
import android.widget.TextView;

import com.zalvodex.lib_common.R;
import com.zalvodex.lib_common.widget.dialog.factory.LDialog;
import com.zalvodex.lib_common.widget.dialog.factory.config.ContentConfig;
import com.zalvodex.lib_common.widget.dialog.factory.helper.IContentHelper;

/**
 * Description: 编辑输入型
 */
public class L10ContentHelper extends IContentHelper {

    private View contentView;
    private TextView tvTitle;
    private EditText tvEdit;

    public L10ContentHelper(ContentConfig config) {
        super(config);
    }

    @Override
    public void attach(LDialog dialog) {
        this.contentView = inflateView(dialog.getContext(), R.layout.common_ui_dialog_content_10);
        initView();
        bindView();
    }

    @Override
    public void detach() {
        // Only logs; nothing is released here.
        Log.e("onlike","detach");
    }

    @Override
    public void bindRootView(FrameLayout rootContainer) {
        rootContainer.addView(contentView);
    }

    private void initView() {
        tvTitle = findViewById(contentView, R.id.tv_common_ui_dialog_content_1_title);
        tvEdit = findViewById(contentView, R.id.tv_edit);
        tvEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example with a limit of 5: six characters are cut to the first five, and because
                // setText fires this watcher again, the shortened text then takes the else branch.
                if (s.length() > config().getNumberWords()) {
                    tvEdit.setText(s.subSequence(0, config().getNumberWords()));
                    // Moves the cursor to the end of the trimmed text so typing continues after
                    // it.
                    Selection.setSelection(tvEdit.getText(), config().getNumberWords());
                } else {
                    // Text within the limit is passed to the content listener, when one is set,
                    // after every edit.
                    if (config().getOnContentListener() != null) {
                        config().getOnContentListener().runnable(tvEdit.getText().toString());
                    }
                }
            }
        });
    }

    private void bindView() {
        ContentConfig config = config();
        // The title comes straight from the config, and the filter below is built from the same
        // limit the watcher uses.
        tvTitle.setText(config.getTitle());
        // 限制最大输入长度
        tvEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(config.getNumberWords())});
    }
}
