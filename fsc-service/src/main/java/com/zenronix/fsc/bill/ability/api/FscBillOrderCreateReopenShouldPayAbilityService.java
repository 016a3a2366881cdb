/*
 * Declares a Feign client with one POST operation that sends a reopen should-pay creation request
 * to "fsc-service" and returns the decoded response. The interface has no state of its own.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillOrderCreateReopenShouldPayAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderCreateReopenShouldPayAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The path prefix ends with this interface's qualified name, matching it character for character.
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderCreateReopenShouldPayAbilityService")
public interface FscBillOrderCreateReopenShouldPayAbilityService {

    /**
     * Posts the request body to createReopenShouldPay beneath that prefix.
     */
    @PostMapping("createReopenShouldPay")
    FscBillOrderCreateReopenShouldPayAbilityRspBO createReopenShouldPay(@RequestBody FscBillOrderCreateReopenShouldPayAbilityReqBO reqBO);
}
