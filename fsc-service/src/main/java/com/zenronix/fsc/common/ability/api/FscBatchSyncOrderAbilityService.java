/*
 * Declares an OpenFeign client on fsc-service whose single method is a remote POST. The braces
 * around invokeTypes are the array form of the same single SpringCloud value that the other
 * clients give without braces.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscBatchSyncOrderAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscBatchSyncOrderAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 订单批量同步能力层
 *
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscBatchSyncOrderAbilityService")
public interface FscBatchSyncOrderAbilityService {

    // Sends the request as the POST body to batchSyncOrder under the prefix. The caller gets the
    // provider's response object, or a Feign exception if the call fails.
    @PostMapping(value = "batchSyncOrder")
    FscBatchSyncOrderAbilityRspBO batchSyncOrder(@RequestBody FscBatchSyncOrderAbilityReqBO fscBatchSyncOrderAbilityReqBO);

}
