/*
 * Declares a push operation with its own request and response pair, plus two public String
 * helpers, one returning a String and one returning a boolean.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscPushNewYcSaleSettleChargeAgainstBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPushNewYcSaleSettleChargeAgainstBusiRspBO;

/**
 * Service implemented by FscPushNewYcSaleSettleChargeAgainstBusiServiceImpl.
 */
public interface FscPushNewYcSaleSettleChargeAgainstBusiService {

    FscPushNewYcSaleSettleChargeAgainstBusiRspBO pushNewYcSaleSettleChargeAgainst(FscPushNewYcSaleSettleChargeAgainstBusiReqBO reqBO);

    /**
     * A public helper that takes one String, named fullDateTime, and returns a String, so callers
     * outside the push flow can call it as well.
     */
    String getBillDate(String fullDateTime);

    /**
     * Takes one String and returns a primitive boolean, so it cannot return null.
     */
    boolean validateDate(String date);
}
