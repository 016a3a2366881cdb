package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscPushNewYcPayBillBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPushNewYcPayBillBusiRspBO;

/**
 * Busi service (methods as its callers use them).
 */
public interface FscPushNewYcPayBillBusiService {

    FscPushNewYcPayBillBusiRspBO dealPushPayBill(FscPushNewYcPayBillBusiReqBO fscPushNewYcPayBillBusiReqBO);
}
