/*
 * Feign client with one POST route on fsc-service that takes a pay order print preview request and
 * returns its response.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillPayOrderPrintPreviewAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillPayOrderPrintPreviewAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Every call of this client goes under the literal base path given here. The Java names of the
 * interface and method play no part in routing.
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillPayOrderPrintPreviewAbilityService")
public interface FscBillPayOrderPrintPreviewAbilityService {

    /**
     * The route ends in createPayOrderPdf. The request is sent as a JSON body and the reply is
     * decoded into the print preview response type.
     */
    @PostMapping("createPayOrderPdf")
    FscBillPayOrderPrintPreviewAbilityRspBO createPayOrderPdf(@RequestBody FscBillPayOrderPrintPreviewAbilityReqBO reqBO);
}
