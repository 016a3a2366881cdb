/*
 * Feign client for the sendSaleFscOrder operation of fsc-service, which takes the ToYC request
 * type and returns the ToYC response type.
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
 * Shares its request and response types with the Init client in this package, so a change to
 * either type affects both calls.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillSendSaleFscOrderToYCAbilityService")
public interface FscBillSendSaleFscOrderToYCAbilityService {

    /**
     * Each invocation is one synchronous POST whose body is the serialized request object.
     */
    @PostMapping("sendSaleFscOrder")
    FscBillSendSaleFscOrderToYCAbilityRspBO sendSaleFscOrder(@RequestBody FscBillSendSaleFscOrderToYCAbilityReqBO billSendSaleFscOrderToYCAbilityReqBO);


}
