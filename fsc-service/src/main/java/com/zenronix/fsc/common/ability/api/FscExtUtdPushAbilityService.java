package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscExtUtdCreateAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscExtUtdPushAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscExtUtdPushSendMqAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscExtUtdPushSendMqAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * UTD单据待办推送接口
 */
@TempServiceInfo(version = "2.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscExtUtdPushAbilityService")
public interface FscExtUtdPushAbilityService {

    /**
     * UTD推送流程和任务
     */
    @PostMapping("dealUtdPushProcessAndTask")
    FscExtUtdCreateAbilityRspBO dealUtdPushProcessAndTask(@RequestBody FscExtUtdPushAbilityReqBO reqBO);

    /**
     * UTD推送发送MQ
     */
    @PostMapping("dealUtdPushSendMq")
    FscExtUtdPushSendMqAbilityRspBO dealUtdPushSendMq(@RequestBody FscExtUtdPushSendMqAbilityReqBO reqBO);

}
