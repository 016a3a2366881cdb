/*
 * Declares an OpenFeign client that sends an order refund invoice change request to fsc-service as
 * a POST body. It returns the reply decoded into the response object.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillOrderRefundInvoiceChangeAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderRefundInvoiceChangeAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The service name and literal path prefix mirror this annotation's group and version.
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderRefundInvoiceChangeAbilityService")
public interface FscBillOrderRefundInvoiceChangeAbilityService {
    // Posts to the prefix plus dealRefundInvoiceChange, and the request object becomes the HTTP
    // body.
    @PostMapping("dealRefundInvoiceChange")
    FscBillOrderRefundInvoiceChangeAbilityRspBO dealRefundInvoiceChange(@RequestBody FscBillOrderRefundInvoiceChangeAbilityReqBO reqBO);
}
