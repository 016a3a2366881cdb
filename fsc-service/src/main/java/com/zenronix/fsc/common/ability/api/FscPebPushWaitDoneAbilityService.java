/*
 * Client through which callers trigger the Peb push wait-done operation on fsc-service, sending
 * FscPebPushWaitDoneReqBO as a POST body and reading back FscPebPushWaitDoneRspBO.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscPebPushWaitDoneReqBO;
import com.zenronix.fsc.common.ability.bo.FscPebPushWaitDoneRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPebPushWaitDoneAbilityService")
public interface FscPebPushWaitDoneAbilityService {

    // The path segment is dealPush, appended to the prefix that names this interface in full.
    @PostMapping("dealPush")
    FscPebPushWaitDoneRspBO dealPush(@RequestBody FscPebPushWaitDoneReqBO reqBo);

}
