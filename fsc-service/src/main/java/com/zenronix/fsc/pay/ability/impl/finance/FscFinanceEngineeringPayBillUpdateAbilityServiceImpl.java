/*
 * Handles a REST request that updates an engineering-service payment bill and then fires that
 * update's follow-up effects. When a temp id is given, items and attachments are loaded first. The
 * request is then validated, checked for unfinished refunds, and handed to the busi service. The
 * busi service's response drives the search-index sync and the entrust notices. A to-do item and
 * an inbox message follow. When saveOrSubmit is "1", the amount check, refund check, notices,
 * to-do and inbox message are all skipped, so only the update and the index sync run.
 */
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
import com.zenronix.fsc.common.ability.bo.FscSyncEntrustNotificationAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncSendNotificationReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.dao.FscTaskCandidateMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.finance.FscFinanceEngineeringPayBillUpdateAbilityService;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinanceEngineeringPayBillUpdateReqBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinanceEngineeringPayBillUpdateRspBO;
import com.zenronix.fsc.pay.atom.api.FscFinancePayCheckUtil;
import com.zenronix.fsc.pay.busi.api.finance.FscFinanceEngineeringPayBillUpdateBusiService;
import com.zenronix.fsc.pay.task.enums.TaskWaitDoneEnum;
import com.zenronix.fsc.pay.task.service.TaskTodoWaitService;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.po.FscTaskCandidatePO;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.finance.FscFinanceEngineeringPayBillUpdateAbilityService")
public class FscFinanceEngineeringPayBillUpdateAbilityServiceImpl implements FscFinanceEngineeringPayBillUpdateAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscFinanceEngineeringPayBillUpdateAbilityServiceImpl.class);

    @Autowired
    private FscFinanceEngineeringPayBillUpdateBusiService fscFinanceEngineeringPayBillUpdateBusiService;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Autowired
    private FscFinancePayTempQryAtomService fscFinancePayTempQryAtomService;

    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;

    @Autowired
    private FscSyncSendNotificationService fscSyncSendNotificationService;

    @Autowired
    private FscSyncEntrustNotificationAbilityService fscSyncEntrustNotificationAbilityService;

    @Autowired
    private TaskTodoWaitService taskTodoWaitService;

    @Autowired
    private DycStationOrgSelectUserNameService dycStationOrgSelectUserNameService;

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @Autowired
    private FscTaskCandidateMapper fscTaskCandidateMapper;

    @Autowired
    private FscSendNotificationExtAtomService fscSendNotificationExtAtomService;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @FscDuplicateCommitLimit
    @Override
    @PostMapping("dealFinanceEngineeringPayBillUpdate")
    public FscFinanceEngineeringPayBillUpdateRspBO dealFinanceEngineeringPayBillUpdate(@RequestBody FscFinanceEngineeringPayBillUpdateReqBO reqBO) {
        // With a temp id, the request's own item list and attachments are overwritten by the
        // stored temporary data.
        if (reqBO.getTempId() != null) {
            qryTemp(reqBO);
        }
        valid(reqBO);
        //需判断是否有在途的退票，有则不能提交
        if (reqBO.getPayType() != 0 && !"1".equals(reqBO.getSaveOrSubmit())) {
            checkIfUnfinishRefund(reqBO);
        }
        FscFinanceEngineeringPayBillUpdateRspBO rspBO = fscFinanceEngineeringPayBillUpdateBusiService.dealFinanceEngineeringPayBillUpdate(reqBO);

        // The response's fscOrderId only gates the index sync; the id actually sent for sync is
        // the one from the request.
        if (rspBO.getFscOrderId() != null) {
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        }

        // 调用发送委托通知接口
        sendFinanceEngineeringPayUpdateEntrustNotice(reqBO, rspBO);

        //发送待办
        sendToDo(reqBO);
        // The inbox message runs last and, unlike the to-do step, can throw after the update has
        // already happened, for example when no should-pay record exists.
        inboxNotify(reqBO);

        return rspBO;
    }

    /**
     * Pushes a submit-type to-do for the order under business code "1204", carrying the caller's
     * authPermission. Any exception is logged and swallowed, so a to-do failure never undoes or
     * fails the bill update.
     */
    private void sendToDo(FscFinanceEngineeringPayBillUpdateReqBO reqBO) {
        if ("1".equals(reqBO.getSaveOrSubmit())) {
            return;
        }
        try {
            FscPushEngTodoAbilityServiceReqBO todoAbilityServiceReqBO = new FscPushEngTodoAbilityServiceReqBO();
            todoAbilityServiceReqBO.setBusiCode("1204");
            todoAbilityServiceReqBO.setBusiName("工程服务付款审批");
            todoAbilityServiceReqBO.setObjId(reqBO.getFscOrderId());
            todoAbilityServiceReqBO.setOperatorType(TaskWaitDoneEnum.PUSH_TODO_OPERATOR_SUBMIT);
            todoAbilityServiceReqBO.setAuthPermission(reqBO.getAuthPermission());
            taskTodoWaitService.dealEngPushTodoHandler(todoAbilityServiceReqBO);
        } catch (Exception e) {
            log.error("dealFinanceEngineeringPayBillUpdate|发送待办失败: {}", e.getMessage());
        }
    }

    /**
     * Fetches stored temporary payment data for the temp id, order id and payment type. Any
     * response code other than "0000" throws with the service's description.
     */
    private void qryTemp(FscFinanceEngineeringPayBillUpdateReqBO reqBO) {
        FscFinancePayTempQryAtomReqBO atomReqBO = new FscFinancePayTempQryAtomReqBO();
        atomReqBO.setTempId(reqBO.getTempId());
        atomReqBO.setFscOrderId(reqBO.getFscOrderId());
        atomReqBO.setPaymentType(reqBO.getPaymentType());
        FscFinancePayTempQryAtomRspBO atomRspBO = fscFinancePayTempQryAtomService.qryPayTemp(atomReqBO);
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new FscBusinessException(atomRspBO.getRespCode(), "查询付款临时信息失败：" + atomRspBO.getRespDesc());
        }

        // 数据转换
        atomRspBO.getFscOrderPayItemBOS().forEach(fscOrderPayItemBO -> {
            // Each item is remapped in place. The old objectId moves to orderId, objectId becomes
            // the numeric fscBillOrderId, and objectNo, panel point code and panel point name are
            // copied from the bill order number, ext4 and ext5. For example, objectId 7 with
            // fscBillOrderId "42" ends as orderId 7 and objectId 42. A non-numeric fscBillOrderId
            // throws NumberFormatException.
            fscOrderPayItemBO.setOrderId(fscOrderPayItemBO.getObjectId());
            fscOrderPayItemBO.setObjectId(Long.parseLong(fscOrderPayItemBO.getFscBillOrderId()));
            fscOrderPayItemBO.setObjectNo(fscOrderPayItemBO.getFscBillOrderNo());
            fscOrderPayItemBO.setPanelPointCode(fscOrderPayItemBO.getExt4());
            fscOrderPayItemBO.setPanelPointName(fscOrderPayItemBO.getExt5());
        });
        reqBO.setFscOrderPayItemBOS(atomRspBO.getFscOrderPayItemBOS());
        reqBO.setAttachmentList(atomRspBO.getAttachmentList());
    }

    /**
     * Requires an order id and a non-empty item list, both reported with code "198888".
     */
    private void valid(FscFinanceEngineeringPayBillUpdateReqBO reqBO) {
        if (reqBO.getFscOrderId() == null) {
            throw new FscBusinessException("198888", "入参[fscOrderId]不能为空！");
        }
        if (CollectionUtils.isEmpty(reqBO.getFscOrderPayItemBOS())) {
            throw new FscBusinessException("198888", "入参[fscOrderPayItemBOS]不能为空!");
        }

        // The local-amount check against exchange rate and currency applies only when saveOrSubmit
        // is not "1".
        if (!"1".equals(reqBO.getSaveOrSubmit())){
            FscFinancePayCheckUtil.checkLocalAmountApply(reqBO.getFscOrderPayItemBOS(), reqBO.getExchangeRate(), reqBO.getCurrency());
        }
    }

    private void checkIfUnfinishRefund(FscFinanceEngineeringPayBillUpdateReqBO reqBO) {
        // Every item's fscBillOrderId is parsed as a long, so the refund lookup covers all bill
        // orders referenced by the payment. A single count above zero rejects the whole request.
        List<Long> fscOrderIds = reqBO.getFscOrderPayItemBOS().stream().map(e -> Long.parseLong(e.getFscBillOrderId())).collect(Collectors.toList());
        Integer count = fscOrderRefundMapper.checkRefundStatusByFscOrderIds(fscOrderIds);
        if (count > 0) {
            throw new FscBusinessException("198888", "存在在途的退票单据，不允许发起付款流程！");
        }
    }

    /**
     * 工程服务（付款提交）
     * 委托通知
     */
    private void sendFinanceEngineeringPayUpdateEntrustNotice(FscFinanceEngineeringPayBillUpdateReqBO reqBO, FscFinanceEngineeringPayBillUpdateRspBO busiRspBO) {
        // No notices are sent when saveOrSubmit is "1".
        if ("1".equals(reqBO.getSaveOrSubmit())) {
            return;
        }

        // Per-order notification records are written only when the response has both audit notices
        // and notice order ids; one record is written per id, under the submitting user and the
        // engineering-pay notification type.
        if (!CollectionUtils.isEmpty(busiRspBO.getAuditNoticeList()) && !CollectionUtils.isEmpty(busiRspBO.getNoticeOrderIds())) {
            // 记录通知记录
            for (Long noticeOrderId : busiRspBO.getNoticeOrderIds()) {
                FscSyncSendNotificationReqBO fscSyncSendNotificationReqBO = new FscSyncSendNotificationReqBO();
                fscSyncSendNotificationReqBO.setUserId(reqBO.getUserId());
                fscSyncSendNotificationReqBO.setObjId(noticeOrderId);
                fscSyncSendNotificationReqBO.setNotificationType(FscConstants.FSC_NOTIFICATION_TYPE.ENGINEERING_PAY);
                //同步发送通知
                fscSyncSendNotificationService.syncSendNotification(fscSyncSendNotificationReqBO);
            }
        }
        // The entrust notice depends only on the audit notice list, so it is still sent when there
        // are no notice order ids.
        if (!CollectionUtils.isEmpty(busiRspBO.getAuditNoticeList())) {
            FscSyncEntrustNotificationAbilityReqBO fscSyncEntrustNotificationAbilityReqBO = new FscSyncEntrustNotificationAbilityReqBO();
            fscSyncEntrustNotificationAbilityReqBO.setApproveEntrustType(10);
            fscSyncEntrustNotificationAbilityReqBO.setAuditNoticeList(busiRspBO.getAuditNoticeList());
            fscSyncEntrustNotificationAbilityService.syncEntrustNotification(fscSyncEntrustNotificationAbilityReqBO);
        }
    }

    /**
     * Sends an inbox message only for orders whose settle platform is FINANCE. Receivers are the
     * users of the station behind the pending approval task. The title includes the engineering
     * business type label taken from the dictionary.
     */
    private void inboxNotify(FscFinanceEngineeringPayBillUpdateReqBO reqBO) {
        if ("1".equals(reqBO.getSaveOrSubmit())) {
            return;
        }
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        if (!FscConstants.SettlePlatform.FINANCE.equals(fscOrderPO.getSettlePlatform())) {
            return;
        }
        // 消息通知待审批岗位的人员
        FscTaskCandidatePO taskCandidatePO = new FscTaskCandidatePO();
        taskCandidatePO.setFscOrderId(fscOrderPO.getFscOrderId());
        // An empty pending-task list ends the method quietly; nothing is sent.
        List<FscApprovalTaskQueryBO> fscApprovalTaskQueryBOList = fscTaskCandidateMapper.getPendAuditPostIdList(taskCandidatePO);
        if (org.apache.commons.collections.CollectionUtils.isEmpty(fscApprovalTaskQueryBOList)) {
            return;
        }
        DycStationOrgSelectUserNameReqBO dycStationOrgSelectUserNameReqBO = new DycStationOrgSelectUserNameReqBO();
        // Only the first pending task is used; its taskOperId is parsed as the station id, so a
        // non-numeric value throws NumberFormatException.
        dycStationOrgSelectUserNameReqBO.setStationId(Long.valueOf(fscApprovalTaskQueryBOList.get(0).getTaskOperId()));

        DycStationOrgSelectUserNameRspBO dycStationOrgSelectUserNameRspBO = dycStationOrgSelectUserNameService.selectUserName(dycStationOrgSelectUserNameReqBO);


        Map<String, String> engTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ENGINEERING_BUSINESS_TYPE");
        List<FscShouldPayPO> fscShouldPayPOList = fscShouldPayMapper.getByFscOrderId(fscOrderPO.getFscOrderId());
        // This check sits outside the try block, so a missing should-pay record fails the request
        // after the bill has already been updated.
        if (CollectionUtils.isEmpty(fscShouldPayPOList)) {
            throw new FscBusinessException("198888", "查询应付单信息为空");
        }

        // The business type of the first should-pay record is looked up as a string key. If the
        // dictionary has no entry, the lookup yields null and the title contains the text "null".
        String orderTypeStr = engTypeMap.get(String.valueOf(fscShouldPayPOList.get(0).getBusinessType()));

        try {
            FscSendNotificationExtAtomReqBO fscSendNotificationExtAtomReqBO = new FscSendNotificationExtAtomReqBO();
            fscSendNotificationExtAtomReqBO.setUserId(fscOrderPO.getCreateOperId());
            fscSendNotificationExtAtomReqBO.setTitel(
                    fscOrderPO.getOrderNo() + "付款申请单_" +
                            "_" + orderTypeStr + "_申请待审批");
            fscSendNotificationExtAtomReqBO.setText("【星河能源】您有待审批的付款申请单" + fscOrderPO.getOrderNo() + "已提交至您处审批，请及时处理。");
            // Receiver ids are de-duplicated, so a user listed more than once for the station gets
            // one message.
            fscSendNotificationExtAtomReqBO.setReceiveIds(dycStationOrgSelectUserNameRspBO.getUserList().stream().map(UserBO::getUserId).distinct().collect(Collectors.toList()));
            fscSendNotificationExtAtomService.sendNotification(fscSendNotificationExtAtomReqBO);
        } catch (Exception e) {
            log.error("财务共享工程服务付款申请|发送财务共享工程服务付款申请通知失败: {}", e.getMessage());
        }
    }

}
