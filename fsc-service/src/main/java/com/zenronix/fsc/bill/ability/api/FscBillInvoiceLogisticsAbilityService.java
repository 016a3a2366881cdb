/*
 * Fetches logistics details for bill invoices from fsc-service through a Feign client. The request
 * object is posted as the body even though the call is a lookup, and the result is decoded into
 * the response object.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceLogisticsAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceLogisticsAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Shares the version, group and invoke type metadata of the other bill contracts. The path prefix
 * is built from the same values plus the interface name.
 */
@TempServiceInfo(version = "2.0.0",group = "FSC_GROUP_DEV",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value="fsc-service")
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.bill.ability.api.FscBillInvoiceLogisticsAbilityService")
public interface FscBillInvoiceLogisticsAbilityService {

    /**
     * The full URL is the prefix plus qryBillInvoiceLogistics.
     */
    @PostMapping(value = "qryBillInvoiceLogistics")
    public FscBillInvoiceLogisticsAbilityRspBO qryBillInvoiceLogistics(@RequestBody FscBillInvoiceLogisticsAbilityReqBO fscBillInvoiceLogisticsAbilityReqBO);
}
