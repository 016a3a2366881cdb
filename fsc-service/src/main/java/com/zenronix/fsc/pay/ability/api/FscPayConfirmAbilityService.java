/*
 * Feign client to fsc-service with three POST operations under one prefix. Two of them use
 * identical request and response types, so only their path decides which server operation runs.
 * The third exchanges untyped fastjson JSONObject values instead of typed objects.
 */
package com.zenronix.fsc.pay.ability.api;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.pay.ability.bo.FscPayConfirmAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayConfirmAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

import com.zenronix.utils.generatedoc.annotation.DocInterface;
/**
 * 付款单-确认
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayConfirmAbilityService")
public interface FscPayConfirmAbilityService {

    // Has the same signature as dealPayRegisterConfirm; only the path segment dealPayConfirm tells
    // the two calls apart.
    @PostMapping("dealPayConfirm")
    public FscPayConfirmAbilityRspBO dealPayConfirm(@RequestBody FscPayConfirmAbilityReqBO reqBO);


    // Posts to dealPayRegisterConfirm. A path that differs from the server mapping still compiles
    // and only fails when the call is made, so keep this string matched.
    @PostMapping("dealPayRegisterConfirm")
    public FscPayConfirmAbilityRspBO dealPayRegisterConfirm(@RequestBody FscPayConfirmAbilityReqBO reqBO);

    /**
     * 付款单确认-待办处理
     */
    @PostMapping("dealPayConfirmTodo")
    JSONObject dealPayConfirmTodo(@RequestBody JSONObject reqBO);
}
