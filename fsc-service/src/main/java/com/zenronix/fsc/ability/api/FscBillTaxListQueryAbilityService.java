/*
 * Provides the remote query contract for the bill tax list. A caller passes a query request object
 * and gets a list-query response back from fsc-service over HTTP POST.
 */
package com.zenronix.fsc.ability.api;

import com.zenronix.fsc.ability.api.bo.FscBillTaxListQueryAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscBillTaxListQueryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Targets fsc-service, like the other clients in this package, with an FSC_GROUP_DEV/1.0.0 prefix
 * followed by the interface's fully qualified name.
 */
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.ability.api.FscBillTaxListQueryAbilityService")
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
public interface FscBillTaxListQueryAbilityService {
    /**
     * Sends the query as a POST body rather than as URL parameters, so all of reqBO is serialized
     * there.
     */
    @PostMapping(value = "qryBillTaxList")
    FscBillTaxListQueryAbilityRspBO qryBillTaxList(@RequestBody FscBillTaxListQueryAbilityReqBO reqBO);
}
