/*
 * Spring Cloud OpenFeign client for fsc-service with one POST operation. It takes a
 * FscEngineeringRefundInvoiceCreateAbilityReqBO body and returns a
 * FscEngineeringRefundInvoiceCreateAbilityRspBO decoded from the response.
 */
package com.zenronix.fsc.bill.ability.api.finance;

import com.zenronix.fsc.bill.ability.bo.finance.FscEngineeringRefundInvoiceCreateAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscEngineeringRefundInvoiceCreateAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 退款发票开票
 */
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.finance.FscEngineeringRefundInvoiceCreateAbilityService")
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
public interface FscEngineeringRefundInvoiceCreateAbilityService {

    @PostMapping("dealEngineeringRefundInvoiceCreate")
    FscEngineeringRefundInvoiceCreateAbilityRspBO dealEngineeringRefundInvoiceCreate(@RequestBody FscEngineeringRefundInvoiceCreateAbilityReqBO reqBO);
}
