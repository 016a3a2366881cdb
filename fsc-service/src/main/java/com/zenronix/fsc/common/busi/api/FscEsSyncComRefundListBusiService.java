/*
 * One-method contract that syncs refunds to Es, mapping the refund list sync request to its sync
 * response object.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscComRefundListEsSyncReqBO;
import com.zenronix.fsc.common.busi.bo.FscComRefundListEsSyncRspBO;

/**
 * Service implemented by FscEsSyncComRefundListBusiServiceImpl.
 */
public interface FscEsSyncComRefundListBusiService {

    FscComRefundListEsSyncRspBO dealSyncRefundEs(FscComRefundListEsSyncReqBO reqBO);
}
