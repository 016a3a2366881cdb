package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscPushNewYcPurSettleChargeAgainstBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscPushNewYcPurSettleChargeAgainstBusiRspBO;

/**
 * Business service called by the bill ability services; declared from its callers.
 */
public interface FscPushNewYcPurSettleChargeAgainstBusiService {

    FscPushNewYcPurSettleChargeAgainstBusiRspBO dealPushYcPurSettleCharge(FscPushNewYcPurSettleChargeAgainstBusiReqBO reqBO);

    FscPushNewYcPurSettleChargeAgainstBusiRspBO dealPushFail(FscPushNewYcPurSettleChargeAgainstBusiReqBO reqBO);
}
