/*
 * Feign client that asks fsc-service to generate a payment order from a bill. Its one method maps
 * to a POST whose body is the request BO and whose reply is decoded into the response BO.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscBillAutoCreatePayOrderAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscBillAutoCreatePayOrderAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @Description : 账单自动生成付款单
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscBillAutoCreatePayOrderAbilityService")
public interface FscBillAutoCreatePayOrderAbilityService {
    /**
     * The segment createPayOrder is appended to the interface prefix, so the route stays unique to
     * this interface even though other clients in the package use similar operation names.
     */
    @PostMapping("createPayOrder")
    FscBillAutoCreatePayOrderAbilityRspBO createPayOrder(@RequestBody FscBillAutoCreatePayOrderAbilityReqBO fscBillAutoCreatePayOrderAbilityReqBO);
}
