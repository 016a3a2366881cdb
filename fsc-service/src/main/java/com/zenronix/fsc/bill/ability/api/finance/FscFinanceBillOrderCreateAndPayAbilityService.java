/*
 * Feign client for fsc-service with one POST call, which posts a
 * FscCreateFinanceBillOrderAndPayAbilityReqBO body and returns a
 * FscCreateFinanceBillOrderAndPayAbilityRspBO decoded from the reply.
 */
package com.zenronix.fsc.bill.ability.api.finance;

import com.zenronix.fsc.bill.ability.bo.finance.FscCreateFinanceBillOrderAndPayAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscCreateFinanceBillOrderAndPayAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: [结算中心]生成付款单并付款
 *
 */
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.finance.FscFinanceBillOrderCreateAndPayAbilityService")
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
public interface FscFinanceBillOrderCreateAndPayAbilityService {
    /**
     * The path is given as a one-element array, which Spring reads the same as a single string.
     * The URL is therefore the prefix followed by createFinanceBillOrderAndPay, under a prefix
     * that repeats this interface's qualified name as literal text.
     */
    @PostMapping({"createFinanceBillOrderAndPay"})
    FscCreateFinanceBillOrderAndPayAbilityRspBO createFinanceBillOrderAndPay(@RequestBody FscCreateFinanceBillOrderAndPayAbilityReqBO reqBO);
}
