/*
 * Declares a Spring Cloud Feign client for the "fsc-service" service, exposing one POST call that
 * sends an order id and returns a response object. The class-level mapping joins group, version
 * and the interface's full name into the path prefix.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscSendServiceFeeBillOrderAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscSendServiceFeeBillOrderAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version here repeat the first two segments of the request mapping path below.
 */
@TempServiceInfo(version = "1.0.0",group = "FSC_GROUP_DEV",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscSendServiceFeeBillOrderAbilityService")
public interface FscSendServiceFeeBillOrderAbilityService {

    /**
     * Appended to the class-level prefix; the request object travels as the request body.
     */
    @PostMapping(value = "sendServiceFeeBillOrder")
    FscSendServiceFeeBillOrderAbilityRspBO sendServiceFeeBillOrder(@RequestBody FscSendServiceFeeBillOrderAbilityReqBO fscSendServiceFeeBillOrderAbilityReqBO);

}
