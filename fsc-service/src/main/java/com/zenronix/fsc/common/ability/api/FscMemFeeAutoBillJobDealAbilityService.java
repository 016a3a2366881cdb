/*
 * Remote entry point for the membership-fee automatic billing job. Spring Cloud OpenFeign turns
 * each call to dealMemFeeAutoBillJob into an HTTP POST to the fsc-service application. The request
 * object travels as the request body, and the reply is read back into the response object.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscMemFeeAutoBillJobDealReqBO;
import com.zenronix.fsc.common.ability.bo.FscMemFeeAutoBillJobDealRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version given here also make up the first two segments of the request path below.
 * A call therefore posts to
 * FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscMemFeeAutoBillJobDealAbilityService/dealMemFeeAutoBillJob.
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud}
)
@FeignClient(value = "fsc-service")
@RequestMapping(
        value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscMemFeeAutoBillJobDealAbilityService"
)
public interface FscMemFeeAutoBillJobDealAbilityService {
    /**
     * 会员费用单自动出账JOB处理
     * @param param
     * @return
     */
    @PostMapping(value = "dealMemFeeAutoBillJob")
    FscMemFeeAutoBillJobDealRspBO dealMemFeeAutoBillJob(@RequestBody FscMemFeeAutoBillJobDealReqBO param);
}
