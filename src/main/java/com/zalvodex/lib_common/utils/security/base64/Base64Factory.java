/*
 * Lazily created singleton that hands out IBase64Util implementations by Base64Type. The volatile
 * field plus double-checked locking makes creation happen once across threads.
 */
package com.zalvodex.lib_common.utils.security.base64;

public class Base64Factory {

    private Base64Factory() {
    }

    private static volatile Base64Factory factory;

    public static Base64Factory getInstance() {
        if (factory == null) {
            synchronized (Base64Factory.class) {
                if (factory == null) {
                    factory = new Base64Factory();
                }
            }
        }
        return factory;
    }

    /**
     * 默认使用apache的base64
     */
    public IBase64Util getBase64() {
        return getBase64(Base64Type.APACHE);
    }

    public IBase64Util getBase64(Base64Type type) {
        IBase64Util iBase64Util;

        // default falls through to APACHE, so every type yields Base64Apache. A null type throws
        // NullPointerException at the switch.
        switch (type) {
            default:
            case APACHE:
                iBase64Util = Base64Apache.getInstance();
                break;
        }

        // This throws only if Base64Apache.getInstance() returns null.
        if (iBase64Util == null) {
            throw new NullPointerException("没有与输入的类型相匹配的Base64加密类。");
        } else {
            return iBase64Util;
        }
    }
}
