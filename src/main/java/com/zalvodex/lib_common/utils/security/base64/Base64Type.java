/*
 * Selects which Base64 implementation Base64Factory returns; APACHE is the only value.
 */
package com.zalvodex.lib_common.utils.security.base64;

public enum Base64Type {
    APACHE
}
