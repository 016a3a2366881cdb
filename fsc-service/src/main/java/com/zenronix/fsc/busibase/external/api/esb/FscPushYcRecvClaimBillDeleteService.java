/*
 * Contract with one method, pushYcRecvClaimBillDelete, mapping FscPushYcRecvClaimBillDeleteReqBO
 * to FscPushYcRecvClaimBillDeleteRspBO, keeping no state.
 */
package com.zenronix.fsc.busibase.external.api.esb;

import com.zenronix.fsc.busibase.external.api.bo.FscPushYcRecvClaimBillDeleteReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushYcRecvClaimBillDeleteRspBO;

/**
 * FscPushYcRecvClaimBillDeleteService
 */
public interface FscPushYcRecvClaimBillDeleteService {

    FscPushYcRecvClaimBillDeleteRspBO pushYcRecvClaimBillDelete(FscPushYcRecvClaimBillDeleteReqBO reqBO);
}
