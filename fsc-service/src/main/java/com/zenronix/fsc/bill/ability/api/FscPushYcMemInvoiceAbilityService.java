/*
 * Feign client bound to fsc-service with a single POST operation. The class-level path is the
 * group, the version and the fully qualified interface name, and each method path is appended to
 * it.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscPushYcMemInvoiceAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscPushYcMemInvoiceAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 自动推送 会员发票消息能力服务
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscPushYcMemInvoiceAbilityService")
public interface FscPushYcMemInvoiceAbilityService {
    /**
     * Resolves to the prefix ending in FscPushYcMemInvoiceAbilityService, plus dealPushMemInvoice.
     * The request BO is sent as the body and the reply is decoded into the response BO.
     */
    @PostMapping("dealPushMemInvoice")
    FscPushYcMemInvoiceAbilityRspBO dealPushMemInvoice(@RequestBody FscPushYcMemInvoiceAbilityReqBO fscPushYcMemInvoiceAbilityReqBO);
}
