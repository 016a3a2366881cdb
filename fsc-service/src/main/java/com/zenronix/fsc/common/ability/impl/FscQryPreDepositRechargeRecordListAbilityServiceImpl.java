/*
 * Provides the pre-deposit recharge record list query as an HTTP POST endpoint that forwards to
 * the business layer. The request body is copied by property name into a business request, the
 * business service runs the query, and its response is copied into a new ability response. No
 * input is validated at this level, so whatever the body contains is passed on as-is.
 */
package com.zenronix.fsc.common.ability.impl;

import com.zenronix.fsc.common.ability.api.FscQryPreDepositRechargeRecordListAbilityService;
import com.zenronix.fsc.common.ability.bo.FscQryPreDepositRechargeRecordListAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscQryPreDepositRechargeRecordListAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscQryPreDepositRechargeRecordListBusiService;
import com.zenronix.fsc.common.busi.bo.FscQryPreDepositRechargeRecordListBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscQryPreDepositRechargeRecordListBusiRspBO;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscQryPreDepositRechargeRecordListAbilityService")
public class FscQryPreDepositRechargeRecordListAbilityServiceImpl implements FscQryPreDepositRechargeRecordListAbilityService {

    /**
     * Spring-injected business service that holds the list query logic.
     */
    @Autowired
    private FscQryPreDepositRechargeRecordListBusiService fscQryPreDepositRechargeRecordListBusiService;

    /**
     * Handles POST on the class path plus qryPreDepositRechargeRecordList, with the JSON body
     * mapped to the request object.
     */
    @PostMapping("qryPreDepositRechargeRecordList")
    public FscQryPreDepositRechargeRecordListAbilityRspBO qryPreDepositRechargeRecordList(@RequestBody FscQryPreDepositRechargeRecordListAbilityReqBO fscQryPreDepositRechargeRecordListAbilityReqBO) {
        FscQryPreDepositRechargeRecordListAbilityRspBO fscQryPreDepositRechargeRecordListAbilityRspBO = new FscQryPreDepositRechargeRecordListAbilityRspBO();
        FscQryPreDepositRechargeRecordListBusiReqBO fscQryPreDepositRechargeRecordListBusiReqBO = new FscQryPreDepositRechargeRecordListBusiReqBO();
        // Property names must line up between the two request classes; a field present only on the
        // ability side is silently left out.
        BeanUtils.copyProperties(fscQryPreDepositRechargeRecordListAbilityReqBO,fscQryPreDepositRechargeRecordListBusiReqBO);
        // All filtering and any paging happen in this call; this layer adds nothing to the query.
        FscQryPreDepositRechargeRecordListBusiRspBO fscQryPreDepositRechargeRecordListBusiRspBO = fscQryPreDepositRechargeRecordListBusiService.qryPreDepositRechargeRecordList(fscQryPreDepositRechargeRecordListBusiReqBO);
        // Copies the business result into the ability response by name; if the business layer
        // returns null, copyProperties throws IllegalArgumentException.
        BeanUtils.copyProperties(fscQryPreDepositRechargeRecordListBusiRspBO,fscQryPreDepositRechargeRecordListAbilityRspBO);
        return fscQryPreDepositRechargeRecordListAbilityRspBO;
    }
}
