/*
 * Declares a single Feign client operation on fsc-service that posts a request object and returns
 * a response object for the receiveYcStatus endpoint. All routing comes from the annotations on
 * the interface and on the method.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscOrderReceiveYcStatusAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscOrderReceiveYcStatusAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 功能： 获取应出账状态能力服务
 */
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscOrderReceiveYcStatusAbilityService")
@TempServiceInfo(version = "1.0.0" ,group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
public interface FscOrderReceiveYcStatusAbilityService {

    // The full path is the interface's group, version and class-name prefix followed by
    // receiveYcStatus. The request is sent as the JSON body of a POST.
    @PostMapping(value = "receiveYcStatus")
    FscOrderReceiveYcStatusAbilityRspBO receiveYcStatus(@RequestBody FscOrderReceiveYcStatusAbilityReqBO reqBO);

}
