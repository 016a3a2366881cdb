/*
 * Declares an OpenFeign client through which callers hand an FscOrderInfoPushAbilityReqBO to
 * fsc-service as a JSON POST and receive an FscOrderInfoPushAbilityRspBO; its route starts with
 * the FSC_GROUP_DEV group and 1.0.0 version.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscOrderInfoPushAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscOrderInfoPushAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description:  单据信息推送服务(API)
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscOrderInfoPushAbilityService")
public interface FscOrderInfoPushAbilityService {
    /**
     * The path segment is given explicitly, so renaming the Java method keeps the URL at
     * dealFscOrderInfoPush, while changing the string breaks the route.
     */
    @PostMapping("dealFscOrderInfoPush")
    FscOrderInfoPushAbilityRspBO dealFscOrderInfoPush(@RequestBody FscOrderInfoPushAbilityReqBO reqBO);
}
