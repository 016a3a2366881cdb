/*
 * Declares a Spring Cloud OpenFeign client whose one method, partialVerificationBankCheckFile,
 * forwards a request BO to fsc-service over HTTP POST. TempServiceInfo marks the SpringCloud
 * invoke type and uses the same group and version that start the path.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscPayPartialVerificationBankCheckFileAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscPayPartialVerificationBankCheckFileAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 功能说明：部分核销中间表文件导入
 */
@TempServiceInfo(
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud},
        version = "1.0.0"
)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscPayPartialVerificationBankCheckFileAbilityService")
public interface FscPayPartialVerificationBankCheckFileAbilityService {
    // Only the JSON form of the request BO crosses the wire, so its fields must be serializable by
    // the encoder Feign is configured with.
    @PostMapping(value = "partialVerificationBankCheckFile")
    FscPayPartialVerificationBankCheckFileAbilityRspBO partialVerificationBankCheckFile(@RequestBody FscPayPartialVerificationBankCheckFileAbilityReqBO reqBO);
}
