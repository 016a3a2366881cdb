package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscFlowCancelReqBO;
import com.zenronix.fsc.common.ability.bo.FscFlowCancelRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description:  撤单能力服务(API)
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscFlowCancelAbilityService")
public interface FscFlowCancelAbilityService {
    /**
     * 撤单
     * @param reqBO
     * @return
     */
    @PostMapping("cancelFlow")
    FscFlowCancelRspBO cancelFlow(@RequestBody FscFlowCancelReqBO reqBO);
}
