/*
 * Declares the Feign client for the supplier check import: one POST operation whose request and
 * response objects are carried over HTTP to the service named fsc-service.
 */
package com.zenronix.fsc.ability.api;

import com.zenronix.fsc.ability.api.bo.FscBillSupplierCheckImportAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscBillSupplierCheckImportAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The mapping string embeds FSC_GROUP_DEV and 1.0.0, the same group and version given to
 * TempServiceInfo, so keep both in step when either changes.
 */
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.ability.api.FscBillSupplierCheckImportAbilityService")
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
public interface FscBillSupplierCheckImportAbilityService {
    /**
     * Appends dealSupplierCheckImport to the prefix; reqBO becomes the request body.
     */
    @PostMapping(value = "dealSupplierCheckImport")
    FscBillSupplierCheckImportAbilityRspBO dealSupplierCheckImport(@RequestBody FscBillSupplierCheckImportAbilityReqBO reqBO);
}
