/*
 * Contract for Base64 encoding and decoding, with each direction offered for byte-array or String
 * input and String or byte-array output.
 */
package com.zalvodex.lib_common.utils.security.base64;

public interface IBase64Util {
    /**
     * base64加密
     */
    String encodeString(byte[] data);

    String encodeString(String data);

    byte[] encodeData(byte[] data);

    byte[] encodeData(String data);

    /**
     * base64解密
     */
    String decodeString(byte[] data);

    String decodeString(String data);

    byte[] decodeData(byte[] data);

    byte[] decodeData(String data);

}
