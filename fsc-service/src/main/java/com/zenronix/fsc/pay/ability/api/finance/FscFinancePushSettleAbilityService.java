/*
 * Declares a Spring Cloud OpenFeign client for the service named fsc-service. Its two POST
 * operations each send the same push-pay-bill request object as JSON and return the matching
 * response object: one for a single push to finance and one for batch processing.
 */
package com.zenronix.fsc.pay.ability.api.finance;

import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePushPayBillAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePushPayBillAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version here also open the request mapping path below. Each call goes to that path
 * plus the method's PostMapping value, for example ending in
 * FscFinancePushSettleAbilityService/pushFinanceSettle.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.finance.FscFinancePushSettleAbilityService")
public interface FscFinancePushSettleAbilityService {


    /**
     * 推送结算单到财务
     */
    @PostMapping(value = "pushFinanceSettle")
    FscFinancePushPayBillAbilityRspBO pushFinanceSettle(
            @RequestBody FscFinancePushPayBillAbilityReqBO fscFinancePushPayBillAbilityReqBO);

    /**
     * 批量处理结算单推送到财务
     */
    @PostMapping(value = "dealPushFinanceSettleBatch")
    FscFinancePushPayBillAbilityRspBO dealPushFinanceSettleBatch(
            @RequestBody FscFinancePushPayBillAbilityReqBO fscFinancePushPayBillAbilityReqBO);
}
