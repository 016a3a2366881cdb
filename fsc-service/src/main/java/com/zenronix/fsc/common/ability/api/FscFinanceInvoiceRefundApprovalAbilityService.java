/*
 * Declares an OpenFeign client for fsc-service that submits a finance invoice refund approval. It
 * posts one request object as the body and returns the typed approval response.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscFinanceInvoiceRefundApprovalAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscFinanceInvoiceRefundApprovalAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The path prefix combines the group and version from the annotation with this interface's fully
 * qualified name, so any of those changing alters the URL.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscFinanceInvoiceRefundApprovalAbilityService")
public interface FscFinanceInvoiceRefundApprovalAbilityService {

    /**
     * The full POST path is the prefix plus dealFinanceInvoiceRefundApproval.
     */
    @PostMapping("dealFinanceInvoiceRefundApproval")
    FscFinanceInvoiceRefundApprovalAbilityRspBO dealFinanceInvoiceRefundApproval(@RequestBody FscFinanceInvoiceRefundApprovalAbilityReqBO fscFinanceInvoiceRefundApprovalAbilityReqBO);
}
