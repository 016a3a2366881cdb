/*
 * Handles a batch approval request for invoice refund documents over HTTP. After checking that
 * refund ids and an audit result are present, it runs the business approval once per refund id,
 * each on its own copy of the request. When an approval passes, the task is still open, it moves
 * upward and the next station list holds the configured tax-accounting station, it also approves
 * that next step automatically as the first user of that station. For every refund it then syncs
 * the refund, pushes special-refund and purchase-charge data, sends order and to-do notifications
 * and may log an approval notice. Sale refund ids are gathered across the loop and published in
 * one MQ message at the end, and per-refund failures are joined into one error description instead
 * of stopping the batch.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.ProxySendResult;
import com.zenronix.authority.busi.api.DycStationOrgSelectUserNameService;
import com.zenronix.authority.busi.bo.DycStationOrgSelectUserNameReqBO;
import com.zenronix.authority.busi.bo.DycStationOrgSelectUserNameRspBO;
import com.zenronix.authority.busi.bo.UserBO;
import com.zenronix.fsc.bill.ability.api.FscSyncPushYcPurSettleChargeAbilityService;
import com.zenronix.fsc.bill.ability.api.FscSyncPushYcSpecialRefundAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscSyncPushYcPurSettleChargeAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscSyncPushYcSpecialRefundAbilityReqBO;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import com.zenronix.fsc.busibase.busi.api.FscAddApproveNoticeLogBusiService;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscAddApproveNoticeLogBusiReqBO;
import com.zenronix.fsc.common.ability.api.FscComInvoiceRefundBatchApprovalAbilityService;
import com.zenronix.fsc.common.ability.api.FscComRefundSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncEntrustNotificationAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncSendNotificationService;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceRefundBatchApprovalAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceRefundBatchApprovalAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscComRefundSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushNewYcSaleSettleChargeAgainstAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncEntrustNotificationAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncSendNotificationReqBO;
import com.zenronix.fsc.common.busi.api.FscComInvoiceRefundBatchApprovalBusiService;
import com.zenronix.fsc.common.busi.bo.FscComInvoiceRefundBatchApprovalBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComInvoiceRefundBatchApprovalBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderRefundPO;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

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
 * 功能描述：退票单批量审批功能
 */
@RestController
@RequestMapping(
        "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComInvoiceRefundBatchApprovalAbilityService"
)
public class FscComInvoiceRefundBatchApprovalAbilityServiceImpl
        implements FscComInvoiceRefundBatchApprovalAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscComInvoiceRefundBatchApprovalAbilityServiceImpl.class);
    /**
     * Runs the per-refund approval; it is called once for each refund id and again for the
     * automatic step.
     */
    @Autowired
    private FscComInvoiceRefundBatchApprovalBusiService fscComInvoiceRefundBatchApprovalBusiService;
    @Autowired
    private FscSyncPushYcSpecialRefundAbilityService fscSyncPushYcSpecialRefundAbilityService;
    @Autowired
    private FscSyncPushYcPurSettleChargeAbilityService fscSyncPushYcPurSettleChargeAbilityService;
    @Autowired
    private FscComRefundSyncAbilityService fscComRefundSyncAbilityService;
    /**
     * Producer used only by sendPushMq, injected by bean name.
     */
    @Resource(name = "fscPushNewYcSaleSettleChargeAgainstMqServiceProvider")
    private ProxyMessageProducer fscPushNewYcSaleSettleChargeAgainstMqServiceProvider;
    /**
     * Topic and tag for the sale settle charge-against message; when the properties are unset,
     * each defaults to the same text as its own key.
     */
    @Value("${FSC_PUSH_NEW_YC_SALE_SETTLE_CHARGE_AGAINST_TOPIC:FSC_PUSH_NEW_YC_SALE_SETTLE_CHARGE_AGAINST_TOPIC}")
    private String fscPushNewYcSaleSettleChargeAgainstTopic;
    @Value("${FSC_PUSH_NEW_YC_SALE_SETTLE_CHARGE_AGAINST_TAG:FSC_PUSH_NEW_YC_SALE_SETTLE_CHARGE_AGAINST_TAG}")
    private String fscPushNewYcSaleSettleChargeAgainstTag;
    /**
     * Station id matched against the business response's send-station list and then parsed with
     * Long.valueOf to look up its users, so it must hold a numeric string.
     */
    @Value("${fsc.saleSettl.approval.taxAccounting:6240}")
    private String taxAccounting;
    /**
     * Looks up the users of the taxAccounting station for the automatic step.
     */
    @Autowired
    private DycStationOrgSelectUserNameService dycStationOrgSelectUserNameService;
    @Autowired
    private FscSyncSendNotificationService fscSyncSendNotificationService;
    @Autowired
    private FscSyncEntrustNotificationAbilityService fscSyncEntrustNotificationAbilityService;
    /**
     * Prefix joined in front of the relative detail path when the notice text is wrapped in a
     * link.
     */
    @Value("${APPROVE_ENTRUST_NOTICE_JUMP_URL_IP:http://203.0.113.10}")
    private String jumpUrl;
    @Autowired
    private FscAddApproveNoticeLogBusiService fscAddApproveNoticeLogBusiService;
    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    /**
     * Processes every refund id in order and never stops on a failed one. A failure only appends
     * to errorInfo, and the sync, push and notice steps still run for that refund. The response is
     * 0000 only when no refund failed; otherwise it is 198888 with all failure texts joined
     * together.
     */
    @Override
    @PostMapping("dealInvoiceRefundBatchApproval")
    public FscComInvoiceRefundBatchApprovalAbilityRspBO dealInvoiceRefundBatchApproval(@RequestBody FscComInvoiceRefundBatchApprovalAbilityReqBO reqBO){
        // Throws before any refund is touched, so an empty id list or a missing audit result
        // changes nothing.
        valid(reqBO);

        String errorInfo = "";
        List<Long> pushRefundIds = new ArrayList<>();
        for (Long refundId:reqBO.getRefundIds()){
            // Copies the shared request through a JSON round trip so that fields set for the
            // automatic step (name, org, user id, advice, self-approval) stay on this refund and
            // do not carry into the next iteration.
            FscComInvoiceRefundBatchApprovalBusiReqBO busiReqBO = JSON.parseObject(JSON.toJSONString(reqBO),FscComInvoiceRefundBatchApprovalBusiReqBO.class);
            busiReqBO.setRefundId(refundId);
            FscComInvoiceRefundBatchApprovalBusiRspBO busiRspBO = fscComInvoiceRefundBatchApprovalBusiService.dealInvoiceRefundBatchApproval(busiReqBO);

            //处理流程自动提交
            if("0000".equals(busiRspBO.getRespCode())
                    && FscConstants.AuditResultStatus.PASS.equals(reqBO.getAuditResult())
                    && !busiRspBO.getFinish()                                         //任务未结束
                    && busiRspBO.getUpOrDown()!=null
                    && "1".equals(busiRspBO.getUpOrDown())
                    && !StringUtils.isEmpty( busiRspBO.getSendStation() )
                    && ("," + busiRspBO.getSendStation()).contains("," + taxAccounting + ",")){

                // Reached only when the manual step succeeded with a pass, the task is still open,
                // the direction is "1" and the send-station list contains taxAccounting. The list
                // is prefixed with a comma, so the match needs a comma on both sides of the id.
                // For example, with the default 6240 the list "6240,7001" becomes ",6240,7001" and
                // matches, while "16240,7001" does not.
                DycStationOrgSelectUserNameReqBO dycStationOrgSelectUserNameReqBO = new DycStationOrgSelectUserNameReqBO();
                dycStationOrgSelectUserNameReqBO.setStationId(Long.valueOf(taxAccounting));
                DycStationOrgSelectUserNameRspBO dycStationOrgSelectUserNameRspBO = dycStationOrgSelectUserNameService.selectUserName(dycStationOrgSelectUserNameReqBO);
                // Only the first user of the station is taken. With no users, the request keeps
                // the original approver's identity but is still submitted again as a
                // self-approval.
                if(dycStationOrgSelectUserNameRspBO != null && !CollectionUtils.isEmpty(dycStationOrgSelectUserNameRspBO.getUserList())) {
                    UserBO userBO = dycStationOrgSelectUserNameRspBO.getUserList().get(0);
                    busiReqBO.setName(userBO.getName());
                    busiReqBO.setOrgName(userBO.getOrgName());
                    busiReqBO.setUserId(userBO.getUserId());
                }
                busiReqBO.setAuditAdvice("同意");
                busiReqBO.setIsSelfApproval(true);
                // Replaces the first response, so the error check, pushes and notices below all
                // use the outcome of the automatic step.
                busiRspBO = fscComInvoiceRefundBatchApprovalBusiService.dealInvoiceRefundBatchApproval(busiReqBO);
            }

            if(!"0000".equals(busiRspBO.getRespCode())){
                // Each failure adds one segment like 退票单{id}审批失败，{desc}; and errorInfo is never
                // cleared, so the final description lists every failed refund.
                errorInfo += "退票单"+refundId+"审批失败，"+busiRspBO.getRespDesc()+";";
            }
            //同步退票单
            sendMq(refundId);

            //收集销售退票单，统一推送业财
            if(busiRspBO.getSaleRefundId() != null){
                // Sale refund ids are not pushed here but kept for one combined message after the
                // loop.
                pushRefundIds.add(busiRspBO.getSaleRefundId());
            }
            //推送特殊退款
            if(busiRspBO.getSpecialRefundId()!=null){
                // Pushed right away for each refund whose response carries a special refund id,
                // whether or not the approval itself reported success.
                FscSyncPushYcSpecialRefundAbilityReqBO specialRefundAbilityReqBO = new FscSyncPushYcSpecialRefundAbilityReqBO();
                specialRefundAbilityReqBO.setRefundId(busiRspBO.getSpecialRefundId());
                fscSyncPushYcSpecialRefundAbilityService.PushYcSpecialRefund(specialRefundAbilityReqBO);
            }
            //推送采购结算冲账
            if(busiRspBO.getPurRefundId()!=null){
                // The same per-refund push for the purchase settle charge-against, keyed by the
                // purchase refund id from the business response.
                FscSyncPushYcPurSettleChargeAbilityReqBO chargeAbilityReqBO = new FscSyncPushYcPurSettleChargeAbilityReqBO();
                chargeAbilityReqBO.setRefundId(busiRspBO.getPurRefundId());
                fscSyncPushYcPurSettleChargeAbilityService.syncPushPurSettleCharge(chargeAbilityReqBO);
            }

            //发送通知
            sendNotice(busiRspBO,reqBO.getUserId());
            //有待通知人员且审批成功时记录审批通知
            if(!CollectionUtils.isEmpty(reqBO.getNoticeUserInfo()) && "0000".equals(busiRspBO.getRespCode())){
                // Receives the possibly replaced response, so the task id recorded is the one from
                // the automatic step when that step ran.
                sendApprovalNotice(refundId,reqBO,busiRspBO);
            }
        }

        //推送业财mq
        if(!CollectionUtils.isEmpty(pushRefundIds)){
            // Skipped when no refund produced a sale refund id, so no empty message is sent.
            sendPushMq(pushRefundIds);
        }
        FscComInvoiceRefundBatchApprovalAbilityRspBO rspBO = new FscComInvoiceRefundBatchApprovalAbilityRspBO();
        if(StringUtils.isEmpty(errorInfo)){
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
        }else{
            // 198888 marks that at least one refund failed; the description names which ones.
            rspBO.setRespCode("198888");
            rspBO.setRespDesc(errorInfo);
        }
        return rspBO;
    }


    /**
     * Builds the title and linked text of an approval notice from the stored refund and passes it,
     * with the approver and the first audit task id, to the notice log service. The caller already
     * checks the notice users, but this method also requires an object code and a non-empty task
     * id on the first audit notice before doing anything.
     */
    private void sendApprovalNotice(Long refundId,FscComInvoiceRefundBatchApprovalAbilityReqBO reqBO,FscComInvoiceRefundBatchApprovalBusiRspBO busiRspBO){
        //有待通知人员、业务编码和审批任务时才记录审批通知
        if(!CollectionUtils.isEmpty(reqBO.getNoticeUserInfo()) && !StringUtils.isEmpty(reqBO.getObjCode())
                && !CollectionUtils.isEmpty(busiRspBO.getAuditNoticeList())
                && !StringUtils.isEmpty(busiRspBO.getAuditNoticeList().get(0).getTaskId())
        ){

            FscOrderRefundPO refundPO = new FscOrderRefundPO();
            refundPO.setRefundId(refundId);
            // Reloads the refund by id after approval so the title reflects its stored number,
            // amounts and types.
            refundPO = fscOrderRefundMapper.getModelBy(refundPO);

            FscAddApproveNoticeLogBusiReqBO noticeLogReqBO = new FscAddApproveNoticeLogBusiReqBO();
            String title = "";
            String text = "";

            // Dictionary of order type codes to display names, looked up by the order type turned
            // into a string; for example, type 1 uses key "1".
            Map<String,String> orderTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_TYPE");
            String orderTypeStr;
            // One combination, order type 2, trade mode 2, order source 3 and settle platform 2,
            // gets a fixed label instead of the dictionary name.
            if(refundPO.getOrderType()!=null && refundPO.getOrderType()==2
                    && refundPO.getTradeMode()!=null && refundPO.getTradeMode()==2
                    && refundPO.getOrderSource()==3
                    && refundPO.getSettlePlatform()!=null && refundPO.getSettlePlatform()==2
            ){
                orderTypeStr = "自需采购";
            }else{
                orderTypeStr = orderTypeMap.get(refundPO.getOrderType()+"");
            }

            // Only audit result 0 counts as a pass here; any other value takes the reject wording.
            if(reqBO.getAuditResult()!=null && reqBO.getAuditResult() == 0){
                //当审批结果为通过
                if(FscConstants.FscOrderReceiveType.PURCHASE.equals(refundPO.getReceiveType())){
                    // Pass titles show the refund amount and reject titles show the total charge,
                    // both rounded half up to two decimals; for example, 1234.565 becomes 1234.57.
                    title = refundPO.getRefundNo() + "销售退票申请单"+orderTypeStr+"_" + refundPO.getRefundAmount().setScale(2, RoundingMode.HALF_UP) + "审批通过";
                    text = "【示例公司】"+"销售退票申请单"+refundPO.getRefundNo()+"当前节点已通过审批。";
                }else{
                    title = refundPO.getRefundNo() + "采购退票申请单"+orderTypeStr+"_" + refundPO.getRefundAmount().setScale(2, RoundingMode.HALF_UP) + "审批通过";
                    text = "【示例公司】"+"采购退票申请单"+refundPO.getRefundNo()+"当前节点已通过审批。";
                }
            }else{
                //审批结果为驳回
                if(FscConstants.FscOrderReceiveType.PURCHASE.equals(refundPO.getReceiveType())){
                    title = refundPO.getRefundNo() + "销售退票申请单"+orderTypeStr+"_" +  refundPO.getTotalCharge().setScale(2, RoundingMode.HALF_UP) + "审批驳回";
                    text = "【示例公司】"+"销售退票申请单"+refundPO.getRefundNo()+"当前节点被审批驳回。";
                }else{
                    title = refundPO.getRefundNo() + "采购退票申请单"+orderTypeStr+"_" +  refundPO.getTotalCharge().setScale(2, RoundingMode.HALF_UP) + "审批驳回";
                    text = "【示例公司】"+"采购退票申请单"+refundPO.getRefundNo()+"当前节点被审批驳回。";
                }
            }

            // An empty path leaves the text plain; otherwise the text becomes an HTML link to
            // jumpUrl plus the path.
            String noticeUrl = getDetailUrl(refundPO);
            if( !StringUtils.isEmpty(noticeUrl) ){
                text = "<a href=\""+jumpUrl+noticeUrl+"\">"+text+"</a>";
            }

            noticeLogReqBO.setText(text);
            noticeLogReqBO.setTitel(title);

            noticeLogReqBO.setUserId(reqBO.getUserId());
            noticeLogReqBO.setName(reqBO.getName());
            noticeLogReqBO.setUsername(reqBO.getUserName());

            // The task id comes from the first audit notice only, the same one checked as
            // non-empty at the top.
            noticeLogReqBO.setTaskId(busiRspBO.getAuditNoticeList().get(0).getTaskId());
            noticeLogReqBO.setNoticeUserInfo(reqBO.getNoticeUserInfo());

            fscAddApproveNoticeLogBusiService.addApproveNoticeLog(noticeLogReqBO);
        }
    }

    /**
     * Maps receive type, settle type and order source to a front-end detail route carrying the
     * refund and order ids. PURCHASE receive type uses the down routes with workAddress=task
     * appended; other receive types use the up routes without it. When the settle type is not
     * ORDER and the order source is neither 1 nor 2, the result stays empty, and the caller then
     * sends the notice without a link.
     */
    private String getDetailUrl(FscOrderRefundPO refundPO){
        String detailUrl = "";
        if(FscConstants.FscOrderReceiveType.PURCHASE.equals(refundPO.getReceiveType())){
            if(FscConstants.SettleType.ORDER.equals(refundPO.getSettleType())){
                detailUrl = "/#/index/basisOrderDownRefundApplicationDetail?refundId="+refundPO.getRefundId()+"&fscOrderId="+refundPO.getFscOrderId() + "&workAddress=task";
            }else{
                // Order source is compared as text, so 1 picks the agr route and 2 picks the ec
                // route.
                if("1".equals(refundPO.getOrderSource().toString())){
                    detailUrl = "/#/index/agrDownRefundApplicationDetail?refundId="+refundPO.getRefundId()+"&fscOrderId="+refundPO.getFscOrderId() + "&workAddress=task";
                }else if("2".equals(refundPO.getOrderSource().toString())){
                    detailUrl = "/#/index/ecDownRefundApplicationDetail?refundId="+refundPO.getRefundId()+"&fscOrderId="+refundPO.getFscOrderId() + "&workAddress=task";
                }
            }
        }else{
            if(FscConstants.SettleType.ORDER.equals(refundPO.getSettleType())){
                detailUrl = "/#/index/basisOrderUpRefundApplicationDetail?refundId="+refundPO.getRefundId()+"&fscOrderId="+refundPO.getFscOrderId();
            }else{
                if("1".equals(refundPO.getOrderSource().toString())){
                    detailUrl = "/#/index/agrUpRefundApplicationDetail?refundId="+refundPO.getRefundId()+"&fscOrderId="+refundPO.getFscOrderId();
                }else if("2".equals(refundPO.getOrderSource().toString())){
                    detailUrl = "/#/index/ecUpRefundApplicationDetail?refundId="+refundPO.getRefundId()+"&fscOrderId="+refundPO.getFscOrderId();
                }
            }
        }
        return detailUrl;
    }

    /**
     * Sends one order notification per notice order id, all with the same notification type and
     * acting user, then one entrust call carrying the whole audit notice list. Either part is
     * skipped when its list is empty.
     */
    private void sendNotice(FscComInvoiceRefundBatchApprovalBusiRspBO busiRspBO,Long userId){
        //发送消息通知--订单相关消息
        if(!CollectionUtils.isEmpty(busiRspBO.getNoticeOrderIds())){
            for (Long noticeOrderId:busiRspBO.getNoticeOrderIds()){
                FscSyncSendNotificationReqBO notificationReqBO = new FscSyncSendNotificationReqBO();
                notificationReqBO.setUserId(userId);
                notificationReqBO.setObjId(noticeOrderId);
                notificationReqBO.setNotificationType(busiRspBO.getNotificationType());
                fscSyncSendNotificationService.syncSendNotification(notificationReqBO);
            }
        }

        //流程和代办处理
        if(!CollectionUtils.isEmpty(busiRspBO.getAuditNoticeList())){
            FscSyncEntrustNotificationAbilityReqBO abilityReqBO = new FscSyncEntrustNotificationAbilityReqBO();
            abilityReqBO.setApproveEntrustType(busiRspBO.getEntrustType());
            abilityReqBO.setAuditNoticeList(busiRspBO.getAuditNoticeList());
            fscSyncEntrustNotificationAbilityService.syncEntrustNotification(abilityReqBO);
        }
    }

    /**
     * The refund id check runs first, so a request missing both reports only the empty id list;
     * both cases use code 191000.
     */
    private void valid(FscComInvoiceRefundBatchApprovalAbilityReqBO reqBO){
        if(CollectionUtils.isEmpty(reqBO.getRefundIds())){
            throw new FscBusinessException("191000", "入参退票单Id不能为空！");
        }else if(reqBO.getAuditResult() == null){
            throw new FscBusinessException("191000", "入参审批结果不能为空！");
        }
    }


    /**
     * 退票审核后同步退票单
     * @param refundId
     */
    private void sendMq(Long refundId){
        // Wraps the single id in a list because the sync service takes a list; it is called once
        // per refund inside the batch loop rather than once per batch.
        FscComRefundSyncAbilityReqBO syncReqBO=new FscComRefundSyncAbilityReqBO();
        List<Long> refundIds=new ArrayList<>();
        refundIds.add(refundId);
        syncReqBO.setRefundIds(refundIds);
        fscComRefundSyncAbilityService.syncRefund(syncReqBO);
    }


    /**
     * Publishes every collected sale refund id as one JSON message on the configured topic and
     * tag.
     */
    private void sendPushMq(List<Long> pushRefundIds){
        FscPushNewYcSaleSettleChargeAgainstAbilityReqBO reqBO = new FscPushNewYcSaleSettleChargeAgainstAbilityReqBO();
        reqBO.setRefundIds(pushRefundIds);
        log.info("下游退票单审批通过发送推送业财mq消息" + JSONObject.toJSONString(reqBO));
        ProxySendResult proxySendResult = fscPushNewYcSaleSettleChargeAgainstMqServiceProvider.send(
                new ProxyMessage(fscPushNewYcSaleSettleChargeAgainstTopic,fscPushNewYcSaleSettleChargeAgainstTag, JSONObject.toJSONString( reqBO) ));
        // A status other than SEND_OK is only logged, not thrown, so the batch response is
        // unaffected and those refunds are not pushed again here.
        if(!"SEND_OK".equals(proxySendResult.getStatus())){
            log.error("发送mq消息失败" + pushRefundIds);
        }
    }
}
