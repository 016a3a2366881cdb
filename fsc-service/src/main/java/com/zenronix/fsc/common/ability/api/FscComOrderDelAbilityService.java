/*
 * Declares an OpenFeign client for fsc-service with a single POST call. The proxy sends the
 * request object as the body and decodes the reply into the response object.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscComOrderDelAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderDelAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * FSC订单删除
 */
@TempServiceInfo(version = "1.0.0",invokeTypes = { ServiceInvokeType.SpringCloud }, group = "FSC_GROUP_DEV")
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComOrderDelAbilityService")
public interface FscComOrderDelAbilityService {

    // The full path is the interface prefix followed by delFscOrder, which must match the serving
    // mapping exactly.
    @PostMapping("delFscOrder")
    FscComOrderDelAbilityRspBO delFscOrder(@RequestBody FscComOrderDelAbilityReqBO req);
}
