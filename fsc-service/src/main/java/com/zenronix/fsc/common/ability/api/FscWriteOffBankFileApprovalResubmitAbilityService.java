/*
 * Resubmits a write-off bank file approval to fsc-service: callers inject this interface, and
 * Spring Cloud OpenFeign turns the call into an HTTP POST carrying the request object.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscWriteOffBankFileApprovalResubmitAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscWriteOffBankFileApprovalResubmitAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version declared in the first annotation are repeated as the first two path
 * segments in the mapping below.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscWriteOffBankFileApprovalResubmitAbilityService")
public interface FscWriteOffBankFileApprovalResubmitAbilityService {

    /**
     * The method path writeOffBankFileApprovalResubmit is appended after the interface-level
     * prefix to form the target URL.
     */
    @PostMapping(value = "writeOffBankFileApprovalResubmit")
    FscWriteOffBankFileApprovalResubmitAbilityRspBO writeOffBankFileApprovalResubmit(@RequestBody FscWriteOffBankFileApprovalResubmitAbilityReqBO reqBO);
}
