/*
 * Spring Cloud OpenFeign contract for cancelling a finance write-off: callers get a generated
 * proxy that posts the request object as the HTTP body to the "fsc-service" application and maps
 * the reply onto the response object.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscFinanceWriteOffCancelServiceReqBO;
import com.zenronix.fsc.bill.ability.bo.FscFinanceWriteOffCancelServiceRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 核销单取消
 *
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscFinanceWriteOffCancelService")
public interface FscFinanceWriteOffCancelService {
    /**
     * The route is the class-level prefix plus this segment, so changing either one moves the URL
     * the provider must serve.
     */
    @PostMapping("cancelFinanceWriteOff")
    FscFinanceWriteOffCancelServiceRspBO cancelFinanceWriteOff(@RequestBody FscFinanceWriteOffCancelServiceReqBO reqBO);
}
