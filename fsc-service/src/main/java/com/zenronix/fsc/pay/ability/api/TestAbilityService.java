/*
 * Declares a Feign client for the "fsc-service" application that sends an invoice-list query
 * request to its exportRefundExcel endpoint and gets nothing back.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.common.ability.bo.FscComInvoiceListQueryAbilityReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The request path below starts with the same group and version values given here.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.TestAbilityService")
public interface TestAbilityService {

    // Sends the request object as the POST body to the mapped base path followed by
    // "exportRefundExcel"; because it returns void, the caller receives no response content.
    @PostMapping(value = "exportRefundExcel")
    void exportRefundExcel(@RequestBody FscComInvoiceListQueryAbilityReqBO reqBO);
}
