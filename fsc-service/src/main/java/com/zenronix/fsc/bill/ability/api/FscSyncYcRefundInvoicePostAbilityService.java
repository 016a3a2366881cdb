/*
 * Declares a Feign client for "fsc-service" with one POST call. The call posts a refund invoice
 * request object as the HTTP body and receives its response object.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscSyncYcRefundInvoicePostAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscSyncYcRefundInvoicePostAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version repeat the first two segments of the request path below, so a change to
 * one must be copied to the other.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscSyncYcRefundInvoicePostAbilityService")
public interface FscSyncYcRefundInvoicePostAbilityService {

    /**
     * Resolves to
     * FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscSyncYcRefundInvoicePostAbilityService/syncYcRefundInvoicePost
     * on the "fsc-service" instance.
     */
    @PostMapping(value = "syncYcRefundInvoicePost")
    FscSyncYcRefundInvoicePostAbilityRspBO syncYcRefundInvoicePost(@RequestBody FscSyncYcRefundInvoicePostAbilityReqBO reqBO);
}
