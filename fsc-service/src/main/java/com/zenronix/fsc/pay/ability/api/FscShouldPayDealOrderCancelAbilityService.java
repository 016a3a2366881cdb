/*
 * Declares a Feign client on the fsc-service name exposing one POST operation, dealOrderCancel,
 * which posts the request object as JSON and returns the decoded response object.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscShouldPayDealOrderCancelAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscShouldPayDealOrderCancelAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 应付处理订单取消
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscShouldPayDealOrderCancelAbilityService")
public interface FscShouldPayDealOrderCancelAbilityService {
    // The segment dealOrderCancel is generic, but it sits under the interface-specific class
    // prefix, so it does not collide with routes of other clients in this package.
    @PostMapping(value = "dealOrderCancel")
    FscShouldPayDealOrderCancelAbilityRspBO dealOrderCancel(@RequestBody FscShouldPayDealOrderCancelAbilityReqBO reqBO);
}
