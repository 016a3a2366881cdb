/*
 * Declares a Spring Cloud OpenFeign client for fsc-service whose single method posts the request
 * object as the body to the dealAutoCreatePlatformFee endpoint and maps the reply to the response
 * type; no business logic runs on the calling side.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscPlatformFeeAutoCreateTaskAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPlatformFeeAutoCreateTaskAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Requests go to the path below joined with the mapping, giving
 * FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPlatformFeeAutoCreateTaskAbilityService/dealAutoCreatePlatformFee
 * on the fsc-service target.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service", path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPlatformFeeAutoCreateTaskAbilityService")
public interface FscPlatformFeeAutoCreateTaskAbilityService {

    /**
     * 平台服务费自动单创建
     *
     * @param reqBO
     * @return
     */
    @PostMapping(value = "dealAutoCreatePlatformFee")
    FscPlatformFeeAutoCreateTaskAbilityRspBO dealAutoCreatePlatformFee(@RequestBody FscPlatformFeeAutoCreateTaskAbilityReqBO reqBO);


}
