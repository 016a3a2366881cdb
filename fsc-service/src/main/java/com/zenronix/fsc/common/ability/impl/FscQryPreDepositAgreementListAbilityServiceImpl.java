/*
 * Passes a pre-deposit agreement list query straight to the business service with no validation of
 * its own, then copies the business response back by property name. Paging and filter fields reach
 * the business layer only if they share name and compatible type across the two request classes.
 */
package com.zenronix.fsc.common.ability.impl;

import com.zenronix.fsc.common.ability.api.FscQryPreDepositAgreementListAbilityService;
import com.zenronix.fsc.common.ability.bo.FscQryPreDepositAgreementListAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscQryPreDepositAgreementListAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscQryPreDepositAgreementListBusiService;
import com.zenronix.fsc.common.busi.bo.FscQryPreDepositAgreementListBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscQryPreDepositAgreementListBusiRspBO;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscQryPreDepositAgreementListAbilityService")
public class FscQryPreDepositAgreementListAbilityServiceImpl implements FscQryPreDepositAgreementListAbilityService {

    @Autowired
    private FscQryPreDepositAgreementListBusiService fscQryPreDepositAgreementListBusiService;

    @PostMapping("qryPreDepositAgreementList")
    public FscQryPreDepositAgreementListAbilityRspBO qryPreDepositAgreementList(@RequestBody FscQryPreDepositAgreementListAbilityReqBO reqBO) {
        FscQryPreDepositAgreementListAbilityRspBO rspBO = new FscQryPreDepositAgreementListAbilityRspBO();
        FscQryPreDepositAgreementListBusiReqBO busiReqBO = new FscQryPreDepositAgreementListBusiReqBO();
        // Every check on the query is left to the business service.
        BeanUtils.copyProperties(reqBO, busiReqBO);
        FscQryPreDepositAgreementListBusiRspBO busiRspBO = fscQryPreDepositAgreementListBusiService.qryPreDepositAgreementList(busiReqBO);
        // Copies top-level properties only, so the returned list is the same instance the business
        // response holds; fields with differing types stay unset.
        BeanUtils.copyProperties(busiRspBO, rspBO);
        return rspBO;
    }
}
