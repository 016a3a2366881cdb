/*
 * Remote client through which callers post a pay-configuration change to the fsc-service
 * application and get its response object back; Spring Cloud OpenFeign generates the
 * implementation, so each call becomes an HTTP POST.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscPayConfChangeAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPayConfChangeAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPayConfChangeAbilityService")
public interface FscPayConfChangeAbilityService {

    // The request goes to the class-level prefix, which repeats the group and version above as
    // literal text, followed by this path; reqBo travels as the body.
    @PostMapping("dealPayConfChange")
    FscPayConfChangeAbilityRspBO dealPayConfChange(@RequestBody FscPayConfChangeAbilityReqBO reqBo);

}
