/*
 * Declares an OpenFeign client for fsc-service exposing dealServiceFeeBreak as a remote POST call.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscServiceFeeBreakTimetaskReqBO;
import com.zenronix.fsc.pay.ability.bo.FscServiceFeeBreakTimetaskRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The Feign name is used as the target service id rather than a fixed URL, and the path prefixes
 * every mapping in this interface.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service", path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscServiceFeeBreakTimetaskService")
public interface FscServiceFeeBreakTimetaskService {

    /**
     * Posts the request object as the body to dealServiceFeeBreak and returns the reply decoded
     * into FscServiceFeeBreakTimetaskRspBO.
     */
    @PostMapping(value = "dealServiceFeeBreak")
    FscServiceFeeBreakTimetaskRspBO dealServiceFeeBreak(@RequestBody FscServiceFeeBreakTimetaskReqBO reqBO);
}
