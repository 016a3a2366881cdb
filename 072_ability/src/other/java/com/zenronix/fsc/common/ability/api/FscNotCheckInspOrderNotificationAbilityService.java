package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscNotCheckInspOrderNotificationAbilityReqBo;
import com.zenronix.fsc.common.ability.bo.FscNotCheckInspOrderNotificationAbilityRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @Description : 未检验记录待办通知服务
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscNotCheckInspOrderNotificationAbilityService")
public interface FscNotCheckInspOrderNotificationAbilityService {
    /**
     * @Description : 未检验记录待办通知服务
     * @Param : [FscNotCheckInspOrderNotificationAbilityReqBo]
     * @Return : Rsp
     */
    @PostMapping("notifyNotCheckInspOrder")
    FscNotCheckInspOrderNotificationAbilityRspBo notifyNotCheckInspOrder(@RequestBody FscNotCheckInspOrderNotificationAbilityReqBo reqBo);

}
