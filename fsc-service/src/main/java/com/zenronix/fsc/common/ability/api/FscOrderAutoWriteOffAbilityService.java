/*
 * Declares an OpenFeign client for fsc-service with one POST operation at FSC_GROUP_DEV/1.0.0/,
 * then this interface's qualified name, then autoWriteOffFscOrder.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscOrderAutoWriteOffAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscOrderAutoWriteOffAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 订单自动核销服务
 */
@FeignClient(value = "fsc-service")
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscOrderAutoWriteOffAbilityService")
public interface FscOrderAutoWriteOffAbilityService {
    /**
     * The request object is encoded as the POST body and the server's reply is returned as a
     * FscOrderAutoWriteOffAbilityRspBO.
     */
    @PostMapping("autoWriteOffFscOrder")
    FscOrderAutoWriteOffAbilityRspBO autoWriteOffFscOrder(@RequestBody FscOrderAutoWriteOffAbilityReqBO fscOrderAutoWriteOffAbilityReqBO);
}
