/*
 * Declares a Feign client for fsc-service with one POST operation. The proxy sends the request
 * object as the body to the prefix built from the group, the version and the full interface name
 * plus the method path. It then decodes the reply into the response object.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinanceSubmitLedgerSaveReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceSubmitLedgerSaveRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 录入递交台账审核单(审批)
 */

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceSubmitLedgerSaveAbilityService")
public interface FscFinanceSubmitLedgerSaveAbilityService {

    // Callers get the outcome only through the returned response object, because the interface
    // declares no checked exceptions.
    @PostMapping("saveSubmitLedger")
    public FscFinanceSubmitLedgerSaveRspBO saveSubmitLedger(@RequestBody FscFinanceSubmitLedgerSaveReqBO reqVO);

}
