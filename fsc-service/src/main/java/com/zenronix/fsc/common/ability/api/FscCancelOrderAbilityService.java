/*
 * Declares an OpenFeign client for fsc-service. Its prefix is built from the group, the version
 * and the qualified name, which keeps its cancelOrder path apart from paths in the other clients.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscCancelOrderAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscCancelOrderAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 电商结算作废、删除订单接口
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscCancelOrderAbilityService")
public interface FscCancelOrderAbilityService {

    /**
     * Sends the request object as the POST body and returns the provider's response. A non-success
     * HTTP status surfaces as a Feign exception rather than as a response object.
     */
    @PostMapping(value = "cancelOrder")
    FscCancelOrderAbilityRspBO cancelOrder(@RequestBody FscCancelOrderAbilityReqBO fscCancelOrderAbilityReqBO);

}
