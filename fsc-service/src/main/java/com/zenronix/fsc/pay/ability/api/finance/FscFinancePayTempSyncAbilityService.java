/*
 * Feign client whose single POST hands a batch of temporary pay data to fsc-service for
 * synchronization and returns the server's response object.
 */
package com.zenronix.fsc.pay.ability.api.finance;

import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayTempSyncReqBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayTempSyncRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 付款单临时数据批量同步接口
 */
@TempServiceInfo(
        group = "FSC_GROUP_DEV",
        version = "1.0.0",
        invokeTypes = ServiceInvokeType.SpringCloud
)
@FeignClient("fsc-service")
@RequestMapping({"FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.finance.FscFinancePayTempSyncAbilityService"})
public interface FscFinancePayTempSyncAbilityService {
    // Appends dealFinancePayTempSyncBatch to the class prefix. The return type is a plain object,
    // so the caller blocks until the server replies or the call fails.
    @PostMapping({"dealFinancePayTempSyncBatch"})
    FscFinancePayTempSyncRspBO dealFinancePayTempSyncBatch(@RequestBody FscFinancePayTempSyncReqBO fscFinancePayTempSyncReqBO);
}
