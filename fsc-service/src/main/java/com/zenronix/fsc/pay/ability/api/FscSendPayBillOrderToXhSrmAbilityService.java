/*
 * Feign client for a single call, sendPayBillOrderToXhSrm. The request BO goes out as the POST
 * body to fsc-service, and the response body comes back as the response BO.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscSendPayBillOrderToXhSrmAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscSendPayBillOrderToXhSrmAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscSendPayBillOrderToXhSrmAbilityService")
public interface FscSendPayBillOrderToXhSrmAbilityService {

    /**
     * The route comes from the PostMapping value and the class prefix, not from the Java method
     * name.
     */
    @PostMapping(value = "sendPayBillOrderToXhSrm")
    FscSendPayBillOrderToXhSrmAbilityRspBO sendPayBillOrderToXhSrm(@RequestBody FscSendPayBillOrderToXhSrmAbilityReqBO sendPayBillOrderToXhSrmAbilityReqBO);
}
