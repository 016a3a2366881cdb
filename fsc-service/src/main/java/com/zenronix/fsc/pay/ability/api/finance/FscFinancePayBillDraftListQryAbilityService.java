/*
 * Feign client on "fsc-service" with one POST list query. The request and response types live in
 * bo.finance, and the prefix ends with the finance-qualified interface name.
 */
package com.zenronix.fsc.pay.ability.api.finance;

import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayBillDraftListQryReqBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayBillDraftListQryRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * FscFinancePayBillDraftListQryAbilityService：实现见 FscFinancePayBillDraftListQryAbilityServiceImpl。
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.finance.FscFinancePayBillDraftListQryAbilityService")
public interface FscFinancePayBillDraftListQryAbilityService {

    /**
     * A read performed as a POST: reqBO's fields travel in the JSON body to the prefix plus
     * "qryFinancePayBillDraftList", and the reply maps into the response BO.
     */
    @PostMapping("qryFinancePayBillDraftList")
    FscFinancePayBillDraftListQryRspBO qryFinancePayBillDraftList(@RequestBody FscFinancePayBillDraftListQryReqBO reqBO);
}
