/*
 * Offers two POST calls to fsc-service through OpenFeign. One sends a typed Yunying pay confirm
 * request and gets its own response type back. The other sends a raw fastjson JSONObject, so its
 * body has no compile-time field checks, and it returns the shared base response type.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.base.FscRspBaseBO;

import com.alibaba.fastjson.JSONObject;

import com.zenronix.fsc.pay.ability.bo.FscPayServicePayConfirmForYunyingAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayServicePayConfirmForYunyingAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Group and version here are repeated in the request path prefix.
 */
@TempServiceInfo(
        version = "2.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = ServiceInvokeType.SpringCloud
)
@FeignClient("fsc-service")
@RequestMapping({"FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.pay.ability.api.FscPayServicePayConfirmForYunyingAbilityService"})
public interface FscPayServicePayConfirmForYunyingAbilityService {

    // Posts reqBO to the prefix plus dealPayServicePayConfirmForYunying.
    @PostMapping({"dealPayServicePayConfirmForYunying"})
    FscPayServicePayConfirmForYunyingAbilityRspBO dealPayServicePayConfirmForYunying(@RequestBody FscPayServicePayConfirmForYunyingAbilityReqBO reqBO);

    /**
     * 服务执行结束
     */
    @PostMapping({"dealServiceConf"})
    FscRspBaseBO dealServiceConf(@RequestBody JSONObject abilityReqBO);
}
