package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscPayBillUpdateAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayBillUpdateAbilityRspBO;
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
 *<付款申请单修改API>
 *
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayBillUpdateAbilityService")
public interface FscPayBillUpdateAbilityService {

    /**
     * 路由： dealPayBillUpdate
     * <p>
     * 说明： 付款申请单修改API
     *
     * @param reqBo 请求参数Bo
     * @return 响应Bo
     */
    @DocInterface(value = "付款申请单修改API", generated = true)
    @PostMapping(value = "dealPayBillUpdate")
    FscPayBillUpdateAbilityRspBO dealPayBillUpdate(@RequestBody FscPayBillUpdateAbilityReqBO reqBo);
}
