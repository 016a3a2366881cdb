/*
 * Declares an OpenFeign client for fsc-service with three POST operations that all take the same
 * request BO type and return the same response BO type. Only the path segment chosen by each
 * method decides which endpoint receives the body.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscOrderItemDetailQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscOrderItemDetailQueryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Every method path below is resolved under the prefix in the RequestMapping that follows this
 * annotation.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscOrderItemDetailQueryAbilityService")
public interface FscOrderItemDetailQueryAbilityService {

    /**
     * Sent to <prefix>/queryOrderItemDetail.
     */
    @PostMapping("queryOrderItemDetail")
    FscOrderItemDetailQueryAbilityRspBO queryOrderItemDetail(@RequestBody FscOrderItemDetailQueryAbilityReqBO orderItemDetailQueryAbilityReqBO);

    /**
     * It has the same signature as queryOrderItemDetail but goes to
     * <prefix>/queryOrderItemDetailByOrderStatus, so calling the wrong method sends the body to
     * the other endpoint.
     */
    @PostMapping("queryOrderItemDetailByOrderStatus")
    FscOrderItemDetailQueryAbilityRspBO queryOrderItemDetailByOrderStatus(@RequestBody FscOrderItemDetailQueryAbilityReqBO orderItemDetailQueryAbilityReqBO);

    /**
     * Sent to <prefix>/queryItemDetail, with the same request and response types as the other two.
     */
    @PostMapping("queryItemDetail")
    FscOrderItemDetailQueryAbilityRspBO queryItemDetail(@RequestBody FscOrderItemDetailQueryAbilityReqBO orderItemDetailQueryAbilityReqBO);

}
