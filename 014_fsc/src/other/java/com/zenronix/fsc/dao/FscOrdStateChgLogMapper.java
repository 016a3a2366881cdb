/*
 * Declares the MyBatis mapper for FscOrdStateChgLogPO rows, with the same nine PO-driven methods
 * as the account mapper.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscOrdStateChgLogPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 单据状态变更表 Mapper 接口
 * </p>
 *
 */
@Mapper
@Repository
public interface FscOrdStateChgLogMapper {

    int insert(FscOrdStateChgLogPO record);

    int deleteBy(FscOrdStateChgLogPO record);

    int updateById(FscOrdStateChgLogPO clause);

    int updateBy(@Param("set") FscOrdStateChgLogPO set, @Param("where") FscOrdStateChgLogPO where);

    int getCheckBy(FscOrdStateChgLogPO record);

    FscOrdStateChgLogPO getModelBy(FscOrdStateChgLogPO record);

    List<FscOrdStateChgLogPO> getList(FscOrdStateChgLogPO record);

    List<FscOrdStateChgLogPO> getListPage(FscOrdStateChgLogPO record, Page<FscOrdStateChgLogPO> page);

    /**
     * Returns nothing, so no row count reaches the caller; SQL errors surface as exceptions from
     * the call.
     */
    void insertBatch(List<FscOrdStateChgLogPO> list);

}
