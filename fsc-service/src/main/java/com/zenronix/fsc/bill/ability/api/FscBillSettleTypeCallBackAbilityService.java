/*
 * Feign client that posts a settle type callback request to fsc-service and returns the callback
 * response.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillSettleTypeCallBackAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillSettleTypeCallBackAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Requests are routed by the service name fsc-service and by the prefix that follows, which embeds
 * this interface's qualified name.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillSettleTypeCallBackAbilityService")
public interface FscBillSettleTypeCallBackAbilityService {

    /**
     * The path is dealSettleTypeCallBack, and the whole request object forms the POST body.
     */
    @PostMapping("dealSettleTypeCallBack")
    FscBillSettleTypeCallBackAbilityRspBO dealSettleTypeCallBack(@RequestBody FscBillSettleTypeCallBackAbilityReqBO requestBO);


}
