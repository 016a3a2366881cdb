/*
 * Feign client for one fsc-service query. Spring builds a proxy whose call posts the request
 * object as the body to the path made of the group, the version, the full interface name and the
 * method segment. It then decodes the reply into the response object.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinanceSupplyChainDraftListQryReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceSupplyChainDraftListQryRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 查询供应链暂占信息
 */

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceSupplyChainDraftListQryAbilityService")
public interface FscFinanceSupplyChainDraftListQryAbilityService {

    // The call is synchronous and takes all query criteria from the request body, none from the
    // URL.
    @PostMapping("qryFinanceSupplyChainDraftList")
    public FscFinanceSupplyChainDraftListQryRspBO qryFinanceSupplyChainDraftList(@RequestBody FscFinanceSupplyChainDraftListQryReqBO reqVO);

}
