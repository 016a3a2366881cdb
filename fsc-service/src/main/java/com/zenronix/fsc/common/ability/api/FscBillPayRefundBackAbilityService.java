/*
 * Feign client for pay refund back handling in fsc-service, with a single POST operation.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscBillPayRefundBackAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscBillPayRefundBackAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 付款单退款能力API
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscBillPayRefundBackAbilityService")
public interface FscBillPayRefundBackAbilityService {
    /**
     * Sends the request BO as the JSON body to the prefix plus dealPayRefundBack and decodes the
     * reply into the response BO. Network or non-2xx failures come back as exceptions from the
     * Feign proxy.
     */
    @PostMapping("dealPayRefundBack")
    FscBillPayRefundBackAbilityRspBO dealPayRefundBack(@RequestBody FscBillPayRefundBackAbilityReqBO reqBO);
}
