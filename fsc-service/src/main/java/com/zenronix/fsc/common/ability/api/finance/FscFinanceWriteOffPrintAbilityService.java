/*
 * Feign client for fsc-service with an add operation and a cancel operation. Both use the same
 * request and response types and share the interface path prefix. The client itself keeps no
 * state, so it enforces no pairing between the two calls.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinanceWriteOffPrintReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceWriteOffPrintRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 核销列表打印或取消核销列表打印
 */

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = { ServiceInvokeType.SpringCloud })
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceWriteOffPrintAbilityService")
public interface FscFinanceWriteOffPrintAbilityService {

    // Differs from the cancel call only by its path segment. The same request object can be built
    // for either operation.
    @PostMapping("addWriteOffPrint")
    public FscFinanceWriteOffPrintRspBO addWriteOffPrint(@RequestBody FscFinanceWriteOffPrintReqBO reqVO);

    // Uses the same request and response types as the add call, and its cancelWriteOffPrint
    // segment is the only thing that selects this operation.
    @PostMapping("cancelWriteOffPrint")
    public FscFinanceWriteOffPrintRspBO cancelWriteOffPrint(@RequestBody FscFinanceWriteOffPrintReqBO reqVO);

}
