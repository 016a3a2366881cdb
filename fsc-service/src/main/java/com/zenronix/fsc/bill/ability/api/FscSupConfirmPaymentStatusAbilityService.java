/*
 * Feign client for fsc-service with one POST operation, mapped under the group, the version and
 * the fully qualified interface name.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscSupConfirmPaymentStatusAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscSupConfirmPaymentStatusAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 供应商确认付款状态服务
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscSupConfirmPaymentStatusAbilityService")
public interface FscSupConfirmPaymentStatusAbilityService {
    /**
     * Sends the status request BO as the body to the prefix plus supConfirmPaymentStatus and
     * decodes the reply into the response BO.
     */
    @PostMapping("supConfirmPaymentStatus")
    FscSupConfirmPaymentStatusAbilityRspBO supConfirmPaymentStatus(@RequestBody FscSupConfirmPaymentStatusAbilityReqBO fscSupConfirmPaymentStatusAbilityReqBO);
}
