package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscMerchantDeleteAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscMerchantDeleteAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 删除商户
 */
@TempServiceInfo(version = "2.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscMerchantDeleteAbilityService")
public interface FscMerchantDeleteAbilityService {

    /**
     * 删除商户
     */
    @PostMapping("deleteMerchant")
    FscMerchantDeleteAbilityRspBO deleteMerchant(@RequestBody FscMerchantDeleteAbilityReqBO reqInfo);
}
