/*
 * Interface with one query operation that maps a Dzcs apply query request to its matching response
 * object.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.DzcsInvoiceReturnQryApplyReqBO;
import com.zenronix.fsc.settle.busi.api.bo.DzcsInvoiceReturnQryApplyRspBO;

/**
 * Service contract of DzcsInvoiceReturnQryApplyServiceImpl.
 */
public interface DzcsInvoiceReturnQryApplyService {

    DzcsInvoiceReturnQryApplyRspBO query(DzcsInvoiceReturnQryApplyReqBO reqBO);
}
