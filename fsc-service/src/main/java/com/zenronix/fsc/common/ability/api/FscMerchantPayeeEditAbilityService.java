/*
 * Declares a Feign client for editing merchant payee information held by fsc-service. One POST
 * endpoint carries the whole edit request, and the provider's answer returns as the matching
 * response object.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscMerchantPayeeEditAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscMerchantPayeeEditAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

import com.zenronix.utils.generatedoc.annotation.DocInterface;
/**
 * 商户收款信息编辑服务
 */
@TempServiceInfo(version = "2.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscMerchantPayeeEditAbilityService")
public interface FscMerchantPayeeEditAbilityService {
    /**
     * dealEdit is also the last path segment in FscPayChannelEditAbilityService. The two routes
     * stay distinct only because their class-level prefixes name different interfaces.
     */
    @PostMapping("dealEdit")
    FscMerchantPayeeEditAbilityRspBO dealEdit(@RequestBody FscMerchantPayeeEditAbilityReqBO fscMerchantPayeeEditAbilityReqBO);
}
