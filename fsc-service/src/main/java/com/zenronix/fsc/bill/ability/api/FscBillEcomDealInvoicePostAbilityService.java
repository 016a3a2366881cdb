/*
 * Wraps the Ecom invoice post operation of fsc-service in a Feign client. The request object
 * travels as the body of an HTTP POST, and the reply is decoded into the response object.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillEcomDealInvoicePostAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillEcomDealInvoicePostAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Builds the URL prefix from FSC_GROUP_DEV, 2.0.0 and the fully qualified interface name. The
 * method mapping below is appended to it.
 */
@TempServiceInfo(version = "2.0.0",group = "FSC_GROUP_DEV",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value="fsc-service")
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.bill.ability.api.FscBillEcomDealInvoicePostAbilityService")
public interface FscBillEcomDealInvoicePostAbilityService {
    /**
     * Maps to the prefix plus dealEcomInvoicePost. The whole input is the single annotated request
     * body.
     */
    @PostMapping(value="dealEcomInvoicePost")
    public FscBillEcomDealInvoicePostAbilityRspBO dealEcomInvoicePost(@RequestBody FscBillEcomDealInvoicePostAbilityReqBO fscBillEcomDealInvoicePostAbilityReqBO);
}
