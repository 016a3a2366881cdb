/*
 * Feign client asking fsc-service to delete temporary bank statement records through one POST.
 */
package com.zenronix.fsc.pay.ability.api.finance;

import com.zenronix.fsc.pay.ability.bo.finance.FscFinanceTempBankStatementDeleteReqBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinanceTempBankStatementDeleteRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version strings here are duplicated in the route below, so a version bump must
 * touch both to keep them aligned.
 */
@TempServiceInfo(
        group = "FSC_GROUP_DEV",
        version = "1.0.0",
        invokeTypes = ServiceInvokeType.SpringCloud
)
@FeignClient("fsc-service")
@RequestMapping({"FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.finance.FscFinanceTempBankStatementDeleteAbilityService"})
public interface FscFinanceTempBankStatementDeleteAbilityService {
    // The route segment is dealFinanceBankStatementTempDelete, which orders its words differently
    // from the interface name. Search by the exact segment when looking for the server handler.
    @PostMapping({"dealFinanceBankStatementTempDelete"})
    FscFinanceTempBankStatementDeleteRspBO dealFinanceBankStatementTempDelete(@RequestBody FscFinanceTempBankStatementDeleteReqBO fscFinanceTempBankStatementDeleteReqBO);
}
