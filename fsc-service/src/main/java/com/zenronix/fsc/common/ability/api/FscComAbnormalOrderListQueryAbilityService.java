/*
 * Calls the service named fsc-service through a Spring Cloud OpenFeign client with one query
 * operation, qryFscAbnormalOrderList. It posts its request object as the body and returns the
 * decoded response object.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscComAbnormalOrderListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComAbnormalOrderListQueryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The prefix follows the same pattern as the other clients here: group, then version, then the
 * full interface name.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(name = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComAbnormalOrderListQueryAbilityService")
public interface FscComAbnormalOrderListQueryAbilityService {
    // Resolves to the prefix followed by qryFscAbnormalOrderList. The path segment says Fsc where
    // the interface name says Com, and both are sent exactly as written.
    @PostMapping(value = "qryFscAbnormalOrderList")
    FscComAbnormalOrderListQueryAbilityRspBO qryFscAbnormalOrderList(@RequestBody FscComAbnormalOrderListQueryAbilityReqBO fscComAbnormalOrderListQueryAbilityReqBO);
}
