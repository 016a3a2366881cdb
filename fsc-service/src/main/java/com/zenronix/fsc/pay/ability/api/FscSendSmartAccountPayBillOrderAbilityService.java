/*
 * Gives callers a Feign proxy whose sendSmartAccountPayBillOrder method posts a request BO to the
 * service named fsc-service and returns the decoded response BO. Each call is one independent HTTP
 * request.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscSendSmartAccountPayBillOrderAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscSendSmartAccountPayBillOrderAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @Description : FscSendSmartAccountPayBillOrderAbilityService
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscSendSmartAccountPayBillOrderAbilityService")
public interface FscSendSmartAccountPayBillOrderAbilityService {

    /**
     * This mapping sits under the class prefix FSC_GROUP_DEV/1.0.0/ plus the fully qualified
     * interface name and adds the segment sendSmartAccountPayBillOrder. The argument is carried in
     * the request body.
     */
    @PostMapping(value = "sendSmartAccountPayBillOrder")
    FscSendSmartAccountPayBillOrderAbilityRspBO sendSmartAccountPayBillOrder(@RequestBody FscSendSmartAccountPayBillOrderAbilityReqBO fscSendSmartAccountPayBillOrderAbilityReqBO);
}
