/*
 * Declares a Spring Cloud OpenFeign client that asks fsc-service for a purchase prepayment print
 * by posting one request object and receiving one response object. No state is held, and each call
 * is an independent HTTP request.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinancePurchasePrePaymentManagerPrintReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePurchasePrePaymentManagerPrintRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Group and version here match the FSC_GROUP_DEV/1.0.0 segments of the path prefix, and the invoke
 * type names Spring Cloud as the call style.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinancePurchasePrePaymentManagerPrintAbilityService")
public interface FscFinancePurchasePrePaymentManagerPrintAbilityService {

    /**
     * The route is the prefix plus /fscPurchasePrePaymentManagerPrint, the same text as the method
     * name; the literal, not the method name, is what must stay in step with the provider.
     */
    @PostMapping(value = "fscPurchasePrePaymentManagerPrint")
    FscFinancePurchasePrePaymentManagerPrintRspBO fscPurchasePrePaymentManagerPrint(@RequestBody FscFinancePurchasePrePaymentManagerPrintReqBO fscFinancePurchasePrePaymentManagerPrintReqBO);
}
