/*
 * Queries the pay check list remotely: a Feign proxy for fsc-service posts the request object and
 * decodes the reply into the response type.
 */
package com.zenronix.fsc.ability.api;

import com.zenronix.fsc.ability.api.bo.FscPayQueryPayCheckListAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscPayQueryPayCheckListAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.ability.api.FscPayQueryPayCheckListAbilityService")
public interface FscPayQueryPayCheckListAbilityService {

    @PostMapping("qryPayCheckList")
    FscPayQueryPayCheckListAbilityRspBO qryPayCheckList(@RequestBody FscPayQueryPayCheckListAbilityReqBO reqBO);
}
