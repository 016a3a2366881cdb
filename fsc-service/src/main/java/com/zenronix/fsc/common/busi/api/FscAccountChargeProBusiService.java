/*
 * Single-method contract from FscAccountChargeBusiReqBO to FscAccountChargeBusiRspBO; the welfare
 * and Pur charge contracts in this package use the same BO pair.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscAccountChargeBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAccountChargeBusiRspBO;

/**
 * Service implemented by FscAccountChargeProBusiServiceImpl.
 */
public interface FscAccountChargeProBusiService {

    FscAccountChargeBusiRspBO dealAccountCharge(FscAccountChargeBusiReqBO reqBO);
}
