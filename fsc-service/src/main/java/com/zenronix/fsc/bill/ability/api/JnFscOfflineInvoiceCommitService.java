/*
 * Feign client for offline invoices on fsc-service. One call submits an offline invoice and
 * another queries offline invoice items. Both are POSTs with JSON bodies under the same interface
 * path, and each uses its own request and response types.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.JnFscOfflineInvoiceCommitReqBO;
import com.zenronix.fsc.bill.ability.bo.JnFscOfflineInvoiceCommitRspBO;
import com.zenronix.fsc.bill.ability.bo.JnFscOfflineInvoiceItemReqBO;
import com.zenronix.fsc.bill.ability.bo.JnFscOfflineInvoiceItemRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 线下发票提交服务
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient (name = "fsc-service", path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.JnFscOfflineInvoiceCommitService")
public interface JnFscOfflineInvoiceCommitService {

    @PostMapping("dealOfflineInvoice")
    JnFscOfflineInvoiceCommitRspBO dealOfflineInvoice(@RequestBody JnFscOfflineInvoiceCommitReqBO reqBO);

    // This call shares the service path but not the types of the commit call, so changing one
    // request type leaves the other untouched.
    @PostMapping("qryOfflineInvoiceItem")
    JnFscOfflineInvoiceItemRspBO qryOfflineInvoiceItem(@RequestBody JnFscOfflineInvoiceItemReqBO reqBO);
}
