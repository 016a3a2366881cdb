/*
 * Spring Cloud OpenFeign client for fsc-service whose single POST operation carries a
 * FscCreateEngineeringFinanceBillOrderAndPayAbilityReqBO as the body and returns a
 * FscCreateEngineeringFinanceBillOrderAndPayAbilityRspBO. It is separate from the non-engineering
 * create-and-pay client, with its own interface, prefix and types.
 */
package com.zenronix.fsc.bill.ability.api.finance;

import com.zenronix.fsc.bill.ability.bo.finance.FscCreateEngineeringFinanceBillOrderAndPayAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscCreateEngineeringFinanceBillOrderAndPayAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: [结算中心]工程类生成付款单并付款
 *
 */
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.finance.FscFinanceEngineeringBillOrderCreateAndPayAbilityService")
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
public interface FscFinanceEngineeringBillOrderCreateAndPayAbilityService {
    /**
     * The full path is the prefix plus createEngineeringFinanceBillOrderAndPay. The segment is a
     * literal, so it does not follow a rename of the Java method.
     */
    @PostMapping("createEngineeringFinanceBillOrderAndPay")
    FscCreateEngineeringFinanceBillOrderAndPayAbilityRspBO createEngineeringFinanceBillOrderAndPay(@RequestBody FscCreateEngineeringFinanceBillOrderAndPayAbilityReqBO reqBO);
}
