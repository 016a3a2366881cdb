/*
 * Declares an OpenFeign client bound to the fsc-service name, with one POST operation,
 * qryRefundAbnormalOrderList. It carries a FscComRefundAbnormalOrderListQueryAbilityReqBO body and
 * returns its response BO. Because the call goes over HTTP, both BOs must stay serializable for
 * the caller and for the handler.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscComRefundAbnormalOrderListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComRefundAbnormalOrderListQueryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The request mapping prefix embeds FSC_GROUP_DEV and 1.0.0 as literals, so changing these
 * attributes alone leaves the URL unchanged.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComRefundAbnormalOrderListQueryAbilityService")
public interface FscComRefundAbnormalOrderListQueryAbilityService {

    /**
     * 定义：挂起异常列表页查询中心服务
     */
    @PostMapping("qryRefundAbnormalOrderList")
    FscComRefundAbnormalOrderListQueryAbilityRspBO qryRefundAbnormalOrderList(@RequestBody FscComRefundAbnormalOrderListQueryAbilityReqBO reqBO);
}
