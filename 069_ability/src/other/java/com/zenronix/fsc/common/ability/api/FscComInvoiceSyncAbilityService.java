/*
 * Declares a remote client with two calls that start invoice synchronisation on the fsc-service
 * application. Neither call returns a value, so a caller only learns of a failure when the Feign
 * call throws.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscComInvoiceListSyncAbilityReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(
        group = "FSC_GROUP_DEV",
        version = "2.0.0",
        invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscComInvoiceSyncAbilityService")
public interface FscComInvoiceSyncAbilityService {

    // Sends the request object as the POST body, and nothing comes back to the caller.
    @PostMapping("dealComOrderSyncEs")
    void dealComOrderSyncEs(@RequestBody FscComInvoiceListSyncAbilityReqBO reqBO);

    // Takes no argument, so the POST goes out without a body.
    @PostMapping("syncAllComInvoiceList")
    void syncAllComInvoiceList();
}
