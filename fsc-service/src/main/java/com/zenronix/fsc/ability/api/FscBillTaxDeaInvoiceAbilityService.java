/*
 * Exposes dealBillTaxReturnInvoice as a Feign call on fsc-service. The request and response types
 * are named FscBillTaxDealInvoice while the interface and its path use
 * FscBillTaxDeaInvoiceAbilityService, so search for both when tracing callers.
 */
package com.zenronix.fsc.ability.api;

import com.zenronix.fsc.ability.api.bo.FscBillTaxDealInvoiceAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscBillTaxDealInvoiceAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The prefix is a literal string holding the interface's full name, so renaming the interface
 * alone leaves the route unchanged.
 */
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.ability.api.FscBillTaxDeaInvoiceAbilityService")
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
public interface FscBillTaxDeaInvoiceAbilityService {

    /**
     * reqBO travels as the POST body to dealBillTaxReturnInvoice under that prefix.
     */
    @PostMapping(value = "dealBillTaxReturnInvoice")
    FscBillTaxDealInvoiceAbilityRspBO dealBillTaxReturnInvoice(@RequestBody FscBillTaxDealInvoiceAbilityReqBO reqBO);

}
