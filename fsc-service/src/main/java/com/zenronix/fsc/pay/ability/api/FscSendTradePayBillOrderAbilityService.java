/*
 * Defines the client side of a remote sendTradePayBillOrder call. Spring Cloud OpenFeign builds an
 * implementation that sends the request BO by POST to fsc-service and turns the reply into the
 * response BO.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscSendTradePayBillOrderAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscSendTradePayBillOrderAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * FscSendTradePayBillOrderAbilityService
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscSendTradePayBillOrderAbilityService")
public interface FscSendTradePayBillOrderAbilityService {

    /**
     * The route is the class-level mapping with sendTradePayBillOrder appended, and the request BO
     * is serialized into the body.
     */
    @PostMapping(value = "sendTradePayBillOrder")
    FscSendTradePayBillOrderAbilityRspBO sendTradePayBillOrder(@RequestBody FscSendTradePayBillOrderAbilityReqBO fscSendTradePayBillOrderAbilityReqBO);
}
