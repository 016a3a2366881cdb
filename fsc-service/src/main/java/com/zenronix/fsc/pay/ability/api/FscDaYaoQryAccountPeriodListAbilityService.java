package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscDaYaoQryAccountPeriodListAbilityReqBo;
import com.zenronix.fsc.pay.ability.bo.FscDaYaoQryAccountPeriodListAbilityRspBo;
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
 *<会员查询账期明细接口>
 *
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscDaYaoQryAccountPeriodListAbilityService")
public interface FscDaYaoQryAccountPeriodListAbilityService {

    /**
     * 路由： qryAccountPeriodList
     * <p>
     * 说明： 会员查询账期明细接口
     *
     * @param reqBo 请求参数Bo
     * @return 响应Bo
     */
    @DocInterface(value = "会员查询账期明细接口", generated = true)
    @PostMapping(value = "qryAccountPeriodList")
    FscDaYaoQryAccountPeriodListAbilityRspBo qryAccountPeriodList(@RequestBody FscDaYaoQryAccountPeriodListAbilityReqBo reqBo);
}
