/*
 * One-method contract that runs a refund Es sync, with its own dedicated request and response
 * types.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscComRefundSyncEsBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComRefundSyncEsBusiRspBO;

/**
 * Service implemented by FscComRefundSyncEsBusiServiceImpl.
 */
public interface FscComRefundSyncEsBusiService {

    FscComRefundSyncEsBusiRspBO dealComRefundSyncEs(FscComRefundSyncEsBusiReqBO reqBO);
}
