/*
 * Feign client for fsc-service with a single POST query, mapped under the group, the version and
 * the fully qualified interface name.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscRefundItemQryAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscRefundItemQryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 退款明细查询服务
 **/
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscRefundItemQryAbilityService")
public interface FscRefundItemQryAbilityService {

    /**
     * Posts the item query BO to the prefix plus qryRefundItem. All inputs travel in that body,
     * since it is the only parameter.
     */
    @PostMapping("qryRefundItem")
    FscRefundItemQryAbilityRspBO qryRefundItem(@RequestBody FscRefundItemQryAbilityReqBO fscRefundItemQryAbilityReqBO);

}
