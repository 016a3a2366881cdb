/*
 * Feign contract that sends a cash update to "fsc-service" as one POST to "updateCash" under the
 * interface-qualified prefix.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscNewYcUpdateCashAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscNewYcUpdateCashAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 更新资金
 *
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscNewYcUpdateCashAbilityService")
public interface FscNewYcUpdateCashAbilityService {

    /**
     * Its request and response types come from the bill ability package, while the sibling release
     * call uses the common package, so the two calls take different types even though their names
     * pair up.
     */
    @PostMapping("updateCash")
    FscNewYcUpdateCashAbilityRspBO updateCash(@RequestBody FscNewYcUpdateCashAbilityReqBO requestBO);
}
