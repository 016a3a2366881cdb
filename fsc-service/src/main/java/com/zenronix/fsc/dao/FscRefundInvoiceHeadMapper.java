/*
 * Declares a single MyBatis insert for one refund invoice head.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscRefundInvoiceHeadPO;

import org.apache.ibatis.annotations.Mapper;

/**
 * fsc_refund_invoice_head
 */
@Mapper
public interface FscRefundInvoiceHeadMapper {

    int insert(FscRefundInvoiceHeadPO invoiceHeadPO);
}
