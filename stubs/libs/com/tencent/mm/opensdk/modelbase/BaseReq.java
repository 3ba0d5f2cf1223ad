package com.tencent.mm.opensdk.modelbase;

/** Stand-in for WeChat OpenSDK's request base. */
public abstract class BaseReq {
    public abstract int getType();
}
