package com.zenronix.fsc.supplier.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import com.alibaba.fastjson.JSONObject;

/**
 * ESB能力平台报文封装: adds the ESB common parameters (hsn, center, time stamp, serial number)
 * to a request JSON. Request fields win over common parameters of the same name.
 */
public final class ESBParamUtil {

    private ESBParamUtil() {
    }

    public static String getEsbReqStr(String reqJsonStr, String hsn, String center) {
        JSONObject result = new JSONObject();
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
        result.put("hsn", hsn);
        result.put("center", center);
        result.put("timeStamp", timeStamp);
        result.put("serialNo", timeStamp + UUID.randomUUID().toString().replace("-", "").substring(0, 8));
        JSONObject req = JSONObject.parseObject(reqJsonStr);
        if (req != null) {
            result.putAll(req);
        }
        return result.toJSONString();
    }
}
