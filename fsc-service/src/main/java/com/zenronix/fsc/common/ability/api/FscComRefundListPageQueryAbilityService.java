/*
 * Declares an OpenFeign client for fsc-service with one POST operation, qryRefundList, which posts
 * a FscComRefundListPageQueryAbilityReqBO body and returns a
 * FscComRefundListPageQueryAbilityRspBO.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscComRefundListPageQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComRefundListPageQueryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * These attributes give version 1.0.0, group FSC_GROUP_DEV and the SpringCloud invoke type; the
 * same group and version also open the mapping path below.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComRefundListPageQueryAbilityService")
public interface FscComRefundListPageQueryAbilityService {

    /**
     * 定义：退款单列表查询中心服务
     */
    @PostMapping("qryRefundList")
    FscComRefundListPageQueryAbilityRspBO qryRefundList(@RequestBody FscComRefundListPageQueryAbilityReqBO reqBO);
}
