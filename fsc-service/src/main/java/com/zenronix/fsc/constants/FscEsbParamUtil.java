/*
 * Builds JSON request messages for the ESB by merging a block of common parameters with business
 * data, and maps ESB response strings back onto Java objects. getEsbReqParam and getEsbReqStr both
 * call getEsbCommParam, which takes one timestamp, derives the serial number from it and then
 * signs key, appkey, serial number and timestamp into a token, so those values in one message
 * belong together. Business keys are put after the common ones, so a business field with the same
 * name as a common field replaces it. parsedEsbRspToObject uses getDeclaredField, isHasList and
 * setValue to choose between filling list fields from a JSON array and parsing the whole string
 * into the target class.
 */
package com.zenronix.fsc.constants;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.common.util.DelFormatHelper;
import com.ohaotian.plugin.common.util.JsonUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Random;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FscEsbParamUtil {

    private static final Logger log = LoggerFactory.getLogger(FscEsbParamUtil.class);

    /**
     * Removed from the business data in getEsbReqParam only; getEsbReqStr passes every key of its
     * JSON through unchanged.
     */
    private static final String SUPPLIER_ID = "supplierId";

    /**
     * Charset name handed to FscEsbSignUtil when the token is computed; it is not written into the
     * message.
     */
    private static final String ENCODING = "UTF-8";

    /**
     * Read once when the class is loaded, so later changes to the property are not seen here;
     * appkey goes into every message and into the token input.
     */
    private static String appkey = FscPropertiesUtil.getProperty("ESB_CGD_APPKEY");
    /**
     * Only passed to the token computation; it is never copied into a message.
     */
    private static String key = FscPropertiesUtil.getProperty("ESB_CGD_KEY");

    /**
     * 获取ESB请求报文
     *
     * @param t
     * @param <T>
     * @return
     */
    public static <T> String getEsbReqParam(T t, String hsn, String center) {
        // Any failure ends in the generic RuntimeException without the original cause. This
        // includes a null t, or a t that serializes to an array or a plain value instead of an
        // object, which makes the cast to JSONObject throw.
        try {
            JSONObject resultJson = new JSONObject();
            // 业务数据转JSONObject
            JSONObject busiParamJson = (JSONObject) JSONObject.toJSON(t);

            // 获取ESB公共参数信息
            JSONObject esbCommParamJson = getEsbCommParam(hsn, center);

            // 处理supplierId
            busiParamJson.remove(SUPPLIER_ID);

            // ESB公共参数信息和业务数据合并
            resultJson.putAll(esbCommParamJson);
            // Putting the business data second means that on a key clash the business value
            // overwrites the common parameter of the same name.
            resultJson.putAll(busiParamJson);
            return JSONObject.toJSONString(resultJson);
        } catch (Exception e) {
            log.error("ESB能力平台报文封装工具获取ESB请求报文失" + e);
            throw new RuntimeException("获取ESB请求报文失败");
        }
    }

    /**
     * 获取ESB请求报文
     *
     * @param reqJsonStr
     * @param <T>
     * @return
     */
    public static <T> String getEsbReqStr(String reqJsonStr, String hsn, String center) {
        // Unlike getEsbReqParam, the input is already serialized JSON and no supplierId key is
        // stripped. A string that is not a JSON object makes parseObject throw, which ends in the
        // generic RuntimeException.
        try {
            JSONObject resultJson = new JSONObject();
            // 业务数据转JSONObject
            JSONObject reqJsonObject = JSONObject.parseObject(reqJsonStr);

            // 获取ESB公共参数信息
            JSONObject esbCommParamJson = getEsbCommParam(hsn, center);

            // ESB公共参数信息和业务数据合并
            resultJson.putAll(esbCommParamJson);
            resultJson.putAll(reqJsonObject);
            return JSONObject.toJSONString(resultJson);
        } catch (Exception e) {
            log.error("ESB能力平台报文封装工具获取ESB请求报文失" + e);
            throw new RuntimeException("获取ESB请求报文失败");
        }
    }

    /**
     * 解析ESB响应数据
     *
     * @param clazzT 需要封装的对象
     * @param clazzB 对象中包含的数组内对象
     * @param rspStr 响应JSON字符串
     * @param <T>
     * @param <B>
     * @return
     */
    public static <T, B> T parsedEsbRspToObject(Class<T> clazzT, Class<B> clazzB, String rspStr) {
        try {
            // Both clazzT and clazzB need an accessible no-argument constructor; otherwise
            // newInstance throws and the method fails with the generic RuntimeException.
            T t =clazzT.newInstance();
            clazzB.newInstance();
            // Non-static fields of the target class and of each superclass up to Object, subclass
            // fields first.
            List<Field> fieldArr = getDeclaredField(t.getClass(), Object.class);
            // Decided once for the whole object. For example, a class with respCode, respDesc and
            // List<Item> rows gives true, and one extra String field makes it false.
            Boolean isHasList = isHasList(fieldArr);
            for (Field field : fieldArr) {
                String name = field.getName();
                // "respCode" becomes "RespCode". This capitalized form is used both for the skip
                // test and to build the getter and setter names in setValue.
                name = name.substring(0, 1).toUpperCase() + name.substring(1);
                if (!"RespCode".equals(name) && !"RespDesc".equals(name)) {
                    Class<?> fieldClass = field.getType();
                    /**反序列化JSON数据为javabean对象*/
                    if(isHasList) {
                        // In the list case rspStr must be a JSON array of B. It is parsed again
                        // for each list field, and each field that is still null receives its own
                        // parsed list.
                        List<B> bResult = JSONObject.parseArray(rspStr, clazzB);
                        setValue(fieldClass, name, bResult, t, clazzB);
                    } else {
                        // In the object case the whole string is parsed into the target class on
                        // every pass and replaces t. respCode and respDesc are filled only if the
                        // JSON itself carries them.
                        t = (T) JsonUtils.jsonStringToJavaBean(rspStr, t.getClass());
                    }
                }
            }
            // If the class has no field besides respCode and respDesc, the loop body never runs
            // and the empty new instance is returned.
            return t;
        } catch (Exception e) {
            log.error("ESB能力平台报文封装工具解析ESB响应数据失败" + e);
            throw new RuntimeException("解析ESB响应数据失败");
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
            FscEsbCommParamBO eSBCommParam = new FscEsbCommParamBO();
            // appKey
            eSBCommParam.setAppkey(appkey);
            // HSN
            eSBCommParam.setHsn(hsn);
            // 时间戳
            String timeStamp = getTimeStamp();
            // One timestamp string feeds the message, the serial number and the token, so all
            // three derive from the same instant.
            eSBCommParam.setTimeStamp(timeStamp);
            // 流水号
            String serialnumber = getSerialNumber(timeStamp, center);
            eSBCommParam.setSerialNumber(serialnumber);
            // 获取验签信息
            String token = FscEsbSignUtil.getESBToken(ENCODING, key, appkey, serialnumber, timeStamp);
            // Set last because the token signs the serial number and timestamp chosen above.
            eSBCommParam.setToken(token);
            return (JSONObject) JSONObject.toJSON(eSBCommParam);
        } catch (Exception e) {
            log.error("ESB能力平台报文封装工具获取ESB公共参数失败" + e);
            // This message includes the original exception text, but the request builders catch it
            // again and replace it with their own message.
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
        // The result is the property value named by center, then a string DelFormatHelper derives
        // from timeStamp, then four random digits. If getProperty returns null, the prefix becomes
        // the text null.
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
        // nextInt(9999) gives 0 to 9998, % 9000 maps that to 0 to 8999, and +1000 gives 1000 to
        // 9999, so the result always has four digits. For example, 9500 gives 500, then 1500.
        int resultInt = random.nextInt(max) % (max - min + 1) + min;
        return String.valueOf(resultInt);
    }

    /**
     * 为数据对象某一属性赋值
     *
     * @param fieldClass //属性的类
     * @param name       //属性方法名
     * @param newValue   //新的值
     * @param model      //数据对象
     * @param <T>        //数据对象类型
     * @param <B>        //数组内对象类型
     */
    private static <T, B> void setValue(Class<?> fieldClass, String name, Object newValue, T model, Class<B> clazzB) {
        Method m = null;
        try {
            //内容为String类的属性
            if (fieldClass.isAssignableFrom(String.class)) {
                // Getter and setter must be public and named get or set plus the capitalized field
                // name. A missing one raises NoSuchMethodException, which is wrapped below.
                m = model.getClass().getMethod("get" + name);//获取getXXX的方法
                String value = (String) m.invoke(model);//执行得到当前值
                if (value == null) {//如果当前值不存在，就把newValue的值赋值给他
                    m = model.getClass().getMethod("set" + name, String.class);//获取setXXX的方法
                    m.invoke(model, newValue);
                }
            }
            //内容为Integer类的属性
            if (fieldClass.isAssignableFrom(Integer.class)) {
                m = model.getClass().getMethod("get" + name);
                Integer value = (Integer) m.invoke(model);
                if (value == null) {
                    m = model.getClass().getMethod("set" + name, Integer.class);
                    m.invoke(model, newValue);
                }
            }
            //内容为Boolean类的属性
            if (fieldClass.isAssignableFrom(Boolean.class)) {
                m = model.getClass().getMethod("get" + name);
                Boolean value = (Boolean) m.invoke(model);
                if (value == null) {
                    m = model.getClass().getMethod("set" + name, Boolean.class);
                    m.invoke(model, newValue);
                }
            }
            //内容为Date类的属性
            if (fieldClass.isAssignableFrom(Date.class)) {
                m = model.getClass().getMethod("get" + name);
                Date value = (Date) m.invoke(model);
                if (value == null) {
                    m = model.getClass().getMethod("set" + name, Date.class);
                    m.invoke(model, newValue);
                }
            }
            //内容为List类的属性
            if (fieldClass.isAssignableFrom(List.class)) {
                m = model.getClass().getMethod("get" + name);
                List value = (List) m.invoke(model);
                if (value == null) {
                    m = model.getClass().getMethod("set" + name, List.class);
                    m.invoke(model, newValue);
                }
            }
            //处理包含的数据对象中的数组类型数据
            if (fieldClass.isAssignableFrom(clazzB)) {
                m = model.getClass().getMethod("get" + name);
                B value = (B) m.invoke(model);
                if (value == null) {
                    m = model.getClass().getMethod("set" + name, clazzB);
                    m.invoke(model, newValue);
                }
            }
        } catch (Exception e) {
            log.error("ESB能力平台报文封装工具解析ESB响应数据给实体属性赋值失败" + e);
            throw new RuntimeException("解析ESB响应数据给实体属性赋值失败");
        }
    }

    /**
     * 获取所有非静态属性（私有、受保护、默认、公有）
     *
     * @param c
     * @param stopClass
     * @return
     */
    private static List<Field> getDeclaredField(Class<?> c, Class<?> stopClass) {
        List<Field> list = new ArrayList<>();
        // stopClass must be c or one of its ancestors. Otherwise c becomes null after Object and
        // getDeclaredFields throws NullPointerException.
        while (c != stopClass) {
            Field[] fields = c.getDeclaredFields();
            for (Field field : fields) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    list.add(field);
                }
            }
            c = c.getSuperclass();
        }
        return list;
    }

    /**
     * 判断除respCode、respDesc外的属性是否都为列表属性
     * @param fieldArr
     * @return
     */
    private static Boolean isHasList(List<Field> fieldArr) {
        // Field names are compared here in their raw lower-case form. An empty field list, or one
        // holding only respCode and respDesc, returns true.
        for(Field field : fieldArr) {
            if(!"respCode".equals(field.getName()) && !"respDesc".equals(field.getName())) {
                Class fieldClazz = field.getType();
                // A field typed List, Collection or Object counts as a list. A field typed
                // ArrayList does not, since ArrayList is not assignable from List.
                if(!fieldClazz.isAssignableFrom(List.class)) {
                    return false;
                }
            }
        }
        return true;
    }

}
