/*
 * Contract with one sync method taking the same list query request as the detail query service.
 */
package com.zenronix.fsc.busi.api;

import com.zenronix.fsc.busi.api.bo.FscComOrderListQueryBusiReqBO;
import com.zenronix.fsc.busi.api.bo.FscComOrderSyncRspBO;

/**
 * Written from FscComOrderSyncEsBusiServiceImpl.java.
 */
public interface FscComOrderSyncEsBusiService {

    FscComOrderSyncRspBO dealComOrderSyncEs(FscComOrderListQueryBusiReqBO reqBO);
}
