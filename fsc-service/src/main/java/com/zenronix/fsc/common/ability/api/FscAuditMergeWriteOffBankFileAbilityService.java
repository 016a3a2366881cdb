package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscAuditMergeWriteOffBankFileAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAuditMergeWriteOffBankFileAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 合并银行文件审核能力
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAuditMergeWriteOffBankFileAbilityService")
public interface FscAuditMergeWriteOffBankFileAbilityService {

    /**
     * 核销岗合并银行文件审核
     *
     * @param fscAuditMergeWriteOffBankFileAbilityReqBO
     * @return
     */
    @PostMapping(value = "mergeWriteOffBankFile")
    FscAuditMergeWriteOffBankFileAbilityRspBO mergeWriteOffBankFile(@RequestBody FscAuditMergeWriteOffBankFileAbilityReqBO fscAuditMergeWriteOffBankFileAbilityReqBO);

}
