/*
 * Declares a Spring Cloud OpenFeign client of the fsc-service application for creating a merchant,
 * reached under the versioned, group-prefixed path set at class level.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscMerchantCreateAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscMerchantCreateAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

import com.zenronix.utils.generatedoc.annotation.DocInterface;
/**
 * 商户新建服务
 */
@TempServiceInfo(version = "2.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscMerchantCreateAbilityService")
public interface FscMerchantCreateAbilityService {
    // The request object goes as the JSON body of a POST to dealCreate under the class path, and
    // the reply body is read back as the create response object.
    @PostMapping("dealCreate")
    FscMerchantCreateAbilityRspBO dealCreate (@RequestBody FscMerchantCreateAbilityReqBO reqInfo);
}
