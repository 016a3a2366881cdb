/*
 * Declares a Feign client for "fsc-service" with two POST calls under one class-level path. The
 * create call sends a request object as the body. The expired-order delete call takes no argument,
 * so it posts without a body, yet it returns the same response type as create.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscTracfficInvoiceCreateAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscTracfficInvoiceCreateAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Group and version are repeated in the path prefix below and must stay in step with it.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscTracfficInvoiceCreateAbilityService")
public interface FscTracfficInvoiceCreateAbilityService {

    /**
     * Resolves to .../FscTracfficInvoiceCreateAbilityService/dealTracfficInvoiceCreate, with the
     * request object as the JSON body.
     */
    @PostMapping(value = "dealTracfficInvoiceCreate")
    FscTracfficInvoiceCreateAbilityRspBO dealTracfficInvoiceCreate(@RequestBody FscTracfficInvoiceCreateAbilityReqBO fscTracfficInvoiceCreateAbilityReqBO);

    /**
     * Has no parameter, so the caller passes no selection criteria to this endpoint.
     */
    @PostMapping(value = "dealDelExpireOrder")
    FscTracfficInvoiceCreateAbilityRspBO dealDelExpireOrder();

}
