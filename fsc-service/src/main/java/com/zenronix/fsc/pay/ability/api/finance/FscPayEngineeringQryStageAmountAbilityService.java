/*
 * Feign client that queries fsc-service for staged amounts of engineering payments. Unlike the
 * other clients here, its request and response types come from the bo package itself rather than
 * the finance subpackage.
 */
package com.zenronix.fsc.pay.ability.api.finance;

import com.zenronix.fsc.pay.ability.bo.FscPayEngineeringQryStageAmountAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayEngineeringQryStageAmountAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 工程付款阶段金额查询
 */
@TempServiceInfo(
        group = "FSC_GROUP_DEV",
        version = "1.0.0",
        invokeTypes = ServiceInvokeType.SpringCloud
)
@FeignClient("fsc-service")
@RequestMapping({"FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.finance.FscPayEngineeringQryStageAmountAbilityService"})
public interface FscPayEngineeringQryStageAmountAbilityService {

    // The route ends in getFscPayEngineeringQryStageAmount. The get prefix is only part of the
    // path segment: the call is still a POST with the request object as its body.
    @PostMapping({"getFscPayEngineeringQryStageAmount"})
    FscPayEngineeringQryStageAmountAbilityRspBO getFscPayEngineeringQryStageAmount(@RequestBody FscPayEngineeringQryStageAmountAbilityReqBO bo);
}
