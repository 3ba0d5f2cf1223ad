package com.xuexiang.xupdate.listener;

import com.xuexiang.xupdate.entity.UpdateEntity;

/** Stand-in for XUpdate's callback of an asynchronous parser. */
public interface IUpdateParseCallback {
    void onParseResult(UpdateEntity updateEntity);
}
