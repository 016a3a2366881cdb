/*
 * Feign contract that queries contracts for multi-contract payment with one POST to "fsc-service".
 * Its route is the interface-qualified prefix plus "multiContractPayQryContract".
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscMultiContractPayQryContractAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscMultiContractPayQryContractAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 多合同付款合同查询
 *
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscMultiContractPayQryContractAbilityService")
public interface FscMultiContractPayQryContractAbilityService {

    /**
     * Filters travel as fields of the request body, and the matching contracts come back inside
     * the response object decoded from the provider's reply.
     */
    @PostMapping("multiContractPayQryContract")
    FscMultiContractPayQryContractAbilityRspBO multiContractPayQryContract(@RequestBody FscMultiContractPayQryContractAbilityReqBO requestBO);
}
