/*
 * Declares one operation, query, which takes a BusiQryNtfInvoiceDetailDlzqReqBO and returns a
 * BusiQryNtfInvoiceDetailDlzqRspBO from the implementing class.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiQryNtfInvoiceDetailDlzqReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQryNtfInvoiceDetailDlzqRspBO;

/**
 * Service contract of BusiQryNtfInvoiceDetailDlzqServiceImpl.
 */
public interface BusiQryNtfInvoiceDetailDlzqService {

    BusiQryNtfInvoiceDetailDlzqRspBO query(BusiQryNtfInvoiceDetailDlzqReqBO reqBO);
}
