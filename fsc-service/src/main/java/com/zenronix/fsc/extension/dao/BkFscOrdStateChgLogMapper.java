/*
 * MyBatis mapper for order state change log rows, typed on FscOrdStateChgLogPO from
 * com.zenronix.fsc.po, with insert, delete, update, lookup, paged listing and batch insert.
 */
package com.zenronix.fsc.extension.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscOrdStateChgLogPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 描述：费控订单状态变更记录表数据库操作Mapper
 *
 */
@Mapper
@Repository
public interface BkFscOrdStateChgLogMapper {
    int insert(FscOrdStateChgLogPO po);

    int deleteBy(FscOrdStateChgLogPO po);

    int updateById(FscOrdStateChgLogPO po);

    int updateBy(@Param("set") FscOrdStateChgLogPO po,@Param("where") FscOrdStateChgLogPO where);

    int getCheckBy(FscOrdStateChgLogPO po);

    FscOrdStateChgLogPO getModelBy(FscOrdStateChgLogPO po);

    List<FscOrdStateChgLogPO> getList(FscOrdStateChgLogPO po);

    List<FscOrdStateChgLogPO> getListPage(FscOrdStateChgLogPO po,Page<FscOrdStateChgLogPO> page);

    /**
     * Returns void, so no affected row count reaches the caller.
     */
    void insertBatch(List<FscOrdStateChgLogPO> poList);
}
