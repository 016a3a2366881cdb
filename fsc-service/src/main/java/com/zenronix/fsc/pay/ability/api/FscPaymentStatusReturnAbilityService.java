/*
 * Feign client for reporting payment status back to fsc-service; the status data is the request BO
 * sent as the POST body.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscPaymentStatusReturnAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPaymentStatusReturnAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The service info and the path prefix both carry group FSC_GROUP_DEV and version 1.0.0, and the
 * Feign name fsc-service picks the target.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPaymentStatusReturnAbilityService")
public interface FscPaymentStatusReturnAbilityService {
    /**
     * The route ends in paymentStatusReturn, and the decoded response BO is the only result.
     */
    @PostMapping("paymentStatusReturn")
    FscPaymentStatusReturnAbilityRspBO paymentStatusReturn(@RequestBody FscPaymentStatusReturnAbilityReqBO fscPaymentStatusReturnAbilityReqBO);
}
