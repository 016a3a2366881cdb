/*
 * Declares qryListDetail, the one method of this adapter, which takes an
 * FscCfcUniteParamQryListDetailExternalReqBO and returns the matching response bean.
 */
package com.zenronix.fsc.external.api.cfc;

import com.zenronix.fsc.external.api.bo.FscCfcUniteParamQryListDetailExternalReqBO;
import com.zenronix.fsc.external.api.bo.FscCfcUniteParamQryListDetailExternalRspBO;

/**
 * Written from FscCfcUniteParamQryListDetailExternalServiceImpl.java.
 */
public interface FscCfcUniteParamQryListDetailExternalService {

    FscCfcUniteParamQryListDetailExternalRspBO qryListDetail(FscCfcUniteParamQryListDetailExternalReqBO reqBO);
}
