/*
 * Feign client asking fsc-service to delete temporary pay reduction records, with one POST per
 * call.
 */
package com.zenronix.fsc.pay.ability.api.finance;

import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayReduceTempDeleteReqBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayReduceTempDeleteRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version here are also the leading segments of the route below, so the two must be
 * edited together to stay consistent.
 */
@TempServiceInfo(
        group = "FSC_GROUP_DEV",
        version = "1.0.0",
        invokeTypes = ServiceInvokeType.SpringCloud
)
@FeignClient("fsc-service")
@RequestMapping({"FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.finance.FscFinancePayReduceTempDeleteAbilityService"})
public interface FscFinancePayReduceTempDeleteAbilityService {
    // The route ends in dealFinancePayReduceTempDelete. The method name and the path segment
    // happen to match, but only the path segment decides which server handler is reached.
    @PostMapping({"dealFinancePayReduceTempDelete"})
    FscFinancePayReduceTempDeleteRspBO dealFinancePayReduceTempDelete(@RequestBody FscFinancePayReduceTempDeleteReqBO fscFinancePayReduceTempDeleteReqBO);
}
