/*
 * Interface with one query operation that maps a sum-up request to its matching sum-up response.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.InvoiceReturnSumUpReqBO;
import com.zenronix.fsc.settle.busi.api.bo.InvoiceReturnSumUpRspBO;

/**
 * Service contract of InvoiceReturnSumUpServiceImpl.
 */
public interface InvoiceReturnSumUpService {

    InvoiceReturnSumUpRspBO query(InvoiceReturnSumUpReqBO reqBO);
}
