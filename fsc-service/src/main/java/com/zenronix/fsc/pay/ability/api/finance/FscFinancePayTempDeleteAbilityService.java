/*
 * Feign client that asks fsc-service to delete temporary pay data. The whole deletion request is
 * sent as the body of one POST.
 */
package com.zenronix.fsc.pay.ability.api.finance;

import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayTempDeleteReqBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayTempDeleteRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 付款单临时数据删除接口
 */
@TempServiceInfo(
        group = "FSC_GROUP_DEV",
        version = "1.0.0",
        invokeTypes = ServiceInvokeType.SpringCloud
)
@FeignClient("fsc-service")
@RequestMapping({"FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.finance.FscFinancePayTempDeleteAbilityService"})
public interface FscFinancePayTempDeleteAbilityService {
    // The route is the class prefix plus dealFinancePayTempDelete. The reply is decoded into the
    // response object for the caller to inspect.
    @PostMapping({"dealFinancePayTempDelete"})
    FscFinancePayTempDeleteRspBO dealFinancePayTempDelete(@RequestBody FscFinancePayTempDeleteReqBO fscFinancePayTempDeleteReqBO);
}
