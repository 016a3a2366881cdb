/*
 * Serves a parameter query by paramCode, forwarding it to the external qryListDetail service. It
 * first validates the request, then maps it onto the external request type through JSON. If the
 * first external reply is missing or not "0000", it asks once more with the exception flag set to
 * MERCHANT_NOT_EXCEPTION and no relId or relName. Whichever reply it ends with is mapped back by
 * field name and returned.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalRspBO;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.common.ability.api.FscCfcUniteParamQryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscCfcUniteParamQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscCfcUniteParamQryAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscCfcUniteParamQryAbilityService")
public class FscCfcUniteParamQryAbilityServiceImpl implements FscCfcUniteParamQryAbilityService {

    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;


    @PostMapping("cfcUniteParamQry")
    public FscCfcUniteParamQryAbilityRspBO cfcUniteParamQry(@RequestBody FscCfcUniteParamQryAbilityReqBO reqBO){
        // Validation runs before any external call, so a bad request fails fast with code
        // "191000".
        this.val(reqBO);
        // The JSON round trip carries over fields whose names match in both request types,
        // including paramCode.
        FscCfcUniteParamQryListDetailExternalReqBO externalReqBO = JSON.parseObject(JSONObject.toJSONString(reqBO),FscCfcUniteParamQryListDetailExternalReqBO.class);

        FscCfcUniteParamQryListDetailExternalRspBO externalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(externalReqBO);
        if (externalRspBO == null || !"0000".equals(externalRspBO.getRespCode())){
            // The fallback query reuses the same request object with these three fields
            // overwritten, so every other criterion stays the same.
            externalReqBO.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION);
            externalReqBO.setRelId(null);
            externalReqBO.setRelName(null);
            // The second reply is not checked, so a failed fallback is returned to the caller as
            // it stands.
            externalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(externalReqBO);
        }

        // A null reply serializes to "null" and parses back to null, so the method can return null
        // when both calls yield nothing.
        return JSON.parseObject(JSONObject.toJSONString(externalRspBO),FscCfcUniteParamQryAbilityRspBO.class);
    }

    /**
     * StringUtils.isEmpty is true for both null and "", so either one is rejected for paramCode.
     */
    public void val(FscCfcUniteParamQryAbilityReqBO reqBO){
        if (reqBO == null){
            throw new FscBusinessException("191000","入参不能为空");
        }
        if (StringUtils.isEmpty(reqBO.getParamCode())){
            throw new FscBusinessException("191000","入参[paramCode]不能为空");
        }
    }
}
