/*
 * Declares the MyBatis mapper for FscInvoiceCheckResultPO rows, with PO-driven insert, delete,
 * updates by id or by a set/where pair, check, single and list lookups, paged lookup and batch
 * insert.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscInvoiceCheckResultPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * <p>
 *  Mapper 接口
 * </p>
 *
 */
@Mapper
@Repository
public interface FscInvoiceCheckResultMapper {

    int insert(FscInvoiceCheckResultPO record);

    int deleteBy(FscInvoiceCheckResultPO record);

    int updateById(FscInvoiceCheckResultPO clause);

    int updateBy(@Param("set") FscInvoiceCheckResultPO set, @Param("where") FscInvoiceCheckResultPO where);

    int getCheckBy(FscInvoiceCheckResultPO record);

    FscInvoiceCheckResultPO getModelBy(FscInvoiceCheckResultPO record);

    List<FscInvoiceCheckResultPO> getList(FscInvoiceCheckResultPO record);

    List<FscInvoiceCheckResultPO> getListPage(FscInvoiceCheckResultPO record, Page<FscInvoiceCheckResultPO> page);

    void insertBatch(List<FscInvoiceCheckResultPO> list);

}
