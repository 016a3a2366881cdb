/*
 * Declares a Spring Cloud OpenFeign client with one POST that asks fsc-service for bank statement
 * data during refund acceptance and returns it in the response object.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinanceQueryRefundReturnBankStatementReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceQueryRefundReturnBankStatementRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 退票受理-查询银行流水(返回中台)
 *
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceQueryRefundReturnBankStatementAbilityService")
public interface FscFinanceQueryRefundReturnBankStatementAbilityService {
    /**
     * The request object is serialized into the body, and the route is the prefix plus
     * /qryRefundReturnBankStatement. With Feign's default error handling, a non-success HTTP
     * status surfaces as an exception rather than as a response object.
     */
    @PostMapping(value = "qryRefundReturnBankStatement")
    FscFinanceQueryRefundReturnBankStatementRspBO qryRefundReturnBankStatement(@RequestBody FscFinanceQueryRefundReturnBankStatementReqBO fscFinanceQueryRefundReturnBankStatementReqBO);
}
