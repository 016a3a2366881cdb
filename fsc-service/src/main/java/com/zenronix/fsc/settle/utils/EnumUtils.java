/*
 * Turns enums that implement BaseEnums into lists of two-entry maps with the keys "code" and
 * "descr". One overload takes the enum class; the other takes a simple class name and looks it up
 * in the settle enums package.
 */
package com.zenronix.fsc.settle.utils;

import com.zenronix.fsc.settle.enums.BaseEnums;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class EnumUtils {

    private EnumUtils() {

    }

    private static final Log logger = LogFactory.getLog(EnumUtils.class);

    public static <T> List<Map<String, String>> toList(Class<T> type) {
        List<Map<String, String>> list = new ArrayList<Map<String, String>>();
        // Constants that do not implement BaseEnums are skipped, and so are constants whose code
        // string is null, so the list may be shorter than the enum.
        for (Object constant : type.getEnumConstants()) {
            if (constant instanceof BaseEnums) {
                BaseEnums be = (BaseEnums) constant;
                if (null != be.getCodeAsString()) {
                    Map<String, String> map = new HashMap<String, String>(2);
                    list.add(map);
                    map.put("code", be.getCodeAsString());
                    map.put("descr", be.getDescr());
                }
            }

        }

        return list;
    }

    public static <T> List<Map<String, String>> toList(String enumName) {
        List<Map<String, String>> list = new ArrayList<Map<String, String>>();

        Class<?> cls = null;
        try {
            cls = Class.forName("com.zenronix.fsc.settle.enums." + enumName);
            if (cls == null) {
                return list;
            }
            Method method;

            // values() is invoked reflectively as a static method. An unknown name, or an enum
            // that does not implement BaseEnums, throws inside the try. The error is logged and
            // the method returns the list built so far, which is empty in those cases.
            method = cls.getMethod("values");
            BaseEnums inter[] = (BaseEnums[]) method.invoke(null);
            for (BaseEnums be : inter) {
                if (null != be.getCodeAsString()) {
                    Map<String, String> map = new HashMap<String, String>(2);
                    list.add(map);
                    map.put("code", be.getCodeAsString());
                    map.put("descr", be.getDescr());
                }
            }
        } catch (Exception e) {
            EnumUtils.logger.error("枚举字典值翻译出现异常", e);
        }

        return list;
    }

}
