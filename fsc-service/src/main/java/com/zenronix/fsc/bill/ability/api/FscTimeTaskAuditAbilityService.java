/*
 * Declares a Feign client for "fsc-service" with one POST call. The call takes and returns the
 * bill e-commerce check task objects, so any change to those types also changes this endpoint.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillEcomCheckTaskReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillEcomCheckTaskRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The class-level path is the group, then the version, then the fully qualified interface name,
 * joined by slashes.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscTimeTaskAuditAbilityService")
public interface FscTimeTaskAuditAbilityService {

    /**
     * Posts the request object as the body to
     * .../FscTimeTaskAuditAbilityService/dealTimeTaskAudit.
     */
    @PostMapping(value = "dealTimeTaskAudit")
    FscBillEcomCheckTaskRspBO dealTimeTaskAudit(@RequestBody FscBillEcomCheckTaskReqBO reqBO);
}
