/*
 * Declares a Spring Cloud OpenFeign client with two POST operations toward fsc-service that share
 * one request type and one response type. The single and batch variants differ only in the path
 * they hit, so the provider, not the payload type, decides how the body is read.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushRefundInvoiceAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushRefundInvoiceAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 退票推送处理（单笔、批量）
 *
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinancePushRefundInvoiceAbilityService")
public interface FscFinancePushRefundInvoiceAbilityService {

    /**
     * Routed to the prefix plus /dealPushRefundInvoice.
     */
    @PostMapping(value = "dealPushRefundInvoice")
    FscFinancePushRefundInvoiceAbilityRspBO dealPushRefundInvoice(@RequestBody FscFinancePushRefundInvoiceAbilityReqBO fscFinancePushRefundInvoiceAbilityReqBO);

    /**
     * Routed to /dealPushRefundInvoiceBatch; a body sent through the wrong one of the two methods
     * still compiles, so callers must choose the method by intent.
     */
    @PostMapping(value = "dealPushRefundInvoiceBatch")
    FscFinancePushRefundInvoiceAbilityRspBO dealPushRefundInvoiceBatch(@RequestBody FscFinancePushRefundInvoiceAbilityReqBO fscFinancePushRefundInvoiceAbilityReqBO);
}
