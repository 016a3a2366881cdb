/*
 * Feign client interface for fsc-service with a single POST call. It carries a
 * BkFscPushKunPengPayAbilityServiceReqBO in the body and returns a
 * BkFscPushKunPengPayAbilityServiceRspBO decoded from the response.
 */
package com.zenronix.fsc.bill.ability.extension.api;

import com.zenronix.fsc.bill.ability.extension.bo.BkFscPushKunPengPayAbilityServiceReqBO;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscPushKunPengPayAbilityServiceRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.extension.api.BkFscPushKunPengPayAbilityService")
public interface BkFscPushKunPengPayAbilityService {
    /**
     * The segment pushKunPengPayInfo is appended to the type-level prefix. The method name matches
     * it here, but only the path string decides the URL.
     */
    @PostMapping("pushKunPengPayInfo")
    BkFscPushKunPengPayAbilityServiceRspBO pushKunPengPayInfo(@RequestBody BkFscPushKunPengPayAbilityServiceReqBO reqBo);
}
