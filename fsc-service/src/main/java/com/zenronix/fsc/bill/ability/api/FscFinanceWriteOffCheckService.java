/*
 * Feign contract for checking a finance write-off, sent as one POST to "fsc-service". The group
 * and version strings given in the service-info annotation also appear, as text, at the start of
 * the path prefix.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscFinanceWriteOffCheckServiceReqBO;
import com.zenronix.fsc.bill.ability.bo.FscFinanceWriteOffCheckServiceRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 核销单校验
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscFinanceWriteOffCheckService")
public interface FscFinanceWriteOffCheckService {
    /**
     * The request object is serialized into the POST body and the reply is decoded into the check
     * response. HTTP errors normally surface as Feign exceptions from the proxy, not as a response
     * object.
     */
    @PostMapping("checkFinanceWriteOff")
    FscFinanceWriteOffCheckServiceRspBO checkFinanceWriteOff(@RequestBody FscFinanceWriteOffCheckServiceReqBO reqBO);
}
