/*
 * Declares one operation that syncs a TongYi status.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillSyncTongYiStatusBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillSyncTongYiStatusBusiRspBO;

/**
 * Service contract implemented by {@code FscBillSyncTongYiStatusBusiServiceImpl}.
 */
public interface FscBillSyncTongYiStatusBusiService {

    /**
     * This is separate from dealSyncTongYiPayResult, which takes its own BO pair.
     */
    FscBillSyncTongYiStatusBusiRspBO dealSyncTongYiStatus(FscBillSyncTongYiStatusBusiReqBO reqBO);
}
