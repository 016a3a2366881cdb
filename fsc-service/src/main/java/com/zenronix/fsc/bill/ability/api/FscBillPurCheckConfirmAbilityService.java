/*
 * Feign client with two POST routes on fsc-service that share one request type and one response
 * type.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillPurCheckConfirmAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillPurCheckConfirmAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Both routes hang off this base path, and each method adds only its own suffix.
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillPurCheckConfirmAbilityService")
public interface FscBillPurCheckConfirmAbilityService {

    /**
     * Posts to dealPurOrderConfirm with the request as the JSON body and decodes the reply into
     * the shared response type.
     */
    @PostMapping("dealPurOrderConfirm")
    FscBillPurCheckConfirmAbilityRspBO dealPurOrderConfirm(@RequestBody FscBillPurCheckConfirmAbilityReqBO reqBO);

    /**
     * Uses the same request and response types as dealPurOrderConfirm under a different suffix, so
     * a field added to either type changes the contract of both routes.
     */
    @PostMapping("dealPurCheckConfirm")
    FscBillPurCheckConfirmAbilityRspBO dealPurCheckConfirm(@RequestBody FscBillPurCheckConfirmAbilityReqBO abilityReqBO);
}
