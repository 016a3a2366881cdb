package com.zenronix.fsc.pay.ability.impl.finance;

import com.zenronix.authority.busi.api.DycStationOrgSelectUserNameService;
import com.zenronix.authority.busi.bo.DycStationOrgSelectUserNameReqBO;
import com.zenronix.authority.busi.bo.DycStationOrgSelectUserNameRspBO;
import com.zenronix.authority.busi.bo.UserBO;
import com.zenronix.fsc.bo.FscApprovalTaskQueryBO;
import com.zenronix.fsc.busibase.atom.api.FscFinancePayTempQryAtomService;
import com.zenronix.fsc.busibase.atom.api.FscSendNotificationExtAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscFinancePayTempQryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscFinancePayTempQryAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscSendNotificationExtAtomReqBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncEntrustNotificationAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncSendNotificationService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushEngTodoAbilityServiceReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushEngTodoAbilityServiceRspBO;
import com.zenronix.fsc.common.ability.bo.FscSyncEntrustNotificationAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncSendNotificationReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.dao.FscTaskCandidateMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.finance.FscFinanceEngineeringPayBillCreateAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscFinanceEngineeringPayBillCreateReqBO;
import com.zenronix.fsc.pay.ability.bo.FscFinanceEngineeringPayBillCreateRspBO;
import com.zenronix.fsc.pay.atom.api.FscFinancePayCheckUtil;
import com.zenronix.fsc.pay.busi.api.finance.FscFinanceEngineeringPayBillCreateBusiService;
import com.zenronix.fsc.pay.task.enums.TaskWaitDoneEnum;
import com.zenronix.fsc.pay.task.service.TaskTodoWaitService;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.po.FscTaskCandidatePO;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 工程服务付款单创建接口
 */
@RestController
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.finance.FscFinanceEngineeringPayBillCreateAbilityService")
public class FscFinanceEngineeringPayBillCreateAbilityServiceImpl implements FscFinanceEngineeringPayBillCreateAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscFinanceEngineeringPayBillCreateAbilityServiceImpl.class);

    @Autowired
    private FscFinanceEngineeringPayBillCreateBusiService fscFinanceEngineeringPayBillCreateBusiService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscFinancePayTempQryAtomService fscFinancePayTempQryAtomService;
    /**
     * Configured business item and biz type values, with defaults after the colon when the
     * property is unset; validParam copies all four into the request only for the should-pay
     * payment method.
     */
    @Value("${fsc.finance.pay.business.code:1003000300080001}")
    private String businessCode;
    @Value("${fsc.finance.pay.business.name:其他采购付款}")
    private String businessName;
    @Value("${fsc.finance.pay.biz.type.code:100300030008}")
    private String bizTypeCode;
    @Value("${fsc.finance.pay.biz.type.name:其他采购付款}")
    private String bizTypeName;
    /**
     * Used only by checkIfUnfinishRefund to count in-flight refund documents for the bill orders
     * being paid.
     */
    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;
    @Autowired
    private TaskTodoWaitService taskTodoWaitService;
    @Autowired
    private FscSyncSendNotificationService fscSyncSendNotificationService;
    @Autowired
    private FscSyncEntrustNotificationAbilityService fscSyncEntrustNotificationAbilityService;
    @Autowired
    private FscSendNotificationExtAtomService fscSendNotificationExtAtomService;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    @Autowired
    private FscTaskCandidateMapper fscTaskCandidateMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private DycStationOrgSelectUserNameService dycStationOrgSelectUserNameService;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    /**
     * 工程服务付款单创建接口
     */
    @FscDuplicateCommitLimit
    @PostMapping(value = "dealFinanceEngineeringPayBillCreate")
    @Override
    public FscFinanceEngineeringPayBillCreateRspBO dealFinanceEngineeringPayBillCreate(@RequestBody FscFinanceEngineeringPayBillCreateReqBO reqBO) {
        // Requests without a tempId must carry every required field, while with a tempId the items
        // and attachments are replaced from the stored temp record and validParam is not run at
        // all.
        if (reqBO.getTempId() == null) {
            validParam(reqBO);
        } else {
            qryTempInfo(reqBO);
        }
        //存在在途的退票单据时不能发起付款流程
        if (reqBO.getPayType().intValue() != 0 && !"1".equals(reqBO.getSaveOrSubmit())) {
            // The refund check runs only when payType is non-zero and the request is not save-only
            // ("1"), so a save-only request never blocks on refunds.
            checkIfUnfinishRefund(reqBO);
        }
        if (!"1".equals(reqBO.getSaveOrSubmit())) {
            // The local amount check uses the item list together with the exchange rate and
            // currency; save-only requests skip it so incomplete drafts can still be stored.
            FscFinancePayCheckUtil.checkLocalAmountApply(reqBO.getFscOrderPayItemBOS(), reqBO.getExchangeRate(),reqBO.getCurrency());
        }
        // Every check above must pass before this call, because each of them throws and stops the
        // request before anything is created.
        FscFinanceEngineeringPayBillCreateRspBO createRspBO = fscFinanceEngineeringPayBillCreateBusiService.dealFinanceEngineeringPayBillCreate(reqBO);

        //同步订单信息
        if (createRspBO.getFscOrderId() != null) {
            // The sync runs only when the business service returned an order id, and it runs for
            // both save-only and submitted requests.
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            fscComOrderListSyncAbilityReqBO.setFscOrderId(createRspBO.getFscOrderId());
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        }
        //如果是暂存则不发通知和待办
        if (!"1".equals(reqBO.getSaveOrSubmit())) {
            sendTodoNotice(reqBO, createRspBO);
        }
        return createRspBO;
    }

    /**
     * Loads the temporary payment data for the tempId and payment type and writes it back into the
     * same request object, which the rest of the flow then uses.
     */
    private void qryTempInfo(FscFinanceEngineeringPayBillCreateReqBO abilityReqBO) {
        FscFinancePayTempQryAtomReqBO atomReqBO = new FscFinancePayTempQryAtomReqBO();
        atomReqBO.setTempId(abilityReqBO.getTempId());
        atomReqBO.setPaymentType(abilityReqBO.getPaymentType());
        FscFinancePayTempQryAtomRspBO atomRspBO = fscFinancePayTempQryAtomService.qryPayTemp(atomReqBO);
        // Any response code other than "0000" aborts creation, and that code is passed through as
        // the exception code.
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new FscBusinessException(atomRspBO.getRespCode(), "查询付款临时信息失败：" + atomRspBO.getRespDesc());
        }
        atomRspBO.getFscOrderPayItemBOS().forEach(fscOrderPayItemBO -> {
            // Each item's object id and number come from its bill order id and number, and the
            // panel point code and name come from ext4 and ext5; a non-numeric bill order id
            // throws NumberFormatException.
            fscOrderPayItemBO.setObjectId(Long.parseLong(fscOrderPayItemBO.getFscBillOrderId()));
            fscOrderPayItemBO.setObjectNo(fscOrderPayItemBO.getFscBillOrderNo());
            fscOrderPayItemBO.setPanelPointCode(fscOrderPayItemBO.getExt4());
            fscOrderPayItemBO.setPanelPointName(fscOrderPayItemBO.getExt5());
        });
        // Items and attachments sent by the caller are overwritten here rather than merged.
        abilityReqBO.setFscOrderPayItemBOS(atomRspBO.getFscOrderPayItemBOS());
        abilityReqBO.setAttachmentList(atomRspBO.getAttachmentList());
    }

    /**
     * Fields are checked in a fixed order, and the first missing one throws with code 191000, so
     * only one problem is reported per call.
     */
    private void validParam(FscFinanceEngineeringPayBillCreateReqBO reqBO) {
        if (StringUtils.isEmpty(reqBO.getFinanceDeptId())) {
            throw new FscBusinessException("191000", "入参[financeDeptId]不能为空！");
        }
        if (StringUtils.isEmpty(reqBO.getFinanceDeptName())) {
            throw new FscBusinessException("191000", "入参[financeDeptName]不能为空！");
        }
        // For the should-pay method, the configured code and name values are set before the
        // emptiness checks below, so those checks test the configured values instead of the
        // caller's input.
        if (FscConstants.PaymentMethod.SHOULD_PAY.equals(reqBO.getShouldPayMethod())) {
            reqBO.setBusinessItemCode(businessCode);
            reqBO.setBusinessItemName(businessName);
            reqBO.setBizTypeCode(bizTypeCode);
            reqBO.setBizTypeName(bizTypeName);
        }
        if (StringUtils.isEmpty(reqBO.getBusinessItemCode())) {
            throw new FscBusinessException("191000", "入参[businessItemCode]不能为空！");
        }
        if (StringUtils.isEmpty(reqBO.getBusinessItemName())) {
            throw new FscBusinessException("191000", "入参[businessItemName]不能为空！");
        }
        if (reqBO.getExchangeRate() == null) {
            throw new FscBusinessException("191000", "入参[exchangeRate]不能为空！");
        }
        if (StringUtils.isEmpty(reqBO.getCurrency())) {
            throw new FscBusinessException("191000", "入参[currency]不能为空！");
        }

        if (reqBO.getPayDate() == null) {
            throw new FscBusinessException("191000", "入参[payDate]不能为空！");
        }
        if (StringUtils.isEmpty(reqBO.getNote())) {
            throw new FscBusinessException("191000", "入参[note]不能为空！");
        }
        // A non-empty item list is needed later, because checkIfUnfinishRefund and the local
        // amount check both read it.
        if (CollectionUtils.isEmpty(reqBO.getFscOrderPayItemBOS())) {
            throw new FscBusinessException("191000", "入参[fscOrderPayItemBOS]不能为空！");
        }
        if (StringUtils.isEmpty(reqBO.getCwOrgId())) {
            throw new FscBusinessException("191000", "erp编码[cwOrgid]不能空");
        }

    }

    /**
     * 中台付款单创建时判断当前有没有在途的退票单据
     */
    private void checkIfUnfinishRefund(FscFinanceEngineeringPayBillCreateReqBO reqBO) {
        //        退票单据
        List<Long> fscOrderIds = reqBO.getFscOrderPayItemBOS().stream().map(e ->
                Long.parseLong(e.getFscBillOrderId())).collect(Collectors.toList());
        // The bill order ids of all items are counted in a single query, and any positive count
        // aborts. For example, items with ids "101" and "102" give the list [101, 102]; if one of
        // them has a refund in flight, the count is 1 and 198888 is thrown.
        Integer count = fscOrderRefundMapper.checkRefundStatusByFscOrderIds(fscOrderIds);
        if (count > 0) {
            throw new FscBusinessException("198888", "存在在途的退票单据，不允许发起付款流程！");
        }
    }

    /**
     * 工程服务付款付款单委托通知
     */
    private void sendFinanceEngineeringPayCreateEntrustNotice(FscFinanceEngineeringPayBillCreateReqBO reqBO, FscFinanceEngineeringPayBillCreateRspBO busiRspBO) {
        // Save-only requests send nothing from this method.
        if ("1".equals(reqBO.getSaveOrSubmit())) {
            return;
        }
        // A per-order notification is sent for each notice order id, but only when both the audit
        // notice list and the notice order ids are non-empty.
        if (!CollectionUtils.isEmpty(busiRspBO.getAuditNoticeList()) && !CollectionUtils.isEmpty(busiRspBO.getNoticeOrderIds())) {
            for (Long noticeOrderId : busiRspBO.getNoticeOrderIds()) {
                FscSyncSendNotificationReqBO fscSyncSendNotificationReqBO = new FscSyncSendNotificationReqBO();
                fscSyncSendNotificationReqBO.setUserId(reqBO.getUserId());
                fscSyncSendNotificationReqBO.setObjId(noticeOrderId);
                fscSyncSendNotificationReqBO.setNotificationType(FscConstants.FSC_NOTIFICATION_TYPE.ENGINEERING_PAY);
                //发送通知
                fscSyncSendNotificationService.syncSendNotification(fscSyncSendNotificationReqBO);
            }
        }
        // The entrust notification is sent once with the whole audit notice list, whether or not
        // any notice order ids were returned.
        if (!CollectionUtils.isEmpty(busiRspBO.getAuditNoticeList())) {
            FscSyncEntrustNotificationAbilityReqBO fscSyncEntrustNotificationAbilityReqBO = new FscSyncEntrustNotificationAbilityReqBO();
            fscSyncEntrustNotificationAbilityReqBO.setApproveEntrustType(10);
            fscSyncEntrustNotificationAbilityReqBO.setAuditNoticeList(busiRspBO.getAuditNoticeList());
            fscSyncEntrustNotificationAbilityService.syncEntrustNotification(fscSyncEntrustNotificationAbilityReqBO);
        }
    }

    /**
     * 推送待办通知
     *
     * @param reqBO     原始入参
     * @param busiRspBO 业务处理结果
     */
    private void sendTodoNotice(FscFinanceEngineeringPayBillCreateReqBO reqBO, FscFinanceEngineeringPayBillCreateRspBO busiRspBO) {
        // Runs three steps in order inside one try block, so an exception in an earlier step skips
        // the later ones.
        try {
            FscOrderPO fscOrderPo = new FscOrderPO();
            fscOrderPo.setFscOrderId(busiRspBO.getFscOrderId());
            // Reads the stored order, so the platform filter, creator and order number used below
            // come from the database rather than from the request.
            fscOrderPo = fscOrderMapper.getModelBy(fscOrderPo);

            // 共享服务中心
            inboxNotify(fscOrderPo);
            // 共享工程服务
            todoNotify(reqBO, fscOrderPo);

            sendFinanceEngineeringPayCreateEntrustNotice(reqBO, busiRspBO);
        } catch (Exception e) {
            // Only the exception message is logged, and the failure is not rethrown.
            log.error("dealPayBillCreate -通知待办失败- error:{}", e.getMessage());
        }
    }

    /**
     * 共享服务中心
     */
    private void inboxNotify(FscOrderPO fscOrderPO) {
        // Orders on any settle platform other than FINANCE get no inbox notice.
        if (!FscConstants.SettlePlatform.FINANCE.equals(fscOrderPO.getSettlePlatform())) {
            return;
        }

        FscTaskCandidatePO taskCandidatePO = new FscTaskCandidatePO();
        taskCandidatePO.setFscOrderId(fscOrderPO.getFscOrderId());
        // If there are no pending audit tasks for the order, there is nobody to notify and the
        // method returns.
        List<FscApprovalTaskQueryBO> fscApprovalTaskQueryBOList = fscTaskCandidateMapper.getPendAuditPostIdList(taskCandidatePO);
        if (CollectionUtils.isEmpty(fscApprovalTaskQueryBOList)) {
            return;
        }

        DycStationOrgSelectUserNameReqBO dycStationOrgSelectUserNameReqBO = new DycStationOrgSelectUserNameReqBO();
        // Only the first pending task is used: its operator id is parsed as a station id, and the
        // users of that station become the receivers.
        dycStationOrgSelectUserNameReqBO.setStationId(Long.valueOf(fscApprovalTaskQueryBOList.get(0).getTaskOperId()));
        //用岗位id获取userId
        DycStationOrgSelectUserNameRspBO dycStationOrgSelectUserNameRspBO = dycStationOrgSelectUserNameService.selectUserName(dycStationOrgSelectUserNameReqBO);

        // 工程类型
        Map<String, String> engTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ENGINEERING_BUSINESS_TYPE");
        // An empty should-pay list throws here, outside the inner try, so the exception reaches
        // sendTodoNotice's catch and stops the remaining notice steps.
        List<FscShouldPayPO> fscShouldPayPOList = fscShouldPayMapper.getByFscOrderId(fscOrderPO.getFscOrderId());
        if (org.springframework.util.CollectionUtils.isEmpty(fscShouldPayPOList)) {
            throw new FscBusinessException("198888", "查询应付单信息为空");
        }
        // The first should-pay row's business type, turned into a string, is the key into the
        // engineering type dictionary; a type that is not in the dictionary leaves orderTypeStr
        // null.
        String orderTypeStr = engTypeMap.get(String.valueOf(fscShouldPayPOList.get(0).getBusinessType()));
        try {
            FscSendNotificationExtAtomReqBO fscSendNotificationExtAtomReqBO = new FscSendNotificationExtAtomReqBO();
            fscSendNotificationExtAtomReqBO.setUserId(fscOrderPO.getCreateOperId());
            // The title joins the order number, fixed text and the type name. For order "P001" and
            // type name "X", it reads "P001付款申请单__X_申请待审批", with two underscores because two "_"
            // pieces are appended one after the other.
            fscSendNotificationExtAtomReqBO.setTitel(fscOrderPO.getOrderNo() + "付款申请单_" + "_" + orderTypeStr + "_申请待审批");
            fscSendNotificationExtAtomReqBO.setText("【某某企业】您有待审批的付款申请单" +
                    fscOrderPO.getOrderNo() +
                    "已提交至您处审批，请及时处理。");
            // Receivers are the distinct user ids of the station's users, so a user listed more
            // than once gets one notice.
            fscSendNotificationExtAtomReqBO.setReceiveIds(dycStationOrgSelectUserNameRspBO.getUserList().stream().map(UserBO::getUserId).distinct().collect(Collectors.toList()));
            fscSendNotificationExtAtomService.sendNotification(fscSendNotificationExtAtomReqBO);
        } catch (Exception e) {
            log.error("财务共享工程服务付款申请|发送财务共享工程服务付款申请通知失败: {}", e.getMessage());
        }
    }

    /**
     * 共享工程服务 生成待办
     */
    private void todoNotify(FscFinanceEngineeringPayBillCreateReqBO reqBO, FscOrderPO fscOrderPO) {
        if (!FscConstants.SettlePlatform.FINANCE.equals(fscOrderPO.getSettlePlatform())) {
            return;
        }

        // 1204:工程服务付款审批
        try {
            FscPushEngTodoAbilityServiceReqBO fscPushEngTodoAbilityServiceReqBO = new FscPushEngTodoAbilityServiceReqBO();
            fscPushEngTodoAbilityServiceReqBO.setBusiCode("1204");
            fscPushEngTodoAbilityServiceReqBO.setBusiName("工程服务付款审批");
            fscPushEngTodoAbilityServiceReqBO.setObjId(fscOrderPO.getFscOrderId());
            fscPushEngTodoAbilityServiceReqBO.setOperatorType(TaskWaitDoneEnum.PUSH_TODO_OPERATOR_SUBMIT);
            fscPushEngTodoAbilityServiceReqBO.setAuthPermission(reqBO.getAuthPermission());
            FscPushEngTodoAbilityServiceRspBO fscPushEngTodoAbilityServiceRspBO = taskTodoWaitService.dealEngPushTodoHandler(fscPushEngTodoAbilityServiceReqBO);
            if (!"0000".equals(fscPushEngTodoAbilityServiceRspBO.getRespCode())) {
                throw new FscBusinessException(fscPushEngTodoAbilityServiceRspBO.getRespCode(), fscPushEngTodoAbilityServiceRspBO.getRespDesc());
            }
        } catch (Exception e) {
            log.error("财务共享工程服务付款申请|发送财务共享工程服务付款申请提交待办失败: {}", e.getMessage());
        }
    }
}
