/*
 * Declares a Feign client that posts a consolidated-payment request to fsc-service and returns the
 * result object. Its single method supplies the only path segment after the class prefix.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscDealConsolidatedPayPayCreateAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscDealConsolidatedPayPayCreateAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud )
@FeignClient(value = "fsc-service" )
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscDealConsolidatedPayPayCreateAbilityService")
public interface FscDealConsolidatedPayPayCreateAbilityService {

    /**
     * The path segment is dealConsolidatedPay. It follows the method name, not the interface name,
     * so callers must use this exact segment after the class-level prefix.
     */
    @PostMapping("dealConsolidatedPay")
    FscDealConsolidatedPayPayCreateAbilityRspBO dealConsolidatedPay(@RequestBody FscDealConsolidatedPayPayCreateAbilityReqBO reqBo);
}
