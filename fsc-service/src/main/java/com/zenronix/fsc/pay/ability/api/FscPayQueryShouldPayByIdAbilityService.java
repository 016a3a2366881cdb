/*
 * Feign client that looks up a payable record by id in fsc-service. The method has only a body
 * parameter, so the id travels inside the request BO rather than as a path variable.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscPayQueryShouldPayByIdAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayQueryShouldPayByIdAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @program: fsc-pay
 * @description: 应付流水查询服务
 **/
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayQueryShouldPayByIdAbilityService")
public interface FscPayQueryShouldPayByIdAbilityService {


    /**
     * The path is the prefix plus qryShouldPayById. A non-success status is raised to the caller
     * as a Feign exception instead of a returned response BO.
     */
    @PostMapping("qryShouldPayById")
    FscPayQueryShouldPayByIdAbilityRspBO qryShouldPayById(@RequestBody FscPayQueryShouldPayByIdAbilityReqBO fscPayQueryShouldPayByIdAbilityReqBO);
}
