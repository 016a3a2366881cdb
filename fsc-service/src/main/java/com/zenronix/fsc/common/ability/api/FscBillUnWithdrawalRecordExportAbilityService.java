package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscBillUnWithdrawalRecordExportAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscBillUnWithdrawalRecordExportAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 根据条件导出未生成的对账单信息
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscBillUnWithdrawalRecordExportAbilityService")
public interface FscBillUnWithdrawalRecordExportAbilityService {
    /**
     * 根据条件导出未生成的对账单信息
     */
    @PostMapping("billUnWithdrawalRecordExport")
    FscBillUnWithdrawalRecordExportAbilityRspBO billUnWithdrawalRecordExport(@RequestBody FscBillUnWithdrawalRecordExportAbilityReqBO fscBillUnWithdrawalRecordExportAbilityReqBO);
}
