/*
 * Feign client that asks fsc-service to send SMS notices for overdue payment orders. The caller
 * gets back only the decoded response BO, so any outcome of the sending must be read from that
 * object.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscOverduePaymentSendSmsAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscOverduePaymentSendSmsAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @program: fsc-pay
 * @description: 付款单逾期发送短信
 **/
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscOverduePaymentSendSmsAbilityService")
public interface FscOverduePaymentSendSmsAbilityService {


    /**
     * The route is
     * FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscOverduePaymentSendSmsAbilityService/overduePaymentSendSms,
     * and the request BO is the POST body.
     */
    @PostMapping("overduePaymentSendSms")
    FscOverduePaymentSendSmsAbilityRspBO overduePaymentSendSms(@RequestBody FscOverduePaymentSendSmsAbilityReqBO fscOverduePaymentSendSmsAbilityReqBO);
}
