/*
 * Finds settlement orders that are waiting for reconciliation, match a fixed source, make type,
 * flow and receive type, and were created before midnight a configured number of days ago. Each
 * one is confirmed through the busi service. Only orders whose response code is "0000" then get a
 * search-index sync and an order-relation update; other orders are only logged. The endpoint
 * returns "0000" whatever the per-order results were, unless the date parse or a downstream call
 * throws.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.ability.api.FscBillOrderTimingTasksConfirmedAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderTimingTasksConfirmedAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderTimingTasksConfirmedAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillOrderTimingTasksConfirmedBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderTimingTasksConfirmedBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderTimingTasksConfirmedBusiRspBO;
import com.zenronix.fsc.busibase.comb.api.FscUocOrderRelUpdateCombService;
import com.zenronix.fsc.busibase.comb.bo.FscUocOrderRelUpdateCombReqBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.po.FscOrderPO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 待对账结算单定时确认处理
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderTimingTasksConfirmedAbilityService")
public class FscBillOrderTimingTasksConfirmedAbilityServiceImpl implements FscBillOrderTimingTasksConfirmedAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscBillOrderTimingTasksConfirmedAbilityServiceImpl.class);
    /**
     * 时间格式化
     */
    private static final SimpleDateFormat shortSdf = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Both formatters are shared static instances, and SimpleDateFormat keeps mutable state, so
     * getDate uses them only inside a synchronized block.
     */
    private static final SimpleDateFormat longSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * 从当前时间向前推的天数，默认 7 天
     */
    @Value("${timingTasksConfirmedDate:7}")
    private Integer TIMING_TASKS_CONFIRMED_DATE;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscUocOrderRelUpdateCombService fscUocOrderRelUpdateCombService;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscBillOrderTimingTasksConfirmedBusiService fscBillOrderTimingTasksConfirmedBusiService;

    /**
     * 定时任务处理（待对账结算单自动确认）
     */
    @PostMapping("dealTimingTasksConfirmed")
    public FscBillOrderTimingTasksConfirmedAbilityRspBO dealTimingTasksConfirmed(@RequestBody FscBillOrderTimingTasksConfirmedAbilityReqBO reqBO) {
        // 1、查询 待对账并且来源为电子平台的结算单
        // 条件 创建时间早于配置天数之前的零点
        FscOrderPO qryFscOrderPo = new FscOrderPO();
        // 状态为待对账
        qryFscOrderPo.setOrderState(FscBillStatus.TO_BE_RECONCILED.getCode());
        // 来源为电子平台
        qryFscOrderPo.setOrderSource(FscConstants.FscOrderSource.ELECTRONIC_INT);
        // 制单类型为运营
        qryFscOrderPo.setMakeType(FscConstants.FscOrderMakeType.OPERTION);
        // 单据流程为发票
        qryFscOrderPo.setOrderFlow(FscConstants.OrderFlow.INVOICE);
        // 收款类型为采购
        qryFscOrderPo.setReceiveType(FscConstants.FscOrderReceiveType.PURCHASE);
        // 日期转换
        Date now = getDate();
        // 创建时间截止
        qryFscOrderPo.setCreateTimeEnd(now);
        // The PO works as a query filter. Besides the fixed codes, createTimeEnd caps the creation
        // time at the computed midnight, so orders created on or after that day are not picked up
        // by this run.
        List<FscOrderPO> fscOrderPOS = fscOrderMapper.getList(qryFscOrderPo);
        log.debug("定时任务需要处理的数据{}", fscOrderPOS);
        if (!CollectionUtils.isEmpty(fscOrderPOS)) {
            List<Long> fscOrderIds = new ArrayList<>(fscOrderPOS.size());
            for (FscOrderPO each : fscOrderPOS) {
                // The JSON round trip copies every field whose name matches from the PO into the
                // busi request, so the busi service sees the full stored order.
                FscBillOrderTimingTasksConfirmedBusiReqBO fscBillOrderTimingTasksConfirmedBusiReqBO =
                        JSON.parseObject(JSON.toJSONString(each), FscBillOrderTimingTasksConfirmedBusiReqBO.class);
                FscBillOrderTimingTasksConfirmedBusiRspBO fscBillOrderTimingTasksConfirmedBusiRspBO = fscBillOrderTimingTasksConfirmedBusiService.dealTimingTasksConfirmed(fscBillOrderTimingTasksConfirmedBusiReqBO);
                // Only the literal "0000" counts as success, and only then do the search sync and
                // relation update run and the id get collected.
                if ("0000".equals(fscBillOrderTimingTasksConfirmedBusiRspBO.getRespCode())) {
                    // 发送MQ
                    sendMq(each.getFscOrderId());
                    fscOrderIds.add(each.getFscOrderId());
                } else {
                    // A failing order does not stop the batch; the loop goes on to the next order.
                    log.error("定时任务有问题的数据{}", each);
                }
            }
        }

        // The response is built the same way no matter how many orders failed; a per-order failure
        // shows up only in the error log.
        FscBillOrderTimingTasksConfirmedAbilityRspBO rspBO = new FscBillOrderTimingTasksConfirmedAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Runs synchronously in the caller's thread: the search sync first, then a relation update
     * with oper type FSC_ORDER and updateOrder set to 1. An exception from either call ends the
     * whole batch loop.
     */
    private void sendMq(Long fscOrderId) {
        // es同步
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        // mq
        FscUocOrderRelUpdateCombReqBO fscUocOrderRelUpdateCombReqBO = new FscUocOrderRelUpdateCombReqBO();
        fscUocOrderRelUpdateCombReqBO.setFscOrderId(fscOrderId);
        //类型
        fscUocOrderRelUpdateCombReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
        //是否修改订单关联
        fscUocOrderRelUpdateCombReqBO.setUpdateOrder(1);
        fscUocOrderRelUpdateCombService.dealRelUpdate(fscUocOrderRelUpdateCombReqBO);
    }

    /**
     * Returns midnight of the day that lies TIMING_TASKS_CONFIRMED_DATE days back. Formatting to a
     * date only and then parsing with " 00:00:00" appended drops the time of day. If parsing
     * fails, an exception is thrown and no query runs.
     */
    private Date getDate(){
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        // Subtracting the configured days shifts the calendar date. With the default of 7, a run
        // at 14:30 gives a time seven days back at 14:30, which the next step cuts to 00:00:00 of
        // that day.
        c.add(Calendar.DATE,-TIMING_TASKS_CONFIRMED_DATE);
        Date now = null;
        try {
            // The lock makes the format and the parse happen as one step, so concurrent runs
            // cannot corrupt the shared formatter state.
            synchronized (shortSdf) {
                now = longSdf.parse(shortSdf.format(c.getTime()) + " 00:00:00");
            }
        }catch (Exception e){
            e.printStackTrace();
            // A parse failure is rethrown unchecked, so dealTimingTasksConfirmed stops before it
            // queries anything.
            throw new IllegalStateException(e);
        }
        return now;
    }
}
