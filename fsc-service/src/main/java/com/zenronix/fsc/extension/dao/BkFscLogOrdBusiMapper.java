/*
 * MyBatis mapper for business operation log rows, using FscLogOrdBusiPO from the
 * com.zenronix.fsc.po package rather than an extension PO. It has the standard insert, delete,
 * update, lookup, paging and batch insert methods.
 */
package com.zenronix.fsc.extension.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscLogOrdBusiPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 交易节点操作日志表
 */
@Mapper
@Repository
public interface BkFscLogOrdBusiMapper {

    int insert(FscLogOrdBusiPO timsFctLogOrd);

    int deleteBy(FscLogOrdBusiPO timsFctLogOrd);

    int updateById(FscLogOrdBusiPO timsFctLogOrd);

    /**
     * Binds the two POs as set and where for the statement.
     */
    int updateBy(@Param("set") FscLogOrdBusiPO timsFctLogOrd,@Param("where") FscLogOrdBusiPO timsFctLogOrdWhere);

    int getCheckBy(FscLogOrdBusiPO timsFctLogOrdWhere);

    FscLogOrdBusiPO getModelBy(FscLogOrdBusiPO timsFctLogOrd);

    List<FscLogOrdBusiPO> getList(FscLogOrdBusiPO timsFctLogOrd);

    List<FscLogOrdBusiPO> getListPage(FscLogOrdBusiPO timsFctLogOrd, Page<FscLogOrdBusiPO> page);

    void insertBatch(List<FscLogOrdBusiPO> timsFctLogOrdList);
}
