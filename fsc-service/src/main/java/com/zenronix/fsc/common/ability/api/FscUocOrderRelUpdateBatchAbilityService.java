/*
 * Declares an OpenFeign client for fsc-service whose single POST operation submits a batch update
 * of order relations.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscUocOrderRelUpdateBatchReqBO;
import com.zenronix.fsc.common.ability.bo.FscUocOrderRelUpdateBatchRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The same group and version appear in the mapping prefix below, which ends in the fully qualified
 * interface name; renaming or moving this interface changes the request URL.
 */
@TempServiceInfo(group = "FSC_GROUP_DEV",version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscUocOrderRelUpdateBatchAbilityService")
public interface FscUocOrderRelUpdateBatchAbilityService {
    /**
     * One request BO carries the whole batch as the JSON body, and one response BO comes back for
     * it.
     */
    @PostMapping("dealRelUpdateBatch")
    FscUocOrderRelUpdateBatchRspBO dealRelUpdateBatch(@RequestBody FscUocOrderRelUpdateBatchReqBO req);
}
