/*
 * Declares an OpenFeign client for fsc-service with one operation, cancelInvoice. It POSTs the
 * request BO as the body and returns the decoded response BO to the caller.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscNoticeEcomCancelInvoiceAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscNoticeEcomCancelInvoiceAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Requests go to the service named fsc-service. The mapping prefix carries the FSC_GROUP_DEV group
 * and 1.0.0 version that are also set in TempServiceInfo.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscNoticeEcomCancelInvoiceAbilityService")
public interface FscNoticeEcomCancelInvoiceAbilityService {

    /**
     * For example, this call posts to
     * FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscNoticeEcomCancelInvoiceAbilityService/cancelInvoice.
     */
    @PostMapping("cancelInvoice")
    FscNoticeEcomCancelInvoiceAbilityRspBO cancelInvoice(@RequestBody FscNoticeEcomCancelInvoiceAbilityReqBO reqBO);

}
