/*
 * Receives a finance-sharing approval result for one or more engineering-service refunds as a REST
 * POST and runs the follow-up work for each refund. The entry method validates the shared request
 * fields once. Then, for each refund id in turn, it checks the caller's audit permission and
 * validates any supplementary payment data against the refund's stored finance items. With
 * refundFlag 1 the claim rows in the request are checked directly; with refundFlag 2 the temp rows
 * stored under the given tempIds are checked instead. After that it calls the business service. On
 * a successful business result it sends either an in-site message or a notification reminder, then
 * entrust notices, a pending-task push, an approve notice log, one MQ message per returned refund
 * id, and an ES sync. The helpers keep no state between calls and work only from the request and
 * the injected mappers and services.
 */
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
import com.zenronix.fsc.common.ability.api.FscComRefundSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscEngineeringRefundPayApprovalAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncEntrustNotificationAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncSendNotificationService;
import com.zenronix.fsc.common.ability.bo.FscComRefundSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscEngineeringRefundPayApprovalAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscEngineeringRefundPayApprovalAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscFinancePayRefundApprovalReqBankStatementAbilityBO;
import com.zenronix.fsc.common.ability.bo.FscFinancePayRefundApprovalReqDraftInfoAbilityBO;
import com.zenronix.fsc.common.ability.bo.FscPushEngTodoAbilityServiceReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncEntrustNotificationAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncSendNotificationReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushRefundPayAbilityReqBO;
import com.zenronix.fsc.common.busi.api.FscEngineeringRefundPayApprovalBusiService;
import com.zenronix.fsc.common.busi.bo.FscEngineeringRefundPayApprovalBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscEngineeringRefundPayApprovalBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscFinanceBankStatementTempMapper;
import com.zenronix.fsc.dao.FscFinanceCapitalPlanTempMapper;
import com.zenronix.fsc.dao.FscFinanceDraftInfoTempMapper;
import com.zenronix.fsc.dao.FscFinanceRefundItemMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscPayRefundDetailMapper;
import com.zenronix.fsc.dao.FscPayShouldRefundMapper;
import com.zenronix.fsc.dao.FscRefundFinanceMapper;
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

import org.jetbrains.annotations.Nullable;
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
 * 财务共享-工程服务退款单支付审批结果通知接口业务实现类
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscEngineeringRefundPayApprovalAbilityService")
public class FscEngineeringRefundPayApprovalAbilityServiceImpl implements FscEngineeringRefundPayApprovalAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscEngineeringRefundPayApprovalAbilityServiceImpl.class);

    /**
     * Loads the refund's finance-sharing record. Its refundPayMethod decides whether bank
     * statements or draft infos are required during per-refund validation.
     */
    @Autowired
    private FscRefundFinanceMapper fscRefundFinanceMapper;

    /**
     * Supplies the finance refund items of a refund. Their refundAmt values are the targets that
     * claimed occupancy amounts and capital plan amounts must add up to.
     */
    @Autowired
    private FscFinanceRefundItemMapper fscFinanceRefundItemMapper;

    /**
     * Read only on the refundFlag 2 path, where draft rows are looked up by the tempIds sent in
     * draftInfoList.
     */
    @Autowired
    private FscFinanceDraftInfoTempMapper fscFinanceDraftInfoTempMapper;

    /**
     * Read only on the refundFlag 2 path, where bank statement rows are looked up by the tempIds
     * sent in bankStatementList.
     */
    @Autowired
    private FscFinanceBankStatementTempMapper fscFinanceBankStatementTempMapper;

    /**
     * Read only on the refundFlag 2 path, where capital plan rows are looked up by the tempIds
     * sent in planList.
     */
    @Autowired
    private FscFinanceCapitalPlanTempMapper fscFinanceCapitalPlanTempMapper;

    /**
     * Serves three purposes: counting the caller's audit tasks for the permission check, and
     * loading the refund main record for the in-site message and the notice log.
     */
    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;

    /**
     * Performs the actual approval for one refund. Its respCode, finish flag, audit notice list
     * and returned refund ids decide every later step in the loop.
     */
    @Autowired
    private FscEngineeringRefundPayApprovalBusiService fscEngineeringRefundPayApprovalBusiService;

    /**
     * Receives the single-id list built by syncEs so the search index reflects the refund after
     * approval.
     */
    @Autowired
    private FscComRefundSyncAbilityService fscComRefundSyncAbilityService;

    /**
     * When the property is not configured, the topic and tag default to the same text as their
     * property names.
     */
    @Value("${es.FSC_PUSH_FINANCE_REFUND_PAY_TOPIC:FSC_PUSH_FINANCE_REFUND_PAY_TOPIC}")
    private String fscPushFinanceRefundPayTopic;
    @Value("${es.FSC_PUSH_FINANCE_REFUND_PAY_TAG:FSC_PUSH_FINANCE_REFUND_PAY_TAG}")
    private String fscPushFinanceRefundPayTag;
    /**
     * The named bean sends one message per refund id that the business layer returns after
     * approval.
     */
    @Resource(name = "fscPushFinanceRefundPayListMqServiceProvider")
    private ProxyMessageProducer fscPushFinanceRefundPayListMqServiceProvider;

    /**
     * Handles the pending-task push. A failure there is caught and logged in the entry method.
     */
    @Autowired
    private TaskTodoWaitService taskTodoWaitService;

    /**
     * Called only when the business layer returns a non-empty audit notice list.
     */
    @Autowired
    private FscSyncEntrustNotificationAbilityService fscSyncEntrustNotificationAbilityService;

    /**
     * Sends the reminder used when the approval flow is not finished.
     */
    @Autowired
    private FscSyncSendNotificationService fscSyncSendNotificationService;
    /**
     * The first detail row of a refund supplies the should-pay id for getType and the fscOrderId
     * for the notice detail URL.
     */
    @Autowired
    private FscPayRefundDetailMapper fscPayRefundDetailMapper;
    /**
     * Read by getType, which uses one row by id, and by getDetailUrl, which uses the first row of
     * a refund.
     */
    @Autowired
    private FscPayShouldRefundMapper fscPayShouldRefundMapper;
    /**
     * Maps a business type code, as a string, to the display name put into the in-site message
     * title.
     */
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    /**
     * Sends the in-site message to the refund creator when the approval flow has finished.
     */
    @Autowired
    private FscSendNotificationExtAtomService fscSendNotificationExtAtomService;
    /**
     * Writes the approve notice log that carries the title, the linked text and the notice users.
     */
    @Autowired
    private FscAddApproveNoticeLogBusiService fscAddApproveNoticeLogBusiService;

    /**
     * Host part prefixed to the relative page path when sendApprovalNotice wraps the notice text
     * in a link.
     */
    @Value("${APPROVE_ENTRUST_NOTICE_JUMP_URL_IP:http://203.0.113.3}")
    private String jumpUrl;

    /**
     * 工程服务退款单支付审批结果通知接口（财务共享）
     *
     * @param reqBO 工程服务退款单支付结果通知接口请求参数
     *
     * @return 工程服务退款单支付结果通知接口返回参数
     */
    @PostMapping("dealEngineeringRefundPayApproval")
    @Override
    public FscEngineeringRefundPayApprovalAbilityRspBO dealEngineeringRefundPayApproval(@RequestBody FscEngineeringRefundPayApprovalAbilityReqBO reqBO) {
        // This response reaches the caller only when every refund id succeeds. A business failure
        // returns the mapped business response instead, and validation failures throw.
        FscEngineeringRefundPayApprovalAbilityRspBO rspBO = new FscEngineeringRefundPayApprovalAbilityRspBO();
        // 0.入参校验
        verifyParam(reqBO);
        // Each refund id is handled in full, through validation, approval, notices, MQ and ES
        // sync, before the next one starts. A failure on a later id leaves the earlier ids already
        // processed, because nothing here rolls them back.
        for (Long thisRefundId : reqBO.getRefundIds()) {
            // 0.1 当前退款单审批权限校验
            approvalAuthVerify(thisRefundId, reqBO);
            // 0.2 当前退款单入参校验
            thisRefundVerifyParam(thisRefundId, reqBO);
            // 1.封装流转参数
            FscEngineeringRefundPayApprovalBusiReqBO fscFinancePayRefundApprovalBusiReqBO =
                    JUtil.js(reqBO, FscEngineeringRefundPayApprovalBusiReqBO.class);
            // The copy carries the shared request fields for all ids. Setting refundId on each
            // pass makes each business call see exactly one refund.
            fscFinancePayRefundApprovalBusiReqBO.setRefundId(thisRefundId);
            // The business type can be null when the refund has no detail rows or no should-refund
            // record. Downstream code has to accept a null type, and toSendText then skips the
            // in-site message.
            fscFinancePayRefundApprovalBusiReqBO.setBusinessType(getType(thisRefundId));
            // 2.调用业务层服务
            FscEngineeringRefundPayApprovalBusiRspBO fscEngineeringRefundPayApprovalBusiRspBO =
                    fscEngineeringRefundPayApprovalBusiService.dealEngineeringRefundPayApproval(fscFinancePayRefundApprovalBusiReqBO);
            //结果判断, 失败时直接返回业务层结果
            if (!"0000".equals(fscEngineeringRefundPayApprovalBusiRspBO.getRespCode())) {
                // This returns on the first business failure, so later refund ids are never
                // processed. The mapped response carries the business layer's code instead of
                // "0000".
                return JUtil.js(fscEngineeringRefundPayApprovalBusiRspBO, FscEngineeringRefundPayApprovalAbilityRspBO.class);
            }
            // The finish flag comes from the business layer. Finished flows notify the creator by
            // in-site message; unfinished ones send a reminder keyed by the refund id and the
            // approving user.
            if (fscEngineeringRefundPayApprovalBusiRspBO.isFinish()) {
                // 流程结束，发一条站内信
                toSendText(fscFinancePayRefundApprovalBusiReqBO, thisRefundId);
            } else {
                // 发送消息提醒
                FscSyncSendNotificationReqBO notificationReqBO = new FscSyncSendNotificationReqBO();
                // The reminder identifies the approving user, the refund as its object, and the
                // fixed engineering-refund-pay notification type.
                notificationReqBO.setUserId(reqBO.getUserId());
                notificationReqBO.setObjId(thisRefundId);
                notificationReqBO.setNotificationType(FscConstants.FSC_NOTIFICATION_TYPE.FINANCE_ENGINEERING_REFUND_PAY);
                fscSyncSendNotificationService.syncSendNotification(notificationReqBO);
            }
            // 调委托审批
            if (!CollectionUtils.isEmpty(fscEngineeringRefundPayApprovalBusiRspBO.getAuditNoticeList())) {
                // Entrust notices are forwarded only when the business layer produced audit
                // notices for this approval. The list is passed on as returned.
                FscSyncEntrustNotificationAbilityReqBO abilityReqBO = new FscSyncEntrustNotificationAbilityReqBO();
                // The entrust type 13 is passed through unchanged to the entrust notification
                // service.
                abilityReqBO.setApproveEntrustType(13);
                abilityReqBO.setAuditNoticeList(fscEngineeringRefundPayApprovalBusiRspBO.getAuditNoticeList());
                fscSyncEntrustNotificationAbilityService.syncEntrustNotification(abilityReqBO);
            }
            // 推送待办
            try {
                FscPushEngTodoAbilityServiceReqBO todoAbilityServiceReqBO = new FscPushEngTodoAbilityServiceReqBO();
                todoAbilityServiceReqBO.setBusiCode("1015");
                todoAbilityServiceReqBO.setBusiName("工程服务退款单");
                todoAbilityServiceReqBO.setObjId(thisRefundId);
                todoAbilityServiceReqBO.setOperatorType(TaskWaitDoneEnum.PUSH_TODO_OPERATOR_AUDIT);
                taskTodoWaitService.dealEngPushTodoHandler(todoAbilityServiceReqBO);
            } catch (Exception e) {
                log.error("dealEngineeringRefundPayApproval -通知待办失败- error:{}", e);
            }
            // The notice log is attempted only when notice users are supplied. sendApprovalNotice
            // repeats this check and adds further conditions of its own.
            if (!CollectionUtils.isEmpty(reqBO.getNoticeUserInfo())){
                //通知信息服务推送消息提醒
                sendApprovalNotice(reqBO,fscEngineeringRefundPayApprovalBusiRspBO, thisRefundId);
            }

            //推送财务退款支付MQ
            if(!CollectionUtils.isEmpty(fscEngineeringRefundPayApprovalBusiRspBO.getRefundIds())){
                // These ids come from the business response, not from the request, so they can
                // differ from thisRefundId. Each one becomes a separate message whose JSON body
                // holds only refundId.
                for (Long refundId : fscEngineeringRefundPayApprovalBusiRspBO.getRefundIds()){
                    FscFinancePushRefundPayAbilityReqBO  abilityReqBO = new FscFinancePushRefundPayAbilityReqBO();
                    abilityReqBO.setRefundId(refundId);
                    // The send is not wrapped in a try block. An exception here propagates, which
                    // skips the ES sync for this refund and leaves any remaining request ids
                    // unprocessed.
                    fscPushFinanceRefundPayListMqServiceProvider.send(new ProxyMessage(fscPushFinanceRefundPayTopic,
                            fscPushFinanceRefundPayTag, JSONObject.toJSONString(abilityReqBO)));
                }
            }
            // 同步ElasticSearch库
            syncEs(thisRefundId);
        }
        // Reached only after the loop has completed for every requested refund id.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }


    /**
     * The in-site message is sent only to the refund's creator, and only when the approval flow
     * has finished. A missing refund or a null business type skips it silently.
     */
    private void toSendText(FscEngineeringRefundPayApprovalBusiReqBO reqBO, Long thisRefundId) {
        // 查询退款工程服务退款单信息
        FscOrderRefundPO refundPO = new FscOrderRefundPO();
        // The refund main record provides the refund number for the title and text and the creator
        // id as the only receiver.
        refundPO.setRefundId(thisRefundId);
        refundPO = fscOrderRefundMapper.getModelBy(refundPO);
        if (null == refundPO) {
            log.info("工程服务退款单据主单信息查询为空");
            return;
        }
        if (reqBO.getBusinessType() == null) {
            return;
        }
        // The dictionary is queried on every call. The business type is converted to a string
        // because the map is keyed by string codes.
        Map<String, String> typeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ENGINEERING_BUSINESS_TYPE");
        // If the dictionary has no entry for the type, the title contains the text "null".
        String type = typeMap.get(reqBO.getBusinessType().toString());
        // Building and sending the message share one try block, so a failure in either only logs
        // the message and does not affect the approval result.
        try {
            FscSendNotificationExtAtomReqBO fscSendNotificationExtAtomReqBO = new FscSendNotificationExtAtomReqBO();
            fscSendNotificationExtAtomReqBO.setUserId(reqBO.getUserId());
            // Title layout example: refund number R1 and dictionary name X give
            // "R1退款申请单_X款_申请待审批".
            fscSendNotificationExtAtomReqBO.setTitel(refundPO.getRefundNo() + "退款申请单_" + type + "款_申请待审批");
            // The receiver list holds exactly one id, the refund creator.
            fscSendNotificationExtAtomReqBO.setReceiveIds(CollectionUtil.newArrayList(refundPO.getCreateUserId()));
            // Message text is set only for PASS or REFUSE. Any other result sends the notification
            // with no text.
            if (FscConstants.AuditResultStatus.PASS.equals(reqBO.getAuditResult())) {
                fscSendNotificationExtAtomReqBO.setText("【示例企业】您有提交的退款申请单" + refundPO.getRefundNo() + "已通过审批，请及时处理。");
            }
            if (FscConstants.AuditResultStatus.REFUSE.equals(reqBO.getAuditResult())) {
                fscSendNotificationExtAtomReqBO.setText("【示例企业】您有提交的退款申请单" + refundPO.getRefundNo() + "被审批驳回。");
            }
            fscSendNotificationExtAtomService.sendNotification(fscSendNotificationExtAtomReqBO);
        } catch (Exception e) {
            // Only the exception message is logged; the stack trace is not recorded.
            log.error("dealEngineeringInvoiceAudit发送站内信失败: {}", e.getMessage());
        }

    }

    /**
     * The first detail row alone decides the business type.
     */
    @Nullable
    private Integer getType(Long thisRefundId) {
        // Detail rows are loaded by refund id. An empty result returns null and stops the lookup
        // before the should-refund query.
        List<FscPayRefundDetailPO> fscPayRefundDetailList = fscPayRefundDetailMapper.queryByRefundId(thisRefundId);
        if (CollectionUtils.isEmpty(fscPayRefundDetailList)) {
            log.info("工程服务退款单退款明细信息查询为空");
            return null;
        }
        // The list is known to be non-empty here, so get(0) is reached only when at least one
        // detail row exists. Its refundShouldPayId selects the should-refund record.
        FscPayShouldRefundPO fscPayShouldRefundPO = fscPayShouldRefundMapper.queryById(fscPayRefundDetailList.get(0).getRefundShouldPayId());
        if (null == fscPayShouldRefundPO) {
            log.info("工程服务退款单据应付退款信息查询为空");
            return null;
        }
        // The record's business type becomes the request's businessType, and toSendText uses it to
        // look up the dictionary name.
        return fscPayShouldRefundPO.getBusinessType();
    }

    /**
     * Wraps one refund id in a list of capacity 1 and hands it to the common refund sync. It runs
     * last in each loop pass, after the business call and the MQ sends.
     */
    private void syncEs(Long thisRefundId) {
        // 提交成功后再同步es
        List<Long> refundIds = new ArrayList<>(1);
        refundIds.add(thisRefundId);
        FscComRefundSyncAbilityReqBO refundSyncAbilityReqBO = new FscComRefundSyncAbilityReqBO();
        refundSyncAbilityReqBO.setRefundIds(refundIds);
        fscComRefundSyncAbilityService.syncRefund(refundSyncAbilityReqBO);
    }

    /**
     * Throws 198888 when no finance-sharing record exists. It is called only when bank statements
     * or draft infos were supplied, so requests without supplementary data never need this record.
     */
    private FscRefundFinancePO getRefundFinanceInfo(Long thisRefundId) {
        // 3.查询退款单财务共享信息
        FscRefundFinancePO qryFscRefundFinance = new FscRefundFinancePO();
        qryFscRefundFinance.setRefundId(thisRefundId);
        // The query object carries only refundId, so the mapper matches on that field alone.
        FscRefundFinancePO fscRefundFinancePO = fscRefundFinanceMapper.getModelBy(qryFscRefundFinance);
        // 当前退款单财务共享信息不存在
        if (ObjectUtil.isEmpty(fscRefundFinancePO)) {
            throw new FscBusinessException("198888", "逆向冲销对接财务共享信息不存在");
        }
        return fscRefundFinancePO;
    }

    /**
     * Request-wide checks run in a fixed order, and the first failure throws with code 191000.
     * They run once, before any refund is touched.
     */
    private  void  verifyParam(FscEngineeringRefundPayApprovalAbilityReqBO reqBO){
        if(ObjectUtil.isEmpty(reqBO)){
            throw new FscBusinessException("191000", "入参不能为空");
        }
        // A null or empty refundIds list is rejected, so the entry loop runs at least once.
        if(CollectionUtils.isEmpty(reqBO.getRefundIds())){
            throw new FscBusinessException("191000", "入参[refundIds]不能为空");
        }
        // ObjectUtil.isEmpty treats null as empty, so a missing auditResult is rejected here.
        if(ObjectUtil.isEmpty(reqBO.getAuditResult())){
            throw new FscBusinessException("191000", "入参[auditResult]不能为空");
        }
        // The null check comes first, which makes the comparisons below safe to unbox.
        if(ObjectUtil.isEmpty(reqBO.getRefundFlag())){
            throw new FscBusinessException("191000", "入参[refundFlag]不能为空");
        }
        // refundFlag 1 selects direct validation of the request rows and refundFlag 2 selects
        // validation of stored temp rows in thisRefundVerifyParam.
        if(reqBO.getRefundFlag()!=1 && reqBO.getRefundFlag()!=2){
            throw new FscBusinessException("191000", "入参[refundFlag]参数类型错误");
        }

        // Cash item and agent fields are required only when supplementary bank or draft data is
        // present. Agent company fields are required only when isAgent is 1.
        if(!CollectionUtils.isEmpty(reqBO.getBankStatementList()) || !CollectionUtils.isEmpty(reqBO.getDraftInfoList())){
            // These fields are checked only when at least one bank statement or draft info is
            // present.
            if(ObjectUtil.isEmpty(reqBO.getCashItemCode())){
                throw new FscBusinessException("191000", "入参[cashItemCode]不能为空");
            }
            if(ObjectUtil.isEmpty(reqBO.getCashItemName())){
                throw new FscBusinessException("191000", "入参[cashItemName]不能为空");
            }
            if(ObjectUtil.isEmpty(reqBO.getIsAgent())){
                throw new FscBusinessException("191000", "入参[isAgent]不能为空");
            }
            // isAgent may only be 0 or 1. The null check above guards the unboxing.
            if(reqBO.getIsAgent()!=0 && reqBO.getIsAgent()!=1){
                throw new FscBusinessException("191000", "入参[isAgent]参数类型错误");
            }
            // With isAgent 1 the agent company code and name are both required. With 0 they are
            // not checked.
            if (1==reqBO.getIsAgent()) {
                if(ObjectUtil.isEmpty(reqBO.getAgentCompanyCode())){
                    throw new FscBusinessException("191000", "入参[agentCompanyCode]不能为空");
                }
                if(ObjectUtil.isEmpty(reqBO.getAgentCompanyName())){
                    throw new FscBusinessException("191000", "入参[agentCompanyName]不能为空");
                }
            }
        }
    }


    // 当前退款单补录参数校验
    private void thisRefundVerifyParam(Long thisRefundId, FscEngineeringRefundPayApprovalAbilityReqBO reqBO) {

        // Supplementary payment data is optional. When neither bank statements nor draft infos are
        // sent, no per-refund validation runs at all, whatever the refundFlag is.
        if(CollectionUtils.isEmpty(reqBO.getBankStatementList()) && CollectionUtils.isEmpty(reqBO.getDraftInfoList())){
            // An early return here also skips loading the finance-sharing record, so a refund
            // without one can still be approved when no supplementary data is sent.
            return;
        }
        // 查询当前工程服务退款单退款方式
        FscRefundFinancePO refundFinanceInfo = this.getRefundFinanceInfo(thisRefundId);

        // refundFlag 1 sends the full claim rows in the request and they are validated directly.
        // refundFlag 2 sends only tempIds, and the stored temp rows are validated instead.
        // verifyParam guarantees the flag is 1 or 2.
        if (reqBO.getRefundFlag() == 1) {
            //付款方式：银行转账
            if ("TKLX0001".equals(refundFinanceInfo.getRefundPayMethod())) {
                // 2.流水集合明细校验
                if(CollectionUtils.isEmpty(reqBO.getBankStatementList())){
                    // With the bank transfer method, bank statements are mandatory even if draft
                    // infos were sent instead.
                    throw new FscBusinessException("191000", "入参[bankStatementList]不能为空");
                }
                // Every row in the request is checked, including rows whose refundId belongs to
                // another refund in the same batch.
                for (FscFinancePayRefundApprovalReqBankStatementAbilityBO bankStatementBO : reqBO.getBankStatementList()) {
                    if(ObjectUtil.isEmpty(bankStatementBO.getRefundId())){
                        throw new FscBusinessException("191000", "入参[bankStatementList]中[refundId]不能为空");
                    }
                    if(ObjectUtil.isEmpty(bankStatementBO.getRefundDetailId())){
                        throw new FscBusinessException("191000", "入参[bankStatementList]中[refundDetailId]不能为空");
                    }
                    if(ObjectUtil.isEmpty(bankStatementBO.getRefundShouldPayId())){
                        throw new FscBusinessException("191000", "入参[bankStatementList]中[refundShouldPayId]不能为空");
                    }
                    if(ObjectUtil.isEmpty(bankStatementBO.getFinanceRefundItemId())){
                        throw new FscBusinessException("191000", "入参[bankStatementList]中[financeRefundItemId]不能为空");
                    }
                    if(ObjectUtil.isEmpty(bankStatementBO.getOccAmt())){
                        throw new FscBusinessException("191000", "入参[bankStatementList]中[occAmt]不能为空");
                    }
                    if(ObjectUtil.isEmpty(bankStatementBO.getOccAmtLocal())){
                        throw new FscBusinessException("191000", "入参[bankStatementList]中[occAmtLocal]不能为空");
                    }
                }
            }
            //付款方式：汇票支付
            //付款方式：供应链支付
            if ("TKLX0002".equals(refundFinanceInfo.getRefundPayMethod()) || "TKLX0003".equals(refundFinanceInfo.getRefundPayMethod())) {
                // Draft and supply-chain payments share this check. Either method requires a
                // non-empty draftInfoList.
                if(CollectionUtils.isEmpty(reqBO.getDraftInfoList())){
                    throw new FscBusinessException("191000", "入参[draftInfoList]不能为空");
                }
                // As with bank statements, this check covers all rows in the request, not only
                // those of the current refund.
                for (FscFinancePayRefundApprovalReqDraftInfoAbilityBO draftInfoBO : reqBO.getDraftInfoList()) {
                    if(ObjectUtil.isEmpty(draftInfoBO.getRefundId())){
                        throw new FscBusinessException("191000", "入参[draftInfoList]中[refundId]不能为空");
                    }
                    if(ObjectUtil.isEmpty(draftInfoBO.getRefundDetailId())){
                        throw new FscBusinessException("191000", "入参[draftInfoList]中[refundDetailId]不能为空");
                    }
                    if(ObjectUtil.isEmpty(draftInfoBO.getRefundShouldPayId())){
                        throw new FscBusinessException("191000", "入参[draftInfoList]中[refundShouldPayId]不能为空");
                    }
                    if(ObjectUtil.isEmpty(draftInfoBO.getFinanceRefundItemId())){
                        throw new FscBusinessException("191000", "入参[draftInfoList]中[financeRefundItemId]不能为空");
                    }
                    if(ObjectUtil.isEmpty(draftInfoBO.getOccAmt())){
                        throw new FscBusinessException("191000", "入参[draftInfoList]中[occAmt]不能为空");
                    }
                    if(ObjectUtil.isEmpty(draftInfoBO.getOccAmtLocal())){
                        throw new FscBusinessException("191000", "入参[draftInfoList]中[occAmtLocal]不能为空");
                    }
                }
            }

            // The plan list is required for refundFlag 1 whatever the pay method is, including
            // methods other than the three codes checked above.
            if(CollectionUtils.isEmpty(reqBO.getPlanList())){
                throw new FscBusinessException("191000", "入参[planList]不能为空");
            }
            // Every plan row needs its code, period, amount, ext1 and refund id before the sum
            // checks in prepaidVerifyParam run.
            for (FscFinancePlanItemBO planItemBO : reqBO.getPlanList()) {
                if(ObjectUtil.isEmpty(planItemBO.getPlanItemCode())){
                    throw new FscBusinessException("191000", "入参[planList]中[planItemCode]不能为空");
                }
                if(ObjectUtil.isEmpty(planItemBO.getPeriod())){
                    throw new FscBusinessException("191000", "入参[planList]中[period]不能为空");
                }
                if(ObjectUtil.isEmpty(planItemBO.getOccAmount())){
                    throw new FscBusinessException("191000", "入参[planList]中[occAmount]不能为空");
                }
                if(ObjectUtil.isEmpty(planItemBO.getExt1())){
                    throw new FscBusinessException("191000", "入参[planList]中[ext1]不能为空");
                }
                if(ObjectUtil.isEmpty(planItemBO.getRefundId())){
                    throw new FscBusinessException("191000", "入参[planList]中[refundId]不能为空");
                }
            }

            // Runs only after all field checks above have passed, so the amount sums below can
            // rely on non-null row fields being present.
            this.prepaidVerifyParam(thisRefundId, refundFinanceInfo.getRefundPayMethod(), reqBO);
        }



        // For refundFlag 2 only tempIds are required here. The full fields are checked on the
        // stored temp rows in payableVerifyParam.
        if (reqBO.getRefundFlag() == 2) {
            // Bank transfer again requires bankStatementList, and each row must carry a tempId.
            if ("TKLX0001".equals(refundFinanceInfo.getRefundPayMethod())) {
                // 2.流水集合中流水信息校验
                if(CollectionUtils.isEmpty(reqBO.getBankStatementList())){
                    throw new FscBusinessException("191000", "入参[bankStatementList]不能为空");
                }
                for (FscFinancePayRefundApprovalReqBankStatementAbilityBO bankStatementBO : reqBO.getBankStatementList()) {
                    if(ObjectUtil.isEmpty(bankStatementBO.getTempId())){
                        throw new FscBusinessException("191000", "入参[bankStatementList]中[tempId]不能为空");
                    }
                }
            }
            // Draft and supply-chain payments require draftInfoList, and each row must carry a
            // tempId.
            if ("TKLX0002".equals(refundFinanceInfo.getRefundPayMethod()) || "TKLX0003".equals(refundFinanceInfo.getRefundPayMethod())) {
                if(CollectionUtils.isEmpty(reqBO.getDraftInfoList())){
                    throw new FscBusinessException("191000", "入参[draftInfoList]不能为空");
                }
                for (FscFinancePayRefundApprovalReqDraftInfoAbilityBO draftInfoBO : reqBO.getDraftInfoList()) {
                    if(ObjectUtil.isEmpty(draftInfoBO.getTempId())){
                        throw new FscBusinessException("191000", "入参[draftInfoList]中[tempId]不能为空");
                    }
                }
            }

            // The plan list is required for this flag as well, and each entry only needs a tempId.
            if(CollectionUtils.isEmpty(reqBO.getPlanList())){
                throw new FscBusinessException("191000", "入参[planList]不能为空");
            }
            // The tempIds collected here are the keys used to fetch the stored capital plan rows.
            for (FscFinancePlanItemBO planItemBO : reqBO.getPlanList()) {
                if(ObjectUtil.isEmpty(planItemBO.getTempId())){
                    throw new FscBusinessException("191000", "入参[planList]中[tempId]不能为空");
                }
            }

            // Receives the pay method already loaded above, so the finance-sharing record is not
            // queried a second time.
            this.payableVerifyParam(thisRefundId, refundFinanceInfo.getRefundPayMethod(), reqBO);
        }

    }

    /**
     * Throws 198888 when the refund has no finance refund items. Both amount validators depend on
     * at least one item existing.
     */
    private List<FscFinanceRefundItemPO> getFinanceRefundItem(Long thisRefundId) {
        // 3.查询退款单共享财务退款明细信息
        FscFinanceRefundItemPO qryFscFinanceRefundItem = new FscFinanceRefundItemPO();
        qryFscFinanceRefundItem.setRefundId(thisRefundId);
        // The query object carries only refundId, so all items of the refund are returned.
        List<FscFinanceRefundItemPO> fscFinanceRefundItemPOList = fscFinanceRefundItemMapper.getList(qryFscFinanceRefundItem);
        // 当前退款单对应的财务共享退款明细信息为空
        if (CollectionUtil.isEmpty(fscFinanceRefundItemPOList)) {
            throw new FscBusinessException("198888", "财务共享退款明细不存在");
        }
        return fscFinanceRefundItemPOList;
    }
    // 预付退款补录参数校验
    private void prepaidVerifyParam(Long thisRefundId, String refundPayMethod, FscEngineeringRefundPayApprovalAbilityReqBO reqBO) {
        // 1.查询退款单共享财务退款明细信息
        List<FscFinanceRefundItemPO> financeRefundItemPOList = getFinanceRefundItem(thisRefundId);
        // key： FinanceRefundItemId <-> FscFinanceRefundItemPO
        Map<Long, FscFinanceRefundItemPO> financeRefundItemMap =
                financeRefundItemPOList.stream().collect(Collectors.toMap(FscFinanceRefundItemPO::getFinanceRefundItemId, po -> po, (k1, k2) -> k2));

        // 2.打包的银行流水明细列表
        if(!CollectionUtil.isEmpty(reqBO.getBankStatementList())){
            // key：FinanceRefundItemId <-> List<FscFinancePayRefundApprovalReqBankStatementAbilityBO>
            Map<Long, List<FscFinancePayRefundApprovalReqBankStatementAbilityBO>> bankStatementGroupMap =
                    reqBO.getBankStatementList().stream().filter(bo -> thisRefundId.equals(bo.getRefundId()))
                            .collect(Collectors.groupingBy(FscFinancePayRefundApprovalReqBankStatementAbilityBO::getFinanceRefundItemId));
            // Rows for other refunds in the batch are filtered out before grouping. Example: item
            // A with refundAmt 100 and rows for A of 60 and 40 sum to 100 and pass.
            for (Map.Entry<Long, List<FscFinancePayRefundApprovalReqBankStatementAbilityBO>> entry : bankStatementGroupMap.entrySet()) {
                BigDecimal occupyTotalOccAmt =
                        entry.getValue().stream().map(FscFinancePayRefundApprovalReqBankStatementAbilityBO::getOccAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                FscFinanceRefundItemPO fscFinanceRefundItemPO = financeRefundItemMap.get(entry.getKey());
                // If a grouped financeRefundItemId is not among this refund's items, the map
                // returns null and this line throws a NullPointerException instead of a business
                // error. A null occAmt inside the group would also fail in the reduce. Amounts are
                // compared with compareTo, so scale is ignored: for example, 100.0 equals 100.00.
                if (fscFinanceRefundItemPO.getRefundAmt().compareTo(occupyTotalOccAmt) != 0) {
                    throw new FscBusinessException("198888", "流水认领明细占用金额总和与退款金额不一致");
                }
            }
        }

        // draftInfoList
        if(!CollectionUtil.isEmpty(reqBO.getDraftInfoList())){
            // key: FinanceRefundItemId <-> List<FscFinancePayRefundApprovalReqDraftInfoAbilityBO>
            Map<Long, List<FscFinancePayRefundApprovalReqDraftInfoAbilityBO>> draftInfoGroupMap =
                    reqBO.getDraftInfoList().stream().filter(bo -> thisRefundId.equals(bo.getRefundId()))
                            .collect(Collectors.groupingBy(FscFinancePayRefundApprovalReqDraftInfoAbilityBO::getFinanceRefundItemId));
            // Draft rows are grouped per finance refund item in the same way as bank rows,
            // filtered to the current refund.
            for (Map.Entry<Long, List<FscFinancePayRefundApprovalReqDraftInfoAbilityBO>> entry : draftInfoGroupMap.entrySet()) {
                BigDecimal occupyTotalOccAmt =
                        entry.getValue().stream().map(FscFinancePayRefundApprovalReqDraftInfoAbilityBO::getOccAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                FscFinanceRefundItemPO fscFinanceRefundItemPO = financeRefundItemMap.get(entry.getKey());
                // On a mismatch the error text depends on the pay method. A method that is neither
                // of the two draft codes gets the generic message.
                if (fscFinanceRefundItemPO.getRefundAmt().compareTo(occupyTotalOccAmt) != 0) {
                    // 汇票支付
                    if ("TKLX0002".equals(refundPayMethod)) {
                        throw new FscBusinessException("198888", "票据认领明细占用金额总和与退款金额不一致");
                    }
                    // 供应链支付
                    if ("TKLX0003".equals(refundPayMethod)) {
                        throw new FscBusinessException("198888", "供应链认领明细占用金额总和与退款金额不一致");
                    }
                    // Reached only when the sums differ and the pay method is neither of the two
                    // codes tested above.
                    throw new FscBusinessException("198888", "认领明细占用金额总和与退款金额不一致");
                }
            }
        }

        // planList
        if(!CollectionUtil.isEmpty(reqBO.getPlanList())){
            // Unlike the bank and draft checks, this comparison uses totals across the whole
            // refund.
            BigDecimal totalRefundAmt =
                    financeRefundItemPOList.stream().map(FscFinanceRefundItemPO::getRefundAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
            // Plan rows are filtered to the current refund, while the item total needs no filter
            // because the items were loaded for this refund. Example: plans totalling 99.99
            // against items totalling 100 throw.
            BigDecimal totalOccAmount =
                    reqBO.getPlanList().stream().filter(bo -> thisRefundId.equals(bo.getRefundId()))
                            .map(FscFinancePlanItemBO::getOccAmount).reduce(BigDecimal.ZERO, BigDecimal::add);
            // compareTo ignores scale, so a plan total of 100.00 matches an item total of 100.
            if (totalOccAmount.compareTo(totalRefundAmt) != 0) {
                throw new FscBusinessException("198888", "资金计划占用金额总和与退款金额总和不一致");
            }
        }
    }


    private List<FscFinanceBankStatementTempPO> getFinanceBankStatementTempList(FscEngineeringRefundPayApprovalAbilityReqBO reqBO) {
        // Empty tempIds are filtered out and duplicates removed before the IN query. The result is
        // only checked for being non-empty, so missing rows for some of the ids are not detected.
        List<Long> tempIdList = reqBO.getBankStatementList().stream().map(FscFinancePayRefundApprovalReqBankStatementAbilityBO::getTempId)
                .filter(ObjectUtil::isNotEmpty).distinct().collect(Collectors.toList());
        // The bank rows are fetched by tempId only, so rows belonging to any refund can come back.
        // Filtering by refund happens in the caller.
        FscFinanceBankStatementTempPO qryFscFinanceBankStatementTemp = new FscFinanceBankStatementTempPO();
        qryFscFinanceBankStatementTemp.setTempIdList(tempIdList);
        List<FscFinanceBankStatementTempPO> fscFinanceBankStatementTempPOList = fscFinanceBankStatementTempMapper.getList(qryFscFinanceBankStatementTemp);
        if (CollectionUtil.isEmpty(fscFinanceBankStatementTempPOList)) {
            throw new FscBusinessException("198888", "财务共享流水信息临时数据不存在");
        }
        return fscFinanceBankStatementTempPOList;
    }

    /**
     * Same approach as the bank lookup: blank tempIds are removed, duplicates collapsed, and an
     * empty result throws 198888.
     */
    private List<FscFinanceDraftInfoTempPO> getFinanceDraftTempList(FscEngineeringRefundPayApprovalAbilityReqBO reqBO) {
        List<Long> tempIdList = reqBO.getDraftInfoList().stream().map(FscFinancePayRefundApprovalReqDraftInfoAbilityBO::getTempId)
                .filter(ObjectUtil::isNotEmpty).distinct().collect(Collectors.toList());
        FscFinanceDraftInfoTempPO qryFscFinanceDraftInfoTemp = new FscFinanceDraftInfoTempPO();
        qryFscFinanceDraftInfoTemp.setTempIdList(tempIdList);
        // An empty result throws, so callers receive a non-empty list. Rows missing for some
        // tempIds are not detected here.
        List<FscFinanceDraftInfoTempPO> fscFinanceDraftInfoTempPOList = fscFinanceDraftInfoTempMapper.getList(qryFscFinanceDraftInfoTemp);
        if (CollectionUtil.isEmpty(fscFinanceDraftInfoTempPOList)) {
            throw new FscBusinessException("198888", "财务共享票据台账信息临时数据不存在");
        }
        return fscFinanceDraftInfoTempPOList;
    }

    /**
     * Plan temp rows are fetched by the distinct non-empty tempIds from planList. An empty result
     * throws 198888.
     */
    private List<FscFinanceCapitalPlanTempPO> getFinanceCapitalPlanTempList(FscEngineeringRefundPayApprovalAbilityReqBO reqBO) {
        List<Long> tempIdList = reqBO.getPlanList().stream().map(FscFinancePlanItemBO::getTempId)
                .filter(ObjectUtil::isNotEmpty).distinct().collect(Collectors.toList());
        FscFinanceCapitalPlanTempPO qryFscFinanceCapitalPlanTemp = new FscFinanceCapitalPlanTempPO();
        qryFscFinanceCapitalPlanTemp.setTempIdList(tempIdList);
        List<FscFinanceCapitalPlanTempPO> fscFinanceCapitalPlanTempPOList = fscFinanceCapitalPlanTempMapper.getList(qryFscFinanceCapitalPlanTemp);
        if (CollectionUtil.isEmpty(fscFinanceCapitalPlanTempPOList)) {
            throw new FscBusinessException("198888", "财务共享资金计划临时数据不存在");
        }
        return fscFinanceCapitalPlanTempPOList;
    }

    // 应付补录参数校验逻辑
    private void payableVerifyParam(Long thisRefundId, String refundPayMethod, FscEngineeringRefundPayApprovalAbilityReqBO reqBO) {
        // 1.查询financeRefundItemList
        List<FscFinanceRefundItemPO> financeRefundItemPOList = this.getFinanceRefundItem(thisRefundId);
        // key： FinanceRefundItemId <-> FscFinanceRefundItemPO
        Map<Long, FscFinanceRefundItemPO> financeRefundItemMap =
                financeRefundItemPOList.stream().collect(Collectors.toMap(FscFinanceRefundItemPO::getFinanceRefundItemId, po -> po, (k1, k2) -> k2));
        // Distinct contract ids of the refund's items. Later, only the size of this list is
        // compared with the temp rows' distinct contract ids for the same refund.
        List<Long> frItemContractIdList = financeRefundItemPOList.stream().map(FscFinanceRefundItemPO::getContractId).distinct().collect(Collectors.toList());

        // 2.流水集合中流水信息校验
        if ("TKLX0001".equals(refundPayMethod)) {
            // Every fetched temp row must have all of its fields, even rows whose refundId belongs
            // to another refund in the batch.
            List<FscFinanceBankStatementTempPO> financeBankStatementTempList = getFinanceBankStatementTempList(reqBO);
            for (FscFinanceBankStatementTempPO fscFinanceBankStatementTempPO : financeBankStatementTempList) {
                if(ObjectUtil.isEmpty(fscFinanceBankStatementTempPO.getContractId())){
                    throw new FscBusinessException("191000", "财务共享流水中[bankStatementList]中[contractId]不能为空");
                }
                if(ObjectUtil.isEmpty(fscFinanceBankStatementTempPO.getRefundId())){
                    throw new FscBusinessException("191000", "财务共享流水中[bankStatementList]中[refundId]不能为空");
                }
                if(ObjectUtil.isEmpty(fscFinanceBankStatementTempPO.getRefundDetailId())){
                    throw new FscBusinessException("191000", "财务共享流水中[bankStatementList]中[refundDetailId]不能为空");
                }
                if(ObjectUtil.isEmpty(fscFinanceBankStatementTempPO.getRefundShouldPayId())){
                    throw new FscBusinessException("191000", "财务共享流水中[bankStatementList]中[refundShouldPayId]不能为空");
                }
                if(ObjectUtil.isEmpty(fscFinanceBankStatementTempPO.getFinanceRefundItemId())){
                    throw new FscBusinessException("191000", "财务共享流水中[bankStatementList]中[financeRefundItemId]不能为空");
                }
                if(ObjectUtil.isEmpty(fscFinanceBankStatementTempPO.getOccAmt())){
                    throw new FscBusinessException("191000", "财务共享流水中[bankStatementList]中[occAmt]不能为空");
                }
                if(ObjectUtil.isEmpty(fscFinanceBankStatementTempPO.getOccAmtLocal())){
                    throw new FscBusinessException("191000", "财务共享流水中[bankStatementList]中[occAmtLocal]不能为空");
                }
            }

            // Only temp rows of the current refund contribute contract ids. Example: items on
            // contracts 1 and 2 against rows on contracts 1 and 1 give sizes 2 and 1, which
            // throws.
            List<Long> fbsTempContractIdList =
                    financeBankStatementTempList.stream().filter(po -> thisRefundId.equals(po.getRefundId()))
                            .map(FscFinanceBankStatementTempPO::getContractId).distinct().collect(Collectors.toList());
            // Only the counts of distinct contract ids are compared, not the ids themselves. Two
            // different sets of the same size, such as {1,2} against {3,4}, pass this check.
            if (frItemContractIdList.size() != fbsTempContractIdList.size()) {
                throw new FscBusinessException("198888", "认领明细信息与退款明细信息对应数据不一致");
            }

            // By this point the list cannot be empty, because getFinanceBankStatementTempList
            // throws on an empty result.
            if (!CollectionUtil.isEmpty(financeBankStatementTempList)) {
                // key：FinanceRefundItemId <-> List<FscFinanceBankStatementTempPO>
                Map<Long, List<FscFinanceBankStatementTempPO>> bankStatementGroupMap =
                        financeBankStatementTempList.stream().filter(po -> thisRefundId.equals(po.getRefundId()))
                                .collect(Collectors.groupingBy(FscFinanceBankStatementTempPO::getFinanceRefundItemId));
                // Grouped sums are compared per item, as on the refundFlag 1 path. Example: item
                // refundAmt 50 against temp rows of 20 and 20 gives 40, which throws.
                for (Map.Entry<Long, List<FscFinanceBankStatementTempPO>> entry : bankStatementGroupMap.entrySet()) {
                    BigDecimal occupyTotalOccAmt =
                            entry.getValue().stream().map(FscFinanceBankStatementTempPO::getOccAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                    // The temp rows are grouped by financeRefundItemId, which the loop above has
                    // already checked for non-null. The map lookup can still return null for an id
                    // that belongs to no item of this refund.
                    FscFinanceRefundItemPO fscFinanceRefundItemPO = financeRefundItemMap.get(entry.getKey());
                    if (fscFinanceRefundItemPO.getRefundAmt().compareTo(occupyTotalOccAmt) != 0) {
                        throw new FscBusinessException("198888", "认领明细占用金额总和与退款金额不一致");
                    }
                }
            }
        }

        if ("TKLX0002".equals(refundPayMethod) || "TKLX0003".equals(refundPayMethod)) {
            // Draft and supply-chain temp rows go through the same field, contract-count and
            // per-item sum checks as bank rows.
            List<FscFinanceDraftInfoTempPO> financeDraftTempList = getFinanceDraftTempList(reqBO);
            for (FscFinanceDraftInfoTempPO fscFinanceDraftInfoTempPO : financeDraftTempList) {
                if(ObjectUtil.isEmpty(fscFinanceDraftInfoTempPO.getContractId())){
                    throw new FscBusinessException("191000", "财务共享票据台账中[contractId]不能为空");
                }
                if(ObjectUtil.isEmpty(fscFinanceDraftInfoTempPO.getRefundId())){
                    throw new FscBusinessException("191000", "财务共享票据台账中[refundId]不能为空");
                }
                if(ObjectUtil.isEmpty(fscFinanceDraftInfoTempPO.getRefundDetailId())){
                    throw new FscBusinessException("191000", "财务共享票据台账中[refundDetailId]不能为空");
                }
                if(ObjectUtil.isEmpty(fscFinanceDraftInfoTempPO.getRefundShouldPayId())){
                    throw new FscBusinessException("191000", "财务共享票据台账中[refundShouldPayId]不能为空");
                }
                if(ObjectUtil.isEmpty(fscFinanceDraftInfoTempPO.getFinanceRefundItemId())){
                    throw new FscBusinessException("191000", "财务共享票据台账中[financeRefundItemId]不能为空");
                }
                if(ObjectUtil.isEmpty(fscFinanceDraftInfoTempPO.getOccAmt())){
                    throw new FscBusinessException("191000", "财务共享票据台账中[occAmt]不能为空");
                }
                if(ObjectUtil.isEmpty(fscFinanceDraftInfoTempPO.getOccAmtLocal())){
                    throw new FscBusinessException("191000", "财务共享票据台账中[occAmtLocal]不能为空");
                }
            }

            // Distinct contract ids of the current refund's draft rows. Their count must equal the
            // count of item contract ids.
            List<Long> fdTempContractIdList =
                    financeDraftTempList.stream().filter(po -> thisRefundId.equals(po.getRefundId()))
                            .map(FscFinanceDraftInfoTempPO::getContractId).distinct().collect(Collectors.toList());
            if (frItemContractIdList.size() != fdTempContractIdList.size()) {
                throw new FscBusinessException("198888", "认领明细信息与退款明细信息对应数据不一致");
            }

            // The list is non-empty here, because getFinanceDraftTempList throws on an empty
            // result.
            if (!CollectionUtil.isEmpty(financeDraftTempList)) {
                // key: FinanceRefundItemId <-> List<FscFinanceDraftInfoTempPO>
                Map<Long, List<FscFinanceDraftInfoTempPO>> draftInfoGroupMap =
                        financeDraftTempList.stream().filter(po -> thisRefundId.equals(po.getRefundId()))
                                .collect(Collectors.groupingBy(FscFinanceDraftInfoTempPO::getFinanceRefundItemId));
                for (Map.Entry<Long, List<FscFinanceDraftInfoTempPO>> entry : draftInfoGroupMap.entrySet()) {
                    BigDecimal occupyTotalOccAmt =
                            entry.getValue().stream().map(FscFinanceDraftInfoTempPO::getOccAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                    // The lookup is keyed by the grouped financeRefundItemId, which the field loop
                    // above has checked for non-null.
                    FscFinanceRefundItemPO fscFinanceRefundItemPO = financeRefundItemMap.get(entry.getKey());
                    if (fscFinanceRefundItemPO.getRefundAmt().compareTo(occupyTotalOccAmt) != 0) {
                        throw new FscBusinessException("198888", "认领明细占用金额总和与退款金额不一致");
                    }
                }
            }
        }

        // 2.资金计划列表信息校验
        List<FscFinanceCapitalPlanTempPO> financeCapitalPlanTempList = getFinanceCapitalPlanTempList(reqBO);

        // 资金计划校验
        for (FscFinanceCapitalPlanTempPO fscFinanceCapitalPlanTempPO : financeCapitalPlanTempList) {
            // The capital plan rows are fetched and checked for every pay method, including
            // methods outside the three codes handled above.
            if(ObjectUtil.isEmpty(fscFinanceCapitalPlanTempPO.getPlanItemCode())){
                throw new FscBusinessException("191000", "财务共享资金计划中[planItemCode]不能为空");
            }
            if(ObjectUtil.isEmpty(fscFinanceCapitalPlanTempPO.getPeriod())){
                throw new FscBusinessException("191000", "财务共享资金计划中[period]不能为空");
            }
            if(ObjectUtil.isEmpty(fscFinanceCapitalPlanTempPO.getOccAmount())){
                throw new FscBusinessException("191000", "财务共享资金计划中[occAmount]不能为空");
            }
            if(ObjectUtil.isEmpty(fscFinanceCapitalPlanTempPO.getExt1())){
                throw new FscBusinessException("191000", "财务共享资金计划中[ext1]不能为空");
            }
            if(ObjectUtil.isEmpty(fscFinanceCapitalPlanTempPO.getRefundId())){
                throw new FscBusinessException("191000", "财务共享资金计划中[refundId]不能为空");
            }
        }
        // This sum check compares the total of this refund's plan occupancies against the total of
        // its refund item amounts. It does not match them item by item. For example, plans of 30
        // and 70 against items of 60 and 40 pass, because both sides total 100.
        if (!CollectionUtils.isEmpty(financeCapitalPlanTempList)) {
            // Items are summed in full, while plan rows are filtered to the current refund,
            // because the fetched plan rows may include rows of other refunds.
            BigDecimal totalRefundAmt =
                    financeRefundItemPOList.stream().map(FscFinanceRefundItemPO::getRefundAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
            BigDecimal totalOccAmount =
                    financeCapitalPlanTempList.stream().filter(po -> thisRefundId.equals(po.getRefundId()))
                            .map(FscFinanceCapitalPlanTempPO::getOccAmount).reduce(BigDecimal.ZERO, BigDecimal::add);
            // A mismatch throws 198888. A match needs only equal totals, not equal scale.
            if (totalOccAmount.compareTo(totalRefundAmt) != 0) {
                throw new FscBusinessException("198888", "资金计划占用金额总和与退款金额总和不一致");
            }
        }
    }

    // 审批角色权限校验
    private void approvalAuthVerify(Long thisRefundId, FscEngineeringRefundPayApprovalAbilityReqBO reqBO) {
        // The user must hold an audit task on this refund for one of the stations given in the
        // request. A count of 0 rejects the whole request before any processing.
        Integer orderAuditCount = fscOrderRefundMapper.getOrderAuditCount(thisRefundId, reqBO.getStationsList(), reqBO.getUserId());
        // The stations list and the user id are passed to the count query exactly as they arrive
        // in the request.
        if (orderAuditCount == 0) {
            throw new FscBusinessException("198888", "当前无审批操作权限，请刷新页面");
        }
    }

    /**
     * Writes one approve notice log for a refund after its approval. It returns silently when any
     * required input is missing.
     */
    private void sendApprovalNotice(FscEngineeringRefundPayApprovalAbilityReqBO reqBO, FscEngineeringRefundPayApprovalBusiRspBO busiRspBO,Long refundId) {
        if(CollectionUtils.isEmpty(reqBO.getNoticeUserInfo())){
            return;
        }
        // The approve notice log is written only when the request carries notice users and an
        // objCode, and the business layer returned a task id. Without all of these, nothing is
        // logged.
        if(StringUtils.isEmpty(reqBO.getObjCode())){
            return;
        }
        if(CollectionUtils.isEmpty(busiRspBO.getAuditNoticeList())){
            return;
        }
        // Only the first audit notice is consulted. Its task id both gates the log and is stored
        // with it.
        if(StringUtils.isEmpty(busiRspBO.getAuditNoticeList().get(0).getTaskId())){
            return;
        }

        // The main record supplies the refund number and amount for the title and text, and its
        // refund id for the detail URL.
        FscOrderRefundPO fscOrderRefundPO = new FscOrderRefundPO();
        fscOrderRefundPO.setRefundId(refundId);
        // The refund record is used below without a null check. The title also assumes
        // refundAmount is non-null.
        fscOrderRefundPO = fscOrderRefundMapper.getModelBy(fscOrderRefundPO);

        FscAddApproveNoticeLogBusiReqBO noticeLogReqBO = new FscAddApproveNoticeLogBusiReqBO();

        // The first detail row's fscOrderId goes into the detail URL. It stays null when the
        // refund has no detail rows.
        List<FscPayRefundDetailPO> fscPayRefundDetailList = fscPayRefundDetailMapper.queryByRefundId(refundId);
        Long fscOrderId = null;
        if (!CollectionUtils.isEmpty(fscPayRefundDetailList)) {
            fscOrderId = fscPayRefundDetailList.get(0).getFscOrderId();
        }
        String text = "";
        String title = "";
        // Only auditResult 0 counts as a pass here. Every other value, including null, produces
        // the rejection wording.
        if(reqBO.getAuditResult() != null && reqBO.getAuditResult() == 0) {
            // The amount is rounded half-up to 2 decimals for the title. For example, 12.345
            // becomes 12.35.
            title = fscOrderRefundPO.getRefundNo()+ "退款申请单_" + fscOrderRefundPO.getRefundAmount().setScale(2, RoundingMode.HALF_UP) + "审批通过";
            // Pass wording for this node. The rejection branch below uses the same layout with the
            // rejection suffix.
            text = "【示例企业】退款申请单" + fscOrderRefundPO.getRefundNo() +"当前节点已通过审批。";
        }else {
            title = fscOrderRefundPO.getRefundNo()+ "退款申请单_" + fscOrderRefundPO.getRefundAmount().setScale(2, RoundingMode.HALF_UP) + "审批驳回";
            text = "【示例企业】退款申请单" + fscOrderRefundPO.getRefundNo() +"当前节点被审批驳回。";
        }

        // getDetailUrl either returns a built path or throws, and the throw ends this method
        // before the log is written.
        String noticeUrl = getDetailUrl(fscOrderRefundPO, fscOrderId);
        if (!StringUtils.isEmpty(noticeUrl)) {
            // When a detail URL exists, the text is wrapped in a link built from the configured
            // jump host followed by the relative page path.
            text = "<a href=\"" + this.jumpUrl + noticeUrl + "\">" + text + "</a>";
        }
        noticeLogReqBO.setText(text);
        noticeLogReqBO.setTitel(title);
        noticeLogReqBO.setUserId(reqBO.getUserId());
        noticeLogReqBO.setName(reqBO.getName());
        noticeLogReqBO.setUsername(reqBO.getUserName());
        // The task id comes from the first audit notice, the same one that was checked before the
        // log was built.
        noticeLogReqBO.setTaskId(busiRspBO.getAuditNoticeList().get(0).getTaskId());
        noticeLogReqBO.setNoticeUserInfo(reqBO.getNoticeUserInfo());
        // The log combines the approving user's id, name and username with the notice users from
        // the request.
        fscAddApproveNoticeLogBusiService.addApproveNoticeLog(noticeLogReqBO);
    }

    /**
     * Builds the relative page path for the refund's approval detail view from the first
     * should-refund row of the refund.
     */
    private String getDetailUrl(FscOrderRefundPO fscOrderRefundPO, Long fscOrderId) {
        List<FscPayShouldRefundPO> fscPayShouldRefundPOList = fscPayShouldRefundMapper.getListByRefundId(fscOrderRefundPO.getRefundId());
        if(CollUtil.isEmpty(fscPayShouldRefundPOList)){
            // This throws when no should-refund rows exist, which aborts the notice. By then the
            // approval has already been committed by the business layer.
            throw new FscBusinessException("198888", "封装采购退款审批（财务共享）抄送地址信息|查询退款明细失败");
        }
        // Only the first should-refund row decides payType. Example: refund id 5, fscOrderId 9 and
        // refund method "2" give a path ending in refundId=5, fscOrderId=9 and payType=2.
        FscPayShouldRefundPO fscPayShouldRefundPO = fscPayShouldRefundPOList.get(0);
        int payType = 1;
        // Only the string "2" maps to payType 2. Every other refund method, including null,
        // defaults to 1.
        if ("2".equals(fscPayShouldRefundPO.getRefundMethod())) {
            payType = 2;
        }
        // fscOrderId may be null, and in that case the URL carries the literal "null".
        return "/#/index/engserviceRefundApproval?refundId="+fscOrderRefundPO.getRefundId() + "&approveType=2&type=3&fscOrderId="+fscOrderId+"&payType="+payType+"&f=engserviceRefundApprovalList&isDetail=true";
    }

}
