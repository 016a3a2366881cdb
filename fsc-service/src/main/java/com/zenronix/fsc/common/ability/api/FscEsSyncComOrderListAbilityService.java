/*
 * Declares an OpenFeign client for fsc-service with one call that posts a list of order data to be
 * handled for Es syncing, and returns the sync response type.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscEsSyncComOrderListReqBO;
import com.zenronix.fsc.common.ability.bo.FscEsSyncComOrderListRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version given here are repeated at the start of the path prefix below.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscEsSyncComOrderListAbilityService")
public interface FscEsSyncComOrderListAbilityService {

    /**
     * The full POST path is the prefix plus dealOrderToEs, with the request object serialized into
     * the body.
     */
    @PostMapping("dealOrderToEs")
    FscEsSyncComOrderListRspBO dealOrderToEs(@RequestBody FscEsSyncComOrderListReqBO reqBO);
}
