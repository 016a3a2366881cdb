/*
 * Declares an OpenFeign client for fsc-service that submits a finance pay refund approval. It
 * posts one request object and returns the approval response type.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscFinancePayRefundApprovalAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscFinancePayRefundApprovalAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The annotation's group and version are duplicated in the path prefix, so both need the same
 * update whenever either is changed.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscFinancePayRefundApprovalAbilityService")
public interface FscFinancePayRefundApprovalAbilityService {
    /**
     * The full POST path is the prefix plus dealFinancePayRefundApproval.
     */
    @PostMapping("dealFinancePayRefundApproval")
    FscFinancePayRefundApprovalAbilityRspBO dealFinancePayRefundApproval(@RequestBody FscFinancePayRefundApprovalAbilityReqBO fscFinancePayRefundApprovalAbilityReqBO);
}
