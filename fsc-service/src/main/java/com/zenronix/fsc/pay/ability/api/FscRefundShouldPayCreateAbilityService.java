/*
 * Declares a Feign client targeting the fsc-service name, with one POST operation,
 * dealRefundShouldPayCreate. The caller builds the request object, Feign sends it as JSON and
 * returns the decoded response object.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscRefundShouldPayCreateAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscRefundShouldPayCreateAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 退款生成应付单能力
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscRefundShouldPayCreateAbilityService")
public interface FscRefundShouldPayCreateAbilityService {
    // Because the class prefix embeds FSC_GROUP_DEV and 1.0.0, moving this service to another
    // group or version changes the path this call uses.
    @PostMapping(value = "dealRefundShouldPayCreate")
    FscRefundShouldPayCreateAbilityRspBO dealRefundShouldPayCreate(@RequestBody FscRefundShouldPayCreateAbilityReqBO reqBO);
}
