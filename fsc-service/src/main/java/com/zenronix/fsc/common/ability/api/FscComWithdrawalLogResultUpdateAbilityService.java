/*
 * Declares an OpenFeign client for fsc-service. Its one method posts to FSC_GROUP_DEV/1.0.0/, then
 * this interface's qualified name, then withdrawalLogResultUpdate, and returns the decoded reply.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscComWithdrawalLogResultUpdateAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComWithdrawalLogResultUpdateAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@FeignClient(value = "fsc-service")
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComWithdrawalLogResultUpdateAbilityService")
public interface FscComWithdrawalLogResultUpdateAbilityService {
    /**
     * The request travels as the POST body. Although the path names an update, the call does not
     * return void: it returns a FscComWithdrawalLogResultUpdateAbilityRspBO decoded from the
     * server's reply.
     */
    @PostMapping("withdrawalLogResultUpdate")
    FscComWithdrawalLogResultUpdateAbilityRspBO withdrawalLogResultUpdate(@RequestBody FscComWithdrawalLogResultUpdateAbilityReqBO reqBO);
}
