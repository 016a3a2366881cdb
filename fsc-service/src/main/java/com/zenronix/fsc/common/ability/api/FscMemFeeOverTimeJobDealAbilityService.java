/*
 * Declares an OpenFeign client for fsc-service with a single operation, dealPayOverTime. It sends
 * its request BO as the POST body and returns the decoded response BO.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscMemFeeOverTimeJobDealReqBO;
import com.zenronix.fsc.common.ability.bo.FscMemFeeOverTimeJobDealRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The mapping prefix repeats the group and version given in TempServiceInfo, so editing one
 * without the other leaves them out of step.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscMemFeeOverTimeJobDealAbilityService")
public interface FscMemFeeOverTimeJobDealAbilityService {

    /**
     * This is a relative path, so the full target is the class prefix followed by
     * /dealPayOverTime.
     */
    @PostMapping("dealPayOverTime")
    FscMemFeeOverTimeJobDealRspBO dealPayOverTime(@RequestBody FscMemFeeOverTimeJobDealReqBO reqBO);

}
