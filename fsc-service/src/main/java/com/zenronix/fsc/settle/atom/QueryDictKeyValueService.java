package com.zenronix.fsc.settle.atom;

import java.util.Map;

/**
 * For two-level nodes use the two-argument form; the three-argument form is for third-level nodes
 * under parentId.
 */
public interface QueryDictKeyValueService {

    /**
     * 查询字典（仅查询二级节点使用）
     * 如果是查询订单类型，需要自己筛选，子接口中不做筛选
     * 如果是查询一二级节点，调用此接口
     *
     * @param dictType
     * @param dictCode
     * @return
     */
    Map<String, String> queryDictKeyValue(String dictType, String dictCode);

    /**
     * 查询字典（仅查询三级节点使用）
     * 如果是查询一二级节点，调用 queryDictKeyValue(String dictType, String parentCode) 方法
     * 如果是查询三级节点，调用此方法
     */
    Map<String, String> queryDictKeyValue(String dictType, String parentCode, Long parentId);
}
