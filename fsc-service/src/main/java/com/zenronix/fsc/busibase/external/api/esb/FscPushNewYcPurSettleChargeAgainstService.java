/*
 * Contract with one method, pushNewYcPurSettleChargeAgainst, the purchase-side counterpart of
 * FscPushNewYcSaleSettleChargeAgainstService, which has its own separate request and response
 * types.
 */
package com.zenronix.fsc.busibase.external.api.esb;

import com.zenronix.fsc.busibase.external.api.bo.FscPushNewYcPurSettleChargeAgainstReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushNewYcPurSettleChargeAgainstRspBO;

/**
 * FscPushNewYcPurSettleChargeAgainstService
 */
public interface FscPushNewYcPurSettleChargeAgainstService {

    FscPushNewYcPurSettleChargeAgainstRspBO pushNewYcPurSettleChargeAgainst(FscPushNewYcPurSettleChargeAgainstReqBO arg);
}
