/*
 * Contract for the unified parameter list-detail query, offered as two methods that take the same
 * request type and return the same response type, so a caller picks between them by name.
 */
package com.zenronix.fsc.busibase.external.api.cfc;

import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalRspBO;

/**
 * @description: 统一参数查询列表明细能力
 */
public interface FscCfcUniteParamQryListDetailExternalService {

    /**
     * 统一参数查询列表明细能力
     *
     * @param reqBO
     * @return
     */
    FscCfcUniteParamQryListDetailExternalRspBO qryListDetail(FscCfcUniteParamQryListDetailExternalReqBO reqBO);

    /**
     * Same request and response types as qryListDetail; the signature alone sets no other
     * difference between the two calls.
     */
    FscCfcUniteParamQryListDetailExternalRspBO qryAllListDetail(FscCfcUniteParamQryListDetailExternalReqBO reqBO);
}
