/*
 * Feign client for one fsc-service POST operation that takes a single request object. The proxy
 * posts that object as the body to the group, version and interface-name prefix plus the method
 * path. It then decodes the reply into the response object.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinanceUpdateRefundInvoiceTempReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceUpdateRefundInvoiceTempRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 批量处理未结算退票能力
 */

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceUpdateRefundInvoiceTempAbilityService")
public interface FscFinanceUpdateRefundInvoiceTempAbilityService {

    // A single call carries the whole request object. Any batch of entries must therefore travel
    // inside that object, not through repeated calls.
    @PostMapping("dealRefundInvoiceTempUpdateBatch")
    public FscFinanceUpdateRefundInvoiceTempRspBO dealRefundInvoiceTempUpdateBatch(@RequestBody FscFinanceUpdateRefundInvoiceTempReqBO reqVO);

}
