/*
 * Declares a Spring Cloud OpenFeign client with one operation that posts an invoice list query
 * request to the "fsc-service" application and reads the reply back into a response object. The
 * URL is the class-level path followed by the method path.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceEditListQueryAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceEditListQueryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version in this annotation are the same values that open the request path below.
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillInvoiceEditListQueryAbilityService")
public interface FscBillInvoiceEditListQueryAbilityService {

    /**
     * Resolves to POST FSC_GROUP_DEV/1.0.0/<qualified interface name>/qryInvoiceList, with the
     * request object serialized as the JSON body.
     */
    @PostMapping("qryInvoiceList")
    FscBillInvoiceEditListQueryAbilityRspBO qryInvoiceList(@RequestBody FscBillInvoiceEditListQueryAbilityReqBO reqBO);
}
