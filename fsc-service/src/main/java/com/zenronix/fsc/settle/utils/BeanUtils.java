/*
 * Reflection helpers over JavaBean properties: copying between beans through Spring, filling null
 * String and BigDecimal properties with defaults, and reading every readable property into a map.
 * The last two get their properties from descriptors, which uses java.beans introspection and so
 * also covers getters and setters inherited from superclasses.
 */
package com.zenronix.fsc.settle.utils;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * Bean helpers of the settle services.
 */
public final class BeanUtils {

    private BeanUtils() {
    }

    /**
     * Copies the properties of the same name and type (Spring's rules).
     */
    public static void copyProperties(Object source, Object target) {
        // A null on either side makes the copy a no-op rather than an error.
        if (source == null || target == null) {
            return;
        }
        org.springframework.beans.BeanUtils.copyProperties(source, target);
    }

    /**
     * Sets every null String property to "" and every null BigDecimal property to 0, so exported
     * rows print no "null".
     */
    public static void null2DefaultValue(Object bean) {
        if (bean == null) {
            return;
        }
        for (PropertyDescriptor pd : descriptors(bean.getClass())) {
            Method read = pd.getReadMethod();
            Method write = pd.getWriteMethod();
            // Read-only properties, including the class property every bean has, are skipped, and
            // so are write-only ones.
            if (read == null || write == null) {
                continue;
            }
            try {
                // Values already set are left alone. Null properties of other types, such as
                // Integer or Date, stay null.
                if (read.invoke(bean) != null) {
                    continue;
                }
                Class<?> type = pd.getPropertyType();
                if (type == String.class) {
                    write.invoke(bean, "");
                } else if (type == BigDecimal.class) {
                    write.invoke(bean, BigDecimal.ZERO);
                }
            } catch (ReflectiveOperationException e) {
                // Getter or setter failures are rethrown unchecked, with the property name in the
                // message.
                throw new IllegalStateException("设置默认值失败: " + pd.getName(), e);
            }
        }
    }

    /**
     * The readable properties of a bean, by name (class excluded).
     */
    public static Map<String, Object> bean2Map(Object bean) {
        // A HashMap keeps no property order. A null bean gives an empty map, not null.
        Map<String, Object> map = new HashMap<>();
        if (bean == null) {
            return map;
        }
        for (PropertyDescriptor pd : descriptors(bean.getClass())) {
            Method read = pd.getReadMethod();
            // getClass shows up as a readable property named class, so it is dropped here.
            if (read == null || "class".equals(pd.getName())) {
                continue;
            }
            try {
                map.put(pd.getName(), read.invoke(bean));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("读取属性失败: " + pd.getName(), e);
            }
        }
        return map;
    }

    private static PropertyDescriptor[] descriptors(Class<?> type) {
        try {
            BeanInfo info = Introspector.getBeanInfo(type);
            return info.getPropertyDescriptors();
        } catch (java.beans.IntrospectionException e) {
            // IntrospectionException is checked, and wrapping it spares callers a throws clause.
            throw new IllegalStateException(e);
        }
    }
}
