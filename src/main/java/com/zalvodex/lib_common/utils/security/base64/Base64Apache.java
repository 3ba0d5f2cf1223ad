/*
 * Converts between bytes or UTF-8 text and standard Base64 using the platform android.util.Base64
 * with NO_WRAP, so encoded output has no line breaks. The string overloads turn text into UTF-8
 * bytes and pass them to the byte overloads. Results returned as strings are read back from the
 * produced bytes as UTF-8.
 */
package com.zalvodex.lib_common.utils.security.base64;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * 标准 Base64（不分行、不换行，与 apache commons-codec 的 encodeBase64 输出相同），文本按 UTF-8。
 */
public class Base64Apache implements IBase64Util {

    /**
     * The class holds no state, so one shared instance serves every caller.
     */
    private static final Base64Apache INSTANCE = new Base64Apache();

    private Base64Apache() {
    }

    public static Base64Apache getInstance() {
        return INSTANCE;
    }

    @Override
    public String encodeString(byte[] data) {
        return new String(encodeData(data), StandardCharsets.UTF_8);
    }

    @Override
    public String encodeString(String data) {
        return encodeString(data.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public byte[] encodeData(byte[] data) {
        // For example, the text "hi" (bytes 0x68 0x69) encodes to "aGk=", padded with one '='.
        return Base64.encode(data, Base64.NO_WRAP);
    }

    @Override
    public byte[] encodeData(String data) {
        return encodeData(data.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public String decodeString(byte[] data) {
        return new String(decodeData(data), StandardCharsets.UTF_8);
    }

    @Override
    public String decodeString(String data) {
        return new String(decodeData(data), StandardCharsets.UTF_8);
    }

    @Override
    public byte[] decodeData(byte[] data) {
        // Malformed input, such as bad padding, makes the platform decoder throw
        // IllegalArgumentException.
        return Base64.decode(data, Base64.NO_WRAP);
    }

    @Override
    public byte[] decodeData(String data) {
        return decodeData(data.getBytes(StandardCharsets.UTF_8));
    }
}
