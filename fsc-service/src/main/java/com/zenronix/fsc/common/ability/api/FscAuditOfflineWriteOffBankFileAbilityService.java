package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscAuditOfflineWriteOffBankFileAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAuditOfflineWriteOffBankFileAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 核销岗线下核销文件审核能力
 */
@TempServiceInfo(version = "1.0.0",group = "FSC_GROUP_DEV",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAuditOfflineWriteOffBankFileAbilityService")
public interface FscAuditOfflineWriteOffBankFileAbilityService {

    /**
     * 核销岗线下核销文件审核
     * @param reqBO
     * @return
     */
    @PostMapping(value = "auditOfflineWriteOffBankFile")
    FscAuditOfflineWriteOffBankFileAbilityRspBO auditOfflineWriteOffBankFile(@RequestBody FscAuditOfflineWriteOffBankFileAbilityReqBO reqBO);
}
