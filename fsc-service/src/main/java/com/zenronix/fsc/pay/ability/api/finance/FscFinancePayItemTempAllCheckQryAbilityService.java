/*
 * Feign client for "fsc-service" with one POST query, mounted under FSC_GROUP_DEV/1.0.0 and the
 * fully qualified finance interface name written out as a literal.
 */
package com.zenronix.fsc.pay.ability.api.finance;

import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayItemTempAllCheckQryReqBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayItemTempAllCheckQryRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * FscFinancePayItemTempAllCheckQryAbilityService：实现见 FscFinancePayItemTempAllCheckQryAbilityServiceImpl。
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.finance.FscFinancePayItemTempAllCheckQryAbilityService")
public interface FscFinancePayItemTempAllCheckQryAbilityService {

    /**
     * The method path "qryFinancePayTempAllDetailCheck" does not follow the interface name
     * "PayItemTempAllCheck", so the URL must be taken from this annotation, not derived from
     * names. reqBO is the JSON body.
     */
    @PostMapping("qryFinancePayTempAllDetailCheck")
    FscFinancePayItemTempAllCheckQryRspBO qryFinancePayTempAllDetailCheck(@RequestBody FscFinancePayItemTempAllCheckQryReqBO reqBO);
}
