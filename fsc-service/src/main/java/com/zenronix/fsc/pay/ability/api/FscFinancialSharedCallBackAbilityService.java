/*
 * Feign client for the financial-sharing callback; its single method posts the callback payload to
 * fsc-service and returns the decoded response.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscFinancialSharedCallBackAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscFinancialSharedCallBackAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Three annotations tie the client together: the service info records version and group, the Feign
 * annotation names the target service, and the mapping sets the prefix FSC_GROUP_DEV/1.0.0/
 * followed by the interface's full name.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscFinancialSharedCallBackAbilityService")
public interface FscFinancialSharedCallBackAbilityService {
    /**
     * The route ends in deal, so a call hits the prefix plus /deal with the request BO as body.
     */
    @PostMapping("deal")
    FscFinancialSharedCallBackAbilityRspBO deal(@RequestBody FscFinancialSharedCallBackAbilityReqBO fscFinancialSharedCallBackAbilityReqBO);
}
