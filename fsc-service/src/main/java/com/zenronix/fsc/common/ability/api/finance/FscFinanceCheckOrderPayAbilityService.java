/*
 * Remote client for the finance check on order payment, whose request and response types come from
 * the general bo package rather than bo.finance like the other clients here; a call is an HTTP
 * POST to fsc-service carrying the request object as its body.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.FscFinanceCheckOrderPayAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscFinanceCheckOrderPayAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The path is the prefix below followed by checkOrderPay; group and version in it duplicate the
 * TempServiceInfo values.
 */
@TempServiceInfo(version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceCheckOrderPayAbilityService")
public interface FscFinanceCheckOrderPayAbilityService {

    /**
     * 财务校验服务
     *
     * @param reqBO 财务校验服务入参
     * @return 财务校验服务出参
     */
    @PostMapping(value = "checkOrderPay")
    FscFinanceCheckOrderPayAbilityRspBO checkOrderPay(@RequestBody FscFinanceCheckOrderPayAbilityReqBO reqBO);
}
