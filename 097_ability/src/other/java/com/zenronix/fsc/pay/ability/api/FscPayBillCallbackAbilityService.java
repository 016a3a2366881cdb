package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscPayBillCallbackAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayBillCallbackAbilityRspBO;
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
 *<支付回调API>
 *
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayBillCallbackAbilityService")
public interface FscPayBillCallbackAbilityService {

    /**
     * 路由： dealPayBillCallback
     * <p>
     * 说明： 支付回调API
     *
     * @param reqBo 请求参数Bo
     * @return 响应Bo
     */
    @DocInterface(value = "支付回调API", generated = true)
    @PostMapping(value = "dealPayBillCallback")
    FscPayBillCallbackAbilityRspBO dealPayBillCallback(@RequestBody FscPayBillCallbackAbilityReqBO reqBo);
}
