/*
 * Feign client that queries fsc-service for payable contracts. The query object is the body of a
 * single POST, and the reply becomes the response object.
 */
package com.zenronix.fsc.pay.ability.api.finance;

import com.zenronix.fsc.pay.ability.bo.finance.FscFinanceShouldPayContractReqBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinanceShouldPayContractRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 应付合同查询接口
 */
@TempServiceInfo(
        group = "FSC_GROUP_DEV",
        version = "1.0.0",
        invokeTypes = ServiceInvokeType.SpringCloud
)
@FeignClient("fsc-service")
@RequestMapping({"FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.finance.FscFinanceShouldPayContractAbilityService"})
public interface FscFinanceShouldPayContractAbilityService {
    // The route is the class prefix plus qryFscFinanceShouldPayContract. The request reaches
    // whichever instance the name fsc-service resolves to.
    @PostMapping({"qryFscFinanceShouldPayContract"})
    FscFinanceShouldPayContractRspBO qryFscFinanceShouldPayContract(@RequestBody FscFinanceShouldPayContractReqBO fscFinanceShouldPayContractReqBO);
}
