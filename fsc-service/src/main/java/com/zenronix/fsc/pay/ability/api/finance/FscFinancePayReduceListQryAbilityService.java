/*
 * Feign client that retrieves a list of pay reduction entries from fsc-service through a single
 * POST endpoint.
 */
package com.zenronix.fsc.pay.ability.api.finance;

import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayReduceListQryReqBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayReduceListQryRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The route below embeds the fully qualified interface name, so moving or renaming this interface
 * changes the URL and breaks the match with the server.
 */
@TempServiceInfo(
        group = "FSC_GROUP_DEV",
        version = "1.0.0",
        invokeTypes = ServiceInvokeType.SpringCloud
)
@FeignClient("fsc-service")
@RequestMapping({"FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.finance.FscFinancePayReduceListQryAbilityService"})
public interface FscFinancePayReduceListQryAbilityService {
    // Query criteria travel in the POST body rather than as URL parameters, and the list comes
    // back inside the response object.
    @PostMapping({"qryPayReduceList"})
    FscFinancePayReduceListQryRspBO qryPayReduceList(@RequestBody FscFinancePayReduceListQryReqBO fscFinancePayReduceListQryReqBO);
}
