/*
 * Declares a Spring Cloud OpenFeign client for the service registered as fsc-service, with one
 * remote call, qryMemFeeForFsc. Callers get a generated proxy that POSTs the request BO as the
 * HTTP body and decodes the reply into the response BO.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscMemFeeForFscQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscMemFeeForFscQryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 供服务用户队服务平台的查询
 **/
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscMemFeeForFscQryAbilityService")
public interface FscMemFeeForFscQryAbilityService {

    /**
     * The class-level prefix is joined with this path, so the call goes to POST
     * FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscMemFeeForFscQryAbilityService/qryMemFeeForFsc.
     */
    @PostMapping("qryMemFeeForFsc")
    FscMemFeeForFscQryAbilityRspBO qryMemFeeForFsc(@RequestBody FscMemFeeForFscQryAbilityReqBO reqBO);

}
