/*
 * Feign client asking fsc-service to delete temporary order pay item records through one POST.
 */
package com.zenronix.fsc.pay.ability.api.finance;

import com.zenronix.fsc.pay.ability.bo.finance.FscOrderPayItemTempDeleteReqBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscOrderPayItemTempDeleteRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version here also form the start of the route below, which also embeds this
 * interface's fully qualified name.
 */
@TempServiceInfo(
        group = "FSC_GROUP_DEV",
        version = "1.0.0",
        invokeTypes = ServiceInvokeType.SpringCloud
)
@FeignClient("fsc-service")
@RequestMapping({"FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.finance.FscOrderPayItemTempDeleteAbilityService"})
public interface FscOrderPayItemTempDeleteAbilityService {
    // Posts the request object to the class prefix plus dealOrderPayItemTempDelete and returns the
    // decoded reply.
    @PostMapping({"dealOrderPayItemTempDelete"})
    FscOrderPayItemTempDeleteRspBO dealOrderPayItemTempDelete(@RequestBody FscOrderPayItemTempDeleteReqBO fscOrderPayItemTempDeleteReqBO);
}
