/*
 * Contract with one operation, getExtSystemInfo, that turns an
 * FscCfcGetExtSystemInfoExternalServiceReqBo into the matching response object; the interface
 * keeps no state and sets no call order.
 */
package com.zenronix.fsc.busibase.external.api.cfc;

import com.zenronix.fsc.busibase.external.api.bo.FscCfcGetExtSystemInfoExternalServiceReqBo;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcGetExtSystemInfoExternalServiceRspBo;

/**
 * FscCfcGetExtSystemInfoExternalService
 */
public interface FscCfcGetExtSystemInfoExternalService {

    FscCfcGetExtSystemInfoExternalServiceRspBo getExtSystemInfo(FscCfcGetExtSystemInfoExternalServiceReqBo reqBo);
}
