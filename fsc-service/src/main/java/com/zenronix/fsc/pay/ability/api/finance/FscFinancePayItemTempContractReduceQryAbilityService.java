/*
 * Feign client on "fsc-service" with one POST query. Its URL prefix spells out group, version
 * 1.0.0 and the finance-package interface name as fixed text, not computed from the class.
 */
package com.zenronix.fsc.pay.ability.api.finance;

import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayItemTempContractReduceQryReqBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayItemTempContractReduceQryRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * FscFinancePayItemTempContractReduceQryAbilityService：实现见 FscFinancePayItemTempContractReduceQryAbilityServiceImpl。
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.finance.FscFinancePayItemTempContractReduceQryAbilityService")
public interface FscFinancePayItemTempContractReduceQryAbilityService {

    /**
     * The path is the prefix plus "qryFinancePayTempContractReduceDetail", which does not mirror
     * the interface name, so callers and server must agree on this exact string. reqBo is the JSON
     * body.
     */
    @PostMapping("qryFinancePayTempContractReduceDetail")
    FscFinancePayItemTempContractReduceQryRspBO qryFinancePayTempContractReduceDetail(@RequestBody FscFinancePayItemTempContractReduceQryReqBO reqBo);
}
