/*
 * Feign client for fsc-service with one POST operation that assembles warning details. It turns a
 * request BO into a response BO and is addressed under the FSC_GROUP_DEV/1.0.0 prefix.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscAssemblyWarningDetailsReqBO;
import com.zenronix.fsc.common.ability.bo.FscAssemblyWarningDetailsRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 预警详情组装能力服务
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAssemblyWarningDetailsAbilityService")
public interface FscAssemblyWarningDetailsAbilityService {
    /**
     * The prefix ends in this interface's fully qualified name, written out as a plain string.
     * Moving or renaming the interface therefore does not change the URL called, and the string
     * must be edited by hand. The last path segment is dealAssemblyWarningDetails.
     */
    @PostMapping("dealAssemblyWarningDetails")
    FscAssemblyWarningDetailsRspBO dealAssemblyWarningDetails(@RequestBody FscAssemblyWarningDetailsReqBO fscAssemblyWarningDetailsReqBO);
}
