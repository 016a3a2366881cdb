/*
 * Declares a remote client on fsc-service for the SKU-based cancellation call. Spring Cloud
 * OpenFeign builds the proxy, and the request path is the class-level prefix followed by
 * cancelOrderBySku.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscCancelOrderBySkuAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscCancelOrderBySkuAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 按SKU取消订单
 *
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscCancelOrderBySkuAbilityService")
public interface FscCancelOrderBySkuAbilityService {

    /**
     * Posts the request object as the body and returns the decoded response object. Its request
     * and response types belong to this client only, unlike the two notice task clients, which
     * share theirs.
     */
    @PostMapping(value = "cancelOrderBySku")
    FscCancelOrderBySkuAbilityRspBO cancelOrderBySku(@RequestBody FscCancelOrderBySkuAbilityReqBO fscCancelOrderBySkuAbilityReqBO);
}
