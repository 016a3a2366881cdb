/*
 * Declares a Spring Cloud OpenFeign client for the application registered as fsc-service, so
 * callers inject this interface instead of building HTTP requests. Calling its single method sends
 * an HTTP POST with the request object as the body and decodes the reply into the response object.
 * The path prefix joins the group and version strings of the service-info annotation with this
 * interface's full name.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinanceReleaseRefundInfoReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceReleaseRefundInfoRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 支持释放或退回完善单的退票和少付金额能力
 */

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceReleaseRefundInfoAbilityService")
public interface FscFinanceReleaseRefundInfoAbilityService {

    // The method path is appended to the interface prefix, so renaming it changes the URL the call
    // posts to.
    @PostMapping("dealReleaseRefundInfo")
    public FscFinanceReleaseRefundInfoRspBO dealReleaseRefundInfo(@RequestBody FscFinanceReleaseRefundInfoReqBO reqVO);

}
