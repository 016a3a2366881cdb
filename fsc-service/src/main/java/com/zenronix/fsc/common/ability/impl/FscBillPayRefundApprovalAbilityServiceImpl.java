package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.atom.api.FscSendNotificationExtAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscSendNotificationExtAtomReqBO;
import com.zenronix.fsc.busibase.busi.api.FscAddApproveNoticeLogBusiService;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscAddApproveNoticeLogBusiReqBO;
import com.zenronix.fsc.common.ability.api.FscBillPayRefundApprovalAbilityService;
import com.zenronix.fsc.common.ability.api.FscBusinessPendingTodoAbilityService;
import com.zenronix.fsc.common.ability.api.FscComRefundSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncEntrustNotificationAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncPushNewYcClaimRefundBillAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncSendNotificationService;
import com.zenronix.fsc.common.ability.bo.FscBillPayRefundApprovalAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscBillPayRefundApprovalAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscComRefundSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushNewYcClaimRefundBillAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushTodoAbilityServiceReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushTodoAbilityServiceRspBO;
import com.zenronix.fsc.common.ability.bo.FscSyncEntrustNotificationAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncSendNotificationReqBO;
import com.zenronix.fsc.common.ability.bo.FscTodoBusinessWaitDoneDealReqBo;
import com.zenronix.fsc.common.busi.api.FscBillPayRefundApprovalBusiService;
import com.zenronix.fsc.common.busi.bo.FscBillPayRefundApprovalBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscBillPayRefundApprovalBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscPayRefundDetailMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.task.enums.TaskWaitDoneEnum;
import com.zenronix.fsc.pay.task.service.TaskTodoWaitService;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscPayRefundDetailPO;

import java.math.RoundingMode;
import java.util.ArrayList;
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
 * 代付退款-审批ability服务ImpL
 */
@RestController
@RequestMapping({"FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscBillPayRefundApprovalAbilityService"})
public class FscBillPayRefundApprovalAbilityServiceImpl implements FscBillPayRefundApprovalAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscBillPayRefundApprovalAbilityServiceImpl.class);

    @Autowired
    private FscBillPayRefundApprovalBusiService fscBillPayRefundApprovalBusiService;
    @Autowired
    private FscComRefundSyncAbilityService fscComRefundSyncAbilityService;
    @Autowired
    private FscSyncPushNewYcClaimRefundBillAbilityService fscSyncPushNewYcClaimRefundBillAbilityService;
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
    private FscBusinessPendingTodoAbilityService fscBusinessPendingTodoAbilityService;
    // Prefix placed before the relative page path in approval notice links, read from
    // configuration with a built-in default.
    @Value("${APPROVE_ENTRUST_NOTICE_JUMP_URL_IP:http://172.20.175.3}")
    private String jumpUrl;
    @Autowired
    private FscAddApproveNoticeLogBusiService fscAddApproveNoticeLogBusiService;
    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;
    @Autowired
    private FscPayRefundDetailMapper fscPayRefundDetailMapper;

    // Returns 0000 only when every refund passed the business layer. If any failed, the code is
    // 198888 and the description lists each failure, though the other refunds were already
    // approved and notified. Example: ids [5, 6] where 6 fails gives 退款单6审批失败，<reason>; while
    // refund 5 has already run every follow-up step.
    @PostMapping(value = "dealPayRefundApproval")
    public FscBillPayRefundApprovalAbilityRspBO dealPayRefundApproval(@RequestBody FscBillPayRefundApprovalAbilityReqBO reqBO) {
        // Runs before the loop, so a missing id list or audit result rejects the whole call with a
        // thrown exception rather than an error response.
        this.valid(reqBO);
        String errorInfo = "";
        for (Long refundId : reqBO.getRefundIds()) {
            // A fastjson round trip copies same-named fields into a fresh business request on each
            // pass, so the refund id set below never carries into another iteration.
            FscBillPayRefundApprovalBusiReqBO busiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscBillPayRefundApprovalBusiReqBO.class);
            busiReqBO.setRefundId(refundId);
            // 业务层
            FscBillPayRefundApprovalBusiRspBO busiRspBO = fscBillPayRefundApprovalBusiService.dealPayRefundApproval(busiReqBO);
            // Any code other than 0000 skips every follow-up step for this refund and moves on to
            // the next id.
            if (!"0000".equals(busiRspBO.getRespCode())) {
                errorInfo += "退款单" + refundId + "审批失败，" + busiRspBO.getRespDesc() + ";";
                continue;
            }
            // 消息处理
            FscOrderRefundPO refundPO = busiRspBO.getRefundPO();
            // The claim refund bill is pushed only when the business layer asks for it, and this
            // happens before the sync below.
            if (busiRspBO.getIsPush()) {
                FscPushNewYcClaimRefundBillAbilityReqBO fscPushNewYcClaimRefundBillAbilityReqBO = new FscPushNewYcClaimRefundBillAbilityReqBO();
                fscPushNewYcClaimRefundBillAbilityReqBO.setRefundId(refundId);
                fscSyncPushNewYcClaimRefundBillAbilityService.syncPushNewYcClaimRefundBill(fscPushNewYcClaimRefundBillAbilityReqBO);
            }
            // Not wrapped in a try, so an exception from the refund sync leaves this method and
            // the remaining ids are not processed.
            sendMq(refundId);
            // Passes the refund returned by the business layer; the notice steps read its settle
            // platform, id, number and creator.
            sendTodoNotice(reqBO, refundPO, busiRspBO);
            // 审批通知
            if (!CollectionUtils.isEmpty(reqBO.getNoticeUserInfo())) {
                // sendApprovalNotice checks the notice users again, along with the object code and
                // task id, so this guard only saves a call.
                sendApprovalNotice(refundId, reqBO, busiRspBO);
            }
        }
        FscBillPayRefundApprovalAbilityRspBO rspBO = new FscBillPayRefundApprovalAbilityRspBO();
        if (StringUtils.isEmpty(errorInfo)) {
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
        } else {
            rspBO.setRespCode("198888");
            rspBO.setRespDesc(errorInfo);
        }
        return rspBO;
    }

    /**
     * 审批通知
     */
    private void sendApprovalNotice(Long refundId,FscBillPayRefundApprovalAbilityReqBO reqBO,FscBillPayRefundApprovalBusiRspBO busiRspBO){
        // A log is written only when notice users, an object code, at least one audit notice and a
        // task id on the first notice are all present; otherwise nothing happens.
        if(!CollectionUtils.isEmpty(reqBO.getNoticeUserInfo())&&!StringUtils.isEmpty(reqBO.getObjCode())&&!CollectionUtils.isEmpty(busiRspBO.getAuditNoticeList())&&
                !StringUtils.isEmpty((busiRspBO.getAuditNoticeList().get(0).getTaskId()))){
            // 查找退款单数据
            FscOrderRefundPO refundPO = new FscOrderRefundPO();
            refundPO.setRefundId(refundId);
            // Reloads the refund from the database by id instead of using the business layer's
            // copy, so the title and link use stored values.
            refundPO = fscOrderRefundMapper.getModelBy(refundPO);
            List<FscPayRefundDetailPO> fscPayRefundDetailList = fscPayRefundDetailMapper.queryByRefundId(refundId);
            Long fscOrderId = null;
            // The order id for the link comes from the first detail row; with no rows it stays
            // null and string concatenation writes the text null into the link.
            if(!CollectionUtils.isEmpty(fscPayRefundDetailList)){
                fscOrderId = fscPayRefundDetailList.get(0).getFscOrderId();
            }
            String title="";
            String text="";
            // An audit result of 0 selects the approved wording; any other value selects the
            // rejected wording.
            if(reqBO.getAuditResult()!=null && reqBO.getAuditResult() == 0){
                // The amount is rounded to two places half up, so 12.345 shows as 12.35 in the
                // title.
                title = refundPO.getRefundNo() + "退款申请单_" + refundPO.getRefundAmount().setScale(2, RoundingMode.HALF_UP)+"审批通过";
                text = "【示例单位】退款申请单"+ refundPO.getRefundNo()+"当前节点已通过审批。";
            }else{
                title = refundPO.getRefundNo() + "退款申请单_" + refundPO.getRefundAmount().setScale(2, RoundingMode.HALF_UP) +"审批驳回";
                text = "【示例单位】退款申请单"+ refundPO.getRefundNo()+"当前节点被审批驳回。";
            }
            // 生成跳转链接
            String noticeUrl = "/#/index/upApplyRrefundDetail?refundId="+ refundPO.getRefundId() + "&fscOrderId=" +  fscOrderId ;
            if(!StringUtils.isEmpty(noticeUrl)){
                // Turns the notice text into an HTML anchor whose href is the configured prefix
                // followed by the relative page path.
                text="<a href=\""+jumpUrl+noticeUrl+"\">"+text+"</a>";
            }
            FscAddApproveNoticeLogBusiReqBO noticeLogReqBO = new FscAddApproveNoticeLogBusiReqBO();
            noticeLogReqBO.setText(text);
            noticeLogReqBO.setTitel(title);
            noticeLogReqBO.setUserId(reqBO.getUserId());
            noticeLogReqBO.setName(reqBO.getName());
            noticeLogReqBO.setUsername(reqBO.getUserName());
            // Records only the first audit notice's task id, even when the list holds several.
            noticeLogReqBO.setTaskId((busiRspBO.getAuditNoticeList().get(0).getTaskId()));
            noticeLogReqBO.setNoticeUserInfo(reqBO.getNoticeUserInfo());
            fscAddApproveNoticeLogBusiService.addApproveNoticeLog(noticeLogReqBO);
        }
    }

    /**
     * 入参校验
     */
    private void valid(FscBillPayRefundApprovalAbilityReqBO reqBO) {
        // Both checks throw code 191000; an empty id list is treated the same as a missing one.
        if (CollectionUtils.isEmpty(reqBO.getRefundIds())) {
            throw new FscBusinessException("191000", "入参退款单Id不能为空！");
        }
        if (reqBO.getAuditResult() == null) {
            throw new FscBusinessException("191000", "入参审批结果不能为空！");
        }
    }

    // Wraps the single id in a one-element list because the sync service takes a list of refund
    // ids.
    private void sendMq(Long refundId) {
        // 同步退款单
        FscComRefundSyncAbilityReqBO syncReqBO = new FscComRefundSyncAbilityReqBO();
        List<Long> refundIds = new ArrayList<>();
        refundIds.add(refundId);
        syncReqBO.setRefundIds(refundIds);
        fscComRefundSyncAbilityService.syncRefund(syncReqBO);
    }

    /**
     * 发送待办及委托通知
     */
    private void sendTodoNotice(FscBillPayRefundApprovalAbilityReqBO reqBO, FscOrderRefundPO fscOrderRefundPO, FscBillPayRefundApprovalBusiRspBO busiRspBO) {
        // The four steps run in this order inside one try. An exception from any of them skips the
        // steps after it and is only logged, so the refund still counts as approved.
        try {
            inboxNotify(reqBO, fscOrderRefundPO);
            todoNotify(fscOrderRefundPO);
            sendDelegationNotify(reqBO, busiRspBO);
            dealWaitDone(reqBO, fscOrderRefundPO.getRefundId());
        } catch (Exception e) {
            log.error("dealPayBillCreate -通知待办失败- error:{}", e.getMessage());
        }
    }

    /**
     * 待办处理
     */
    private void dealWaitDone(FscBillPayRefundApprovalAbilityReqBO reqBO, Long refundId) {
        FscTodoBusinessWaitDoneDealReqBo fscTodoBusinessWaitDoneDealReqBo = new FscTodoBusinessWaitDoneDealReqBo();
        fscTodoBusinessWaitDoneDealReqBo.setBusiCode("2003");
        // The user name fills both the dealing and handling user numbers; String.valueOf turns a
        // null name into the text null.
        fscTodoBusinessWaitDoneDealReqBo.setDealUserNo(String.valueOf(reqBO.getUserName()));
        fscTodoBusinessWaitDoneDealReqBo.setDealUserName(reqBO.getName());
        fscTodoBusinessWaitDoneDealReqBo.setHandleUserNo(String.valueOf(reqBO.getUserName()));
        fscTodoBusinessWaitDoneDealReqBo.setObjId(String.valueOf(refundId));
        fscBusinessPendingTodoAbilityService.dealWaitDone(fscTodoBusinessWaitDoneDealReqBo);
    }

    /**
     * 通知及委托通知处理
     */
    private void sendDelegationNotify(FscBillPayRefundApprovalAbilityReqBO reqBO, FscBillPayRefundApprovalBusiRspBO rspBO) {
        FscSyncSendNotificationReqBO notificationReqBO = new FscSyncSendNotificationReqBO();
        // This finance refund notification goes out on every call, keyed by the acting user and
        // the refund id from the business response.
        notificationReqBO.setUserId(reqBO.getUserId());
        notificationReqBO.setObjId(rspBO.getRefundPO().getRefundId());
        notificationReqBO.setNotificationType(FscConstants.FSC_NOTIFICATION_TYPE.FINANCE_REFUND);
        fscSyncSendNotificationService.syncSendNotification(notificationReqBO);

        // The entrust notification is sent only when the business layer returned audit notices;
        // they are passed on unchanged with entrust type 17.
        if (!CollectionUtils.isEmpty(rspBO.getAuditNoticeList())) {
            FscSyncEntrustNotificationAbilityReqBO abilityReqBO = new FscSyncEntrustNotificationAbilityReqBO();
            abilityReqBO.setApproveEntrustType(17);
            abilityReqBO.setAuditNoticeList(rspBO.getAuditNoticeList());
            fscSyncEntrustNotificationAbilityService.syncEntrustNotification(abilityReqBO);
        }
    }

    /**
     * 推送财务共享采购退款审批待办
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
            FscPushTodoAbilityServiceRspBO fscPushTodoAbilityServiceRspBO =  taskTodoWaitService.dealPushTodoHandler(fscPushTodoAbilityServiceReqBO);
            // A non-0000 response is turned into an exception that the catch below logs, so a
            // failed push never reaches sendTodoNotice and the later steps still run.
            if (!"0000".equals(fscPushTodoAbilityServiceRspBO.getRespCode())) {
                throw new FscBusinessException(fscPushTodoAbilityServiceRspBO.getRespCode(), fscPushTodoAbilityServiceRspBO.getRespDesc());
            }
        } catch (Exception e) {
            log.error("退款业财审批|发送财务共享采购退款审批待办失败: {}", e.getMessage());
        }
    }

    /**
     * 收件箱推送
     * @param reqBO req
     * @param fscOrderRefundPO refund
     */
    private void inboxNotify(FscBillPayRefundApprovalAbilityReqBO reqBO, FscOrderRefundPO fscOrderRefundPO) {
        if (!FscConstants.SettlePlatform.FINANCE.equals(fscOrderRefundPO.getSettlePlatform())) {
            return;
        }
        // 发送收件箱通知
        Map<String, String> busiTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_TYPE");
        // The order type is looked up by its string form; an unknown type gives null, which then
        // appears as the text null in the title.
        String busiTypeStr  = busiTypeMap.get(String.valueOf(fscOrderRefundPO.getOrderType()));
        try {
            FscSendNotificationExtAtomReqBO fscSendNotificationExtAtomReqBO = new FscSendNotificationExtAtomReqBO();
            fscSendNotificationExtAtomReqBO.setUserId(reqBO.getUserId());
            fscSendNotificationExtAtomReqBO.setTitel(fscOrderRefundPO.getRefundNo()+"采购结算_"+"_"+busiTypeStr+"_申请待审批");
            // The message goes to the refund's creator, not to the approving user.
            fscSendNotificationExtAtomReqBO.setReceiveIds(CollectionUtil.newArrayList(fscOrderRefundPO.getCreateUserId()));

            // Text is set only for PASS or REFUSE, so any other audit result sends the
            // notification without text.
            if (FscConstants.AuditResultStatus.PASS.equals(reqBO.getAuditResult())) {
                //审批通过
                fscSendNotificationExtAtomReqBO.setText("【样例机构】您有提交的退款申请单" + fscOrderRefundPO.getRefundNo() + "已通过审批，请及时处理。");
            }
            if (FscConstants.AuditResultStatus.REFUSE.equals(reqBO.getAuditResult())) {
                //审批驳回
                fscSendNotificationExtAtomReqBO.setText("【样例机构】您有提交的退款申请单" + fscOrderRefundPO.getRefundNo() + "被审批驳回。");
            }
            fscSendNotificationExtAtomService.sendNotification(fscSendNotificationExtAtomReqBO);
        } catch (Exception e) {
            log.error("财务共享采购退款审批|发送财务共享采购退款审批通知失败: {}", e.getMessage());
        }
    }
}
