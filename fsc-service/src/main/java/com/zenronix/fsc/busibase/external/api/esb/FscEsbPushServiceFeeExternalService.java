/*
 * Contract with one operation, dealPushServiceFee, mapping FscEsbPushServiceFeeExternalReqBO to
 * FscEsbPushServiceFeeExternalRspBO, with no shared state.
 */
package com.zenronix.fsc.busibase.external.api.esb;

import com.zenronix.fsc.busibase.external.api.bo.FscEsbPushServiceFeeExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbPushServiceFeeExternalRspBO;

/**
 * FscEsbPushServiceFeeExternalService
 */
public interface FscEsbPushServiceFeeExternalService {

    FscEsbPushServiceFeeExternalRspBO dealPushServiceFee(FscEsbPushServiceFeeExternalReqBO reqBO);
}
