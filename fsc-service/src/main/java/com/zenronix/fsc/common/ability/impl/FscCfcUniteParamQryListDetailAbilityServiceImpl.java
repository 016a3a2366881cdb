/*
 * Passes a configuration query straight through to an external service. The request is converted
 * into the external request BO with JUtil.js, qryListDetail is called, and the result is converted
 * into the ability response type, with no validation or post-processing.
 */
package com.zenronix.fsc.common.ability.impl;

import com.zenronix.dyc.base.utils.JUtil;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalReqBO;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.common.ability.api.FscCfcUniteParamQryListDetailAbilityService;
import com.zenronix.fsc.common.ability.bo.FscCfcUniteParamQryListDetailAbilityServiceReqBo;
import com.zenronix.fsc.common.ability.bo.FscCfcUniteParamQryListDetailAbilityServiceRspBo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscCfcUniteParamQryListDetailAbilityService")
public class FscCfcUniteParamQryListDetailAbilityServiceImpl implements FscCfcUniteParamQryListDetailAbilityService {

    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;

    @PostMapping("qryFscConfig")
    public FscCfcUniteParamQryListDetailAbilityServiceRspBo qryFscConfig(@RequestBody FscCfcUniteParamQryListDetailAbilityServiceReqBo reqBo) {

        // Whatever the external service returns, including error codes, is passed on unchanged
        // apart from the type conversion.
        return JUtil.js(fscCfcUniteParamQryListDetailExternalService.qryListDetail(JUtil.js(reqBo, FscCfcUniteParamQryListDetailExternalReqBO.class)), FscCfcUniteParamQryListDetailAbilityServiceRspBo.class);
    }
}
