/*
 * Feign client for "fsc-service" exposing one POST call. Group FSC_GROUP_DEV and version 1.0.0 are
 * repeated as plain text in the path prefix, next to the finance-qualified interface name.
 */
package com.zenronix.fsc.pay.ability.api.finance;

import com.zenronix.fsc.pay.ability.bo.FscFinancePayBillCreateReqBO;
import com.zenronix.fsc.pay.ability.bo.FscFinancePayBillCreateRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * FscFinancePayBillCreateAbilityService：实现见 FscFinancePayBillCreateAbilityServiceImpl。
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.finance.FscFinancePayBillCreateAbilityService")
public interface FscFinancePayBillCreateAbilityService {

    /**
     * Posts reqBO as the JSON body to the prefix plus "dealFinancePayBillCreate". Both BO types
     * are imported from the bo package, not bo.finance.
     */
    @PostMapping("dealFinancePayBillCreate")
    FscFinancePayBillCreateRspBO dealFinancePayBillCreate(@RequestBody FscFinancePayBillCreateReqBO reqBO);
}
