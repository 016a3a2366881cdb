/*
 * Declares an OpenFeign client for fsc-service with one POST call; the request carries order,
 * tenant and original-invoice identifiers, and the reply returns the tenant id and name.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscReapplyBillInvoiceBySzAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscReapplyBillInvoiceBySzAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version here are written out again in the request mapping path rather than taken
 * from this annotation.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscReapplyBillInvoiceBySzAbilityService")
public interface FscReapplyBillInvoiceBySzAbilityService {
    @PostMapping("reapplyBillInvoiceBySz")
    public FscReapplyBillInvoiceBySzAbilityRspBO reapplyBillInvoiceBySz(@RequestBody FscReapplyBillInvoiceBySzAbilityReqBO reqBO);
}
