/*
 * Encrypts a UTF-8 string with AES, using the key returned by SecretKey.getKey(), and returns the
 * ciphertext as one line of Base64. If any step throws, it returns an empty string.
 */
package com.bralador.logistics.common.https.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 请求参数AES加密（AES/ECB/PKCS5Padding，结果Base64），密钥取自 SecretKey.getKey()
 */
public class AesSecret {

    public static String encode(String content) {
        try {
            //密钥补齐/截取为16字节
            byte[] key = new byte[16];
            byte[] src = SecretKey.getKey().getBytes(StandardCharsets.UTF_8);
            // A short key is followed by zero bytes and a long one is cut, so the cipher always
            // gets exactly 16 bytes.
            System.arraycopy(src, 0, key, 0, Math.min(src.length, key.length));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            byte[] result = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            // NO_WRAP keeps line breaks out of the encoded result.
            return Base64.encodeToString(result, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
