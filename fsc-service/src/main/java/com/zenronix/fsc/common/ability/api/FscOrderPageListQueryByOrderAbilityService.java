package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscOrderPageListQueryByOrderAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscOrderPageListQueryByOrderAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 功能： 查询支付订单列表提供能力服务
 */
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscOrderPageListQueryByOrderAbilityService")
@TempServiceInfo(version = "1.0.0" ,group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
public interface FscOrderPageListQueryByOrderAbilityService {
    /**
     * 功能描述:查询支付订单列表（支持分页）
     *
     */
    @PostMapping(value = "qryOrderPageListByOrderId")
    FscOrderPageListQueryByOrderAbilityRspBO qryOrderPageListByOrderId(@RequestBody FscOrderPageListQueryByOrderAbilityReqBO reqBO);

    /**
     * 功能描述: 根据贸易模式查询支付订单列表（支持分页）
     *
     */
    @PostMapping(value = "qryOrderTradeModePageListByOrderId")
    FscOrderPageListQueryByOrderAbilityRspBO qryOrderTradeModePageListByOrderId(@RequestBody FscOrderPageListQueryByOrderAbilityReqBO reqBO);

    /**
     * 功能描述:查询支付订单列表（工程使用，支持分页）
     *
     */
    @PostMapping(value = "engineerQryOrderPageListByOrderId")
    FscOrderPageListQueryByOrderAbilityRspBO engineerQryOrderPageListByOrderId(@RequestBody FscOrderPageListQueryByOrderAbilityReqBO reqBO);
}
