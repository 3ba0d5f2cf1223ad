/*
 * An immutable picked image or video that travels between screens as a Parcelable. A missing uri
 * with a non-negative id is filled in from the media store, with the collection chosen by the MIME
 * type. writeToParcel and CREATOR must keep the same field order, since reading calls the
 * five-argument constructor again.
 */
package cn.oblemex.core.primpicker_core.entity;

import android.content.ContentUris;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;

/**
 * @file: MediaItem.java
 * @description: 一个选中的图片或视频：媒体库 id、MIME 类型、大小、时长和它的 content uri
 */
public class MediaItem implements Parcelable {
    public final long id;
    public final String mimeType;
    public final long size;
    public final long duration;
    private final Uri uri;

    /**
     * An id of -1 and an empty type mean no uri is built, so getContentUri returns null.
     */
    public MediaItem() {
        this(-1, "", 0, 0, null);
    }

    public MediaItem(long id, String mimeType, long size, long duration) {
        this(id, mimeType, size, duration, null);
    }

    /**
     * Without a uri the item is the media-store entry with this id (image or video by its type).
     */
    public MediaItem(long id, String mimeType, long size, long duration, Uri uri) {
        this.id = id;
        // A null type becomes an empty string, so isImage and isVideo never meet null; such an
        // item counts as an image when its uri is built.
        this.mimeType = mimeType == null ? "" : mimeType;
        this.size = size;
        this.duration = duration;
        // For id 42 with type "video/mp4", the uri is the video collection's external uri with 42
        // appended.
        if (uri == null && id >= 0) {
            Uri base = isVideo() ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            uri = ContentUris.withAppendedId(base, id);
        }
        this.uri = uri;
    }

    public long getId() {
        return id;
    }

    public Uri getContentUri() {
        return uri;
    }

    public boolean isImage() {
        return mimeType.startsWith("image/");
    }

    public boolean isVideo() {
        return mimeType.startsWith("video/");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These writes must match the reads in createFromParcel one for one, in this order.
        dest.writeLong(id);
        dest.writeString(mimeType);
        dest.writeLong(size);
        dest.writeLong(duration);
        dest.writeParcelable(uri, flags);
    }

    public static final Creator<MediaItem> CREATOR = new Creator<MediaItem>() {
        @Override
        public MediaItem createFromParcel(Parcel in) {
            // The uri was written as well, so the constructor keeps it and does not rebuild it
            // from the id.
            return new MediaItem(in.readLong(), in.readString(), in.readLong(), in.readLong(),
                    in.<Uri>readParcelable(Uri.class.getClassLoader()));
        }

        @Override
        public MediaItem[] newArray(int size) {
            return new MediaItem[size];
        }
    };
}
