/*
 * Approves or rejects a batch of refund documents one at a time through an HTTP endpoint, then
 * fans out the side effects of each approval. For each refund id, the caller's approval rights are
 * checked and the request is copied into a single-refund business request and delegated. A
 * response code other than "0000" stops the batch and is returned as it is. On success the refund
 * is resynced to the search index, and one MQ message is published per refund id the business
 * layer returns. To-do tasks, inbox and approval notices, and next-approver and entrust notices
 * follow, in that order, before the next id starts.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Lists;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.dyc.base.utils.JUtil;
import com.zenronix.fsc.busibase.atom.api.FscSendNotificationExtAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscSendNotificationExtAtomReqBO;
import com.zenronix.fsc.busibase.busi.api.FscAddApproveNoticeLogBusiService;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscAddApproveNoticeLogBusiReqBO;
import com.zenronix.fsc.common.ability.api.FscComRefundSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscFinanceInvoiceRefundApprovalAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncEntrustNotificationAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncSendNotificationService;
import com.zenronix.fsc.common.ability.bo.FscComRefundSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscFinanceInvoiceRefundApprovalAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscFinanceInvoiceRefundApprovalAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscPushEngTodoAbilityServiceReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushTodoAbilityServiceReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncEntrustNotificationAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncSendNotificationReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushRefundInvoiceAbilityReqBO;
import com.zenronix.fsc.common.busi.api.FscFinanceInvoiceRefundApprovalBusiService;
import com.zenronix.fsc.common.busi.bo.FscFinanceInvoiceRefundApprovalBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscFinanceInvoiceRefundApprovalBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscInvoiceRefundRelationMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.task.enums.TaskWaitDoneEnum;
import com.zenronix.fsc.pay.task.service.TaskTodoWaitService;
import com.zenronix.fsc.po.FscInvoiceRefundRelationPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscOrderRelationPO;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 功能描述: 财务共享中心退票审批能力层实现
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscFinanceInvoiceRefundApprovalAbilityService")
public class FscFinanceInvoiceRefundApprovalAbilityServiceImpl implements FscFinanceInvoiceRefundApprovalAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscFinanceInvoiceRefundApprovalAbilityServiceImpl.class);

    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;

    @Autowired
    private FscFinanceInvoiceRefundApprovalBusiService fscFinanceInvoiceRefundApprovalBusiService;
    @Autowired
    private FscComRefundSyncAbilityService fscComRefundSyncAbilityService;

    /**
     * Producer bean picked by name; it publishes to the topic and tag below, once for each refund
     * id the business layer hands back.
     */
    @Resource(name = "fscPushFinanceInvoiceListMqServiceProvider")
    private ProxyMessageProducer fscPushFinanceInvoiceListMqServiceProvider;

    /**
     * When the property is absent, the topic falls back to the literal text after the colon; the
     * tag below follows the same rule.
     */
    @Value("${es.FSC_PUSH_FINANCE_INVOICE_TOPIC:FSC_PUSH_FINANCE_INVOICE_TOPIC}")
    private String fscPushFinanceInvoiceTopic;

    @Value("${es.FSC_PUSH_FINANCE_INVOICE_TAG:FSC_PUSH_FINANCE_INVOICE_TAG}")
    private String fscPushFinanceInvoiceTag;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscSendNotificationExtAtomService fscSendNotificationExtAtomService;

    @Autowired
    private TaskTodoWaitService taskTodoWaitService;

    @Autowired
    private FscSyncSendNotificationService fscSyncSendNotificationService;
    @Autowired
    private FscSyncEntrustNotificationAbilityService fscSyncEntrustNotificationAbilityService;
    /**
     * Prefix put before the relative detail path when approval notice text is wrapped as a link in
     * sendApprovalNotice.
     */
    @Value("${APPROVE_ENTRUST_NOTICE_JUMP_URL_IP:http://172.20.175.3}")
    private String jumpUrl;

    @Autowired
    private FscAddApproveNoticeLogBusiService fscAddApproveNoticeLogBusiService;

    /**
     * Read only by getDetailUrl, to pick the red-punch flags for engineering refund links.
     */
    @Autowired
    private FscInvoiceRefundRelationMapper fscInvoiceRefundRelationMapper;


    /**
     * Ids are handled strictly in list order, so ids before a failing one already have their
     * approval, index sync and notices done when the method returns.
     */
    @Override
    @PostMapping("dealFinanceInvoiceRefundApproval")
    public FscFinanceInvoiceRefundApprovalAbilityRspBO dealFinanceInvoiceRefundApproval(
            @RequestBody FscFinanceInvoiceRefundApprovalAbilityReqBO reqBO) {

        FscFinanceInvoiceRefundApprovalAbilityRspBO rspBO = new FscFinanceInvoiceRefundApprovalAbilityRspBO();

        // An empty list skips the loop and falls through to the success response with no work
        // done.
        List<Long> refundIds = reqBO.getRefundIds();
        for (Long thisRefundId : refundIds) {
            // Throws FscBusinessException when the user has no audit row for this refund, which
            // aborts this id and every id after it.
            approvalAuthVerify(thisRefundId, reqBO);
            // 调用业务层，处理具体业务
            FscFinanceInvoiceRefundApprovalBusiReqBO fscFinanceInvoiceRefundApprovalBusiReqBO = JUtil.js(reqBO, FscFinanceInvoiceRefundApprovalBusiReqBO.class);
            // The copied request still carries the whole id list, so the single id is set to make
            // the business layer act on exactly one refund per call.
            fscFinanceInvoiceRefundApprovalBusiReqBO.setRefundId(thisRefundId);

            // Both the response code and the later steps depend on this result: its refund ids,
            // finish flag, next-station log, settle platform, order flow and audit notice list all
            // drive the notifications below.
            FscFinanceInvoiceRefundApprovalBusiRspBO fscFinanceInvoiceRefundApprovalBusiRspBO = fscFinanceInvoiceRefundApprovalBusiService.dealFinanceInvoiceRefundApproval(fscFinanceInvoiceRefundApprovalBusiReqBO);
            // 异常处理
            if (!"0000".equals(fscFinanceInvoiceRefundApprovalBusiRspBO.getRespCode())) {
                // Returns at once, so this refund gets no index sync or notices, and later ids are
                // not processed at all.
                return JUtil.js(fscFinanceInvoiceRefundApprovalBusiRspBO, FscFinanceInvoiceRefundApprovalAbilityRspBO.class);
            }
            // 通知ES
            syncEs(thisRefundId);
            // The ids to push come from the business response, not from the request, so a single
            // approval can publish zero or several messages.
            if (!CollectionUtils.isEmpty(fscFinanceInvoiceRefundApprovalBusiRspBO.getRefundIds())) {
                // 推送财务发票消息
                for (Long refundId : fscFinanceInvoiceRefundApprovalBusiRspBO.getRefundIds()) {
                    FscFinancePushRefundInvoiceAbilityReqBO abilityReqBO = new FscFinancePushRefundInvoiceAbilityReqBO();
                    abilityReqBO.setRefundId(refundId);
                    // Each message body is the JSON of a request holding only the refund id.
                    fscPushFinanceInvoiceListMqServiceProvider.send(new ProxyMessage(fscPushFinanceInvoiceTopic, fscPushFinanceInvoiceTag, JSON.toJSONString(abilityReqBO)));
                }
            }
            // 待办通知
            sendTodoNotice(reqBO, thisRefundId, fscFinanceInvoiceRefundApprovalBusiRspBO);
            //审批出口通知 财务共享中心
            sendFinanceOrderRefundApprovalEntrustNotice(reqBO, fscFinanceInvoiceRefundApprovalBusiRspBO,thisRefundId);
        }

        // Reached only when every id passed its permission check and got "0000" from the business
        // layer.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Reloads the refund row and sends three kinds of notice from it. Any exception inside is
     * logged and swallowed, so a failed notice never turns a completed approval into an error
     * response.
     */
    private void sendTodoNotice(FscFinanceInvoiceRefundApprovalAbilityReqBO reqBO, Long refundId, FscFinanceInvoiceRefundApprovalBusiRspBO fscFinanceInvoiceRefundApprovalBusiRspBO) {
        try {
            FscOrderRefundPO fscOrderRefundPO = new FscOrderRefundPO();
            fscOrderRefundPO.setRefundId(refundId);
            fscOrderRefundPO = fscOrderRefundMapper.getModelBy(fscOrderRefundPO);

            // The applicant is told only once the whole approval flow has finished, not after each
            // intermediate node.
            if (fscFinanceInvoiceRefundApprovalBusiRspBO.isFinish()) {
                // 站内信通知
                inboxNotify(reqBO, fscOrderRefundPO);
            }

            // 待办任务
            todoNotify(fscOrderRefundPO, fscFinanceInvoiceRefundApprovalBusiRspBO);

            // 审批通知
            if (!CollectionUtils.isEmpty(reqBO.getNoticeUserInfo()) && "0000".equals(fscFinanceInvoiceRefundApprovalBusiRspBO.getRespCode())) {
                // The "0000" check always holds here, because the caller returns before this point
                // on any other code.
                sendApprovalNotice(refundId, reqBO, fscFinanceInvoiceRefundApprovalBusiRspBO);
            }
        } catch (Exception e) {
            log.error("dealPayBillCreate -通知待办失败- error:{}", e.getMessage());
        }
    }

    /**
     * 审批后推送待办任务
     *
     * @param fscOrderRefundPO
     * @param busiRspBO
     */
    private void todoNotify(FscOrderRefundPO fscOrderRefundPO, FscFinanceInvoiceRefundApprovalBusiRspBO busiRspBO) {
        // 仅处理财务共享结算的退票流程
        if (!FscConstants.SettlePlatform.FINANCE.equals(fscOrderRefundPO.getSettlePlatform())
                || !Lists.newArrayList(FscConstants.OrderFlow.ENGINEERING_INVOICE_REFUND, FscConstants.OrderFlow.REFUND_INVOICE).contains(fscOrderRefundPO.getOrderFlow())) {
            // Leaves without a to-do unless the refund settles on the finance platform and its
            // flow is one of the two refund flows listed.
            return;
        }

        try {
            // 无下一环节信息则不推待办
            if (ObjectUtil.isEmpty(busiRspBO.getUocApprovalLogPO()) || ObjectUtil.isEmpty(busiRspBO.getUocApprovalLogPO().getNextStationId())) {
                // Without a next station there is no one to assign the task to, so nothing is
                // pushed.
                log.info("退票业财审批|发送财务共享采购审批待办失败: {}", "获取审批流程节点信息为空");
                return;
            }
            // 按业务流程推送待办
            FscPushTodoAbilityServiceReqBO todoFscWaitAbilityReqBO = new FscPushTodoAbilityServiceReqBO();
            // Purchase refunds take the generic to-do handler below. Engineering refunds build
            // their own request and return early, so the shared setters after the if/else only run
            // for the purchase flow.
            if (FscConstants.OrderFlow.REFUND_INVOICE.equals(fscOrderRefundPO.getOrderFlow())) {
                todoFscWaitAbilityReqBO.setBusiCode("1301");
                todoFscWaitAbilityReqBO.setBusiName("采购退票审批(财务共享)");
            } else if (FscConstants.OrderFlow.ENGINEERING_INVOICE_REFUND.equals(fscOrderRefundPO.getOrderFlow())) {
                FscPushEngTodoAbilityServiceReqBO todoAbilityServiceReqBO = new FscPushEngTodoAbilityServiceReqBO();
                todoAbilityServiceReqBO.setBusiCode("1205");
                todoAbilityServiceReqBO.setBusiName("工程服务退票审批");
                todoAbilityServiceReqBO.setObjId(fscOrderRefundPO.getRefundId());
                todoAbilityServiceReqBO.setOperatorType(TaskWaitDoneEnum.PUSH_TODO_OPERATOR_AUDIT);
                taskTodoWaitService.dealEngPushTodoHandler(todoAbilityServiceReqBO);
                // Required so the engineering refund is not pushed a second time through the
                // generic handler with an empty busi code.
                return;
            }
            // Only the purchase refund flow reaches this point: the guard above rejects other
            // flows, and the engineering branch returns.
            todoFscWaitAbilityReqBO.setObjId(fscOrderRefundPO.getRefundId());
            todoFscWaitAbilityReqBO.setOperatorType(TaskWaitDoneEnum.PUSH_TODO_OPERATOR_AUDIT);
            taskTodoWaitService.dealPushTodoHandler(todoFscWaitAbilityReqBO);
        } catch (Exception e) {
            log.error("退票业财审批|发送财务共享采购审批待办失败: {}", e.getMessage());
        }
    }

    /**
     * 审批完成后通知申请人
     *
     * @param reqBO
     * @param fscOrderRefundPO
     */
    private void inboxNotify(FscFinanceInvoiceRefundApprovalAbilityReqBO reqBO, FscOrderRefundPO fscOrderRefundPO) {
        // 仅处理财务共享结算
        if (!FscConstants.SettlePlatform.FINANCE.equals(fscOrderRefundPO.getSettlePlatform())) {
            // Other settle platforms get no inbox message at all.
            return;
        }

        // The dictionary map is keyed by the string form of the order type. A null order type
        // looks up the key "null".
        Map<String, String> orderTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_TYPE");
        // Engineering refunds overwrite this value below, so the order-type name is used only for
        // the purchase flow.
        String orderTypeStr = orderTypeMap.get(String.valueOf(fscOrderRefundPO.getOrderType()));

        // 工程退票按业务类型取名称
        if (FscConstants.OrderFlow.ENGINEERING_INVOICE_REFUND.equals(fscOrderRefundPO.getOrderFlow())) {
            FscOrderRelationPO orderRelationPO = new FscOrderRelationPO();
            orderRelationPO.setRefundId(fscOrderRefundPO.getRefundId());
            List<FscOrderRelationPO> poList = fscOrderRelationMapper.getList(orderRelationPO);
            // Only the first relation row is consulted. With no row, or no business type on it,
            // the message is skipped entirely.
            if (CollectionUtils.isEmpty(poList) || null == poList.get(0).getBusinessType()) {
                log.info("获取业务类型失败");
                return;
            }
            Integer businessType = poList.get(0).getBusinessType();
            Map<String, String> engTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FINANCE_ENGINEERING_BUSINESS_TYPE");
            // The business-type name gets "款" appended; an unknown type concatenates as "null款".
            orderTypeStr = engTypeMap.get(businessType.toString()) + "款";
        }

        // 发送通知
        try {
            FscSendNotificationExtAtomReqBO fscSendNotificationExtAtomReqBO = new FscSendNotificationExtAtomReqBO();
            fscSendNotificationExtAtomReqBO.setUserId(reqBO.getUserId());
            // The title carries the refund number and the type name worked out above.
            fscSendNotificationExtAtomReqBO.setTitel(fscOrderRefundPO.getRefundNo() + "退票申请单_"
                    + "_" + orderTypeStr + "_申请待审批");

            // The recipient is the refund's creator, while the approving user from the request is
            // set as the sender.
            fscSendNotificationExtAtomReqBO.setReceiveIds(CollectionUtil.newArrayList(fscOrderRefundPO.getCreateUserId()));

            // 审批通过
            if (FscConstants.AuditResultStatus.PASS.equals(reqBO.getAuditResult())) {
                // The body is set only for the PASS and REFUSE results, and any other result sends
                // the notice with no text.
                fscSendNotificationExtAtomReqBO.setText("【示例企业】您有提交的退票申请单" + fscOrderRefundPO.getRefundNo() + "已通过审批，请及时处理。");
            }
            // 审批驳回
            if (FscConstants.AuditResultStatus.REFUSE.equals(reqBO.getAuditResult())) {
                fscSendNotificationExtAtomReqBO.setText("【示例企业】您有提交的退票申请单" + fscOrderRefundPO.getRefundNo() + "被审批驳回。");
            }
            fscSendNotificationExtAtomService.sendNotification(fscSendNotificationExtAtomReqBO);
        } catch (Exception e) {
            // The dictionary lookups above sit outside this try. Their failures still end in the
            // catch of sendTodoNotice.
            log.error("退票业财审批|发送财务共享采购审批通知失败: {}", e.getMessage());
        }
    }

    /**
     * 审批出口通知 财务共享中心
     *
     * @param reqBO
     * @param busiRspBO
     * @param refundId
     */
    private void sendFinanceOrderRefundApprovalEntrustNotice(FscFinanceInvoiceRefundApprovalAbilityReqBO reqBO,
                                                             FscFinanceInvoiceRefundApprovalBusiRspBO busiRspBO,Long refundId) {
        // Uses the settle platform returned by the business layer rather than a reloaded row. This
        // method has no try, so any exception here escapes the endpoint after the refund has
        // already been processed.
        if(!FscConstants.SettlePlatform.FINANCE.equals(busiRspBO.getSettlePlatform())){
            return;
        }
        //审批未结束，有下个环节
        if (!busiRspBO.isFinish()) {
            //同步下一个节点出审批消息的人员 通知下个环节的人准备审批
            FscSyncSendNotificationReqBO fscSyncSendNotificationReqBO = new FscSyncSendNotificationReqBO();
            // Sent only while the flow is unfinished, so the approvers of the next node are told a
            // task is waiting.
            fscSyncSendNotificationReqBO.setUserId(reqBO.getUserId());
            fscSyncSendNotificationReqBO.setObjId(refundId);
            // The notification type is chosen by order flow; any flow other than the two refund
            // flows leaves it unset.
            if (FscConstants.OrderFlow.REFUND_INVOICE.equals(busiRspBO.getOrderFlow())) {
                fscSyncSendNotificationReqBO.setNotificationType(FscConstants.FSC_NOTIFICATION_TYPE.FINANCE_REFUND_INVOICE);
            } else if (FscConstants.OrderFlow.ENGINEERING_INVOICE_REFUND.equals(busiRspBO.getOrderFlow())) {
                fscSyncSendNotificationReqBO.setNotificationType(FscConstants.FSC_NOTIFICATION_TYPE.FINANCE_ENGINEERING_REFUND_INVOICE);
            }
            fscSyncSendNotificationService.syncSendNotification(fscSyncSendNotificationReqBO);
        }

        // Runs whether or not the flow has finished, whenever the business layer produced audit
        // notice entries.
        if (!CollectionUtils.isEmpty(busiRspBO.getAuditNoticeList())) {
            FscSyncEntrustNotificationAbilityReqBO fscSyncEntrustNotificationAbilityReqBO = new FscSyncEntrustNotificationAbilityReqBO();
            if (FscConstants.OrderFlow.REFUND_INVOICE.equals(busiRspBO.getOrderFlow())) {
                // The entrust type code is picked per refund flow and stays unset for other flows.
                fscSyncEntrustNotificationAbilityReqBO.setApproveEntrustType(14);
            } else if (FscConstants.OrderFlow.ENGINEERING_INVOICE_REFUND.equals(busiRspBO.getOrderFlow())) {
                fscSyncEntrustNotificationAbilityReqBO.setApproveEntrustType(12);
            }
            fscSyncEntrustNotificationAbilityReqBO.setAuditNoticeList(busiRspBO.getAuditNoticeList());
            fscSyncEntrustNotificationAbilityService.syncEntrustNotification(fscSyncEntrustNotificationAbilityReqBO);
        }

    }

    /**
     * 通知ES
     *
     * @param thisRefundId
     */
    private void syncEs(Long thisRefundId) {
        // The sync service takes a list, so the single id is wrapped in a one-element list.
        List<Long> refundIds = new ArrayList<>(1);
        refundIds.add(thisRefundId);
        FscComRefundSyncAbilityReqBO refundSyncAbilityReqBO = new FscComRefundSyncAbilityReqBO();
        refundSyncAbilityReqBO.setRefundIds(refundIds);
        fscComRefundSyncAbilityService.syncRefund(refundSyncAbilityReqBO);
    }

    /**
     * Counts audit rows that match the refund, the request's station list and the user; any
     * positive count allows the approval.
     */
    private void approvalAuthVerify(Long thisRefundId, FscFinanceInvoiceRefundApprovalAbilityReqBO reqBO) {
        // 校验当前用户对该退票单是否有审批权限
        Integer orderAuditCount = fscOrderRefundMapper.getOrderAuditCount(thisRefundId, reqBO.getStationsList(), reqBO.getUserId());
        // Zero means no matching row. The message asks the user to refresh, as the task may have
        // moved on to another approver.
        if (orderAuditCount == 0) {
            throw new FscBusinessException("198888", "当前无审批操作权限，请刷新页面");
        }
    }

    /**
     * @param refundId   当前单据id
     * @param reqBO      当前审批的reqBO
     * @param busiRspBO
     */
    private void sendApprovalNotice(Long refundId, FscFinanceInvoiceRefundApprovalAbilityReqBO reqBO, FscFinanceInvoiceRefundApprovalBusiRspBO busiRspBO) {
        // 1.缺少通知人员或任务信息则跳过
        if (CollectionUtils.isEmpty(reqBO.getNoticeUserInfo()) ||
                StringUtils.isEmpty(reqBO.getObjCode()) ||
                CollectionUtils.isEmpty(busiRspBO.getAuditNoticeList()) ||
                StringUtils.isEmpty(busiRspBO.getAuditNoticeList().get(0).getTaskId())) {
            // Skips unless there are notice recipients, an object code and a task id on the first
            // audit notice entry. That entry is the one the log is tied to below.
            return;
        }
        // 2. 构造数据
        FscOrderRefundPO refundPO = new FscOrderRefundPO();
        refundPO.setRefundId(refundId);
        // Reloaded here rather than passed in, so the title reflects the row as written by the
        // business layer.
        refundPO = fscOrderRefundMapper.getModelBy(refundPO);
        FscAddApproveNoticeLogBusiReqBO noticeLogReqBO = new FscAddApproveNoticeLogBusiReqBO();

        String orderTypeStr;
        Map<String, String> orderTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_TYPE");
        // This checks order type 2, trade mode 2, order source 3 and settle platform 2 together.
        if (refundPO.getOrderType() != null && refundPO.getOrderType() == 2 && refundPO.getTradeMode() != null && refundPO.getTradeMode() == 2 && refundPO.getOrderSource() != null && refundPO.getOrderSource() == 3 && refundPO.getSettlePlatform() != null && refundPO.getSettlePlatform() == 2) {
            // For this exact combination, a fixed label replaces the dictionary name.
            orderTypeStr = "自需采购";
        } else {
            // Concatenating with "" turns the order type into the dictionary key, for example 1
            // becomes "1".
            orderTypeStr = orderTypeMap.get(refundPO.getOrderType() + "");
        }


        String title = "";
        String text = "";
        // Any result other than 0, null included, is treated as a rejection. A pass title shows
        // the refund amount and a rejection title shows the total charge.
        if (reqBO.getAuditResult() != null && reqBO.getAuditResult() == 0) {//通过
            if (FscConstants.OrderFlow.REFUND_INVOICE.equals(refundPO.getOrderFlow())) {
                // Amounts are rounded half-up to two places, so 12.345 appears as 12.35 and 7 as
                // 7.00.
                title = refundPO.getRefundNo() + "采购退票申请单" + orderTypeStr + "_" + refundPO.getRefundAmount().setScale(2, RoundingMode.HALF_UP) + "审批通过";
                text = "【样例企业】采购退票申请单" + refundPO.getRefundNo() + "当前节点已通过审批。";
            } else {
                title = refundPO.getRefundNo() + "退票申请单_" + orderTypeStr + "_" + refundPO.getRefundAmount().setScale(2, RoundingMode.HALF_UP) + "审批通过";
                text = "【样例企业】退票申请单" + refundPO.getRefundNo() + "当前节点已通过审批。";
            }
        } else {
            if (FscConstants.OrderFlow.REFUND_INVOICE.equals(refundPO.getOrderFlow())) {
                title = refundPO.getRefundNo() + "采购退票申请单" + orderTypeStr + "_" + refundPO.getTotalCharge().setScale(2, RoundingMode.HALF_UP) + "审批驳回";
                text = "【样例企业】采购退票申请单" + refundPO.getRefundNo() + "当前节点被审批驳回。";
            } else {
                title = refundPO.getRefundNo() + "退票申请单_" + orderTypeStr + "_" + refundPO.getTotalCharge().setScale(2, RoundingMode.HALF_UP) + "审批驳回";
                text = "【样例企业】退票申请单" + refundPO.getRefundNo() + "当前节点被审批驳回。";
            }
        }
        // 正文包装为详情页跳转链接
        String noticeUrl = getDetailUrl(refundPO);
        // getDetailUrl returns an empty string for flows it does not know, and the text is then
        // left as plain text.
        if (!StringUtils.isEmpty(noticeUrl)) {
            // The link is the configured prefix joined with the relative hash-route path, wrapped
            // around the original text.
            text = "<a href=\"" + this.jumpUrl + noticeUrl + "\">" + text + "</a>";
        }
        noticeLogReqBO.setText(text);
        noticeLogReqBO.setTitel(title);
        noticeLogReqBO.setUserId(reqBO.getUserId());
        noticeLogReqBO.setName(reqBO.getName());
        noticeLogReqBO.setUsername(reqBO.getUserName());
        // Ties the log entry to the task of the first audit notice, which the guard at the top
        // ensured exists.
        noticeLogReqBO.setTaskId(busiRspBO.getAuditNoticeList().get(0).getTaskId());
        // Recipients are copied straight from the request; this method only records the log, and
        // the addApproveNoticeLog service receives it.
        noticeLogReqBO.setNoticeUserInfo(reqBO.getNoticeUserInfo());
        // 3.记录审批通知
        fscAddApproveNoticeLogBusiService.addApproveNoticeLog(noticeLogReqBO);
    }

    /**
     * Builds the front-end detail route for the two refund flows and returns "" for any other
     * flow. Only engineering refunds need a database read, to set the red-punch flags.
     */
    private String getDetailUrl(FscOrderRefundPO refundPO) {
        String detailUrl = "";
        if (FscConstants.OrderFlow.REFUND_INVOICE.equals(refundPO.getOrderFlow())) {
            detailUrl = "/#/index/proRefundShareApproDetail?refundId=" + refundPO.getRefundId() + "&fscOrderId=" + refundPO.getFscOrderId()+ "&approveType=2";
        }else if (FscConstants.OrderFlow.ENGINEERING_INVOICE_REFUND.equals(refundPO.getOrderFlow())) {
            FscInvoiceRefundRelationPO invoiceRefundRelationPO = new FscInvoiceRefundRelationPO();
            invoiceRefundRelationPO.setRefundId(refundPO.getRefundId());
            List<FscInvoiceRefundRelationPO> invoiceList = fscInvoiceRefundRelationMapper.getInvoiceList(invoiceRefundRelationPO);
            // Defaults used when the refund has no linked invoice: isRedPunch=0 and type=1.
            int isRedPunch = 0;
            int type = 1;
            if (!CollectionUtils.isEmpty(invoiceList)) {
                // Only the first invoice decides both flags. Status 3 gives isRedPunch=1 and
                // type=2, and any other status keeps 0 and 1.
                isRedPunch = invoiceList.get(0).getInvoiceStatus() == 3 ? 1 : 0;
                type  = invoiceList.get(0).getInvoiceStatus() == 3 ? 2 : 1;
            }
            // Example: refund 5 on order 9 with a status-3 invoice gives
            // "/#/index/engServRefundApplyDetail?refundId=5&fscOrderId=9&isRedPunch=1&type=2".
            detailUrl = "/#/index/engServRefundApplyDetail?refundId=" + refundPO.getRefundId() + "&fscOrderId=" + refundPO.getFscOrderId()+ "&isRedPunch=" + isRedPunch + "&type=" + type;
        }
        return detailUrl;
    }
}
