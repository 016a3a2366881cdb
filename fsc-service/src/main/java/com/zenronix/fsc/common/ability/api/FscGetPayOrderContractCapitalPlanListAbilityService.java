package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscGetContractCapitalPlanListAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscGetContractCapitalPlanListAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 付款单提交云票电核单-付款计划编号校验接口
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud}
)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscGetPayOrderContractCapitalPlanListAbilityService")
public interface FscGetPayOrderContractCapitalPlanListAbilityService {

    /**
     * 付款单提交云票电核单-付款计划编号校验接口
     *
     * @param fscGetContractCapitalPlanListAbilityReqBO
     * @return
     */
    @PostMapping(value = "getPayOrderContractCapitalPlanList")
    FscGetContractCapitalPlanListAbilityRspBO getPayOrderContractCapitalPlanList(@RequestBody FscGetContractCapitalPlanListAbilityReqBO fscGetContractCapitalPlanListAbilityReqBO);

}
