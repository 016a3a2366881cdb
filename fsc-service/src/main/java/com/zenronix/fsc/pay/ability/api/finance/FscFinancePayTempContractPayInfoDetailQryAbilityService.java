/*
 * Feign client that fetches contract pay information detail for temporary pay data from
 * fsc-service. The caller receives the server's reply as a response object.
 */
package com.zenronix.fsc.pay.ability.api.finance;

import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayTempContractPayInfoDetailQryReqBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayTempContractPayInfoDetailQryRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Because the route embeds this interface's full name, the path is long and any package move
 * changes it. The group and version also repeat the values given here.
 */
@TempServiceInfo(
        group = "FSC_GROUP_DEV",
        version = "1.0.0",
        invokeTypes = ServiceInvokeType.SpringCloud
)
@FeignClient("fsc-service")
@RequestMapping({"FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.finance.FscFinancePayTempContractPayInfoDetailQryAbilityService"})
public interface FscFinancePayTempContractPayInfoDetailQryAbilityService {
    // Posts to the class prefix plus qryFinancePayTempContractPayInfoDetail, with the query object
    // as the body even though the call only reads.
    @PostMapping({"qryFinancePayTempContractPayInfoDetail"})
    FscFinancePayTempContractPayInfoDetailQryRspBO qryFinancePayTempContractPayInfoDetail(@RequestBody FscFinancePayTempContractPayInfoDetailQryReqBO fscFinancePayTempContractPayInfoDetailQryReqBO);
}
