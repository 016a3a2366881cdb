/*
 * Declares a Spring Cloud OpenFeign client for the service registered as fsc-service. Each method
 * becomes an HTTP POST whose path is the class-level prefix plus the method's own path, and the
 * reply is read as FscRspBaseBO.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListSyncAbilityReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComInvoiceSyncByHandAbilityService")
public interface FscComInvoiceSyncByHandAbilityService {

    @PostMapping("dealComOrderSyncEs")
    FscRspBaseBO dealComOrderSyncEs(@RequestBody FscComInvoiceListSyncAbilityReqBO reqBO);


    /**
     * Takes no argument, so this POST carries no request body.
     */
    @PostMapping("syncAllComInvoiceList")
    FscRspBaseBO syncAllComInvoiceList();
}
