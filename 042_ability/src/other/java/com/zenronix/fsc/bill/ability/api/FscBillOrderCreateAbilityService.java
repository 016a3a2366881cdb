/*
 * Declares the remote contract for creating a bill order. Spring Cloud OpenFeign turns the
 * interface into a proxy, so a call to dealCreate sends an HTTP POST to the fsc-service instance
 * with the request object as the body, and the reply comes back as the response object.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillOrderCreateAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderCreateAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Tags the contract with version 2.0.0, group FSC_GROUP_DEV and the SpringCloud invoke type. The
 * same group and version also appear as literal text at the start of the request path.
 */
@TempServiceInfo(version = "2.0.0",group = "FSC_GROUP_DEV",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value="fsc-service")
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderCreateAbilityService")
public interface FscBillOrderCreateAbilityService {
    /**
     * The URL is the class prefix followed by dealCreate. Editing either string moves the
     * endpoint, and the serving side must map the same path.
     */
    @PostMapping(value="dealCreate")
    public FscBillOrderCreateAbilityRspBO dealCreate(@RequestBody FscBillOrderCreateAbilityReqBO billOrderCreateReqBO);
}
