/*
 * Submits an approval for a write-off bank file to fsc-service: OpenFeign implements this
 * interface at runtime, so a call becomes a POST whose body is the request object.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscWriteOffBankFileApprovalAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscWriteOffBankFileApprovalAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version in the first annotation reappear as the opening segments of the mapped
 * path.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscWriteOffBankFileApprovalAbilityService")
public interface FscWriteOffBankFileApprovalAbilityService {

    /**
     * Full path:
     * FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscWriteOffBankFileApprovalAbilityService/writeOffBankFileApproval.
     */
    @PostMapping(value = "writeOffBankFileApproval")
    FscWriteOffBankFileApprovalAbilityRspBO writeOffBankFileApproval(@RequestBody FscWriteOffBankFileApprovalAbilityReqBO reqBO);
}
