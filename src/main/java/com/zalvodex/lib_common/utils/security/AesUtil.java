/*
 * Both directions build the same Cipher from UTF-8 key and IV bytes. encrypt Base64-encodes the
 * ciphertext; decrypt Base64-decodes the input, then reads the plaintext as UTF-8. Null input is
 * caught like any other error.
 */
package com.zalvodex.lib_common.utils.security;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding，key 和 iv 取 UTF-8 字节（key 16/24/32 字节，iv 16 字节），密文以 Base64 NO_WRAP 传输。
 * 第三个参数调用方都传 ""，不参与运算。出错时返回 null。
 */
public class AesUtil {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    public static String encrypt(String data, String key, String unused, String iv) {
        try {
            Cipher cipher = cipher(Cipher.ENCRYPT_MODE, key, iv);
            // Padding rounds the output up to the next 16-byte block, and a 16-byte input gains a
            // whole extra block, so it comes out as 32 bytes.
            byte[] encrypted = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String decrypt(String data, String key, String unused, String iv) {
        try {
            Cipher cipher = cipher(Cipher.DECRYPT_MODE, key, iv);
            // A wrong key or damaged data usually fails the padding check and returns null. A
            // wrong IV only garbles the first 16 bytes of plaintext.
            byte[] decrypted = cipher.doFinal(Base64.decode(data, Base64.NO_WRAP));
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static Cipher cipher(int mode, String key, String iv) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // A key other than 16, 24 or 32 bytes, or an IV other than 16 bytes, makes init throw, so
        // both methods return null.
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }
}
