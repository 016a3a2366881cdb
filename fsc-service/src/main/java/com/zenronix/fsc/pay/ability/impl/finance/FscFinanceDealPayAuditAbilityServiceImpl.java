/*
 * Records a finance reviewer's approve-or-reject decision on a payment request and prepares
 * everything the approval flow needs to persist it. The request may first be replaced by
 * temporarily saved pay-item data. It is then validated and checked against the stored order's
 * state and the caller's pending audit tasks. The submitted pay items and their reductions, bank
 * statements, drafts, capital plans and finance pay items are compared with stored rows and turned
 * into add, update, delete and release lists on a business request, which the business service
 * then executes. Afterwards the search index is refreshed, and a finished approval either releases
 * pay info or pushes the bill over MQ; to-do, inbox, delegation and approval-log notices follow,
 * and failures in those notices are only logged.
 */
package com.zenronix.fsc.pay.ability.impl.finance;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Maps;
import com.ohaotian.plugin.db.Sequence;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.fsc.bo.FscFinanceBankSerialBO;
import com.zenronix.fsc.bo.FscFinanceDraftInfoBO;
import com.zenronix.fsc.bo.FscFinancePayItemBO;
import com.zenronix.fsc.bo.FscFinancePayReduceBO;
import com.zenronix.fsc.bo.FscFinancePlanItemBO;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.busibase.atom.api.FscFinancePayTempQryAtomService;
import com.zenronix.fsc.busibase.atom.api.FscSendNotificationExtAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscFinancePayTempQryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscFinancePayTempQryAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscSendNotificationExtAtomReqBO;
import com.zenronix.fsc.busibase.busi.api.FscAddApproveNoticeLogBusiService;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscAddApproveNoticeLogBusiReqBO;
import com.zenronix.fsc.common.ability.api.FscEsSyncComOrderListAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncEntrustNotificationAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncSendNotificationService;
import com.zenronix.fsc.common.ability.api.finance.FscFinanceReleasePayInfoAbilityService;
import com.zenronix.fsc.common.ability.bo.FscEsSyncComOrderListReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushEngTodoAbilityServiceReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushTodoAbilityServiceReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncEntrustNotificationAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncSendNotificationReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceReleasePayInfoReqBO;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscFinanceBankStatementMapper;
import com.zenronix.fsc.dao.FscFinanceCapitalPlanMapper;
import com.zenronix.fsc.dao.FscFinanceDraftInfoMapper;
import com.zenronix.fsc.dao.FscFinancePayItemMapper;
import com.zenronix.fsc.dao.FscFinancePayReduceMapper;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.enums.FscFundsclaimBillTypeEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.finance.FscFinanceDealPayAuditAbilityService;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinanceDealPayAuditReqBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinanceDealPayAuditRspBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePushPayBillAbilityReqBO;
import com.zenronix.fsc.pay.atom.api.FscFinancePayCheckUtil;
import com.zenronix.fsc.pay.busi.api.finance.FscFinanceDealPayAuditBusiService;
import com.zenronix.fsc.pay.busi.bo.finance.FscFinanceDealPayAuditBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.finance.FscFinanceDealPayAuditBusiRspBO;
import com.zenronix.fsc.pay.task.enums.TaskWaitDoneEnum;
import com.zenronix.fsc.pay.task.service.TaskTodoWaitService;
import com.zenronix.fsc.po.FscFinanceBankStatementPO;
import com.zenronix.fsc.po.FscFinanceCapitalPlanPO;
import com.zenronix.fsc.po.FscFinanceDraftInfoPO;
import com.zenronix.fsc.po.FscFinancePayItemPO;
import com.zenronix.fsc.po.FscFinancePayReducePO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.po.UocApprovalLogPO;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Classname FscFinanceDealPayAuditAbilityServiceImpl
 */
@RestController
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.finance.FscFinanceDealPayAuditAbilityService")
public class FscFinanceDealPayAuditAbilityServiceImpl implements FscFinanceDealPayAuditAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscFinanceDealPayAuditAbilityServiceImpl.class);
    @Autowired
    private FscFinanceDealPayAuditBusiService fscFinanceDealPayAuditBusiService;
    @Autowired
    private FscEsSyncComOrderListAbilityService fscEsSyncComOrderListAbilityService;
    @Autowired
    private FscFinanceBankStatementMapper fscFinanceBankStatementMapper;
    @Autowired
    private FscFinanceCapitalPlanMapper fscFinanceCapitalPlanMapper;
    @Autowired
    private FscFinanceDraftInfoMapper fscFinanceDraftInfoMapper;
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderFinanceMapper fscOrderFinanceMapper;
    @Autowired
    private FscFinancePayReduceMapper fscFinancePayReduceMapper;
    @Autowired
    private FscFinancePayItemMapper fscFinancePayItemMapper;
    @Autowired
    private FscFinanceReleasePayInfoAbilityService fscFinanceReleasePayInfoAbilityService;
    /**
     * Producer chosen by bean name; it is used only when the approval flow finishes with an audit
     * result other than 1.
     */
    @Resource(name = "fscPushFinancePayListMqServiceProvider")
    private ProxyMessageProducer fscPushFinancePayListMqServiceProvider;
    @Autowired
    private FscFinancePayTempQryAtomService fscFinancePayTempQryAtomService;
    /**
     * When the property is absent, the topic name defaults to the same text as the key; the tag
     * below works the same way.
     */
    @Value("${es.FSC_PUSH_FINANCE_PAY_TOPIC:FSC_PUSH_FINANCE_PAY_TOPIC}")
    private String fscPushFinancePayTopic;
    @Value("${es.FSC_PUSH_FINANCE_PAY_TAG:FSC_PUSH_FINANCE_PAY_TAG}")
    private String fscPushFinancePayTag;
    @Autowired
    private FscSyncSendNotificationService fscSyncSendNotificationService;
    @Autowired
    private FscSyncEntrustNotificationAbilityService fscSyncEntrustNotificationAbilityService;
    @Autowired
    private FscSendNotificationExtAtomService fscSendNotificationExtAtomService;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    @Autowired
    private TaskTodoWaitService taskTodoWaitService;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    /**
     * Writes the approval-notice log entry that sendApprovalNotice builds; it is reached only
     * after a successful business call with notice users present.
     */
    @Autowired
    private FscAddApproveNoticeLogBusiService fscAddApproveNoticeLogBusiService;
    // url 地址-IP 与端口
    @Value("${APPROVE_ENTRUST_NOTICE_JUMP_URL_IP:http://203.0.113.3}")
    private String jumpUrl;
    /**
     * @Description: 财务共享采购付款申请财务审核
     */
    @FscDuplicateCommitLimit
    @PostMapping("dealFinancePayAudit")
    @Override
    public FscFinanceDealPayAuditRspBO dealFinancePayAudit(@RequestBody FscFinanceDealPayAuditReqBO reqBO) {
        // 若是临时保存数据，需要把临时保存的数据转到业务表
        if(reqBO.getTempId() != null){
            // Runs before valid so that the temp rows, not whatever pay items the caller sent, are
            // what the validation and the diffing below inspect. The temp query still receives the
            // raw order id and payment type, before any null checks or defaults are applied.
            qryTemp(reqBO);
        }
        // 1、校验入参
        valid(reqBO);

        // 2、查询单据信息
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(reqBO.getOrderId());
        // The order loaded here is reused for the notices after the business call, so titles and
        // amounts in notices show the values stored before this audit.
        FscOrderPO fscOrder = fscOrderMapper.getModelBy(fscOrderPo);
        // 校验状态
        if(!FscBillStatus.TO_BE_APPROVAL.getCode().equals(fscOrder.getOrderState())){
            // Only orders in the to-be-approved state continue; the same error code is reused
            // below for a missing approval right.
            throw new FscBusinessException("191124", "当前付款单不为待审批状态");
        }

        // Counts audit tasks that match this order, the caller's stations and the user id. Zero
        // means the caller holds no pending task on the bill, for example because another approver
        // already handled it.
        Integer count = fscOrderMapper.getOrderAuditCount(reqBO.getOrderId(), reqBO.getStationsList(), reqBO.getUserId());
        if (count == 0){
            // 提交调用，mq刷新当前页面信息
            sendMq(reqBO);
            // The index refresh runs before the throw, so the caller's list page can reload the
            // bill's current state even though the audit is refused.
            throw new FscBusinessException("191124", "您没有该申请单的审批权限,请刷新下页面！");
        }

        FscFinanceDealPayAuditBusiReqBO busiReqBO = new FscFinanceDealPayAuditBusiReqBO();
        // The copy moves same-named properties from the request. The setters that follow run after
        // it, so the stored order's flow, state, amounts and number override any request fields
        // with those names.
        BeanUtils.copyProperties(reqBO, busiReqBO);
        busiReqBO.setOrderFlow(fscOrder.getOrderFlow());
        busiReqBO.setOrderState(fscOrder.getOrderState());
        // Placeholder amounts: dealFinanceInfo replaces both the actual amount and the total
        // charge with the sum of the submitted pay and reduction amounts.
        busiReqBO.setActualAmount(fscOrder.getActualAmount());
        busiReqBO.setTotalCharge(fscOrder.getTotalCharge());
        busiReqBO.setOrderNo(fscOrder.getOrderNo());

        // 3、处理财务信息
        dealFinanceInfo(reqBO, busiReqBO);
        // 若存在付款明细，则为财务复核校验，走后续流程
        if(!CollectionUtils.isEmpty(reqBO.getFscOrderPayItemBOS())){
            // dealFinanceInfo throws on an empty pay-item list, so every request that reaches this
            // point gets this flag set.
            busiReqBO.setIsFinanceAudit(true);
        }

        // 4、调业务处理审批流程动作
        FscFinanceDealPayAuditBusiRspBO busiRspBO = fscFinanceDealPayAuditBusiService.dealFinancePayAudit(busiReqBO);
        // 提交调用，mq刷新当前页面信息
        sendMq(reqBO);

        // "0000" is the success code. On any other code, no release or push happens, but the
        // notices after this block are still attempted.
        if("0000".equals(busiRspBO.getRespCode())){
            // Intermediate approvals return an unfinished flow and skip both branches; only the
            // last step of the flow releases pay info or pushes the bill.
            if(busiRspBO.getFinish()){
                // 审批完成，审批结果为1时释放付款信息，否则发送mq推送单据
                if(reqBO.getAuditResult() == 1){
                    // 释放付款信息
                    FscFinanceReleasePayInfoReqBO releaseReqBO = new FscFinanceReleasePayInfoReqBO();
                    releaseReqBO.setFscOrderId(reqBO.getOrderId());
                    // The release service receives only the order id and looks up everything else
                    // itself.
                    fscFinanceReleasePayInfoAbilityService.dealReleasePayInfo(releaseReqBO);
                }else{
                    FscFinancePushPayBillAbilityReqBO abilityReqBO = new FscFinancePushPayBillAbilityReqBO();
                    // The message body is the JSON of a request that carries only the order id,
                    // sent with the configured topic and tag.
                    abilityReqBO.setFscOrderId(reqBO.getOrderId());
                    // 发送mq推送单据
                    fscPushFinancePayListMqServiceProvider.send(new ProxyMessage(fscPushFinancePayTopic, fscPushFinancePayTag, JSON.toJSONString(abilityReqBO)));
                }
            }
        }
        // Runs whether or not the business call succeeded; sendTodoNotice catches every exception,
        // so a notice failure never changes the audit response.
        sendTodoNotice(reqBO, fscOrder, busiRspBO);
        // A JSON round trip maps the business response onto the ability response by field name.
        // Fields that the target type lacks are dropped.
        return JSONObject.parseObject(JSONObject.toJSONString(busiRspBO), FscFinanceDealPayAuditRspBO.class);
    }

    /***
     * 发送金融共享待办通知
     * @param reqBO
     * @param busiRspBO
     */
    private void sendTodoNotice(FscFinanceDealPayAuditReqBO reqBO, FscOrderPO fscOrderPo, FscFinanceDealPayAuditBusiRspBO busiRspBO) {
        // Computing the order-type label comes first. If it throws (an engineering-flow order with
        // no should-pay rows), the catch below skips every notice, not just the ones that use the
        // label.
        try{
            String orderTypeStr = getOrderTypeStr(fscOrderPo);
            // 通知待办
            todoNotify(reqBO, fscOrderPo);
            // The inbox message to the order creator is sent only when the whole approval flow has
            // finished.
            if(busiRspBO.getFinish()){
                // 站内信通知
                inboxNotify(reqBO, fscOrderPo, orderTypeStr);
            }
            // 委托审批单通知
            sendDelegationNotify(reqBO, busiRspBO, fscOrderPo);
            // The approval-log notice needs caller-supplied notice users and a successful business
            // call; sendApprovalNotice then applies further checks of its own.
            if(!CollectionUtils.isEmpty(reqBO.getNoticeUserInfo()) && "0000".equals(busiRspBO.getRespCode())){
                // 发送审批通知任务信息
                sendApprovalNotice(reqBO, busiRspBO, fscOrderPo, orderTypeStr);
            }
        }catch(Exception e){
            // The error is logged with its stack trace and swallowed, so the audit result already
            // returned by the business service stands.
            log.error("dealPayBillCreate -通知待办失败- error:{}", e.getMessage(), e);
        }

    }

    /**
     * Resolves the human-readable order type used in notice titles. Engineering-service orders
     * take the business type of their first should-pay row from one dictionary. Other orders use a
     * fixed label for one field combination, or else the order-type dictionary. A dictionary miss
     * yields null, which then shows up in the title text.
     */
    private String getOrderTypeStr(FscOrderPO fscOrderPo) {
        String orderTypeStr = "";
        if(FscConstants.OrderFlow.ENGINEERING_SERVICE_PAY.equals(fscOrderPo.getOrderFlow())){
            // 工程服务查询应付单业务类型字典
            List<FscShouldPayPO> fscShouldPayPOList = fscShouldPayMapper.getByFscOrderId(fscOrderPo.getFscOrderId());
            if(CollectionUtils.isEmpty(fscShouldPayPOList)){
                throw new FscBusinessException("198888", "查询应付单信息为空");
            }
            Map<String, String> engTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ENGINEERING_BUSINESS_TYPE");
            // Only the first should-pay row is consulted, even when the order has several.
            orderTypeStr = engTypeMap.get(String.valueOf(fscShouldPayPOList.get(0).getBusinessType()));
        }else {
            Map<String, String> orderTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_TYPE");
            // All four fields must be non-null before being compared with their literal values.
            // The null checks keep the Integer unboxing from throwing; if any field is null, the
            // dictionary branch is taken.
            if (fscOrderPo.getOrderType() != null && fscOrderPo.getOrderType() == 2 && fscOrderPo.getTradeMode() != null && fscOrderPo.getTradeMode() == 2 && fscOrderPo.getOrderSource() != null && fscOrderPo.getOrderSource() == 3 && fscOrderPo.getSettlePlatform() != null && fscOrderPo.getSettlePlatform() == 2) {
                orderTypeStr = "自需采购";
            } else {
                // String concatenation turns a null order type into the key "null", which is then
                // looked up like any other key.
                orderTypeStr = orderTypeMap.get(fscOrderPo.getOrderType() + "");
            }
        }
        return orderTypeStr;
    }

    /***
     * 发送对应待办通知
     * @param reqBO
     * @param fscOrderPo
     */
    private void todoNotify(FscFinanceDealPayAuditReqBO reqBO, FscOrderPO fscOrderPo) {
        // 通知待办
        try {
            // Without an approval-log record there is nothing to update, so the to-do step is
            // skipped and only an info line is logged.
            UocApprovalLogPO uocApprovalLogPO = taskTodoWaitService.listApproval(fscOrderPo.getFscOrderId());
            if (ObjectUtil.isEmpty(uocApprovalLogPO)) {
                log.info("财务共享采购付款申请|发送财务共享采购付款申请审批通知失败: {}", "获取审批流程节点信息为空");
                return;
            }
            // Only the engineering-service and pay flows produce a to-do; orders in any other flow
            // fall through without a to-do call.
            if(FscConstants.OrderFlow.ENGINEERING_SERVICE_PAY.equals(fscOrderPo.getOrderFlow())){
                // 工程服务付款工程服务待办处理
                FscPushEngTodoAbilityServiceReqBO todoAbilityServiceReqBO = new FscPushEngTodoAbilityServiceReqBO();
                // The business code and name are fixed per flow, and the object id is the payment
                // order id, so the to-do service can locate the existing entry for this order.
                todoAbilityServiceReqBO.setBusiCode("1204");
                todoAbilityServiceReqBO.setBusiName("工程服务付款审批");
                todoAbilityServiceReqBO.setObjId(fscOrderPo.getFscOrderId());
                // 待办状态
                todoAbilityServiceReqBO.setOperatorType(TaskWaitDoneEnum.PUSH_TODO_OPERATOR_AUDIT);
                // The caller's auth permission is passed through unchanged so the to-do service
                // can work out who the entry applies to.
                todoAbilityServiceReqBO.setAuthPermission(reqBO.getAuthPermission());
                taskTodoWaitService.dealEngPushTodoHandler(todoAbilityServiceReqBO);
            } else if(FscConstants.OrderFlow.PAY.equals(fscOrderPo.getOrderFlow())) {
                // 财务共享待办处理
                FscPushTodoAbilityServiceReqBO todoFscWaitAbilityReqBO = new FscPushTodoAbilityServiceReqBO();
                // Same shape as the engineering branch, but built as the plain to-do request type
                // and sent through the pay-flow handler.
                todoFscWaitAbilityReqBO.setBusiCode("1311");
                todoFscWaitAbilityReqBO.setBusiName("采购付款审批(财务共享)");
                todoFscWaitAbilityReqBO.setObjId(fscOrderPo.getFscOrderId());
                // 待办状态
                todoFscWaitAbilityReqBO.setOperatorType(TaskWaitDoneEnum.PUSH_TODO_OPERATOR_AUDIT);
                todoFscWaitAbilityReqBO.setAuthPermission(reqBO.getAuthPermission());
                taskTodoWaitService.dealPushTodoHandler(todoFscWaitAbilityReqBO);
            }
        } catch (Exception e) {
            // Only the message is logged, with no stack trace, and nothing is rethrown, so the
            // outer handler in sendTodoNotice never sees to-do failures.
            log.error("退票业财审批|发送财务共享采购审批待办失败: {}", e.getMessage());
        }
    }

    /***
     *  财务共享，站内信通知
     * @param reqBO
     * @param fscOrderPO
     * @param orderTypeStr
     */
    private void inboxNotify(FscFinanceDealPayAuditReqBO reqBO, FscOrderPO fscOrderPO, String orderTypeStr) {
        // The message goes to the order's creator alone. The text is set only when the result
        // equals the PASS or the REFUSE constant; for any other value the notification is sent
        // without body text.
        try {
            FscSendNotificationExtAtomReqBO fscSendNotificationExtAtomReqBO = new FscSendNotificationExtAtomReqBO();
            fscSendNotificationExtAtomReqBO.setUserId(reqBO.getUserId());
            // The title is the order number, a fixed part, the order-type label and a fixed
            // suffix; a null label appears as the text null.
            fscSendNotificationExtAtomReqBO.setTitel(fscOrderPO.getOrderNo() + "付款申请单_"
                     + "_" + orderTypeStr + "_申请待审批");
            fscSendNotificationExtAtomReqBO.setReceiveIds(Collections.singletonList(fscOrderPO.getCreateOperId()));
            if(FscConstants.AuditResultStatus.PASS.equals(reqBO.getAuditResult())){
                fscSendNotificationExtAtomReqBO.setText("【示例公司】您有提交的付款申请单" + fscOrderPO.getOrderNo() + "已通过审批，请及时处理。");
            }
            if(FscConstants.AuditResultStatus.REFUSE.equals(reqBO.getAuditResult())){
                fscSendNotificationExtAtomReqBO.setText("【示例公司】您有提交的付款申请单" + fscOrderPO.getOrderNo() + "被审批驳回。");
            }
            // Failures here are logged by message only and swallowed, so the delegation and
            // approval-log notices that follow still run.
            fscSendNotificationExtAtomService.sendNotification(fscSendNotificationExtAtomReqBO);
        } catch (Exception e) {
            log.error("财务共享采购付款申请|发送财务共享采购付款申请审批通知失败: {}", e.getMessage());
        }
    }

    /**
     * Only the order id and audit result are mandatory here. Pay-item content is checked only when
     * the result is 0; an empty pay-item list is rejected later by dealFinanceInfo.
     */
    private void valid(FscFinanceDealPayAuditReqBO reqBO) {
        if(reqBO.getOrderId() == null){
            throw new FscBusinessException("190000", "入参[fscOrderId]不能为空！");
        }
        if(reqBO.getAuditResult() == null){
            throw new FscBusinessException("198888", "入参[auditResult]不能为空！");
        }
        // The null check above makes this unboxing safe.
        if(reqBO.getAuditResult() == 0){
            validPayItem(reqBO);
        }
    }

    /***
     * 校验付款明细（付款金额必须大于0）及付款方式相关信息
     * @param reqBO
     */
    private void validPayItem(FscFinanceDealPayAuditReqBO reqBO) {
        // An absent or empty list passes this method without error.
        List<FscOrderPayItemBO> fscOrderPayItemBOS = reqBO.getFscOrderPayItemBOS();
        if(CollUtil.isNotEmpty(fscOrderPayItemBOS)) {
            for (FscOrderPayItemBO fscOrderPayItemBO : fscOrderPayItemBOS) {
                // 校验付款金额
                if(fscOrderPayItemBO.getPayAmount() == null){
                    throw new FscBusinessException("198888", "入参[fscOrderPayItemBOS].payAmount不能为空！");
                }
                // compareTo ignores scale, so 0.00 is rejected and 0.01 is accepted.
                if(fscOrderPayItemBO.getPayAmount().compareTo(BigDecimal.ZERO) <= 0){
                    throw new FscBusinessException("198888", "入参[fscOrderPayItemBOS].payAmount不能小于等于0！");
                }
                // 校验付款方式相关信息
                List<FscFinancePayItemBO> financeItemList = fscOrderPayItemBO.getFinanceItemList();
                if(CollUtil.isNotEmpty(financeItemList)){
                    for (FscFinancePayItemBO fscFinancePayItemBO : financeItemList) {
                        // Each field read below is checked only for the pay-method codes that need
                        // it.
                        String financePayMethod = fscFinancePayItemBO.getFinancePayMethod();
                        String itemNo = fscFinancePayItemBO.getItemNo();
                        String payerAccountName = fscFinancePayItemBO.getPayerAccountName();
                        String acceptBillTypeCode = fscFinancePayItemBO.getAcceptBillTypeCode();
                        String acceptBillTypeName = fscFinancePayItemBO.getAcceptBillTypeName();
                        String acceptBillOpenCode = fscFinancePayItemBO.getAcceptBillOpenCode();
                        String acceptBillOpenName = fscFinancePayItemBO.getAcceptBillOpenName();
                        String pledgeNo = fscFinancePayItemBO.getPledgeNo();
                        String financePlatformCode = fscFinancePayItemBO.getFinancePlatformCode();
                        String financePlatformName = fscFinancePayItemBO.getFinancePlatformName();
                        // Codes are matched exactly, and an unrecognised code falls to default
                        // without any checks. Blank means null, empty or only whitespace, as
                        // StrUtil.isBlank defines it. Each error message starts with the item
                        // number.
                        switch (financePayMethod){
                            case "FKFS0001":
                                // 电汇校验付款方账户名称
                                if(reqBO.getPaymentType() != null && reqBO.getPaymentType() == 1 && StrUtil.isBlank(payerAccountName)){
                                    // For this method the payer account name is required only when
                                    // the request's payment type is 1; for other payment types a
                                    // blank name is accepted.
                                    throw new FscBusinessException("198888", String.format("%s付款方账户名称不能为空！",itemNo));
                                }
                                break;
                            case "FKFS0002":
                                // 校验票据类型
                                if(StrUtil.isBlank(acceptBillTypeCode) || StrUtil.isBlank(acceptBillTypeName)){
                                    throw new FscBusinessException("198888", String.format("%s票据类型不能为空！",itemNo));
                                }
                                break;
                            // The strictest method: account name, bill type, opening method and
                            // pledge number are checked in that order, and the first missing one
                            // is reported.
                            case "FKFS0003":
                                // 校验付款方账户名称
                                if(StrUtil.isBlank(payerAccountName)){
                                    throw new FscBusinessException("198888", String.format("%s付款方账户名称不能为空！",itemNo));
                                }
                                // 校验票据类型
                                if(StrUtil.isBlank(acceptBillTypeCode) || StrUtil.isBlank(acceptBillTypeName)){
                                    throw new FscBusinessException("198888", String.format("%s票据类型不能为空！",itemNo));
                                }
                                // 校验开立方式
                                if(StrUtil.isBlank(acceptBillOpenCode) || StrUtil.isBlank(acceptBillOpenName)){
                                    throw new FscBusinessException("198888", String.format("%s开立方式不能为空！",itemNo));
                                }
                                // 校验质押票号
                                if(StrUtil.isBlank(pledgeNo)){
                                    throw new FscBusinessException("198888", String.format("%s质押票号不能为空！",itemNo));
                                }
                                break;
                            // This method and the next share the same check: both the platform
                            // code and the platform name must be present.
                            case "FKFS0004":
                                // 校验供应链金融平台
                                if(StrUtil.isBlank(financePlatformCode) || StrUtil.isBlank(financePlatformName)){
                                    throw new FscBusinessException("198888", String.format("%s供应链金融平台不能为空！",itemNo));
                                }
                                break;
                            case "FKFS0005":
                                // 校验供应链金融平台
                                if(StrUtil.isBlank(financePlatformCode) || StrUtil.isBlank(financePlatformName)){
                                    throw new FscBusinessException("198888", String.format("%s供应链金融平台不能为空！",itemNo));
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        }
    }

    /***
     * 发送审批 mq ,刷新当前页面信息
     * @param reqBO
     */
    private void sendMq(FscFinanceDealPayAuditReqBO reqBO){
        // Pushes the order to the search index directly through the sync ability service, using
        // only the order id; no message producer is used here.
        FscEsSyncComOrderListReqBO syncReqBO = new FscEsSyncComOrderListReqBO();
        syncReqBO.setFscOrderId(reqBO.getOrderId());
        fscEsSyncComOrderListAbilityService.dealOrderToEs(syncReqBO);
    }

    /***
     * 处理财务信息
     * @param reqBO
     * @param busiReqBO
     */
    private void dealFinanceInfo(FscFinanceDealPayAuditReqBO reqBO, FscFinanceDealPayAuditBusiReqBO busiReqBO) {
        // Everything below depends on submitted pay items; an empty list ends in the exception in
        // the else branch.
        if(!CollectionUtils.isEmpty(reqBO.getFscOrderPayItemBOS())){
            // 查询单据信息
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setFscOrderId(reqBO.getOrderId());
            fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);

            // 查询订单的付款方式信息
            FscOrderFinancePO financePO = new FscOrderFinancePO();
            financePO.setFscOrderId(reqBO.getOrderId());
            // The stored payment type of the order is the baseline that the request's payment type
            // is compared against.
            financePO = fscOrderFinanceMapper.getModelBy(financePO);
            // 付款方式为空的单据，都当成主动付款
            if(financePO.getPaymentType() == null){
                // Null payment types on both sides are normalised to initiative before comparing.
                // The request object itself is changed, so the business call and later steps see
                // the defaulted value.
                financePO.setPaymentType(FscConstants.FinancePaymentType.INITIATIVE);
            }
            if(reqBO.getPaymentType() == null){
                reqBO.setPaymentType(FscConstants.FinancePaymentType.INITIATIVE);
            }
            // 如果更改了付款方式，则移除流水信息、票据信息、对应付款计划信息
            if(!financePO.getPaymentType().equals(reqBO.getPaymentType())){
                // On a change, dealPaymentChange lists the ext ids and capital plans to release.
                // The amount diffing below still runs, but the detail-record diffing at the end is
                // skipped.
                dealPaymentChange(reqBO, busiReqBO);
            }

            // 处理付款明细
            // 查询已存在数据
            FscOrderPayItemPO payItemQueryVo = new FscOrderPayItemPO();
            payItemQueryVo.setFscOrderId(reqBO.getOrderId());
            // Stored pay items are keyed by id. Collectors.toMap throws IllegalStateException if
            // two rows share an id. Each matched key is removed in the loop, so the keys left over
            // are the items the caller dropped.
            List<FscOrderPayItemPO> itemPoList = fscOrderPayItemMapper.getList(payItemQueryVo);
            Map<Long, FscOrderPayItemPO> payItemMap = itemPoList.stream().collect(Collectors.toMap(FscOrderPayItemPO::getOrderPayItemId, e -> e));
            // 用于存储需要修改的数据
            List<FscOrderPayItemPO> updOrderPayItemPOS = new ArrayList<>();
            // 待更新付款中金额
            List<FscOrderPayItemPO> updatePayingAmtList = new ArrayList<>();
            // 付款总金额
            BigDecimal totalCharge = BigDecimal.ZERO;

            for (FscOrderPayItemBO payItemBO : reqBO.getFscOrderPayItemBOS()) {
                // 校验金额
                FscFinancePayCheckUtil.checkLocalAmount(payItemBO, busiReqBO.getExchangeRate(), busiReqBO.getCurrency());
                // New pay items cannot be added at this step: every submitted item must carry the
                // id of a stored item of this order.
                if(payItemBO.getOrderPayItemId() == null){
                    throw new FscBusinessException("198888", "入参[fscOrderPayItemBOS.orderPayItemId]不能为空");
                }
                // 根据id 查询原数据
                FscOrderPayItemPO fscOrderPayItemPO =  payItemMap.get(payItemBO.getOrderPayItemId());
                if(fscOrderPayItemPO == null){
                    throw new FscBusinessException("198888", payItemBO.getOrderPayItemId() + "付款明细行不存在！");
                }
                // Totals add the pay amount plus any positive reduction. Example: items (pay 100,
                // reduce 20) and (pay 50, no reduce) give 170, which becomes both the total charge
                // and the actual amount.
                totalCharge = totalCharge.add(payItemBO.getPayAmount());
                if(payItemBO.getReduceAmt() != null && payItemBO.getReduceAmt().compareTo(BigDecimal.ZERO) > 0){
                    totalCharge = totalCharge.add(payItemBO.getReduceAmt());
                }
                // 不删除，最后需要操作剩余的
                payItemMap.remove(payItemBO.getOrderPayItemId());
                // 空值默认置为0
                if(payItemBO.getReduceAmt() == null){
                    // The null reductions are defaulted only after the total above, so a null
                    // contributes nothing either way, and the comparison below can use compareTo
                    // safely.
                    payItemBO.setReduceAmt(BigDecimal.ZERO);
                }
                if(fscOrderPayItemPO.getReduceAmt() == null){
                    fscOrderPayItemPO.setReduceAmt(BigDecimal.ZERO);
                }
                // An item counts as changed when the pay or reduction amount differs in value, or
                // when isReduce is sent and differs. A null isReduce is treated as unchanged.
                if(payItemBO.getPayAmount().compareTo(fscOrderPayItemPO.getPayAmount()) != 0
                        || payItemBO.getReduceAmt().compareTo(fscOrderPayItemPO.getReduceAmt()) != 0
                        || (payItemBO.getIsReduce() != null && !payItemBO.getIsReduce().equals(fscOrderPayItemPO.getIsReduce()))
                ){
                    FscOrderPayItemPO payItemPO = new FscOrderPayItemPO();
                    // The update row is a full copy of the submitted item, not just the changed
                    // fields.
                    BeanUtils.copyProperties(payItemBO, payItemPO);
                    updOrderPayItemPOS.add(payItemPO);

                    // 设置待更新金额
                    FscOrderPayItemPO updatePayingPO = new FscOrderPayItemPO();
                    BeanUtils.copyProperties(payItemBO, updatePayingPO);
                    // 待付款金额变化=付款金额-原付款金额
                    updatePayingPO.setPayAmount(payItemBO.getPayAmount().add(payItemBO.getReduceAmt()).subtract(fscOrderPayItemPO.getPayAmount()).subtract(payItemBO.getReduceAmt()));
                    // The local-currency delta is taken the same way, as new local pay amount
                    // minus stored local pay amount.
                    updatePayingPO.setPayAmountLocal(payItemBO.getPayAmountLocal().subtract(fscOrderPayItemPO.getPayAmountLocal()));
                    updatePayingAmtList.add(updatePayingPO);

                    // The id is set after the row is added to the list; the list holds the same
                    // object, so the stored row is still identified.
                    payItemPO.setOrderPayItemId(payItemBO.getOrderPayItemId());
                }
            }
            busiReqBO.setUpdOrderPayItemPOS(updOrderPayItemPOS);
            // Both amounts are replaced by the computed sum, which overrides the stored order
            // values copied earlier.
            busiReqBO.setTotalCharge(totalCharge);
            busiReqBO.setActualAmount(totalCharge);

            //遍历map对象，删除付款明细
            if(!CollectionUtils.isEmpty(payItemMap)){
                // These are the stored items left in the map after matching, which are to be
                // deleted.
                Set<Long> orderItemIds = payItemMap.keySet();
                busiReqBO.setOrderPayItemIds(orderItemIds);
                // 需要对待付款金额进行操作
                for (Long key : payItemMap.keySet()) {
                    FscOrderPayItemPO payItemPO = payItemMap.get(key);
                    // 明细金额置为 负
                    payItemPO.setPayAmount(payItemPO.getPayAmount().negate());
                    if(payItemPO.getPayAmountLocal() != null){
                        payItemPO.setPayAmountLocal(payItemPO.getPayAmountLocal().negate());
                    }
                    updatePayingAmtList.add(payItemPO);
                }
            }
            // Holds the changed-item deltas followed by the negated deleted items.
            busiReqBO.setUpdatePayingAmtList(updatePayingAmtList);

            // 处理付款信息，只有当付款方式未修改时，才不走删除新增
            if(financePO.getPaymentType().equals(reqBO.getPaymentType())) {
                // 处理付款方式相关信息
                dealPayItemInfo(busiReqBO, itemPoList);
            }
        }
    }

    /***
     * 处理付款信息
     * @param busiReqBO
     * @param poList
     */
    private void dealPayItemInfo(FscFinanceDealPayAuditBusiReqBO busiReqBO, List<FscOrderPayItemPO> poList) {
        // Logs the entire business request at info level.
        log.info("dealPayItemInfo:{}", JSON.toJSONString(busiReqBO));
        String billtypeName = null;
        String extBizBilltype = null;
        // The bill type for new or changed statements and drafts depends on the first stored pay
        // item's should-pay method: pre-pay selects the advance variant, anything else the regular
        // one. The list is never empty here, because every submitted item id had to match a stored
        // row.
        if(FscConstants.PaymentMethod.PRE_PAY.equals(poList.get(0).getShouldPayMethod())){
            billtypeName = FscFundsclaimBillTypeEnum.ADV_PAY_BILL_TYPE_USED_CONTRACT.getDescription();
            extBizBilltype = FscFundsclaimBillTypeEnum.ADV_PAY_BILL_TYPE_USED_CONTRACT.getName();
        }else{
            billtypeName = FscFundsclaimBillTypeEnum.PAY_BILL_TYPE_USED_CONTRACT.getDescription();
            extBizBilltype = FscFundsclaimBillTypeEnum.PAY_BILL_TYPE_USED_CONTRACT.getName();
        }
        // 付款信息
        // 核减信息
        FscFinancePayReducePO reduceQueryVo = new FscFinancePayReducePO();
        reduceQueryVo.setFscOrderId(busiReqBO.getOrderId());
        // Each of the five record kinds below follows the same pattern. Stored rows are loaded
        // into a map by id, and every matched submitted row is removed from it. Whatever remains
        // afterwards is deleted.
        List<FscFinancePayReducePO> reducePOList = fscFinancePayReduceMapper.getList(reduceQueryVo);
        // 原数据 Map
        Map<Long, FscFinancePayReducePO> reduceMap = reducePOList.stream().collect(Collectors.toMap(FscFinancePayReducePO::getReduceId, e -> e));
        List<FscFinancePayReducePO> reduceUpdList = new ArrayList<>();
        List<FscFinancePayReducePO> reduceAddList = new ArrayList<>();
        // 待删除的核减 id
        List<Long> delReduceIds = new ArrayList<>();

        // 银行流水信息bank_statement
        FscFinanceBankStatementPO statementQueryVo = new FscFinanceBankStatementPO();
        statementQueryVo.setFscOrderId(busiReqBO.getOrderId());
        List<FscFinanceBankStatementPO> statementPOList = fscFinanceBankStatementMapper.getList(statementQueryVo);
        // 原数据 Map
        Map<Long, FscFinanceBankStatementPO> bankMap = statementPOList.stream().collect(Collectors.toMap(FscFinanceBankStatementPO::getStatementId, e -> e));
        List<FscFinanceBankStatementPO> bankUpdList = new ArrayList<>();
        // New and updated statements are collected separately from the ids of the statements to
        // delete.
        List<FscFinanceBankStatementPO> bankAddList = new ArrayList<>();
        // 用于生成任务的记录，所需要通知的业务单据外部id
        List<String> bankExtIds = new ArrayList<>();
        // 待删除的流水id
        List<Long> delBankIds = new ArrayList<>();

        FscFinanceDraftInfoPO draftInfoQueryVo = new FscFinanceDraftInfoPO();
        draftInfoQueryVo.setFscOrderId(busiReqBO.getOrderId());
        List<FscFinanceDraftInfoPO> draftPOList = fscFinanceDraftInfoMapper.getList(draftInfoQueryVo);
        // 原数据 Map
        Map<Long, FscFinanceDraftInfoPO> draftMap = draftPOList.stream().collect(Collectors.toMap(FscFinanceDraftInfoPO::getDraftId, e -> e));
        List<FscFinanceDraftInfoPO> draftUpdList = new ArrayList<>();
        List<FscFinanceDraftInfoPO> draftAddList = new ArrayList<>();
        // 用于生成任务的记录，所需要通知的业务单据外部id
        Set<String> draftExtIds = new HashSet<>();
        // Ext ids are split by draft type: receivable drafts go into the earlier set, other types
        // into this one. Both are sets, so duplicates collapse.
        Set<String> supplyExtIds = new HashSet<>();
        // 待删除的票据id
        List<Long> delDraftIds = new ArrayList<>();

        // 资金计划信息
        FscFinanceCapitalPlanPO capitalPlanQueryVo = new FscFinanceCapitalPlanPO();
        capitalPlanQueryVo.setFscOrderId(busiReqBO.getOrderId());
        List<FscFinanceCapitalPlanPO> planList = fscFinanceCapitalPlanMapper.getList(capitalPlanQueryVo);
        // 原数据 Map
        Map<Long, FscFinanceCapitalPlanPO> planMap = planList.stream().collect(Collectors.toMap(FscFinanceCapitalPlanPO::getCaptialId, e -> e));
        List<FscFinanceCapitalPlanPO> planUpdList = new ArrayList<>();
        // New and updated capital plans; plans found under bank statements and under finance pay
        // items are collected in the same lists.
        List<FscFinanceCapitalPlanPO> planAddList = new ArrayList<>();
        // 用于生成任务的记录，所需要通知的资金计划主键
        List<FscFinanceCapitalPlanPO> releasePlanList = new ArrayList<>();
        // 待删除的id
        List<Long> delPlanIds = new ArrayList<>();

        // 付款明细信息
        FscFinancePayItemPO payItemPO = new FscFinancePayItemPO();
        payItemPO.setFscOrderId(busiReqBO.getOrderId());
        // Only the finance pay-item query result is guarded against null before it is mapped.
        List<FscFinancePayItemPO> financeItemList = fscFinancePayItemMapper.getList(payItemPO);
        // 原数据 Map
        Map<Long, FscFinancePayItemPO> financeMap = Maps.newHashMap();
        if(financeItemList != null && !financeItemList.isEmpty()) {
             financeMap = financeItemList.stream().collect(Collectors.toMap(FscFinancePayItemPO::getFinancePayItemId, e -> e));
        }
        List<FscFinancePayItemPO> financeUpdList = new ArrayList<>();
        List<FscFinancePayItemPO> financeAddList = new ArrayList<>();

        // Reads the pay items that the property copy put on the business request; the request's
        // own list is not read again.
        if(busiReqBO.getFscOrderPayItemBOS() != null && !busiReqBO.getFscOrderPayItemBOS().isEmpty()) {
            // 遍历付款明细
            for (FscOrderPayItemBO payItemBO : busiReqBO.getFscOrderPayItemBOS()) {
                // 核减信息
                if (!CollectionUtils.isEmpty(payItemBO.getReduceList())) {
                    for (FscFinancePayReduceBO reduceBO : payItemBO.getReduceList()) {
                        // A reduction without an id is new. It gets a fresh sequence id and is
                        // linked to the order, the should-pay row and the order pay item that
                        // contains it.
                        if(reduceBO.getReduceId() == null){
                            FscFinancePayReducePO reducePO = new FscFinancePayReducePO();
                            BeanUtils.copyProperties(reduceBO, reducePO);
                            reducePO.setReduceId(Sequence.getInstance().nextId());
                            reducePO.setFscOrderId(busiReqBO.getOrderId());
                            reducePO.setShouldPayId(payItemBO.getShouldPayId());
                            reducePO.setOrderPayItemId(payItemBO.getOrderPayItemId());
                            reducePO.setCreateTime(new Date());
                            reduceAddList.add(reducePO);
                        }else{
                            // 存在id，则视为修改
                            FscFinancePayReducePO reducePO = reduceMap.get(reduceBO.getReduceId());
                            // 不删除，最后需要操作剩余的
                            reduceMap.remove(reduceBO.getReduceId());
                            // The key is removed before this check, so an unknown id stops the
                            // whole request with this error.
                            if(reducePO == null){
                                throw new FscBusinessException("198888", reduceBO.getReduceId() + "未查询到核减信息");
                            }
                            // 比较两者数据，有区别则更新
                            if(reduceBO.getReduceAmt().compareTo(reducePO.getReduceAmt()) != 0){
                                FscFinancePayReducePO updatePo = new FscFinancePayReducePO();
                                updatePo.setReduceId(reduceBO.getReduceId());
                                updatePo.setReduceAmt(reduceBO.getReduceAmt());
                                updatePo.setReduceChgAmt(reduceBO.getReduceAmt().subtract(reducePO.getReduceAmt()));
                                reduceUpdList.add(updatePo);
                            }
                        }
                    }
                    // Every call sets the same list objects, so after the loop they hold entries
                    // from every pay item. If no pay item has reductions, these setters never run.
                    busiReqBO.setReduceUpdList(reduceUpdList);
                    busiReqBO.setReduceAddList(reduceAddList);
                }

                if (!CollectionUtils.isEmpty(payItemBO.getSerialList())) {
                    // 流水信息
                    for (FscFinanceBankSerialBO bankSerialBO : payItemBO.getSerialList()) {
                        // A submitted statement counts as existing only when its id is present and
                        // it belongs to the same order pay item as the stored row. Otherwise it is
                        // created as new, and the stored row, never matched, ends up in the delete
                        // list.
                        if (bankSerialBO.getStatementId() != null && bankSerialBO.getOrderPayItemId().equals(bankMap.get(bankSerialBO.getStatementId()).getOrderPayItemId())) {
                            // 根据id查询原数据
                            FscFinanceBankStatementPO bankPO = bankMap.get(bankSerialBO.getStatementId());
                            // 剩余则为删除的
                            bankMap.remove(bankSerialBO.getStatementId());
                            if(bankPO == null){
                                throw new FscBusinessException("198888", bankSerialBO.getStatementId() + "未查询到流水信息！");
                            }
                            // 比较两者数据，有区别则更新
                            if (bankPO.getOccAmt().compareTo(bankSerialBO.getOccAmt()) != 0) {
                                // Only the occupied amount is compared. When it differs, the bill
                                // type is refreshed, and a non-empty ext id is recorded for the
                                // follow-up task.
                                bankPO.setOccAmt(bankSerialBO.getOccAmt());
                                bankPO.setBilltypeName(billtypeName);
                                bankPO.setExtBizBilltype(extBizBilltype);
                                bankUpdList.add(bankPO);
                                // 生成任务，
                                if(!StringUtils.isEmpty(bankPO.getExtId())){
                                    bankExtIds.add(bankPO.getExtId());
                                }
                            }
                        } else {
                            // 不存在id，则视为新增
                            FscFinanceBankStatementPO bankPO = new FscFinanceBankStatementPO();
                            BeanUtils.copyProperties(bankSerialBO, bankPO);
                            // A new statement gets a fresh id, the order id, the creation time,
                            // the bill type and the containing order pay item.
                            bankPO.setStatementId(Sequence.getInstance().nextId());
                            bankPO.setFscOrderId(busiReqBO.getOrderId());
                            bankPO.setCreateTime(new Date());
                            bankPO.setBilltypeName(billtypeName);
                            bankPO.setExtBizBilltype(extBizBilltype);
                            // 设置 付款明细关联主键
                            bankPO.setOrderPayItemId(payItemBO.getOrderPayItemId());
                            // The new id is written back into the submitted statement so that the
                            // capital plans below it link to this statement.
                            bankSerialBO.setStatementId(bankPO.getStatementId());
                            bankAddList.add(bankPO);
                        }

                        if (!CollectionUtils.isEmpty(bankSerialBO.getPlanList())) {
                            for (FscFinancePlanItemBO planItemBO : bankSerialBO.getPlanList()) {
                                // A plan is matched only when its id, plan item code, pay item
                                // number and pay method code all equal the stored plan's. Any
                                // difference creates a new plan and leaves the stored one to be
                                // deleted and released.
                                if (planItemBO.getCaptialId() != null && planItemBO.getPlanItemCode().equals(planMap.get(planItemBO.getCaptialId()).getPlanItemCode())
                                        && planItemBO.getPayItemNo().equals(planMap.get(planItemBO.getCaptialId()).getPayItemNo())
                                        && planItemBO.getPayMethodCode().equals(planMap.get(planItemBO.getCaptialId()).getPayMethodCode())) {
                                    // 根据id查询原数据
                                    FscFinanceCapitalPlanPO planPO = planMap.get(planItemBO.getCaptialId());
                                    // 剩余则为删除的
                                    planMap.remove(planItemBO.getCaptialId());
                                    if(planPO == null){
                                        throw new FscBusinessException("198888", planItemBO.getCaptialId() + "未查询到资金计划信息！");
                                    }
                                    // 比较两者数据，有区别则更新
                                    if (planPO.getOccAmount().compareTo(planItemBO.getOccAmount()) != 0) {
                                        planPO.setOccAmount(planItemBO.getOccAmount());
                                        // A changed plan is both updated and added to the release
                                        // list, so the amount it held can be released.
                                        planUpdList.add(planPO);
                                        // 生成任务
                                        releasePlanList.add(planPO);
                                    }
                                } else {
                                    // 不存在相同数据，则视为新增
                                    FscFinanceCapitalPlanPO planPO = new FscFinanceCapitalPlanPO();
                                    BeanUtils.copyProperties(planItemBO, planPO);
                                    planPO.setCaptialId(Sequence.getInstance().nextId());
                                    planPO.setFscOrderId(busiReqBO.getOrderId());
                                    // A plan created under a statement links to that statement,
                                    // whose id may have just been assigned above.
                                    planPO.setStatementId(bankSerialBO.getStatementId());
                                    planPO.setShouldPayId(payItemBO.getShouldPayId());
                                    planAddList.add(planPO);
                                }
                            }
                            busiReqBO.setPlanAddList(planAddList);
                            busiReqBO.setPlanUpdList(planUpdList);
                        }
                    }

                    // Same shared-list pattern as the reductions: the last call leaves the lists
                    // holding statements from every pay item.
                    busiReqBO.setBankUpdList(bankUpdList);
                    busiReqBO.setBankAddList(bankAddList);
                }

                // 付款明细信息
                if (!CollectionUtils.isEmpty(payItemBO.getFinanceItemList())) {
                    // A finance pay item counts as existing only when its id is present and it
                    // belongs to the same order pay item as the stored row; otherwise it is added
                    // as a new row.
                    for (FscFinancePayItemBO financePayItemBO : payItemBO.getFinanceItemList()) {
                        // 存在明细Id
                        if (financePayItemBO.getFinancePayItemId() != null && financePayItemBO.getOrderPayItemId().equals(financeMap.get(financePayItemBO.getFinancePayItemId()).getOrderPayItemId())) {
                            FscFinancePayItemPO financePayItemPO = financeMap.get(financePayItemBO.getFinancePayItemId());
                            // 不删除，最后需要操作剩余的
                            financeMap.remove(financePayItemBO.getFinancePayItemId());
                            if (financePayItemPO == null) {
                                throw new FscBusinessException("198888", financePayItemBO.getFinancePayItemId() + "未查询到付款信息数据");
                            }
                            // 修改，直接封装
                            FscFinancePayItemPO updatePO = new FscFinancePayItemPO();
                            // Every matched finance item is updated from a full copy of the
                            // submitted data, whether or not any field differs.
                            BeanUtils.copyProperties(financePayItemBO, updatePO);
                            updatePO.setFinancePayItemId(financePayItemBO.getFinancePayItemId());
                            financeUpdList.add(updatePO);
                        } else {
                            // 新增数据
                            FscFinancePayItemPO financePayItemPO = new FscFinancePayItemPO();
                            BeanUtils.copyProperties(financePayItemBO, financePayItemPO);
                            // A new finance item is linked to its should-pay row, order pay item
                            // and order.
                            financePayItemPO.setFinancePayItemId(Sequence.getInstance().nextId());
                            financePayItemPO.setShouldPayId(payItemBO.getShouldPayId());
                            financePayItemPO.setOrderPayItemId(payItemBO.getOrderPayItemId());
                            financePayItemPO.setFscOrderId(busiReqBO.getOrderId());
                            // 设置付款明细Id，之后放入流水与票据中使用
                            financePayItemBO.setFinancePayItemId(financePayItemPO.getFinancePayItemId());
                            financeAddList.add(financePayItemPO);
                        }

                        // 票据信息
                        if (!CollectionUtils.isEmpty(financePayItemBO.getDraftList())) {
                            for (FscFinanceDraftInfoBO draftInfoBO : financePayItemBO.getDraftList()) {
                                // A draft is matched by id and by its finance pay-item id against
                                // the stored row; otherwise it is created as new.
                                if (draftInfoBO.getDraftId() != null && draftInfoBO.getFinancePayItemId().equals(draftMap.get(draftInfoBO.getDraftId()).getFinancePayItemId())) {
                                    FscFinanceDraftInfoPO draftInfoPO = draftMap.get(draftInfoBO.getDraftId());
                                    if (draftInfoPO == null) {
                                        throw new FscBusinessException("198888", draftInfoBO.getDraftId() + "未获取到票据信息！");
                                    }
                                    // 不删除，最后需要操作剩余的
                                    draftMap.remove(draftInfoPO.getDraftId());
                                    // 比较两者数据，有区别则更新
                                    if (draftInfoPO.getOccAmt().compareTo(draftInfoBO.getOccAmt()) != 0) {
                                        // Only the occupied amount decides whether a draft
                                        // changes. The local amount and bill type are refreshed
                                        // with it, and a non-empty ext id is recorded only for the
                                        // receivable-draft and receivable-supply types.
                                        draftInfoPO.setOccAmt(draftInfoBO.getOccAmt());
                                        draftInfoPO.setOccAmtLocal(draftInfoBO.getOccAmtLocal());
                                        draftInfoPO.setExtbilltypeName(billtypeName);
                                        draftInfoPO.setExtBizBilltype(extBizBilltype);
                                        draftUpdList.add(draftInfoPO);
                                        // 生成任务，按票据类型分别记录外部id
                                        if(!StringUtils.isEmpty(draftInfoPO.getExtId()) && FscConstants.FinanceDraftType.RECEIVABLE_DRAFT.equals(draftInfoPO.getDraftType())){
                                            draftExtIds.add(draftInfoPO.getExtId());
                                        }else if(!StringUtils.isEmpty(draftInfoPO.getExtId()) && FscConstants.FinanceDraftType.RECEIVABLE_SUPPLY.equals(draftInfoPO.getDraftType())){
                                            supplyExtIds.add(draftInfoPO.getExtId());
                                        }
                                    }
                                } else {
                                    FscFinanceDraftInfoPO draftInfoPO = new FscFinanceDraftInfoPO();
                                    BeanUtils.copyProperties(draftInfoBO, draftInfoPO);
                                    // A new draft is linked to the finance pay item that contains
                                    // it, whose id may have been assigned just above.
                                    draftInfoPO.setDraftId(Sequence.getInstance().nextId());
                                    draftInfoPO.setFinancePayItemId(financePayItemBO.getFinancePayItemId());
                                    draftInfoPO.setFscOrderId(busiReqBO.getOrderId());
                                    draftInfoPO.setCreateTime(new Date());
                                    draftInfoPO.setExtbilltypeName(billtypeName);
                                    draftInfoPO.setExtBizBilltype(extBizBilltype);
                                    draftAddList.add(draftInfoPO);
                                }
                            }
                            busiReqBO.setDraftUpdList(draftUpdList);
                            busiReqBO.setDraftAddList(draftAddList);
                        }

                        // 资金计划信息
                        if (!CollectionUtils.isEmpty(financePayItemBO.getPlanList())) {
                            for (FscFinancePlanItemBO planItemBO : financePayItemBO.getPlanList()) {
                                // Plans under finance items use the same four-field match as plans
                                // under statements, against the same map, so a plan can be claimed
                                // from only one place.
                                if (planItemBO.getCaptialId() != null && planItemBO.getPlanItemCode().equals(planMap.get(planItemBO.getCaptialId()).getPlanItemCode())
                                        && planItemBO.getPayItemNo().equals(planMap.get(planItemBO.getCaptialId()).getPayItemNo())
                                        && planItemBO.getPayMethodCode().equals(planMap.get(planItemBO.getCaptialId()).getPayMethodCode())) {
                                    // 根据id查询原数据
                                    FscFinanceCapitalPlanPO planPO = planMap.get(planItemBO.getCaptialId());
                                    // 剩余则为删除的
                                    planMap.remove(planItemBO.getCaptialId());
                                    if(planPO == null){
                                        throw new FscBusinessException("198888", planItemBO.getCaptialId() + "未查询到资金计划信息！");
                                    }
                                    // 比较两者数据，有区别则更新
                                    if (planPO.getOccAmount().compareTo(planItemBO.getOccAmount()) != 0) {
                                        planPO.setOccAmount(planItemBO.getOccAmount());
                                        planUpdList.add(planPO);
                                        // 生成任务
                                        releasePlanList.add(planPO);
                                    }
                                } else {
                                    // 不存在相同数据，则视为新增
                                    FscFinanceCapitalPlanPO planPO = new FscFinanceCapitalPlanPO();
                                    BeanUtils.copyProperties(planItemBO, planPO);
                                    planPO.setCaptialId(Sequence.getInstance().nextId());
                                    planPO.setFscOrderId(busiReqBO.getOrderId());
                                    planPO.setShouldPayId(payItemBO.getShouldPayId());
                                    // Unlike plans under statements, these link to the finance pay
                                    // item, not to a statement.
                                    planPO.setFinancePayItemId(financePayItemBO.getFinancePayItemId());
                                    planAddList.add(planPO);
                                }
                            }
                            busiReqBO.setPlanAddList(planAddList);
                            busiReqBO.setPlanUpdList(planUpdList);
                        }
                    }

                    // Same shared-list pattern: the final value holds finance items from all pay
                    // items.
                    busiReqBO.setFinanceAddList(financeAddList);
                    busiReqBO.setFinanceUpdList(financeUpdList);
                }
            }

            // 遍历剩余的资金计划，即为删除的
            if(!CollectionUtils.isEmpty(planMap)) {
                // Every plan that no submitted entry claimed is deleted, and its amount is
                // released.
                for(Long planId : planMap.keySet()){
                    FscFinanceCapitalPlanPO planPO = planMap.get(planId);
                    // 将对应的资金计划释放掉
                    releasePlanList.add(planPO);
                    delPlanIds.add(planPO.getCaptialId());
                }
            }

            // 遍历剩余的票据，即为删除的
            if(!CollectionUtils.isEmpty(draftMap)) {
                // Leftover drafts are deleted. Receivable drafts add their ext id to the draft
                // set; every other type goes into the supply set. The update path above records
                // only the two named types.
                for(Long draftId : draftMap.keySet()){
                    FscFinanceDraftInfoPO draftInfoPO = draftMap.get(draftId);
                    // 生成任务
                    if(!StringUtils.isEmpty(draftInfoPO.getExtId())){
                        if(FscConstants.FinanceDraftType.RECEIVABLE_DRAFT.equals(draftInfoPO.getDraftType())){
                            draftExtIds.add(draftInfoPO.getExtId());
                        }else{
                            supplyExtIds.add(draftInfoPO.getExtId());
                        }
                    }
                    delDraftIds.add(draftId);
                }
            }

            // 遍历剩余的核减，即为删除的
            if(!CollectionUtils.isEmpty(reduceMap)) {
                // Leftover reductions are simply deleted; no ext ids or releases are involved.
                delReduceIds.addAll(reduceMap.keySet());
            }

            // 遍历剩余的付款明细，即为删除的
            if(!CollectionUtils.isEmpty(financeMap)) {
                // The delete set is assigned only when leftovers exist; otherwise the field keeps
                // whatever it already held.
                Set<Long> delFinanceItemIds = financeMap.keySet();
                busiReqBO.setDelFinanceItemIds(delFinanceItemIds);
            }

            // 遍历剩余流水，即为删除的
            if(!CollectionUtils.isEmpty(bankMap)) {
                // Leftover statements are deleted, and their non-empty ext ids join those of the
                // changed statements.
                for(Long bankId : bankMap.keySet()){
                    FscFinanceBankStatementPO statementPO = bankMap.get(bankId);
                    // 生成任务
                    if(!StringUtils.isEmpty(statementPO.getExtId())){
                        bankExtIds.add(statementPO.getExtId());
                    }
                    delBankIds.add(bankId);
                }
            }
            // 设置要删除的数据
            busiReqBO.setBankExtIds(bankExtIds);
            // These are set unconditionally. Because this method runs only when the payment type
            // is unchanged, they never overwrite the values dealPaymentChange sets.
            busiReqBO.setDraftExtIds(draftExtIds);
            // 用于生成任务的记录，所需要通知的资金计划主键
            busiReqBO.setReleasePlanList(releasePlanList);
            busiReqBO.setDelDraftIds(delDraftIds);
            busiReqBO.setDelPlanIds(delPlanIds);
            busiReqBO.setDelBankIds(delBankIds);
            busiReqBO.setDelReduceIds(delReduceIds);
            busiReqBO.setSupplyExtIds(supplyExtIds);

            // After translation, the business request carries only the derived lists, not the raw
            // pay-item tree.
            busiReqBO.setFscOrderPayItemBOS(null);
        }else{
            // A payment request cannot be audited without pay items.
            throw new FscBusinessException("198888", "付款信息不能为空");
        }
    }


    /***
     * 处理付款方式被更改
     * @param reqBO
     * @param busiReqBO
     */
    private void dealPaymentChange(FscFinanceDealPayAuditReqBO reqBO, FscFinanceDealPayAuditBusiReqBO busiReqBO) {
        // 设置待释放的资金计划
        FscFinanceCapitalPlanPO planQueryVo = new FscFinanceCapitalPlanPO();
        planQueryVo.setFscOrderId(reqBO.getOrderId());
        // Every capital plan of the order is released when the payment type changes, whichever way
        // it changes.
        List<FscFinanceCapitalPlanPO> releasePlanList = fscFinanceCapitalPlanMapper.getList(planQueryVo);

        // If the new type is initiative, the stored type was something else, so the distinct
        // bank-statement ext ids are collected. Otherwise the draft ext ids are collected, split
        // by draft type.
        if(reqBO.getPaymentType().equals(FscConstants.FinancePaymentType.INITIATIVE)){
            // 更改之前为委托，查询流水
            FscFinanceBankStatementPO bankQueryVo = new FscFinanceBankStatementPO();
            bankQueryVo.setFscOrderId(reqBO.getOrderId());
            List<String> bankExtIds = fscFinanceBankStatementMapper.getDistinctExtIds(bankQueryVo);
            busiReqBO.setBankExtIds(bankExtIds);
        }else{
            // 更改之前为主动，查询票据
            FscFinanceDraftInfoPO draftInfoQueryVo = new FscFinanceDraftInfoPO();
            draftInfoQueryVo.setFscOrderId(reqBO.getOrderId());
            List<FscFinanceDraftInfoPO> draftList = fscFinanceDraftInfoMapper.getDistinctExtIdList(draftInfoQueryVo);
            Set<String> draftExtIds = new HashSet<>();
            Set<String> supplyExtIds = new HashSet<>();
            for(FscFinanceDraftInfoPO draftInfoPO : draftList){
                // Receivable drafts go into the draft set; every other type goes into the supply
                // set.
                if(FscConstants.FinanceDraftType.RECEIVABLE_DRAFT.equals(draftInfoPO.getDraftType())){
                    draftExtIds.add(draftInfoPO.getExtId());
                }else {
                    supplyExtIds.add(draftInfoPO.getExtId());
                }
            }
            busiReqBO.setDraftExtIds(draftExtIds);
            busiReqBO.setSupplyExtIds(supplyExtIds);
        }
        busiReqBO.setReleasePlanList(releasePlanList);
        // Flags the change for the business service. Because dealPayItemInfo is skipped in this
        // case, these lists are the only release data sent.
        busiReqBO.setIsChange(true);
    }

    /***
     * 查询临时保存，转到业务表使用
     * @param reqBO
     */
    private void qryTemp(FscFinanceDealPayAuditReqBO reqBO) {
        FscFinancePayTempQryAtomReqBO atomReqBO = new FscFinancePayTempQryAtomReqBO();
        atomReqBO.setTempId(reqBO.getTempId());
        atomReqBO.setFscOrderId(reqBO.getOrderId());
        atomReqBO.setPaymentType(reqBO.getPaymentType());
        // The payment type is passed as received and may still be null, because the defaulting in
        // dealFinanceInfo happens later.
        FscFinancePayTempQryAtomRspBO atomRspBO = fscFinancePayTempQryAtomService.qryPayTemp(atomReqBO);
        // A non-success code aborts the audit and keeps the query's own response code.
        if(!"0000".equals(atomRspBO.getRespCode())){
            throw new FscBusinessException(atomRspBO.getRespCode(), "查询付款临时信息失败：" + atomRspBO.getRespDesc());
        }
        // 临时数据的四级/五级字段 Id与名称与实际的不同，转下
        atomRspBO.getFscOrderPayItemBOS().forEach(fscOrderPayItemBO -> {
            // 其实就是源单id
            fscOrderPayItemBO.setObjectId(fscOrderPayItemBO.getOrderId());
            // The temp rows keep these values in generic extension fields: ext4 becomes the panel
            // point code, ext5 its name, and the order id becomes the object id.
            fscOrderPayItemBO.setPanelPointCode(fscOrderPayItemBO.getExt4());
            fscOrderPayItemBO.setPanelPointName(fscOrderPayItemBO.getExt5());
        });
        // Replaces any pay items sent with the request, so the temp data alone drives validation
        // and diffing.
        reqBO.setFscOrderPayItemBOS(atomRspBO.getFscOrderPayItemBOS());
    }

    /***
     * 发送同步提示
     * @param reqBO
     * @param busiRspBO
     * @param fscOrderPo
     */
    private void sendDelegationNotify(FscFinanceDealPayAuditReqBO reqBO, FscFinanceDealPayAuditBusiRspBO busiRspBO, FscOrderPO fscOrderPo) {
        // 发送同步提示
        if(!CollectionUtils.isEmpty(busiRspBO.getNoticeOrderIds())) {
            // One sync notification is sent per notice order id returned by the business service,
            // typed by the order's flow.
            for( Long noticeOrderId : busiRspBO.getNoticeOrderIds()){
                FscSyncSendNotificationReqBO  fscSyncSendNotificationReqBO = new FscSyncSendNotificationReqBO();
                fscSyncSendNotificationReqBO.setUserId(reqBO.getUserId());
                fscSyncSendNotificationReqBO.setObjId(noticeOrderId);
                if(FscConstants.OrderFlow.ENGINEERING_SERVICE_PAY.equals(fscOrderPo.getOrderFlow())){
                    fscSyncSendNotificationReqBO.setNotificationType(FscConstants.FSC_NOTIFICATION_TYPE.ENGINEERING_PAY);
                }else{
                    fscSyncSendNotificationReqBO.setNotificationType(FscConstants.FSC_NOTIFICATION_TYPE.FINANCE_PAY);
                }
                fscSyncSendNotificationService.syncSendNotification(fscSyncSendNotificationReqBO);
            }
        }

        // The entrust notification is sent only when the business service returned audit notices.
        // The entrust type is a fixed number chosen by flow.
        if(!CollectionUtils.isEmpty(busiRspBO.getAuditNoticeList())){
            // 委托审批单通知
            FscSyncEntrustNotificationAbilityReqBO fscSyncEntrustNotificationAbilityReqBO = new FscSyncEntrustNotificationAbilityReqBO();
            if(FscConstants.OrderFlow.ENGINEERING_SERVICE_PAY.equals(fscOrderPo.getOrderFlow())) {
                fscSyncEntrustNotificationAbilityReqBO.setApproveEntrustType(10);
            }else{
                fscSyncEntrustNotificationAbilityReqBO.setApproveEntrustType(15);
            }
            fscSyncEntrustNotificationAbilityReqBO.setAuditNoticeList(busiRspBO.getAuditNoticeList());
            fscSyncEntrustNotificationAbilityService.syncEntrustNotification(fscSyncEntrustNotificationAbilityReqBO);
        }
    }

    /***
     * 记录审批通知日志
     * @param reqBO
     * @param busiRspBO
     * @param fscOrderPO
     */
    private void sendApprovalNotice(FscFinanceDealPayAuditReqBO reqBO, FscFinanceDealPayAuditBusiRspBO busiRspBO, FscOrderPO fscOrderPO, String orderTypeStr) {
        // Requires notice users, an object code, at least one audit notice and a non-blank task id
        // on the first notice; only that first task id is logged.
        if(!CollectionUtils.isEmpty(reqBO.getNoticeUserInfo()) && !StringUtils.isEmpty(reqBO.getObjCode()) &&  !CollectionUtils.isEmpty(busiRspBO.getAuditNoticeList()) && !StringUtils.isEmpty(busiRspBO.getAuditNoticeList().get(0).getTaskId())){
            FscAddApproveNoticeLogBusiReqBO noticeLogReqBO = new FscAddApproveNoticeLogBusiReqBO();
            String title = "";
            String text = "";
            // A result of 0 is worded as approval, and any other value, including null, as
            // rejection.
            if(reqBO.getAuditResult() != null && reqBO.getAuditResult() == 0){
                // The stored total charge is rounded half-up to two places, so 1234.565 shows as
                // 1234.57; a null total charge would throw here.
                title = fscOrderPO.getOrderNo() + "付款申请单_" + orderTypeStr + "_" + fscOrderPO.getTotalCharge().setScale(2, RoundingMode.HALF_UP) + "审批通过";
                text = "【示例公司】付款申请单" + fscOrderPO.getOrderNo() + "当前节点已通过审批。";
            }else {
                title = fscOrderPO.getOrderNo() + "付款申请单_" + orderTypeStr + "_" + fscOrderPO.getTotalCharge().setScale(2, RoundingMode.HALF_UP) + "审批驳回";
                text = "【示例公司】付款申请单" + fscOrderPO.getOrderNo() + "当前节点被审批驳回。";
            }
// 跳转链接信息
            String noticeUrl = getDetailUrl(fscOrderPO);
            // getDetailUrl either returns a non-empty path or throws, so the text is always
            // wrapped in a link built from the configured base address and that path.
            if (!StringUtils.isEmpty(noticeUrl)) {
                text = "<a href=\"" + jumpUrl + noticeUrl + "\">" + text + "</a>";
            }
            noticeLogReqBO.setText(text);
            noticeLogReqBO.setTitel(title);
            noticeLogReqBO.setUserId(reqBO.getUserId());
            // The name and user name come from the request and identify the approver in the log
            // entry.
            noticeLogReqBO.setName(reqBO.getName());
            noticeLogReqBO.setUsername(reqBO.getUserName());
            // 任务id
            noticeLogReqBO.setTaskId(busiRspBO.getAuditNoticeList().get(0).getTaskId());
            noticeLogReqBO.setNoticeUserInfo(reqBO.getNoticeUserInfo());
            fscAddApproveNoticeLogBusiService.addApproveNoticeLog(noticeLogReqBO);
        }
    }

    /**
     * Builds the front-end detail path from the first should-pay row of the order and throws when
     * the order has no such rows.
     */
    private String getDetailUrl(FscOrderPO orderPO) {

        List<FscShouldPayPO> fscShouldPayPOList = fscShouldPayMapper.getByFscOrderId(orderPO.getFscOrderId());
        if (CollUtil.isEmpty(fscShouldPayPOList)) {
            throw new FscBusinessException("198888", "查询付款明细失败");
        }
        FscShouldPayPO fscShouldPayPO = fscShouldPayPOList.get(0);
        // The show type is always "1" for links built here.
        String showType = "1";
        Long orderId = fscShouldPayPO.getOrderId();
        String contractName = fscShouldPayPO.getContractName();
        String funcAccountName = fscShouldPayPO.getFuncAccountName();
        Long settleId = fscShouldPayPO.getSettleId();

        // Values are appended as they are, so a null id, contract name or account name appears as
        // the text null in the link.
        return "/#/index/payApplyDetails?id=" + orderPO.getFscOrderId()
                + "&orderId=" + orderId + "&contractName="
                + contractName + "&funcAccountName=" + funcAccountName + "&showType=" + showType + "&settleId=" + settleId;
    }
}
