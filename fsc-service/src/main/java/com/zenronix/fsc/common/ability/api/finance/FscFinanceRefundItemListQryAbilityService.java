/*
 * Feign client that asks the fsc-service provider for a list of refund items. The proxy builds the
 * URL from the interface mapping plus the method path and posts the request object as the body, so
 * renaming either path breaks the call unless the provider changes too.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinanceRefundItemListQryReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceRefundItemListQryRspBO;
import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 退款明细列表查询 (应退/预付退款明细). Written from its caller.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceRefundItemListQryAbilityService")
public interface FscFinanceRefundItemListQryAbilityService {

    /**
     * The reply body is converted into FscFinanceRefundItemListQryRspBO for the caller.
     */
    @PostMapping("qryFinanceRefundItemList")
    FscFinanceRefundItemListQryRspBO qryFinanceRefundItemList(@RequestBody FscFinanceRefundItemListQryReqBO reqBO);
}
