package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscDaYaoQueryPaymentFlowInformationAbilityReqBo;
import com.zenronix.fsc.pay.ability.bo.FscDaYaoQueryPaymentFlowInformationAbilityRspBo;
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
 *<订单查询支付流水信息>
 *
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscDaYaoQueryPaymentFlowInformationAbilityService")
public interface FscDaYaoQueryPaymentFlowInformationAbilityService {

    /**
     * 路由： queryPaymentFlowInformation
     * <p>
     * 说明： 订单查询支付流水信息
     *
     * @param reqBo 请求参数Bo
     * @return 响应Bo
     */
    @DocInterface(value = "订单查询支付流水信息", generated = true)
    @PostMapping(value = "queryPaymentFlowInformation")
    FscDaYaoQueryPaymentFlowInformationAbilityRspBo queryPaymentFlowInformation(@RequestBody FscDaYaoQueryPaymentFlowInformationAbilityReqBo reqBo);
}
