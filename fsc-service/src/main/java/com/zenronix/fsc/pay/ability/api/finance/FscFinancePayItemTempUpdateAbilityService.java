/*
 * Feign client for fsc-service whose single POST sends a batch of changes to temporary pay item
 * records and returns the server's reply as a response object.
 */
package com.zenronix.fsc.pay.ability.api.finance;

import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayItemTempUpdateReqBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayItemTempUpdateRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Its group and version strings also appear in the route prefix below, so a version change has to
 * be made in both places.
 */
@TempServiceInfo(
        group = "FSC_GROUP_DEV",
        version = "1.0.0",
        invokeTypes = ServiceInvokeType.SpringCloud
)
@FeignClient("fsc-service")
@RequestMapping({"FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.finance.FscFinancePayItemTempUpdateAbilityService"})
public interface FscFinancePayItemTempUpdateAbilityService {
    // The route is the class prefix plus dealFinancePayTempUpdateBatch, relative to wherever the
    // name fsc-service resolves. The whole request object is posted as the body.
    @PostMapping({"dealFinancePayTempUpdateBatch"})
    FscFinancePayItemTempUpdateRspBO dealFinancePayTempUpdateBatch(@RequestBody FscFinancePayItemTempUpdateReqBO fscFinancePayItemTempUpdateReqBO);
}
