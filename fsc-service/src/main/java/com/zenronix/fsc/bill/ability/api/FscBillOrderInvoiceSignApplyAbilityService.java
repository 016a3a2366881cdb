/*
 * Declares a Feign client with a single POST operation that sends an invoice sign application
 * request to "fsc-service" and returns the decoded response object.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillOrderInvoiceSignApplyAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderInvoiceSignApplyAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version in this annotation repeat the opening segments of the request path.
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderInvoiceSignApplyAbilityService")
public interface FscBillOrderInvoiceSignApplyAbilityService {

    /**
     * The full path is the prefix followed by dealOrderInvoiceSignApply, with the request object
     * serialized as JSON.
     */
    @PostMapping("dealOrderInvoiceSignApply")
    FscBillOrderInvoiceSignApplyAbilityRspBO dealOrderInvoiceSignApply(@RequestBody FscBillOrderInvoiceSignApplyAbilityReqBO reqBO);
}
