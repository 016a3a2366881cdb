/*
 * Declares a remote client for the fsc-service application that posts a task-info request object
 * and maps the reply into a response object, so callers use an injected proxy instead of writing
 * HTTP code.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscLianDongAddTaskInfoAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscLianDongAddTaskInfoAbilityRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes =
        ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongAddTaskInfoAbilityService")
public interface FscLianDongAddTaskInfoAbilityService {

    /**
     * The call posts to the class-level mapping path followed by addTaskInfo, with reqBo
     * serialized as the request body.
     */
    @PostMapping("addTaskInfo")
    FscLianDongAddTaskInfoAbilityRspBo addTaskInfo(@RequestBody FscLianDongAddTaskInfoAbilityReqBo reqBo);

}
