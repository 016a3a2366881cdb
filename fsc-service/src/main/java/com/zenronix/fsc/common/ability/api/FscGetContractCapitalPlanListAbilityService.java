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
 * 通过合同编号获取合同收付款计划列表
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud}
)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscGetContractCapitalPlanListAbilityService")
public interface FscGetContractCapitalPlanListAbilityService {

    /**
     * 通过合同编号获取合同收付款计划列表
     *
     * @param fscGetContractCapitalPlanListAbilityReqBO
     * @return
     */
    @PostMapping(value = "getContractCapitalPlanList")
    FscGetContractCapitalPlanListAbilityRspBO getContractCapitalPlanList(@RequestBody FscGetContractCapitalPlanListAbilityReqBO fscGetContractCapitalPlanListAbilityReqBO);

}
