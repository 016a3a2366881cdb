/*
 * Declares a Spring Cloud OpenFeign client through which a caller sends a purchase settlement
 * print request to the service registered as fsc-service and gets a response object back. The
 * annotations alone build the route: a POST to the interface-level path prefix followed by the
 * method path.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinancePurSettlementPrintReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePurSettlementPrintRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The version and group given here repeat the first two segments of the request path prefix below,
 * so changing one without the other leaves them out of step.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinancePurSettlementPrintAbilityService")
public interface FscFinancePurSettlementPrintAbilityService {

    /**
     * Resolves to a POST on FSC_GROUP_DEV/1.0.0/<fully qualified interface
     * name>/purSettlementPrint with the request object as the body; the provider matches this
     * string, not the Java method name.
     */
    @PostMapping(value = "purSettlementPrint")
    FscFinancePurSettlementPrintRspBO purSettlementPrint(@RequestBody FscFinancePurSettlementPrintReqBO fscFinancePurSettlementPrintReqBO);
}
