/*
 * Declares a Feign client with two POST operations on "fsc-service", dealApprovalCancel and
 * qryAuditLog, that share one request type and one response type. Both sit under the same
 * class-level path and differ only in their last segment.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillOrderApprovalCancelAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderApprovalCancelAbilityRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Registers the group and version that also open the request path.
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderApprovalCancelAbilityService")
public interface FscBillOrderApprovalCancelAbilityService {

    /**
     * Sends the request as the JSON body to the path ending in dealApprovalCancel.
     */
    @PostMapping("dealApprovalCancel")
    FscBillOrderApprovalCancelAbilityRspBo dealApprovalCancel(@RequestBody FscBillOrderApprovalCancelAbilityReqBo reqBo);

    /**
     * Takes and returns the same types as dealApprovalCancel, so the one request object must carry
     * the fields that either endpoint reads.
     */
    @PostMapping("qryAuditLog")
    FscBillOrderApprovalCancelAbilityRspBo qryAuditLog(@RequestBody FscBillOrderApprovalCancelAbilityReqBo reqBo);

}
