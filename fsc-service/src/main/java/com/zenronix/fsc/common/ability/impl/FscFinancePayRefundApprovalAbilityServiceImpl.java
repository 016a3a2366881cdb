package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.dyc.base.utils.JUtil;
import com.zenronix.fsc.bo.FscFinancePlanItemBO;
import com.zenronix.fsc.busibase.atom.api.FscSendNotificationExtAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscSendNotificationExtAtomReqBO;
import com.zenronix.fsc.busibase.busi.api.FscAddApproveNoticeLogBusiService;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscAddApproveNoticeLogBusiReqBO;
import com.zenronix.fsc.common.ability.api.FscBusinessPendingTodoAbilityService;
import com.zenronix.fsc.common.ability.api.FscComRefundSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscFinancePayRefundApprovalAbilityService;
import com.zenronix.fsc.common.ability.api.FscPushTodoAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncEntrustNotificationAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncSendNotificationService;
import com.zenronix.fsc.common.ability.bo.FscComRefundSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscFinancePayRefundApprovalAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscFinancePayRefundApprovalAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscFinancePayRefundApprovalReqBankStatementAbilityBO;
import com.zenronix.fsc.common.ability.bo.FscFinancePayRefundApprovalReqDraftInfoAbilityBO;
import com.zenronix.fsc.common.ability.bo.FscPushTodoAbilityServiceReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushTodoAbilityServiceRspBO;
import com.zenronix.fsc.common.ability.bo.FscSyncEntrustNotificationAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncSendNotificationReqBO;
import com.zenronix.fsc.common.ability.bo.FscTodoBusinessWaitDoneDealReqBo;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushRefundPayAbilityReqBO;
import com.zenronix.fsc.common.busi.api.FscFinancePayRefundApprovalBusiService;
import com.zenronix.fsc.common.busi.bo.FscFinancePayRefundApprovalBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscFinancePayRefundApprovalBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscFinanceBankStatementTempMapper;
import com.zenronix.fsc.dao.FscFinanceCapitalPlanTempMapper;
import com.zenronix.fsc.dao.FscFinanceDraftInfoTempMapper;
import com.zenronix.fsc.dao.FscFinanceRefundItemMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscPayRefundDetailMapper;
import com.zenronix.fsc.dao.FscPayShouldRefundMapper;
import com.zenronix.fsc.dao.FscRefundFinanceMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.task.enums.TaskWaitDoneEnum;
import com.zenronix.fsc.pay.task.service.TaskTodoWaitService;
import com.zenronix.fsc.po.FscFinanceBankStatementTempPO;
import com.zenronix.fsc.po.FscFinanceCapitalPlanTempPO;
import com.zenronix.fsc.po.FscFinanceDraftInfoTempPO;
import com.zenronix.fsc.po.FscFinanceRefundItemPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscPayRefundDetailPO;
import com.zenronix.fsc.po.FscPayShouldRefundPO;
import com.zenronix.fsc.po.FscRefundFinancePO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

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
 * Served as a REST controller whose request mapping is built from the service interface's fully
 * qualified name. It has no state of its own beyond the injected mappers, services and
 * configuration values, so every call works only on its request and on what it reads from the
 * database.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscFinancePayRefundApprovalAbilityService")
public class FscFinancePayRefundApprovalAbilityServiceImpl implements FscFinancePayRefundApprovalAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscFinancePayRefundApprovalAbilityServiceImpl.class);

    @Autowired
    private FscRefundFinanceMapper fscRefundFinanceMapper;

    @Autowired
    private FscFinanceRefundItemMapper fscFinanceRefundItemMapper;

    @Autowired
    private FscFinanceDraftInfoTempMapper fscFinanceDraftInfoTempMapper;

    @Autowired
    private FscFinanceBankStatementTempMapper fscFinanceBankStatementTempMapper;

    @Autowired
    private FscFinanceCapitalPlanTempMapper fscFinanceCapitalPlanTempMapper;
    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;

    @Autowired
    private FscFinancePayRefundApprovalBusiService fscFinancePayRefundApprovalBusiService;
    @Autowired
    private FscComRefundSyncAbilityService fscComRefundSyncAbilityService;
    /**
     * The topic and tag for refund-payment messages come from configuration. When the property is
     * absent, each falls back to a default string equal to its own property key.
     */
    @Value("${es.FSC_PUSH_FINANCE_REFUND_PAY_TOPIC:FSC_PUSH_FINANCE_REFUND_PAY_TOPIC}")
    private String fscPushFinanceRefundPayTopic;
    @Value("${es.FSC_PUSH_FINANCE_REFUND_PAY_TAG:FSC_PUSH_FINANCE_REFUND_PAY_TAG}")
    private String fscPushFinanceRefundPayTag;
    /**
     * Publishes one message per approved refund id in the main loop. The bean is selected by name
     * because the type alone could match other producers.
     */
    @Resource(name = "fscPushFinanceRefundPayListMqServiceProvider")
    private ProxyMessageProducer fscPushFinanceRefundPayListMqServiceProvider;
    @Autowired
    private FscSendNotificationExtAtomService fscSendNotificationExtAtomService;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    @Autowired
    private TaskTodoWaitService taskTodoWaitService;

    @Autowired
    private FscSyncSendNotificationService fscSyncSendNotificationService;
    @Autowired
    private FscSyncEntrustNotificationAbilityService fscSyncEntrustNotificationAbilityService;
    @Autowired
    private FscPushTodoAbilityService fscPushTodoAbilityService;
    @Autowired
    private FscBusinessPendingTodoAbilityService fscBusinessPendingTodoAbilityService;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @Autowired
    private FscAddApproveNoticeLogBusiService fscAddApproveNoticeLogBusiService;
    /**
     * Base address placed in front of the relative detail path when the approval notice text is
     * wrapped in a link.
     */
    @Value("${APPROVE_ENTRUST_NOTICE_JUMP_URL_IP:http://172.20.175.3}")
    private String jumpUrl;
    @Autowired
    private FscPayRefundDetailMapper fscPayRefundDetailMapper;
    @Autowired
    private FscPayShouldRefundMapper fscPayShouldRefundMapper;


    /**
     * 处理财务共享退款审批
     *
     * @param reqBO
     * @return
     */
    @PostMapping("dealFinancePayRefundApproval")
    @Override
    public FscFinancePayRefundApprovalAbilityRspBO dealFinancePayRefundApproval(@RequestBody FscFinancePayRefundApprovalAbilityReqBO reqBO) {
        // The success code is set on this response only after every refund id has been processed.
        // An early return instead hands back a converted copy of the business service's failure
        // response.
        FscFinancePayRefundApprovalAbilityRspBO rspBO = new FscFinancePayRefundApprovalAbilityRspBO();
        // 1.校验入参
        verifyParam(reqBO);
        // 2.循环单个处理
        for (Long thisRefundId : reqBO.getRefundIds()) {
            // 3.审批权限校验
            approvalAuthVerify(thisRefundId, reqBO);
            // 4.校验单个refundId下各入参
            thisRefundVerifyParam(thisRefundId, reqBO);
            // 5.单个处理审批单逻辑
            FscFinancePayRefundApprovalBusiReqBO fscFinancePayRefundApprovalBusiReqBO = JUtil.js(reqBO, FscFinancePayRefundApprovalBusiReqBO.class);
            // The business request is built from the whole ability request, so it carries every
            // list in that request. It is then given this single refund id, so the business layer
            // handles one refund per call.
            fscFinancePayRefundApprovalBusiReqBO.setRefundId(thisRefundId);
            FscFinancePayRefundApprovalBusiRspBO fscFinancePayRefundApprovalBusiRspBO = fscFinancePayRefundApprovalBusiService.dealFinancePayRefundApproval(fscFinancePayRefundApprovalBusiReqBO);
            // The batch is not atomic at this level. Refunds earlier in the list have already been
            // approved, messaged and notified, and later ids are never attempted. Exceptions
            // thrown by the validation steps likewise escape the method partway through the loop.
            if (!"0000".equals(fscFinancePayRefundApprovalBusiRspBO.getRespCode())) {
                return JUtil.js(fscFinancePayRefundApprovalBusiRspBO, FscFinancePayRefundApprovalAbilityRspBO.class);
            }
            // 6.审批通过 推送退款付款消息
            if (!CollectionUtils.isEmpty(fscFinancePayRefundApprovalBusiRspBO.getRefundIds())) {
                // The ids published here are those returned by the business response, which may
                // differ from thisRefundId. An empty or null list means nothing is published for
                // this refund.
                for (Long refundId : fscFinancePayRefundApprovalBusiRspBO.getRefundIds()) {
                    FscFinancePushRefundPayAbilityReqBO abilityReqBO = new FscFinancePushRefundPayAbilityReqBO();
                    abilityReqBO.setRefundId(refundId);
                    // The message body is the JSON of a request object that holds only the refund
                    // id, so consumers must load any other data themselves.
                    fscPushFinanceRefundPayListMqServiceProvider.send(new ProxyMessage(fscPushFinanceRefundPayTopic, fscPushFinanceRefundPayTag, JSONObject.toJSONString(abilityReqBO)));
                }
            }
            // 7.只同步es（保证待办信息方可查询到）
            syncEs(thisRefundId);
            // 8.通知、待办
            sendTodoNotice(reqBO, thisRefundId, fscFinancePayRefundApprovalBusiRspBO);
        }
        // Reached only when every refund passed permission, validation and the business call.
        // Notice failures are swallowed, so they never change this result.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 非任务流的退款单审批和驳回会发送新的待办
     * 处理共享 提交退款申请审核单节点非任务流发送待办
     *
     * @param reqBO
     * @param refundId
     * @param rspBO
     */
    private void sendTodoNotice(FscFinancePayRefundApprovalAbilityReqBO reqBO, Long refundId, FscFinancePayRefundApprovalBusiRspBO rspBO) {
        // Every exception from the notice steps is caught and logged here, so a notification
        // problem never fails an approval that has already been applied. It does skip the steps
        // that follow it within this method, though.
        try {
            FscOrderRefundPO fscOrderRefundPO = new FscOrderRefundPO();
            fscOrderRefundPO.setRefundId(refundId);
            fscOrderRefundPO = fscOrderRefundMapper.getModelBy(fscOrderRefundPO);
            // 1.审批完成 消息通知
            if (rspBO.isFinish()) {
                // Only a finished approval triggers the inbox message. Intermediate approval nodes
                // skip it but still go through the steps below.
                inboxNotify(reqBO, fscOrderRefundPO);
            }

            // 2.通知待办
            todoNotify(fscOrderRefundPO);

            // 3.委托通知
            sendDelegationNotify(reqBO, rspBO);

            // 4.处理待办
            dealWaitDone(reqBO, refundId);

            // 5.申请审批通知
            if (!CollectionUtils.isEmpty(reqBO.getNoticeUserInfo()) && "0000".equals(rspBO.getRespCode())) {
                // The response code check always holds at this point, because the main loop
                // returns before calling this method whenever the code is not "0000". The notice
                // list is checked again inside sendApprovalNotice.
                sendApprovalNotice(reqBO, rspBO, refundId);
            }
        } catch (Exception e) {
            // Only the exception message is logged, not the stack trace, and the refund id is not
            // included.
            log.error("dealPayBillCreate -通知待办失败- error:{}", e.getMessage());
        }
    }

    /**
     * 处理退款审批待办事项
     *
     * @param reqBO
     * @param refundId
     */
    private void dealWaitDone(FscFinancePayRefundApprovalAbilityReqBO reqBO, Long refundId) {
        FscTodoBusinessWaitDoneDealReqBo fscTodoBusinessWaitDoneDealReqBo = new FscTodoBusinessWaitDoneDealReqBo();
        fscTodoBusinessWaitDoneDealReqBo.setBusiCode("2003");
        // The user name is passed through String.valueOf, so a null value becomes the text "null"
        // rather than staying null. The same value is used for both the dealing user and the
        // handling user.
        fscTodoBusinessWaitDoneDealReqBo.setDealUserNo(String.valueOf(reqBO.getUserName()));
        fscTodoBusinessWaitDoneDealReqBo.setDealUserName(reqBO.getName());
        fscTodoBusinessWaitDoneDealReqBo.setHandleUserNo(String.valueOf(reqBO.getUserName()));
        fscTodoBusinessWaitDoneDealReqBo.setObjId(String.valueOf(refundId));
        fscBusinessPendingTodoAbilityService.dealWaitDone(fscTodoBusinessWaitDoneDealReqBo);
    }

    /**
     * 非任务流的通知及委托通知
     *
     * @param reqBO
     * @param rspBO
     */
    private void sendDelegationNotify(FscFinancePayRefundApprovalAbilityReqBO reqBO, FscFinancePayRefundApprovalBusiRspBO rspBO) {
        //发送异步默认通知
        for (Long refundId : rspBO.getRefundIds()) {
            // One asynchronous default notification goes to each refund id returned by the
            // business response, and all are attributed to the approving user's id.
            FscSyncSendNotificationReqBO notificationReqBO = new FscSyncSendNotificationReqBO();
            notificationReqBO.setUserId(reqBO.getUserId());
            notificationReqBO.setObjId(refundId);
            notificationReqBO.setNotificationType(FscConstants.FSC_NOTIFICATION_TYPE.FINANCE_REFUND);
            // This call is not wrapped in its own try, so an exception here also skips the entrust
            // notice below. It also skips dealWaitDone and the approval notice in the calling
            // method.
            fscSyncSendNotificationService.syncSendNotification(notificationReqBO);
        }
        // The entrust notification is sent only when the business layer returned audit notices.
        // The whole list is handed over in one call.
        if (!CollectionUtils.isEmpty(rspBO.getAuditNoticeList())) {
            //委托通知
            FscSyncEntrustNotificationAbilityReqBO abilityReqBO = new FscSyncEntrustNotificationAbilityReqBO();
            // Entrust type 17 is passed as given. The code does not say what the receiving service
            // does with it.
            abilityReqBO.setApproveEntrustType(17);
            abilityReqBO.setAuditNoticeList(rspBO.getAuditNoticeList());
            fscSyncEntrustNotificationAbilityService.syncEntrustNotification(abilityReqBO);
        }
    }

    /**
     * 待办通知：财务共享退款审批--财务退款审核单：处理待办事宜
     *
     * @param fscOrderRefundPO
     */
    private void todoNotify(FscOrderRefundPO fscOrderRefundPO) {
        if (!FscConstants.SettlePlatform.FINANCE.equals(fscOrderRefundPO.getSettlePlatform())) {
            return;
        }
        try {
            FscPushTodoAbilityServiceReqBO fscPushTodoAbilityServiceReqBO = new FscPushTodoAbilityServiceReqBO();
            fscPushTodoAbilityServiceReqBO.setBusiCode("1310");
            fscPushTodoAbilityServiceReqBO.setBusiName("采购退款审批单");
            fscPushTodoAbilityServiceReqBO.setObjId(fscOrderRefundPO.getRefundId());
            fscPushTodoAbilityServiceReqBO.setOperatorType(TaskWaitDoneEnum.PUSH_TODO_OPERATOR_AUDIT);
            FscPushTodoAbilityServiceRspBO fscPushTodoAbilityServiceRspBO = fscPushTodoAbilityService.dealPushTodo(fscPushTodoAbilityServiceReqBO);
            // A non-"0000" code is turned into an exception only so that the catch below logs the
            // service's own code and description.
            if (!"0000".equals(fscPushTodoAbilityServiceRspBO.getRespCode())) {
                throw new FscBusinessException(fscPushTodoAbilityServiceRspBO.getRespCode(), fscPushTodoAbilityServiceRspBO.getRespDesc());
            }
        } catch (Exception e) {
            log.error("退款业财审批|发送财务共享采购退款审批待办失败: {}", e.getMessage());
        }
    }

    /**
     * 站内信通知：财务共享退款审批--财务退款审核单：退款完成 | 退款驳回
     *
     * @param reqBO         入参
     * @param fscOrderRefundPO 查询到的退款单明细
     */
    private void inboxNotify(FscFinancePayRefundApprovalAbilityReqBO reqBO, FscOrderRefundPO fscOrderRefundPO) {
        // The dictionary lookup below sits outside this method's try. If it throws, the exception
        // reaches sendTodoNotice's catch, and all later notice steps for this refund are skipped.
        if (!FscConstants.SettlePlatform.FINANCE.equals(fscOrderRefundPO.getSettlePlatform())) {
            return;
        }
        // The map holds the FSC_ORDER_TYPE dictionary. It is keyed by the refund's order type as a
        // string to find the display name used in the title.
        Map<String, String> busiTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_TYPE");
        String busiTypeStr = busiTypeMap.get(String.valueOf(fscOrderRefundPO.getOrderType()));
        try {
            FscSendNotificationExtAtomReqBO fscSendNotificationExtAtomReqBO = new FscSendNotificationExtAtomReqBO();
            fscSendNotificationExtAtomReqBO.setUserId(reqBO.getUserId());
            fscSendNotificationExtAtomReqBO.setTitel(fscOrderRefundPO.getRefundNo() + "采购结算_" + "_" + busiTypeStr + "_申请待审批");
            // The only recipient is the user who created the refund, and the sender is recorded as
            // the approving user.
            fscSendNotificationExtAtomReqBO.setReceiveIds(CollectionUtil.newArrayList(fscOrderRefundPO.getCreateUserId()));
            // Text is set only for a PASS or REFUSE audit result. Any other value sends the
            // notification with no text set by this method.
            if (FscConstants.AuditResultStatus.PASS.equals(reqBO.getAuditResult())) {
                fscSendNotificationExtAtomReqBO.setText("【示例集团】您有提交的退款申请单" + fscOrderRefundPO.getRefundNo() + "已通过审批，请及时处理。");
            }
            if (FscConstants.AuditResultStatus.REFUSE.equals(reqBO.getAuditResult())) {
                fscSendNotificationExtAtomReqBO.setText("【示例集团】您有提交的退款申请单" + fscOrderRefundPO.getRefundNo() + "被审批驳回。");
            }
            fscSendNotificationExtAtomService.sendNotification(fscSendNotificationExtAtomReqBO);
        } catch (Exception e) {
            // 仅打印日志，不处理异常
            log.error("财务共享采购退款审批|发送财务共享采购退款审批通知失败: {}", e.getMessage());
        }
    }

    /**
     * 同步退款数据到es
     *
     * @param thisRefundId
     */
    private void syncEs(Long thisRefundId) {
        // 同步退款单数据到es
        List<Long> refundIds = new ArrayList<>(1);
        // A single-element list is used because the sync service takes a list. Each refund is
        // synced right after its own approval, not once at the end of the batch.
        refundIds.add(thisRefundId);
        FscComRefundSyncAbilityReqBO refundSyncAbilityReqBO = new FscComRefundSyncAbilityReqBO();
        refundSyncAbilityReqBO.setRefundIds(refundIds);
        fscComRefundSyncAbilityService.syncRefund(refundSyncAbilityReqBO);
    }

    private FscRefundFinancePO getRefundFinanceInfo(Long thisRefundId) {
        FscRefundFinancePO qryFscRefundFinance = new FscRefundFinancePO();
        qryFscRefundFinance.setRefundId(thisRefundId);
        // The finance record is looked up by refund id alone. Its refund pay method decides which
        // claim lists the request must carry.
        FscRefundFinancePO fscRefundFinancePO = fscRefundFinanceMapper.getModelBy(qryFscRefundFinance);
        // A missing record throws. This stops the whole batch, because the method is called from
        // inside the main loop outside any try.
        if (ObjectUtil.isEmpty(fscRefundFinancePO)) {
            throw new FscBusinessException("198888", "逆向冲销对接财务共享信息不存在");
        }
        return fscRefundFinancePO;
    }

    /**
     * 校验入参
     *
     * @param reqBO
     */
    private void verifyParam(FscFinancePayRefundApprovalAbilityReqBO reqBO) {
        // 1.入参非空判断
        if (ObjectUtil.isEmpty(reqBO)) {
            // A null or empty request is rejected before any refund is touched, so these checks
            // never leave a partly processed batch.
            throw new FscBusinessException("191000", "入参不能为空");
        }
        // 2.退款单id列表
        if (CollectionUtils.isEmpty(reqBO.getRefundIds())) {
            // Refund ids are required because the main loop walks them. An empty list would
            // otherwise return success without doing anything.
            throw new FscBusinessException("191000", "入参[refundIds]不能为空");
        }
        // 3.审批结果
        if (ObjectUtil.isEmpty(reqBO.getAuditResult())) {
            throw new FscBusinessException("191000", "入参[auditResult]不能为空");
        }
        // 4.多个refundId下判断在单个refundId下判断时需要用到的入参信息
        if (!CollectionUtils.isEmpty(reqBO.getBankStatementList()) || !CollectionUtils.isEmpty(reqBO.getDraftInfoList())) {
            // 4.1是否退款标识
            if (ObjectUtil.isEmpty(reqBO.getRefundFlag())) {
                throw new FscBusinessException("191000", "入参[refundFlag]不能为空");
            }
            // Only 1 and 2 are valid. thisRefundVerifyParam branches on exactly these two values,
            // so any other value would match neither branch.
            if (1 != reqBO.getRefundFlag() && 2 != reqBO.getRefundFlag()) {
                throw new FscBusinessException("191000", "入参[refundFlag]参数类型错误");
            }
            // 4.2现金流量项code
            if (ObjectUtil.isEmpty(reqBO.getCashItemCode())) {
                throw new FscBusinessException("191000", "入参[cashItemCode]不能为空");
            }
            // 4.3现金流量项名称
            if (ObjectUtil.isEmpty(reqBO.getCashItemName())) {
                throw new FscBusinessException("191000", "入参[cashItemName]不能为空");
            }
            // 4.4是否代理
            if (ObjectUtil.isEmpty(reqBO.getIsAgent())) {
                throw new FscBusinessException("191000", "入参[isAgent]不能为空");
            }
            // isAgent is a flag that must be exactly 0 or 1. Only 1 adds the agent company
            // requirements below.
            if (0 != reqBO.getIsAgent() && 1 != reqBO.getIsAgent()) {
                throw new FscBusinessException("191000", "入参[isAgent]参数类型错误");
            }
            // The agent company code and name are required only for agent refunds. When isAgent is
            // 0, they are neither checked nor cleared.
            if (1 == reqBO.getIsAgent()) {
                // 4.4.1代理公司code
                if (ObjectUtil.isEmpty(reqBO.getAgentCompanyCode())) {
                    throw new FscBusinessException("191000", "入参[agentCompanyCode]不能为空");
                }
                // 4.4.2代理公司名称
                if (ObjectUtil.isEmpty(reqBO.getAgentCompanyName())) {
                    throw new FscBusinessException("191000", "入参[agentCompanyName]不能为空");
                }
            }
        }
    }

    /**
     * 校验单个refundId下各入参
     *
     * @param thisRefundId
     * @param reqBO
     */
    private void thisRefundVerifyParam(Long thisRefundId, FscFinancePayRefundApprovalAbilityReqBO reqBO) {
        // 通过后的处理：流水及台账、资金计划校验
        if (CollectionUtils.isEmpty(reqBO.getBankStatementList()) && CollectionUtils.isEmpty(reqBO.getDraftInfoList())) {
            // It skips under the same condition that made verifyParam skip its refundFlag checks.
            // So whenever execution continues, refundFlag is known to be non-null and unboxing it
            // below is safe. A request with only a plan list skips all of these checks.
            return;
        }
        // Loaded once and reused for both branches. For each refund id, the pay method decides
        // whether the bank statement list, the draft list or neither is required.
        FscRefundFinancePO refundFinanceInfo = getRefundFinanceInfo(thisRefundId);
        // 一、预付款退款单的入参校验
        if (reqBO.getRefundFlag() == 1) {
            // 1.付款方式为银行转账时：必传银行流水信息
            if ("TKLX0001".equals(refundFinanceInfo.getRefundPayMethod())) {
                // For refundFlag 1 with method TKLX0001, the request itself must carry full claim
                // rows. That means ids, amount and local amount, because the amounts checked later
                // come from the request.
                if (CollectionUtils.isEmpty(reqBO.getBankStatementList())) {
                    throw new FscBusinessException("191000", "入参[bankStatementList]不能为空");
                }
                // Every row in the list is checked, including rows that belong to other refunds in
                // the batch. A bad row for one refund therefore fails validation for all of them.
                for (FscFinancePayRefundApprovalReqBankStatementAbilityBO bankStatementBO : reqBO.getBankStatementList()) {
                    if (ObjectUtil.isEmpty(bankStatementBO.getRefundId())) {
                        throw new FscBusinessException("191000", "入参[bankStatementList]中[refundId]不能为空");
                    }
                    if (ObjectUtil.isEmpty(bankStatementBO.getRefundDetailId())) {
                        throw new FscBusinessException("191000", "入参[bankStatementList]中[refundDetailId]不能为空");
                    }
                    if (ObjectUtil.isEmpty(bankStatementBO.getRefundShouldPayId())) {
                        throw new FscBusinessException("191000", "入参[bankStatementList]中[refundShouldPayId]不能为空");
                    }
                    if (ObjectUtil.isEmpty(bankStatementBO.getFinanceRefundItemId())) {
                        throw new FscBusinessException("191000", "入参[bankStatementList]中[financeRefundItemId]不能为空");
                    }
                    if (ObjectUtil.isEmpty(bankStatementBO.getOccAmt())) {
                        throw new FscBusinessException("191000", "入参[bankStatementList]中[occAmt]不能为空");
                    }
                    if (ObjectUtil.isEmpty(bankStatementBO.getOccAmtLocal())) {
                        throw new FscBusinessException("191000", "入参[bankStatementList]中[occAmtLocal]不能为空");
                    }
                }
            }
            // 2.付款方式为外部票据-电票、纸票背书转让时：必传票据台账信息
            if ("TKLX0002".equals(refundFinanceInfo.getRefundPayMethod())
                    || "TKLX0003".equals(refundFinanceInfo.getRefundPayMethod())) {
                // Methods TKLX0002 and TKLX0003 both require the draft list, with the same fields
                // as the bank statement rows.
                if (CollectionUtils.isEmpty(reqBO.getDraftInfoList())) {
                    throw new FscBusinessException("191000", "入参[draftInfoList]不能为空");
                }
                for (FscFinancePayRefundApprovalReqDraftInfoAbilityBO draftInfoBO : reqBO.getDraftInfoList()) {
                    if (ObjectUtil.isEmpty(draftInfoBO.getRefundId())) {
                        throw new FscBusinessException("191000", "入参[draftInfoList]中[refundId]不能为空");
                    }
                    if (ObjectUtil.isEmpty(draftInfoBO.getRefundDetailId())) {
                        throw new FscBusinessException("191000", "入参[draftInfoList]中[refundDetailId]不能为空");
                    }
                    if (ObjectUtil.isEmpty(draftInfoBO.getRefundShouldPayId())) {
                        throw new FscBusinessException("191000", "入参[draftInfoList]中[refundShouldPayId]不能为空");
                    }
                    if (ObjectUtil.isEmpty(draftInfoBO.getFinanceRefundItemId())) {
                        throw new FscBusinessException("191000", "入参[draftInfoList]中[financeRefundItemId]不能为空");
                    }
                    if (ObjectUtil.isEmpty(draftInfoBO.getOccAmt())) {
                        throw new FscBusinessException("191000", "入参[draftInfoList]中[occAmt]不能为空");
                    }
                    if (ObjectUtil.isEmpty(draftInfoBO.getOccAmtLocal())) {
                        throw new FscBusinessException("191000", "入参[draftInfoList]中[occAmtLocal]不能为空");
                    }
                }
            }
            // 3.资金计划：必传资金计划信息
            if (CollectionUtils.isEmpty(reqBO.getPlanList())) {
                // A plan list is mandatory for refundFlag 1 whatever the pay method. Its rows need
                // refundId so that prepaidVerifyParam can sum the plan amounts per refund.
                throw new FscBusinessException("191000", "入参[planList]不能为空");
            }
            // As with the claim lists, plan rows for every refund in the batch are checked on each
            // iteration.
            for (FscFinancePlanItemBO planItemBO : reqBO.getPlanList()) {
                if (ObjectUtil.isEmpty(planItemBO.getPlanItemCode())) {
                    throw new FscBusinessException("191000", "入参[planList]中[planItemCode]不能为空");
                }
                if (ObjectUtil.isEmpty(planItemBO.getPeriod())) {
                    throw new FscBusinessException("191000", "入参[planList]中[period]不能为空");
                }
                if (ObjectUtil.isEmpty(planItemBO.getOccAmount())) {
                    throw new FscBusinessException("191000", "入参[planList]中[occAmount]不能为空");
                }
                if (ObjectUtil.isEmpty(planItemBO.getExt1())) {
                    throw new FscBusinessException("191000", "入参[planList]中[ext1]不能为空");
                }
                if (ObjectUtil.isEmpty(planItemBO.getRefundId())) {
                    throw new FscBusinessException("191000", "入参[planList]中[refundId]不能为空");
                }
            }
            // 4.校验认领占用金额是否一致
            prepaidVerifyParam(thisRefundId, refundFinanceInfo.getRefundPayMethod(), reqBO);
        }
        // 二、应付款退款单的入参校验
        if (reqBO.getRefundFlag() == 2) {
            // 1.付款方式为银行转账时：必传银行流水信息
            if ("TKLX0001".equals(refundFinanceInfo.getRefundPayMethod())) {
                // For refundFlag 2, request rows need only a tempId. The amounts and ids are read
                // from the stored temp rows in payableVerifyParam, where those fields are checked
                // instead.
                if (CollectionUtils.isEmpty(reqBO.getBankStatementList())) {
                    throw new FscBusinessException("191000", "入参[bankStatementList]不能为空");
                }
                for (FscFinancePayRefundApprovalReqBankStatementAbilityBO bankStatementBO : reqBO.getBankStatementList()) {
                    if (ObjectUtil.isEmpty(bankStatementBO.getTempId())) {
                        throw new FscBusinessException("191000", "入参[bankStatementList]中[tempId]不能为空");
                    }
                }
            }
            // 2.付款方式为外部票据-电票、纸票背书转让时：必传票据台账信息
            if ("TKLX0002".equals(refundFinanceInfo.getRefundPayMethod())
                    || "TKLX0003".equals(refundFinanceInfo.getRefundPayMethod())) {
                if (CollectionUtils.isEmpty(reqBO.getDraftInfoList())) {
                    throw new FscBusinessException("191000", "入参[draftInfoList]不能为空");
                }
                for (FscFinancePayRefundApprovalReqDraftInfoAbilityBO draftInfoBO : reqBO.getDraftInfoList()) {
                    // A draft row without a tempId could not be matched to a stored temp row, so
                    // it is rejected here before any lookup.
                    if (ObjectUtil.isEmpty(draftInfoBO.getTempId())) {
                        throw new FscBusinessException("191000", "入参[draftInfoList]中[tempId]不能为空");
                    }
                }
            }
            // 3.资金计划：必传资金计划信息
            if (CollectionUtils.isEmpty(reqBO.getPlanList())) {
                throw new FscBusinessException("191000", "入参[planList]不能为空");
            }
            // Only tempId is required here. getFinanceCapitalPlanTempList drops empty ids, and the
            // stored plan rows are validated field by field afterward.
            for (FscFinancePlanItemBO planItemBO : reqBO.getPlanList()) {
                if (ObjectUtil.isEmpty(planItemBO.getTempId())) {
                    throw new FscBusinessException("191000", "入参[planList]中[tempId]不能为空");
                }
            }
            // 4.校验认领占用金额是否一致
            payableVerifyParam(thisRefundId, refundFinanceInfo.getRefundPayMethod(), reqBO);
        }
    }

    /**
     * 查询财务共享退款明细
     *
     * @param thisRefundId
     * @return
     */
    private List<FscFinanceRefundItemPO> getFinanceRefundItem(Long thisRefundId) {
        // The items are queried by refund id. Both verify methods use their refundAmt values as
        // the targets that claims and plans must add up to exactly.
        FscFinanceRefundItemPO qryFscFinanceRefundItem = new FscFinanceRefundItemPO();
        qryFscFinanceRefundItem.setRefundId(thisRefundId);
        List<FscFinanceRefundItemPO> fscFinanceRefundItemPOList = fscFinanceRefundItemMapper.getList(qryFscFinanceRefundItem);
        if (CollectionUtil.isEmpty(fscFinanceRefundItemPOList)) {
            // A refund with no items throws. This also prevents an empty item list from making
            // every amount comparison trivially true.
            throw new FscBusinessException("198888", "财务共享退款明细不存在");
        }
        return fscFinanceRefundItemPOList;
    }

    /**
     * 校验预付款认领金额
     *
     * @param thisRefundId
     * @param refundPayMethod
     * @param reqBO
     */
    private void prepaidVerifyParam(Long thisRefundId, String refundPayMethod, FscFinancePayRefundApprovalAbilityReqBO reqBO) {
        List<FscFinanceRefundItemPO> financeRefundItemPOList = getFinanceRefundItem(thisRefundId);
        // The map is keyed by finance refund item id. On a duplicate key, the merge function keeps
        // the later row, so no IllegalStateException is raised.
        Map<Long, FscFinanceRefundItemPO> financeRefundItemMap = financeRefundItemPOList.stream().collect(Collectors.toMap(
                FscFinanceRefundItemPO::getFinanceRefundItemId, po -> po, (k1, k2) -> k2));
        // 银行流水校验金额是否全部占用
        if (!CollectionUtil.isEmpty(reqBO.getBankStatementList())) {
            // Only rows for this refund are grouped, by financeRefundItemId. For example, rows for
            // items 11, 11 and 12 give two groups, and each group's occAmt sum is compared with
            // that item's refundAmt.
            Map<Long, List<FscFinancePayRefundApprovalReqBankStatementAbilityBO>> bankStatementGroupMap = reqBO.getBankStatementList().stream()
                    .filter(bs -> thisRefundId.equals(bs.getRefundId()))
                    .collect(Collectors.groupingBy(FscFinancePayRefundApprovalReqBankStatementAbilityBO::getFinanceRefundItemId));
            for (Map.Entry<Long, List<FscFinancePayRefundApprovalReqBankStatementAbilityBO>> entry : bankStatementGroupMap.entrySet()) {
                // 流水占用金额累加
                BigDecimal occupyTotalOccAmt = entry.getValue().stream()
                        .map(FscFinancePayRefundApprovalReqBankStatementAbilityBO::getOccAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                // The item is found by the group's financeRefundItemId from the request, so that
                // id must exist among this refund's items.
                FscFinanceRefundItemPO fscFinanceRefundItemPO = financeRefundItemMap.get(entry.getKey());
                // compareTo ignores scale, so 60.00 plus 40.0 equals a refundAmt of 100 and
                // passes. A sum of 99.99 against 100.00 throws.
                if (fscFinanceRefundItemPO.getRefundAmt().compareTo(occupyTotalOccAmt) != 0) {
                    throw new FscBusinessException("198888", "流水认领明细占用金额总和与退款金额不一致");
                }
            }
        }
        // 票据台账校验金额是否全部占用
        if (!CollectionUtil.isEmpty(reqBO.getDraftInfoList())) {
            // Draft rows are grouped and summed the same way as bank statements, per finance
            // refund item and only for this refund.
            Map<Long, List<FscFinancePayRefundApprovalReqDraftInfoAbilityBO>> draftInfoGroupMap = reqBO.getDraftInfoList().stream()
                    .filter(di -> thisRefundId.equals(di.getRefundId()))
                    .collect(Collectors.groupingBy(FscFinancePayRefundApprovalReqDraftInfoAbilityBO::getFinanceRefundItemId));
            for (Map.Entry<Long, List<FscFinancePayRefundApprovalReqDraftInfoAbilityBO>> entry : draftInfoGroupMap.entrySet()) {
                // 台账占用金额累加
                BigDecimal occupyTotalOccAmt = entry.getValue().stream()
                        .map(FscFinancePayRefundApprovalReqDraftInfoAbilityBO::getOccAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                FscFinanceRefundItemPO fscFinanceRefundItemPO = financeRefundItemMap.get(entry.getKey());
                if (fscFinanceRefundItemPO.getRefundAmt().compareTo(occupyTotalOccAmt) != 0) {
                    // Only the error message depends on the pay method. All three branches throw
                    // the same code, 198888, and the last one covers any method other than the two
                    // named.
                    if ("TKLX0002".equals(refundPayMethod)) {
                        throw new FscBusinessException("198888", "票据认领明细占用金额总和与退款金额不一致");
                    } else if ("TKLX0003".equals(refundPayMethod)) {
                        throw new FscBusinessException("198888", "供应链认领明细占用金额总和与退款金额不一致");
                    }
                    throw new FscBusinessException("198888", "认领明细占用金额总和与退款金额不一致");
                }
            }
        }
        // 资金计划校验金额是否全部占用
        if (!CollectionUtil.isEmpty(reqBO.getPlanList())) {
            // The plan check works at whole-refund level, not per item. For example, items of
            // 70.00 and 30.00 total 100.00, and plan rows of 50.00 and 50.00 for this refund pass,
            // while 50.00 and 40.00 throw.
            BigDecimal totalRefundAmt = financeRefundItemPOList.stream()
                    .map(FscFinanceRefundItemPO::getRefundAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
            BigDecimal totalOccAmount = reqBO.getPlanList().stream()
                    .filter(plan -> thisRefundId.equals(plan.getRefundId()))
                    .map(FscFinancePlanItemBO::getOccAmount).reduce(BigDecimal.ZERO, BigDecimal::add);
            // Plan rows tagged with other refund ids are left out of the sum. If no row matches
            // this refund, the sum is zero and fails against any non-zero refund total.
            if (totalOccAmount.compareTo(totalRefundAmt) != 0) {
                throw new FscBusinessException("198888", "资金计划占用金额总和与退款金额总和不一致");
            }
        }
    }

    /**
     * 获取银行流水临时数据
     *
     * @param reqBO
     * @return
     */
    private List<FscFinanceBankStatementTempPO> getFinanceBankStatementTempList(FscFinancePayRefundApprovalAbilityReqBO reqBO) {
        // The temp ids are gathered from the whole request rather than only this refund, with
        // empty values dropped and duplicates removed. So the rows returned can belong to any
        // refund in the batch.
        List<Long> tempIdList = reqBO.getBankStatementList().stream()
                .map(FscFinancePayRefundApprovalReqBankStatementAbilityBO::getTempId)
                .filter(ObjectUtil::isNotEmpty).distinct().collect(Collectors.toList());
        FscFinanceBankStatementTempPO qryFscFinanceBankStatementTemp = new FscFinanceBankStatementTempPO();
        qryFscFinanceBankStatementTemp.setTempIdList(tempIdList);
        // The query filters by the id list set on the example object. If none of the requested ids
        // match a stored row, the method throws.
        List<FscFinanceBankStatementTempPO> fscFinanceBankStatementTempPOList = fscFinanceBankStatementTempMapper.getList(qryFscFinanceBankStatementTemp);
        if (CollectionUtil.isEmpty(fscFinanceBankStatementTempPOList)) {
            throw new FscBusinessException("198888", "财务共享流水信息临时数据不存在");
        }
        return fscFinanceBankStatementTempPOList;
    }

    /**
     * 获取票据台账临时数据
     *
     * @param reqBO
     * @return
     */
    private List<FscFinanceDraftInfoTempPO> getFinanceDraftTempList(FscFinancePayRefundApprovalAbilityReqBO reqBO) {
        // Works like the bank statement version. The tempIds come from the draft list of the
        // entire request, with empty and duplicate values removed.
        List<Long> tempIdList = reqBO.getDraftInfoList().stream()
                .map(FscFinancePayRefundApprovalReqDraftInfoAbilityBO::getTempId)
                .filter(ObjectUtil::isNotEmpty).distinct().collect(Collectors.toList());
        FscFinanceDraftInfoTempPO qryFscFinanceDraftInfoTemp = new FscFinanceDraftInfoTempPO();
        qryFscFinanceDraftInfoTemp.setTempIdList(tempIdList);
        List<FscFinanceDraftInfoTempPO> fscFinanceDraftInfoTempPOList = fscFinanceDraftInfoTempMapper.getList(qryFscFinanceDraftInfoTemp);
        if (CollectionUtil.isEmpty(fscFinanceDraftInfoTempPOList)) {
            throw new FscBusinessException("198888", "财务共享票据台账信息临时数据不存在");
        }
        return fscFinanceDraftInfoTempPOList;
    }

    /**
     * 获取资金计划临时数据
     *
     * @param reqBO
     * @return
     */
    private List<FscFinanceCapitalPlanTempPO> getFinanceCapitalPlanTempList(FscFinancePayRefundApprovalAbilityReqBO reqBO) {
        // The plan list is dereferenced without a null check. Callers reach this only after
        // thisRefundVerifyParam has confirmed the list is non-empty for refundFlag 2.
        List<Long> tempIdList = reqBO.getPlanList().stream()
                .map(FscFinancePlanItemBO::getTempId)
                .filter(ObjectUtil::isNotEmpty).distinct().collect(Collectors.toList());
        FscFinanceCapitalPlanTempPO qryFscFinanceCapitalPlanTemp = new FscFinanceCapitalPlanTempPO();
        qryFscFinanceCapitalPlanTemp.setTempIdList(tempIdList);
        List<FscFinanceCapitalPlanTempPO> fscFinanceCapitalPlanTempPOList = fscFinanceCapitalPlanTempMapper.getList(qryFscFinanceCapitalPlanTemp);
        if (CollectionUtil.isEmpty(fscFinanceCapitalPlanTempPOList)) {
            throw new FscBusinessException("198888", "财务共享资金计划临时数据不存在");
        }
        return fscFinanceCapitalPlanTempPOList;
    }

    /**
     * 校验应付款认领金额
     *
     * @param thisRefundId
     * @param refundPayMethod
     * @param reqBO
     */
    private void payableVerifyParam(Long thisRefundId, String refundPayMethod, FscFinancePayRefundApprovalAbilityReqBO reqBO) {
        // The items supply both the per-item amount targets and the set of contract ids that the
        // stored claim rows must cover.
        List<FscFinanceRefundItemPO> financeRefundItemPOList = getFinanceRefundItem(thisRefundId);
        Map<Long, FscFinanceRefundItemPO> financeRefundItemMap = financeRefundItemPOList.stream().collect(Collectors.toMap(
                FscFinanceRefundItemPO::getFinanceRefundItemId, po -> po, (k1, k2) -> k2));
        // Distinct contract ids of this refund's items are compared by count with the contract ids
        // found in the claim temp rows.
        List<Long> frItemContractIdList = financeRefundItemPOList.stream().map(FscFinanceRefundItemPO::getContractId)
                .distinct().collect(Collectors.toList());
        // 银行流水校验
        if ("TKLX0001".equals(refundPayMethod)) {
            // Stored temp rows, not request rows, are the source of amounts for payable refunds.
            // Every fetched row must carry all the listed fields, including rows of other refunds.
            List<FscFinanceBankStatementTempPO> financeBankStatementTempList = getFinanceBankStatementTempList(reqBO);
            for (FscFinanceBankStatementTempPO fscFinanceBankStatementTempPO : financeBankStatementTempList) {
                if (ObjectUtil.isEmpty(fscFinanceBankStatementTempPO.getContractId())) {
                    throw new FscBusinessException("191000", "财务共享流水中[bankStatementList]中[contractId]不能为空");
                }
                if (ObjectUtil.isEmpty(fscFinanceBankStatementTempPO.getRefundId())) {
                    throw new FscBusinessException("191000", "财务共享流水中[bankStatementList]中[refundId]不能为空");
                }
                if (ObjectUtil.isEmpty(fscFinanceBankStatementTempPO.getRefundDetailId())) {
                    throw new FscBusinessException("191000", "财务共享流水中[bankStatementList]中[refundDetailId]不能为空");
                }
                if (ObjectUtil.isEmpty(fscFinanceBankStatementTempPO.getRefundShouldPayId())) {
                    throw new FscBusinessException("191000", "财务共享流水中[bankStatementList]中[refundShouldPayId]不能为空");
                }
                if (ObjectUtil.isEmpty(fscFinanceBankStatementTempPO.getFinanceRefundItemId())) {
                    throw new FscBusinessException("191000", "财务共享流水中[bankStatementList]中[financeRefundItemId]不能为空");
                }
                if (ObjectUtil.isEmpty(fscFinanceBankStatementTempPO.getOccAmt())) {
                    throw new FscBusinessException("191000", "财务共享流水中[bankStatementList]中[occAmt]不能为空");
                }
                if (ObjectUtil.isEmpty(fscFinanceBankStatementTempPO.getOccAmtLocal())) {
                    throw new FscBusinessException("191000", "财务共享流水中[bankStatementList]中[occAmtLocal]不能为空");
                }
            }
            // Only rows tagged with this refund count toward the contract comparison.
            List<Long> fbsTempContractIdList = financeBankStatementTempList.stream()
                    .filter(bs -> thisRefundId.equals(bs.getRefundId()))
                    .map(FscFinanceBankStatementTempPO::getContractId).distinct().collect(Collectors.toList());
            // Only the sizes are compared. For example, items on contracts A and B give 2, and
            // temp rows on A, A and B give 2 distinct ids, so the check passes.
            if (frItemContractIdList.size() != fbsTempContractIdList.size()) {
                throw new FscBusinessException("198888", "认领明细信息与退款明细信息对应数据不一致");
            }
            // 银行流水校验金额是否全部占用
            if (!CollectionUtil.isEmpty(financeBankStatementTempList)) {
                // Grouping by financeRefundItemId per refund mirrors prepaidVerifyParam, but the
                // amounts come from stored temp rows rather than from the request.
                Map<Long, List<FscFinanceBankStatementTempPO>> bankStatementGroupMap = financeBankStatementTempList.stream()
                        .filter(bs -> thisRefundId.equals(bs.getRefundId()))
                        .collect(Collectors.groupingBy(FscFinanceBankStatementTempPO::getFinanceRefundItemId));
                for (Map.Entry<Long, List<FscFinanceBankStatementTempPO>> entry : bankStatementGroupMap.entrySet()) {
                    // 流水占用金额累加
                    BigDecimal occupyTotalOccAmt = entry.getValue().stream()
                            .map(FscFinanceBankStatementTempPO::getOccAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                    FscFinanceRefundItemPO fscFinanceRefundItemPO = financeRefundItemMap.get(entry.getKey());
                    // compareTo makes 100.00 and 100 equal. A group summing to 99.50 for an item
                    // refunding 100.00 throws.
                    if (fscFinanceRefundItemPO.getRefundAmt().compareTo(occupyTotalOccAmt) != 0) {
                        throw new FscBusinessException("198888", "认领明细占用金额总和与退款金额不一致");
                    }
                }
            }
        }
        // 票据台账校验
        if ("TKLX0002".equals(refundPayMethod)
                || "TKLX0003".equals(refundPayMethod)) {
            // Draft temp rows get the same field, contract-count and per-item amount checks as
            // bank statement rows when the method is TKLX0002 or TKLX0003.
            List<FscFinanceDraftInfoTempPO> financeDraftTempList = getFinanceDraftTempList(reqBO);
            for (FscFinanceDraftInfoTempPO fscFinanceDraftInfoTempPO : financeDraftTempList) {
                if (ObjectUtil.isEmpty(fscFinanceDraftInfoTempPO.getContractId())) {
                    throw new FscBusinessException("191000", "财务共享票据台账中[contractId]不能为空");
                }
                if (ObjectUtil.isEmpty(fscFinanceDraftInfoTempPO.getRefundId())) {
                    throw new FscBusinessException("191000", "财务共享票据台账中[refundId]不能为空");
                }
                if (ObjectUtil.isEmpty(fscFinanceDraftInfoTempPO.getRefundDetailId())) {
                    throw new FscBusinessException("191000", "财务共享票据台账中[refundDetailId]不能为空");
                }
                if (ObjectUtil.isEmpty(fscFinanceDraftInfoTempPO.getRefundShouldPayId())) {
                    throw new FscBusinessException("191000", "财务共享票据台账中[refundShouldPayId]不能为空");
                }
                if (ObjectUtil.isEmpty(fscFinanceDraftInfoTempPO.getFinanceRefundItemId())) {
                    throw new FscBusinessException("191000", "财务共享票据台账中[financeRefundItemId]不能为空");
                }
                if (ObjectUtil.isEmpty(fscFinanceDraftInfoTempPO.getOccAmt())) {
                    throw new FscBusinessException("191000", "财务共享票据台账中[occAmt]不能为空");
                }
                if (ObjectUtil.isEmpty(fscFinanceDraftInfoTempPO.getOccAmtLocal())) {
                    throw new FscBusinessException("191000", "财务共享票据台账中[occAmtLocal]不能为空");
                }
            }
            List<Long> fdTempContractIdList = financeDraftTempList.stream()
                    .filter(di -> thisRefundId.equals(di.getRefundId()))
                    .map(FscFinanceDraftInfoTempPO::getContractId).distinct().collect(Collectors.toList());
            // The distinct contract ids in this refund's draft rows must number the same as the
            // distinct contracts among its refund items.
            if (frItemContractIdList.size() != fdTempContractIdList.size()) {
                throw new FscBusinessException("198888", "认领明细信息与退款明细信息对应数据不一致");
            }
            // 票据台账校验金额是否全部占用
            if (!CollectionUtil.isEmpty(financeDraftTempList)) {
                Map<Long, List<FscFinanceDraftInfoTempPO>> draftInfoGroupMap = financeDraftTempList.stream()
                        .filter(di -> thisRefundId.equals(di.getRefundId()))
                        .collect(Collectors.groupingBy(FscFinanceDraftInfoTempPO::getFinanceRefundItemId));
                for (Map.Entry<Long, List<FscFinanceDraftInfoTempPO>> entry : draftInfoGroupMap.entrySet()) {
                    // 台账占用金额累加
                    BigDecimal occupyTotalOccAmt = entry.getValue().stream()
                            .map(FscFinanceDraftInfoTempPO::getOccAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                    FscFinanceRefundItemPO fscFinanceRefundItemPO = financeRefundItemMap.get(entry.getKey());
                    if (fscFinanceRefundItemPO.getRefundAmt().compareTo(occupyTotalOccAmt) != 0) {
                        throw new FscBusinessException("198888", "认领明细占用金额总和与退款金额不一致");
                    }
                }
            }
        }
        // 资金计划信息
        List<FscFinanceCapitalPlanTempPO> financeCapitalPlanTempList = getFinanceCapitalPlanTempList(reqBO);
        // Plan temp rows are loaded and checked whatever the pay method. Every fetched row must
        // carry all five fields, even rows for other refunds.
        for (FscFinanceCapitalPlanTempPO fscFinanceCapitalPlanTempPO : financeCapitalPlanTempList) {
            if (ObjectUtil.isEmpty(fscFinanceCapitalPlanTempPO.getPlanItemCode())) {
                throw new FscBusinessException("191000", "财务共享资金计划中[planItemCode]不能为空");
            }
            if (ObjectUtil.isEmpty(fscFinanceCapitalPlanTempPO.getPeriod())) {
                throw new FscBusinessException("191000", "财务共享资金计划中[period]不能为空");
            }
            if (ObjectUtil.isEmpty(fscFinanceCapitalPlanTempPO.getOccAmount())) {
                throw new FscBusinessException("191000", "财务共享资金计划中[occAmount]不能为空");
            }
            if (ObjectUtil.isEmpty(fscFinanceCapitalPlanTempPO.getExt1())) {
                throw new FscBusinessException("191000", "财务共享资金计划中[ext1]不能为空");
            }
            if (ObjectUtil.isEmpty(fscFinanceCapitalPlanTempPO.getRefundId())) {
                throw new FscBusinessException("191000", "财务共享资金计划中[refundId]不能为空");
            }
        }
        // 资金计划校验金额是否全部占用
        if (!CollectionUtils.isEmpty(financeCapitalPlanTempList)) {
            // The total is taken over all of this refund's items. For example, items of 200.00 and
            // 50.00 require plan rows for this refund that sum to exactly 250.00.
            BigDecimal totalRefundAmt = financeRefundItemPOList.stream()
                    .map(FscFinanceRefundItemPO::getRefundAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
            BigDecimal totalOccAmount = financeCapitalPlanTempList.stream()
                    .filter(plan -> thisRefundId.equals(plan.getRefundId()))
                    .map(FscFinanceCapitalPlanTempPO::getOccAmount).reduce(BigDecimal.ZERO, BigDecimal::add);
            if (totalOccAmount.compareTo(totalRefundAmt) != 0) {
                throw new FscBusinessException("198888", "资金计划占用金额总和与退款金额总和不一致");
            }
        }
    }

    /**
     * 审批权限校验
     *
     * @param thisRefundId 单个退款单id
     * @param reqBO        入参
     */
    private void approvalAuthVerify(Long thisRefundId, FscFinancePayRefundApprovalAbilityReqBO reqBO) {
        // 查询当前用户对该退款单是否存在待审批记录
        Integer orderAuditCount = fscOrderRefundMapper.getOrderAuditCount(thisRefundId, reqBO.getStationsList(), reqBO.getUserId());

        // The mapper counts pending audit records for this refund that match the user's id or
        // stations. A count of zero means the user has no pending step to act on.
        if (orderAuditCount == 0) {
            throw new FscBusinessException("198888", "当前无审批操作权限，请刷新页面");
        }
    }

    /**
     * 发送申请审批通知
     *
     * @param reqBO
     * @param busiRspBO
     * @param refundId
     */
    private void sendApprovalNotice(FscFinancePayRefundApprovalAbilityReqBO reqBO, FscFinancePayRefundApprovalBusiRspBO busiRspBO, Long refundId) {
        // Four conditions must all hold: recipients, an object code, at least one audit notice,
        // and a task id on the first notice. Otherwise no notice log is written and nothing is
        // reported.
        if (!CollectionUtils.isEmpty(reqBO.getNoticeUserInfo()) && !StringUtils.isEmpty(reqBO.getObjCode())
                && !CollectionUtils.isEmpty(busiRspBO.getAuditNoticeList()) && !StringUtils.isEmpty(busiRspBO.getAuditNoticeList().get(0).getTaskId())) {
            FscOrderRefundPO fscOrderRefundPO = new FscOrderRefundPO();
            fscOrderRefundPO.setRefundId(refundId);
            fscOrderRefundPO = fscOrderRefundMapper.getModelBy(fscOrderRefundPO);
            FscAddApproveNoticeLogBusiReqBO noticeLogReqBO = new FscAddApproveNoticeLogBusiReqBO();
            // Detail rows only supply the order id used in the link. When there are none,
            // fscOrderId stays null.
            List<FscPayRefundDetailPO> fscPayRefundDetailList = fscPayRefundDetailMapper.queryByRefundId(refundId);
            Long fscOrderId = null;
            if (!CollectionUtils.isEmpty(fscPayRefundDetailList)) {
                fscOrderId = fscPayRefundDetailList.get(0).getFscOrderId();
            }
            // 组装通知标题和内容
            String title = "";
            String text = "";
            // Only an audit result of 0 produces the approval wording. Null and every other value
            // produce the rejection wording.
            if (reqBO.getAuditResult() != null && reqBO.getAuditResult() == 0) {
                // The amount is rounded to two places with HALF_UP, so 1234.565 appears as 1234.57
                // and 10 appears as 10.00.
                title = fscOrderRefundPO.getRefundNo() + "退款申请单_" + fscOrderRefundPO.getRefundAmount().setScale(2, RoundingMode.HALF_UP) + "审批通过";
                text = "【示例集团】退款申请单" + fscOrderRefundPO.getRefundNo() + "当前节点已通过审批。";
            } else {
                title = fscOrderRefundPO.getRefundNo() + "退款申请单_" + fscOrderRefundPO.getRefundAmount().setScale(2, RoundingMode.HALF_UP) + "审批驳回";
                text = "【示例集团】退款申请单" + fscOrderRefundPO.getRefundNo() + "当前节点被审批驳回。";
            }
            // getDetailUrl throws when the refund has no should-refund rows. That exception is
            // caught and logged by sendTodoNotice, so no notice log is written.
            String noticeUrl = getDetailUrl(fscOrderRefundPO, fscOrderId);
            if (!StringUtils.isEmpty(noticeUrl)) {
                // The text is wrapped in an HTML anchor whose href joins the configured base
                // address and the relative detail path.
                text = "<a href=\"" + jumpUrl + noticeUrl + "\">" + text + "</a>";
            }
            noticeLogReqBO.setText(text);
            noticeLogReqBO.setTitel(title);
            noticeLogReqBO.setUserId(reqBO.getUserId());
            noticeLogReqBO.setName(reqBO.getName());
            noticeLogReqBO.setUsername(reqBO.getUserName());
            // Only the first audit notice's task id is recorded, even when the business layer
            // returned several notices.
            noticeLogReqBO.setTaskId(busiRspBO.getAuditNoticeList().get(0).getTaskId());
            noticeLogReqBO.setNoticeUserInfo(reqBO.getNoticeUserInfo());
            fscAddApproveNoticeLogBusiService.addApproveNoticeLog(noticeLogReqBO);
        }
    }

    /**
     * 封装退款单详情跳转地址
     *
     * @return
     */
    private String getDetailUrl(FscOrderRefundPO fscOrderRefundPO, Long fscOrderId) {
        // Only the first should-refund row is used. Its refundMethod decides the payType parameter
        // of the link.
        List<FscPayShouldRefundPO> fscPayShouldRefundPOList = fscPayShouldRefundMapper.getListByRefundId(fscOrderRefundPO.getRefundId());
        if (CollUtil.isEmpty(fscPayShouldRefundPOList)) {
            throw new FscBusinessException("198888", "封装采购退款审批（财务共享）抄送地址信息|查询退款明细失败");
        }
        FscPayShouldRefundPO fscPayShouldRefundPO = fscPayShouldRefundPOList.get(0);
        // payType defaults to 1 and becomes 2 only when the refundMethod is exactly the string
        // "2".
        int payType = 1;
        if ("2".equals(fscPayShouldRefundPO.getRefundMethod())) {
            payType = 2;
        }
        // The fragment path gives the refund id, a fixed approveType of 2, the order id and the
        // payType. For example, refund 5 with order 9 and method "2" gives the query
        // refundId=5&approveType=2&fscOrderId=9&payType=2.
        return "/#/index/proRefundDetailNew?refundId=" + fscOrderRefundPO.getRefundId()
                + "&approveType=2&fscOrderId=" + fscOrderId + "&payType=" + payType + "&f=proRefundManagementList";
    }
}
