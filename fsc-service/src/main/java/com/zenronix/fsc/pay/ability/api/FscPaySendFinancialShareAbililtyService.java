/*
 * Feign client that asks fsc-service to send payment data to financial sharing; one POST carries
 * the request BO and returns the response BO.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscPaySendFinancialShareAbililtyReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPaySendFinancialShareAbililtyRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The mapping string is literal text, so renaming the interface leaves the route unchanged, while
 * editing the string moves the route away from the handler.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPaySendFinancialShareAbililtyService")
public interface FscPaySendFinancialShareAbililtyService {
    /**
     * Posts to the prefix plus /sendFinancialShare with the request BO as body.
     */
    @PostMapping("sendFinancialShare")
    FscPaySendFinancialShareAbililtyRspBO sendFinancialShare(@RequestBody FscPaySendFinancialShareAbililtyReqBO fscPaySendFinancialShareAbililtyReqBO);
}
