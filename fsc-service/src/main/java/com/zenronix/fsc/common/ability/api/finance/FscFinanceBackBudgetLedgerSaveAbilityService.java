/*
 * Declares an OpenFeign client for fsc-service with one POST operation that saves a ledger entry
 * for a refunded budget amount.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinanceBackBudgetLedgerSaveReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceBackBudgetLedgerSaveRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 退款额度台账保存
 */
@TempServiceInfo(group = "FSC_GROUP_DEV",version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceBackBudgetLedgerSaveAbilityService")
public interface FscFinanceBackBudgetLedgerSaveAbilityService {
    /**
     * Unlike the query clients beside it, this call writes data: the request BO goes as the JSON
     * body to saveBackBudgetLedger, and the response BO reports the result.
     */
    @PostMapping("saveBackBudgetLedger")
    FscFinanceBackBudgetLedgerSaveRspBO saveBackBudgetLedger(@RequestBody FscFinanceBackBudgetLedgerSaveReqBO reqBO);
}
