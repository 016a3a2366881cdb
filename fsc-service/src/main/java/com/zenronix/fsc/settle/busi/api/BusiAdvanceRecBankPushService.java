/*
 * Declares one operation, addAdvanceRecBankPush, that takes an AdvanceRecBankPush request and
 * returns its own push response.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiAdvanceRecBankPushReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiAdvanceRecBankPushRspBO;

/**
 * Service contract of BusiAdvanceRecBankPushServiceImpl.
 */
public interface BusiAdvanceRecBankPushService {

    BusiAdvanceRecBankPushRspBO addAdvanceRecBankPush(BusiAdvanceRecBankPushReqBO reqBO);
}
