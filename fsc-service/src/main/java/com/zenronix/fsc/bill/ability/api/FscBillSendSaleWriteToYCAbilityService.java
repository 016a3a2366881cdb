/*
 * Feign client that posts a sale write request to fsc-service through the sendSaleWrite path and
 * returns the write response.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillSendSaleWriteToYCAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillSendSaleWriteToYCAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * These annotation values mirror the FSC_GROUP_DEV/1.0.0 segment of the mapping below, so edit
 * both together.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillSendSaleWriteToYCAbilityService")
public interface FscBillSendSaleWriteToYCAbilityService {


    /**
     * The request object is sent as the body, and the reply is deserialized into the response type
     * declared here.
     */
    @PostMapping("sendSaleWrite")
    FscBillSendSaleWriteToYCAbilityRspBO sendSaleWrite(@RequestBody FscBillSendSaleWriteToYCAbilityReqBO billSendSaleWriteToYCAbilityReqBO);


}
