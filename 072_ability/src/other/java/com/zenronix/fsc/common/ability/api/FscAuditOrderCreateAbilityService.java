/*
 * Declares an OpenFeign client through which callers reach the fsc-service application: the
 * generated proxy posts the request object as the HTTP body and maps the reply into the response
 * object.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscAuditOrderCreateAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAuditOrderCreateAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version here are the same values that open the request path, which, with the
 * method mapping, ends in /dealAuditOrderCreate.
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")// spring cloud 方式
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAuditOrderCreateAbilityService")
public interface FscAuditOrderCreateAbilityService {

    /**
     * 审单生成待处理任务
     * @param reqBO
     * @return
     */
    @PostMapping(value = "dealAuditOrderCreate")
    FscAuditOrderCreateAbilityRspBO dealAuditOrderCreate(@RequestBody FscAuditOrderCreateAbilityReqBO reqBO);
}
