/*
 * Interface with one insert operation that takes a pay-invoice info request and returns its
 * matching response object.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.InsertPayInvoiceInfoReqBO;
import com.zenronix.fsc.settle.busi.api.bo.InsertPayInvoiceInfoRspBO;

/**
 * Service contract of InsertPayInvoiceInfoBusiServiceImpl.
 */
public interface InsertPayInvoiceInfoBusiService {

    InsertPayInvoiceInfoRspBO insert(InsertPayInvoiceInfoReqBO insertPayInvoiceInfoReqBO);
}
