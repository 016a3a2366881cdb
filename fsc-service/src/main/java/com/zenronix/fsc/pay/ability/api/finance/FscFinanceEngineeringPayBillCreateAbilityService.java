/*
 * Feign client on "fsc-service" with one POST call under FSC_GROUP_DEV/1.0.0 and the
 * finance-package interface name. Its request and response types are imported from the bo package
 * rather than bo.finance, unlike the update client beside it.
 */
package com.zenronix.fsc.pay.ability.api.finance;

import com.zenronix.fsc.pay.ability.bo.FscFinanceEngineeringPayBillCreateReqBO;
import com.zenronix.fsc.pay.ability.bo.FscFinanceEngineeringPayBillCreateRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * FscFinanceEngineeringPayBillCreateAbilityService：实现见 FscFinanceEngineeringPayBillCreateAbilityServiceImpl。
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.finance.FscFinanceEngineeringPayBillCreateAbilityService")
public interface FscFinanceEngineeringPayBillCreateAbilityService {

    /**
     * Targets the prefix plus "dealFinanceEngineeringPayBillCreate", with reqBO as the JSON body
     * and the reply mapped into the response BO.
     */
    @PostMapping("dealFinanceEngineeringPayBillCreate")
    FscFinanceEngineeringPayBillCreateRspBO dealFinanceEngineeringPayBillCreate(@RequestBody FscFinanceEngineeringPayBillCreateReqBO reqBO);
}
