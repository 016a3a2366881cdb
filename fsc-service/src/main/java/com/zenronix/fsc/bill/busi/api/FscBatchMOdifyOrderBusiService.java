/*
 * Contract with a single operation that modifies settlement orders in bulk from one batch request
 * and returns one response.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBatchModifyOrderBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBatchModifyOrderBusiRspBO;

/**
 * Service contract implemented by {@code FscBatchModifyOrderBusiServiceImpl}.
 */
public interface FscBatchMOdifyOrderBusiService {

    FscBatchModifyOrderBusiRspBO batchModifyOrder(FscBatchModifyOrderBusiReqBO reqBO);
}
