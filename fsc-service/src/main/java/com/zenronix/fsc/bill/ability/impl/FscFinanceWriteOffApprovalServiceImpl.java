/*
 * Approves or rejects a batch of finance write-off adjustment records through one POST endpoint.
 * Each adjustment id in the request is handled in turn. The record is loaded, then the caller's
 * audit rights and the record's to-audit status are checked, and the audit itself is delegated to
 * the busi service. After that, the applicant is messaged, delegated-approval notices are synced
 * and a new to-do is pushed. An approval notice log is added when recipients are given, and the
 * linked order is resynced to ES. One request object is shared across the loop, and its adjustId
 * is overwritten for each record.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.zenronix.authority.busi.api.DycStationOrgSelectUserNameService;
import com.zenronix.dyc.base.utils.JUtil;
import com.zenronix.fsc.bill.ability.api.FscFinanceWriteOffApprovalService;
import com.zenronix.fsc.bill.ability.bo.FscFinanceWriteOffApprovalServiceReqBo;
import com.zenronix.fsc.bill.ability.bo.FscFinanceWriteOffApprovalServiceRspBo;
import com.zenronix.fsc.bill.busi.api.FscFinanceWriteOffApprovalBusiService;
import com.zenronix.fsc.bo.FscApprovalTaskQueryBO;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import com.zenronix.fsc.busibase.atom.api.FscSendNotificationExtAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscSendNotificationExtAtomReqBO;
import com.zenronix.fsc.busibase.busi.api.FscAddApproveNoticeLogBusiService;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscAddApproveNoticeLogBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscFinanceWriteOffApprovalServiceBusiReqBo;
import com.zenronix.fsc.busibase.busi.bo.FscFinanceWriteOffApprovalServiceBusiRspBo;
import com.zenronix.fsc.common.ability.api.FscEsSyncComOrderListAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncEntrustNotificationAbilityService;
import com.zenronix.fsc.common.ability.bo.FscEsSyncComOrderListReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushEngTodoAbilityServiceReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncEntrustNotificationAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscFinanceWriteOffAdjustMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscTaskCandidateMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.task.enums.TaskWaitDoneEnum;
import com.zenronix.fsc.pay.task.service.TaskTodoWaitService;
import com.zenronix.fsc.po.FscFinanceWriteOffAdjustPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscTaskCandidatePO;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;

import java.math.RoundingMode;
import java.util.Collections;
import java.util.List;
import java.util.Map;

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
 * @description : 财务核销审批服务
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscFinanceWriteOffApprovalService")
public class FscFinanceWriteOffApprovalServiceImpl implements FscFinanceWriteOffApprovalService {

    /**
     * Records only the failures that are caught and swallowed, so those side effects do not abort
     * an approval that has already been made.
     */
    private static final Logger log = LoggerFactory.getLogger(FscFinanceWriteOffApprovalServiceImpl.class);

    @Autowired
    private FscEsSyncComOrderListAbilityService fscEsSyncComOrderListAbilityService;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscFinanceWriteOffApprovalBusiService fscFinanceWriteOffApprovalBusiService;

    @Autowired
    private FscFinanceWriteOffAdjustMapper fscFinanceWriteOffAdjustMapper;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Autowired
    private DycStationOrgSelectUserNameService dycStationOrgSelectUserNameService;

    @Autowired
    private FscTaskCandidateMapper fscTaskCandidateMapper;

    @Autowired
    private FscSendNotificationExtAtomService fscSendNotificationExtAtomService;

    @Autowired
    private TaskTodoWaitService taskTodoWaitService;

    /**
     * Audit result value that counts as approval. Any other value, including null, gets the
     * rejection text in toSendText.
     */
    public static final Integer PASS = 0;

    @Autowired
    private FscSyncEntrustNotificationAbilityService fscSyncEntrustNotificationAbilityService;

    @Autowired
    private FscAddApproveNoticeLogBusiService fscAddApproveNoticeLogBusiService;

    /**
     * Prefix joined to the relative path from getDetailUrl to build the link in approval notices.
     * The property overrides the built-in default.
     */
    @Value("${APPROVE_ENTRUST_NOTICE_JUMP_URL_IP:http://172.20.175.3}")
    private String jumpUrl;

    /**
     * Validates the request once, then handles every adjustment id one after another. The response
     * always carries the fixed success code 0000, because any failure throws instead of returning.
     */
    @FscDuplicateCommitLimit
    @Override
    @PostMapping("dealFinanceWriteOffApproval")
    public FscFinanceWriteOffApprovalServiceRspBo dealFinanceWriteOffApproval(@RequestBody FscFinanceWriteOffApprovalServiceReqBo reqBo) {
        // An empty station list means the caller holds no approval post, so the whole batch is
        // refused before any record is read.
        if (CollectionUtils.isEmpty(reqBo.getStationsList())) {
            throw new FscBusinessException("190000", "当前账号无下一步审批权限");
        }
        if (CollectionUtils.isEmpty(reqBo.getAdjustIdList())) {
            throw new FscBusinessException("190000", "必传参数adjustIdList不能为空");

        }
        // The shared request is mutated so that dealApproval reads the current id. The first id
        // that throws ends the loop, and the ids after it are not attempted.
        for (Long adjustId : reqBo.getAdjustIdList()) {
            reqBo.setAdjustId(adjustId);
            this.dealApproval(reqBo);
        }
        FscFinanceWriteOffApprovalServiceRspBo rspBo = new FscFinanceWriteOffApprovalServiceRspBo();
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");
        return rspBo;
    }

    /**
     * Approves one adjustment, whose id must already be set on reqBo. The checks run in a fixed
     * order: the record exists, the caller is an approver, and the status is TO_AUDIT. Only after
     * all three pass does the busi service act, and its response decides which follow-up notices
     * are sent.
     */
    private void dealApproval(FscFinanceWriteOffApprovalServiceReqBo reqBo) {
        //查询补录主单
        FscFinanceWriteOffAdjustPO adjustPO = new FscFinanceWriteOffAdjustPO();
        adjustPO.setAdjustId(reqBo.getAdjustId());
        adjustPO = fscFinanceWriteOffAdjustMapper.getModelBy(adjustPO);
        if (null == adjustPO) {
            throw new FscBusinessException("190000", "补录主单不存在");
        }
        // Counts the audit tasks on this adjustment that match the caller's stations or user id.
        // Zero means the caller is not a current approver.
        Integer count = fscOrderMapper.getWriteOffAuditCount(adjustPO.getAdjustId(), reqBo.getStationsList(), reqBo.getUserId());
        if (count == 0 || CollectionUtils.isEmpty(reqBo.getStationsList())) {
            throw new FscBusinessException("191124", "您没有该申请单的审批权限,请刷新下页面！");
        }
        // Refuses records that are no longer waiting for audit, such as one already decided by
        // another approver.
        if (!FscConstants.WriteOffBillStatus.TO_AUDIT.equals(adjustPO.getBillStatus())) {
            throw new FscBusinessException("190000", "当前状态[" + adjustPO.getBillStatus() + "]不允许审批");
        }
        // Copies the caller's fields into the busi request, then takes bill type, order id and
        // amount from the stored record rather than from the request.
        FscFinanceWriteOffApprovalServiceBusiReqBo busiReqBo = JUtil.js(reqBo, FscFinanceWriteOffApprovalServiceBusiReqBo.class);
        busiReqBo.setBillType(adjustPO.getBillType());
        busiReqBo.setFscOrderId(adjustPO.getFscOrderId());
        busiReqBo.setWriteOffAmt(adjustPO.getWriteOffAmt());
        FscFinanceWriteOffApprovalServiceBusiRspBo rspBo = fscFinanceWriteOffApprovalBusiService.dealFinanceWriteOffApproval(busiReqBo);
        // 流程处理后，通知申请人审批结果
        this.toSendText(reqBo, adjustPO);

        // Delegated-approval notices are synced only when the busi service returns audit notices.
        // The entrust type is 5 for ADD bills and 6 for every other bill type.
        if (!CollectionUtils.isEmpty(rspBo.getAuditNoticeList())) {
            FscSyncEntrustNotificationAbilityReqBO abilityReqBO = new FscSyncEntrustNotificationAbilityReqBO();
            abilityReqBO.setApproveEntrustType(FscConstants.FinanceWriteOffType.ADD.equals(adjustPO.getBillType()) ? 5 : 6);
            abilityReqBO.setAuditNoticeList(rspBo.getAuditNoticeList());
            fscSyncEntrustNotificationAbilityService.syncEntrustNotification(abilityReqBO);
        }

        // The to-do push is best effort: a failure is logged and swallowed, so an approval that
        // already happened is not reported as failed. Busi code 1206 and its name go with ADD
        // bills, and 1207 with every other type.
        try {
            // 生成新待办
            FscPushEngTodoAbilityServiceReqBO todoAbilityServiceReqBO = new FscPushEngTodoAbilityServiceReqBO();
            todoAbilityServiceReqBO.setBusiCode(FscConstants.FinanceWriteOffType.ADD.equals(adjustPO.getBillType()) ? "1206" : "1207");
            todoAbilityServiceReqBO.setBusiName(FscConstants.FinanceWriteOffType.ADD.equals(adjustPO.getBillType()) ? "补核销审批" : "撤销核销审批");
            todoAbilityServiceReqBO.setObjId(adjustPO.getAdjustId());
            todoAbilityServiceReqBO.setOperatorType(TaskWaitDoneEnum.PUSH_TODO_OPERATOR_AUDIT);
            taskTodoWaitService.dealEngPushTodoHandler(todoAbilityServiceReqBO);
        } catch (Exception e) {
            log.error("dealFinanceWriteOffApproval|发送待办失败: {}", e.getMessage());
        }

        // 发送审批通知信息
        if (!CollectionUtils.isEmpty(reqBo.getNoticeUserInfo()) && "0000".equals(rspBo.getRespCode())) {
            this.sendApprovalNotice(reqBo, rspBo, adjustPO);
        }
        // The ES resync runs last, after the state change and the notices. It is not caught, so a
        // failure here reaches the caller.
        FscEsSyncComOrderListReqBO syncReqBO = new FscEsSyncComOrderListReqBO();
        syncReqBO.setFscOrderId(adjustPO.getFscOrderId());
        fscEsSyncComOrderListAbilityService.dealOrderToEs(syncReqBO);
    }

    /**
     * Messages the record's creator with the audit outcome. The title names the order type from
     * the FSC_ORDER_TYPE dictionary. For engineering-invoice orders it uses
     * FINANCE_ENGINEERING_BUSINESS_TYPE instead, keyed by the business type of the order's first
     * relation.
     */
    private void toSendText(FscFinanceWriteOffApprovalServiceReqBo reqBo, FscFinanceWriteOffAdjustPO adjustPO) {
        Map<String, String> orderTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_TYPE");
        FscOrderPO orderPO = new FscOrderPO();
        orderPO.setFscOrderId(adjustPO.getFscOrderId());
        orderPO = fscOrderMapper.getModelBy(orderPO);
        String orderTypeStr = orderTypeMap.get(String.valueOf(orderPO.getOrderType()));
        if (FscConstants.OrderFlow.ENGINEERING_INVOICE.equals(orderPO.getOrderFlow())) {
            // 工程订单
            FscOrderRelationPO orderRelationPO = new FscOrderRelationPO();
            orderRelationPO.setFscOrderId(orderPO.getFscOrderId());
            List<FscOrderRelationPO> poList = fscOrderRelationMapper.getList(orderRelationPO);
            // Only the first relation row supplies the business type. With no rows, or a null
            // type, nothing is sent.
            if (CollectionUtils.isEmpty(poList) || null == poList.get(0).getBusinessType()) {
                log.info("获取业务类型失败");
                return;
            }
            Integer businessType = poList.get(0).getBusinessType();
            Map<String, String> engTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FINANCE_ENGINEERING_BUSINESS_TYPE");
            orderTypeStr = engTypeMap.get(businessType.toString());
        }
        // 查询审批流程
        FscTaskCandidatePO taskCandidatePO = new FscTaskCandidatePO();
        taskCandidatePO.setFscOrderId(orderPO.getFscOrderId());
        // No message goes out when the order has no pending audit posts.
        List<FscApprovalTaskQueryBO> fscApprovalTaskQueryBOList = fscTaskCandidateMapper.getPendAuditPostIdList(taskCandidatePO);
        if(CollectionUtils.isEmpty(fscApprovalTaskQueryBOList)){
            return;
        }

        // Every bill type other than ADD is labelled as a cancellation request.
        String billType = FscConstants.FinanceWriteOffType.ADD.equals(adjustPO.getBillType()) ? "补核销申请单" : "撤销核销申请单";
        try {
            FscSendNotificationExtAtomReqBO fscSendNotificationExtAtomReqBO = new FscSendNotificationExtAtomReqBO();
            fscSendNotificationExtAtomReqBO.setUserId(reqBo.getUserId());
            // The title joins order number, bill label, "_", order type and a fixed suffix. A
            // missing dictionary entry appears in it as the text "null".
            fscSendNotificationExtAtomReqBO.setTitel(orderPO.getOrderNo() + billType + "_" + orderTypeStr + "_申请待审批");

            // PASS.equals tolerates a null audit result, which falls through to the rejection
            // text.
            if (PASS.equals(reqBo.getAuditResult())) {
                fscSendNotificationExtAtomReqBO.setText("【示例企业】您有提交的" + billType + adjustPO.getFscOrderNo() + "已通过审批，请及时处理。");
            } else {
                fscSendNotificationExtAtomReqBO.setText("【示例企业】您有提交的" + billType + adjustPO.getFscOrderNo() + "被审批驳回。");
            }
            // The only receiver is the user who created the adjustment record.
            fscSendNotificationExtAtomReqBO.setReceiveIds(Collections.singletonList(adjustPO.getCreateUserId()));
            fscSendNotificationExtAtomService.sendNotification(fscSendNotificationExtAtomReqBO);
        }catch(Exception e){
            log.error("dealFinanceWriteOffApproval|失败: {}", e.getMessage());
        }
    }

    /**
     * Builds a title and text for this node's result and hands them to the notice log service,
     * together with the recipients and the first audit notice's task id. Any missing input makes
     * it a no-op: recipients, objCode, audit notices or that task id.
     */
    private void sendApprovalNotice(FscFinanceWriteOffApprovalServiceReqBo reqBO, FscFinanceWriteOffApprovalServiceBusiRspBo busiRspBO, FscFinanceWriteOffAdjustPO adjustPO) {
        if (CollectionUtils.isEmpty(reqBO.getNoticeUserInfo())
                || StringUtils.isEmpty(reqBO.getObjCode())
                || CollectionUtils.isEmpty(busiRspBO.getAuditNoticeList())
                || StringUtils.isEmpty(busiRspBO.getAuditNoticeList().get(0).getTaskId())) {
            return;
        }
        String billType = FscConstants.FinanceWriteOffType.ADD.equals(adjustPO.getBillType()) ? "补核销申请单" : "撤销核销申请单";
        FscAddApproveNoticeLogBusiReqBO noticeLogReqBO = new FscAddApproveNoticeLogBusiReqBO();

        String title = "";
        String text = "";
        // The null check comes first because comparing the Integer result with 0 unboxes it.
        if (reqBO.getAuditResult() != null && reqBO.getAuditResult() == 0) {
            // The amount is shown at two decimals, rounded half up. For example, 1234.5 becomes
            // 1234.50 and 12.345 becomes 12.35, so the title reads order number, bill label,
            // 12.35, then the pass suffix.
            title = adjustPO.getFscOrderNo() + billType + adjustPO.getWriteOffAmt().setScale(2, RoundingMode.HALF_UP) + "审批通过";
            text = "【示例企业】" + billType + adjustPO.getFscOrderNo() + "当前节点已通过审批。";
        } else {
            title = adjustPO.getFscOrderNo() + billType + adjustPO.getWriteOffAmt().setScale(2, RoundingMode.HALF_UP) + "审批驳回";
            text = "【示例企业】" + billType + adjustPO.getFscOrderNo() + "当前节点被审批驳回。";
        }
        // When a detail path exists, the text is wrapped in an HTML link to jumpUrl plus that
        // path. As written, getDetailUrl never returns an empty string, so the link is always
        // added.
        String noticeUrl = this.getDetailUrl(adjustPO);
        if (!StringUtils.isEmpty(noticeUrl)) {
            text = "<a href=\"" + jumpUrl + noticeUrl + "\">" + text + "</a>";
        }

        noticeLogReqBO.setText(text);
        noticeLogReqBO.setTitel(title);
        noticeLogReqBO.setUserId(reqBO.getUserId());
        noticeLogReqBO.setName(reqBO.getName());
        noticeLogReqBO.setUsername(reqBO.getUserName());
        // Only the first audit notice's task id is recorded, matching the guard at the top of this
        // method.
        noticeLogReqBO.setTaskId(busiRspBO.getAuditNoticeList().get(0).getTaskId());
        noticeLogReqBO.setNoticeUserInfo(reqBO.getNoticeUserInfo());
        fscAddApproveNoticeLogBusiService.addApproveNoticeLog(noticeLogReqBO);
    }

    /**
     * 审批单详情前端跳转地址
     * @param adjustPO      补录主单
     * @return              详情地址
     */
    private String getDetailUrl(FscFinanceWriteOffAdjustPO adjustPO) {
        // Every bill type except CANCELED uses the list page. Example: a CANCELED record with
        // fscOrderId 10 and adjustId 7 gives
        // /#/index/settlementCancellationHXApproDetail?fscOrderId=10&adjustId=7&approveType=2&type=1.
        String url = "payHxApproList";
        if (FscConstants.FinanceWriteOffType.CANCELED.equals(adjustPO.getBillType())) {
            url = "settlementCancellationHXApproDetail";
        }
        return "/#/index/" + url + "?fscOrderId=" + adjustPO.getFscOrderId()
                + "&adjustId=" + adjustPO.getAdjustId() + "&approveType=2&type=1";

    }
}
