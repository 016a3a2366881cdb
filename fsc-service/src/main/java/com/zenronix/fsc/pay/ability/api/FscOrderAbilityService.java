/*
 * Declares a Feign client with four POST endpoints on fsc-service. All four share one request type
 * and one response type, so the operation is picked by which method is called, not by the
 * payload's type.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscOrderAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscOrderAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version here repeat the first segments of the path string. That string spells out
 * this interface's package and name, and renaming the class does not change it.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud )
@FeignClient(value = "fsc-service" )
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscOrderAbilityService")
public interface FscOrderAbilityService {
    /**
     * Posts reqBo to the class prefix followed by dealFscOrder.
     */
    @PostMapping("dealFscOrder")
    FscOrderAbilityRspBO dealFscOrder(@RequestBody FscOrderAbilityReqBO reqBo);

    /**
     * Uses the same request and response types as dealFscOrder but a different path segment,
     * dealFscOrderAutoTime.
     */
    @PostMapping("dealFscOrderAutoTime")
    FscOrderAbilityRspBO dealFscOrderAutoTime(@RequestBody FscOrderAbilityReqBO fscOrderAbilityReqBO);

    /**
     * Posted to dealFscOrderBySelf. The parameter carries the same name as its type, so inside any
     * default or implementing code the name refers to the variable.
     */
    @PostMapping("dealFscOrderBySelf")
    FscOrderAbilityRspBO dealFscOrderBySelf(@RequestBody FscOrderAbilityReqBO FscOrderAbilityReqBO);

    /**
     * 结算单推送成本系统：按结算单id处理并同步 ES。
     */
    @PostMapping("getFscOrder")
    FscOrderAbilityRspBO getFscOrder(@RequestBody FscOrderAbilityReqBO reqBO);
}
