/*
 * Declares a Spring Cloud OpenFeign client with one POST query to fsc-service for receivable draft
 * lists, sending the query request object as the body and returning the list response object.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinanceReceivableDraftListQryReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceReceivableDraftListQryRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Feign locates the target by the service name fsc-service, so the host comes from service
 * discovery or configuration rather than from this interface.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceReceivableDraftListQryAbilityService")
public interface FscFinanceReceivableDraftListQryAbilityService {

    /**
     * Posts to the prefix plus /qryFinanceReceivableDraftList.
     */
    @PostMapping(value = "qryFinanceReceivableDraftList")
    FscFinanceReceivableDraftListQryRspBO qryFinanceReceivableDraftList(@RequestBody FscFinanceReceivableDraftListQryReqBO fscFinanceReceivableDraftListQryReqBO);
}
