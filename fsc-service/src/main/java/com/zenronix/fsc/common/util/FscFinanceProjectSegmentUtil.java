/*
 * Decrypts Base64-encoded Triple DES ciphertext into UTF-8 text and extracts the nested request
 * payload from a JSON request string. getDecString MIME-decodes the input and passes the bytes to
 * decryptMode, which builds the key through createKey and runs a JCE cipher. Each failure along
 * that path is rethrown as FscBusinessException with code 190000. getReqInfo works on its own,
 * walking DATA and then DATAINFOS.
 */
package com.zenronix.fsc.common.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.exception.FscBusinessException;

import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @description: 公共方法
 */
public class FscFinanceProjectSegmentUtil {

    private static final Logger log = LoggerFactory.getLogger(FscFinanceProjectSegmentUtil.class);

    private final static String ALGORITHM = "DESede";

    private static SecretKey createKey(String key) {
        SecretKey deskey = null;
        try {
            // The key string's UTF-8 bytes become the raw key and their length is not checked
            // here, so a wrong-length key only fails at cipher init. A null key throws inside the
            // try and ends in the catch.
            deskey = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), ALGORITHM);
        } catch (Exception e) {
            throw new FscBusinessException("190000", "调用财务共享系统-八大段-生成密钥失败");
        }
        return deskey;
    }

    // 指定密钥进行base64解密
    public static String getDecString(String strMi, String key) {
        log.info("八大段-请求参数(解密前)：{}", strMi);
        // Null, empty or whitespace-only input skips decryption and yields an empty string.
        if (StringUtils.isBlank(strMi)) {
            return "";
        }
        // The MIME decoder ignores line breaks and other non-Base64 characters, so wrapped input
        // still decodes.
        Base64.Decoder decoder = Base64.getMimeDecoder();
        byte[] byteMing = null;
        byte[] byteMi = null;
        String strMing = "";
        try {
            byteMi = decoder.decode(strMi);
            byteMing = decryptMode(key, byteMi);
            strMing = new String(byteMing, StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new FscBusinessException("190000", String.format("调用财务共享系统-八大段-生成密钥失败 %s", e.getMessage()));
        }
        return strMing;
    }

    /**
     * key为解密密钥，长度为24字节
     * src为待解密的数据缓冲区（源）
     */
    private static byte[] decryptMode(String key, byte[] src) {
        try {
            SecretKey desKey = createKey(key);
            // With no mode or padding given, the provider's defaults apply. For the standard JCE
            // provider these are ECB and PKCS5 padding.
            Cipher c1 = Cipher.getInstance(ALGORITHM);
            c1.init(Cipher.DECRYPT_MODE, desKey);
            byte[] res = c1.doFinal(src);
            return res;
        } catch (NoSuchAlgorithmException e1) {
            throw new FscBusinessException("190000", "调用财务共享系统-八大段-生成密钥失败 加密算法不存在");
        } catch (NoSuchPaddingException e2) {
            throw new FscBusinessException("190000", "调用财务共享系统-八大段-生成密钥失败 指定的填充方案不存在或不支持");
        } catch (Exception e3) {
            throw new FscBusinessException("190000", String.format("调用财务共享系统-八大段-生成密钥失败 %s", e3.getMessage()));
        }
    }

    public static JSONObject getReqInfo(String reqBo) {

        // A null result and a missing DATA or DATAINFOS object all raise the same message, so the
        // caller cannot tell which level was absent.
        JSONObject jsonObject = JSON.parseObject(reqBo);
        if (jsonObject == null) {
            throw new FscBusinessException("190000", "请求参数为空");
        }
        JSONObject data = jsonObject.getJSONObject("DATA");
        if (data == null) {
            throw new FscBusinessException("190000", "请求参数为空");
        }
        JSONObject datainfos = data.getJSONObject("DATAINFOS");
        if (datainfos == null) {
            throw new FscBusinessException("190000", "请求参数为空");
        }
        return datainfos;
    }
}
