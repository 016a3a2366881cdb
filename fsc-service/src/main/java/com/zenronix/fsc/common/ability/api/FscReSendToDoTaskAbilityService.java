package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscReSendToDoTaskAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscReSendToDoTaskAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @Description 重新推先待办的能力服务
 *
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscReSendToDoTaskAbilityService")
public interface FscReSendToDoTaskAbilityService {

    /**
     * 重新推先待办的能力服务
     *
     * @param reqBO
     * @return
     */
    @PostMapping("reSendToDoTask")
    FscReSendToDoTaskAbilityRspBO reSendToDoTask(@RequestBody FscReSendToDoTaskAbilityReqBO reqBO);

}
