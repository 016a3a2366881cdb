/*
 * Declares a remote client that queries payment details from the fsc-service application, posting
 * a request object and returning a reply object.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscCashierQryPaymentInsDetailAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscCashierQryPaymentInsDetailAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

import com.zenronix.utils.generatedoc.annotation.DocInterface;
/**
 * Both the annotation values and the path prefix name group FSC_GROUP_DEV and version 2.0.0.
 */
@TempServiceInfo(
        group = "FSC_GROUP_DEV",
        version = "2.0.0",
        invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscCashierQryPaymentInsDetailAbilityService")
public interface FscCashierQryPaymentInsDetailAbilityService {

    // Maps to the prefix plus queryPaymentDetail, with the request sent as the POST body.
    @PostMapping("queryPaymentDetail")
    FscCashierQryPaymentInsDetailAbilityRspBO queryPaymentDetail(@RequestBody FscCashierQryPaymentInsDetailAbilityReqBO reqBO);
}
