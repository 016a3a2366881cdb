package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscDaYaoDealOrderPaymentNotCompletedCallbackAbilityReqBo;
import com.zenronix.fsc.pay.ability.bo.FscDaYaoDealOrderPaymentNotCompletedCallbackAbilityRspBo;
import com.zenronix.utils.generatedoc.annotation.DocInterface;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 *
 * 功能描述：
 *<订单线上支付未付款回调API>
 *
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscDaYaoDealOrderPaymentNotCompletedCallbackAbilityService")
public interface FscDaYaoDealOrderPaymentNotCompletedCallbackAbilityService {

    /**
     * 路由： dealOrderPaymentNotCompletedCallback
     * <p>
     * 说明： 订单线上支付未付款回调
     *
     * @param reqBo 请求参数Bo
     * @return 响应Bo
     */
    @DocInterface(value = "订单线上支付未付款回调API", generated = true,
        path = "dayao/pay/fsc/dealOrderPaymentNotCompletedCallback")
    @PostMapping(value = "dealOrderPaymentNotCompletedCallback")
    FscDaYaoDealOrderPaymentNotCompletedCallbackAbilityRspBo dealOrderPaymentNotCompletedCallback(@RequestBody FscDaYaoDealOrderPaymentNotCompletedCallbackAbilityReqBo reqBo);
}
