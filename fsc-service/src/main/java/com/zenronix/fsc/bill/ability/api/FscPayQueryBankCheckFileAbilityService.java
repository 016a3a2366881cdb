/*
 * Maps qryBankCheckFile to a POST on fsc-service through an OpenFeign proxy. It sends the request
 * BO as JSON and returns the decoded FscPayQueryBankCheckFileAbilityRspBO.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscPayQueryBankCheckFileAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscPayQueryBankCheckFileAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 功能说明：支付审批确认查询回单文件数据
 */
@TempServiceInfo(
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud},
        version = "1.0.0"
)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscPayQueryBankCheckFileAbilityService")
public interface FscPayQueryBankCheckFileAbilityService {
    // qryWithdrawalBankCheckFile returns the same response type. A change to
    // FscPayQueryBankCheckFileAbilityRspBO therefore affects the callers of both endpoints.
    @PostMapping(value = "qryBankCheckFile")
    FscPayQueryBankCheckFileAbilityRspBO qryBankCheckFile(@RequestBody FscPayQueryBankCheckFileAbilityReqBO reqBO);
}
