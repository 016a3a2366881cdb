/*
 * Offers a single Feign-backed operation that sends an order-list request to fsc-service over POST
 * and returns the typed response. It mirrors the advance-write client, with its own interface path
 * and method path.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscOrderListToAutoWriteAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscOrderListToAutoWriteAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 功能： 满验节点订单列表-写入定时表（过账处理）
 */
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscOrderListToAutoWriteAbilityService")
@TempServiceInfo(version = "1.0.0" ,group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
public interface FscOrderListToAutoWriteAbilityService {

    // Despite the get prefix in its name, this is a POST with the request object as its JSON body,
    // resolved under this interface's own path prefix.
    @PostMapping(value = "getFscOrderListToAutoWrite")
    FscOrderListToAutoWriteAbilityRspBO getFscOrderListToAutoWrite(@RequestBody FscOrderListToAutoWriteAbilityReqBO reqBO);
}
