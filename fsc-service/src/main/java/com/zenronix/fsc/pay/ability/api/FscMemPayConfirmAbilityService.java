/*
 * Feign client for fsc-service whose single method the OpenFeign proxy turns into a remote HTTP
 * call. The interface holds no logic of its own, only the path and the types exchanged.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscMemPayConfirmAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscMemPayConfirmAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 差旅特殊事项付款单-确认
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscMemPayConfirmAbilityService")
public interface FscMemPayConfirmAbilityService {

    // Resolves to a POST on the class-level path plus dealMemPayConfirm; reqBO travels as the body
    // and the reply becomes the response object.
    @PostMapping("dealMemPayConfirm")
    public FscMemPayConfirmAbilityRspBO dealMemPayConfirm(@RequestBody FscMemPayConfirmAbilityReqBO reqBO);
}
