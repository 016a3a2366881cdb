/*
 * Declares a Spring Cloud OpenFeign client with a single POST query to fsc-service for refund
 * return items, sending the request object and getting back the item response object.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinanceQueryRefundReturnItemReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceQueryRefundReturnItemRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 退票受理-查询
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceQueryRefundReturnItemAbilityService")
public interface FscFinanceQueryRefundReturnItemAbilityService {
    /**
     * Resolves to
     * FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceQueryRefundReturnItemAbilityService/qryRefundReturnItem.
     */
    @PostMapping(value = "qryRefundReturnItem")
    FscFinanceQueryRefundReturnItemRspBO qryRefundReturnItem(@RequestBody FscFinanceQueryRefundReturnItemReqBO fscFinanceQueryRefundReturnItemReqBO);
}
