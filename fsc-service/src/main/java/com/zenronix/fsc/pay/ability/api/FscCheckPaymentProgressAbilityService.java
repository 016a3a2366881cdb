/*
 * Declares a Spring Cloud OpenFeign client that posts a payment-progress query to the fsc-service
 * application and returns the progress result. A call's URL is the class-level path prefix
 * followed by the method's own segment.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscCheckPaymentProgressAbilityReqBo;
import com.zenronix.fsc.pay.ability.bo.FscCheckPaymentProgressAbilityRspBo;
import com.zenronix.utils.generatedoc.annotation.DocInterface;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 订单查询沃支付进度接口
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud )
@FeignClient(value = "fsc-service" )
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscCheckPaymentProgressAbilityService")
public interface FscCheckPaymentProgressAbilityService {


    /**
     * The doc path given here is separate from the request path. Feign sends the call to
     * FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscCheckPaymentProgressAbilityService/checkPaymentProgress,
     * with the request object as the POST body.
     */
    @DocInterface(value = "订单查询沃支付进度接口", generated = true, path = "dyc/fsc/checkPaymentProgress")
    @PostMapping("checkPaymentProgress")
    FscCheckPaymentProgressAbilityRspBo checkPaymentProgress(@RequestBody FscCheckPaymentProgressAbilityReqBo fscCheckPaymentProgressAbilityReqBo);

}
