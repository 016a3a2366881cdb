/*
 * Declares one Feign POST call, dealCreateWelfare, on "fsc-service". It takes and returns the same
 * request and response types as dealCreate in the bill order create client, but it reaches a
 * different URL because its own interface name forms the path.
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
 * The group and version here also open the request path.
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderCreateWelfareAbilityService")
public interface FscBillOrderCreateWelfareAbilityService {

    /**
     * The full path is the prefix plus dealCreateWelfare.
     */
    @PostMapping("dealCreateWelfare")
    FscBillOrderCreateAbilityRspBO dealCreateWelfare(@RequestBody FscBillOrderCreateAbilityReqBO reqBO);
}
