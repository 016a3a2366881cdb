/*
 * Declares the Feign client for the bill tax return. dealBillTaxReturn ships one request object to
 * fsc-service and waits for one response object.
 */
package com.zenronix.fsc.ability.api;

import com.zenronix.fsc.ability.api.bo.FscBillTaxReturnAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscBillTaxReturnAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version in the prefix duplicate the TempServiceInfo attributes, and the last path
 * segment is the full interface name.
 */
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.ability.api.FscBillTaxReturnAbilityService")
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
public interface FscBillTaxReturnAbilityService {
    /**
     * The full route is the prefix followed by dealBillTaxReturn, with reqBO as the body.
     */
    @PostMapping(value = "dealBillTaxReturn")
    FscBillTaxReturnAbilityRspBO dealBillTaxReturn(@RequestBody FscBillTaxReturnAbilityReqBO reqBO);
}
