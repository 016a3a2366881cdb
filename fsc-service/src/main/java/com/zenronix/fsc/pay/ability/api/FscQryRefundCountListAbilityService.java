/*
 * Declares a Feign client with one POST endpoint on fsc-service. It takes a refund-count query
 * request and returns the matching response object.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscQryRefundCountListAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscQryRefundCountListAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The single endpoint is reached at this class prefix followed by qryRefundCountList, with the
 * request object posted as the body. The group and version here must stay equal to the prefix's
 * first two segments.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscQryRefundCountListAbilityService")
public interface FscQryRefundCountListAbilityService {
    /**
     * 退款汇总
     */
    @PostMapping("qryRefundCountList")
    FscQryRefundCountListAbilityRspBO qryRefundCountList(@RequestBody FscQryRefundCountListAbilityReqBO fscQryRefundCountListAbilityReqBO);
}
