/*
 * OpenFeign client with one call, dealPenaltyCalculate, which sends
 * FscPenaltyCalculateTimetaskReqBO to fsc-service as a JSON POST body and returns the decoded
 * FscPenaltyCalculateTimetaskRspBO. The caller blocks until the reply arrives.
 */
package com.zenronix.fsc.ability.api;

import com.zenronix.fsc.ability.api.bo.FscPenaltyCalculateTimetaskReqBO;
import com.zenronix.fsc.ability.api.bo.FscPenaltyCalculateTimetaskRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 违约金计算定时任务 (HSF provider com.zenronix.fsc.service.timetask.impl.FscPenaltyCalculateTimetaskServiceImpl).
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.ability.api.FscPenaltyCalculateTimetaskService")
public interface FscPenaltyCalculateTimetaskService {

    /**
     * Targets
     * FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.ability.api.FscPenaltyCalculateTimetaskService/dealPenaltyCalculate,
     * which is the class prefix followed by this segment.
     */
    @PostMapping("dealPenaltyCalculate")
    FscPenaltyCalculateTimetaskRspBO dealPenaltyCalculate(@RequestBody FscPenaltyCalculateTimetaskReqBO reqBO);
}
