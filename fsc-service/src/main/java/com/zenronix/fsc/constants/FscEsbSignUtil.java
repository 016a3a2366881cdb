package com.zenronix.fsc.constants;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * ESB验签：生成ESB请求公共参数中的token
 */
public class FscEsbSignUtil {

    private FscEsbSignUtil() {
    }

    /**
     * The token is the lower-case hex MD5 of appkey + serialNumber + timeStamp + key, the text
     * taken as bytes in the given encoding. appkey, serial number and time stamp are sent in the
     * same message, so the ESB recomputes the token with its copy of the key; any of them changed
     * afterwards no longer matches. A null part counts as empty text.
     *
     * @param encoding     字符集，如UTF-8
     * @param key          签名密钥
     * @param appkey       应用key
     * @param serialNumber 流水号
     * @param timeStamp    时间戳
     * @return token
     */
    public static String getESBToken(String encoding, String key, String appkey, String serialNumber, String timeStamp) {
        String text = nvl(appkey) + nvl(serialNumber) + nvl(timeStamp) + nvl(key);
        Charset charset = Charset.forName(encoding == null ? "UTF-8" : encoding);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(charset));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("MD5不可用", e);
        }
    }

    private static String nvl(String s) {
        return s == null ? "" : s;
    }
}
