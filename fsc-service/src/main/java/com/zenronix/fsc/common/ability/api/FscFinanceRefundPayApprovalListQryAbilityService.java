/*
 * Declares an OpenFeign client for fsc-service that fetches a list of refund pay approvals. It
 * posts a query request object and returns the list response type.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscFinanceRefundPayApprovalListQryReqBO;
import com.zenronix.fsc.common.ability.bo.FscFinanceRefundPayApprovalListQryRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version here are repeated as the first two segments of the path prefix, so they
 * must be kept identical.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscFinanceRefundPayApprovalListQryAbilityService")
public interface FscFinanceRefundPayApprovalListQryAbilityService {

    /**
     * Resolves to POST on the prefix plus qryRefundPayApprovalList, with the query object sent as
     * the body.
     */
    @PostMapping("qryRefundPayApprovalList")
    FscFinanceRefundPayApprovalListQryRspBO qryRefundPayApprovalList(@RequestBody FscFinanceRefundPayApprovalListQryReqBO fscFinanceRefundPayApprovalListQryReqBO);
}
