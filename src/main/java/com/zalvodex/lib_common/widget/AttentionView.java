/*
 * Renders a follow button with three looks: not followed, followed, and mutual follow, plus a
 * loading look that shows a spinner in place of the label. The init overloads, initFocusState and
 * attentionUISwitch share the isAttention and focusState fields and repaint from them, with
 * focusState "3" choosing the mutual look over the plain followed look. startRequest shows the
 * spinner while a request runs; a later init or attentionUISwitch call hides it again. Only
 * attentionUISwitch reports the new state to the registered OnAttentionStateListener.
 */
package com.zalvodex.lib_common.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvodex.lib_common.R;

public class AttentionView extends RelativeLayout {
    private static final String TAG = "AttentionView";

    private Context context;
    private AttentionErrorListener errorListener;
    private AttentionResultListener listener;
    private OnAttentionStateListener stateListener;
    private RelativeLayout rl_attention_bg;
    private TextView tv_people_number_attention;
    private ProgressBar pb_progress_loading;
    private boolean isAttention;
    private String focusState;
    private String gov_id;
    private String mAttentionRequestKey = "";

    public AttentionView(@NonNull Context context) {
        this(context, null);
    }

    public AttentionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AttentionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    private void initView(Context context) {
        // The layout is inflated without attaching so its children can be looked up before the
        // whole tree is added to this view below.
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.module_attention_view, this, false);
        rl_attention_bg = mView.findViewById(R.id.rl_attention_bg);
        tv_people_number_attention = mView.findViewById(R.id.tv_people_number_attention);
        pb_progress_loading = mView.findViewById(R.id.pb_progress_loading);
        addView(mView);
        // Stored context is read by cancelAttentionSuccess for its text colour, so it must be set
        // before any state method runs.
        this.context = context;
    }

    /**
     * focus = 3 互相关注
     */
    public void init(boolean isAttention, String focusState) {
        this.isAttention = isAttention;
        this.focusState = focusState;
        if (isAttention) {
            // focusState must be non-null whenever isAttention is true here, because equals is
            // called on it directly.
            if (focusState.equals("3")) {
                focusSuccess();
            } else {
                attentionSuccess();
            }
        } else {
            cancelAttentionSuccess();
        }
    }

    /**
     * 关注状态
     *
     */
    public void init(boolean isAttention) {
        this.isAttention = isAttention;
        if (isAttention) {
            // Reuses the focusState kept from an earlier init or initFocusState call; if none was
            // stored it is null and the plain followed look is chosen.
            if ("3".equals(focusState)) {
                focusSuccess();
            } else {
                attentionSuccess();
            }
        } else {
            cancelAttentionSuccess();
        }
    }

    /**
     * 互相关注状态
     */
    public void initFocusState(String focusState) {
        this.focusState = focusState;

        // When not followed, the value is only stored and shows up on a later init(true).
        if (isAttention) {
            if ("3".equals(focusState)) {
                focusSuccess();
            } else {
                attentionSuccess();
            }
        }
    }

    public boolean getAttentionState() {
        return isAttention;
    }

    /**
     * 关注状态切换
     *
     */
    public void attentionUISwitch(boolean isAttention, String focusState) {
        // The focusState argument picks the look but is not stored, so a later init(boolean) still
        // uses the previously stored value.
        this.isAttention = isAttention;
        if (isAttention) {
            if ("3".equals(focusState)) {
                focusSuccess();
            } else {
                attentionSuccess();
            }
        } else {
            cancelAttentionSuccess();
        }

        // The listener is told after the repaint, so it sees the button already in its new look.
        if (stateListener != null) {
            stateListener.onState(isAttention);
        }
    }


    public void addAttentionLoad() {
        // Both load methods end in the same look, spinner visible and label hidden; the success
        // methods reverse it.
        pb_progress_loading.setVisibility(VISIBLE);
        tv_people_number_attention.setVisibility(GONE);
    }

    public void cancelAttentionLoad() {
        tv_people_number_attention.setVisibility(GONE);
        pb_progress_loading.setVisibility(VISIBLE);
    }

    private void attentionSuccess() {
        tv_people_number_attention.setVisibility(VISIBLE);
        pb_progress_loading.setVisibility(GONE);

        tv_people_number_attention.setText("已关注");
        tv_people_number_attention.setTextColor(getResources().getColor(R.color.black_333));
        rl_attention_bg.setBackgroundResource(R.drawable.module_attention_btn_shape_pressed);
    }

    private void focusSuccess() {

        tv_people_number_attention.setVisibility(VISIBLE);
        pb_progress_loading.setVisibility(GONE);

        tv_people_number_attention.setText("互相关注");
        tv_people_number_attention.setTextColor(getResources().getColor(R.color.black_333));
        rl_attention_bg.setBackgroundResource(R.drawable.module_attention_btn_shape_pressed);
    }

    private void cancelAttentionSuccess() {
        pb_progress_loading.setVisibility(GONE);
        tv_people_number_attention.setVisibility(VISIBLE);
        tv_people_number_attention.setText("关注");
        rl_attention_bg.setBackgroundResource(R.drawable.module_attention_btn_shape_normal);
        tv_people_number_attention.setTextColor(context.getResources().getColor(R.color.app_main_color));
    }


    private void changeDrawable(@DrawableRes int resId) {
        Drawable drawable = getResources().getDrawable(resId);
        Rect rect = pb_progress_loading.getIndeterminateDrawable().getBounds();
        pb_progress_loading.setIndeterminateDrawable(drawable);
        pb_progress_loading.getIndeterminateDrawable().setBounds(rect);
        pb_progress_loading.setIndeterminate(true);
    }


    public void startRequest(int mod, String arg1) {
        // mod 0 shows the follow loading look and mod 1 the unfollow one; any other value changes
        // nothing.
        if (mod == 0) {
            addAttentionLoad();
        } else if (mod == 1) {
            cancelAttentionLoad();
        }
    }

    public interface AttentionResultListener {
        void addAttentionSuccess(Object data);

        void cancelAttentionSuccess(Object data);
    }

    public interface AttentionErrorListener {
        void error(String eCode, String eMsg);
    }

    /**
     * Called only from attentionUISwitch, with the state that was just drawn.
     */
    public interface OnAttentionStateListener {
        void onState(boolean isAttention);
    }

    public OnAttentionStateListener getStateListener() {
        return stateListener;
    }

    public void setStateListener(OnAttentionStateListener stateListener) {
        this.stateListener = stateListener;
    }
}
