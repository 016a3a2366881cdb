/*
 * Both operations share the same request and response BO types, so an implementation tells the
 * claim and claimed cases apart by the method called, not by the argument type.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscAccountChargeClaimBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAccountChargeClaimBusiRspBO;

/**
 * Service implemented by FscAccountChargeClaimBusiServiceImpl.
 */
public interface FscAccountChargeClaimBusiService {

    FscAccountChargeClaimBusiRspBO dealAccountChargeClaim(FscAccountChargeClaimBusiReqBO reqBO);

    FscAccountChargeClaimBusiRspBO dealAccountChargeClaimed(FscAccountChargeClaimBusiReqBO reqBO);
}
