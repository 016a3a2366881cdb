/*
 * Declares a Feign client that saves settlement information: a list of settlement records is
 * posted as the body to fsc-service, and the outcome returns in the save response object, matching
 * the record type used by the query client.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillOrderSaveSettleAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderSaveSettleAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(name = "fsc-service",path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderSaveSettleAbilityService")
@TempServiceInfo(version = "1.0.0" ,group = "FSC_GROUP_DEV",invokeTypes = {ServiceInvokeType.SpringCloud})
public interface FscBillOrderSaveSettleAbilityService {
    // The sub-path here and the group and version in the client path must all match the serving
    // side.
    @PostMapping("saveSettleInfo")
    FscBillOrderSaveSettleAbilityRspBO saveSettleInfo(@RequestBody FscBillOrderSaveSettleAbilityReqBO reqBO);
}
