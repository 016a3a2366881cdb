/*
 * Feign client for initSendSaleFscOrder on fsc-service, reusing the request and response types of
 * the non-init send client.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillSendSaleFscOrderToYCAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillSendSaleFscOrderToYCAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Its own path prefix keeps this client distinct from the non-init client, even though both carry
 * identical types.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillSendSaleFscOrderToYCInitAbilityService")
public interface FscBillSendSaleFscOrderToYCInitAbilityService {

    /**
     * Posts to initSendSaleFscOrder and returns the same response type as sendSaleFscOrder.
     */
    @PostMapping("initSendSaleFscOrder")
    FscBillSendSaleFscOrderToYCAbilityRspBO initSendSaleFscOrder(@RequestBody FscBillSendSaleFscOrderToYCAbilityReqBO billSendSaleFscOrderToYCAbilityReqBO);


}
