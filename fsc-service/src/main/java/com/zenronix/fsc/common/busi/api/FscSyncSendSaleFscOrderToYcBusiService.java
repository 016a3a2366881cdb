/*
 * Declares one operation: a caller hands over a single request object and gets a single response
 * object back, with no state held in the contract.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscSyncSendSaleFscOrderToYCBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscSyncSendSaleFscOrderToYCBusiRspBO;

/**
 * Busi service (methods as its callers use them).
 */
public interface FscSyncSendSaleFscOrderToYcBusiService {

    /**
     * Returns the response type named for the YC sale sync; the parameter shares that type family.
     */
    FscSyncSendSaleFscOrderToYCBusiRspBO syncSendSaleToYc(FscSyncSendSaleFscOrderToYCBusiReqBO fscSyncSendSaleFscOrderToYCBusiReqBO);
}
