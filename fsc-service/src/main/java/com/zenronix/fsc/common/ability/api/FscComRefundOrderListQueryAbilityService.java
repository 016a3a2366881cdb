/*
 * Declares an OpenFeign client for the fsc-service name that exposes qryRefundOrderList as a POST
 * call. The FscComRefundOrderListQueryAbilityReqBO is written to the request body, and the reply
 * is read back as the matching response BO.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscComRefundOrderListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComRefundOrderListQueryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The full URL is this interface's literal prefix plus qryRefundOrderList, resolved against the
 * fsc-service client.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComRefundOrderListQueryAbilityService")
public interface FscComRefundOrderListQueryAbilityService {

    /**
     * 定义：退货订单列表查询中心服务
     */
    @PostMapping("qryRefundOrderList")
    FscComRefundOrderListQueryAbilityRspBO qryRefundOrderList(@RequestBody FscComRefundOrderListQueryAbilityReqBO reqBO);
}
