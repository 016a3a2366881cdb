/*
 * Declares an OpenFeign client for fsc-service with two POST operations on order item matching, a
 * single one and a batch one. Both take the same request type and return the same response type,
 * so they differ only in the endpoint path they call.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillOrderItemRhMatchAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderItemRhMatchAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The mapping path is a fixed string of group, version and fully qualified interface name, so
 * moving or renaming the interface does not change it.
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderItemRhMatchAbilityService")
public interface FscBillOrderItemRhMatchAbilityService {

    /**
     * 处理订单明细匹配
     */
    @PostMapping("dealOrderItemRhMatch")
    FscBillOrderItemRhMatchAbilityRspBO dealOrderItemRhMatch(@RequestBody FscBillOrderItemRhMatchAbilityReqBO reqBO);

    /**
     * 批量处理订单明细匹配
     */
    @PostMapping("dealOrderItemRhMatchBatch")
    FscBillOrderItemRhMatchAbilityRspBO dealOrderItemRhMatchBatch(@RequestBody FscBillOrderItemRhMatchAbilityReqBO reqBO);
}
