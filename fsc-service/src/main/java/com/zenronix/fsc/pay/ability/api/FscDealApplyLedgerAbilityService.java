/*
 * Declares a Feign client that posts a ledger-application request to fsc-service and returns the
 * service's response object.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscDealApplyLedgerAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscDealApplyLedgerAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscDealApplyLedgerAbilityService")
public interface FscDealApplyLedgerAbilityService {

    /**
     * A call becomes POST
     * FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscDealApplyLedgerAbilityService/dealApplyLedger,
     * with reqBo as the request body.
     */
    @PostMapping("dealApplyLedger")
    FscDealApplyLedgerAbilityRspBO dealApplyLedger(@RequestBody FscDealApplyLedgerAbilityReqBO reqBo);
}
