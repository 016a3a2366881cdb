/*
 * Splits a list into consecutive sublists of a fixed size, 200 by default, for batch processing.
 */
package com.zenronix.fsc.util;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.CollectionUtils;

/**
 * @Description: list工具
 */
public class ListUtil {
    //默认的批次大小
    public static final int MIN_BATCH_SIZE = 200;

    /**
     * 对列表数据分批次处理,
     *     如：分页批处理，并发批处理等
     *
     * @param list 需要批量操作的list。
     * @param batchSize 每批量多少条
     * @return 分批后的列表
     */
    public static <T>   List<List<T>> batchList(List<T> list, int batchSize) {
        // A null or empty list, or a size of 0 or less, yields a single batch holding the input
        // list itself, which may be null.
        List<List<T>> arrayList = new ArrayList<List<T>>();
        if (CollectionUtils.isEmpty(list) || batchSize <= 0) {
            arrayList.add(list);
            return arrayList;
        }

        List<T> batchList = new ArrayList<T>();
        for (T obj : list) {
            batchList.add(obj);
            if (batchList.size() >= batchSize) {
                arrayList.add(batchList);
                batchList = new ArrayList<T>();
            }
        }
        // With 450 items and size 200 this yields 200, 200 and 50; with exactly 400 there is no
        // trailing empty batch.
        if (!CollectionUtils.isEmpty(batchList)) {
            arrayList.add(batchList);
        }
        return arrayList;
    }

    /**
     * 对列表数据分批次处理,
     *     如：分页批处理，并发批处理等
     * @param list  需要批量操作的list。
     * @return 分批后的列表
     */
    public static <T> List<List<T>> batchList(List<T> list) {
        return batchList(list, MIN_BATCH_SIZE);
    }

}
