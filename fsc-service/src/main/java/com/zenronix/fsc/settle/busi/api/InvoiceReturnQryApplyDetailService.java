/*
 * Interface with one query operation that maps an apply detail request to its matching apply
 * detail response.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.InvoiceReturnQryApplyDetailReqBO;
import com.zenronix.fsc.settle.busi.api.bo.InvoiceReturnQryApplyDetailRspBO;

/**
 * Service contract of InvoiceReturnQryApplyDetailServiceImpl.
 */
public interface InvoiceReturnQryApplyDetailService {

    InvoiceReturnQryApplyDetailRspBO query(InvoiceReturnQryApplyDetailReqBO reqBO);
}
