/*
 * Creates bill orders in batch through a Feign client to fsc-service. One call carries the whole
 * batch request object in a single POST body and returns one response object for it.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillOrderBatchCreateAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderBatchCreateAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Uses the shared metadata of 2.0.0, FSC_GROUP_DEV and SpringCloud. The class-level path adds the
 * qualified interface name after group and version.
 */
@TempServiceInfo(version = "2.0.0",group = "FSC_GROUP_DEV",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value="fsc-service")
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderBatchCreateAbilityService")
public interface FscBillOrderBatchCreateAbilityService {
    /**
     * Maps to the prefix plus dealBillOrderBatchCreate.
     */
    @PostMapping(value="dealBillOrderBatchCreate")
    public FscBillOrderBatchCreateAbilityRspBO dealBillOrderBatchCreate(@RequestBody FscBillOrderBatchCreateAbilityReqBO fscBillOrderBatchCreateAbilityReqBO);
}
