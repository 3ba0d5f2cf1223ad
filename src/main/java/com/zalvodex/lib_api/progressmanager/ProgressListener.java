/*
 * Callback for upload or download progress updates and for errors tagged by id.
 */
package com.zalvodex.lib_api.progressmanager;

import com.zalvodex.lib_api.progressmanager.body.ProgressInfo;

/**
 * desc   : 上传或下载进度监听
 */
public interface ProgressListener {

    void onProgress(ProgressInfo progressInfo);

    void onError(long id, Exception e);
}
