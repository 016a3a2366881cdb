/*
 * One-method contract that runs an order Es sync from an order-list query request and returns a
 * sync response.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscComOrderListQueryBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderSyncRspBO;

/**
 * Service implemented by FscComOrderSyncEsBusiServiceImpl.
 */
public interface FscComOrderSyncEsBusiService {

    FscComOrderSyncRspBO dealComOrderSyncEs(FscComOrderListQueryBusiReqBO reqBO);
}
