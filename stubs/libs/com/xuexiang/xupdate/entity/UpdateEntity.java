package com.xuexiang.xupdate.entity;

/** Stand-in for XUpdate's description of an available version. */
public class UpdateEntity {
    private boolean hasUpdate;
    private boolean force;
    private boolean ignorable;
    private int versionCode;
    private String versionName;
    private String updateContent;
    private String downloadUrl;
    private long size;

    public UpdateEntity setHasUpdate(boolean hasUpdate) { this.hasUpdate = hasUpdate; return this; }
    public UpdateEntity setForce(boolean force) { this.force = force; return this; }
    public UpdateEntity setIsIgnorable(boolean ignorable) { this.ignorable = ignorable; return this; }
    public UpdateEntity setVersionCode(int versionCode) { this.versionCode = versionCode; return this; }
    public UpdateEntity setVersionName(String versionName) { this.versionName = versionName; return this; }
    public UpdateEntity setUpdateContent(String updateContent) { this.updateContent = updateContent; return this; }
    public UpdateEntity setDownloadUrl(String downloadUrl) { this.downloadUrl = downloadUrl; return this; }
    public UpdateEntity setSize(long size) { this.size = size; return this; }

    public boolean isHasUpdate() { return hasUpdate; }
    public boolean isForce() { return force; }
    public boolean isIgnorable() { return ignorable; }
    public int getVersionCode() { return versionCode; }
    public String getVersionName() { return versionName; }
    public String getUpdateContent() { return updateContent; }
    public String getDownloadUrl() { return downloadUrl; }
    public long getSize() { return size; }
}
