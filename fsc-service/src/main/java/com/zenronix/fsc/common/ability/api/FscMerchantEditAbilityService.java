/*
 * Declares the Feign client used to edit a merchant's basic data in fsc-service. The generated
 * proxy turns the call into an HTTP POST under the FSC_GROUP_DEV, version 2.0.0 prefix. The
 * interface carries no code of its own.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscMerchantEditAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscMerchantEditAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

import com.zenronix.utils.generatedoc.annotation.DocInterface;
/**
 * 修改商户基础信息服务
 */
@TempServiceInfo(version = "2.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscMerchantEditAbilityService")
public interface FscMerchantEditAbilityService {
    /**
     * Posts the edit request to the prefix plus editMerchant and hands back the provider's reply.
     * Any validation or persistence happens on the fsc-service side.
     */
    @PostMapping("editMerchant")
    FscMerchantEditAbilityRspBO editMerchant(@RequestBody FscMerchantEditAbilityReqBO fscMerchantEditAbilityReqBO);
}
