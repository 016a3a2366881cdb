/*
 * Serves the order-based variant of the contract capital plan detail list as a POST endpoint,
 * reusing the same request and response types as the plain list endpoint and delegating each call
 * to the order-ID business service without any local logic.
 */
package com.zenronix.fsc.common.ability.impl;

import com.zenronix.fsc.common.ability.api.FscGetContractCapitalPlanListByOrderIdsAbilityService;
import com.zenronix.fsc.common.ability.bo.FscGetContractCapitalPlanListAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscGetContractCapitalPlanListAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscGetContractCapitalPlanListByOrderIdsBusiService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 合同资金计划明细列表 订单查询
 **/
@RestController
@RequestMapping({"FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscGetContractCapitalPlanListByOrderIdsAbilityService"})
public class FscGetContractCapitalPlanListByOrderIdsAbilityServiceImpl implements FscGetContractCapitalPlanListByOrderIdsAbilityService {
    @Autowired
    private FscGetContractCapitalPlanListByOrderIdsBusiService fscGetContractCapitalPlanListByOrderIdsBusiService;

    @PostMapping({"getContractCapitalPlanListByOrderIds"})
    public FscGetContractCapitalPlanListAbilityRspBO getContractCapitalPlanListByOrderIds(@RequestBody FscGetContractCapitalPlanListAbilityReqBO reqBO) {
        // Whatever the business service returns or throws reaches the caller unchanged; Spring
        // binds the JSON request body to the request object before this forwarding call.
        return fscGetContractCapitalPlanListByOrderIdsBusiService.getContractCapitalPlanListByOrderIds(reqBO);
    }
}
