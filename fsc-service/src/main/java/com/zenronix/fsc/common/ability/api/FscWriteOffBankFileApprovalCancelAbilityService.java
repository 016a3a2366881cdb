/*
 * Cancels an approval of a write-off bank file by a remote call: the Feign proxy of this interface
 * posts the request object to fsc-service and hands back the decoded response.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscWriteOffBankFileApprovalCancelAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscWriteOffBankFileApprovalCancelAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Requests are resolved by service name rather than by a fixed address, under a prefix of group,
 * version and interface name.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscWriteOffBankFileApprovalCancelAbilityService")
public interface FscWriteOffBankFileApprovalCancelAbilityService {

    /**
     * The request object travels as the POST body, and the reply is decoded into the response
     * type.
     */
    @PostMapping(value = "writeOffBankFileApprovalCancel")
    FscWriteOffBankFileApprovalCancelAbilityRspBO writeOffBankFileApprovalCancel(@RequestBody FscWriteOffBankFileApprovalCancelAbilityReqBO reqBO);
}
