/*
 * Declares an OpenFeign client that asks fsc-service to process account reminders and returns its
 * response. The call is a single POST whose body is the request object.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscAccountRemindAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAccountRemindAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 账户提醒处理
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAccountRemindAbilityService")
public interface FscAccountRemindAbilityService {

    /**
     * The segment dealRemind is added to the interface prefix, which is built from the group, the
     * version and this interface's fully qualified name.
     */
    @PostMapping("dealRemind")
    FscAccountRemindAbilityRspBO dealRemind(@RequestBody FscAccountRemindAbilityReqBO fscAccountRemindAbilityReqBO);

}
