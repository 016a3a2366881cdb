/*
 * Feign client that queries fsc-service for pay pattern data. It makes one POST whose body is the
 * query object and decodes the reply into the response object.
 */
package com.zenronix.fsc.pay.ability.api.finance;

import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayPatternQryReqBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayPatternQryRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The route below embeds the fully qualified interface name, so renaming or moving this interface
 * changes the URL that the server has to answer.
 */
@TempServiceInfo(
        group = "FSC_GROUP_DEV",
        version = "1.0.0",
        invokeTypes = ServiceInvokeType.SpringCloud
)
@FeignClient("fsc-service")
@RequestMapping({"FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.finance.FscFinancePayPatternQryAbilityService"})
public interface FscFinancePayPatternQryAbilityService {
    // Appends the segment qryFinancePayPattern to the class prefix. The query is sent as the POST
    // body even though the call only reads.
    @PostMapping({"qryFinancePayPattern"})
    FscFinancePayPatternQryRspBO qryFinancePayPattern(@RequestBody FscFinancePayPatternQryReqBO fscFinancePayPatternQryReqBO);
}
