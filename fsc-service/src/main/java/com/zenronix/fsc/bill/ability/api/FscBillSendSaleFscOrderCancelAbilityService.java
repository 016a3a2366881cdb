/*
 * Feign client that exposes one POST operation, sendSaleFscOrderCancel, which hands a cancellation
 * request to fsc-service and returns the cancel response.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillSendSaleFscOrderCancelAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillSendSaleFscOrderCancelAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Requests go to the fsc-service application under the FSC_GROUP_DEV/1.0.0 prefix plus this
 * interface's qualified name, and the method appends its own path. By default, Feign throws an
 * exception instead of returning null when the provider answers with an error status.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillSendSaleFscOrderCancelAbilityService")
public interface FscBillSendSaleFscOrderCancelAbilityService {

    /**
     *  解约触发
     * @param cancelReqBO
     */
    @PostMapping("sendSaleFscOrderCancel")
    FscBillSendSaleFscOrderCancelAbilityRspBO sendSaleFscOrderCancel(@RequestBody FscBillSendSaleFscOrderCancelAbilityReqBO cancelReqBO);



}
