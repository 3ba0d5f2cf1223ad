package cn.jpush.android.api;

import java.io.Serializable;

/** Stand-in for JPush's result of an alias/tag operation. */
public class JPushMessage implements Serializable {
    public String alias;
    public int sequence;
    public int errorCode;

    @Override
    public String toString() {
        return "JPushMessage{alias='" + alias + "', sequence=" + sequence + ", errorCode=" + errorCode + "}";
    }
}
