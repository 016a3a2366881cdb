/*
 * Declares an OpenFeign client that asks fsc-service to create an order refund bill. The request
 * object is sent as the body of a POST, and the reply is decoded into the response object.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillOrderRefundCreateAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderRefundCreateAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The endpoint resolves to the group, version and interface name prefix followed by
 * dealRefundCreate, and the client targets the service registered under the name fsc-service.
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderRefundCreateAbilityService")
public interface FscBillOrderRefundCreateAbilityService {

    /**
     * 生成订单退款单
     */
    @PostMapping("dealRefundCreate")
    FscBillOrderRefundCreateAbilityRspBO dealRefundCreate(@RequestBody FscBillOrderRefundCreateAbilityReqBO reqBO);
}
