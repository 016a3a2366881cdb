package com.zenronix.fsc.util;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;
import java.util.Optional;

/**
 * 空值校验工具：判断任意对象是否为空
 */
public class CheckUtils {

    private CheckUtils() {
    }

    /**
     * Blank means: null, a char sequence of whitespace only, an empty collection, map or array, or
     * an empty Optional. Any other object, numbers included, is not blank.
     *
     * @param obj 待校验对象
     * @return 为空返回true
     */
    public static boolean isBlank(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            CharSequence cs = (CharSequence) obj;
            for (int i = 0; i < cs.length(); i++) {
                if (!Character.isWhitespace(cs.charAt(i))) {
                    return false;
                }
            }
            return true;
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        if (obj instanceof Optional) {
            return !((Optional<?>) obj).isPresent();
        }
        if (obj.getClass().isArray()) {
            return Array.getLength(obj) == 0;
        }
        return false;
    }

    /**
     * @param obj 待校验对象
     * @return 不为空返回true
     */
    public static boolean isNotBlank(Object obj) {
        return !isBlank(obj);
    }
}
