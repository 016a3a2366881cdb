/*
 * Declares an OpenFeign client for fsc-service with one POST call. It sends a batch approval
 * request as the body and decodes the reply into its response object.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscComInvoiceRefundBatchApprovalAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceRefundBatchApprovalAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0",invokeTypes = { ServiceInvokeType.SpringCloud }, group = "FSC_GROUP_DEV")
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComInvoiceRefundBatchApprovalAbilityService")
public interface FscComInvoiceRefundBatchApprovalAbilityService {

    // The full path is the interface prefix followed by dealInvoiceRefundBatchApproval; renaming
    // either side breaks the match with the serving mapping.
    @PostMapping("dealInvoiceRefundBatchApproval")
    FscComInvoiceRefundBatchApprovalAbilityRspBO dealInvoiceRefundBatchApproval(@RequestBody FscComInvoiceRefundBatchApprovalAbilityReqBO req);
}
