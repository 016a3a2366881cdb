/*
 * Checks whether a supplier may place orders by looking at its unpaid service-fee orders. The
 * endpoint first validates the supplier id. Depending on the query type, it then runs a deal-fee
 * check, a platform-fee check, or both. Each check loads the supplier's orders in the to-pay or
 * pay-to-confirm states for one order flow through the order list query service. The deal-fee
 * check also reads a breach quota from the unified parameter service and compares it with the
 * summed order amounts. The two results become one yes-or-no flag, with a reason text when
 * ordering is blocked.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.convert.Convert;

import com.zenronix.fsc.bo.FscComOrderListBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalRspBO;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.common.ability.api.FscComOrderListPageQueryAbilityService;
import com.zenronix.fsc.common.ability.api.FscPayServiceBreakContractQryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListQueryAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscPayServiceBreakContractQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPayServiceBreakContractQryAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 查询服务费是否逾期或者未缴纳
 */

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPayServiceBreakContractQryAbilityService")
public class FscPayServiceBreakContractQryAbilityServiceImpl implements FscPayServiceBreakContractQryAbilityService {

    /**
     * Source of the per-supplier breach quota that queryRule reads.
     */
    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;
    /**
     * Order list query that fetches the pending service-fee orders for both checks.
     */
    @Autowired
    private FscComOrderListPageQueryAbilityService fscComOrderListPageQueryAbilityService;

    @Override
    @PostMapping(path = "qryPayServiceBreak")
    public FscPayServiceBreakContractQryAbilityRspBO qryPayServiceBreak(@RequestBody FscPayServiceBreakContractQryAbilityReqBO reqBO) {
        // Runs first so that every later query has a supplier id; a missing id ends the call with
        // an FSC00002 exception.
        val(reqBO);
        //成交服务费
        Boolean dealBreachCheck = true;
        //平台服务费
        Boolean platformUsageCheck = true;

        // Both checks default to passing, so a check the query type does not select never blocks.
        // A query type that matches none of the three constants runs no check and returns YES.
        if (FscConstants.BreakContract.DEAL_BREACH.equals(reqBO.getQryType()) || FscConstants.BreakContract.ALL.equals(reqBO.getQryType())) {
            dealBreachCheck = checkDealBreach(reqBO);
        }
        if (FscConstants.BreakContract.PLATFORM_USAGE.equals(reqBO.getQryType()) || FscConstants.BreakContract.ALL.equals(reqBO.getQryType())) {
            platformUsageCheck = checkPlatFormUsage(reqBO);
        }
        FscPayServiceBreakContractQryAbilityRspBO rspBO = new FscPayServiceBreakContractQryAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // Placing orders is allowed only when both checks pass.
        if (dealBreachCheck && platformUsageCheck) {
            rspBO.setPlaceOrderEnable(FscConstants.PlaceOrderEnable.YES);
        } else {
            rspBO.setPlaceOrderEnable(FscConstants.PlaceOrderEnable.NO);
            // The reason is chosen from the deal check alone. If that check passed, the platform
            // check must have failed; if it failed, the deal-fee text is used even when the
            // platform check failed too.
            rspBO.setBreakConditionDesc(dealBreachCheck ? "超过平台服务费计费周期" : "未缴纳成交服务费金额达到限额");
        }
        return rspBO;
    }

    /**
     * 校验平台服务费是否逾期
     */
    private Boolean checkPlatFormUsage(FscPayServiceBreakContractQryAbilityReqBO reqBO) {
        // Having no pending platform-fee orders counts as passing.
        List<FscComOrderListBO> fscComOrderListBOS = queryComOrderByCondition(reqBO, FscConstants.OrderFlow.PL_SERVICE_FEE);
        if (CollectionUtils.isEmpty(fscComOrderListBOS)) {
            return true;
        } else {
            // Takes the state of the most recently created order. The list is non-empty on this
            // branch, so get(0) always has an element.
            Integer orderState = fscComOrderListBOS.stream().sorted(Comparator.comparing(FscComOrderListBO::getCreateTime).reversed()).limit(1L).map(FscComOrderListBO::getOrderState).collect(Collectors.toList()).get(0);
            List<Integer> unSupportStates = Arrays.asList(FscConstants.FscServiceOrderState.TO_PAY, FscConstants.FscServiceOrderState.PAY_TO_CONFIRM);
            // Fails when that newest order is still to pay or awaiting payment confirmation.
            return !unSupportStates.contains(orderState);
        }
    }

    /**
     * 校验成交服务费是否未缴纳达到限额
     */
    private Boolean checkDealBreach(FscPayServiceBreakContractQryAbilityReqBO reqBO) {
        List<FscComOrderListBO> fscComOrderListBOS = queryComOrderByCondition(reqBO, FscConstants.OrderFlow.MONTH_SERVICE_FEE);
        if (CollectionUtils.isEmpty(fscComOrderListBOS)) {
            return true;
        } else {
            // Adds up the actual amounts and skips orders whose amount is null, so a list with
            // only null amounts sums to zero.
            BigDecimal totalActualAmount = fscComOrderListBOS.stream().map(FscComOrderListBO::getActualAmount).filter(Objects::nonNull).reduce(BigDecimal.ZERO, BigDecimal::add);
            // A failed rule lookup throws instead of returning, so the whole request fails rather
            // than defaulting to a pass.
            FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = queryRule(FscConstants.OrderFlow.MONTH_SERVICE_FEE, reqBO.getSupplierId());
            BigDecimal breachQuota = new BigDecimal(fscCfcUniteParamQryListDetailExternalRspBO.getBreachQuota());
            // Reaching the quota exactly still passes; only a larger total blocks. For example,
            // orders of 300 and 500 sum to 800, which passes against a quota of 1000 and fails
            // against 700. compareTo ignores scale, so 800 and 800.00 count as equal.
            return totalActualAmount.compareTo(breachQuota) <= 0;
        }
    }

    /**
     * 查询服务费订单信息
     */
    private List<FscComOrderListBO> queryComOrderByCondition(FscPayServiceBreakContractQryAbilityReqBO reqBO, Integer orderFlow) {

        FscComOrderListQueryAbilityReqBO fscComOrderListQueryAbilityReqBO = new FscComOrderListQueryAbilityReqBO();
        // The page size is set to -1, and the returned rows are treated as the supplier's full
        // set; the checks see only the rows in this response.
        fscComOrderListQueryAbilityReqBO.setPageSize(-1);
        fscComOrderListQueryAbilityReqBO.setOrderFlows(Collections.singletonList(orderFlow));
        // Only orders still to pay or awaiting confirmation are requested, limited to the given
        // supplier and one order flow.
        fscComOrderListQueryAbilityReqBO.setOrderStates(Arrays.asList(FscConstants.FscServiceOrderState.TO_PAY, FscConstants.FscServiceOrderState.PAY_TO_CONFIRM));
        fscComOrderListQueryAbilityReqBO.setSupplierId(reqBO.getSupplierId());
        FscComOrderListQueryAbilityRspBO comOrderListPageQuery = fscComOrderListPageQueryAbilityService.getComOrderListPageQuery(fscComOrderListQueryAbilityReqBO);
        // The rows may be null or empty. The callers' CollectionUtils.isEmpty checks treat both as
        // passing.
        return comOrderListPageQuery.getRows();
    }

    /**
     * 查询服务费规则
     */
    private FscCfcUniteParamQryListDetailExternalRspBO queryRule(Integer olderFlow, Long supplierId) {
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        // The parameter code follows the order flow; any other flow leaves it unset.
        if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(olderFlow)) {
            fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("deal_breach");
        } else if (FscConstants.OrderFlow.PL_SERVICE_FEE.equals(olderFlow)) {
            fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("platform_usage");
        }
        // The Long supplier id is sent as a string rel id; val has already rejected a null id.
        fscCfcUniteParamQryListDetailExternalReqBO.setRelId(Convert.toStr(supplierId));
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        // Any response code other than 0000 is raised as business error 191135 with the remote
        // description.
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191135", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        return fscCfcUniteParamQryListDetailExternalRspBO;
    }

    /**
     * 参数校验
     */
    private void val(FscPayServiceBreakContractQryAbilityReqBO qryPayServiceLinkBO) {
        // Only supplierId is required. The query type is not checked here, which is why an unknown
        // type falls through to YES.
        if (null == qryPayServiceLinkBO.getSupplierId()) {
            throw new FscBusinessException("FSC00002", "入参[supplierId]为空");
        }
    }


}
