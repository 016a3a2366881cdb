/*
 * Feign client exposing one fsc-service query as a Java interface. A call posts the query object
 * as the body to the prefixed path and decodes the reply into the list response object. The
 * interface keeps no state of its own.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinanceSupplyChainClaimListQryReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceSupplyChainClaimListQryRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 查询索赔信息
 */

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceSupplyChainClaimListQryAbilityService")
public interface FscFinanceSupplyChainClaimListQryAbilityService {

    // Because POST is used, query criteria go in the body. The path segment matches the method
    // name, so renaming either one changes the endpoint.
    @PostMapping("qryFinanceSupplyChainClaimList")
    public FscFinanceSupplyChainClaimListQryRspBO qryFinanceSupplyChainClaimList(@RequestBody FscFinanceSupplyChainClaimListQryReqBO reqVO);

}
