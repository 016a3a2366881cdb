/*
 * Requires a pre-deposit agreement id, hands the request to the business service and copies the
 * result into this endpoint's response. Unlike the adjustment endpoints, which round-trip through
 * JSON, this one fills its response by BeanUtils property copying in both directions.
 */
package com.zenronix.fsc.common.ability.impl;

import com.zenronix.fsc.common.ability.api.FscQryPreDepositAgreementDetailAbilityService;
import com.zenronix.fsc.common.ability.bo.FscQryPreDepositAgreementDetailAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscQryPreDepositAgreementDetailAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscQryPreDepositAgreementDetailBusiService;
import com.zenronix.fsc.common.busi.bo.FscQryPreDepositAgreementDetailBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscQryPreDepositAgreementDetailBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscQryPreDepositAgreementDetailAbilityService")
public class FscQryPreDepositAgreementDetailAbilityServiceImpl implements FscQryPreDepositAgreementDetailAbilityService {

    @Autowired
    private FscQryPreDepositAgreementDetailBusiService fscQryPreDepositAgreementDetailBusiService;

    @PostMapping("qryPreDepositAgreementDetail")
    public FscQryPreDepositAgreementDetailAbilityRspBO qryPreDepositAgreementDetail(@RequestBody FscQryPreDepositAgreementDetailAbilityReqBO reqBO) {
        // Validation runs before any object is built, so a missing id never reaches the business
        // service.
        initParam(reqBO);
        FscQryPreDepositAgreementDetailAbilityRspBO rspBO = new FscQryPreDepositAgreementDetailAbilityRspBO();
        FscQryPreDepositAgreementDetailBusiReqBO busiReqBO = new FscQryPreDepositAgreementDetailBusiReqBO();
        // Copies same-named properties with compatible types into the business request.
        BeanUtils.copyProperties(reqBO, busiReqBO);
        FscQryPreDepositAgreementDetailBusiRspBO busiRspBO = fscQryPreDepositAgreementDetailBusiService.qryPreDepositAgreementDetail(busiReqBO);
        // Top-level properties only: lists and nested objects are shared by reference. A property
        // whose type differs between the two classes is silently left unset.
        BeanUtils.copyProperties(busiRspBO, rspBO);
        return rspBO;
    }

    /**
     * Public, but only called from the endpoint method in this class. It throws code 191000 when
     * preDepositAgreementId is null.
     */
    public void initParam(FscQryPreDepositAgreementDetailAbilityReqBO reqBO) {
        if (null == reqBO.getPreDepositAgreementId()) {
            throw new FscBusinessException("191000", "入参[preDepositAgreementId]不能为空");
        }
    }
}
