/*
 * MyBatis mapper for the submit-invoice log table named below, with an insert, a list query and a
 * conditional update.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscSubmitInvoiceSzLogPO;
import java.util.List;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

/**
 * fsc_submit_invoice_sz_log
 */
@Mapper
public interface FscSubmitInvoiceSzLogMapper {

    int updateBy(@Param("invoiceSzLogSetPO") FscSubmitInvoiceSzLogPO invoiceSzLogSetPO, @Param("invoiceSzLogWherePO") FscSubmitInvoiceSzLogPO invoiceSzLogWherePO);

    int insert(FscSubmitInvoiceSzLogPO fscSubmitInvoiceSzLogPO);

    List<FscSubmitInvoiceSzLogPO> getList(FscSubmitInvoiceSzLogPO fscSubmitInvoiceSzLogPO);
}
