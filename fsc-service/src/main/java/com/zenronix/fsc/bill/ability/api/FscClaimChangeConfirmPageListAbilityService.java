package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscClaimChangeConfirmPageListAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscClaimChangeConfirmPageListAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 认领单确认列表查询 服务
 */
@TempServiceInfo(version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV" + "/" + "1.0.0" + "/" + "com.zenronix.fsc.bill.ability.api.FscClaimChangeConfirmPageListAbilityService")
public interface FscClaimChangeConfirmPageListAbilityService {

    /**
     * fsc--B单变更认领确认列表查询
     *
     * @param reqBO
     * @return
     */
    @PostMapping(value = "getClaimChangeConfirmPageList")
    FscClaimChangeConfirmPageListAbilityRspBO getClaimChangeConfirmPageList(@RequestBody FscClaimChangeConfirmPageListAbilityReqBO reqBO);

}
