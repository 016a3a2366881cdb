/*
 * Sends requests to the ESB over HTTP with Hutool, always as POST with an oapkey header, and
 * returns the response body as a string. The three-argument doPostReuest first wraps the body
 * through initPostStr. That method merges the common parameters from getEsbCommParam with the
 * business JSON, using "BUSINESS_ORDER" as the center; the two-argument form sends the body
 * unchanged. Configuration values are read once from properties when the class loads.
 */
package com.zenronix.fsc.constants;

import cn.hutool.core.io.IORuntimeException;
import cn.hutool.http.HttpRequest;
import cn.hutool.http.HttpResponse;
import cn.hutool.http.Method;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.common.util.DelFormatHelper;
import com.zenronix.fsc.bo.DycEsbCommParamBO;

import java.text.ParseException;
import java.util.Random;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FscEsbUtil {
    private static final Logger log = LoggerFactory.getLogger(FscEsbUtil.class);

    private static String appkey = FscPropertiesUtil.getProperty("ESB_CGD_APPKEY");
    private static String key = FscPropertiesUtil.getProperty("ESB_CGD_KEY");
    /**
     * Sent as an HTTP header on every request and, for wrapped requests, also as a field in the
     * message body.
     */
    private static String oapkey = FscPropertiesUtil.getProperty("oapKey");
    private static String accId = FscPropertiesUtil.getProperty("accId");
    private static final String ENCODING = "UTF-8";

    public static String doGetReuest(String urlString) {
        // Passes Method.POST with a null body, so this call also issues a POST.
        return doEexcute(urlString, null, Method.POST);
    }

    public static String doPostReuest(String urlString, String body) {
        return doEexcute(urlString, body, Method.POST);
    }

    public static String doPostReuest(String urlString, String body, String hsn) {
        // "BUSINESS_ORDER" names the property whose value becomes the serial-number prefix.
        return doEexcute(urlString, initPostStr(body, hsn, "BUSINESS_ORDER"), Method.POST);
    }

    private static String doEexcute(String urlString, String body, Method method) {
        HttpResponse httpResponse = null;
        try {
            httpResponse = new HttpRequest(urlString).header("oapkey", oapkey).method(method).body(body).execute();
        } catch (Exception e) {
            // IORuntimeException and IllegalArgumentException are both RuntimeExceptions. They
            // must be tested before the last branch, or every failure would be reported as a
            // system error.
            if (e instanceof IORuntimeException) {
                throw new ZTBusinessException("ESB连接异常：" + e.getMessage());
            } else if (e instanceof IllegalArgumentException) {
                throw new ZTBusinessException("ESB调用参数异常：" + e.getMessage());
            } else if (e instanceof RuntimeException) {
                throw new ZTBusinessException("ESB调用系统异常：" + e.getMessage());
            }
        }
        // The HTTP status is not checked; the body of any response, including an error status, is
        // returned as is.
        return httpResponse.body();
    }


    /**
     * 获取ESB请求报文
     *
     * @param reqJsonStr
     * @return
     */
    private static String initPostStr(String reqJsonStr, String hsn, String center) {
        try {
            JSONObject resultJson = new JSONObject();
            // 业务数据转JSONObject
            JSONObject reqJsonObject = JSONObject.parseObject(reqJsonStr);

            // 获取ESB公共参数信息
            JSONObject esbCommParamJson = getEsbCommParam(hsn, center);

            // ESB公共参数信息和业务数据合并
            resultJson.putAll(esbCommParamJson);
            // Business data goes in second, so its keys overwrite common parameters of the same
            // name.
            resultJson.putAll(reqJsonObject);
            // Only the business fields are logged.
            log.info("调用ESB服务入参： {}", JSONObject.toJSONString(reqJsonObject));
            return JSONObject.toJSONString(resultJson);
        } catch (Exception e) {
            log.error("ESB能力平台报文封装工具获取ESB请求报文失" + e);
            throw new RuntimeException("获取ESB请求报文失败");
        }
    }


    /**
     * 获取ESB公共参数信息
     *
     * @param hsn
     * @param center
     * @return
     */
    private static JSONObject getEsbCommParam(String hsn, String center) {
        try {
            DycEsbCommParamBO eSBCommParam = new DycEsbCommParamBO();
            // appKey
            eSBCommParam.setAppkey(appkey);
            // HSN
            eSBCommParam.setHsn(hsn);
            // 时间戳
            String timeStamp = getTimeStamp();
            eSBCommParam.setTimeStamp(timeStamp);
            // 流水号
            String serialnumber = getSerialNumber(timeStamp, center);
            eSBCommParam.setSerialNumber(serialnumber);
            // 获取验签信息
            String token = FscEsbSignUtil.getESBToken(ENCODING, key, appkey, serialnumber, timeStamp);
            eSBCommParam.setToken(token);
            // Unlike FscEsbParamUtil, oapkey and accId are also written into the message body.
            // They are added after the token and are not part of its input.
            eSBCommParam.setOapkey(oapkey);
            eSBCommParam.setAccId(accId);
            return (JSONObject) JSONObject.toJSON(eSBCommParam);
        } catch (Exception e) {
            log.error("ESB能力平台报文封装工具获取ESB公共参数失败" + e);
            throw new RuntimeException("获取ESB公共参数失败" + e);
        }
    }

    /**
     * 获取时间戳
     *
     * @return
     */
    private static String getTimeStamp() {
        return DelFormatHelper.getNowTimeForString();
    }

    /**
     * 获取流水号
     *
     * @param timeStamp
     * @return
     * @throws ParseException
     */
    private static String getSerialNumber(String timeStamp, String center) throws ParseException {
        return FscPropertiesUtil.getProperty(center)+ DelFormatHelper.getNowTimeForString(timeStamp) + get4Random();
    }

    /**
     * 获取4位随机数
     *
     * @return
     */
    private static String get4Random() {
        int min = 1000;
        int max = 9999;
        Random random = new Random();
        // Same arithmetic as in FscEsbParamUtil: 0 to 9998 modulo 9000 plus 1000 gives a
        // four-digit value from 1000 to 9999.
        int resultInt = random.nextInt(max) % (max - min + 1) + min;
        return String.valueOf(resultInt);
    }
}
