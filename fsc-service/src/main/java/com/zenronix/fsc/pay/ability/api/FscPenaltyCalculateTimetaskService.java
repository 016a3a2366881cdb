/*
 * Declares a Spring Cloud OpenFeign client for the service registered as fsc-service; Spring
 * builds the implementation, so this interface only fixes the URL and payload types of one remote
 * call.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscPenaltyCalculateTimetaskReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPenaltyCalculateTimetaskRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The path is a fixed string repeating the group, version and full interface name, so renaming or
 * moving the interface leaves the URL unchanged unless this string is edited too.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service", path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPenaltyCalculateTimetaskService")
public interface FscPenaltyCalculateTimetaskService {

    /**
     * 违约金计算定时任务
     *
     * @param reqBO
     * @return
     */
    @PostMapping(value = "dealPenaltyCalculate")
    FscPenaltyCalculateTimetaskRspBO dealPenaltyCalculate(@RequestBody FscPenaltyCalculateTimetaskReqBO reqBO);
}
