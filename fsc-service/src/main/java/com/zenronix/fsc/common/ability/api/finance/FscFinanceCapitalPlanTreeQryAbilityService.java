/*
 * Exposes the capital plan tree query as a remote call: Spring Cloud OpenFeign generates an
 * implementation of this interface that posts the request object to the service registered as
 * fsc-service and reads the reply into the response object.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinanceCapitalPlanTreeQryAbilityServiceReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceCapitalPlanTreeQryAbilityServiceRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version in the request path repeat the TempServiceInfo values, so change them
 * together; the full path is this prefix followed by qryFinanceCapitalPlanTreeList.
 */
@TempServiceInfo(version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceCapitalPlanTreeQryAbilityService")
public interface FscFinanceCapitalPlanTreeQryAbilityService {

    /**
     * 资金计划树状查询
     *
     * @param reqBO 资金计划树状查询服务入参
     * @return 资金计划树状查询服务出参
     */
    @PostMapping(value = "qryFinanceCapitalPlanTreeList")
    FscFinanceCapitalPlanTreeQryAbilityServiceRspBO qryFinanceCapitalPlanTreeList(@RequestBody FscFinanceCapitalPlanTreeQryAbilityServiceReqBO reqBO);
}
