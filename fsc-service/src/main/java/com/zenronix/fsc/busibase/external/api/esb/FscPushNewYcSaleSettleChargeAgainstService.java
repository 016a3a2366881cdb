/*
 * Contract with one method, pushNewYcSaleSettleChargeAgainst, the sale-side counterpart of the
 * purchase interface; the two share no BO types, so a change to one side's request leaves the
 * other unaffected.
 */
package com.zenronix.fsc.busibase.external.api.esb;

import com.zenronix.fsc.busibase.external.api.bo.FscPushNewYcSaleSettleChargeAgainstReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushNewYcSaleSettleChargeAgainstRspBO;

/**
 * FscPushNewYcSaleSettleChargeAgainstService
 */
public interface FscPushNewYcSaleSettleChargeAgainstService {

    FscPushNewYcSaleSettleChargeAgainstRspBO pushNewYcSaleSettleChargeAgainst(FscPushNewYcSaleSettleChargeAgainstReqBO arg);
}
