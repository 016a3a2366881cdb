/*
 * Declares an OpenFeign client for modifying an order refund bill in fsc-service. Its single POST
 * call sends the update request as the body and returns the decoded response.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillOrderRefundUpdateAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderRefundUpdateAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The literal path prefix below pairs with dealRefundUpdate to form the endpoint, and it does not
 * follow renames of the interface.
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderRefundUpdateAbilityService")
public interface FscBillOrderRefundUpdateAbilityService {

    /**
     * 退款单修改服务
     */
    @PostMapping("dealRefundUpdate")
    FscBillOrderRefundUpdateAbilityRspBO dealRefundUpdate(@RequestBody FscBillOrderRefundUpdateAbilityReqBO reqBO);
}
