/*
 * Declares a Feign client that queries settlement information from fsc-service: a request naming a
 * request number, bill order number or sale order number is posted as the body, and the reply
 * comes back as a list of settlement records.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillOrderQrySettleAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderQrySettleAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(name = "fsc-service",path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderQrySettleAbilityService")
@TempServiceInfo(version = "1.0.0" ,group = "FSC_GROUP_DEV",invokeTypes = {ServiceInvokeType.SpringCloud})
public interface FscBillOrderQrySettleAbilityService {
    // Appended to the interface path, so the service must expose this same sub-path.
    @PostMapping("qrySettleInfo")
    FscBillOrderQrySettleAbilityRspBO qrySettleInfo(@RequestBody FscBillOrderQrySettleAbilityReqBO reqBO);
}
