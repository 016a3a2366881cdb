/*
 * Decides whether a supplier may still place orders, create SKUs, and keep SKUs and its shop
 * running, based on two checks against the supplier's unpaid service-fee orders. The
 * transaction-fee check totals the actual amount of open orders and compares it with a breach
 * quota from the configuration center. The platform-usage check compares the oldest open
 * platform-fee order of each state with a pay-cycle length in days. Each check returns a one-entry
 * map whose key is true when no breach was found and false otherwise; the false value carries
 * restriction digits "1" to "4". qryPayServiceBreak merges the two maps into four YES/NO flags
 * and, when SKU or shop stop is refused, publishes a product notification.
 */
package com.zenronix.fsc.common.ability.impl;

import com.zenronix.cfc.ability.api.CfcPayCycleQryListPageAbilityService;
import com.zenronix.cfc.ability.bo.CfcPayCycleQryListPageAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcPayCycleQryListPageAbilityRspBO;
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
import com.zenronix.fsc.common.busi.api.FscNotifyProductMqBusiService;
import com.zenronix.fsc.common.busi.bo.FscNotifyProductMqReqBo;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import cn.hutool.core.convert.Convert;
import java.util.Comparator;
import java.util.stream.Collectors;
/**
 * Exposed as an HTTP POST endpoint under the mapped path, so Spring binds the JSON body to the
 * request BO.
 */
@Slf4j
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPayServiceBreakContractQryAbilityService")
public class FscPayServiceBreakContractQryAbilityServiceImpl implements FscPayServiceBreakContractQryAbilityService {

    /**
     * Reads per-supplier parameter rules (breach quota, breach limit, usage cycle) from the
     * configuration center; only queryRule calls it.
     */
    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;
    /**
     * Lists the supplier's fee orders; queryComOrderByCondition is its only caller.
     */
    @Autowired
    private FscComOrderListPageQueryAbilityService fscComOrderListPageQueryAbilityService;
    /**
     * Publishes freeze notices for SPUs and shops; used only by sendMq.
     */
    @Autowired
    private FscNotifyProductMqBusiService fscNotifyProductMqBusiService;
    /**
     * Supplies the pay-cycle table whose row ids map to day counts in checkPlatFormUsage.
     */
    @Autowired
    private CfcPayCycleQryListPageAbilityService cfcPayCycleQryListPageAbilityService;

    @Override
    @PostMapping("qryPayServiceBreak")
    public FscPayServiceBreakContractQryAbilityRspBO qryPayServiceBreak(@RequestBody FscPayServiceBreakContractQryAbilityReqBO reqBO) {
        // Rejects a missing supplier id before any remote call, since every order and rule query
        // below filters by it.
        checkSupplierId(reqBO);
        // Both maps start empty; a check that qryType does not request is given a pass entry
        // further down.
        Map<Boolean, String> dealBreachMap = new HashMap<>(1);
        Map<Boolean, String> platformUsageMap = new HashMap<>(1);
        // ALL runs both checks; DEAL_BREACH or PLATFORM_USAGE runs just one.
        if (FscConstants.BreakContract.DEAL_BREACH.equals(reqBO.getQryType()) || FscConstants.BreakContract.ALL.equals(reqBO.getQryType())) {
            dealBreachMap = checkDealBreach(reqBO);
        }

        if (FscConstants.BreakContract.PLATFORM_USAGE.equals(reqBO.getQryType()) || FscConstants.BreakContract.ALL.equals(reqBO.getQryType())) {
            platformUsageMap = checkPlatFormUsage(reqBO);
        }
        // Logged before the skipped check is filled in, so a skipped check shows as an empty map
        // here.
        log.debug("成交服务费出参map------------------------------------------------------------------------------" + dealBreachMap.toString());
        log.debug("平台使用出参map------------------------------------------------------------------------------" + platformUsageMap.toString());
        FscPayServiceBreakContractQryAbilityRspBO rspBO = new FscPayServiceBreakContractQryAbilityRspBO();
        // The response code is set to success here regardless of outcome; breaches are reported
        // through the four flags and the description, not the code.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");

        // A skipped check counts as passed (key true), so the combination below reflects only the
        // check that actually ran.
        if (FscConstants.BreakContract.DEAL_BREACH.equals(reqBO.getQryType())) {
            platformUsageMap.put(true, null);
        }

        if (FscConstants.BreakContract.PLATFORM_USAGE.equals(reqBO.getQryType())) {
            dealBreachMap.put(true, null);
        }

        // When both checks pass, all four flags are YES and no break description is set. When a
        // check fails, its value string is scanned for digits: "1" refuses SKU stop, "2" refuses
        // ordering, "3" refuses SKU creation and "4" refuses shop stop. When both fail, the
        // refusals are the union; for example, "13" and "2" set SKU stop, ordering and SKU
        // creation to NO while shop stop stays YES.
        if (dealBreachMap.containsKey(true) && platformUsageMap.containsKey(true)) {
            rspBO.setPlaceOrderEnable(FscConstants.PlaceOrderEnable.YES);
            rspBO.setSkuStopEnable(FscConstants.PlaceOrderEnable.YES);
            rspBO.setShopStopEnable(FscConstants.PlaceOrderEnable.YES);
            rspBO.setSkuCreateEnable(FscConstants.PlaceOrderEnable.YES);
        } else if (dealBreachMap.containsKey(false) && platformUsageMap.containsKey(true)) {
            rspBO.setPlaceOrderEnable(FscConstants.PlaceOrderEnable.YES);
            rspBO.setSkuStopEnable(FscConstants.PlaceOrderEnable.YES);
            rspBO.setShopStopEnable(FscConstants.PlaceOrderEnable.YES);
            rspBO.setSkuCreateEnable(FscConstants.PlaceOrderEnable.YES);
            // contains matches the digit anywhere in the string, so both "1,2" and "12" refuse SKU
            // stop and ordering.
            if (dealBreachMap.get(false).contains("1")) {
                rspBO.setSkuStopEnable(FscConstants.PlaceOrderEnable.NO);
            }
            if (dealBreachMap.get(false).contains("2")) {
                rspBO.setPlaceOrderEnable(FscConstants.PlaceOrderEnable.NO);
            }
            if (dealBreachMap.get(false).contains("3")) {
                rspBO.setSkuCreateEnable(FscConstants.PlaceOrderEnable.NO);
            }
            if (dealBreachMap.get(false).contains("4")) {
                rspBO.setShopStopEnable(FscConstants.PlaceOrderEnable.NO);
            }
            rspBO.setBreakConditionDesc("未缴纳成交服务费金额达到限额");
        } else if (dealBreachMap.containsKey(true) && platformUsageMap.containsKey(false)) {
            rspBO.setPlaceOrderEnable(FscConstants.PlaceOrderEnable.YES);
            rspBO.setSkuStopEnable(FscConstants.PlaceOrderEnable.YES);
            rspBO.setShopStopEnable(FscConstants.PlaceOrderEnable.YES);
            rspBO.setSkuCreateEnable(FscConstants.PlaceOrderEnable.YES);
            // checkPlatFormUsage returns key false only with the value "2", so in this branch only
            // ordering is refused.
            if (platformUsageMap.get(false).contains("1")) {
                rspBO.setSkuStopEnable(FscConstants.PlaceOrderEnable.NO);
            }
            if (platformUsageMap.get(false).contains("2")) {
                rspBO.setPlaceOrderEnable(FscConstants.PlaceOrderEnable.NO);
            }
            if (platformUsageMap.get(false).contains("3")) {
                rspBO.setSkuCreateEnable(FscConstants.PlaceOrderEnable.NO);
            }
            if (platformUsageMap.get(false).contains("4")) {
                rspBO.setShopStopEnable(FscConstants.PlaceOrderEnable.NO);
            }
            rspBO.setBreakConditionDesc("超过平台服务费计费周期");
        } else if (dealBreachMap.containsKey(false) && platformUsageMap.containsKey(false)) {
            rspBO.setPlaceOrderEnable(FscConstants.PlaceOrderEnable.YES);
            rspBO.setSkuStopEnable(FscConstants.PlaceOrderEnable.YES);
            rspBO.setShopStopEnable(FscConstants.PlaceOrderEnable.YES);
            rspBO.setSkuCreateEnable(FscConstants.PlaceOrderEnable.YES);
            if (dealBreachMap.get(false).contains("1") || platformUsageMap.get(false).contains("1")) {
                rspBO.setSkuStopEnable(FscConstants.PlaceOrderEnable.NO);
            }
            if (dealBreachMap.get(false).contains("2") || platformUsageMap.get(false).contains("2")) {
                rspBO.setPlaceOrderEnable(FscConstants.PlaceOrderEnable.NO);
            }
            if (dealBreachMap.get(false).contains("3") || platformUsageMap.get(false).contains("3")) {
                rspBO.setSkuCreateEnable(FscConstants.PlaceOrderEnable.NO);
            }
            if (dealBreachMap.get(false).contains("4") || platformUsageMap.get(false).contains("4")) {
                rspBO.setShopStopEnable(FscConstants.PlaceOrderEnable.NO);
            }
            rspBO.setBreakConditionDesc("未缴纳成交服务费金额达到限额超过平台服务费计费周期");
        }
        log.debug("成交服务费限制商品条件----------------------------------------------------------------------------------" + rspBO.toString());
        // A notification goes out only when a stop flag is NO; refusals of ordering or SKU
        // creation reach the caller through the response alone.
        if (rspBO.getShopStopEnable().equals(FscConstants.PlaceOrderEnable.NO) || rspBO.getSkuStopEnable().equals(FscConstants.PlaceOrderEnable.NO)) {
            sendMq(rspBO, reqBO.getSupplierId());
        }
        return rspBO;
    }

    /**
     * 校验平台使用费时间
     */
    private Map<Boolean, String> checkPlatFormUsage(FscPayServiceBreakContractQryAbilityReqBO reqBO) {
        //平台服务费日期校验
        List<FscComOrderListBO> fscComOrderListBOS = queryComOrderByCondition(reqBO, FscConstants.OrderFlow.PL_SERVICE_FEE);
        // With no open platform-fee orders nothing can be overdue, so the check passes without
        // calling the configuration center.
        if (CollectionUtils.isEmpty(fscComOrderListBOS)) {
            Map<Boolean, String> fscCodeMap = new HashMap<>(1);
            fscCodeMap.put(true, null);
            return fscCodeMap;
        }
        CfcPayCycleQryListPageAbilityReqBO cfcPayCycleQryListPageAbilityReqBO = new CfcPayCycleQryListPageAbilityReqBO();
        // The request is left empty, so the whole pay-cycle list is fetched; a failed call or an
        // empty list aborts with 8888 instead of passing.
        CfcPayCycleQryListPageAbilityRspBO cfcPayCycleQryListPageAbilityRspBO = cfcPayCycleQryListPageAbilityService.qryPayCycleListPage(cfcPayCycleQryListPageAbilityReqBO);
        if (!cfcPayCycleQryListPageAbilityRspBO.getRespCode().equals("0000") || CollectionUtils.isEmpty(cfcPayCycleQryListPageAbilityRspBO.getRows())) {
            throw new FscBusinessException("8888", "查询配置中心平台使用费周期翻译参数为空");
        }
        // The rule for paramCode platform_usage; its usageCycle is the id of a pay-cycle row, and
        // cfcMap turns it into a day count.
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = queryRule(FscConstants.OrderFlow.PL_SERVICE_FEE, reqBO.getSupplierId());
        Map<Long, Integer> cfcMap = new HashMap<>(cfcPayCycleQryListPageAbilityRspBO.getRows().size());
        cfcPayCycleQryListPageAbilityRspBO.getRows().forEach(cfcPayCycleBO -> cfcMap.put(cfcPayCycleBO.getId(), cfcPayCycleBO.getPayCycleDay()));
        Map<Integer, Date> doMap = new HashMap<>(cfcPayCycleQryListPageAbilityRspBO.getRows().size());
        // Keyed by order state, so only one create time per state survives: the earliest create
        // time among the orders of that state in the returned list.
        fscComOrderListBOS.stream().filter(fscComOrderListBO -> fscComOrderListBO.getCreateTime() != null)
                .forEach(fscComOrderListBO -> doMap.merge(fscComOrderListBO.getOrderState(), fscComOrderListBO.getCreateTime(),
                        (oldTime, newTime) -> newTime.before(oldTime) ? newTime : oldTime));
        // Lists the same six states that the platform-fee order query asks for, so every state key
        // in doMap is tested.
        List<Integer> unSupportStates = Arrays.asList(
                FscConstants.FscServiceOrderState.TO_PROCESS,
                FscConstants.FscServiceOrderState.TO_BE_APPROVAL,
                FscConstants.FscServiceOrderState.TO_CONFIRM,
                FscConstants.FscServiceOrderState.TO_PAY,
                FscConstants.FscServiceOrderState.PAY_TO_CONFIRM,
                FscConstants.FscServiceOrderState.PAYING);
        // Stays true unless some state's oldest order is overdue; the loop stops at the first
        // overdue state.
        boolean contains = true;
        for (Integer integer : doMap.keySet()) {
            // Example: an oldest order created on the 1st with a 30-day cycle gives a deadline of
            // the 31st at the same time of day; a call after that instant fails the check. A
            // deadline exactly equal to now still passes.
            if (unSupportStates.contains(integer) && addDays(doMap.get(integer), cfcMap.get(Long.valueOf(fscCfcUniteParamQryListDetailExternalRspBO.getUsageCycle()))).compareTo(new Date()) < 0) {
                contains = false;
                break;
            }
        }
        if (contains) {
            Map<Boolean, String> fscCodeMap = new HashMap<>(1);
            fscCodeMap.put(true, null);
            return fscCodeMap;
        }
        Map<Boolean, String> fscCodeMap = new HashMap<>(1);
        // On failure the only code returned is "2", which the caller turns into refusing new
        // orders.
        fscCodeMap.put(contains, "2");
        return fscCodeMap;
    }

    private Map<Boolean, String> checkDealBreach(FscPayServiceBreakContractQryAbilityReqBO reqBO) {
        // Takes open YEAR_ACCEPT_SERVICE_FEE orders in four payment-related states; if there are
        // none, nothing is owed and the check passes.
        List<FscComOrderListBO> fscComOrderListBOS = queryComOrderByCondition(reqBO, FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE);
        if (CollectionUtils.isEmpty(fscComOrderListBOS)) {
            Map<Boolean, String> fscCodeMap = new HashMap<>(1);
            fscCodeMap.put(true, null);
            return fscCodeMap;
        }
        // Null amounts are skipped; for example, amounts 400, null and 700 sum to 1100.
        BigDecimal totalActualAmount = fscComOrderListBOS.stream().map(FscComOrderListBO::getActualAmount).filter(Objects::nonNull).reduce(BigDecimal.ZERO, BigDecimal::add);

        // MONTH_SERVICE_FEE is passed so that queryRule selects paramCode deal_breach.
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = queryRule(FscConstants.OrderFlow.MONTH_SERVICE_FEE, reqBO.getSupplierId());
        // The quota arrives as a string and is parsed here. Reaching it counts as a breach, not
        // only exceeding it: with quota 1000, a total of 1000 fails and 999.99 passes.
        BigDecimal breachQuota = new BigDecimal(fscCfcUniteParamQryListDetailExternalRspBO.getBreachQuota());
        boolean noBreach = true;
        if (totalActualAmount.compareTo(breachQuota) >= 0) {
            noBreach = false;
        }
        Map<Boolean, String> fscCodeMap = new HashMap<>(1);
        // The value is the rule's breachLimit whether or not a breach occurred; the caller reads
        // it only under key false, as the restriction digit string.
        fscCodeMap.put(noBreach, fscCfcUniteParamQryListDetailExternalRspBO.getBreachLimit());
        return fscCodeMap;
    }

    /**
     * 条件集合查询
     */
    private List<FscComOrderListBO> queryComOrderByCondition(FscPayServiceBreakContractQryAbilityReqBO reqBO, Integer orderFlow) {
        FscComOrderListQueryAbilityReqBO fscComOrderListQueryAbilityReqBO = new FscComOrderListQueryAbilityReqBO();
        // Asks for all matching orders in a single page.
        fscComOrderListQueryAbilityReqBO.setPageSize(Integer.MAX_VALUE);
        fscComOrderListQueryAbilityReqBO.setOrderFlows(Collections.singletonList(orderFlow));
        // Platform-fee orders also count while still being processed or approved; other flows
        // count only the four confirmation and payment states.
        if (orderFlow.equals(FscConstants.OrderFlow.PL_SERVICE_FEE)) {
            fscComOrderListQueryAbilityReqBO.setOrderStates(Arrays.asList(
                    FscConstants.FscServiceOrderState.TO_PAY,
                    FscConstants.FscServiceOrderState.PAY_TO_CONFIRM,
                    FscConstants.FscServiceOrderState.TO_PROCESS,
                    FscConstants.FscServiceOrderState.TO_BE_APPROVAL,
                    FscConstants.FscServiceOrderState.TO_CONFIRM,
                    FscConstants.FscServiceOrderState.PAYING
            ));
        } else {
            fscComOrderListQueryAbilityReqBO.setOrderStates(Arrays.asList(
                    FscConstants.FscServiceOrderState.TO_PAY,
                    FscConstants.FscServiceOrderState.PAY_TO_CONFIRM,
                    FscConstants.FscServiceOrderState.TO_CONFIRM,
                    FscConstants.FscServiceOrderState.PAYING
            ));
        }
        fscComOrderListQueryAbilityReqBO.setSupplierId(reqBO.getSupplierId());
        FscComOrderListQueryAbilityRspBO comOrderListPageQuery = fscComOrderListPageQueryAbilityService.getComOrderListPageQuery(fscComOrderListQueryAbilityReqBO);
        // The rows are returned as the order service gives them; both callers test them with
        // CollectionUtils.isEmpty, so null and empty both mean no orders.
        return comOrderListPageQuery.getRows();
    }

    /**
     * 调用配置中心查看规则
     */
    private FscCfcUniteParamQryListDetailExternalRspBO queryRule(Integer olderFlow, Long supplierId) {
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        // Only the two flows used by this class pick a parameter code; any other flow leaves
        // paramCode unset.
        if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(olderFlow)) {
            fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("deal_breach");
        } else if (FscConstants.OrderFlow.PL_SERVICE_FEE.equals(olderFlow)) {
            fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("platform_usage");
        }
        if (supplierId != null) {
            // The supplier id is sent as its decimal string, so the rule is looked up per
            // supplier.
            fscCfcUniteParamQryListDetailExternalReqBO.setRelId(supplierId.toString());
        }
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        // Any response code other than 0000 throws 191135 with the remote description; a
        // successful response is returned without further checks.
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191135", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        return fscCfcUniteParamQryListDetailExternalRspBO;
    }

    /**
     * Guard run first by qryPayServiceBreak; it throws 191000 when supplierId is null.
     */
    private void checkSupplierId(FscPayServiceBreakContractQryAbilityReqBO reqBO) {
        if (null == reqBO.getSupplierId()) {
            throw new FscBusinessException("191000", "入参[supplierId]为空");
        }
    }


    /**
     * 发送mq修改上下架，冻结解冻
     */
    private void sendMq(FscPayServiceBreakContractQryAbilityRspBO reqBO, Long supplierId) {
        // Each part is filled only when its own flag is NO, using the supplier id as the single
        // list element and freeze option 1; the other part stays unset.
        FscNotifyProductMqReqBo fscNotifyProductMqReqBo = new FscNotifyProductMqReqBo();
        if (reqBO.getSkuStopEnable().equals(FscConstants.PlaceOrderEnable.NO)) {
            fscNotifyProductMqReqBo.setSpuSpuIds(Collections.singletonList(supplierId));
            fscNotifyProductMqReqBo.setSpuFreezeOption(1);
        }
        if (reqBO.getShopStopEnable().equals(FscConstants.PlaceOrderEnable.NO)) {
            fscNotifyProductMqReqBo.setShopSupIds(Collections.singletonList(supplierId));
            fscNotifyProductMqReqBo.setShopFreezeOption(1);
        }
        fscNotifyProductMqBusiService.dealNotifyProduct(fscNotifyProductMqReqBo);
    }

    /**
     * Adds whole days using the JVM default time zone and calendar, rolling over month and year
     * ends: Jan 20 plus 15 days is Feb 4. A negative amount moves the date back. The result is
     * also printed to standard output.
     */
    public static  Date addDays(Date date, int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, amount);
        System.out.println(calendar.getTime());
        return calendar.getTime();
    }

    /**
     * 参数校验
     */
    private void val(FscPayServiceBreakContractQryAbilityReqBO qryPayServiceLinkBO) {
        if (null == qryPayServiceLinkBO.getSupplierId()) {
            throw new FscBusinessException("FSC00002", "入参[supplierId]为空");
        }
    }
}
