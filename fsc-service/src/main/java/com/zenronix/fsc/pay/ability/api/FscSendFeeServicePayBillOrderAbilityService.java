/*
 * Calling sendFeeServicePayBillOrder on this Feign client sends an HTTP POST to the service named
 * fsc-service and returns its answer as the response BO. The interface itself holds no logic or
 * state.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscSendFeeServicePayBillOrderAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscSendFeeServicePayBillOrderAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscSendFeeServicePayBillOrderAbilityService")
public interface FscSendFeeServicePayBillOrderAbilityService {

    /**
     * The resolved path is FSC_GROUP_DEV/1.0.0/, then the fully qualified interface name, then
     * sendFeeServicePayBillOrder, with the request BO as the body.
     */
    @PostMapping(value = "sendFeeServicePayBillOrder")
    FscSendFeeServicePayBillOrderAbilityRspBO sendFeeServicePayBillOrder(@RequestBody FscSendFeeServicePayBillOrderAbilityReqBO fscSendFeeServicePayBillOrderAbilityReqBO);
}
