/*
 * Client contract for the finance order reopen-print operation in fsc-service, sent as one HTTP
 * POST per call.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinanceOrderReopenPrintAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceOrderReopenPrintAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceOrderReopenPrintAbilityService")
public interface FscFinanceOrderReopenPrintAbilityService {

    /**
     * The request BO is the body and the response BO is decoded from the reply; the path is the
     * interface prefix plus this segment, with no leading slash in either.
     */
    @PostMapping("fscFinanceOrderReopenPrint")
    FscFinanceOrderReopenPrintAbilityRspBO fscFinanceOrderReopenPrint(@RequestBody FscFinanceOrderReopenPrintAbilityReqBO reqBO);

}
