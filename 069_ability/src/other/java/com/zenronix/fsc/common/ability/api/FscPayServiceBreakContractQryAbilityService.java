/*
 * Gives callers a Feign proxy for the breach-of-contract query on payment services in fsc-service.
 * Whatever the provider decides about breach and amount comes back in the response object. The
 * interface itself makes no such decision.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscPayServiceBreakContractQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPayServiceBreakContractQryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 查询是否违约、违约金额接口服务
 */
@TempServiceInfo(version = "2.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscPayServiceBreakContractQryAbilityService")
public interface FscPayServiceBreakContractQryAbilityService {
    /**
     * Maps to the class prefix plus qryPayServiceBreak. The method name and the mapped path happen
     * to match, but the annotation, not the method name, sets the URL segment.
     */
    @PostMapping("qryPayServiceBreak")
    FscPayServiceBreakContractQryAbilityRspBO qryPayServiceBreak(@RequestBody FscPayServiceBreakContractQryAbilityReqBO reqBO);
}
