/*
 * Declares a Spring Cloud OpenFeign client with a single call that posts a purchase should-pay
 * print request to fsc-service and returns the matching response object. The route is the
 * interface-level prefix joined with the method-level path.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinancePurchaseShouldPayPrintReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePurchaseShouldPayPrintRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * These three annotations are the same as on the other finance print clients here and differ only
 * in the interface name carried in the path prefix.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinancePurchaseShouldPayPrintAbilityService")
public interface FscFinancePurchaseShouldPayPrintAbilityService {

    /**
     * Posts to
     * FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinancePurchaseShouldPayPrintAbilityService/fscFinancePurchaseShouldPayPrint,
     * with the request object serialized into the body.
     */
    @PostMapping(value = "fscFinancePurchaseShouldPayPrint")
    FscFinancePurchaseShouldPayPrintRspBO fscFinancePurchaseShouldPayPrint(@RequestBody FscFinancePurchaseShouldPayPrintReqBO fscFinancePurchaseShouldPayPrintReqBO);
}
