/*
 * Declares a Feign client on the fsc-service name with one POST operation, getOrderShouldPayList.
 * The response type is spelled FscShouldPayBillByOrderAbilityRspBo, with a lowercase final letter,
 * unlike the RspBO types elsewhere in this package.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscShouldPayBillByOrderAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscShouldPayBillByOrderAbilityRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 订单应付列表查询
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscShouldPayBillByOrderAbilityService")
public interface FscShouldPayBillByOrderAbilityService {
    // Despite the get prefix this is a POST, with the request object carried in the body.
    @PostMapping(value = "getOrderShouldPayList")
    FscShouldPayBillByOrderAbilityRspBo getOrderShouldPayList(@RequestBody FscShouldPayBillByOrderAbilityReqBO reqBO);
}
