/*
 * Builds a signed request envelope from business content and a configured app id and secret. The
 * signature is computed over the JSON text of bizContent, the current epoch seconds and the
 * secret, in that order, then MD5-hashed and Base64-encoded. The envelope carries the sign, appId,
 * timestamp and the original bizContent object, but never the secret.
 */
package com.zenronix.fsc.bill.config;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.util.Base64;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class FscLianDongSignConfig {

    /**
     * 推送应用appId
     */
    @Value("${PUSH_RECEIVABLE_APP_ID:YOUR_APP_ID}")
    private String PUSH_RECEIVABLE_APP_ID;

    /**
     * 推送应用appSecret
     */
    @Value("${PUSH_RECEIVABLE_APP_SECRET:YOUR_APP_SECRET}")
    private String PUSH_RECEIVABLE_APP_SECRET;

    public JSONObject getSignReq(JSONObject bizContent) {


        String appSecret = PUSH_RECEIVABLE_APP_SECRET;
        // Whole seconds are used as a decimal string, and this same string is both hashed and
        // sent.
        String timestamp =  String.valueOf(Instant.now().getEpochSecond());
        String compressBizContent = bizContent.toJSONString();
        // A receiver must concatenate in this exact order with the same secret to get a matching
        // sign.
        String toVerifyText = compressBizContent + timestamp + appSecret;
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            md5.update(toVerifyText.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        byte[] md = md5.digest();
        Base64.Encoder encoder = Base64.getEncoder();
        // An MD5 digest is 16 bytes, so the Base64 sign is always 24 characters.
        String sign = encoder.encodeToString(md);

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("sign",sign);
        jsonObject.put("appId",PUSH_RECEIVABLE_APP_ID);
        jsonObject.put("timestamp",timestamp);
        // The object is stored, not the signed string, so the sign only matches if its later
        // serialization equals compressBizContent.
        jsonObject.put("bizContent",bizContent);
        return  jsonObject;
    }

}
