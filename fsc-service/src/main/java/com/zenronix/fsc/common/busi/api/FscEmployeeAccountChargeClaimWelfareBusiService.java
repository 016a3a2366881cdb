/*
 * One-method contract for an employee welfare account charge claim, using the general account
 * charge claim request and response types rather than welfare-specific ones.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscAccountChargeClaimBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAccountChargeClaimBusiRspBO;

/**
 * Service implemented by FscEmployeeAccountChargeClaimWelfareBusiServiceImpl.
 */
public interface FscEmployeeAccountChargeClaimWelfareBusiService {

    FscAccountChargeClaimBusiRspBO dealAccountChargeClaim(FscAccountChargeClaimBusiReqBO reqBO);
}
