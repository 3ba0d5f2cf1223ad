/*
 * Receives the outcome of a permission request: either all granted, or the per-permission results.
 */
package com.zalvodex.lib_common.utils.permission;

import java.util.Map;

public interface PermissionCallback {
    void success();
    void fail(Map<String, Boolean> permissionGrantedResult);
}
