/*
 * Offers a single Feign POST call, dealBillOrderConfirm, that sends a bill order confirmation
 * request to "fsc-service" and returns the response object decoded from the reply.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillOrderConfirmAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderConfirmAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version in this annotation equal the leading segments of the path below.
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderConfirmAbilityService")
public interface FscBillOrderConfirmAbilityService {

    /**
     * The full URL is the class prefix plus dealBillOrderConfirm.
     */
    @PostMapping("dealBillOrderConfirm")
    FscBillOrderConfirmAbilityRspBO dealBillOrderConfirm(@RequestBody FscBillOrderConfirmAbilityReqBO reqBO);
}
