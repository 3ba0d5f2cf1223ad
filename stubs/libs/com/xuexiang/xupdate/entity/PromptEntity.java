package com.xuexiang.xupdate.entity;

/** Stand-in for XUpdate's prompt settings handed to the prompter. */
public class PromptEntity {
    private float widthRatio = -1f;
    private boolean ignoreDownloadError;

    public PromptEntity setWidthRatio(float widthRatio) { this.widthRatio = widthRatio; return this; }
    public PromptEntity setIgnoreDownloadError(boolean ignore) { this.ignoreDownloadError = ignore; return this; }

    public float getWidthRatio() { return widthRatio; }
    public boolean isIgnoreDownloadError() { return ignoreDownloadError; }
}
