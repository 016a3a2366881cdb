/*
 * Declares an OpenFeign client for fsc-service with one POST call that sends the request object as
 * the body and decodes the reply into the response object.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceRetrieveAgainAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceRetrieveAgainAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 发票再次申请接口
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillInvoiceRetrieveAgainAbilityService")
public interface FscBillInvoiceRetrieveAgainAbilityService {

    // Appended to the class-level path, which spells out the group and version literally, so
    // editing TempServiceInfo alone leaves the URL unchanged.
    @PostMapping("invoiceRetrieveAgain")
    public FscBillInvoiceRetrieveAgainAbilityRspBO invoiceRetrieveAgain(@RequestBody FscBillInvoiceRetrieveAgainAbilityReqBO reqBO);
}
