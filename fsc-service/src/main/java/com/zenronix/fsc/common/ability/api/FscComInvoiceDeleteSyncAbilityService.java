/*
 * Declares a remote client whose single call posts an invoice delete-sync request to the
 * fsc-service application and returns nothing.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscComInvoiceDeleteSyncAbilityReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

import com.zenronix.utils.generatedoc.annotation.DocInterface;
/**
 * The group and version here equal the first two segments of the path prefix.
 */
@TempServiceInfo(
        group = "FSC_GROUP_DEV",
        version = "2.0.0",
        invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscComInvoiceDeleteSyncAbilityService")
public interface FscComInvoiceDeleteSyncAbilityService {

    // With a void return the caller gets no reply content, and an error status surfaces as an
    // exception from the Feign call.
    @PostMapping("deleteComInvoiceSyncEs")
    void deleteComInvoiceSyncEs(@RequestBody FscComInvoiceDeleteSyncAbilityReqBO reqBO);
}
