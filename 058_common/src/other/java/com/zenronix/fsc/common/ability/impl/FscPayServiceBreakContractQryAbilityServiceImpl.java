/*
 * Decides whether a supplier may place orders by checking its unpaid service-fee settlement
 * orders. qryPayServiceBreak validates the supplier id, then runs the deal-breach check, the
 * platform-usage check, or both, according to qryType. Each check loads that supplier's orders in
 * the to-pay or pay-to-confirm states for one order flow through queryComOrderByCondition. The
 * deal-breach check also reads a quota through queryRule from the unite-parameter service.
 * Ordering is allowed only when every check that ran passes, and a check that did not run counts
 * as passed.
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

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPayServiceBreakContractQryAbilityService")
public class FscPayServiceBreakContractQryAbilityServiceImpl implements FscPayServiceBreakContractQryAbilityService {
    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;
    @Autowired
    private FscComOrderListPageQueryAbilityService fscComOrderListPageQueryAbilityService;

    @PostMapping("qryPayServiceBreak")
    public FscPayServiceBreakContractQryAbilityRspBO qryPayServiceBreak(@RequestBody FscPayServiceBreakContractQryAbilityReqBO reqBO) {
        // Runs first so a missing supplier id fails before any remote query. Only supplierId is
        // checked, so a null or unmatched qryType reaches neither check below and the answer is
        // YES.
        val(reqBO);
        // Both flags start true so a check skipped for this qryType never blocks ordering; ALL
        // matches both conditions and runs both checks.
        Boolean dealBreachCheck = true;
        Boolean platformUsageCheck = true;
        if (FscConstants.BreakContract.DEAL_BREACH.equals(reqBO.getQryType()) || FscConstants.BreakContract.ALL.equals(reqBO.getQryType())) {
            dealBreachCheck = checkDealBreach(reqBO);
        }
        if (FscConstants.BreakContract.PLATFORM_USAGE.equals(reqBO.getQryType()) || FscConstants.BreakContract.ALL.equals(reqBO.getQryType())) {
            platformUsageCheck = checkPlatFormUsage(reqBO);
        }
        FscPayServiceBreakContractQryAbilityRspBO rspBO = new FscPayServiceBreakContractQryAbilityRspBO();
        // The response code is 0000 even when ordering is refused, because the refusal is reported
        // through placeOrderEnable rather than as an error.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        if (dealBreachCheck && platformUsageCheck) {
            rspBO.setPlaceOrderEnable(FscConstants.PlaceOrderEnable.YES);
        } else {
            rspBO.setPlaceOrderEnable(FscConstants.PlaceOrderEnable.NO);
            // Only one message is set even when both checks fail. If the deal-breach check passed,
            // the platform-usage check must be the one that failed. When both failed, the
            // deal-breach text is used.
            rspBO.setBreakConditionDesc(dealBreachCheck ? "超过平台服务费计费周期" : "未缴纳成交服务费金额达到限额");
        }
        return rspBO;
    }

    /**
     * Passes when the supplier has no platform-service-fee orders in the queried states. Otherwise
     * it takes the newest such order and passes only if that order's state is TO_PAY or
     * PAY_TO_CONFIRM.
     */
    private Boolean checkPlatFormUsage(FscPayServiceBreakContractQryAbilityReqBO reqBO) {
        List<FscComOrderListBO> fscComOrderListBOS = queryComOrderByCondition(reqBO, FscConstants.OrderFlow.PL_SERVICE_FEE);
        if (CollectionUtils.isEmpty(fscComOrderListBOS)) {
            return true;
        }
        // Sorting by createTime descending and taking one element yields the most recent order.
        // get(0) cannot fail because the list was checked as non-empty, but a null createTime
        // would make the comparator throw.
        Integer orderState = fscComOrderListBOS.stream().sorted(Comparator.comparing(FscComOrderListBO::getCreateTime).reversed()).limit(1)
                .map(FscComOrderListBO::getOrderState).collect(Collectors.toList()).get(0);
        List<Integer> unSupportStates = Arrays.asList(FscConstants.FscServiceOrderState.TO_PAY, FscConstants.FscServiceOrderState.PAY_TO_CONFIRM);
        return unSupportStates.contains(orderState);
    }

    /**
     * Passes when there are no unpaid monthly service-fee orders, or when the sum of their actual
     * amounts does not exceed the supplier's configured breach quota.
     */
    private Boolean checkDealBreach(FscPayServiceBreakContractQryAbilityReqBO reqBO) {
        // 查询未缴纳成交服务费
        List<FscComOrderListBO> fscComOrderListBOS = queryComOrderByCondition(reqBO, FscConstants.OrderFlow.MONTH_SERVICE_FEE);
        if (CollectionUtils.isEmpty(fscComOrderListBOS)) {
            return true;
        }
        // Orders with a null actualAmount add nothing; for example, amounts 300, null and 500 sum
        // to 800.
        BigDecimal totalActualAmount = fscComOrderListBOS.stream().map(FscComOrderListBO::getActualAmount).filter(Objects::nonNull)
                .reduce(BigDecimal.ZERO, BigDecimal::add);
        // 查询未缴纳成交服务费限制额度
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = queryRule(FscConstants.OrderFlow.MONTH_SERVICE_FEE, reqBO.getSupplierId());
        // The quota arrives as a string and is parsed here, so a null or non-numeric value makes
        // the BigDecimal constructor throw.
        BigDecimal breachQuota = new BigDecimal(fscCfcUniteParamQryListDetailExternalRspBO.getBreachQuota());
        // Reaching the quota exactly still passes: with a total of 800, a quota of 800 or 1000
        // returns true and a quota of 700 returns false.
        return totalActualAmount.compareTo(breachQuota) <= 0;
    }

    /**
     * Builds one query for a single order flow, limited to the two unpaid states and the given
     * supplier, and returns the rows as given. Both checks test the result with
     * CollectionUtils.isEmpty, which also treats null as empty.
     */
    private List<FscComOrderListBO> queryComOrderByCondition(FscPayServiceBreakContractQryAbilityReqBO reqBO, Integer orderFlow) {
        FscComOrderListQueryAbilityReqBO fscComOrderListQueryAbilityReqBO = new FscComOrderListQueryAbilityReqBO();
        fscComOrderListQueryAbilityReqBO.setPageSize(-1);
        fscComOrderListQueryAbilityReqBO.setOrderFlows(Collections.singletonList(orderFlow));
        fscComOrderListQueryAbilityReqBO.setOrderStates(Arrays.asList(
                FscConstants.FscServiceOrderState.TO_PAY,
                FscConstants.FscServiceOrderState.PAY_TO_CONFIRM));
        fscComOrderListQueryAbilityReqBO.setSupplierId(reqBO.getSupplierId());
        FscComOrderListQueryAbilityRspBO comOrderListPageQuery = fscComOrderListPageQueryAbilityService.getComOrderListPageQuery(fscComOrderListQueryAbilityReqBO);
        return comOrderListPageQuery.getRows();
    }

    /**
     * Picks the parameter code from the order flow, and any other flow leaves the code unset. The
     * supplier id is sent as a string relId; it is non-null here because val ran first.
     */
    private FscCfcUniteParamQryListDetailExternalRspBO queryRule(Integer olderFlow, Long supplierId) {
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(olderFlow)) {
            fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("deal_breach");
        } else if (FscConstants.OrderFlow.PL_SERVICE_FEE.equals(olderFlow)) {
            fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("platform_usage");
        }
        fscCfcUniteParamQryListDetailExternalReqBO.setRelId(Convert.toStr(supplierId));
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        // Any response code other than 0000 becomes a business exception carrying the remote
        // description, so callers never receive a failed response.
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191135", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        return fscCfcUniteParamQryListDetailExternalRspBO;
    }

    private void val(FscPayServiceBreakContractQryAbilityReqBO reqBO) {
        if (null == reqBO.getSupplierId()) {
            throw new FscBusinessException("191000", "入参[supplierId]为空");
        }
    }
}
