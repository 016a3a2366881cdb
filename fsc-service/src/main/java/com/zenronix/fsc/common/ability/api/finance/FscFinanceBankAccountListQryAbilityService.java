/*
 * Declares an OpenFeign client for fsc-service whose only POST operation returns a list of bank
 * accounts from the finance side.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinanceBankAccountListQryReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceBankAccountListQryRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * <p>
 * 银行账户查询类
 * </p>
 *
 */
@TempServiceInfo(group = "FSC_GROUP_DEV",version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceBankAccountListQryAbilityService")
public interface FscFinanceBankAccountListQryAbilityService {
    /**
     * Serializes the query BO into the request body for qryBankAccountList under the finance
     * prefix and decodes the account list into the response BO.
     */
    @PostMapping("qryBankAccountList")
    FscFinanceBankAccountListQryRspBO qryBankAccountList(@RequestBody FscFinanceBankAccountListQryReqBO reqBO);
}
