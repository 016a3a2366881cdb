/*
 * Feign client that submits pay refund approval handling to fsc-service over one POST endpoint. It
 * is identified by group FSC_GROUP_DEV and version 1.0.0.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscBillPayRefundApprovalAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscBillPayRefundApprovalAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 付款退款审批能力API
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscBillPayRefundApprovalAbilityService")
public interface FscBillPayRefundApprovalAbilityService {
    /**
     * Version 1.0.0 and the group appear both in the service annotation and inside the path
     * prefix, so changing either means editing both places. The final segment here is
     * dealPayRefundApproval, and the request BO is posted as the body.
     */
    @PostMapping("dealPayRefundApproval")
    FscBillPayRefundApprovalAbilityRspBO dealPayRefundApproval(@RequestBody FscBillPayRefundApprovalAbilityReqBO reqBO);
}
