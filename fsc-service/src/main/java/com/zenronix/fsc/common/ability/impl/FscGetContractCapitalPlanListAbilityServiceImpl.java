/*
 * Exposes the contract capital plan detail list as a POST endpoint under the service-interface
 * path and hands each request straight to the injected business service, returning its response
 * unchanged; no checks or mapping happen at this layer.
 */
package com.zenronix.fsc.common.ability.impl;

import com.zenronix.fsc.common.ability.api.FscGetContractCapitalPlanListAbilityService;
import com.zenronix.fsc.common.ability.bo.FscGetContractCapitalPlanListAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscGetContractCapitalPlanListAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscGetContractCapitalPlanListBusiService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 合同资金计划明细列表
 **/
@RestController
@RequestMapping(
        {"FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscGetContractCapitalPlanListAbilityService"})
public class FscGetContractCapitalPlanListAbilityServiceImpl implements FscGetContractCapitalPlanListAbilityService {
    @Autowired
    private FscGetContractCapitalPlanListBusiService fscGetContractCapitalPlanListBusiService;

    @Override
    @PostMapping({"getContractCapitalPlanList"})
    public FscGetContractCapitalPlanListAbilityRspBO getContractCapitalPlanList(@RequestBody FscGetContractCapitalPlanListAbilityReqBO reqBO) {
        // The request object is passed through as received, so any validation, paging or error
        // handling is left to the business service.
        return fscGetContractCapitalPlanListBusiService.getContractCapitalPlanList(reqBO);
    }
}
