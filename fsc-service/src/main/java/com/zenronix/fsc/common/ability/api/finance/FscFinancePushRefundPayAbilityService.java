/*
 * Declares a Spring Cloud OpenFeign client exposing single and batch refund pay pushes to
 * fsc-service. Both calls carry the same request type and return the same response type, as in the
 * refund invoice client, but under a path prefix built from this interface's name.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushRefundPayAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushRefundPayAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 退款推送处理（单笔、批量）
 *
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinancePushRefundPayAbilityService")
public interface FscFinancePushRefundPayAbilityService {

    /**
     * Posts to the prefix plus /dealPushRefundPay.
     */
    @PostMapping(value = "dealPushRefundPay")
    FscFinancePushRefundPayAbilityRspBO dealPushRefundPay(@RequestBody FscFinancePushRefundPayAbilityReqBO fscFinancePushRefundPayAbilityReqBO);

    /**
     * The batch path is the single path with Batch appended, and the body type is identical, so
     * the route alone separates the two calls.
     */
    @PostMapping(value = "dealPushRefundPayBatch")
    FscFinancePushRefundPayAbilityRspBO dealPushRefundPayBatch(@RequestBody FscFinancePushRefundPayAbilityReqBO fscFinancePushRefundPayAbilityReqBO);
}
