/*
 * Declares one operation that creates operate orders in batch, passing everything in through a
 * single request object and returning a single response object.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBatchCreateOperateOrderBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBatchCreateOperateOrderBusiRspBO;

/**
 * Service contract implemented by {@code FscBatchCreateOperateOrderBusiServiceImpl}.
 */
public interface FscBatchCreateOperateOrderBusiService {

    FscBatchCreateOperateOrderBusiRspBO batchCreateOperateOrder(FscBatchCreateOperateOrderBusiReqBO reqBO);
}
