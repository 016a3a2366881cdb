/*
 * Submits a write-off entity account to fsc-service through OpenFeign: callers inject this
 * interface, and the proxy posts the request object and decodes the reply into the response
 * object.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscWriteOffEntityAccountSubmitAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscWriteOffEntityAccountSubmitAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version in the first annotation match the first two segments of the mapped path
 * that follows.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscWriteOffEntityAccountSubmitAbilityService")
public interface FscWriteOffEntityAccountSubmitAbilityService {

    /**
     * A call goes to FSC_GROUP_DEV/1.0.0/, then the interface's full name, then
     * /writeOffEntityAccountSubmit.
     */
    @PostMapping(value = "writeOffEntityAccountSubmit")
    FscWriteOffEntityAccountSubmitAbilityRspBO writeOffEntityAccountSubmit(@RequestBody FscWriteOffEntityAccountSubmitAbilityReqBO reqBO);
}
