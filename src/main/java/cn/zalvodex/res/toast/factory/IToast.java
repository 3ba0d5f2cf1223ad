/*
 * Base for the toast kinds, holding the int constants for style and duration and a template run by
 * make. init asks the subclass for the LToast container, the root view and the message TextView,
 * and puts the text in. bind then sets the view and duration on the LToast. A subclass may
 * override make wholesale, as SystemToast does, and then these hooks never run.
 */
package cn.zalvodex.res.toast.factory;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zalvodex.lib_common.widget.toast.factory.LToast;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class IToast {


    /*************************************************
     *                  常量和注解                        *
     *************************************************/

    public static final int SHOW_SHORT = 1;
    public static final int SHOW_LONE = 2;
    /**
     * The style values are 1, 3, 5 and 7. ToastFactory turns any other int into a system toast.
     */
    public static final int TYPE_DEFAULT = 1;
    public static final int TYPE_ERROR = 3;
    public static final int TYPE_SUCCESS = 5;
    public static final int TYPE_PROMPT = 7;

    /**
     * Source retention: lint checks the annotated ints at compile time, and nothing is kept at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef(value = {
            IToast.TYPE_DEFAULT,
            IToast.TYPE_ERROR,
            IToast.TYPE_SUCCESS,
            IToast.TYPE_PROMPT
    })
    /*************************************************
     *                  注解                            *
     *************************************************/
    public @interface ToastType {
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef(value = {
            IToast.SHOW_LONE,
            IToast.SHOW_SHORT
    })
    public @interface ToastTime {
    }


    /*************************************************
     *                  成员变量                         *
     *************************************************/
    private Context mContext;
    private String mMsg;
    private int showTime;

    private View rootView;
    private TextView tvMsg;
    private LToast targetToast;//非系统Toast

    /*************************************************
     *                  抽象方法                         *
     *************************************************/
    protected abstract LToast onCreate(Context context);// Toast容器

    protected abstract View getRootView(Context context);// 弹窗上的View容器

    protected abstract TextView getMsgView(View rootView);


    /**
     * init must run before bind, because bind reads targetToast and rootView, which init assigns.
     */
    protected void make(Context context, String msg, int showTime) {
        this.mContext = context;
        this.mMsg = msg;
        this.showTime = showTime;
        //初始化内容
        init();
        //绑定流程
        bind();

    }

    private void init() {
        targetToast = onCreate(mContext);
        rootView = getRootView(mContext);
        tvMsg = getMsgView(rootView);
        tvMsg.setText(mMsg);
    }

    private void bind() {
        targetToast.setContentView(rootView);
        targetToast.setDuration(showTime);
    }


    public void show() {
        // Returns silently if make was never called, so a freshly built toast shows nothing.
        if (targetToast == null) return;
        if (mContext == null) return;
        targetToast.show();
    }

    public void dismiss() {
    }

}
