/*
 * Interface with one query operation that maps a Dzcs sum-up request to its matching sum-up
 * response.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.DzcsInvoiceReturnSumUpReqBO;
import com.zenronix.fsc.settle.busi.api.bo.DzcsInvoiceReturnSumUpRspBO;

/**
 * Service contract of DzcsInvoiceReturnSumUpServiceImpl.
 */
public interface DzcsInvoiceReturnSumUpService {

    DzcsInvoiceReturnSumUpRspBO query(DzcsInvoiceReturnSumUpReqBO reqBO);
}
