/*
 * Feign client for fsc-service with two POST queries. Both take
 * FscFinanceEngineeringInvoiceItemListQryAbilityServiceReqBO and return
 * FscFinanceEngineeringInvoiceItemListQryAbilityServiceRspBO, so they differ only in the path
 * segment appended to the shared prefix.
 */
package com.zenronix.fsc.bill.ability.api.finance;

import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceEngineeringInvoiceItemListQryAbilityServiceReqBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceEngineeringInvoiceItemListQryAbilityServiceRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 查询发票明细
 */
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.finance.FscFinanceEngineeringInvoiceItemListQryAbilityService")
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
public interface FscFinanceEngineeringInvoiceItemListQryAbilityService {

    /**
     * Because both methods share their types, a field added to the request or response object
     * changes the payload of this call and of the refund call alike.
     */
    @PostMapping("qryEngineeringInvoiceItemList")
    FscFinanceEngineeringInvoiceItemListQryAbilityServiceRspBO qryEngineeringInvoiceItemList(@RequestBody FscFinanceEngineeringInvoiceItemListQryAbilityServiceReqBO reqBO);

    /**
     * This call has the same body and reply shapes as the method above; only the segment
     * qryRefundEngineeringInvoiceItemList selects this endpoint on the server.
     */
    @PostMapping("qryRefundEngineeringInvoiceItemList")
    FscFinanceEngineeringInvoiceItemListQryAbilityServiceRspBO qryRefundEngineeringInvoiceItemList(@RequestBody FscFinanceEngineeringInvoiceItemListQryAbilityServiceReqBO reqBO);
}
