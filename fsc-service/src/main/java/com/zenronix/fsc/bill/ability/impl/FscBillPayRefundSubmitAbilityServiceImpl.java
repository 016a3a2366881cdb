package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.authority.busi.api.DycStationOrgSelectUserNameService;
import com.zenronix.authority.busi.bo.DycStationOrgSelectUserNameReqBO;
import com.zenronix.authority.busi.bo.DycStationOrgSelectUserNameRspBO;
import com.zenronix.authority.busi.bo.UserBO;
import com.zenronix.fsc.bill.ability.api.FscBillPayRefundSubmitAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillPayRefundSubmitAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillPayRefundSubmitAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillPayRefundSubmitBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillPayRefundSubmitBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillPayRefundSubmitBusiRspBO;
import com.zenronix.fsc.bo.FscApprovalTaskQueryBO;
import com.zenronix.fsc.busibase.atom.api.FscSendNotificationExtAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscSendNotificationExtAtomReqBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.api.FscBusinessPendingTodoAbilityService;
import com.zenronix.fsc.common.ability.api.FscComRefundSyncAbilityService;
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

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 付款退款单提交服务
 *
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillPayRefundSubmitAbilityService")
public class FscBillPayRefundSubmitAbilityServiceImpl implements FscBillPayRefundSubmitAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscBillPayRefundSubmitAbilityServiceImpl.class);

    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;
    @Autowired
    private FscBillPayRefundSubmitBusiService fscBillPayRefundSubmitBusiService;

    @Autowired
    private FscComRefundSyncAbilityService fscComRefundSyncAbilityService;
    @Autowired
    private FscBusinessPendingTodoAbilityService fscBusinessPendingTodoAbilityService;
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
    private TaskTodoWaitService taskTodoWaitService;

    @PostMapping("dealPayRefundSubmit")
    public FscBillPayRefundSubmitAbilityRspBO dealPayRefundSubmit(@RequestBody FscBillPayRefundSubmitAbilityReqBO reqBO) {
        FscBillPayRefundSubmitAbilityRspBO rspBO = new FscBillPayRefundSubmitAbilityRspBO();
        //入参校验
        valid(reqBO);

        // The copy goes through a JSON string, so fields are matched by name; request fields that
        // the busi type lacks are dropped.
        String reqString = JSONObject.toJSONString(reqBO);
        FscBillPayRefundSubmitBusiReqBO busiReqBO = JSONObject.parseObject(reqString, FscBillPayRefundSubmitBusiReqBO.class);

        /**
         * 只有待处理状态档退款单可以操作退款
         */
        FscOrderRefundPO refundPO = fscOrderRefundMapper.queryById(reqBO.getRefundId());
        // Only a refund in the TO_COMFIR state may be submitted; any other state aborts with the
        // refund number in the message, before the busi service is called.
        if (!FscConstants.RefundPayOrderState.TO_COMFIR.equals(refundPO.getRefundStatus())) {
            throw new FscBusinessException("198888", "退款单[" + refundPO.getRefundNo() + "]状态异常！");
        }
        FscBillPayRefundSubmitBusiRspBO busiRspBO = fscBillPayRefundSubmitBusiService.dealPayRefundSubmit(busiReqBO);

        // On failure the busi response is copied field by field through JSON, so its code and
        // description reach the caller, and the sync and the notices are skipped.
        if (!busiRspBO.getRespCode().equals("0000")) {
            return JSON.parseObject(JSONObject.toJSONString(busiRspBO), FscBillPayRefundSubmitAbilityRspBO.class);
        }
        // The success code is set before the side effects; sendMq is outside any try, so an
        // exception from the sync escapes even though the busi submission has already run.
        rspBO.setRespCode("0000");
        //发送mq消息，同步退款单
        sendMq(reqBO.getRefundId());
        //待办通知
        try {
            // sendTodoNotice catches and logs its own errors; this outer catch also logs the stack
            // trace of anything that still escapes.
            sendTodoNotice(reqBO,busiRspBO);
        } catch (Exception e){
            log.error("退款申请单待办推送失败",e);
        }
        return rspBO;
    }

    /**
     * Wraps the single refund id in a one-element list for the batch sync request.
     */
    private void sendMq(Long refundId){
        FscComRefundSyncAbilityReqBO syncAbilityReqBO = new FscComRefundSyncAbilityReqBO();
        syncAbilityReqBO.setRefundIds(Collections.singletonList(refundId));
        fscComRefundSyncAbilityService.syncRefund(syncAbilityReqBO);
    }

    /**
     * Fields are checked in order and the first missing one throws code 198888 naming that field;
     * for the two name fields an empty string counts as missing.
     */
    private void valid(FscBillPayRefundSubmitAbilityReqBO reqBO){
        if (reqBO.getRefundId() == null) {
            throw new FscBusinessException("198888", "入参[refundId]不能为空！");
        }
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

    /**
     * 通知待办
     */
    private void sendTodoNotice(FscBillPayRefundSubmitAbilityReqBO reqBO,FscBillPayRefundSubmitBusiRspBO busiRspBO) {
        // The refund is read again by id after the busi submission, so the notices see the stored
        // state after submit. The four steps share one try, so an exception in any of them skips
        // the steps after it.
        try {
            FscOrderRefundPO fscOrderRefundPO = new FscOrderRefundPO();
            fscOrderRefundPO.setRefundId(reqBO.getRefundId());
            fscOrderRefundPO = fscOrderRefundMapper.getModelBy(fscOrderRefundPO);


            //内部通知
            inboxNotify(fscOrderRefundPO);
            //待办推送
            todoNotify(fscOrderRefundPO);
            // 带办委托通知
            sendDelegationNotify(reqBO, busiRspBO);
            //新增待办
            addWaitDone(reqBO);
        } catch (Exception e) {
            log.error("dealPayBillCreate -通知待办失败- error:{}", e.getMessage());
        }
    }

    /**
     * 带办委托通知
     */
    private void sendDelegationNotify(FscBillPayRefundSubmitAbilityReqBO reqBO,FscBillPayRefundSubmitBusiRspBO busiRspBO) {
        // One notification goes out per order id returned by the busi service, tagged with the
        // request's userId as the sender and the finance-refund type.
        for (Long fscOrderId: busiRspBO.getFscOrderIds()){
            FscSyncSendNotificationReqBO notificationReqBO =new FscSyncSendNotificationReqBO();
            notificationReqBO.setUserId(reqBO.getUserId());
            notificationReqBO.setObjId(fscOrderId);
            notificationReqBO.setNotificationType(FscConstants.FSC_NOTIFICATION_TYPE.FINANCE_REFUND);
            fscSyncSendNotificationService.syncSendNotification(notificationReqBO);
        }

        // The entrust notification is sent only when the busi service returned audit notices; the
        // whole list goes out in one call.
        if(!CollectionUtils.isEmpty(busiRspBO.getAuditNoticeList())){
            FscSyncEntrustNotificationAbilityReqBO abilityReqBO = new FscSyncEntrustNotificationAbilityReqBO();
            abilityReqBO.setApproveEntrustType(17);
            abilityReqBO.setAuditNoticeList(busiRspBO.getAuditNoticeList());
            fscSyncEntrustNotificationAbilityService.syncEntrustNotification(abilityReqBO);
        }
    }

    private void todoNotify(FscOrderRefundPO fscOrderRefundPO) {
        log.info("采购退款申请单待办推送===========>obj_id:{}", fscOrderRefundPO.getFscOrderId());
        if (!FscConstants.SettlePlatform.FINANCE.equals(fscOrderRefundPO.getSettlePlatform())) {
            return;
        }
        try {
            FscPushTodoAbilityServiceReqBO fscPushTodoAbilityServiceReqBO = new FscPushTodoAbilityServiceReqBO();
            fscPushTodoAbilityServiceReqBO.setBusiCode("1310");
            fscPushTodoAbilityServiceReqBO.setBusiName("采购退款审批单");
            fscPushTodoAbilityServiceReqBO.setObjId(fscOrderRefundPO.getRefundId());
            //提交类型
            fscPushTodoAbilityServiceReqBO.setOperatorType(TaskWaitDoneEnum.PUSH_TODO_OPERATOR_SUBMIT);
            // A response code other than "0000" is turned into an exception that the catch below
            // logs, so a failed push does not reach the caller.
            FscPushTodoAbilityServiceRspBO fscPushTodoAbilityServiceRspBO = taskTodoWaitService.dealPushTodoHandler(fscPushTodoAbilityServiceReqBO);
            if (!"0000".equals(fscPushTodoAbilityServiceRspBO.getRespCode())) {
                throw new FscBusinessException(fscPushTodoAbilityServiceRspBO.getRespCode(), fscPushTodoAbilityServiceRspBO.getRespDesc());
            }
        } catch (Exception e) {
            log.error("财务共享采购退款申请提交|发送财务共享采购退款申请提交待办失败: {}", e.getMessage());
        }
    }


    // 财务共享 采购退款申请页面 申请提交成功发送通知给 审批人
    private void inboxNotify(FscOrderRefundPO fscOrderRefundPO) {
        //业务通知
        if (!FscConstants.SettlePlatform.FINANCE.equals(fscOrderRefundPO.getSettlePlatform())) {
            // Refunds on any settle platform other than FINANCE get no inbox message.
            return;
        }
        //查询退款单类型
        Map<String, String> busiTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_BUSI_TYPE");
        // The dictionary is keyed by the order type as text; for example, order type 3 looks up
        // key "3". A missing key yields null, which the title concatenation prints as "null".
        String busiTypeStr = busiTypeMap.get(String.valueOf(fscOrderRefundPO.getOrderType()));

        // 获取待审批岗位ID
        FscTaskCandidatePO taskCandidatePO = new FscTaskCandidatePO();
        taskCandidatePO.setFscOrderId(fscOrderRefundPO.getFscOrderId());
        // The dictionary lookup, this query and the station lookup all sit outside the try below,
        // so an error in any of them escapes to sendTodoNotice and skips the remaining notice
        // steps.
        List<FscApprovalTaskQueryBO> fscApprovalTaskQueryBOList = fscTaskCandidateMapper.getPendAuditPostIdList(taskCandidatePO);
        // With no pending audit post there is nobody to notify, so no message is sent.
        if (CollectionUtils.isEmpty(fscApprovalTaskQueryBOList)) {
            return;
        }

        DycStationOrgSelectUserNameReqBO dycStationOrgSelectUserNameReqBO = new DycStationOrgSelectUserNameReqBO();
        // Only the first pending record is used; its taskOperId is parsed as the station id, and a
        // non-numeric value throws NumberFormatException outside the try.
        dycStationOrgSelectUserNameReqBO.setStationId(Long.valueOf(fscApprovalTaskQueryBOList.get(0).getTaskOperId()));
        DycStationOrgSelectUserNameRspBO dycStationOrgSelectUserNameRspBO = dycStationOrgSelectUserNameService.selectUserName(dycStationOrgSelectUserNameReqBO);
        try {
            FscSendNotificationExtAtomReqBO fscSendNotificationExtAtomReqBO = new FscSendNotificationExtAtomReqBO();
            // 申请退款人
            fscSendNotificationExtAtomReqBO.setUserId(fscOrderRefundPO.getCreateUserId());
            fscSendNotificationExtAtomReqBO.setTitel(fscOrderRefundPO.getRefundNo() + "" +
                    "退款申请单_" + "_" + busiTypeStr + "_申请待审批");
            fscSendNotificationExtAtomReqBO.setText("【示例企业】您有待审批的退款申请单" + fscOrderRefundPO.getRefundNo() + "已提交至您处审批，请及时处理。");
            // The receivers are the users of that station, deduplicated by userId so that a user
            // listed twice gets one message.
            fscSendNotificationExtAtomReqBO.setReceiveIds(dycStationOrgSelectUserNameRspBO.getUserList().stream().map(UserBO::getUserId).distinct().collect(Collectors.toList()));
            fscSendNotificationExtAtomService.sendNotification(fscSendNotificationExtAtomReqBO);
        } catch (Exception e) {
            log.error("财务共享采购退款申请|发送财务共享采购退款申请通知失败: {}", e.getMessage());
        }

    }
    private void addWaitDone(FscBillPayRefundSubmitAbilityReqBO reqBO) {
        FscTodoBusinessWaitDoneAddReqBo fscTodoBusinessWaitDoneAddReqBo = new FscTodoBusinessWaitDoneAddReqBo();
        // The record is filled from the request's own user and org fields rather than the agent
        // fields that valid checks. String.valueOf turns a null id into the text "null" instead of
        // failing. The business id is the refund id as text.
        fscTodoBusinessWaitDoneAddReqBo.setBusiCode("2003");
        //处理部门名称
        fscTodoBusinessWaitDoneAddReqBo.setHandleOrgName(reqBO.getOrgName());
        //处理部门编号
        fscTodoBusinessWaitDoneAddReqBo.setHandleOrgNo(reqBO.getOrgCodeIn());
        //处理人员编号
        fscTodoBusinessWaitDoneAddReqBo.setHandleUserNo(String.valueOf(reqBO.getUserName()));
        //处理人员名称
        fscTodoBusinessWaitDoneAddReqBo.setHandleUserName(reqBO.getName());
        //提交人员编号
        fscTodoBusinessWaitDoneAddReqBo.setSubmitUserNo(String.valueOf(reqBO.getUserId()));
        //提交人员名称
        fscTodoBusinessWaitDoneAddReqBo.setSubmitUserName(reqBO.getName());
        //业务id
        fscTodoBusinessWaitDoneAddReqBo.setObjId(String.valueOf(reqBO.getRefundId()));
        fscBusinessPendingTodoAbilityService.addWaitDone(fscTodoBusinessWaitDoneAddReqBo);
    }
}
