/*
 * Declares a Feign client with two POST operations on "fsc-service" for invoice item lists: a
 * query and an export query. Each operation has its own request and response types, so the two
 * bodies can differ even though both endpoints sit under one class-level path.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillOrderInvoiceItemListExportQueryAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderInvoiceItemListExportQueryAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderInvoiceItemListQueryAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderInvoiceItemListQueryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

import com.zenronix.utils.generatedoc.annotation.DocInterface;
/**
 * The group and version given here are also the first two segments of the path.
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderInvoiceItemListQueryAbilityService")
public interface FscBillOrderInvoiceItemListQueryAbilityService {

    /**
     * Sends the query request as the JSON body to qryInvoiceItemList and decodes the reply into
     * the list response type.
     */
    @PostMapping("qryInvoiceItemList")
    FscBillOrderInvoiceItemListQueryAbilityRspBO qryInvoiceItemList(@RequestBody FscBillOrderInvoiceItemListQueryAbilityReqBO reqBO);

    /**
     * Uses the export request and response types, not the plain query types, and posts to
     * qryInvoiceItemListExport.
     */
    @PostMapping("qryInvoiceItemListExport")
    FscBillOrderInvoiceItemListExportQueryAbilityRspBO qryInvoiceItemListExport(@RequestBody FscBillOrderInvoiceItemListExportQueryAbilityReqBO reqBO);
}
