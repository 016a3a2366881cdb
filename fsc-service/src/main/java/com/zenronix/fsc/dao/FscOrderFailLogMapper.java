/*
 * Declares the MyBatis mapper for FscOrderFailLogPO rows, with the nine PO-driven insert, delete,
 * update, check, lookup, paged-lookup and batch-insert methods.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscOrderFailLogPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 单据失败日志 Mapper 接口
 * </p>
 *
 */
@Mapper
@Repository
public interface FscOrderFailLogMapper {

    int insert(FscOrderFailLogPO record);

    int deleteBy(FscOrderFailLogPO record);

    int updateById(FscOrderFailLogPO clause);

    int updateBy(@Param("set") FscOrderFailLogPO set, @Param("where") FscOrderFailLogPO where);

    int getCheckBy(FscOrderFailLogPO record);

    FscOrderFailLogPO getModelBy(FscOrderFailLogPO record);

    List<FscOrderFailLogPO> getList(FscOrderFailLogPO record);

    List<FscOrderFailLogPO> getListPage(FscOrderFailLogPO record, Page<FscOrderFailLogPO> page);

    /**
     * Returns nothing, so the caller gets no row count; an SQL failure reaches the caller only as
     * an exception.
     */
    void insertBatch(List<FscOrderFailLogPO> list);

}
