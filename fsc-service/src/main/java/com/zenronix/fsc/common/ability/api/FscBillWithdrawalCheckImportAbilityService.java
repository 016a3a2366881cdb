package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscBillWithdrawalCheckImportAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscBillWithdrawalCheckImportAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 取现对账单导入能力
 *
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscBillWithdrawalCheckImportAbilityService")
public interface FscBillWithdrawalCheckImportAbilityService {

    /**
     * 取现对账单导入
     *
     * @param reqBO
     * @return
     */
    @PostMapping(value = "withdrawalCheckImport")
    FscBillWithdrawalCheckImportAbilityRspBO withdrawalCheckImport(@RequestBody FscBillWithdrawalCheckImportAbilityReqBO reqBO);
}
