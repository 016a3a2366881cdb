/*
 * Declares a Feign client for qryWithdrawalBankCheckFile. It takes its own request BO but decodes
 * the reply into FscPayQueryBankCheckFileAbilityRspBO, the same response type that
 * qryBankCheckFile uses.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscPayQueryBankCheckFileAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscPayQueryWithdrawalBankCheckFileAbilityReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 功能说明：支付审批查询提现回单文件数据
 */
@TempServiceInfo(
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud},
        version = "1.0.0"
)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscPayQueryWithdrawalBankCheckFileAbilityService")
public interface FscPayQueryWithdrawalBankCheckFileAbilityService {
    // This method is mapped under this interface's own prefix. It is therefore a separate endpoint
    // from qryBankCheckFile, even though the two share a response type.
    @PostMapping(value = "qryWithdrawalBankCheckFile")
    FscPayQueryBankCheckFileAbilityRspBO qryWithdrawalBankCheckFile(@RequestBody FscPayQueryWithdrawalBankCheckFileAbilityReqBO reqBO);
}
