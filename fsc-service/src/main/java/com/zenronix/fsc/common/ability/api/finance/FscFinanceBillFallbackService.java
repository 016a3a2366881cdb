/*
 * Declares a remote bill fallback call, where Spring Cloud OpenFeign sends the request object as
 * the JSON body of a POST to the billFallback path on fsc-service and maps the reply into a
 * response object.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinanceBillFallbackServiceReqBo;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceBillFallbackServiceRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The request mapping prefix repeats the group, the version and the full interface name given
 * here, so a change to one should be mirrored in the other.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceBillFallbackService")
public interface FscFinanceBillFallbackService {

    /**
     * 账单回退能力
     */
    @PostMapping("billFallback")
    FscFinanceBillFallbackServiceRspBo billFallback(@RequestBody FscFinanceBillFallbackServiceReqBo reqBo);
}
