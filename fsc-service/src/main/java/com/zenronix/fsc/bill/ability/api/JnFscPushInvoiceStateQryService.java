/*
 * Feign client that queries the state of pushed invoices on fsc-service through a single POST
 * endpoint.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.JnFscPushInvoiceStateQryReqBO;
import com.zenronix.fsc.bill.ability.bo.JnFscPushInvoiceStateQryRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 推送发票状态查询
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient (name = "fsc-service", path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.JnFscPushInvoiceStateQryService")
public interface JnFscPushInvoiceStateQryService {

    // The request is posted as the JSON body. The route is the interface-level path followed by
    // qryPushInvoiceState, so both parts must match the serving side.
    @PostMapping("qryPushInvoiceState")
    JnFscPushInvoiceStateQryRspBO qryPushInvoiceState(@RequestBody JnFscPushInvoiceStateQryReqBO reqBO);
}
