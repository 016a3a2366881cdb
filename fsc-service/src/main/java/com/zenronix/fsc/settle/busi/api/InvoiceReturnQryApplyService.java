/*
 * Interface with one query operation that maps an apply query request to its matching response
 * object.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.InvoiceReturnQryApplyReqBO;
import com.zenronix.fsc.settle.busi.api.bo.InvoiceReturnQryApplyRspBO;

/**
 * Service contract of InvoiceReturnQryApplyServiceImpl.
 */
public interface InvoiceReturnQryApplyService {

    InvoiceReturnQryApplyRspBO query(InvoiceReturnQryApplyReqBO reqBO);
}
