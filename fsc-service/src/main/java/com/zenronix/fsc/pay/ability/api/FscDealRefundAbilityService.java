/*
 * Declares a Feign client that posts a refund-handling request to fsc-service and returns its
 * response.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscDealRefundAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscDealRefundAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version in this annotation mirror the path prefix. The prefix ends in the
 * interface's fully qualified name written as text.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscDealRefundAbilityService")
public interface FscDealRefundAbilityService {

    /**
     * A call posts reqBo to the class prefix followed by dealRefund.
     */
    @PostMapping("dealRefund")
    FscDealRefundAbilityRspBO dealRefund(@RequestBody FscDealRefundAbilityReqBO reqBo);
}
