/*
 * Publishes the frozen pre-deposit record list query as an HTTP POST endpoint that only adapts
 * objects between layers. The incoming request is copied by property name into a business request
 * and passed to the business service. The returned business response is copied into a new ability
 * response for the caller. No filters or paging fields are checked here, so their rules live in
 * the business layer.
 */
package com.zenronix.fsc.common.ability.impl;

import com.zenronix.fsc.common.ability.api.FscQryPreDepositFrozenRecordListAbilityService;
import com.zenronix.fsc.common.ability.bo.FscQryPreDepositFrozenRecordListAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscQryPreDepositFrozenRecordListAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscQryPreDepositFrozenRecordListBusiService;
import com.zenronix.fsc.common.busi.bo.FscQryPreDepositFrozenRecordListBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscQryPreDepositFrozenRecordListBusiRspBO;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscQryPreDepositFrozenRecordListAbilityService")
public class FscQryPreDepositFrozenRecordListAbilityServiceImpl implements FscQryPreDepositFrozenRecordListAbilityService {

    /**
     * The Spring-injected business service that performs the actual list query.
     */
    @Autowired
    private FscQryPreDepositFrozenRecordListBusiService fscQryPreDepositFrozenRecordListBusiService;

    /**
     * Bound to POST on the class path plus qryPreDepositFrozenRecordList; any body that
     * deserialises into the request object is forwarded unchanged.
     */
    @PostMapping("qryPreDepositFrozenRecordList")
    public FscQryPreDepositFrozenRecordListAbilityRspBO qryPreDepositFrozenRecordList(@RequestBody FscQryPreDepositFrozenRecordListAbilityReqBO fscQryPreDepositFrozenRecordListAbilityReqBO) {
        FscQryPreDepositFrozenRecordListAbilityRspBO fscQryPreDepositFrozenRecordListAbilityRspBO = new FscQryPreDepositFrozenRecordListAbilityRspBO();
        FscQryPreDepositFrozenRecordListBusiReqBO fscQryPreDepositFrozenRecordListBusiReqBO = new FscQryPreDepositFrozenRecordListBusiReqBO();
        // Property-name matching means fields present on the ability request but absent from the
        // business request are dropped without an error.
        BeanUtils.copyProperties(fscQryPreDepositFrozenRecordListAbilityReqBO,fscQryPreDepositFrozenRecordListBusiReqBO);
        FscQryPreDepositFrozenRecordListBusiRspBO fscQryPreDepositFrozenRecordListBusiRspBO = fscQryPreDepositFrozenRecordListBusiService.qryPreDepositFrozenRecordList(fscQryPreDepositFrozenRecordListBusiReqBO);
        // The result list and any other same-named properties are copied across; a null business
        // response would make copyProperties throw IllegalArgumentException.
        BeanUtils.copyProperties(fscQryPreDepositFrozenRecordListBusiRspBO,fscQryPreDepositFrozenRecordListAbilityRspBO);
        return fscQryPreDepositFrozenRecordListAbilityRspBO;
    }
}
