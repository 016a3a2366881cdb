/*
 * Builds the JSON request text sent to the ESB capability platform by merging a business payload,
 * given either as an entity or as a JSON string, with a common block of appkey, hsn, timestamp,
 * serial number and token made by getEsbCommParam. The appkey and signing key are static fields
 * that Spring fills through the two @Value setters when this component is created. The static
 * builders therefore depend on the bean having been initialized first. Reflection helpers sit
 * alongside: one collects a class's instance fields, one tests whether a field set holds only
 * lists, and one fills null properties through getters and setters.
 */
package com.zenronix.fsc.utils;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.common.util.DelFormatHelper;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbElecParamBO;
import com.zenronix.fsc.constants.FscEsbSignUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * ESB能力平台报文封装工具
 */
@Component
public class EsbParamUtil {
    private static final Logger logger = LoggerFactory.getLogger(EsbParamUtil.class);
    /**
     * Key removed from the business payload before merging, so the supplier id is not sent to the
     * ESB.
     */
    private static final String SUPPLIER_ID = "supplierId";
    //UTF-8
    private static final String ENCODING = "UTF-8";
    //密钥appkey
    private static String appkey;
    //签名key
    private static String key;



    /**
     * 从配置取密钥
     *
     * @param appkey
     */
    @Value("${ESB_CGD_APPKEY:xx}")
    public void setAppkey(String appkey) {
        // Written to the static field so static callers can read it; the value is the literal xx
        // when ESB_CGD_APPKEY is not configured.
        EsbParamUtil.appkey = appkey;
    }

    /**
     * 从配置取签名key
     *
     * @param key
     */
    @Value("${ESB_CGD_KEY:xx}")
    public void setKey(String key) {
        EsbParamUtil.key = key;
    }

    /**
     * 获取ESB请求参数列表（T为实体类泛型）
     *
     * @param t   请求对象实体泛型类参数
     * @param hsn example:hsn=jgddg6
     * @return 将此类对象转换为ESB请求报文
     */
    public static <T> String getEsbReqParam(T t, String hsn, String center) {
        // Any failure is logged and rethrown as a RuntimeException carrying only a fixed message.
        // One example is an argument that serializes to a JSON array, so the cast to JSONObject
        // fails.
        try {
            JSONObject resultJson = new JSONObject();
            //获取ESB请求业务报文实体（将实体类转换为json对象）
            JSONObject busiParamJson = (JSONObject) JSONObject.toJSON(t);
            //获取ESB请求的公共参数
            JSONObject esbCommParamJson = getEsbCommParam(hsn, center);
            busiParamJson.remove(SUPPLIER_ID);
            // Common fields go in first and business fields second, so a business key with the
            // same name as a common one overwrites it.
            resultJson.putAll(esbCommParamJson);
            resultJson.putAll(busiParamJson);
            return JSONObject.toJSONString(resultJson);
        } catch (Exception e) {
            logger.error("ESB能力平台报文封装工具获取ESB请求报文失" + e);
            throw new RuntimeException("获取ESB请求报文失败");
        }
    }

    /**
     * 获取ESB请求参数列表
     *
     * @param reqJsonStr 请求Json字符串
     * @param hsn        example:hsn=jgddg6
     * @return 将此类对象转换为ESB请求报文
     */
    public static <T> String getEsbReqStr(String reqJsonStr, String hsn, String center) {
        try {
            JSONObject resultJson = new JSONObject();
            //reqJsonStr转JSONObject
            JSONObject reqJsonObject = JSONObject.parseObject(reqJsonStr);
            logger.debug("开票通知业务服务的实现22");
            //获取ESB请求的公共参数
            JSONObject esbCommParamJson = getEsbCommParam(hsn, center);
            logger.debug("开票通知业务服务的实现23");
            resultJson.putAll(esbCommParamJson);
            // Same merge order as getEsbReqParam, so keys in the caller's JSON override common
            // fields; nothing is removed here, so a supplierId in the string is sent.
            resultJson.putAll(reqJsonObject);
            return JSONObject.toJSONString(resultJson);
        } catch (Exception e) {
            logger.error("ESB能力平台报文封装工具获取ESB请求报文失" + e);
            throw new RuntimeException("获取ESB请求报文失败");
        }
    }


    /**
     * 获取ESB请求公共参数
     *
     * @param hsn
     * @return
     */
    private static JSONObject getEsbCommParam(String hsn, String center) {
        try {
            logger.debug("开票通知业务服务的实现221appkey=" + appkey);
            logger.debug("开票通知业务服务的实现221key=******");
            FscEsbElecParamBO eSBCommParam = new FscEsbElecParamBO();
            eSBCommParam.setAppkey(appkey);
            eSBCommParam.setHsn(hsn);
            // One timestamp feeds both the serial number and the token, so timeStamp, serialNumber
            // and token all refer to the same instant.
            String timeStamp = getTimeStamp();
            eSBCommParam.setTimeStamp(timeStamp);
            String serialnumber = getSerialNumber(timeStamp, center);
            logger.debug("开票通知业务服务的实现221serialnumber=" + serialnumber);
            eSBCommParam.setSerialNumber(serialnumber);
            // FscEsbSignUtil derives the token from the UTF-8 encoding name, the signing key, the
            // appkey, the serial number and the timestamp; the key itself is not set on the common
            // block.
            String token = FscEsbSignUtil.getESBToken(ENCODING, key, appkey, serialnumber, timeStamp);
            logger.debug("开票通知业务服务的实现221token=" + token);
            eSBCommParam.setToken(token);
            return (JSONObject) JSONObject.toJSON(eSBCommParam);
        } catch (Exception e) {
            logger.error("ESB能力平台报文封装工具获取ESB公共参数失败" + e);
            throw new RuntimeException("获取ESB公共参数失败" + e);
        }
    }

    /**
     * 获取时间戳
     *
     * @return DelFormatHelper.getNowTimeForString()
     */
    private static String getTimeStamp() {
        return DelFormatHelper.getNowTimeForString();
    }

    /**
     * 获取序列号
     * <p>
     * 序列号“PAY+时间戳+四位随机数”
     */
    private static String getSerialNumber(String timeStamp, String center) throws ParseException {
        // Result is PAY, then the timestamp as reformatted by DelFormatHelper, then a four-digit
        // random suffix.
        return "PAY" + DelFormatHelper.getNowTimeForString(timeStamp) + get4Random();
    }

    /**
     * 获取4位随机数
     * <p>
     * 1、利用Random.nextInt()函数获取随机值
     */
    private static String get4Random() {
        int min = 1000;
        int max = 9999;
        Random random = new Random();
        // nextInt(9999) gives 0..9998; modulo 9000 maps that to 0..8999, and adding 1000 yields
        // 1000..9999, so the suffix always has four digits. For example, a draw of 9500 gives 9500
        // % 9000 = 500, then 1500.
        int resultInt = random.nextInt(max) % (max - min + 1) + min;
        return String.valueOf(resultInt);
    }

    /**
     * Sets property name on model to newValue only when its getter returns null, so existing
     * values are kept. The methods are looked up as get+name and set+name, so name must already be
     * capitalized, such as RespCode. Each branch runs when fieldClass is that type or a supertype
     * of it, and clazzB adds one caller-chosen type. Any reflection error becomes a
     * RuntimeException.
     */
    private static <T, B> void setValue(Class<?> fieldClass, String name, Object newValue, T model, Class<B> clazzB) {
        try {
            if (fieldClass.isAssignableFrom(String.class)) {
                Method m = model.getClass().getMethod("get" + name);
                String value = (String) m.invoke(model);
                if (value == null) {
                    m = model.getClass().getMethod("set" + name, String.class);
                    m.invoke(model, newValue);
                }
            }
            if (fieldClass.isAssignableFrom(Integer.class)) {
                Method m = model.getClass().getMethod("get" + name);
                Integer value = (Integer) m.invoke(model);
                if (value == null) {
                    m = model.getClass().getMethod("set" + name, Integer.class);
                    m.invoke(model, newValue);
                }
            }
            if (fieldClass.isAssignableFrom(Boolean.class)) {
                Method m = model.getClass().getMethod("get" + name);
                Boolean value = (Boolean) m.invoke(model);
                if (value == null) {
                    m = model.getClass().getMethod("set" + name, Boolean.class);
                    m.invoke(model, newValue);
                }
            }
            if (fieldClass.isAssignableFrom(Date.class)) {
                Method m = model.getClass().getMethod("get" + name);
                Date value = (Date) m.invoke(model);
                if (value == null) {
                    m = model.getClass().getMethod("set" + name, Date.class);
                    m.invoke(model, newValue);
                }
            }
            if (fieldClass.isAssignableFrom(List.class)) {
                Method m = model.getClass().getMethod("get" + name);
                List value = (List) m.invoke(model);
                if (value == null) {
                    m = model.getClass().getMethod("set" + name, List.class);
                    m.invoke(model, newValue);
                }
            }
            if (fieldClass.isAssignableFrom(clazzB)) {
                Method m = model.getClass().getMethod("get" + name);
                B value = (B) m.invoke(model);
                if (value == null) {
                    m = model.getClass().getMethod("set" + name, clazzB);
                    m.invoke(model, newValue);
                }
            }
        } catch (Exception e) {
            logger.error("ESB能力平台报文封装工具解析ESB响应数据给实体属性赋值失败" + e);
            throw new RuntimeException("解析ESB响应数据给实体属性赋值失败");
        }

    }


    /**
     * 循环向上转型, 获取对象的 DeclaredField
     *
     * @param
     * @return
     */
    private static List<Field> getDeclaredField(Class<?> c, Class<?> stopClass ) {
        // Walks up the superclass chain from c and stops before stopClass, so the fields of
        // stopClass are excluded; stopClass must be c or one of its superclasses. Only instance
        // fields are collected, and subclass fields come before inherited ones.
        List<Field> list = new ArrayList<Field>();
        for (; c != stopClass; c = c.getSuperclass()) {
            Field[] fields = c.getDeclaredFields();
            for (Field field : fields) {
                if (!Modifier.isStatic(field.getModifiers())){
                    list.add(field);
                }
            }
        }
        return list;
    }

    /**
     * 有list列表参数的服务
     */
    public static Boolean isHasList(List<Field> fieldArr) {
        // Returns true when every field other than respCode and respDesc is declared as List or as
        // a supertype of List, such as Collection or Object; an empty field list also yields true.
        // A field declared as ArrayList gives false, because ArrayList is not assignable from
        // List.
        for (Field field : fieldArr) {
            if ("respCode".equals(field.getName()) || "respDesc".equals(field.getName())) {

            } else {
                Class<?> fieldClazz = field.getType();
                if (!fieldClazz.isAssignableFrom(List.class)) {
                    return false;
                }
            }
        }
        return true;
    }


}
