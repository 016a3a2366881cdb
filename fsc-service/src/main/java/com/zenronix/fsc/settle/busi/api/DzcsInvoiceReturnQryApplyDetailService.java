/*
 * Interface with one query operation that returns the apply detail response for a Dzcs apply
 * detail request.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.DzcsInvoiceReturnQryApplyDetailReqBO;
import com.zenronix.fsc.settle.busi.api.bo.DzcsInvoiceReturnQryApplyDetailRspBO;

/**
 * Service contract of DzcsInvoiceReturnQryApplyDetailServiceImpl.
 */
public interface DzcsInvoiceReturnQryApplyDetailService {

    DzcsInvoiceReturnQryApplyDetailRspBO query(DzcsInvoiceReturnQryApplyDetailReqBO reqBO);
}
