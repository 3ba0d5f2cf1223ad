package cn.zalvodex.jpush;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.zalvodex.base.BaseApplication;

import com.blankj.utilcode.util.Utils;
import com.galbenor.android.AppModuleApplication;
import com.galbenor.module_home.HomeModuleApplication;
import com.galbenor.module_me.MeModuleApplication;
import com.galbenor.vehicle.VehicleModuleApplication;

/**
 * MyApplication's module inits that run in the build, in its order (MyApplication itself is not in it yet): the shell's set-up
 * (routes, both network stacks on the backend stand-in), push, home, me and vehicle (order and shop wait for their
 * item tables).
 */
public class OutsideApp extends BaseApplication {
    @Override
    protected void appInit() {
        Utils.init(this);
        registerApplicationInit(AppModuleApplication.class);
        registerApplicationInit(JpushModuleApplication.class);
        registerApplicationInit(HomeModuleApplication.class);
        registerApplicationInit(MeModuleApplication.class);
        registerApplicationInit(VehicleModuleApplication.class);
    }

    /** The shown view that shows this text (or holds a text view that does), for a test to tap. */
    public static View showing(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = showing(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found.isClickable() || !root.isClickable() ? found : root;
            }
        }
        return null;
    }
}
