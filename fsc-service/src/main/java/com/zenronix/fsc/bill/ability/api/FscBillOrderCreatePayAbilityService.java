/*
 * Maps one Feign POST call, dealBillOrderPayCreate, onto "fsc-service". The pay creation request
 * goes out as the JSON body, and the reply comes back as the matching response object.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillOrderCreatePayAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderCreatePayAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version are repeated as the first segments of the path below.
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderCreatePayAbilityService")
public interface FscBillOrderCreatePayAbilityService {

    /**
     * The endpoint path is the prefix plus dealBillOrderPayCreate.
     */
    @PostMapping("dealBillOrderPayCreate")
    FscBillOrderCreatePayAbilityRspBO dealBillOrderPayCreate(@RequestBody FscBillOrderCreatePayAbilityReqBO reqBO);
}
