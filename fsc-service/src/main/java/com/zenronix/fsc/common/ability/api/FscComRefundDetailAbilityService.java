/*
 * Declares an OpenFeign client for fsc-service with two POST operations under one shared prefix.
 * qryRefundDetail takes and returns the refund detail BOs, and qryBillDetail takes and returns the
 * bill detail BOs. The contract here sets no order in which the two must be called.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscComBillDetailAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComBillDetailAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscComRefundDetailAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComRefundDetailAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Both operations sit under this one prefix and differ only in their last path segment.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComRefundDetailAbilityService")
public interface FscComRefundDetailAbilityService {

    /**
     * 定义：退款单详情查询中心服务
     */
    @PostMapping("qryRefundDetail")
    FscComRefundDetailAbilityRspBO qryRefundDetail(@RequestBody FscComRefundDetailAbilityReqBO reqBO);

    /**
     * 定义：结算单详情查询中心服务
     */
    @PostMapping("qryBillDetail")
    FscComBillDetailAbilityRspBO qryBillDetail(@RequestBody FscComBillDetailAbilityReqBO reqBO);
}
