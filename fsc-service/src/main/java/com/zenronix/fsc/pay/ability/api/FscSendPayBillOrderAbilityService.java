/*
 * Wraps the remote sendPayBillOrder operation of fsc-service in a Feign interface. A caller passes
 * a request BO, the proxy posts it, and the reply is read into the response BO.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscSendPayBillOrderAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscSendPayBillOrderAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Tags the interface with a service version, a group and a SpringCloud invoke type for the
 * surrounding service framework.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscSendPayBillOrderAbilityService")
public interface FscSendPayBillOrderAbilityService {

    @PostMapping(value = "sendPayBillOrder")
    FscSendPayBillOrderAbilityRspBO sendPayBillOrder(@RequestBody FscSendPayBillOrderAbilityReqBO fscSendPayBillOrderAbilityReqBO);
}
