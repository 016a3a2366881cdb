/*
 * Declares a Feign client for "fsc-service" with one POST call. The call sends an invoice detail
 * request object as the HTTP body and decodes the reply into the detail response type.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscTracfficInvoiceDetailAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscTracfficInvoiceDetailAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Group, version and interface name together form the class-level path prefix.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscTracfficInvoiceDetailAbilityService")
public interface FscTracfficInvoiceDetailAbilityService {

    /**
     * The full path ends in /FscTracfficInvoiceDetailAbilityService/dealTracfficInvoiceDetail.
     */
    @PostMapping(value = "dealTracfficInvoiceDetail")
    FscTracfficInvoiceDetailAbilityRspBO dealTracfficInvoiceDetail(@RequestBody FscTracfficInvoiceDetailAbilityReqBO reqBO);
}
