/*
 * Produces lowercase, 32-character hexadecimal MD5 digests. It also builds a random nonce by
 * hashing a four-digit random number joined with the current time in milliseconds.
 */
package com.dradetia.wm1207.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {

    /**
     * 随机字符串
     * @return
     */
    public static String getNonceStr(){
        // 4位随机数+13位时间戳，再进行一次MD5运算
        return parseStrToMd5L32(new StringBuffer()
                .append((int) ((Math.random() * 9 + 1) * 1000))
                .append(System.currentTimeMillis())
                .toString());
    }

    /**
     * 默认32位加密
     */
    public static String parseStrToMd5L32(String str) {
        String reStr = null;
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // getBytes() with no argument uses the platform default charset.
            byte[] bytes = md5.digest(str.getBytes());
            StringBuffer stringBuffer = new StringBuffer();
            for (byte b : bytes) {
                // Masking turns the signed byte into 0 to 255. Values below 16 get a leading 0, so
                // 0x0a becomes "0a" and each byte gives exactly two characters.
                int bt = b & 0xff;
                if (bt < 16) {
                    stringBuffer.append(0);
                }
                stringBuffer.append(Integer.toHexString(bt));
            }
            reStr = stringBuffer.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return reStr;
    }
}
