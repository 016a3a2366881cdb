/*
 * Declares an OpenFeign client for fsc-service with one POST operation, batchDealEfficiencyIndex,
 * which sends a FscEfficiencyIndexAbilityReqBO body and returns a FscEfficiencyIndexAbilityRspBO.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscEfficiencyIndexAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscEfficiencyIndexAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The URL prefix is built from the interface name FscDealEfficiencyIndexAbilityService, while the
 * BO names drop the Deal part, so searching by BO name will not find this path.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscDealEfficiencyIndexAbilityService")
public interface FscDealEfficiencyIndexAbilityService {

    /**
     * 定义：效率指标处理定时任务中心服务
     */
    @PostMapping("batchDealEfficiencyIndex")
    FscEfficiencyIndexAbilityRspBO batchDealEfficiencyIndex(@RequestBody FscEfficiencyIndexAbilityReqBO reqBO);
}
