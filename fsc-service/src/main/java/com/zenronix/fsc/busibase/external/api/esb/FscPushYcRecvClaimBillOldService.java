/*
 * Contract with one method, pushRecvClaimBillOld, whose request type carries the Old suffix while
 * its response, FscPushYcRecvClaimBillRspBO, does not.
 */
package com.zenronix.fsc.busibase.external.api.esb;

import com.zenronix.fsc.busibase.external.api.bo.FscPushYcRecvClaimBillOldReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushYcRecvClaimBillRspBO;

/**
 * FscPushYcRecvClaimBillOldService
 */
public interface FscPushYcRecvClaimBillOldService {

    FscPushYcRecvClaimBillRspBO pushRecvClaimBillOld(FscPushYcRecvClaimBillOldReqBO reqBO);
}
