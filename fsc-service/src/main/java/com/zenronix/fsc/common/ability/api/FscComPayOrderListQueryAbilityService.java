/*
 * Declares a Spring Cloud OpenFeign client for querying a list of pay orders from the fsc-service
 * application, where callers post a request object as the body and get a response object back.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscComPayOrderListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComPayOrderListQueryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version given here are the same text as the first two segments of the request
 * mapping path below.
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComPayOrderListQueryAbilityService")
public interface FscComPayOrderListQueryAbilityService {
    /**
     * Sends a POST to the mapping path plus qryOrderList, with the request object as the body.
     */
    @PostMapping("qryOrderList")
    FscComPayOrderListQueryAbilityRspBO qryOrderList(@RequestBody FscComPayOrderListQueryAbilityReqBO fscComPayOrderListQueryAbilityReqBO);
}
