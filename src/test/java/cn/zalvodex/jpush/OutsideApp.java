package cn.zalvodex.jpush;

import cn.zalvodex.base.BaseApplication;

import com.blankj.utilcode.util.Utils;
import com.galbenor.android.AppModuleApplication;

/**
 * MyApplication's start reduced to the module inits in the build (MyApplication itself is not yet): the shell's
 * set-up (routes, both network stacks on the backend stand-in) and the push module's.
 */
public class OutsideApp extends BaseApplication {
    @Override
    protected void appInit() {
        Utils.init(this);
        registerApplicationInit(AppModuleApplication.class);
        registerApplicationInit(JpushModuleApplication.class);
    }
}
