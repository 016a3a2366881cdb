/*
 * Declares a Spring Cloud OpenFeign client for fsc-service with one operation that posts a
 * purchase settlement refund request and returns the refund response object. Feign builds the
 * implementation at runtime from these annotations, so the interface has no code of its own.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinancePurSettlementRefundReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePurSettlementRefundRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The path prefix below embeds the fully qualified interface name, so moving or renaming this
 * interface does not change the route unless that string is edited too.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinancePurSettlementRefundAbilityService")
public interface FscFinancePurSettlementRefundAbilityService {

    /**
     * The POST goes to the prefix plus /fscFinancePurSettlementRefundPrint, and the response body
     * is converted into the refund response object.
     */
    @PostMapping(value = "fscFinancePurSettlementRefundPrint")
    FscFinancePurSettlementRefundRspBO fscFinancePurSettlementRefundPrint(@RequestBody FscFinancePurSettlementRefundReqBO fscFinancePurSettlementRefundReqBO);
}
