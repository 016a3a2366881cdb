/*
 * Remote proxy for submitting a payment refund to fsc-service. Each call performs one synchronous
 * POST and returns the parsed reply.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillPayRefundSubmitAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillPayRefundSubmitAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Uses the same group, version and invoke type as the sibling clients shown here, which keeps the
 * path prefixes uniform.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillPayRefundSubmitAbilityService")
public interface FscBillPayRefundSubmitAbilityService {

    /**
     * The whole request object travels as the POST body. This signature puts nothing into query
     * parameters or headers.
     */
    @PostMapping("dealPayRefundSubmit")
    FscBillPayRefundSubmitAbilityRspBO dealPayRefundSubmit(@RequestBody FscBillPayRefundSubmitAbilityReqBO requestBO);


}
