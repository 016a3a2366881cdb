/*
 * Declares a Feign client that queries fsc-service for a user's task information, sending the
 * query object as the POST body and returning the task info response object.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscUserTaskInfoQryAbilityServiceReqBo;
import com.zenronix.fsc.common.ability.bo.FscUserTaskInfoQryAbilityServiceRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@TempServiceInfo(version = "1.0.0",group = "FSC_GROUP_DEV",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name  = "fsc-service" , path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscUserTaskInfoQryAbilityService")
public interface FscUserTaskInfoQryAbilityService {

    /**
     * The full target is the client path with /qryUserTaskInfo appended: FSC_GROUP_DEV/1.0.0/,
     * then the fully qualified interface name, then qryUserTaskInfo.
     */
    @PostMapping("qryUserTaskInfo")
    FscUserTaskInfoQryAbilityServiceRspBo qryUserTaskInfo(@RequestBody FscUserTaskInfoQryAbilityServiceReqBo fscUserTaskInfoQryAbilityServiceReqBo);

}
