package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscSendPaymentOrderAabilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscSendPaymentOrderAabilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * FscSendPaymentOrderAbilityService:付款申请支付
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscSendPaymentOrderAbilityService")
public interface FscSendPaymentOrderAbilityService {

    /**
     * 处理支付成功
     *
     * @param fscSendPaymentOrderAabilityReqBO
     * @return
     */
    @PostMapping(value = "dealPaySuccess")
    FscSendPaymentOrderAabilityRspBO dealPaySuccess(@RequestBody FscSendPaymentOrderAabilityReqBO fscSendPaymentOrderAabilityReqBO);

    /**
     * 重新推送付款申请单
     *
     * @param fscSendPaymentOrderAabilityReqBO
     * @return
     */
    @PostMapping(value = "reSend")
    FscSendPaymentOrderAabilityRspBO reSend(@RequestBody FscSendPaymentOrderAabilityReqBO fscSendPaymentOrderAabilityReqBO);
}
