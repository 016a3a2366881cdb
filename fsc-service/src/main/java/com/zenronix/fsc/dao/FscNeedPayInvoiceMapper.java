/*
 * MyBatis mapper for need-pay invoice rows: filtered list, batch insert, and a conditional update.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscNeedPayInvoicePO;
import java.util.List;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

/**
 * fsc_need_pay_invoice
 */
@Mapper
public interface FscNeedPayInvoiceMapper {

    List<FscNeedPayInvoicePO> getList(FscNeedPayInvoicePO fscNeedPayInvoicePo);

    /**
     * The first argument carries the new values and the second the filter; both names are bound
     * for the SQL.
     */
    int updateBy(@Param("fscNeedPayInvoicePo") FscNeedPayInvoicePO fscNeedPayInvoicePo, @Param("fscNeedPayInvoiceWherePo") FscNeedPayInvoicePO fscNeedPayInvoiceWherePo);

    int insertBatch(List<FscNeedPayInvoicePO> addFscNeedPayInvoicePos);
}
