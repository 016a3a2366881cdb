/*
 * Handles batch approval and withdrawal of invoice settlement orders behind two REST endpoints.
 * Each endpoint validates the whole request first, then handles every order id on its own through
 * the busi service and calls the order sync for that order. Per-order failures are collected into
 * one message instead of stopping the batch. After a successful approval, notifications and an
 * approval to-do log are written. When the flow has finished with a pass, a push message is
 * published for that order. Both endpoints return "0000" when every order succeeded and "198888"
 * with the combined error text otherwise.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.fsc.bill.ability.api.FscTracfficInvoiceAuditAbilityService;
import com.zenronix.fsc.bill.ability.api.FscTracfficInvoicePushYcAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscTracfficInvoiceAuditAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscTracfficInvoiceAuditAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscTracfficInvoiceAuditCancelAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscTracfficInvoiceAuditCancelAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscTracfficInvoicePushYcAbilityReqBO;
import com.zenronix.fsc.bill.busi.api.FscTracfficInvoiceAuditBusiService;
import com.zenronix.fsc.bill.busi.bo.FscTracfficInvoiceAuditBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscTracfficInvoiceAuditBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.FscTracfficInvoiceAuditCancelBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscTracfficInvoiceAuditCancelBusiRspBO;
import com.zenronix.fsc.busibase.busi.api.FscAddApproveNoticeLogBusiService;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscAddApproveNoticeLogBusiReqBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncEntrustNotificationAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncSendNotificationService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncEntrustNotificationAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncSendNotificationReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;

import java.math.RoundingMode;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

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
 * 流量费开票 审核实现类
 */

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscTracfficInvoiceAuditAbilityService")
public class FscTracfficInvoiceAuditAbilityServiceImpl implements FscTracfficInvoiceAuditAbilityService {
    /**
     * Performs the per-order approval and withdrawal, and reports whether the flow finished and
     * which notices to send.
     */
    @Autowired
    private FscTracfficInvoiceAuditBusiService fscTracfficInvoiceAuditBusiService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscTracfficInvoicePushYcAbilityService fscTracfficInvoicePushYcAbilityService;

    /**
     * Producer for the push message; the topic and tag come from configuration and default to
     * their own key names.
     */
    @Resource(name = "pushTracfficInvoiceToYcProvider")
    private ProxyMessageProducer pushTracfficInvoiceToYcProvider;

    @Value("${PUSH_TRACFFICINVOICE_TO_YC_TOPIC:PUSH_TRACFFICINVOICE_TO_YC_TOPIC}")
    private String pushTracfficTopic;

    @Value("${PUSH_TRACFFICINVOICE_TO_YC_TAG:PUSH_TRACFFICINVOICE_TO_YC_TAG}")
    private String pushTracfficTag;

    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;

    @Autowired
    private FscSyncSendNotificationService fscSyncSendNotificationService;
    @Autowired
    private FscSyncEntrustNotificationAbilityService fscSyncEntrustNotificationAbilityService;

    /**
     * Base prefix placed before the relative page link in the approval notice text.
     */
    @Value("${APPROVE_ENTRUST_NOTICE_JUMP_URL_IP:http://172.20.175.3}")
    private String jumpUrl;

    @Autowired
    private FscAddApproveNoticeLogBusiService fscAddApproveNoticeLogBusiService;
    /**
     * Loads the order so the approval notice can show its number and total charge.
     */
    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**审批结果：通过**/
    private final Integer PASS = 0;
    /**
     * 流量费开票审批提交接口
     */
    @PostMapping("dealTracfficInvoiceAudit")
    @Override
    public FscTracfficInvoiceAuditAbilityRspBO dealTracfficInvoiceAudit(@RequestBody FscTracfficInvoiceAuditAbilityReqBO reqBO) {
        FscTracfficInvoiceAuditAbilityRspBO rspBO = new FscTracfficInvoiceAuditAbilityRspBO();
        // Throws before any order is handled, so bad input fails the whole call instead of
        // producing a per-order error.
        val(reqBO);
        String errorMsg = "";
        // One order's failure does not stop the rest; its error text is appended and the loop
        // moves on.
        for (Long orderId : reqBO.getOrderIds()){
            FscTracfficInvoiceAuditBusiReqBO busiReqBO = new FscTracfficInvoiceAuditBusiReqBO();
            // Copies the matching request properties, such as user and audit result, then
            // overrides them with this single order id.
            BeanUtils.copyProperties(reqBO, busiReqBO);
            busiReqBO.setOrderId(orderId);
            FscTracfficInvoiceAuditBusiRspBO busiRspBO = fscTracfficInvoiceAuditBusiService.dealTracfficInvoiceAudit(busiReqBO);
            // Runs before the result check, so the order is synced even when its approval failed.
            sendMq(orderId);
            // A failed order skips the notices and the push. For example, order 7 failing with "X"
            // appends "结算单7审批失败，X;".
            if (!"0000".equals(busiRspBO.getRespCode())) {
                errorMsg = errorMsg + "结算单" + orderId + "审批失败，" + busiRspBO.getRespDesc() + ";";
                continue;
            }
            // Notices are sent for every successful step, whether or not the flow has finished.
            sendNotice(busiRspBO, orderId, reqBO);
            if(busiRspBO.getFinish()) {
                //审批流程结束且审批通过时发送推送消息
                if (PASS.equals(reqBO.getAuditResult())) {
                    FscTracfficInvoicePushYcAbilityReqBO pushYcAbilityReqBO = new FscTracfficInvoicePushYcAbilityReqBO();
                    // A one-element list, so each published message covers exactly one order.
                    List<Long> fscOrderIds = Arrays.asList(orderId);
                    pushYcAbilityReqBO.setFscOrderIds(fscOrderIds);
                    // The payload is the JSON form of the push request object, sent through the
                    // producer for the configured topic and tag.
                    pushTracfficInvoiceToYcProvider.send(new ProxyMessage(pushTracfficTopic, pushTracfficTag, JSONObject.toJSONString(pushYcAbilityReqBO)));
                }
            }
        }
        // An empty error text means no order failed; otherwise all failures are returned together
        // under "198888".
        if (StringUtils.isEmpty(errorMsg)) {
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
        }
        else {
            rspBO.setRespCode("198888");
            rspBO.setRespDesc(errorMsg);
        }

        return rspBO;
    }

    /**
     * Runs three independent sends, each skipped when its input list is empty.
     */
    private void sendNotice (FscTracfficInvoiceAuditBusiRspBO busiRspBO,Long fscOrderId,FscTracfficInvoiceAuditAbilityReqBO reqBO) {
        // Sends one notification per order id returned by the busi layer, attributed to the
        // requesting user.
        if (!CollectionUtils.isEmpty(busiRspBO.getNoticeOrderIds())){
            for (Long orderId : busiRspBO.getNoticeOrderIds()){
                FscSyncSendNotificationReqBO notificationReqBO = new FscSyncSendNotificationReqBO();
                notificationReqBO.setUserId(reqBO.getUserId());
                notificationReqBO.setObjId(orderId);
                notificationReqBO.setNotificationType(FscConstants.FSC_NOTIFICATION_TYPE.TRAFFIC_INVOICE);
                fscSyncSendNotificationService.syncSendNotification(notificationReqBO);
            }
        }
        // Sends all audit notices together as a single entrust notification with type 11.
        if (!CollectionUtils.isEmpty(busiRspBO.getAuditNoticeList())){
            FscSyncEntrustNotificationAbilityReqBO abilityReqBO = new FscSyncEntrustNotificationAbilityReqBO();
            abilityReqBO.setApproveEntrustType(11);
            abilityReqBO.setAuditNoticeList(busiRspBO.getAuditNoticeList());
            fscSyncEntrustNotificationAbilityService.syncEntrustNotification(abilityReqBO);
        }
        //审批代办
        if (!CollectionUtils.isEmpty(reqBO.getNoticeUserInfo())){
            // Only reached when the request carries notice users; the callee repeats that check
            // with its other guards.
            sendApprovalNotice(fscOrderId,reqBO, busiRspBO);
        }
    }

    private void sendApprovalNotice(Long fscOrderId, FscTracfficInvoiceAuditAbilityReqBO reqBO,FscTracfficInvoiceAuditBusiRspBO busiRspBO) {
        // Returns silently if any needed value is missing; only the first audit notice's task id
        // is checked and used.
        if (CollectionUtils.isEmpty(reqBO.getNoticeUserInfo()) || StringUtils.isEmpty(reqBO.getObjCode())
                || CollectionUtils.isEmpty(busiRspBO.getAuditNoticeList()) || StringUtils.isEmpty(busiRspBO.getAuditNoticeList().get(0).getTaskId())){
            return;
        }
        FscOrderPO orderPO = new FscOrderPO();
        orderPO.setFscOrderId(fscOrderId);
        // Replaces the lookup object with the stored order, which supplies the order number and
        // total charge below.
        orderPO=   fscOrderMapper.getModelBy(orderPO);
        String title = "";
        String text = "";
        // A value of 0 gives the pass wording; anything else gives the rejection wording, and val
        // only lets 1 through besides 0.
        if (reqBO.getAuditResult() != null && reqBO.getAuditResult() ==0){
            // The total charge is rounded to two places, half up, so 12.345 appears as 12.35 in
            // the title.
            title = orderPO.getOrderNo()+"流量费结算_"+orderPO.getTotalCharge().setScale(2,RoundingMode.HALF_UP)+"审批通过";
            text = "【示例集团】流量费结算单"+orderPO.getOrderNo()+"当前节点已通过审批。";
        }else {
            title = orderPO.getOrderNo()+"流量费结算_"+orderPO.getTotalCharge().setScale(2,RoundingMode.HALF_UP)+"审批驳回";
            text = "【示例集团】流量费结算单"+orderPO.getOrderNo()+"当前节点被审批驳回。";
        }
        // For order 42 this becomes "/#/index/trafficFeeInvoicingApply?fscOrderId=42&type=3", and
        // the text is then wrapped in an HTML link to jumpUrl plus this path.
        String noticeUrl = "/#/index/trafficFeeInvoicingApply?fscOrderId="+orderPO.getFscOrderId()+"&type=3";
        if (!StringUtils.isEmpty(noticeUrl)){
            text = "<a href=\"" + jumpUrl + noticeUrl+"\">" + text + "</a>";
        }
        // Stores the to-do log with the built title and text, the requester's identity, the notice
        // users and the first notice's task id.
        FscAddApproveNoticeLogBusiReqBO noticeLogReqBO = new FscAddApproveNoticeLogBusiReqBO();
        noticeLogReqBO.setText(text);
        noticeLogReqBO.setTitel(title);
        noticeLogReqBO.setUserId(reqBO.getUserId());
        noticeLogReqBO.setName(reqBO.getName());
        noticeLogReqBO.setUsername(reqBO.getUserName());
        noticeLogReqBO.setTaskId(busiRspBO.getAuditNoticeList().get(0).getTaskId());
        noticeLogReqBO.setNoticeUserInfo(reqBO.getNoticeUserInfo());
        fscAddApproveNoticeLogBusiService.addApproveNoticeLog(noticeLogReqBO);
    }

    /**流量费开票审批撤回接口 */
    @PostMapping("dealTracfficInvoiceAuditCanceL")
    @Override
    public FscTracfficInvoiceAuditCancelAbilityRspBO dealTracfficInvoiceAuditCanceL(@RequestBody FscTracfficInvoiceAuditCancelAbilityReqBO reqBO) {
        FscTracfficInvoiceAuditCancelAbilityRspBO rspBO = new FscTracfficInvoiceAuditCancelAbilityRspBO();
        // Only checks for a null request and empty order ids; withdrawal takes no audit result.
        valCancelReq(reqBO);
        String errorMsg = "";
        // Same per-order loop as approval, but without notices or a push; failures are only
        // collected.
        for (Long orderId : reqBO.getOrderIds()) {
            FscTracfficInvoiceAuditCancelBusiReqBO busiReqBO = new FscTracfficInvoiceAuditCancelBusiReqBO();
            BeanUtils.copyProperties(reqBO, busiReqBO);
            busiReqBO.setOrderId(orderId);
            FscTracfficInvoiceAuditCancelBusiRspBO busiRspBO = fscTracfficInvoiceAuditBusiService.dealTracfficInvoiceAuditCancel(busiReqBO);
            // The order is synced whatever the withdrawal result.
            sendMq(orderId);
            if (!"0000".equals(busiRspBO.getRespCode())) {
                errorMsg = errorMsg + "结算单"+ orderId + "撤回审批失败，" + busiRspBO.getRespDesc() + ";";
            }
        }
        if (StringUtils.isEmpty(errorMsg)) {
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
        }
        else {
            rspBO.setRespCode("198888");
            rspBO.setRespDesc(errorMsg);
        }

        return rspBO;
    }

    /**
     * Rejects a null request or a missing or empty order id list with code "191000".
     */
    private void valCancelReq(FscTracfficInvoiceAuditCancelAbilityReqBO reqBO) {
        if (null == reqBO) {
            throw new FscBusinessException("191000", "流量费开票审批撤回接口入参对象为空");
        }
        if (CollectionUtils.isEmpty(reqBO.getOrderIds())){
            throw new FscBusinessException("191000", "流量费开票审批撤回接口入参[orderIds]为空");
        }
    }

    private void val(FscTracfficInvoiceAuditAbilityReqBO reqBO) {
        if (null == reqBO) {
            throw new FscBusinessException("191000", "流量费开票审批接口入参对象为空");
        }
        if (CollectionUtils.isEmpty(reqBO.getOrderIds())){
            throw new FscBusinessException("191000", "流量费开票审批接口入参[orderIds]为空");
        }
        // The audit result must be exactly 0 or 1; null, 2 or a negative value are all rejected.
        if (reqBO.getAuditResult() == null || (!Integer.valueOf(0).equals(reqBO.getAuditResult()) && !Integer.valueOf(1).equals(reqBO.getAuditResult()))) {
            throw new FscBusinessException("191000", "流量费开票审批接口入参[auditResult]为空或者不符合要求");
        }
    }

    /**
     * Asks the order sync ability to sync one settlement order by id; no message producer is used
     * here.
     */
    private void sendMq(Long orderId) {
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(orderId);
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }
}
