/*
 * Declares a single call that takes a FscExtIspSynsBillCheckStatusServiceReqBO and returns the
 * matching response object; both types come from the shared external-api bo package.
 */
package com.zenronix.fsc.busibase.external.api.isp;

import com.zenronix.fsc.busibase.external.api.bo.FscExtIspSynsBillCheckStatusServiceReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscExtIspSynsBillCheckStatusServiceRspBO;

public interface FscExtIspSynsBillCheckStatusService {

    FscExtIspSynsBillCheckStatusServiceRspBO syncBillCheckStatus(FscExtIspSynsBillCheckStatusServiceReqBO fscExtIspSynsBillCheckStatusServiceReqBO);
}
