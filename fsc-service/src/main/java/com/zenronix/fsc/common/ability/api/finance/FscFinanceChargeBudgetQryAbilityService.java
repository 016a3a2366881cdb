package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinanceChargeBudgetQryReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceChargeBudgetQryRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * FSC 预收预付款余额查询能力服务
 */
@TempServiceInfo(version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceChargeBudgetQryAbilityService")
public interface FscFinanceChargeBudgetQryAbilityService {

    /**
     * 预收预付款余额查询
     *
     * @param reqBO 预收预付款余额查询服务入参
     * @return 预收预付款余额查询服务出参
     */
    @PostMapping(value = "qryChargeBudget")
    FscFinanceChargeBudgetQryRspBO qryChargeBudget(@RequestBody FscFinanceChargeBudgetQryReqBO reqBO);
}
