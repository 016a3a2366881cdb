/*
 * Declares a Spring Cloud OpenFeign client for the service registered as fsc-service. Its one call
 * posts a pay/refund status push request and returns the typed response, with the request object
 * serialized into the HTTP body.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscDealPushPayRefundStatusAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscDealPushPayRefundStatusAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The version and group set here appear again as the first two segments of the request mapping
 * path, so change them together or the two will disagree.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscDealPushPayRefundStatusAbilityService")
public interface FscDealPushPayRefundStatusAbilityService {

    /**
     * The full path is the class-level prefix followed by dealPushPayRefundStatus, sent as POST.
     */
    @PostMapping("dealPushPayRefundStatus")
    FscDealPushPayRefundStatusAbilityRspBO dealPushPayRefundStatus(@RequestBody FscDealPushPayRefundStatusAbilityReqBO fscDealPushPayRefundStatusAbilityReqBO);
}
