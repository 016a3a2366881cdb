/*
 * Declares an OpenFeign client that submits an approval decision on an account adjustment to
 * fsc-service. One POST method carries the request object as its body and returns the decoded
 * response.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscAccountRegulationApprovalAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAccountRegulationApprovalAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 账户调整审批接口
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAccountRegulationApprovalAbilityService")
public interface FscAccountRegulationApprovalAbilityService {

    /**
     * This resolves to the interface prefix followed by dealRegulationApproval. How the approval
     * is applied is decided by the service, not by this interface.
     */
    @PostMapping("dealRegulationApproval")
    FscAccountRegulationApprovalAbilityRspBO dealRegulationApproval(@RequestBody FscAccountRegulationApprovalAbilityReqBO fscAccountRegulationApprovalAbilityReqBO);

}
