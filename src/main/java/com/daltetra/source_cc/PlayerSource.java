/*
 * A Parcelable value naming the media to play; the url is fixed at construction, while title,
 * start position and headers ride along and survive parcelling.
 */
package com.daltetra.source_cc;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * What to play: the url (or local path), a title to show, the position to start at and the
 * request headers.
 */
public class PlayerSource implements Parcelable {
    private final String url;
    private String title;
    private long startPos;
    private HashMap<String, String> headers;

    public PlayerSource(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getStartPos() {
        return startPos;
    }

    /**
     * Returns the field itself, not a copy; it stays null unless set from a parcel.
     */
    public Map<String, String> getHeaders() {
        return headers;
    }

    /** A source that can be played: it has a url. */
    public boolean isPlayerSource() {
        // TextUtils.isEmpty treats both null and an empty string as no url.
        return !TextUtils.isEmpty(url);
    }

    public Uri getVideoUri() {
        return Uri.parse(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order url, title, startPos, headers must match the read order in
        // createFromParcel, or the fields shift into one another.
        dest.writeString(url);
        dest.writeString(title);
        dest.writeLong(startPos);
        dest.writeSerializable(headers);
    }

    @SuppressWarnings("unchecked")
    public static final Creator<PlayerSource> CREATOR = new Creator<PlayerSource>() {
        @Override
        public PlayerSource createFromParcel(Parcel in) {
            PlayerSource source = new PlayerSource(in.readString());
            source.title = in.readString();
            source.startPos = in.readLong();
            // The cast is unchecked; a null header map written out reads back as null.
            source.headers = (HashMap<String, String>) in.readSerializable();
            return source;
        }

        @Override
        public PlayerSource[] newArray(int size) {
            return new PlayerSource[size];
        }
    };
}
