/*
 * Declares an OpenFeign client that creates an order refund bill through a separate endpoint,
 * dealRefundCreateNew. It uses the same request and response types as the dealRefundCreate client,
 * so the two calls are told apart only by their path.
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
 * The client name and path prefix follow the same group, version and interface-name pattern as the
 * other clients in this package.
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderRefundCreateNewAbilityService")
public interface FscBillOrderRefundCreateNewAbilityService {

    /**
     * 生成订单退款单
     */
    @PostMapping("dealRefundCreateNew")
    FscBillOrderRefundCreateAbilityRspBO dealRefundCreateNew(@RequestBody FscBillOrderRefundCreateAbilityReqBO reqBO);
}
