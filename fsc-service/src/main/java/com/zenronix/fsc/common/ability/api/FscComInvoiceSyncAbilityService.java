/*
 * Declares an OpenFeign client for fsc-service with three POST calls that all return void, so a
 * caller learns only whether the call went through.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscComInvoiceListSyncAbilityReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

import com.zenronix.utils.generatedoc.annotation.DocInterface;
@TempServiceInfo(version = "1.0.0",invokeTypes = { ServiceInvokeType.SpringCloud }, group = "FSC_GROUP_DEV")
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComInvoiceSyncAbilityService")
public interface FscComInvoiceSyncAbilityService {
    @PostMapping("dealComOrderSyncEs")
    void dealComOrderSyncEs(@RequestBody FscComInvoiceListSyncAbilityReqBO req);

    // Takes no parameter, so the proxy sends the POST with no request body.
    @PostMapping("syncAllComInvoiceList")
    void syncAllComInvoiceList();

    // Shares its request type with dealComOrderSyncEs and differs only by path.
    @PostMapping("dealComOrderSyncEsList")
    void dealComOrderSyncEsList(@RequestBody FscComInvoiceListSyncAbilityReqBO req);
}
