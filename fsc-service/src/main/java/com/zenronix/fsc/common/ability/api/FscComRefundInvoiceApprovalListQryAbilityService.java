/*
 * Declares an OpenFeign client for fsc-service with a single POST operation,
 * qryRefundInvoiceApprovalList. It sends a FscComRefundInvoiceApprovalListQryAbilityReqBO as the
 * request body and returns the matching response BO, resolved under the versioned prefix set on
 * the interface.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscComRefundInvoiceApprovalListQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComRefundInvoiceApprovalListQryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group FSC_GROUP_DEV and the version 1.0.0 appear again as literals in the request mapping
 * prefix, so any change must be made in both places.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComRefundInvoiceApprovalListQryAbilityService")
public interface FscComRefundInvoiceApprovalListQryAbilityService {
    /**
     * 定义：待发起开票列表查询中心服务
     */
    @PostMapping("qryRefundInvoiceApprovalList")
    FscComRefundInvoiceApprovalListQryAbilityRspBO qryRefundInvoiceApprovalList(@RequestBody FscComRefundInvoiceApprovalListQryAbilityReqBO reqBO);
}
