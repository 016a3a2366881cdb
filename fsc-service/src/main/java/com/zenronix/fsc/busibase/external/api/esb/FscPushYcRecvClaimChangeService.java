/*
 * Contract with one method, pushRecvClaimChange, mapping FscPushYcRecvClaimChangeReqBO to
 * FscPushYcRecvClaimChangeRspBO.
 */
package com.zenronix.fsc.busibase.external.api.esb;

import com.zenronix.fsc.busibase.external.api.bo.FscPushYcRecvClaimChangeReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushYcRecvClaimChangeRspBO;

public interface FscPushYcRecvClaimChangeService {

    FscPushYcRecvClaimChangeRspBO pushRecvClaimChange(FscPushYcRecvClaimChangeReqBO fscPushYcRecvClaimChangeReqBO);
}
