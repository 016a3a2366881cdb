package com.zenronix.fsc.utils;

import cn.hutool.core.convert.Convert;
import cn.hutool.core.util.ReflectUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 订单拆分工具类
 */
@Component
public class FscOrderSplitUtil {

    /**
     * 是否进行订单拆分总开关
     */
    @Value("${split.enable:false}")
    private boolean splitEnable;

    /**
     * 根据指定字段的取值对订单进行分组拆分，需总开关与单独开关都打开且传入拆分字段
     *
     * @param list      需要进行拆分的订单
     * @param fields    需要进行拆分的字段
     * @param enabled   单独是否进行拆分开关
     * @param <T>
     * @return
     */
    public <T> List<List<T>> splitListByFields(List<T> list, List<String> fields, boolean enabled) {
        // Splitting needs both the global split.enable switch and the per-call flag. Otherwise the
        // whole list comes back as one group.
        if (!splitEnable || !enabled) {
            return Collections.singletonList(list);
        }
        if (list.size() == 1) {
            return Collections.singletonList(list);
        }
        if (CollectionUtils.isEmpty(fields)) {
            return Collections.singletonList(list);
        }
        Map<List<String>, List<T>> collect = list.stream().collect(Collectors.groupingBy(obj -> {
            List<String> groupKey = new ArrayList<>();
            for (String field : fields) {
                // Each field value is kept as its own key element and a null value stays null, so
                // different value combinations always produce different keys.
                groupKey.add(Convert.toStr(ReflectUtil.getFieldValue(obj, field)));
            }
            return groupKey;
        }));
        // groupingBy gives no guaranteed order, so the order of the groups may differ from the
        // input order.
        return new ArrayList<>(collect.values());
    }
}
