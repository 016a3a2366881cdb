/*
 * Answers a POST request for a member's pending-item summary: the caller's company id goes onto an
 * order-list query request as a company, supplier or purchaser filter, and the response is built
 * from two counters, a code list and a row list. Private helpers count pending items by category.
 * queryTodo asks the order-list service for an overall total and for today's total.
 * queryPendingPayment reads to-pay and part-paid should-pay records from the mapper. Both helpers
 * add into the instance fields itemDetailTotal and todayItemDetailTotal and append a category code
 * to itemCodes, so the fields must be zeroed before a run of helper calls.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.convert.Convert;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.zenronix.fsc.common.ability.api.FscComOrderListPageQueryAbilityService;
import com.zenronix.fsc.common.ability.api.FscMemWaitDoneDetailListQryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListQueryAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscMemWaitDoneDetailListQryReqBO;
import com.zenronix.fsc.common.ability.bo.FscMemWaitDoneDetailListQryRspBO;
import com.zenronix.fsc.common.ability.bo.FscWaitDoneDetailBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.po.FscShouldPayPO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @desc:待办事项列表查询
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscMemWaitDoneDetailListQryAbilityService")
public class FscMemWaitDoneDetailListQryAbilityServiceImpl implements FscMemWaitDoneDetailListQryAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscMemWaitDoneDetailListQryAbilityServiceImpl.class);

    @Autowired
    private FscComOrderListPageQueryAbilityService fscComOrderListPageQueryAbilityService;

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    private static final String ACCOUNT = "2";

    /**
     * 待办总数
     */
    private int itemDetailTotal;


    /**
     * 当天待办数量
     */
    private int todayItemDetailTotal;

    @PostMapping("qryWaitDoneDetailList")
    @Override
    public FscMemWaitDoneDetailListQryRspBO qryWaitDoneDetailList(@RequestBody FscMemWaitDoneDetailListQryReqBO reqBO) {
        // 置为 0
        itemDetailTotal = 0;
        todayItemDetailTotal = 0;
        // 待办编码 list
        List<String> itemCodes = new ArrayList<>();
        List<FscWaitDoneDetailBO> rspList = new ArrayList<>();

        FscComOrderListQueryAbilityReqBO fscComOrderListQueryAbilityReqBO = new FscComOrderListQueryAbilityReqBO();

        // "0" filters by company id and "2" passes the same id as supplier id; any other value,
        // null included since equals is called on the literal, makes it the purchaser id.
        if ("0".equals(reqBO.getIsprofess())) {
            fscComOrderListQueryAbilityReqBO.setCompanyId(reqBO.getCompanyId());
        } else if ("2".equals(reqBO.getIsprofess())) {
            fscComOrderListQueryAbilityReqBO.setSupplierId(reqBO.getCompanyId());
        } else {
            fscComOrderListQueryAbilityReqBO.setPurchaserId(reqBO.getCompanyId());
        }

        FscMemWaitDoneDetailListQryRspBO rspBO = new FscMemWaitDoneDetailListQryRspBO();
        // Total is fixed at 1. The counts come from the fields zeroed at the top, which nothing in
        // between changes, so both are 0 here and both lists are empty.
        rspBO.setTotal(1);
        rspBO.setItemDetailTotal(itemDetailTotal);
        rspBO.setTodayItemDetailTotal(todayItemDetailTotal);
        rspBO.setItemCodes(itemCodes);
        rspBO.setRows(rspList);
        return rspBO;
    }

    /**
     * Adds a row only for a nonzero count, so empty categories give no row: num 0 adds nothing,
     * while num 4 adds one row with itemNum 4.
     */
    private void calRspList(List<FscWaitDoneDetailBO> rspList, String waitCode, int num) {
        if (0 != num) {
            FscWaitDoneDetailBO fscWaitDoneDetailBO = new FscWaitDoneDetailBO();
            fscWaitDoneDetailBO.setCode(waitCode);
            fscWaitDoneDetailBO.setItemNum(num);
            rspList.add(fscWaitDoneDetailBO);
        }
    }

    /**
     * 日志打印
     *
     * @param waitDoneType 待办类型
     * @param num          待办数量
     */
    private void log(FscConstants.MemWaitDoneType waitDoneType, Integer num) {
        // The guard skips building the arguments, including both getter calls on waitDoneType,
        // when debug logging is off.
        if (log.isDebugEnabled()) {
            log.debug("待办编码:[{}]---待办名称:[{}]---待办数量:[{}]", waitDoneType.getCode(), waitDoneType.getItemDetailName(), num);
        }
    }

    /**
     * 查询对应全部状体的数据 是否有当天增加需要办理的数据
     */
    private int queryTodo(FscMemWaitDoneDetailListQryReqBO reqBO,
                          FscComOrderListQueryAbilityReqBO fscComOrderListQueryAbilityReqBO,
                          List<Integer> orderFlows,
                          List<Integer> orderStates,
                          boolean isPay,
                          String code,
                          List<String> itemCodes) {
        // For payment categories the passed request is replaced by a fresh one filtered only by
        // payer id, taken from the request's company id. Filters the caller set don't apply, and
        // the caller's object is left as it was.
        if (isPay) {
            fscComOrderListQueryAbilityReqBO = new FscComOrderListQueryAbilityReqBO();
            List<Long> payerIds = new ArrayList<>();
            payerIds.add(reqBO.getCompanyId());
            fscComOrderListQueryAbilityReqBO.setPayerIds(payerIds);
        }
        fscComOrderListQueryAbilityReqBO.setOrderFlows(orderFlows);
        fscComOrderListQueryAbilityReqBO.setOrderStates(orderStates);
        // 只关心数量
        fscComOrderListQueryAbilityReqBO.setPageSize(0);
        FscComOrderListQueryAbilityRspBO comOrderListPageQuery =
                fscComOrderListPageQueryAbilityService.getComOrderListPageQuery(fscComOrderListQueryAbilityReqBO);
        // A category counts only when its overall total is positive. Its code is then recorded,
        // and a second query on the same filters, narrowed to today's creation window, feeds the
        // today counter. For example, totals of 5 and 2 add 5 to itemDetailTotal and 2 to
        // todayItemDetailTotal.
        if (comOrderListPageQuery.getRecordsTotal().intValue() > 0) {
            itemCodes.add(code);
            // 总数
            if (ObjectUtil.isNotNull(comOrderListPageQuery.getRecordsTotal())) {
                itemDetailTotal += comOrderListPageQuery.getRecordsTotal().intValue();
            }

            // 当天的 查询
            fscComOrderListQueryAbilityReqBO.setCreateTimeBegin(StrUtil.toString(DateUtil.beginOfDay(new Date()).getTime()));
            fscComOrderListQueryAbilityReqBO.setCreateTimeEnd(StrUtil.toString(DateUtil.endOfDay(new Date()).getTime()));
            FscComOrderListQueryAbilityRspBO comOrderListPageQueryToday =
                    fscComOrderListPageQueryAbilityService.getComOrderListPageQuery(fscComOrderListQueryAbilityReqBO);
            // 当天的查询
            if (ObjectUtil.isNotNull(comOrderListPageQueryToday.getRecordsTotal())) {
                todayItemDetailTotal += comOrderListPageQueryToday.getRecordsTotal().intValue();
            }

        }
        // 清空查询条件
        fscComOrderListQueryAbilityReqBO.setCreateTimeBegin(null);
        fscComOrderListQueryAbilityReqBO.setCreateTimeEnd(null);
        fscComOrderListQueryAbilityReqBO.setOrderStates(null);
        fscComOrderListQueryAbilityReqBO.setOrderFlows(null);
        // Payee ids, order source, make and receive types, audit statuses and task operator ids
        // are cleared too, though this method doesn't set them, so a request object shared with
        // the caller carries no filter into the next category's query.
        fscComOrderListQueryAbilityReqBO.setPayeeIds(null);
        fscComOrderListQueryAbilityReqBO.setPayerIds(null);
        fscComOrderListQueryAbilityReqBO.setOrderSource(null);
        fscComOrderListQueryAbilityReqBO.setMakeType(null);
        fscComOrderListQueryAbilityReqBO.setReceiveType(null);
        fscComOrderListQueryAbilityReqBO.setAuditStatuss(null);
        fscComOrderListQueryAbilityReqBO.setTaskOperIdList(null);

        // Returns the overall total from the first query whether or not it is zero; today's count
        // only reaches the field.
        return comOrderListPageQuery.getRecordsTotal();
    }

    /**
     * 查询待付款记录
     */
    private int queryPendingPayment(FscMemWaitDoneDetailListQryReqBO reqBO, List<String> itemCodes) {
        FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
        // The payer here is the request's org id, whereas queryTodo filters the payer by company
        // id.
        fscShouldPayPO.setPayerId(reqBO.getOrgId());
        List<Integer> payStatus = Arrays.asList(
                FscConstants.ShouldPayStatus.TO_PAY,
                FscConstants.ShouldPayStatus.PART_PAY);
        fscShouldPayPO.setShouldPayStatusList(payStatus);
        List<FscShouldPayPO> fscShouldPayPOS =
                fscShouldPayMapper.getListTodo(fscShouldPayPO);
        if (!CollectionUtils.isEmpty(fscShouldPayPOS)) {
            // A record counts as today's when its create time, formatted yyyy-MM-dd, equals
            // today's date string. For example, 3 records with 1 created today add 3 to the total
            // and 1 to today's count, and the method returns 3.
            long count = fscShouldPayPOS.stream().filter(fscShouldPay ->
                    DateUtil.today().equals(DateUtil.format(fscShouldPay.getCreateTime(), "yyyy-MM-dd")
                    )).count();
            itemDetailTotal += fscShouldPayPOS.size();
            todayItemDetailTotal += Convert.toInt(count, 0);

            if (fscShouldPayPOS.size() > 0) {
                itemCodes.add(FscConstants.MemWaitDoneType.PENDING_PAYMENT_RECORD.getCode());
            }
            return fscShouldPayPOS.size();
        }
        // A null or empty list adds nothing to either counter and records no code.
        return 0;
    }

    /**
     * Returns 0 without touching itemCodes or either counter.
     */
    private int queryAccount(FscMemWaitDoneDetailListQryReqBO reqBO, List<String> itemCodes) {
        return 0;
    }
}
