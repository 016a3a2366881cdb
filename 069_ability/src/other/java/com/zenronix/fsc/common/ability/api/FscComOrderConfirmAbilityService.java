package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscComOrderConfirmAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderConfirmAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 订单确认接口
 *
 */
@TempServiceInfo(
        group = "FSC_GROUP_DEV",
        version = "2.0.0",
        invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscComOrderConfirmAbilityService")
public interface FscComOrderConfirmAbilityService {

    /**
     * 订单确认
     *
     */
    @PostMapping("dealOrderConfirm")
    FscComOrderConfirmAbilityRspBO dealOrderConfirm(@RequestBody FscComOrderConfirmAbilityReqBO reqBO);
}
