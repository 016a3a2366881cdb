/*
 * Feign client for fsc-service with one POST method, which submits a
 * FscEngineeringSyncFscOrderItemTempReqBO body and returns a
 * FscEngineeringSyncFscOrderItemTempRspBO decoded from the reply.
 */
package com.zenronix.fsc.bill.ability.api.finance;

import com.zenronix.fsc.bill.ability.bo.finance.FscEngineeringSyncFscOrderItemTempReqBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscEngineeringSyncFscOrderItemTempRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 将结算订单明细同步至临时表
 */
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.finance.FscEngineeringSyncOrderItemTempAbilityService")
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
public interface FscEngineeringSyncOrderItemTempAbilityService {
    /**
     * Resolves to the prefix plus dealSyncFscOrderItemToTemp. Since Spring builds the path from
     * the two mappings, renaming this method in Java leaves the URL alone, while editing the
     * segment changes it for every caller.
     */
    @PostMapping("dealSyncFscOrderItemToTemp")
    FscEngineeringSyncFscOrderItemTempRspBO dealSyncFscOrderItemToTemp(@RequestBody FscEngineeringSyncFscOrderItemTempReqBO reqBO);
}
