/*
 * Declares the MyBatis mapper for FscInvoicePO rows; along with the common PO-driven methods it
 * has three extra queries that each take a FscInvoicePO as their parameter, one returning a single
 * row and two returning lists.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscInvoicePO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 发票表 Mapper 接口
 * </p>
 *
 */
@Mapper
@Repository
public interface FscInvoiceMapper {

    int insert(FscInvoicePO record);

    int deleteBy(FscInvoicePO record);

    int updateById(FscInvoicePO clause);

    int updateBy(@Param("set") FscInvoicePO set, @Param("where") FscInvoicePO where);

    int getCheckBy(FscInvoicePO record);

    FscInvoicePO getModelBy(FscInvoicePO record);

    List<FscInvoicePO> getList(FscInvoicePO record);

    List<FscInvoicePO> getListPage(FscInvoicePO record, Page<FscInvoicePO> page);

    void insertBatch(List<FscInvoicePO> list);

    /**
     * Single-object return: null when the statement yields no row, an exception when it yields
     * several.
     */
    FscInvoicePO getSumAmtByFscOrderId(FscInvoicePO invoicePoSelModel);

    List<FscInvoicePO> getSumByFscOrderIdGroupBy(FscInvoicePO invoicePoSelModel);

    List<FscInvoicePO> getListByIdsAndSendStatus(FscInvoicePO invoicePoSelModel);

}
