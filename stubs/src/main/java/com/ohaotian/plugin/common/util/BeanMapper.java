/*
 * Stand-in for the maker's framework bean mapper (not served by any registry): copies
 * same-named properties, handing on to Spring's BeanUtils.
 */
package com.ohaotian.plugin.common.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.beans.BeanUtils;

public final class BeanMapper {

    private BeanMapper() {
    }

    public static void copy(Object source, Object target) {
        BeanUtils.copyProperties(source, target);
    }

    public static <T> T map(Object source, Class<T> type) {
        if (source == null) {
            return null;
        }
        T target = BeanUtils.instantiateClass(type);
        BeanUtils.copyProperties(source, target);
        return target;
    }

    public static <T> List<T> mapList(Collection<?> sources, Class<T> type) {
        List<T> list = new ArrayList<>();
        if (sources != null) {
            for (Object source : sources) {
                list.add(map(source, type));
            }
        }
        return list;
    }
}
