/*
 * Declares a single batch operation for automatically creating Gc orders, taking one request
 * object and answering with one response object.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBatchAutoCreateGcOrderBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBatchAutoCreateGcOrderBusiRspBO;

/**
 * Service contract implemented by {@code FscBatchAutoCreateGcOrderBusiServiceImpl}.
 */
public interface FscBatchAutoCreateGcOrderBusiService {

    FscBatchAutoCreateGcOrderBusiRspBO batchAutoCreateGcOrder(FscBatchAutoCreateGcOrderBusiReqBO reqBO);
}
