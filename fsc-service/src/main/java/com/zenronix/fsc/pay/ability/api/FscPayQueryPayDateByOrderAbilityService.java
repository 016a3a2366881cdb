package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscPayQueryPayDateByOrderAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayQueryPayDateByOrderAbilityRspBO;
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
 *<订单最晚付款日期查询API>
 *
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayQueryPayDateByOrderAbilityService")
public interface FscPayQueryPayDateByOrderAbilityService {

    /**
     * 路由： qryPayDateLast
     * <p>
     * 说明： 订单最晚付款日期查询API
     *
     * @param reqBo 请求参数Bo
     * @return 响应Bo
     */
    @DocInterface(value = "订单最晚付款日期查询API", generated = true)
    @PostMapping(value = "qryPayDateLast")
    FscPayQueryPayDateByOrderAbilityRspBO qryPayDateLast(@RequestBody FscPayQueryPayDateByOrderAbilityReqBO reqBo);
}
