/*
 * Exposes one remote POST call on "fsc-service" through Spring Cloud OpenFeign. The caller passes
 * a red invoice import request and gets back the service's response object, and Spring builds the
 * client proxy from this interface.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceRedImportAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceRedImportAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The request path starts with the group, the version and the fully qualified interface name, in
 * that order.
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillInvoiceRedImportAbilityService")
public interface FscBillInvoiceRedImportAbilityService {

    /**
     * The request object is sent as the JSON body to the path ending in dealRedInvoiceImport.
     */
    @PostMapping("dealRedInvoiceImport")
    FscBillInvoiceRedImportAbilityRspBO dealRedInvoiceImport(@RequestBody FscBillInvoiceRedImportAbilityReqBO reqBO);
}
