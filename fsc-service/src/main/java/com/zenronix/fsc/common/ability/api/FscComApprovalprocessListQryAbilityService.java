/*
 * Declares a remote client that fetches a list of approval process records from the fsc-service
 * application through a single POST call.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscComApprovalprocessListQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComApprovalprocessListQryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

import com.zenronix.utils.generatedoc.annotation.DocInterface;
/**
 * The prefix string ends with the fully qualified interface name, so each interface in this
 * package gets its own path namespace on the service.
 */
@TempServiceInfo(
        group = "FSC_GROUP_DEV",
        version = "2.0.0",
        invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscComApprovalprocessListQryAbilityService")
public interface FscComApprovalprocessListQryAbilityService {

    // Appends getFscApprovalprocessListQry to that prefix, and the request and reply cross as
    // message bodies.
    @PostMapping("getFscApprovalprocessListQry")
    FscComApprovalprocessListQryAbilityRspBO getFscApprovalprocessListQry(@RequestBody FscComApprovalprocessListQryAbilityReqBO reqBO);

}
