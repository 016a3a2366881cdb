/*
 * Feign client for the payment refund update operation on fsc-service, making one POST per call.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillPayRefundUpdateAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillPayRefundUpdateAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The string FSC_GROUP_DEV/1.0.0 in the mapping below duplicates these attribute values literally.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillPayRefundUpdateAbilityService")
public interface FscBillPayRefundUpdateAbilityService {

    /**
     * The full path ends in dealPayRefundUpdate. The provider must map the identical path, or
     * Feign raises an exception on the error status it gets back.
     */
    @PostMapping("dealPayRefundUpdate")
    FscBillPayRefundUpdateAbilityRspBO dealPayRefundUpdate(@RequestBody FscBillPayRefundUpdateAbilityReqBO requestBO);


}
