/*
 * Declares a Feign client on the fsc-service name with one POST operation, recvRefundPrint,
 * mapping a request object to a JSON body and the reply to a response object.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscRecvRefundPrintAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscRecvRefundPrintAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 订单退货生成收款单
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscRecvRefundPrintAbility")
public interface FscRecvRefundPrintAbility {
    // The route prefix repeats the interface name exactly, without a Service suffix, so the path
    // ends in FscRecvRefundPrintAbility/recvRefundPrint.
    @PostMapping(value = "recvRefundPrint")
    FscRecvRefundPrintAbilityRspBO recvRefundPrint(@RequestBody FscRecvRefundPrintAbilityReqBO reqBO);
}
