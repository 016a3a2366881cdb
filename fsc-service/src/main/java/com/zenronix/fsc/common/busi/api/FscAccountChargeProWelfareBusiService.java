/*
 * Has the same method name and BO pair as FscAccountChargeProBusiService but is a separate type,
 * so each can have its own implementation.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscAccountChargeBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAccountChargeBusiRspBO;

/**
 * Service implemented by FscAccountChargeProBusiWelfareServiceImpl.
 */
public interface FscAccountChargeProWelfareBusiService {

    FscAccountChargeBusiRspBO dealAccountCharge(FscAccountChargeBusiReqBO reqBO);
}
