/*
 * Declares a Spring Cloud OpenFeign client for service "fsc-service". Its one method sends a
 * credit-deduction request object as the JSON body of a POST and returns the decoded response
 * object. Callers and the serving side must agree on the combined path.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscCreditDeductAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscCreditDeductAbilityRspBO;
import com.zenronix.utils.generatedoc.annotation.DocInterface;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version here are repeated in the request-mapping prefix below and must stay equal
 * to it.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscCreditDeductAbilityService")
public interface FscCreditDeductAbilityService {

    /**
     * Posts to the class prefix plus dealAccountDeduct. The documented title reads as a
     * credit-limit deduction.
     */
    @DocInterface(value = "授信额度扣减API", generated = true)
    @PostMapping(value = "dealAccountDeduct")
    FscCreditDeductAbilityRspBO dealAccountDeduct(@RequestBody FscCreditDeductAbilityReqBO reqBO);
}
