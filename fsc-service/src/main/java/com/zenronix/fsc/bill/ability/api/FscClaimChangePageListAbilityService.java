package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscClaimChangePageListAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscClaimChangePageListAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 认领单列表查询 服务
 */
@TempServiceInfo(version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV" + "/" + "1.0.0" + "/" + "com.zenronix.fsc.bill.ability.api.FscClaimChangePageListAbilityService")
public interface FscClaimChangePageListAbilityService {

    /**
     * fsc--B单变更认领列表查询
     *
     * @param reqBO
     * @return
     */
    @PostMapping(value = "getList")
    FscClaimChangePageListAbilityRspBO getList(@RequestBody FscClaimChangePageListAbilityReqBO reqBO);

}
