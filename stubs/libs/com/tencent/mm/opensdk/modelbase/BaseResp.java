package com.tencent.mm.opensdk.modelbase;

/** Stand-in for WeChat OpenSDK's response base: errCode 0 ok, -1 error, -2 cancelled. */
public abstract class BaseResp {
    public int errCode;
    public String errStr;

    public abstract int getType();
}
