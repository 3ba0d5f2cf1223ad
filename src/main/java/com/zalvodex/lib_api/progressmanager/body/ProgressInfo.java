/*
 * Mutable progress of one transfer: an id, bytes moved so far, total length and a finished flag,
 * from which a percent is derived.
 */
package com.zalvodex.lib_api.progressmanager.body;

/**
 * 一次上传或下载的进度
 */
public class ProgressInfo {
    private final long id;
    private long currentbytes;
    private long contentLength;
    private boolean finish;

    public ProgressInfo(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    /**
     * 已传输的字节数
     */
    public long getCurrentbytes() {
        return currentbytes;
    }

    /**
     * 总字节数, 未知时为 -1
     */
    public long getContentLength() {
        return contentLength;
    }

    /**
     * 百分比 0..100, 总长度未知时为 0
     */
    public int getPercent() {
        // A length of 0 or -1 gives 0 until finished, then 100; otherwise integer division, e.g.
        // 512 of 2048 bytes is 25.
        if (contentLength <= 0) return finish ? 100 : 0;
        return (int) (currentbytes * 100 / contentLength);
    }

    public boolean isFinish() {
        return finish;
    }

    public void setCurrentbytes(long currentbytes) {
        this.currentbytes = currentbytes;
    }

    public void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }
}
