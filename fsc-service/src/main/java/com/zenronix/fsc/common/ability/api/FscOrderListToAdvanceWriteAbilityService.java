/*
 * Exposes one operation through which callers pass an order-list request to fsc-service and
 * receive its response. A Spring Cloud OpenFeign proxy builds the call from the mappings below,
 * with the request body serialized as JSON.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscOrderListToAdvanceWriteAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscOrderListToAdvanceWriteAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 功能： 预售节点订单列表-写入定时表（过账处理）
 */
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscOrderListToAdvanceWriteAbilityService")
@TempServiceInfo(version = "1.0.0" ,group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
public interface FscOrderListToAdvanceWriteAbilityService {

    // The method name begins with get, but the mapping is a POST carrying a JSON body. The
    // resulting URL is this interface's prefixed path plus getFscOrderListToAdvanceWrite.
    @PostMapping(value = "getFscOrderListToAdvanceWrite")
    FscOrderListToAdvanceWriteAbilityRspBO getFscOrderListToAdvanceWrite(@RequestBody FscOrderListToAdvanceWriteAbilityReqBO reqBO);
}
