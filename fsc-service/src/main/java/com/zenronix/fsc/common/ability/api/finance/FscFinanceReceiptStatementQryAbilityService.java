/*
 * Declares a Spring Cloud OpenFeign client with one POST query to fsc-service for receipt
 * statement lists, sending the query request object and returning the query response object.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinanceReceiptStatementQryReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceReceiptStatementQryRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Version 1.0.0 and group FSC_GROUP_DEV also form the first two path segments of the prefix below.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceReceiptStatementQryAbilityService")
public interface FscFinanceReceiptStatementQryAbilityService {

    /**
     * The route suffix qryFinanceReceiptStatementListList is the exact string the provider must
     * map; renaming the Java method alone leaves the route unchanged.
     */
    @PostMapping(value = "qryFinanceReceiptStatementListList")
    FscFinanceReceiptStatementQryRspBO qryFinanceReceiptStatementListList(@RequestBody FscFinanceReceiptStatementQryReqBO fscFinanceReceiptStatementQryReqBO);
}
