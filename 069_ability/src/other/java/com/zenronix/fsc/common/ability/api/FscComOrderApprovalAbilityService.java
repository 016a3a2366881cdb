/*
 * Declares a remote client whose single call hands an approval request to the fsc-service
 * application and returns that service's reply object.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscComOrderApprovalAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderApprovalAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 订单审批推送
 *
 */
@TempServiceInfo(
        group = "FSC_GROUP_DEV",
        version = "2.0.0",
        invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscComOrderApprovalAbilityService")
public interface FscComOrderApprovalAbilityService {

    // Resolves to the interface prefix plus dealOrderApproval. The request object is serialised as
    // the POST body, and the response body is mapped back onto the reply type.
    @PostMapping("dealOrderApproval")
    FscComOrderApprovalAbilityRspBO dealOrderApproval(@RequestBody FscComOrderApprovalAbilityReqBO reqBO);
}
