/*
 * Declares a Feign client for "fsc-service" with one POST export call. Its request and response
 * types are the same ones that FscXxdzSearchAbilityService uses, so a change to those types
 * affects both endpoints.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscTracfficInvoiceExportXxdzAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscTracfficInvoiceExportXxdzAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version repeat the first path segments below, so the two must be edited together.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscTracfficInvoiceExportXxdzAbilityService")
public interface FscTracfficInvoiceExportXxdzAbilityService {

    /**
     * Resolves to .../FscTracfficInvoiceExportXxdzAbilityService/dealExportXxdz.
     */
    @PostMapping(value = "dealExportXxdz")
    FscTracfficInvoiceExportXxdzAbilityRspBO dealExportXxdz(@RequestBody FscTracfficInvoiceExportXxdzAbilityReqBO reqBO);


}
