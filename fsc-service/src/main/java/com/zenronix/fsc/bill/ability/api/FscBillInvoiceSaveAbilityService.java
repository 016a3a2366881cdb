/*
 * Feign client with one POST route on fsc-service that sends an invoice save request and returns
 * the save response.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceSaveAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceSaveAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Because the base path is a literal string, moving this interface to another package leaves its
 * route unchanged.
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillInvoiceSaveAbilityService")
public interface FscBillInvoiceSaveAbilityService {

    /**
     * The route ends in dealInvoiceSave. The long parameter name has no effect on the call; only
     * the annotated body is sent.
     */
    @PostMapping("dealInvoiceSave")
    FscBillInvoiceSaveAbilityRspBO dealInvoiceSave(@RequestBody FscBillInvoiceSaveAbilityReqBO fscBillInvoiceSaveAbilityReqBO);
}
