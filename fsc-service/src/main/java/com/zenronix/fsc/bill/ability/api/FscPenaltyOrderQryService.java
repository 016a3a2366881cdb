/*
 * Feign contract for listing penalty orders. The path prefix is a literal string naming the
 * interface, so renaming or moving the interface leaves the URL unchanged unless that string is
 * edited too.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscQryPenaltyOrderListAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscQryPenaltyOrderListAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 违约金单列表查询服务
 *
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscPenaltyOrderQryService")
public interface FscPenaltyOrderQryService {
    /**
     * Query filters go in the posted body, and the matching penalty orders come back in the list
     * response.
     */
    @PostMapping("qryPenaltyOrderList")
    FscQryPenaltyOrderListAbilityRspBO qryPenaltyOrderList(@RequestBody FscQryPenaltyOrderListAbilityReqBO reqBO);
}
