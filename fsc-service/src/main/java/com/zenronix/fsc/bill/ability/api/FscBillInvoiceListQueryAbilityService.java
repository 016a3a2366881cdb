/*
 * Queries the invoice list of fsc-service over a Feign proxy. The query is sent as a POST, so all
 * filter fields travel in the request body rather than in the URL, and the reply is decoded into
 * the list response object.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceListQueryAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceListQueryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Places the query under a prefix made from group, version and the full interface name.
 */
@TempServiceInfo(version = "2.0.0",group = "FSC_GROUP_DEV",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value="fsc-service")
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.bill.ability.api.FscBillInvoiceListQueryAbilityService")
public interface FscBillInvoiceListQueryAbilityService {

    /**
     * Resolves to the prefix plus qryInvoiceList. The single parameter becomes the POST body.
     */
    @PostMapping(value = "qryInvoiceList")
    public FscBillInvoiceListQueryAbilityRspBO qryInvoiceList(@RequestBody FscBillInvoiceListQueryAbilityReqBO fscBillInvoiceListQueryAbilityReqBO);
}
