/*
 * Declares a Spring Cloud OpenFeign client that posts an invoice push request to the service
 * registered as fsc-service and returns its reply. The group FSC_GROUP_DEV and version 1.0.0 in
 * TempServiceInfo repeat the first two segments of the path prefix, so changing one leaves the
 * other out of step.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscSyncPushErpInvoiceAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncPushErpInvoiceAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 中台推送发票给erp
 */
@TempServiceInfo(version = "1.0.0",group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscSyncPushErpInvoiceAbilityService")
public interface FscSyncPushErpInvoiceAbilityService {

    /**
     * The request BO is sent as the POST body and the path is the prefix plus syncPushErpInvoice,
     * e.g.
     * FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscSyncPushErpInvoiceAbilityService/syncPushErpInvoice.
     */
    @PostMapping("syncPushErpInvoice")
    FscSyncPushErpInvoiceAbilityRspBO syncPushErpInvoice(@RequestBody FscSyncPushErpInvoiceAbilityReqBO fscSyncPushErpInvoiceAbilityReqBO);
}
