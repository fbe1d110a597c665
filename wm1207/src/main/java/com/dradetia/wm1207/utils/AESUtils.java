/*
 * Encrypts and decrypts strings with AES, using a key made from the UTF-8 bytes of a text key, and
 * carries the ciphertext as single-line Base64. encrypt turns the text into cipher bytes and then
 * into Base64. decrypt runs the same steps in reverse, so both sides must use the same key string.
 * Any failure is logged through handleException and reaches the caller only as a null return.
 */
package com.dradetia.wm1207.utils;

import android.util.Base64;
import android.util.Log;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AESUtils {

    private static final String TAG = AESUtils.class.getSimpleName();
    private static final String KEY_ALGORITHM = "AES";
    private static final Charset CHARSET_UTF8 = StandardCharsets.UTF_8;
    /**
     * ECB mode takes no IV, so the same key and plaintext give the same Base64 output each time.
     * PKCS5 padding grows the output to a multiple of 16 bytes.
     */
    private static final String CIPHER_ALGORITHM = "AES/ECB/PKCS5Padding";

    /**
     * 加密
     *
     * @param key  密钥
     * @param text 文本内容
     * @return 加密字符
     */
    public static String encrypt(String key, String text) {
        String base64Encode = null;
        try {
            // The key's UTF-8 length must be 16, 24 or 32 bytes. Any other length makes init
            // throw, and the method then returns null.
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(CHARSET_UTF8), KEY_ALGORITHM);
            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
            base64Encode = base64Encode(cipher.doFinal(text.getBytes(CHARSET_UTF8)));
        } catch (Exception e) {
            handleException("encrypt", e);
        }
        return base64Encode;
    }

    /**
     * 解密
     *
     * @param key 密钥
     * @param cipherText 加密字符串
     * @return 解密字符
     */
    public static String decrypt(String key, String cipherText) {
        String decrypt = null;
        try {
            // Decoding runs first, so malformed Base64 also lands in the catch and gives a null
            // result.
            byte[] base64DecodeKey = base64Decode(cipherText);
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(CHARSET_UTF8), KEY_ALGORITHM);
            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            // A wrong key or damaged input usually fails the padding check here and yields null
            // rather than garbled text.
            byte[] destrtptByte = cipher.doFinal(base64DecodeKey);
            decrypt = new String(destrtptByte, CHARSET_UTF8);
        } catch (Exception e) {
            handleException("decrypt", e);
        }
        return decrypt;
    }

    /**
     * base 64 encode
     *
     * @param bytes 待编码的byte[]
     * @return 编码后的base 64 code
     */
    public static String base64Encode(byte[] bytes) {
        // NO_WRAP keeps the result on one line with no trailing newline, which matches the flag
        // used when decoding.
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * base 64 decode
     *
     * @param base64Code 待解码的base 64 code
     * @return 解码后的byte[]
     */
    public static byte[] base64Decode(String base64Code) {
        return Base64.decode(base64Code, Base64.NO_WRAP);
    }

    private static void handleException(String method, Exception e){
        e.printStackTrace();
        Log.e(TAG, method + "---->" + e);
    }
}
