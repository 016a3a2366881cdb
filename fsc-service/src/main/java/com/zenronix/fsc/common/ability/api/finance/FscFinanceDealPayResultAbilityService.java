/*
 * Remote client for writing back finance payment results, sent as an HTTP POST to fsc-service with
 * the request object as its body and the reply read into the response type.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinanceDealPayResultReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceDealPayResultRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Because the prefix embeds this interface's package and name, moving or renaming it changes the
 * dealFinancePayResult URL.
 */
@TempServiceInfo(version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceDealPayResultAbilityService")
public interface FscFinanceDealPayResultAbilityService {

    /**
     * 财务付款同步回写服务
     *
     * @param reqBO 财务付款同步回写服务入参
     * @return 财务付款同步回写服务出参
     */
    @PostMapping(value = "dealFinancePayResult")
    FscFinanceDealPayResultRspBO dealFinancePayResult(@RequestBody FscFinanceDealPayResultReqBO reqBO);
}
