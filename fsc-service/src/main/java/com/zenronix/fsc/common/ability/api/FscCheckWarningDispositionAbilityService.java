/*
 * Feign client that asks fsc-service to check a warning disposition through one POST operation.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscCheckWarningDispositionAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscCheckWarningDispositionAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 预警处置校验能力服务
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscCheckWarningDispositionAbilityService")
public interface FscCheckWarningDispositionAbilityService {
    /**
     * Posts the check request BO as the JSON body to the prefix plus checkWarningDisposition and
     * returns the response BO. The prefix embeds this interface's full name as a literal string,
     * so it must be kept in step with the type by hand.
     */
    @PostMapping("checkWarningDisposition")
    FscCheckWarningDispositionAbilityRspBO checkWarningDisposition(@RequestBody FscCheckWarningDispositionAbilityReqBO fscCheckWarningDispositionAbilityReqBO);
}
