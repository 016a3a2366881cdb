/*
 * MyBatis mapper for the order extension table. It offers single and batch inserts, updates by id,
 * by example and by fscOrderId, and a batch order-state update. It also has a check by example,
 * single and list lookups, limited and paged listing, and a lookup by payment order id.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscOrderExtPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * <p>order扩展表 Mapper 接口</p>
 */
@Mapper
@Repository
public interface FscOrderExtMapper {

    int insert(FscOrderExtPO po);

    int updateById(FscOrderExtPO po);

    int updateBy(@Param("set") FscOrderExtPO set, @Param("where") FscOrderExtPO where);

    int getCheckBy(FscOrderExtPO po);

    FscOrderExtPO getModelBy(FscOrderExtPO po);

    List<FscOrderExtPO> getList(FscOrderExtPO po);

    List<FscOrderExtPO> getListLimit(FscOrderExtPO orderExtPO);

    List<FscOrderExtPO> getListPage(FscOrderExtPO po, Page<FscOrderExtPO> page);

    /**
     * Declared void, so callers get no affected-row count back from this batch insert.
     */
    void insertBatch(List<FscOrderExtPO> extPOList);

    int updateByFscOrderId(FscOrderExtPO po);

    int batchUpdateOrderState(FscOrderExtPO po);

    FscOrderExtPO getModelByPayOrderId(FscOrderExtPO po);
}
