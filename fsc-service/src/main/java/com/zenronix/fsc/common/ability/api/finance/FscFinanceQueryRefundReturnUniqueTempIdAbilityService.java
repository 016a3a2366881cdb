/*
 * Declares a Spring Cloud OpenFeign client with one POST that asks fsc-service for a unique temp
 * ID tied to a refund return and returns it in the response object.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinanceQueryRefundReturnUniqueTempIdReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceQueryRefundReturnUniqueTempIdRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 退票受理-查询唯一标识TempID(返回中台)
 *
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceQueryRefundReturnUniqueTempIdAbilityService")
public interface FscFinanceQueryRefundReturnUniqueTempIdAbilityService {
    /**
     * The path keeps the upper-case ID of the method name, while the request and response types
     * spell TempId. Spring MVC matches paths case-sensitively by default, so the literal must keep
     * that exact casing.
     */
    @PostMapping(value = "qryRefundReturnUniqueTempID")
    FscFinanceQueryRefundReturnUniqueTempIdRspBO qryRefundReturnUniqueTempID(@RequestBody FscFinanceQueryRefundReturnUniqueTempIdReqBO fscFinanceQueryRefundReturnUniqueTempIdReqBO);
}
