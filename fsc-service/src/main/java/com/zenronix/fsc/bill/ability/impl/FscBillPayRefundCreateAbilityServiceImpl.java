package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.authority.busi.api.DycStationOrgSelectUserNameService;
import com.zenronix.authority.busi.bo.DycStationOrgSelectUserNameReqBO;
import com.zenronix.authority.busi.bo.DycStationOrgSelectUserNameRspBO;
import com.zenronix.authority.busi.bo.UserBO;
import com.zenronix.fsc.bill.ability.api.FscBillPayRefundCreateAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillPayRefundCreateAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillPayRefundCreateAbilityRspBO;
import com.zenronix.fsc.bill.atom.api.finance.FscFinanceRefundPayTempQryAtomService;
import com.zenronix.fsc.bill.atom.bo.finance.FscFinanceRefundPayTempQryAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.finance.FscFinanceRefundPayTempQryAtomRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillPayRefundCreateBusiService;
import com.zenronix.fsc.bill.busi.api.finance.FscFinanceRefundDeleteTempBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillPayRefundCreateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillPayRefundCreateBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscFinanceDeleteRefundTempBusiBO;
import com.zenronix.fsc.bo.FscApprovalTaskQueryBO;
import com.zenronix.fsc.bo.FscFinanceRefundItemBO;
import com.zenronix.fsc.busibase.atom.api.FscSendNotificationExtAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscSendNotificationExtAtomReqBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.api.FscBusinessPendingTodoAbilityService;
import com.zenronix.fsc.common.ability.api.FscComRefundSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscPushTodoAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncEntrustNotificationAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncSendNotificationService;
import com.zenronix.fsc.common.ability.bo.FscComRefundSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushTodoAbilityServiceReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushTodoAbilityServiceRspBO;
import com.zenronix.fsc.common.ability.bo.FscSyncEntrustNotificationAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncSendNotificationReqBO;
import com.zenronix.fsc.common.ability.bo.FscTodoBusinessWaitDoneAddReqBo;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscTaskCandidateMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.task.enums.TaskWaitDoneEnum;
import com.zenronix.fsc.pay.task.service.TaskTodoWaitService;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscTaskCandidatePO;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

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
 * 付款退款申请单建单
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillPayRefundCreateAbilityService")
public class FscBillPayRefundCreateAbilityServiceImpl implements FscBillPayRefundCreateAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscBillPayRefundCreateAbilityServiceImpl.class);
    @Autowired
    private FscBillPayRefundCreateBusiService fscBillPayRefundCreateBusiService;
    @Autowired
    private FscComRefundSyncAbilityService fscComRefundSyncAbilityService;
    @Autowired
    private FscFinanceRefundPayTempQryAtomService fscFinanceRefundPayTempQryAtomService;
    /**
     * Read from the OPERATION_SUP_ID property, with 1001693 used when it is absent; valid compares
     * it with the request's orgId to decide whether agent fields are required.
     */
    @Value("${OPERATION_SUP_ID:1001693}")
    private Long operationSupId;
    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;
    @Autowired
    private FscBusinessPendingTodoAbilityService fscBusinessPendingTodoAbilityService;
    @Autowired
    private FscPushTodoAbilityService fscPushTodoAbilityService;
    @Autowired
    private FscTaskCandidateMapper fscTaskCandidateMapper;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    @Autowired
    private DycStationOrgSelectUserNameService dycStationOrgSelectUserNameService;
    @Autowired
    private FscSendNotificationExtAtomService fscSendNotificationExtAtomService;
    @Autowired
    private FscSyncSendNotificationService fscSyncSendNotificationService;
    @Autowired
    private FscSyncEntrustNotificationAbilityService fscSyncEntrustNotificationAbilityService;

    @Autowired
    private FscFinanceRefundDeleteTempBusiService fscFinanceRefundDeleteTempBusiService;

    @Autowired
    private TaskTodoWaitService taskTodoWaitService;

    @Override
    @PostMapping("dealPayRefundCreate")
    public FscBillPayRefundCreateAbilityRspBO dealPayRefundCreate(@RequestBody FscBillPayRefundCreateAbilityReqBO reqBO) {
        // 查询临时表
        if (reqBO.getTempId() != null) {
            // Runs before valid so that validation sees the temp data; it overwrites any item
            // list, file list, should-pay rows and refund amount the caller sent.
            qryTempInfo(reqBO);
        }
        // 参数校验
        valid(reqBO);
        // 进行建单
        FscBillPayRefundCreateBusiReqBO fscBillPayRefundCreateBusiReqBO = JSON.parseObject(JSONObject.toJSONString(reqBO), FscBillPayRefundCreateBusiReqBO.class);
        // The request reaches the business service through a JSON round trip, so only fields whose
        // names match in the business request are carried over.
        FscBillPayRefundCreateBusiRspBO fscBillPayRefundCreateBusiRspBO = fscBillPayRefundCreateBusiService.dealPayRefundCreate(fscBillPayRefundCreateBusiReqBO);
        // 建单失败
        if (!"0000".equals(fscBillPayRefundCreateBusiRspBO.getRespCode())) {
            // On a failed build the business response is converted the same way and returned at
            // once, so no sync, temp deletion or notice happens and the temp record stays in
            // place.
            return JSON.parseObject(JSONObject.toJSONString(fscBillPayRefundCreateBusiRspBO), FscBillPayRefundCreateAbilityRspBO.class);
        }
        // 同步ES数据
        if (fscBillPayRefundCreateBusiRspBO.getRefundId() != null) {
            // Sync runs only when the business service returned a refund id.
            syncEs(fscBillPayRefundCreateBusiRspBO);
        }
        //  删除临时数据
        if (reqBO.getTempId() != null) {
            FscFinanceDeleteRefundTempBusiBO fscFinanceDeleteRefundTempBusiBO = new FscFinanceDeleteRefundTempBusiBO();
            fscFinanceDeleteRefundTempBusiBO.setTempId(reqBO.getTempId());
            // The temp record is deleted only after a successful build, so a failed build can be
            // retried from the same temp id.
            fscFinanceRefundDeleteTempBusiService.deleteFinanceRefundTemp(fscFinanceDeleteRefundTempBusiBO);
        }
        // 退款生成待办
        if (reqBO.getOperationType() == 1) {
            // Notices are sent only when operationType equals 1; valid already rejected a null
            // operationType, so this comparison cannot fail on unboxing. The catch keeps a notice
            // failure from turning a created refund into an error response.
            try {
                sendTodoNotice(reqBO, fscBillPayRefundCreateBusiRspBO);
            } catch (Exception e) {
                log.error("退款申请单待办推送失败", e);
            }
        }

        // A fresh success response is built, so fields of the business response, such as the
        // refund id, are not returned to the caller.
        FscBillPayRefundCreateAbilityRspBO rspBO = new FscBillPayRefundCreateAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 退款申请单通知待办
     *
     * @param reqBO
     * @param busiRspBO
     */
    private void sendTodoNotice(FscBillPayRefundCreateAbilityReqBO reqBO, FscBillPayRefundCreateBusiRspBO busiRspBO) {
        try {
            FscOrderRefundPO fscOrderRefundPO = new FscOrderRefundPO();
            fscOrderRefundPO.setRefundId(busiRspBO.getRefundId());
            // Only refundId is set on the probe, so the lookup is by refund id; if it returns
            // null, the first getSettlePlatform call in inboxNotify throws, and the outer catch
            // ends all four steps.
            fscOrderRefundPO = fscOrderRefundMapper.getModelBy(fscOrderRefundPO);
            // 站内信通知
            inboxNotify(reqBO, fscOrderRefundPO);
            // 待办通知
            todoNotify(fscOrderRefundPO);
            //发送委托人通知
            sendDelegationNotify(reqBO, busiRspBO);
            // 新建待办
            addWaitDone(reqBO,busiRspBO);
        } catch (Exception e) {
            log.error("dealPayBillCreate -通知待办失败- error:{}", e.getMessage());
        }
    }

    /**
     * 发送委托人通知
     *
     * @param reqBO
     * @param busiRspBO
     */
    private void sendDelegationNotify(FscBillPayRefundCreateAbilityReqBO reqBO, FscBillPayRefundCreateBusiRspBO busiRspBO) {
        //发送自身申请通知
        for (Long fscOrderId : busiRspBO.getFscOrderIds()) {
            // One self notice of the refund notification type is sent for each order id returned
            // by the business service, all addressed to the requesting user.
            FscSyncSendNotificationReqBO notificationReqBO = new FscSyncSendNotificationReqBO();
            notificationReqBO.setUserId(reqBO.getUserId());
            notificationReqBO.setObjId(fscOrderId);
            notificationReqBO.setNotificationType(FscConstants.FSC_NOTIFICATION_TYPE.FINANCE_REFUND);
            fscSyncSendNotificationService.syncSendNotification(notificationReqBO);
        }
        //发送委托人通知
        if(!CollectionUtils.isEmpty(busiRspBO.getAuditNoticeList())){
            // A single entrust notice is sent for the whole audit notice list, and only when that
            // list is non-empty; 17 is passed as a fixed entrust type.
            FscSyncEntrustNotificationAbilityReqBO abilityReqBO = new FscSyncEntrustNotificationAbilityReqBO();
            abilityReqBO.setApproveEntrustType(17);
            abilityReqBO.setAuditNoticeList(busiRspBO.getAuditNoticeList());
            fscSyncEntrustNotificationAbilityService.syncEntrustNotification(abilityReqBO);
        }
    }

    /**
     * 待办通知
     *
     * @param fscOrderRefundPO
     */
    private void todoNotify(FscOrderRefundPO fscOrderRefundPO) {
        log.info("采购退款申请单待办推送===========>obj_id:{}", fscOrderRefundPO.getFscOrderId());
        // 1.判断是否为财务共享单，否则不处理
        if (!FscConstants.SettlePlatform.FINANCE.equals(fscOrderRefundPO.getSettlePlatform())) {
            return;
        }
        //  2.开始推送待办
        try {
            FscPushTodoAbilityServiceReqBO fscPushTodoAbilityServiceReqBO = new FscPushTodoAbilityServiceReqBO();
            // Business code 1310 is fixed for this push, and the object id is the refund id rather
            // than the order id.
            fscPushTodoAbilityServiceReqBO.setBusiCode("1310");
            fscPushTodoAbilityServiceReqBO.setBusiName("采购退款审批单");
            fscPushTodoAbilityServiceReqBO.setObjId(fscOrderRefundPO.getRefundId());
            fscPushTodoAbilityServiceReqBO.setOperatorType(TaskWaitDoneEnum.PUSH_TODO_OPERATOR_SUBMIT);
            FscPushTodoAbilityServiceRspBO fscPushTodoAbilityServiceRspBO = taskTodoWaitService.dealPushTodoHandler(fscPushTodoAbilityServiceReqBO);
            if (!"0000".equals(fscPushTodoAbilityServiceRspBO.getRespCode())) {
                // A non-0000 reply becomes an exception that the catch below logs, so
                // sendTodoNotice still goes on to the delegation notice.
                throw new FscBusinessException(fscPushTodoAbilityServiceRspBO.getRespCode(), fscPushTodoAbilityServiceRspBO.getRespDesc());
            }
        } catch (Exception e) {
            log.error("财务共享采购退款申请提交|发送财务共享采购退款申请提交待办失败: {}", e.getMessage());
        }
    }


    /**
     * 站内信
     *
     * @param reqBO
     * @param fscOrderRefundPO
     */
    private void inboxNotify(FscBillPayRefundCreateAbilityReqBO reqBO,FscOrderRefundPO fscOrderRefundPO) {
        if (!FscConstants.SettlePlatform.FINANCE.equals(fscOrderRefundPO.getSettlePlatform())) {
            return;
        }
        Map<String,String> busiTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_BUSI_TYPE");
        // The dictionary is keyed by the order type as a string; if the key is missing,
        // busiTypeStr is null and the title below shows "null" in its place.
        String busiTypeStr = busiTypeMap.get(String.valueOf(fscOrderRefundPO.getOrderType()));
        FscTaskCandidatePO taskCandidatePO = new FscTaskCandidatePO();
        taskCandidatePO.setFscOrderId(fscOrderRefundPO.getFscOrderId());
        // Looks up the pending audit posts for the refund's order; with none there is no one to
        // notify, so the method returns.
        List<FscApprovalTaskQueryBO> fscApprovalTaskQueryBOList = fscTaskCandidateMapper.getPendAuditPostIdList(taskCandidatePO);
        if (CollectionUtils.isEmpty(fscApprovalTaskQueryBOList)) {
            return;
        }
        DycStationOrgSelectUserNameReqBO dycStationOrgSelectUserNameReqBO = new DycStationOrgSelectUserNameReqBO();
        dycStationOrgSelectUserNameReqBO.setStationId(Long.valueOf(fscApprovalTaskQueryBOList.get(0).getTaskOperId()));
        DycStationOrgSelectUserNameRspBO dycStationOrgSelectUserNameRspBO = dycStationOrgSelectUserNameService.selectUserName(dycStationOrgSelectUserNameReqBO);
        try {
            FscSendNotificationExtAtomReqBO fscSendNotificationExtAtomReqBO = new FscSendNotificationExtAtomReqBO();
            fscSendNotificationExtAtomReqBO.setUserId(reqBO.getUserId());
            fscSendNotificationExtAtomReqBO.setTitel(fscOrderRefundPO.getRefundNo() +"退款申请单" +  "_" + "_" + busiTypeStr + "_申请待审批");
            fscSendNotificationExtAtomReqBO.setText("【示例平台】您有待审批的退款申请单"+fscOrderRefundPO.getRefundNo()+"已提交至您处审批，请及时处理。");
            // The receivers are the user ids of that station's users, with duplicates removed; the
            // sender is the requesting user.
            fscSendNotificationExtAtomReqBO.setReceiveIds(dycStationOrgSelectUserNameRspBO.getUserList().stream().map(UserBO::getUserId).distinct().collect(Collectors.toList()));
            fscSendNotificationExtAtomService.sendNotification(fscSendNotificationExtAtomReqBO);
        } catch (Exception e) {
            log.error("财务共享采购退款申请|发送财务共享采购退款申请通知失败: {}", e.getMessage());
        }
    }

    /**
     * 新建待办
     *
     * @param reqBO
     * @param busiRspBO
     */
    private void addWaitDone(FscBillPayRefundCreateAbilityReqBO reqBO, FscBillPayRefundCreateBusiRspBO busiRspBO) {
        // 新建待办
        FscTodoBusinessWaitDoneAddReqBo fscTodoBusinessWaitDoneAddReqBo = new FscTodoBusinessWaitDoneAddReqBo();
        // 单据类型
        fscTodoBusinessWaitDoneAddReqBo.setBusiCode("2003");
        // 操作部门
        fscTodoBusinessWaitDoneAddReqBo.setHandleOrgName(reqBO.getOrgName());
        fscTodoBusinessWaitDoneAddReqBo.setHandleOrgNo(reqBO.getOrgCodeIn());
        // 操作人信息
        fscTodoBusinessWaitDoneAddReqBo.setHandleUserNo(String.valueOf(reqBO.getUserName()));
        fscTodoBusinessWaitDoneAddReqBo.setHandleUserName(reqBO.getName());
        // The handle user number comes from the request's userName, while the submit user number
        // comes from its userId; both name fields use the request's name.
        fscTodoBusinessWaitDoneAddReqBo.setSubmitUserNo(String.valueOf(reqBO.getUserId()));
        fscTodoBusinessWaitDoneAddReqBo.setSubmitUserName(reqBO.getName());
        // 单id
        fscTodoBusinessWaitDoneAddReqBo.setObjId(String.valueOf(busiRspBO.getRefundId()));
        //  新建待办
        fscBusinessPendingTodoAbilityService.addWaitDone(fscTodoBusinessWaitDoneAddReqBo);
    }


    /**
     * Loads the temp record by tempId; a non-0000 reply throws code 190000, which aborts the whole
     * request before anything is built.
     */
    private void qryTempInfo(FscBillPayRefundCreateAbilityReqBO reqBO) {
        FscFinanceRefundPayTempQryAtomReqBO atomReqBO = new FscFinanceRefundPayTempQryAtomReqBO();
        atomReqBO.setTempId(reqBO.getTempId());
        FscFinanceRefundPayTempQryAtomRspBO atomRspBO = fscFinanceRefundPayTempQryAtomService.qryTempInfo(atomReqBO);
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new FscBusinessException("190000", "查询临时表信息失败:" + atomRspBO.getRespDesc());
        }
        reqBO.setFinanceItemList(atomRspBO.getFinanceItemList());
        reqBO.setFileList(atomRspBO.getFileList());
        reqBO.setFscRefundShouldPayBOS(atomRspBO.getFscRefundShouldPayBOS());
        // The refund amount is recomputed as the sum of the temp items' refundAmt, starting from
        // zero: items of 100.00 and 50.50 give 150.50, and an empty item list gives 0.
        reqBO.setRefundAmount(atomRspBO.getFinanceItemList().stream().map(FscFinanceRefundItemBO::getRefundAmt).reduce(BigDecimal.ZERO, BigDecimal::add));
    }

    private void syncEs(FscBillPayRefundCreateBusiRspBO busiRspBO) {
        // 同步ES数据
        FscComRefundSyncAbilityReqBO refundSyncAbilityReqBO = new FscComRefundSyncAbilityReqBO();
        // The sync request carries a one-element list holding just the new refund id.
        refundSyncAbilityReqBO.setRefundIds(Collections.singletonList(busiRspBO.getRefundId()));
        fscComRefundSyncAbilityService.syncRefund(refundSyncAbilityReqBO);
    }

    /**
     * Checks run in a fixed order, and the first failure throws, most with code 198888; nothing is
     * built unless every check passes.
     */
    private void valid(FscBillPayRefundCreateAbilityReqBO reqBO) {
        // 参数校验
        if (!StringUtils.isEmpty(reqBO.getFinanceOrgId()) && StringUtils.isEmpty(reqBO.getCwOrgId())) {
            // A finance org id requires an ERP code (cwOrgId); without a finance org id, cwOrgId
            // is not checked.
            throw new FscBusinessException("191000", "erp编码[cwOrgid]不能空");
        }
        if (reqBO.getOperationType() == null) {
            throw new FscBusinessException("198888", "入参[operationType]不能为空！");
        }
        if (StringUtils.isEmpty(reqBO.getRefundNo())) {
            throw new FscBusinessException("198888", "入参[refundNo]不能为空！");
        }
        if (reqBO.getRefundDate() == null) {
            throw new FscBusinessException("198888", "入参[refundDate]不能为空！");
        }
        if (reqBO.getRefundReasonType() == null) {
            throw new FscBusinessException("198888", "入参[refundReasonType]不能为空！");
        }
        if (reqBO.getRefundAmount() == null) {
            throw new FscBusinessException("198888", "入参退款金额[refundAmount]不能为空！");
        }
        if (reqBO.getUserType() == null) {
            throw new FscBusinessException("198888", "入参[userType]不能为空！");
        }
        if (FscConstants.RefundUserType.PURCHASE.equals(reqBO.getUserType())) {
            // Agent user and department fields are required only for purchase-side users, and then
            // only when isprofess is "0" or orgId equals the configured operationSupId.
            if ("0".equals(reqBO.getIsprofess()) || operationSupId.equals(reqBO.getOrgId())) {
                if (reqBO.getAgentUserId() == null) {
                    throw new FscBusinessException("198888", "入参[agentUserId]不能为空！");
                }
                if (StringUtils.isEmpty(reqBO.getAgentUserName())) {
                    throw new FscBusinessException("198888", "入参[agentUserName]不能为空！");
                }
                if (reqBO.getAgentDeptId() == null) {
                    throw new FscBusinessException("198888", "入参[agentDeptId]不能为空！");
                }
                if (StringUtils.isEmpty(reqBO.getAgentDeptName())) {
                    throw new FscBusinessException("198888", "入参[agentDeptName]不能为空！");
                }
            }
        }
        // The should-pay list must be non-empty, which also lets the amount check below read its
        // first element safely.
        if (CollectionUtils.isEmpty(reqBO.getFscRefundShouldPayBOS())) {
            throw new FscBusinessException("198888", "入参[fscRefundShouldPayBOS]不能为空！");
        }
        // The amount reconciliation runs only when item lines exist; with no items and no finance
        // org id, the refund amount is not compared with anything.
        if (!CollectionUtils.isEmpty(reqBO.getFinanceItemList())) {
            BigDecimal refundAmt = BigDecimal.ZERO;
            for (FscFinanceRefundItemBO itemBO : reqBO.getFinanceItemList()) {
                if (itemBO.getRefundAmt() == null) {
                    throw new FscBusinessException("198888", "入参退款明细申请退款金额[fscFinanceRefundItemBO.refundAmt]不能为空！");
                }
                // The sum is added before the zero check, but a zero line still throws, so the
                // partial sum is never used.
                refundAmt = refundAmt.add(itemBO.getRefundAmt());
                // Only exactly zero is rejected here; negative line amounts pass this check.
                if (itemBO.getRefundAmt().compareTo(BigDecimal.ZERO) == 0) {
                    throw new FscBusinessException("198888", "入参退款明细申请退款金额[fscFinanceRefundItemBO.refundAmt]不能为0！");
                }
                if (itemBO.getRefundAmtLocal() == null) {
                    throw new FscBusinessException("198888", "入参[fscFinanceRefundItemBO.refundAmtLocal]不能为空！");
                }
            }
            // The item total must equal both the first should-pay row's amount and refundAmount.
            // compareTo ignores scale, so 150.5 matches 150.50, while 150.49 against 150.50
            // throws.
            if (refundAmt.compareTo(reqBO.getFscRefundShouldPayBOS().get(0).getRefundAmt()) != 0 ||
                    refundAmt.compareTo(reqBO.getRefundAmount()) != 0) {
                throw new FscBusinessException("198888", "退款明细行合计退款金额和退款金额不一致！");
            }
        }
        if (!StringUtils.isEmpty(reqBO.getFinanceOrgId())) {
            // With a finance org id, item lines are mandatory, so finance-platform requests always
            // go through the amount reconciliation above.
            if (CollectionUtils.isEmpty(reqBO.getFinanceItemList())) {
                throw new FscBusinessException("198888", "对接财务共享退款明细信息不能为空！");
            }
        }
    }


}
