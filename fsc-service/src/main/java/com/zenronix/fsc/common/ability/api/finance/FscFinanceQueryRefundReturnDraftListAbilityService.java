/*
 * Declares a Spring Cloud OpenFeign client with one POST that queries fsc-service for draft
 * information during refund acceptance and returns the list response object.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinanceQueryRefundReturnDraftListReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceQueryRefundReturnDraftListRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 退票受理-查询汇票信息
 *
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceQueryRefundReturnDraftListAbilityService")
public interface FscFinanceQueryRefundReturnDraftListAbilityService {
    /**
     * The route is the prefix plus /qryRefundReturnDraftList; since Feign builds the call from
     * these annotations, changing the literal without the provider changing its mapping makes the
     * call miss its handler.
     */
    @PostMapping(value = "qryRefundReturnDraftList")
    FscFinanceQueryRefundReturnDraftListRspBO qryRefundReturnDraftList(@RequestBody FscFinanceQueryRefundReturnDraftListReqBO fscFinanceQueryRefundReturnDraftListReqBO);
}
