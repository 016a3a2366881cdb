/*
 * Feign client for fsc-service with one POST call that sends a
 * FscEngineeringInvoiceItemDelAbilityReqBO body and returns a
 * FscEngineeringInvoiceItemDelAbilityRspBO. Its path prefix ends in
 * FscEngineeringInvoiceItemDelService, without the Ability part that the request and response
 * types carry.
 */
package com.zenronix.fsc.bill.ability.api.finance;

import com.zenronix.fsc.bill.ability.bo.finance.FscEngineeringInvoiceItemDelAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscEngineeringInvoiceItemDelAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 删除发票明细
 */
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.finance.FscEngineeringInvoiceItemDelService")
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
public interface FscEngineeringInvoiceItemDelService {

    @PostMapping("dealEngineeringInvoiceItemDel")
    FscEngineeringInvoiceItemDelAbilityRspBO dealEngineeringInvoiceItemDel(@RequestBody FscEngineeringInvoiceItemDelAbilityReqBO reqBO);

}
