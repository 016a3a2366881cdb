/*
 * Declares an OpenFeign client for fsc-service with two operations, getFscOrderApprovalListPage
 * and getFscSaleOrderApprovalListPage. Each POSTs its own request BO type as the body and returns
 * its own response BO type. The two calls share only the path prefix.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscOrderApprovalListPageAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscOrderApprovalListPageAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscSaleOrderApprovalListPageAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSaleOrderApprovalListPageAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 订单审批列表查询
 **/
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscOrderApprovalListPageAbilityService")
public interface FscOrderApprovalListPageAbilityService {

    /**
     * Mapped to <prefix>/getFscOrderApprovalListPage. Its request and response types differ from
     * the Sale variant below, so the payloads are not interchangeable.
     */
    @PostMapping("getFscOrderApprovalListPage")
    FscOrderApprovalListPageAbilityRspBO getFscOrderApprovalListPage(@RequestBody FscOrderApprovalListPageAbilityReqBO pageAbilityReqBO);

    /**
     * Mapped to <prefix>/getFscSaleOrderApprovalListPage, with its own Sale request and response
     * types.
     */
    @PostMapping("getFscSaleOrderApprovalListPage")
    FscSaleOrderApprovalListPageAbilityRspBO getFscSaleOrderApprovalListPage(@RequestBody FscSaleOrderApprovalListPageAbilityReqBO pageAbilityReqBO);
}
