/*
 * Declares one Feign POST call, dealOrderInvoiceSignApproval, that carries an invoice sign
 * approval request to "fsc-service" and maps the reply into its response type.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillOrderInvoiceSignApprovalAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderInvoiceSignApprovalAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version here are the first two segments of the path below.
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderInvoiceSignApprovalAbilityService")
public interface FscBillOrderInvoiceSignApprovalAbilityService {

    /**
     * Posts the approval request as the JSON body to the path ending in
     * dealOrderInvoiceSignApproval.
     */
    @PostMapping("dealOrderInvoiceSignApproval")
    FscBillOrderInvoiceSignApprovalAbilityRspBO dealOrderInvoiceSignApproval(@RequestBody FscBillOrderInvoiceSignApprovalAbilityReqBO reqBO);
}
