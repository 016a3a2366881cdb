package com.zenronix.fsc.pay.ability.api;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.pay.ability.bo.FscPayBillAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayBillAbilityRspBO;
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
 *<付款主单支付API>
 *
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayBillAbilityService")
public interface FscPayBillAbilityService {

    /**
     * 路由： dealPayBill
     * <p>
     * 说明： 付款主单支付API
     *
     * @param reqBo 请求参数Bo
     * @return 响应Bo
     */
    @DocInterface(value = "付款主单支付API", generated = true)
    @PostMapping(value = "dealPayBill")
    FscPayBillAbilityRspBO dealPayBill(@RequestBody FscPayBillAbilityReqBO reqBo);

    /**
     * 付款主单支付-待办处理
     */
    @PostMapping("dealPayBillToDo")
    JSONObject dealPayBillToDo(@RequestBody JSONObject reqBO);
}
