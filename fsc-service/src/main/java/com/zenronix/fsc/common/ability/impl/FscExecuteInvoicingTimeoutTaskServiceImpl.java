/*
 * Finds invoice-flow orders in the billed-invoice or to-be-approval states whose creation time is
 * at least the configured number of days in the past, and publishes timeout notices about them to
 * a message queue. The REST entry point runs the same grouped mapper query twice on one shared
 * filter object: first grouped by supplier, then by the swap user. It sends one message per group
 * row. The private helpers build a single to-do item for an order's creator and then write the
 * send outcome and a timestamp back to that order through the update service.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.fsc.common.ability.api.FscExecuteInvoicingTimeoutTaskService;
import com.zenronix.fsc.common.ability.bo.FscExecuteInvoicingTimeoutTaskReqBO;
import com.zenronix.fsc.common.ability.bo.FscExecuteInvoicingTimeoutTaskRspBO;
import com.zenronix.fsc.common.busi.api.FscUpdateOrderInfoBusiService;
import com.zenronix.fsc.common.busi.bo.FscUpdateOrderInfoBusiReqBO;
import com.zenronix.fsc.common.consumer.bo.FscInvoiceTimeoutReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.umc.general.ability.api.UmcSendTodoAbilityService;
import com.zenronix.umc.general.ability.bo.UmcSendTodoAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcSendTodoAbilityRspBO;
import com.zenronix.umc.general.ability.bo.UmcTodoBO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 发票开票超期任务
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscExecuteInvoicingTimeoutTaskService")
public class FscExecuteInvoicingTimeoutTaskServiceImpl implements FscExecuteInvoicingTimeoutTaskService {
    private static final Logger log = LoggerFactory.getLogger(FscExecuteInvoicingTimeoutTaskServiceImpl.class);


    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Value("${task.max.pageSize}")
    private Integer maxPageSize;

    /**
     * Age threshold in days. For example, 30 moves the creation-time cutoff back 30 days from the
     * moment the task runs.
     */
    @Value("${task.invoice.timeout}")
    private Integer dayTime;

    @Autowired
    private UmcSendTodoAbilityService umcSendTodoAbilityService;

    @Autowired
    private FscUpdateOrderInfoBusiService fscUpdateOrderInfoBusiService;

    @Resource(name = "fscInvoiceTimeoutProducer")
    private ProxyMessageProducer fscInvoiceTimeoutProducer;

    /**
     * When the property is absent, the topic falls back to the literal name in the default; the
     * tag below does the same.
     */
    @Value("${INVOICE_TIMEOUT_TOPIC:INVOICE_TIMEOUT_TOPIC}")
    private String INVOICE_TIMEOUT_TOPIC;

    @Value("${INVOICE_TIMEOUT_TAG:INVOICE_TIMEOUT_TAG}")
    private String INVOICE_TIMEOUT_TAG;


    /**
     * Takes the tenant from the request, publishes the supplier notices and then the operator
     * notices, and returns an empty response that carries no counts or status.
     */
    @PostMapping("executeInvoicingTimeoutTask")
    public FscExecuteInvoicingTimeoutTaskRspBO executeInvoicingTimeoutTask(@RequestBody FscExecuteInvoicingTimeoutTaskReqBO reqBO) {
        FscOrderPO fscOrderPO = new FscOrderPO();
        // Only orders in these two states and in the invoice flow are counted as overdue.
        fscOrderPO.setOrderStates(Arrays.asList(FscConstants.FscServiceOrderState.BILLED_INVOICE, FscConstants.FscServiceOrderState.TO_BE_APPROVAL));
        fscOrderPO.setOrderFlow(FscConstants.OrderFlow.INVOICE);
        Calendar now = Calendar.getInstance();
        // negateExact turns the threshold into a backward offset. It throws ArithmeticException
        // for Integer.MIN_VALUE instead of wrapping around.
        now.add(Calendar.DAY_OF_MONTH, Math.negateExact(dayTime));
        // With a 30-day threshold run on the 31st, the upper bound on creation time becomes the
        // 1st at the same clock time.
        fscOrderPO.setCreateTimeEnd(now.getTime());
        // Grouping yields one row per supplier, so a supplier with many overdue orders still gets
        // a single message.
        fscOrderPO.setGroupByField("supplier_id");
        fscOrderPO.setSysTenantId(reqBO.getSysTenantId());
        log.info("查询入参：{}", JSON.toJSONString(fscOrderPO));
        List<FscOrderPO> supplierFscOrderPOList = fscOrderMapper.getInvoiceTimeoutOrderGroupBy(fscOrderPO);
        // ObjectUtil.isEmpty is true for both null and an empty list, so either result skips
        // sending.
        if (!ObjectUtil.isEmpty(supplierFscOrderPOList)) {
            for (FscOrderPO _fscOrderPO : supplierFscOrderPOList) {
                FscInvoiceTimeoutReqBO fscInvoiceTimeoutReqBO = new FscInvoiceTimeoutReqBO();
                // The task code lets the consumer tell supplier notices from operator notices,
                // because both kinds share one topic and tag.
                fscInvoiceTimeoutReqBO.setTaskCode("INVOICE_TIMEOUT_NOTICE_SUPPLIER");
                fscInvoiceTimeoutReqBO.setSupplierId(_fscOrderPO.getSupplierId());
                fscInvoiceTimeoutReqBO.setSysTenantId(reqBO.getSysTenantId());
                fscInvoiceTimeoutReqBO.setSysTenantName(reqBO.getSysTenantName());
                log.info("供应商----发送消息入参：{}", JSON.toJSONString(fscInvoiceTimeoutReqBO));
                fscInvoiceTimeoutProducer.send(new ProxyMessage(INVOICE_TIMEOUT_TOPIC, INVOICE_TIMEOUT_TAG, JSONObject.toJSONString(fscInvoiceTimeoutReqBO)));
            }
        }

        // Reuses the filter object from the first query, so the states, flow, cutoff and tenant
        // carry over and only the grouping changes. This step must run after the supplier loop.
        fscOrderPO.setGroupByField("swap_user_id");
        log.info("查询入参：{}", JSON.toJSONString(fscOrderPO));
        List<FscOrderPO> purchaserFscOrderPOList = fscOrderMapper.getInvoiceTimeoutOrderGroupBy(fscOrderPO);
        if (!ObjectUtil.isEmpty(purchaserFscOrderPOList)) {
            for (FscOrderPO _fscOrderPO : purchaserFscOrderPOList) {
                FscInvoiceTimeoutReqBO fscInvoiceTimeoutReqBO = new FscInvoiceTimeoutReqBO();
                fscInvoiceTimeoutReqBO.setTaskCode("INVOICE_TIMEOUT_NOTICE_OPERATE");
                // The grouped swap user id is sent in the createUserId field, which identifies the
                // operator to notify.
                fscInvoiceTimeoutReqBO.setCreateUserId(_fscOrderPO.getSwapUserId());
                fscInvoiceTimeoutReqBO.setSysTenantId(reqBO.getSysTenantId());
                fscInvoiceTimeoutReqBO.setSysTenantName(reqBO.getSysTenantName());
                log.info("采购结算员----发送消息入参：{}", JSON.toJSONString(fscInvoiceTimeoutReqBO));
                fscInvoiceTimeoutProducer.send(new ProxyMessage(INVOICE_TIMEOUT_TOPIC, INVOICE_TIMEOUT_TAG, JSONObject.toJSONString(fscInvoiceTimeoutReqBO)));
            }
        }
        return new FscExecuteInvoicingTimeoutTaskRspBO();
    }


    /**
     * @description: 发送发票开票超期代办，并按发送结果记录通知状态
     **/
    private void sendToDo(FscOrderPO fscOrderPO) {
        // Sends one to-do item for the order. The order's fscOrderId and createOperId must be
        // non-null, because both are dereferenced with toString.
        UmcSendTodoAbilityReqBO sendTodoAbilityReqBO = new UmcSendTodoAbilityReqBO();
        ArrayList<UmcTodoBO> todoBos = new ArrayList<>();
        UmcTodoBO umcTodoBO = new UmcTodoBO();
        umcTodoBO.setBusiId(fscOrderPO.getFscOrderId().toString());
        umcTodoBO.setTodoName("发票开票超期:" + fscOrderPO.getOrderNo());
        umcTodoBO.setTodoItemCode("INVOICE_FAIL_NOTICE_TODO");
        umcTodoBO.setTodoItemName("发票开票失败发送代办");
        umcTodoBO.setTodoUrl("editFscOrder");
        // An order with fscOrderId 12 and purchaserId 7 gives the suffix
        // "?fscOrderId=12&purchaserId=7".
        umcTodoBO.setUrlSuffix("?fscOrderId=" + fscOrderPO.getFscOrderId() + "&purchaserId=" + fscOrderPO.getPurchaserId());
        umcTodoBO.setTodoModuleCode("settle");
        umcTodoBO.setTodoModuleName("发票开票失败发送代办");
        // The order's creator is the only candidate handler for the to-do.
        umcTodoBO.setCandidateOperId(fscOrderPO.getCreateOperId().toString());
        umcTodoBO.setCandidateOperName(fscOrderPO.getCreateOperName());
        // The fixed creator id "1" marks the to-do as raised by the system rather than by a user.
        umcTodoBO.setCreateOperId("1");
        umcTodoBO.setCreateOperName("系统管理员");
        umcTodoBO.setBusinessUnid(fscOrderPO.getFscOrderId().toString());
        umcTodoBO.setCurnode("发票开票失败");
        umcTodoBO.setFlowstatus("失败");
        todoBos.add(umcTodoBO);
        sendTodoAbilityReqBO.setTodoList(todoBos);
        sendTodoAbilityReqBO.setType("unread");
        log.info("创建需求单发送代办参数：{}", com.aliyun.openservices.shade.com.alibaba.fastjson.JSON.toJSONString(sendTodoAbilityReqBO));
        UmcSendTodoAbilityRspBO umcSendTodoAbilityRspBO = umcSendTodoAbilityService.sendTodo(sendTodoAbilityReqBO);
        log.info("创建需求单发送代办出参：{}", com.aliyun.openservices.shade.com.alibaba.fastjson.JSON.toJSONString(umcSendTodoAbilityRspBO));
        // Only the response code "0000" records state 1. Any other code, including a null code,
        // records 0. A null response object throws before anything is recorded.
        if (!"0000".equals(umcSendTodoAbilityRspBO.getRespCode())) {
            updateInfo(fscOrderPO, 0);
        } else {
            updateInfo(fscOrderPO, 1);
        }
    }

    /**
     * @description: 记录通知时间和状态
     **/
    private void updateInfo(FscOrderPO fscOrderPO, Integer type) {
        // The set object holds the columns to write, and the where object restricts the update to
        // this order id within its tenant.
        FscOrderPO setPO = new FscOrderPO();
        // The notice time is stamped whether the send succeeded or failed, and the type argument
        // tells the two cases apart.
        setPO.setInvoiceFailNoticeTime(new Date());
        setPO.setInvoiceNoticeState(type);
        FscOrderPO wherePO = new FscOrderPO();
        wherePO.setFscOrderId(fscOrderPO.getFscOrderId());
        wherePO.setSysTenantId(fscOrderPO.getSysTenantId());
        FscUpdateOrderInfoBusiReqBO fscUpdateOrderInfoBusiReqBO = new FscUpdateOrderInfoBusiReqBO();
        fscUpdateOrderInfoBusiReqBO.setSetPO(setPO);
        fscUpdateOrderInfoBusiReqBO.setWherePO(wherePO);
        fscUpdateOrderInfoBusiService.updateOrderInfo(fscUpdateOrderInfoBusiReqBO);
    }

}
