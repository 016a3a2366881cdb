/*
 * Makes the pre-deposit verification record list query available as an HTTP POST endpoint that
 * converts between layers. The request body is copied by property name into a business request,
 * and the business service performs the query. Its response is copied into a new ability response
 * and returned. Nothing is validated here, so every rule about the query's inputs belongs to the
 * business service.
 */
package com.zenronix.fsc.common.ability.impl;

import com.zenronix.fsc.common.ability.api.FscQryPreDepositVerificationRecordListAbilityService;
import com.zenronix.fsc.common.ability.bo.FscQryPreDepositVerificationRecordListAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscQryPreDepositVerificationRecordListAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscQryPreDepositVerificationRecordListBusiService;
import com.zenronix.fsc.common.busi.bo.FscQryPreDepositVerificationRecordListBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscQryPreDepositVerificationRecordListBusiRspBO;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscQryPreDepositVerificationRecordListAbilityService")
public class FscQryPreDepositVerificationRecordListAbilityServiceImpl implements FscQryPreDepositVerificationRecordListAbilityService {

    /**
     * Business service injected by Spring; it is the only collaborator and this bean keeps no
     * request state.
     */
    @Autowired
    private FscQryPreDepositVerificationRecordListBusiService fscQryPreDepositVerificationRecordListBusiService;

    /**
     * Bound to POST on the class path plus qryPreDepositVerificationRecordList, taking the request
     * as a JSON body.
     */
    @PostMapping("qryPreDepositVerificationRecordList")
    public FscQryPreDepositVerificationRecordListAbilityRspBO qryPreDepositVerificationRecordList(@RequestBody FscQryPreDepositVerificationRecordListAbilityReqBO fscQryPreDepositVerificationRecordListAbilityReqBO) {
        FscQryPreDepositVerificationRecordListAbilityRspBO fscQryPreDepositVerificationRecordListAbilityRspBO = new FscQryPreDepositVerificationRecordListAbilityRspBO();
        FscQryPreDepositVerificationRecordListBusiReqBO fscQryPreDepositVerificationRecordListBusiReqBO = new FscQryPreDepositVerificationRecordListBusiReqBO();
        // Copies only properties whose names and types match; adding a filter to the ability
        // request alone has no effect until the business request gets the same property.
        BeanUtils.copyProperties(fscQryPreDepositVerificationRecordListAbilityReqBO,fscQryPreDepositVerificationRecordListBusiReqBO);
        // The business service alone decides which records are returned.
        FscQryPreDepositVerificationRecordListBusiRspBO fscQryPreDepositVerificationRecordListBusiRspBO = fscQryPreDepositVerificationRecordListBusiService.qryPreDepositVerificationRecordList(fscQryPreDepositVerificationRecordListBusiReqBO);
        // The business result is copied by name into the ability response; a null business
        // response causes copyProperties to throw IllegalArgumentException.
        BeanUtils.copyProperties(fscQryPreDepositVerificationRecordListBusiRspBO,fscQryPreDepositVerificationRecordListAbilityRspBO);
        return fscQryPreDepositVerificationRecordListAbilityRspBO;
    }
}
