/*
 * Declares MyBatis statements for SKU categories: list and single lookups, a delete by record, and
 * single and batch inserts.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscSkuCategoryPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscSkuCategoryMapper {

    List<FscSkuCategoryPO> getList(FscSkuCategoryPO queryPo);

    FscSkuCategoryPO getModelBy(FscSkuCategoryPO fscSkuCategoryPO);

    /**
     * Deletes every row the record's fields match and returns how many were removed.
     */
    int deleteBy(FscSkuCategoryPO fscSkuCategoryPO);

    int insert(FscSkuCategoryPO fscSkuCategoryPO);

    int insertBatch(List<FscSkuCategoryPO> list);
}
