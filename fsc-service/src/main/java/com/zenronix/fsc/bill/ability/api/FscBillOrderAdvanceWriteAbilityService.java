/*
 * Declares one remote operation on "fsc-service" through Spring Cloud OpenFeign. orderAdvanceWrite
 * posts an advance-write request object as JSON and returns the decoded response. Callers depend
 * only on this interface, and Spring supplies the HTTP-backed implementation.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillOrderAdvanceWriteAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderAdvanceWriteAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version here match the first two segments of the path.
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderAdvanceWriteAbilityService")
public interface FscBillOrderAdvanceWriteAbilityService {

    /**
     * The POST target is the prefix followed by orderAdvanceWrite.
     */
    @PostMapping("orderAdvanceWrite")
    FscBillOrderAdvanceWriteAbilityRspBO orderAdvanceWrite(@RequestBody FscBillOrderAdvanceWriteAbilityReqBO reqBO);
}
