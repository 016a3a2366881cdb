/*
 * Declares an OpenFeign client for settling a cancelled payment order. Its single method posts the
 * request object to the fsc-service instance and returns the decoded response, so remote
 * settlement reads like a local method call.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscDealCancelPaymentAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscDealCancelPaymentAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 付款单作废结算
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscDealCancelPaymentAbilityService")
public interface FscDealCancelPaymentAbilityService {

    /**
     * Appended to the class-level prefix, this yields POST
     * FSC_GROUP_DEV/1.0.0/…FscDealCancelPaymentAbilityService/dealCancelPayment, and the request
     * object is sent as the body.
     */
    @PostMapping(value = "dealCancelPayment")
    FscDealCancelPaymentAbilityRspBO dealCancelPayment(@RequestBody FscDealCancelPaymentAbilityReqBO reqBO);
}
