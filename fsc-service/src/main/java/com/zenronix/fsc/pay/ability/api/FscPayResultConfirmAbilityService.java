/*
 * Feign client for fsc-service with one operation. It reuses the request and response types of the
 * payment confirmation client but posts to a path of its own.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscPayConfirmAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayConfirmAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 付款单-结果确认
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayResultConfirmAbilityService")
public interface FscPayResultConfirmAbilityService {

    // Posts reqBO to the prefix plus dealPayResultConfirm. Under Feign's default error handling, a
    // non-2xx reply is thrown as a FeignException rather than returned.
    @PostMapping("dealPayResultConfirm")
    public FscPayConfirmAbilityRspBO dealPayResultConfirm(@RequestBody FscPayConfirmAbilityReqBO reqBO);
}
