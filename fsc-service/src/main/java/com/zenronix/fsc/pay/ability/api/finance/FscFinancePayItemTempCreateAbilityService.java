/*
 * Declares an OpenFeign client for the service registered as fsc-service. A caller injects this
 * interface, and its one method becomes an HTTP POST that sends a batch of temporary pay item
 * records to be created.
 */
package com.zenronix.fsc.pay.ability.api.finance;

import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayItemTempCreateReqBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayItemTempCreateRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 付款单临时付款项明细批量创建接口
 */
@TempServiceInfo(
        group = "FSC_GROUP_DEV",
        version = "1.0.0",
        invokeTypes = ServiceInvokeType.SpringCloud
)
@FeignClient("fsc-service")
@RequestMapping({"FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.finance.FscFinancePayItemTempCreateAbilityService"})
public interface FscFinancePayItemTempCreateAbilityService {
    // Posts to the class prefix plus dealFinancePayTempCreateBatch. The request object is encoded
    // as the body, and the reply is decoded into the response type.
    @PostMapping({"dealFinancePayTempCreateBatch"})
    FscFinancePayItemTempCreateRspBO dealFinancePayTempCreateBatch(@RequestBody FscFinancePayItemTempCreateReqBO fscFinancePayItemTempCreateReqBO);
}
