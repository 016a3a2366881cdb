/*
 * Declares an OpenFeign client for fsc-service with a single POST operation,
 * dealOrderSettleStatus. It posts a FscDealOrderSettleStatusAbilityReqBO and returns a
 * FscDealOrderSettleStatusAbilityRspBO under the interface's versioned prefix.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscDealOrderSettleStatusAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscDealOrderSettleStatusAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * This annotation and the path prefix below both use group FSC_GROUP_DEV and version 1.0.0, but
 * they are separate literals and must be kept equal by hand.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscDealOrderSettleStatusAbilityService")
public interface FscDealOrderSettleStatusAbilityService {

    /**
     * 定义：订单结算状态处理中心服务
     */
    @PostMapping("dealOrderSettleStatus")
    FscDealOrderSettleStatusAbilityRspBO dealOrderSettleStatus(@RequestBody FscDealOrderSettleStatusAbilityReqBO reqBO);
}
