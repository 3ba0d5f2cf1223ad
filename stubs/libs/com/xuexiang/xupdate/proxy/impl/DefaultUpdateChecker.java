package com.xuexiang.xupdate.proxy.impl;

import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

/**
 * Stand-in for XUpdate's default checker: asks the app's http service for the check result,
 * has the app's parser turn it into an UpdateEntity, then shows the prompt when there is an
 * update and calls noNewVersion otherwise. Failures go to XUpdate's failure listener.
 */
public class DefaultUpdateChecker {

    public void onBeforeCheck() {
    }

    public void onAfterCheck() {
    }

    public void noNewVersion(Throwable throwable) {
    }

    public void check(final XUpdate.UpdateManager manager) {
        onBeforeCheck();
        IUpdateHttpService.Callback callback = new IUpdateHttpService.Callback() {
            @Override
            public void onSuccess(String result) {
                onAfterCheck();
                try {
                    if (XUpdate.get().parser().isAsyncParser()) {
                        XUpdate.get().parser().parseJson(result, entity -> handle(manager, entity));
                    } else {
                        handle(manager, XUpdate.get().parser().parseJson(result));
                    }
                } catch (Exception e) {
                    XUpdate.get().fail(new UpdateError(UpdateError.CHECK_PARSE, String.valueOf(e.getMessage())));
                }
            }

            @Override
            public void onError(Throwable throwable) {
                onAfterCheck();
                XUpdate.get().fail(new UpdateError(UpdateError.CHECK_NET_REQUEST,
                        throwable == null ? "check failed" : String.valueOf(throwable.getMessage())));
            }
        };
        if (XUpdate.get().isGet()) {
            XUpdate.get().httpService().asyncGet(manager.url(), manager.params(), callback);
        } else {
            XUpdate.get().httpService().asyncPost(manager.url(), manager.params(), callback);
        }
    }

    private void handle(XUpdate.UpdateManager manager, UpdateEntity entity) {
        if (entity != null && entity.isHasUpdate()) {
            manager.prompt(entity);
        } else {
            noNewVersion(null);
        }
    }
}
