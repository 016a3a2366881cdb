/*
 * Feign client that posts a sale settlement order approval request to fsc-service and returns the
 * approval response.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillSendSaleFscOrderApprovalAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillSendSaleFscOrderApprovalAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * This client's qualified type name is spelled into its path prefix. The provider must expose the
 * endpoint under that same qualified name, or requests will not match.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillSendSaleFscOrderApprovalAbilityService")
public interface FscBillSendSaleFscOrderApprovalAbilityService {

    /**
     * The path is sendSaleFscOrderApproval, and the single request object is sent as the body.
     */
    @PostMapping("sendSaleFscOrderApproval")
    FscBillSendSaleFscOrderApprovalAbilityRspBO sendSaleFscOrderApproval(@RequestBody FscBillSendSaleFscOrderApprovalAbilityReqBO fscBillSendSaleFscOrderApprovalAbilityReqBO);


}
