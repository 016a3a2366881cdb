/*
 * Declares MyBatis data access for the order state-change message log. It covers inserts (single
 * and batch), deletes and updates by example object, and lookups by example. It also asks for the
 * latest date stored for one fscOrderId.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscOrdStateChgLogPO;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * <p>订单状态变更报文记录表 Mapper 接口</p>
 */
@Mapper
@Repository
public interface FscOrdStateChgLogMapper {

    int insert(FscOrdStateChgLogPO po);

    int deleteBy(FscOrdStateChgLogPO po);

    int updateById(FscOrdStateChgLogPO po);

    /**
     * Both objects are bound by name, so the statement reads the new values as set.* and the match
     * criteria as where.*.
     */
    int updateBy(@Param("set") FscOrdStateChgLogPO set, @Param("where") FscOrdStateChgLogPO where);

    int getCheckBy(FscOrdStateChgLogPO po);

    FscOrdStateChgLogPO getModelBy(FscOrdStateChgLogPO po);

    List<FscOrdStateChgLogPO> getList(FscOrdStateChgLogPO po);

    List<FscOrdStateChgLogPO> getListPage(FscOrdStateChgLogPO po, Page<FscOrdStateChgLogPO> page);

    int insertBatch(List<FscOrdStateChgLogPO> poList);

    Date getMaxDateByOrderId(@Param("fscOrderId") Long fscOrderId);
}
