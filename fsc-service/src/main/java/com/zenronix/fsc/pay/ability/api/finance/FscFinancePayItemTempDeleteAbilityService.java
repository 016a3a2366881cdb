/*
 * Feign client that turns one local call into a POST asking fsc-service to remove temporary pay
 * item entries. The interface holds no state, so each call stands alone.
 */
package com.zenronix.fsc.pay.ability.api.finance;

import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayItemTempDeleteReqBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayItemTempDeleteRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version given here are repeated as the first two segments of the route below, so
 * changing one without the other leaves them disagreeing.
 */
@TempServiceInfo(
        group = "FSC_GROUP_DEV",
        version = "1.0.0",
        invokeTypes = ServiceInvokeType.SpringCloud
)
@FeignClient("fsc-service")
@RequestMapping({"FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.finance.FscFinancePayItemTempDeleteAbilityService"})
public interface FscFinancePayItemTempDeleteAbilityService {
    // The full route is FSC_GROUP_DEV/1.0.0/ followed by this interface's fully qualified name and
    // dealFinancePayItemTempDelete, with the request object as the body.
    @PostMapping({"dealFinancePayItemTempDelete"})
    FscFinancePayItemTempDeleteRspBO dealFinancePayItemTempDelete(@RequestBody FscFinancePayItemTempDeleteReqBO fscFinancePayItemTempDeleteReqBO);
}
