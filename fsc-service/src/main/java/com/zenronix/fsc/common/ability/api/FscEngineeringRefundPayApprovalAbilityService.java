/*
 * Declares an OpenFeign client for fsc-service that submits an engineering refund pay approval. It
 * posts one request object as the body and returns the typed approval response.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscEngineeringRefundPayApprovalAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscEngineeringRefundPayApprovalAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The service name, the group and version in the annotation, and the fully qualified interface
 * name in the path together determine where the call lands; renaming the interface changes the
 * path.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscEngineeringRefundPayApprovalAbilityService")
public interface FscEngineeringRefundPayApprovalAbilityService {

    /**
     * 工程退款审批处理
     */
    @PostMapping("dealEngineeringRefundPayApproval")
    FscEngineeringRefundPayApprovalAbilityRspBO dealEngineeringRefundPayApproval(@RequestBody FscEngineeringRefundPayApprovalAbilityReqBO fscEngineeringRefundPayApprovalAbilityReqBO);
}
