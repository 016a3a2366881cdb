/*
 * Declares a Feign client contract, bound to the service registered as fsc-service, for rolling an
 * order back after invoicing fails. Each call is a POST whose path starts with the group, the
 * version and this interface's full name; TempServiceInfo tags the same group and version 1.0.0
 * for Spring Cloud invocation.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceFailToRollBackOrderAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceFailToRollBackOrderAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 *  开票失败回退订单接口
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {
        ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillInvoiceFailToRollBackOrderAbilityService")
public interface FscBillInvoiceFailToRollBackOrderAbilityService {

    // The endpoint is the class prefix plus invoiceFailToRollBackOrder. The request BO travels in
    // the body, and the response BO adds nothing to FscRspBaseBO.
    @PostMapping("invoiceFailToRollBackOrder")
    FscBillInvoiceFailToRollBackOrderAbilityRspBO invoiceFailToRollBackOrder(@RequestBody FscBillInvoiceFailToRollBackOrderAbilityReqBO reqBO);
}
