/*
 * Declares a remote client that sends an order list query to the fsc-service application and
 * returns the reply object that holds the result.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscComOrderListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListQueryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Feign combines the client name, this interface-level path prefix and each method's mapping to
 * form the remote address. The group and version here match that prefix.
 */
@TempServiceInfo(
        group = "FSC_GROUP_DEV",
        version = "2.0.0",
        invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscComOrderListQueryAbilityService")
public interface FscComOrderListQueryAbilityService {

    /**
     * 订单列表查询
     *
     */
    @PostMapping("qryOrderList")
    FscComOrderListQueryAbilityRspBO qryOrderList(@RequestBody FscComOrderListQueryAbilityReqBO reqBO);
}
