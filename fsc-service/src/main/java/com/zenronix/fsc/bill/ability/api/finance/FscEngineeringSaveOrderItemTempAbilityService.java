/*
 * Spring Cloud OpenFeign client for fsc-service exposing one POST operation, which sends a
 * FscEngineeringSaveOrderItemTempAbilityReqBO body and receives a
 * FscEngineeringSaveOrderItemTempAbilityRspBO.
 */
package com.zenronix.fsc.bill.ability.api.finance;

import com.zenronix.fsc.bill.ability.bo.finance.FscEngineeringSaveOrderItemTempAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscEngineeringSaveOrderItemTempAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 保存订单明细到临时表
 */
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.finance.FscEngineeringSaveOrderItemTempAbilityService")
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
public interface FscEngineeringSaveOrderItemTempAbilityService {
    /**
     * The URL is formed by joining the segment dealSaveItemTemp, not the longer type names, to the
     * type-level prefix. That prefix is a literal copy of the group, the version and the qualified
     * interface name.
     */
    @PostMapping("dealSaveItemTemp")
    FscEngineeringSaveOrderItemTempAbilityRspBO dealSaveItemTemp(@RequestBody FscEngineeringSaveOrderItemTempAbilityReqBO reqBO);
}
