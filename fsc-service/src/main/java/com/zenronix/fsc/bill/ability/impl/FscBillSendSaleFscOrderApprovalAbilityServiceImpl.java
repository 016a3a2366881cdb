/*
 * Exposes a POST endpoint that approves or rejects sale settlement orders, either a batch from
 * orderIds or a single orderId, by handing each order to the approval business service. In the
 * batch path, an order that passes and whose next approval stations include the configured
 * taxAccounting station is approved a second time automatically, as the first user found for that
 * station. After approval each order is re-indexed to ES. Depending on the business response, a YC
 * summary push, a pending-approval notification, an entrust to-do sync and an approval notice log
 * may follow. Orders whose business response is not 0000 are gathered into one error description,
 * and the loop goes on with the next order.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.authority.busi.api.DycStationOrgSelectUserNameService;
import com.zenronix.authority.busi.bo.DycStationOrgSelectUserNameReqBO;
import com.zenronix.authority.busi.bo.DycStationOrgSelectUserNameRspBO;
import com.zenronix.authority.busi.bo.UserBO;
import com.zenronix.fsc.bill.ability.api.FscBillSendSaleFscOrderApprovalAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillSendSaleFscOrderApprovalAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillSendSaleFscOrderApprovalAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillSendSaleFscOrderApprovalBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillSendSaleFscOrderApprovalBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillSendSaleFscOrderApprovalBusiRspBO;
import com.zenronix.fsc.busibase.busi.api.FscAddApproveNoticeLogBusiService;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscAddApproveNoticeLogBusiReqBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscEsSyncComOrderListAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncEntrustNotificationAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncPushYcSaleAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncSendNotificationService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscEsSyncComOrderListReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncEntrustNotificationAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncPushYcSaleAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncSendNotificationReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.uoc.base.constants.PebExtConstant;

import java.math.RoundingMode;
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

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillSendSaleFscOrderApprovalAbilityService")
public class FscBillSendSaleFscOrderApprovalAbilityServiceImpl implements FscBillSendSaleFscOrderApprovalAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscBillSendSaleFscOrderApprovalAbilityServiceImpl.class);
    @Autowired
    private FscBillSendSaleFscOrderApprovalBusiService fscBillSendSaleFscOrderApprovalBusiService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscEsSyncComOrderListAbilityService fscEsSyncComOrderListAbilityService;
    @Autowired
    private FscSyncPushYcSaleAbilityService fscSyncPushYcSaleAbilityService;

    @Autowired
    private FscSyncSendNotificationService fscSyncSendNotificationService;
    @Autowired
    private DycStationOrgSelectUserNameService dycStationOrgSelectUserNameService;

    /**
     * Station id whose presence among the next approval stations triggers automatic approval; it
     * is passed through Long.valueOf before the user lookup, so it must be numeric.
     */
    @Value("${fsc.saleSettl.approval.taxAccounting:6240}")
    private String taxAccounting;

    @Autowired
    private FscSyncEntrustNotificationAbilityService fscSyncEntrustNotificationAbilityService;
    @Autowired
    private FscAddApproveNoticeLogBusiService fscAddApproveNoticeLogBusiService;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    /**
     * Prefix placed in front of the relative path from getDetailUrl to build the hyperlink in the
     * approval notice text.
     */
    @Value("${APPROVE_ENTRUST_NOTICE_JUMP_URL_IP:http://172.20.175.3}")
    private String jumpUrl;

    /**
     * orderIds takes precedence over orderId when both are given. With neither, code 191000 is
     * returned and no service is called. In the batch path the result is 0000 only when every
     * order's business response was 0000; otherwise it is 198888 with the joined per-order errors.
     */
    @Override
    @PostMapping("sendSaleFscOrderApproval")
    public FscBillSendSaleFscOrderApprovalAbilityRspBO sendSaleFscOrderApproval(@RequestBody FscBillSendSaleFscOrderApprovalAbilityReqBO reqBO) {
        FscBillSendSaleFscOrderApprovalAbilityRspBO rspBO = new FscBillSendSaleFscOrderApprovalAbilityRspBO();
        rspBO.setRespDesc("成功");
        // 订单ID集合不为空时逐个审批
        if (!CollectionUtils.isEmpty(reqBO.getOrderIds())) {
            String errorInfo = "";
            for (Long orderId : reqBO.getOrderIds()) {
                // A fresh business request is copied from the whole ability request by a JSON
                // round trip on each iteration, so the name, org and userId overwritten by the
                // auto-approval step for one order do not carry into the next order.
                FscBillSendSaleFscOrderApprovalBusiReqBO busiReqBO = JSON.parseObject(JSONObject.toJSONString(reqBO), FscBillSendSaleFscOrderApprovalBusiReqBO.class);
                busiReqBO.setOrderId(orderId);
                FscBillSendSaleFscOrderApprovalBusiRspBO busiRspBO = fscBillSendSaleFscOrderApprovalBusiService.sendSaleFscOrderApproval(busiReqBO);
                // 若下一个审批节点岗位包含 taxAccounting 岗位，则进行自动审批
                if ("0000".equals(busiRspBO.getRespCode()) && FscConstants.AuditResultStatus.PASS.equals(reqBO.getAuditResult())&&!busiRspBO.getFinish() && !StringUtils.isEmpty(busiRspBO.getSendStation()) && ("," + busiRspBO.getSendStation()).contains("," + taxAccounting + ",")) {
                    // 按岗位查询人员，取第一个人作为审批人
                    DycStationOrgSelectUserNameReqBO dycStationOrgSelectUserNameReqBO =new DycStationOrgSelectUserNameReqBO();
                    dycStationOrgSelectUserNameReqBO.setStationId(Long.valueOf(taxAccounting));
                    DycStationOrgSelectUserNameRspBO dycStationOrgSelectUserNameRspBO = dycStationOrgSelectUserNameService.selectUserName(dycStationOrgSelectUserNameReqBO);
                    // If no user is found for the station, the second call still runs with the
                    // caller's name, org and userId from the original request.
                    if(dycStationOrgSelectUserNameRspBO!=null && !CollectionUtils.isEmpty(dycStationOrgSelectUserNameRspBO.getUserList())){
                        UserBO userBO = dycStationOrgSelectUserNameRspBO.getUserList().get(0);
                        busiReqBO.setName(userBO.getName());
                        busiReqBO.setOrgName(userBO.getOrgName());
                        busiReqBO.setUserId(userBO.getUserId());
                    }
                    busiReqBO.setAuditAdvice("同意");
                    // Marks the repeated call as a self approval with advice 同意. Its response
                    // replaces busiRspBO, so every follow-up step below uses the outcome of the
                    // automatic approval, not the first one.
                    busiReqBO.setIsSelfApproval(true);
                    // 根据 userId 岗位id调 审批通过方法，进行自动审批
                     busiRspBO = fscBillSendSaleFscOrderApprovalBusiService.sendSaleFscOrderApproval(busiReqBO);
                }
                // Errors build up as one string of per-order segments; for example, orders 5 and 9
                // failing give "结算单5审批失败，...;结算单9审批失败，...;".
                if (!"0000".equals(busiRspBO.getRespCode())) {
                    errorInfo = errorInfo + "结算单" + orderId + "审批失败，" + busiRspBO.getRespDesc() + ";";
                }
                // 不管审批成功与否都同步结算单到ES
                FscEsSyncComOrderListReqBO syncReqBO = new FscEsSyncComOrderListReqBO();
                syncReqBO.setFscOrderId(orderId);
                fscEsSyncComOrderListAbilityService.dealOrderToEs(syncReqBO);
                //结算单推送摘要mq
                if(Boolean.TRUE.equals(busiRspBO.getPushFlag())){
                    sendPushMq(orderId);
                }
                // 审批成功且未结束时发送待审批通知
                if ("0000".equals(busiRspBO.getRespCode())&&!busiRspBO.getFinish()) {
                    syncSendNotice(orderId, reqBO.getUserId());
                }
                // 有委托审批通知时，同步待办信息
                if (!CollectionUtils.isEmpty(busiRspBO.getAuditNoticeList())){
                    syncEntrustNotice(busiRspBO);
                }
                // 审批成功且选择了通知人员时发送审批通知
                if (!CollectionUtils.isEmpty(reqBO.getNoticeUserInfo()) && "0000".equals(busiRspBO.getRespCode())) {
                    sendApprovalNotice(orderId, reqBO, busiRspBO);
                }
            }
            if (StringUtils.isEmpty(errorInfo)) {
                rspBO.setRespCode("0000");
                rspBO.setRespDesc("成功");
            } else {
                rspBO.setRespCode("198888");
                rspBO.setRespDesc(errorInfo);

            }
        } else if (reqBO.getOrderId() != null) {
            // The single-order path copies the request, including its orderId, and returns the
            // business response fields as the ability response. It does no automatic taxAccounting
            // approval and records no approval notice log.
            FscBillSendSaleFscOrderApprovalBusiReqBO busiReqBO = JSON.parseObject(JSONObject.toJSONString(reqBO), FscBillSendSaleFscOrderApprovalBusiReqBO.class);
            FscBillSendSaleFscOrderApprovalBusiRspBO busiRspBO = fscBillSendSaleFscOrderApprovalBusiService.sendSaleFscOrderApproval(busiReqBO);
            // Converted by a JSON round trip, so the caller gets the business respCode and
            // respDesc directly instead of the batch-style combined codes.
            rspBO = JSON.parseObject(JSONObject.toJSONString(busiRspBO), FscBillSendSaleFscOrderApprovalAbilityRspBO.class);
            // 不管审批成功与否都同步结算单到ES
            FscEsSyncComOrderListReqBO syncReqBO = new FscEsSyncComOrderListReqBO();
            syncReqBO.setFscOrderId(reqBO.getOrderId());
            fscEsSyncComOrderListAbilityService.dealOrderToEs(syncReqBO);
            //结算单推送摘要mq
            if(Boolean.TRUE.equals(busiRspBO.getPushFlag())){
                sendPushMq(reqBO.getOrderId());
            }
            // 审批成功且未结束时发送待审批通知
            if ("0000".equals(busiRspBO.getRespCode())&&!busiRspBO.getFinish()) {
                syncSendNotice(reqBO.getOrderId(), reqBO.getUserId());
            }
            // 有委托审批通知时，同步待办信息
            if (!CollectionUtils.isEmpty(busiRspBO.getAuditNoticeList())){
                syncEntrustNotice(busiRspBO);
            }
        } else {
            rspBO.setRespCode("191000");
            rspBO.setRespDesc("参数[orderId]和[orderIds]不能同时为空");
        }
        return rspBO;
    }

    /**
     * 审批后发送接口通知
     *
     * @param orderId orderId
     * @param reqBO reqBO
     * @param busiRspBO busiRspBO
     */
    private void sendApprovalNotice(Long orderId, FscBillSendSaleFscOrderApprovalAbilityReqBO reqBO, FscBillSendSaleFscOrderApprovalBusiRspBO busiRspBO) {
        // Only the first audit notice's taskId is used. The log is skipped without error when
        // noticeUserInfo, objCode, the notice list or that task id is empty.
        if (!CollectionUtils.isEmpty(reqBO.getNoticeUserInfo()) && !StringUtils.isEmpty(reqBO.getObjCode()) && !CollectionUtils.isEmpty(busiRspBO.getAuditNoticeList()) && !StringUtils.isEmpty(busiRspBO.getAuditNoticeList().get(0).getTaskId())) {
            FscOrderPO orderPO = new FscOrderPO();
            orderPO.setFscOrderId(orderId);
            // Reloads the order so the title can be built from its number, type and total charge.
            orderPO = fscOrderMapper.getModelBy(orderPO);
            FscAddApproveNoticeLogBusiReqBO noticeLogReqBO = new FscAddApproveNoticeLogBusiReqBO();
            String title = "";
            String text = "";
            // 字典查订单类型
            Map<String, String> orderTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_TYPE");
            String orderTypeStr;
            // Orders with type 2, trade mode 2, source 3 and settle platform 2 are labelled 自需采购
            // instead of their dictionary name. Any other order looks up FSC_ORDER_TYPE using its
            // type as a string, so a null type looks up "null".
            if (orderPO.getOrderType() != null && orderPO.getOrderType() == 2
                    && orderPO.getTradeMode() != null && orderPO.getTradeMode() == 2 && orderPO.getOrderSource() != null && orderPO.getOrderSource() == 3
                    && orderPO.getSettlePlatform() != null && orderPO.getSettlePlatform() == 2) {
                orderTypeStr = "自需采购";
            } else {
                orderTypeStr = orderTypeMap.get(orderPO.getOrderType() + "");
            }
            // auditResult 0 gives the passed title and text; any other value, null included, gives
            // the rejected wording. The total charge is rounded half up to two places, so 12.345
            // shows as 12.35.
            if (reqBO.getAuditResult() != null && reqBO.getAuditResult() == 0) {
                title = orderPO.getOrderNo() + "销售结算_" + orderTypeStr + "_" + orderPO.getTotalCharge().setScale(2, RoundingMode.HALF_UP) + "审批通过";
                text = "【示例集团】销售结算单" + orderPO.getOrderNo() + "当前节点已通过审批。";
            } else {
                title = orderPO.getOrderNo() + "销售结算_" + orderTypeStr + "_" + orderPO.getTotalCharge().setScale(2, RoundingMode.HALF_UP) + "审批驳回";
                text = "【示例集团】销售结算单" + orderPO.getOrderNo() + "当前节点被审批驳回。";
            }
            String noticeUrl = getDetailUrl(orderPO);
            // When no detail path is found, the plain text is kept; otherwise the whole text
            // becomes an anchor pointing to jumpUrl plus the path.
            if (!StringUtils.isEmpty(noticeUrl)) {
                text = "<a href=\"" + jumpUrl + noticeUrl + "\">" + text + "</a>";
            }
            noticeLogReqBO.setText(text);
            noticeLogReqBO.setTitel(title);
            noticeLogReqBO.setUserId(reqBO.getUserId());
            noticeLogReqBO.setName(reqBO.getName());
            noticeLogReqBO.setUsername(reqBO.getUserName());
            noticeLogReqBO.setTaskId(busiRspBO.getAuditNoticeList().get(0).getTaskId());
            noticeLogReqBO.setNoticeUserInfo(reqBO.getNoticeUserInfo());
            fscAddApproveNoticeLogBusiService.addApproveNoticeLog(noticeLogReqBO);
        }
    }

    /**
     * 跳转的连接地址
     *
     * @param orderPO orderPO
     * @return java.lang.String
     */
    private String getDetailUrl(FscOrderPO orderPO) {
        // FL and GC order types go to the sp detail page. Otherwise the ORDER settle type goes to
        // the basis-order page with type=1, and the remaining orders get the agreement page only
        // for source 1 or 2. Any other source leaves the empty string, which makes
        // sendApprovalNotice leave the text unlinked.
        String detailUrl = "";
        if (PebExtConstant.OrderType.FL.equals(orderPO.getOrderType()) || PebExtConstant.OrderType.GC.equals(orderPO.getOrderType())) {
            detailUrl = "/#/index/spDownStatementDetails?fscOrderId="+orderPO.getFscOrderId();
        } else {
            if(FscConstants.SettleType.ORDER.equals(orderPO.getSettleType())){
                detailUrl = "/#/index/basisOrderDownStatementDetails?fscOrderId="+orderPO.getFscOrderId()+"&type=1";
            }else {
                if ("2".equals(orderPO.getOrderSource().toString())) {
                    detailUrl = "/#/index/agrDownAppStatementDetails?fscOrderId="+orderPO.getFscOrderId();
                } else if ("1".equals(orderPO.getOrderSource().toString())) {
                    detailUrl = "/#/index/agrDownAppStatementDetails?fscOrderId="+orderPO.getFscOrderId();
                }
            }
        }
        return detailUrl;
    }
    /**
     * 同步委托审批的待办信息
     * @param busiRspBO
     */
    private void syncEntrustNotice(FscBillSendSaleFscOrderApprovalBusiRspBO busiRspBO) {
        FscSyncEntrustNotificationAbilityReqBO abilityReqBO = new FscSyncEntrustNotificationAbilityReqBO();
        // Entrust type 1 is sent together with the business response's audit notice list as given.
        abilityReqBO.setApproveEntrustType(1);
        abilityReqBO.setAuditNoticeList(busiRspBO.getAuditNoticeList());
        fscSyncEntrustNotificationAbilityService.syncEntrustNotification(abilityReqBO);
    }

    /**
     * 同步结算单到ES
     *
     * @param orderId 结算单ID
     */
    private void sendMq(Long orderId) {
        // Syncs through the common order sync service, not through the list service that
        // sendSaleFscOrderApproval calls.
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(orderId);
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }
    /**
     * 推送YC mq
     * @param orderId 结算单ID
     */
    private void sendPushMq(Long orderId) {
        // Sends the order id to the YC sale push service.
        FscSyncPushYcSaleAbilityReqBO syncAbilityReqBO = new FscSyncPushYcSaleAbilityReqBO();
        syncAbilityReqBO.setFscOrderId(orderId);
        fscSyncPushYcSaleAbilityService.syncPushYcSale(syncAbilityReqBO);
    }


    private void syncSendNotice(Long fscOrderId,Long userId) {
        // Sends a SALE_WAIT_AUDIT notification keyed by the order id, carrying the id of the user
        // who made the approval request.
        FscSyncSendNotificationReqBO reqBO = new FscSyncSendNotificationReqBO();
        reqBO.setUserId(userId);
        reqBO.setObjId(fscOrderId);
        reqBO.setNotificationType(FscConstants.FSC_NOTIFICATION_TYPE.SALE_WAIT_AUDIT);
        fscSyncSendNotificationService.syncSendNotification(reqBO);
    }
}
