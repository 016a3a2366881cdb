/*
 * Binds a remark update for invoice orders to a single Feign POST call against "fsc-service". The
 * request object is written as the JSON body, and the reply is read back into the matching
 * response type.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceUpdateRemarkAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceUpdateRemarkAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The path is written out as a literal string, so moving or renaming the interface leaves the URL
 * unchanged.
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillInvoiceUpdateRemarkAbilityService")
public interface FscBillInvoiceUpdateRemarkAbilityService {

    /**
     * The full path ends with updateInvoiceOrderRemark beneath that prefix.
     */
    @PostMapping("updateInvoiceOrderRemark")
    FscBillInvoiceUpdateRemarkAbilityRspBO updateInvoiceOrderRemark(@RequestBody FscBillInvoiceUpdateRemarkAbilityReqBO reqBO);
}
