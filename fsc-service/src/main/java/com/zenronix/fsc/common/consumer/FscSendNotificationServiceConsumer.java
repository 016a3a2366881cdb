/*
 * Consumes asynchronous to-do notification messages. Each message body is JSON that is parsed into
 * a notification request: its type picks one branch in onMessage, and its objId names a settlement
 * order, a refund or an account charge. Each branch loads that record through a mapper, turns
 * numeric type codes into labels through dictionary maps, and builds a title and text. It then
 * asks qryReceiveIds for the users at the workflow's next approval stations. Most branches call
 * the notification service only when that user list is non-empty, passing the request's userId
 * along. Failures are logged, and onMessage returns CONSUME_SUCCESS on every path.
 */
package com.zenronix.fsc.common.consumer;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.authority.busi.api.DycStationOrgSelectUserNameService;
import com.zenronix.authority.busi.bo.DycStationOrgSelectUserNameReqBO;
import com.zenronix.authority.busi.bo.DycStationOrgSelectUserNameRspBO;
import com.zenronix.authority.busi.bo.UserBO;
import com.zenronix.fsc.busibase.atom.api.FscSendNotificationExtAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscSendNotificationExtAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscSendNotificationExtAtomRspBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.comb.api.FscTodoCombService;
import com.zenronix.fsc.busibase.comb.bo.FscTodoCombReqBO;
import com.zenronix.fsc.busibase.comb.bo.FscTodoCombRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountChargeMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscPayRefundDetailMapper;
import com.zenronix.fsc.dao.FscPayShouldRefundMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.dao.FscTaskCandidateMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountChargePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscPayRefundDetailPO;
import com.zenronix.fsc.po.FscPayShouldRefundPO;
import com.zenronix.fsc.po.FscShouldPayPO;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * The MQ proxy hands each delivered message to onMessage. The only fields are injected
 * collaborators, so nothing is carried from one message to the next.
 */
public class FscSendNotificationServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscSendNotificationServiceConsumer.class);

    /**
     * Supplies the next approval station ids, plus entrust and commissioned user ids, for the
     * record named by objId; qryReceiveIds is its only user here.
     */
    @Autowired
    private FscTodoCombService fscTodoCombService;

    /**
     * Resolves station ids into the user list whose ids become the notification receivers.
     */
    @Autowired
    private DycStationOrgSelectUserNameService dycStationOrgSelectUserNameService;

    /**
     * Every branch ends by calling sendNotification on this service, but only the four audit
     * branches of onMessage keep its response for the result check.
     */
    @Autowired
    private FscSendNotificationExtAtomService fscSendNotificationExtAtomService;

    /**
     * Returns code-to-label maps for FSC_BUSI_TYPE, FSC_ORDER_TYPE and
     * FSC_ENGINEERING_BUSINESS_TYPE. Keys are stringified numeric codes, so a null code built by
     * concatenation or String.valueOf becomes the key "null".
     */
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    /**
     * Loads settlement orders from a probe object with one field set: fscOrderId in most places,
     * and refundId in sendFinanceRefundNotice.
     */
    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscAccountChargeMapper fscAccountChargeMapper;

    @Autowired
    private FscTaskCandidateMapper fscTaskCandidateMapper;

    /**
     * Order relations carry the engineering business type; both callers read only the first row
     * returned.
     */
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    /**
     * Refund records are fetched by refundId, which callers take from the message objId.
     */
    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;

    /**
     * Payable rows for an order; only the first row's businessType labels the engineering pay
     * notice.
     */
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    /**
     * Refund details for a refund id; only the first detail's refundShouldPayId is followed.
     */
    @Autowired
    private FscPayRefundDetailMapper fscPayRefundDetailMapper;

    @Autowired
    private FscPayShouldRefundMapper fscPayShouldRefundMapper;

    /**
     * 异步推送通知待办
     */
    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage proxyMessages) {
        // Dispatches on notificationType through an if-else chain, where the first match wins. An
        // unknown type is logged and acknowledged without sending. Any exception from parsing, a
        // lookup or a send, including FscBusinessException for a missing record, is caught at the
        // end and only logged.
        log.debug("异步推送通知待办入参:{}{}", proxyMessages.getContent());
        try {
            // Invalid JSON makes parseObject throw, and the catch logs it. The first four
            // comparisons call equals on getNotificationType, so a null type throws there before
            // the null-safe comparisons further down are reached.
            FscSendNotificationExtAtomReqBO reqBO = JSON.parseObject(proxyMessages.getContent(), FscSendNotificationExtAtomReqBO.class);
            //响应BO
            FscSendNotificationExtAtomRspBO rspBO = new FscSendNotificationExtAtomRspBO();
            //付款单待审核
            if (reqBO.getNotificationType().equals(FscConstants.FSC_NOTIFICATION_TYPE.PAY_WAIT_AUDIT)) {
                // qryFscOrderInfo also fills orderTypeStr for the title. Totals are rounded with
                // setScale(2, HALF_UP), so 1234.565 prints as 1234.57 and 100 as 100.00.
                FscOrderPO orderPO = qryFscOrderInfo(reqBO.getObjId());
                //查询下岗位信息
                List<Long> receiveIds = qryReceiveIds(reqBO.getObjId());
                // qryReceiveIds returns null when no station or user is found, and
                // CollectionUtils.isEmpty treats null and empty alike. In that case nothing is
                // sent and rspBO keeps the object created above.
                if (!CollectionUtils.isEmpty(receiveIds)) {
                    FscSendNotificationExtAtomReqBO fscSendNotificationExtAtomReqBO = new FscSendNotificationExtAtomReqBO();
                    // Title is order number, bill kind, order type label and rounded total, then
                    // the awaiting-approval suffix; the text repeats the order number.
                    fscSendNotificationExtAtomReqBO.setTitel(orderPO.getOrderNo() + "付款申请单_" + orderPO.getOrderTypeStr() + "_" + orderPO.getTotalCharge().setScale(2, RoundingMode.HALF_UP) + "待审批");
                    fscSendNotificationExtAtomReqBO.setText("【示例公司】您有待审批的付款申请单" + orderPO.getOrderNo() + "已提交至您处审批，请及时处理。");
                    fscSendNotificationExtAtomReqBO.setUserId(reqBO.getUserId());
                    fscSendNotificationExtAtomReqBO.setReceiveIds(receiveIds);
                    // Only these four audit branches assign rspBO, so the respCode check after the
                    // chain sees a real service response only for them.
                    rspBO = fscSendNotificationExtAtomService.sendNotification(fscSendNotificationExtAtomReqBO);
                }
                //销售单待审核
            } else if (reqBO.getNotificationType().equals(FscConstants.FSC_NOTIFICATION_TYPE.SALE_WAIT_AUDIT)) {
                // Same steps as the pay branch; only the bill-kind words in the title and text
                // differ.
                FscOrderPO orderPO = qryFscOrderInfo(reqBO.getObjId());
                //查询下岗位信息
                List<Long> receiveIds = qryReceiveIds(reqBO.getObjId());
                if (!CollectionUtils.isEmpty(receiveIds)) {
                    FscSendNotificationExtAtomReqBO fscSendNotificationExtAtomReqBO = new FscSendNotificationExtAtomReqBO();
                    fscSendNotificationExtAtomReqBO.setTitel(orderPO.getOrderNo() + "销售结算_" + orderPO.getOrderTypeStr() + "_" + orderPO.getTotalCharge().setScale(2, RoundingMode.HALF_UP) + "待审批");
                    fscSendNotificationExtAtomReqBO.setText("【示例公司】您有待审批的销售结算单" + orderPO.getOrderNo() + "已提交至您处审批，请及时处理。");
                    fscSendNotificationExtAtomReqBO.setUserId(reqBO.getUserId());
                    fscSendNotificationExtAtomReqBO.setReceiveIds(receiveIds);
                    rspBO = fscSendNotificationExtAtomService.sendNotification(fscSendNotificationExtAtomReqBO);
                }
                //采购单待审核
            } else if (reqBO.getNotificationType().equals(FscConstants.FSC_NOTIFICATION_TYPE.PUR_WAIT_AUDIT)) {
                // Same steps again, with purchase-settlement wording.
                FscOrderPO orderPO = qryFscOrderInfo(reqBO.getObjId());
                //查询下岗位信息
                List<Long> receiveIds = qryReceiveIds(reqBO.getObjId());
                if (!CollectionUtils.isEmpty(receiveIds)) {
                    FscSendNotificationExtAtomReqBO fscSendNotificationExtAtomReqBO = new FscSendNotificationExtAtomReqBO();
                    fscSendNotificationExtAtomReqBO.setTitel(orderPO.getOrderNo() + "采购结算_" + orderPO.getOrderTypeStr() + "_" + orderPO.getTotalCharge().setScale(2, RoundingMode.HALF_UP) + "待审批");
                    fscSendNotificationExtAtomReqBO.setText("【示例公司】您有待审批的采购结算单" + orderPO.getOrderNo() + "已提交至您处审批，请及时处理。");
                    fscSendNotificationExtAtomReqBO.setUserId(reqBO.getUserId());
                    fscSendNotificationExtAtomReqBO.setReceiveIds(receiveIds);
                    rspBO = fscSendNotificationExtAtomService.sendNotification(fscSendNotificationExtAtomReqBO);
                }
                //工程服务待审核
            } else if (reqBO.getNotificationType().equals(FscConstants.FSC_NOTIFICATION_TYPE.ENG_WAIT_AUDIT)) {
                //查询当前工程服务业务类型
                String type = getTypeByFscOrderId(reqBO.getObjId());
                // A relation row without a business type, or a code with no dictionary label,
                // gives null here. The message is then acknowledged without loading the order or
                // sending anything.
                if (StringUtils.isEmpty(type)) {
                    log.error("工程服务业务类型未定义,不予处理.");
                    return ProxyConsumerStatus.CONSUME_SUCCESS;
                }
                // The order is loaded only for its number; this title carries the engineering type
                // label in place of the order type and amount.
                FscOrderPO orderPO = qryFscOrderInfo(reqBO.getObjId());
                //查询下岗位信息
                List<Long> receiveIds = qryReceiveIds(reqBO.getObjId());
                if (!CollectionUtils.isEmpty(receiveIds)) {
                    FscSendNotificationExtAtomReqBO fscSendNotificationExtAtomReqBO = new FscSendNotificationExtAtomReqBO();
                    fscSendNotificationExtAtomReqBO.setTitel(orderPO.getOrderNo() + "采购结算_" + type + "款_申请待审批");
                    fscSendNotificationExtAtomReqBO.setText("【示例公司】您有待审批的采购结算单" + orderPO.getOrderNo() + "已提交至您处审批，请及时处理。");
                    fscSendNotificationExtAtomReqBO.setUserId(reqBO.getUserId());
                    fscSendNotificationExtAtomReqBO.setReceiveIds(receiveIds);
                    rspBO = fscSendNotificationExtAtomService.sendNotification(fscSendNotificationExtAtomReqBO);
                }
                //充值单待审批
            } else if (reqBO.getNotificationType().equals(FscConstants.FSC_NOTIFICATION_TYPE.CHARGE_WAIT_AUDIT)) {
                // objId is a charge id here. A missing charge throws FscBusinessException, which
                // onMessage's catch logs.
                FscAccountChargePO fscAccountChargePO = new FscAccountChargePO();
                fscAccountChargePO.setChargeId(reqBO.getObjId());
                fscAccountChargePO = fscAccountChargeMapper.getModelBy(fscAccountChargePO);
                if(fscAccountChargePO == null){
                    throw new FscBusinessException("198888","未查询到充值单信息！");
                }
                Map<String,String> busiTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_BUSI_TYPE");

                // Receivers are resolved before the title is built, but the send still waits for
                // the non-empty check below.
                List<Long> receiveIds = qryReceiveIds(reqBO.getObjId());
                String billName = "预存款申请单";
                // Default title: deposit number, FSC_BUSI_TYPE label and charge amount rounded to
                // two places, for example 50.005 becomes 50.01.
                String title =  fscAccountChargePO.getAdvanceDepositNo() + "预存款充值_" + busiTypeMap.get(fscAccountChargePO.getBusiType()+"") + "_" + fscAccountChargePO.getChargeAmount().setScale(2, RoundingMode.HALF_UP) + "待审批";
                // When the settle platform equals FscConstants.SettlePlatform.FINANCE, both the
                // bill name and the title switch to account top-up wording, and the title drops
                // the amount.
                if(fscAccountChargePO.getSettlePlatform() != null && FscConstants.SettlePlatform.FINANCE.equals(fscAccountChargePO.getSettlePlatform())) {
                    billName = "账户充值申请单";
                    title = fscAccountChargePO.getAdvanceDepositNo() + "账户充值申请单_" + "_" + busiTypeMap.get(fscAccountChargePO.getBusiType() + "") + "_申请待审批";
                }
                if (!CollectionUtils.isEmpty(receiveIds)) {
                    FscSendNotificationExtAtomReqBO fscSendNotificationExtAtomReqBO = new FscSendNotificationExtAtomReqBO();
                    fscSendNotificationExtAtomReqBO.setTitel(title);
                    fscSendNotificationExtAtomReqBO.setText("【示例公司】您有待审批的" + billName +fscAccountChargePO.getAdvanceDepositNo() + "已提交至您处审批，请及时处理。");
                    fscSendNotificationExtAtomReqBO.setUserId(reqBO.getUserId());
                    fscSendNotificationExtAtomReqBO.setReceiveIds(receiveIds);
                    // The response is not kept, so a failure code from this send bypasses the
                    // respCode check; thrown exceptions still reach the catch.
                    fscSendNotificationExtAtomService.sendNotification(fscSendNotificationExtAtomReqBO);
                }

                //采购负责下发发票待审批
            } else if (reqBO.getNotificationType().equals(FscConstants.FSC_NOTIFICATION_TYPE.FINANCE_PURCHASE_INVOICE)) {
                sendFinancePurchaseInvoiceNotice(reqBO);

                //销售负责下发退票确认待审批
            } else if (reqBO.getNotificationType().equals(FscConstants.FSC_NOTIFICATION_TYPE.REFUND_SALE_INVOICE)) {
                // Receivers are resolved first, then qryRefundInfo throws if the refund is
                // missing, so the workflow lookup runs even for an unknown refund.
                List<Long> receiveIds = qryReceiveIds(reqBO.getObjId());
                FscOrderRefundPO refundPO = qryRefundInfo(reqBO.getObjId());

                if (!CollectionUtils.isEmpty(receiveIds)) {
                    FscSendNotificationExtAtomReqBO fscSendNotificationExtAtomReqBO = new FscSendNotificationExtAtomReqBO();
                    // The title is a fixed label; the refund number appears only in the text.
                    fscSendNotificationExtAtomReqBO.setTitel("销售退票申请单");
                    fscSendNotificationExtAtomReqBO.setText("【示例公司】您有待审批的退票申请单" + refundPO.getRefundNo() + "已提交至您处审批，请及时处理。");
                    fscSendNotificationExtAtomReqBO.setUserId(reqBO.getUserId());
                    fscSendNotificationExtAtomReqBO.setReceiveIds(receiveIds);
                    fscSendNotificationExtAtomService.sendNotification(fscSendNotificationExtAtomReqBO);
                }

                //流量费下发发票待审批
            } else if (FscConstants.FSC_NOTIFICATION_TYPE.TRAFFIC_INVOICE.equals(reqBO.getNotificationType())) {
                sendTrafficInvoiceNotice(reqBO);

                //工程服务退款申请发送财务共享发票待审批
            } else if (FscConstants.FSC_NOTIFICATION_TYPE.FINANCE_ENGINEERING_REFUND_INVOICE.equals(reqBO.getNotificationType())) {
                sendEngineeringRefundInvoice(reqBO);

                //工程服务付款申请送财务共享
            } else if (FscConstants.FSC_NOTIFICATION_TYPE.ENGINEERING_PAY.equals(reqBO.getNotificationType())) {
                sendEngineeringPayNotice(reqBO);

                //工程服务退款单送财务共享
            } else if (FscConstants.FSC_NOTIFICATION_TYPE.FINANCE_ENGINEERING_REFUND_PAY.equals(reqBO.getNotificationType())) {
                sendEngineeringRefundPayNotice(reqBO);

                //结算退票申请送财务共享
            } else if (FscConstants.FSC_NOTIFICATION_TYPE.FINANCE_REFUND_INVOICE.equals(reqBO.getNotificationType())) {
                sendFinanceOrderRefundNotice(reqBO);

                //采购退票申请发送采购负责
            } else if (FscConstants.FSC_NOTIFICATION_TYPE.REFUND_PUR_INVOICE.equals(reqBO.getNotificationType())) {
                sendPurRefundInvoiceNotice(reqBO);

                //付款申请单送财务共享
            } else if (FscConstants.FSC_NOTIFICATION_TYPE.FINANCE_PAY.equals(reqBO.getNotificationType())) {
                sendFinancePayNotice(reqBO);

                //退款申请单送财务共享
            } else if (FscConstants.FSC_NOTIFICATION_TYPE.FINANCE_REFUND.equals(reqBO.getNotificationType())) {
                sendFinanceRefundNotice(reqBO);
            }else {
                log.error("通知待办类型未定义,不予处理.");
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }

            //判断处理结果
            if (!StringUtils.isEmpty(rspBO.getRespCode())) {
                // A respCode other than 0000 is logged with respDesc, and the message is still
                // acknowledged; an empty respCode skips the check entirely.
                if (!rspBO.getRespCode().equals("0000")) {
                    //处理失败
                    log.error("异步推送通知待办处理失败：" + rspBO.getRespDesc());
                }
            }
        } catch (Exception exception) {
            // The exception is logged, not rethrown, and the same CONSUME_SUCCESS is returned as
            // on success, so the proxy cannot tell a failed message from a handled one.
            log.error("异步推送通知待办处理失败：" + exception);
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }

    /**
     * 异步推送通知采购退票申请发送采购负责
     *
     * @param reqBO
     */
    private void sendPurRefundInvoiceNotice(FscSendNotificationExtAtomReqBO reqBO) {
        // objId is a refund id here and is also passed to qryReceiveIds to find that refund's next
        // approvers. A missing refund throws, while finding no receivers returns quietly.
        FscOrderRefundPO qryFscOrderRefund = new FscOrderRefundPO();
        qryFscOrderRefund.setRefundId(reqBO.getObjId());
        FscOrderRefundPO fscOrderRefundPO = fscOrderRefundMapper.getModelBy(qryFscOrderRefund);
        if (ObjectUtil.isEmpty(fscOrderRefundPO)) {
            throw new FscBusinessException("198888", "查询结算单退票信息为空");
        }

        List<Long> receiveIds = qryReceiveIds(reqBO.getObjId());
        if (CollectionUtils.isEmpty(receiveIds)){
            return;
        }

        FscSendNotificationExtAtomReqBO fscSendNotificationExtAtomReqBO = new FscSendNotificationExtAtomReqBO();
        fscSendNotificationExtAtomReqBO.setUserId(reqBO.getUserId());

        // Title is refund number plus the purchase-refund wording; no type label or amount is
        // included.
        fscSendNotificationExtAtomReqBO.setTitel(fscOrderRefundPO.getRefundNo() + "采购退票申请单" + "_申请待审批");
        fscSendNotificationExtAtomReqBO.setText("【示例公司】您有待审批的退票申请单" + fscOrderRefundPO.getRefundNo() + "已提交至您处审批，请及时处理。" );
        fscSendNotificationExtAtomReqBO.setReceiveIds(receiveIds);
        fscSendNotificationExtAtomService.sendNotification(fscSendNotificationExtAtomReqBO);
    }

    /**
     * 异步推送通知结算退票申请送财务共享
     *
     * @param reqBO
     */
    private void sendFinanceOrderRefundNotice(FscSendNotificationExtAtomReqBO reqBO) {
        // Same flow as the purchase refund notice, plus an FSC_ORDER_TYPE label taken from the
        // refund's own orderType.
        FscOrderRefundPO qryFscOrderRefund = new FscOrderRefundPO();
        qryFscOrderRefund.setRefundId(reqBO.getObjId());
        FscOrderRefundPO fscOrderRefundPO = fscOrderRefundMapper.getModelBy(qryFscOrderRefund);
        if (ObjectUtil.isEmpty(fscOrderRefundPO)) {
            throw new FscBusinessException("198888", "查询结算单退票信息为空");
        }
        Map<String, String> busiTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_TYPE");
        // String.valueOf on a null orderType gives "null". The title then shows whatever the map
        // holds for that key, and string concatenation prints a missing label as null.
        String busiTypeStr = busiTypeMap.get(String.valueOf(fscOrderRefundPO.getOrderType()));

        List<Long> receiveIds = qryReceiveIds(reqBO.getObjId());
        if (CollectionUtils.isEmpty(receiveIds)){
            return;
        }

        FscSendNotificationExtAtomReqBO fscSendNotificationExtAtomReqBO = new FscSendNotificationExtAtomReqBO();
        fscSendNotificationExtAtomReqBO.setUserId(reqBO.getUserId());

        fscSendNotificationExtAtomReqBO.setTitel(fscOrderRefundPO.getRefundNo() + "退票申请单" + "_" + "_" + busiTypeStr + "_申请待审批");
        fscSendNotificationExtAtomReqBO.setText("【示例公司】您有待审批的退票申请单" + fscOrderRefundPO.getRefundNo() + "已提交至您处审批，请及时处理。" );
        fscSendNotificationExtAtomReqBO.setReceiveIds(receiveIds);
        fscSendNotificationExtAtomService.sendNotification(fscSendNotificationExtAtomReqBO);
    }

    /**
     * 异步推送通知工程服务退款申请送财务共享
     *
     * @param reqBO
     */
    private void sendEngineeringRefundPayNotice(FscSendNotificationExtAtomReqBO reqBO) {
        // The business type is reached through the first refund detail's refundShouldPayId and its
        // should-refund row. An empty detail list or a missing row throws before any notification
        // work starts.
        List<FscPayRefundDetailPO> fscPayRefundDetailList = fscPayRefundDetailMapper.queryByRefundId(reqBO.getObjId());
        if (CollectionUtils.isEmpty(fscPayRefundDetailList)) {
            throw new FscBusinessException("198888", "查询退款明细信息为空");
        }

        //退款明细的应退款id -> refund_should_pay_id 查询应退款明细
        FscPayShouldRefundPO fscPayShouldRefundPO = fscPayShouldRefundMapper.queryById(fscPayRefundDetailList.get(0).getRefundShouldPayId());
        if (null == fscPayShouldRefundPO){
            throw new FscBusinessException("198888", "查询应退明细信息为空");
        }

        // A null business type becomes an empty key rather than the text null before the
        // FSC_ENGINEERING_BUSINESS_TYPE lookup.
        String businessType = fscPayShouldRefundPO.getBusinessType() == null ? "" : fscPayShouldRefundPO.getBusinessType().toString();
        FscOrderRefundPO refundPO = new FscOrderRefundPO();
        refundPO.setRefundId(reqBO.getObjId());
        // The refund record is read again by objId only for its refundNo, which appears in both
        // the title and the text.
        refundPO = fscOrderRefundMapper.getModelBy(refundPO);
        Map<String,String> typeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ENGINEERING_BUSINESS_TYPE");
        String type = typeMap.get(businessType);

        List<Long> receiveIds = qryReceiveIds(reqBO.getObjId());
        FscSendNotificationExtAtomReqBO fscSendNotificationExtAtomReqBO = new FscSendNotificationExtAtomReqBO();
        fscSendNotificationExtAtomReqBO.setUserId(reqBO.getUserId());

        fscSendNotificationExtAtomReqBO.setTitel(refundPO.getRefundNo() + "退款申请单" + "_" + type + "款_申请待审批");
        fscSendNotificationExtAtomReqBO.setText("【示例公司】您有待审批的退款申请单" + refundPO.getRefundNo() + "已提交至您处审批，请及时处理。" );
        fscSendNotificationExtAtomReqBO.setReceiveIds(receiveIds);
        fscSendNotificationExtAtomService.sendNotification(fscSendNotificationExtAtomReqBO);
    }

    /**
     * 异步推送通知工程服务付款申请送财务共享
     *
     * @param reqBO
     */
    private void sendEngineeringPayNotice(FscSendNotificationExtAtomReqBO reqBO) {
        // objId is a settlement order id. The order and at least one payable row must exist, and
        // the first payable row's businessType selects the FSC_ENGINEERING_BUSINESS_TYPE label.
        FscOrderPO qryFscOrder = new FscOrderPO();
        qryFscOrder.setFscOrderId(reqBO.getObjId());
        FscOrderPO fscOrderPO = fscOrderMapper.getModelBy(qryFscOrder);
        if (ObjectUtil.isEmpty(fscOrderPO)) {
            throw new FscBusinessException("198888", "查询结算主单信息为空");
        }

        List<FscShouldPayPO> fscShouldPayPOList = fscShouldPayMapper.getByFscOrderId(reqBO.getObjId());
        if (CollectionUtils.isEmpty(fscShouldPayPOList)){
            throw new FscBusinessException("198888", "查询应付单信息为空");
        }

        Map<String, String> busiTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ENGINEERING_BUSINESS_TYPE");
        String busiTypeStr = busiTypeMap.get(String.valueOf(fscShouldPayPOList.get(0).getBusinessType()));

        // The order and payables are checked before receivers are resolved, so a missing record
        // throws even when no one would be notified.
        List<Long> receiveIds = qryReceiveIds(reqBO.getObjId());
        if (CollectionUtils.isEmpty(receiveIds)){
            return;
        }

        FscSendNotificationExtAtomReqBO fscSendNotificationExtAtomReqBO = new FscSendNotificationExtAtomReqBO();
        fscSendNotificationExtAtomReqBO.setUserId(reqBO.getUserId());

        fscSendNotificationExtAtomReqBO.setTitel(fscOrderPO.getOrderNo() + "付款申请单" + "_" + "_" + busiTypeStr + "_申请待审批");
        fscSendNotificationExtAtomReqBO.setText("【示例公司】您有待审批的付款申请单" + fscOrderPO.getOrderNo() + "已提交至您处审批，请及时处理。" );
        fscSendNotificationExtAtomReqBO.setReceiveIds(receiveIds);
        fscSendNotificationExtAtomService.sendNotification(fscSendNotificationExtAtomReqBO);
    }

    /**
     * 异步推送通知工程服务退票确认送财务共享
     *
     * @param reqBO
     */
    private void sendEngineeringRefundInvoice(FscSendNotificationExtAtomReqBO reqBO) {
        // A missing refund throws. A missing relation row, or one with no business type, only logs
        // at info and returns, so the message is acknowledged with nothing sent.
        FscOrderRefundPO refundPO = new FscOrderRefundPO();
        refundPO.setRefundId(reqBO.getObjId());
        refundPO = fscOrderRefundMapper.getModelBy(refundPO);
        if (refundPO == null) {
            throw new FscBusinessException("198888", "未查询到退票单信息！");
        }

        FscOrderRelationPO orderRelationPO = new FscOrderRelationPO();
        orderRelationPO.setRefundId(reqBO.getObjId());
        List<FscOrderRelationPO> poList = fscOrderRelationMapper.getList(orderRelationPO);
        if (CollectionUtils.isEmpty(poList) || null == poList.get(0).getBusinessType()){
            log.info("获取业务类型失败");
            return;
        }
        Integer businessType = poList.get(0).getBusinessType();

        Map<String,String> typeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ENGINEERING_BUSINESS_TYPE");
        // The guard above ensures businessType is non-null, so toString cannot throw here.
        String orderTypeStr = typeMap.get(businessType.toString());

        List<Long> receiveIds = qryReceiveIds(reqBO.getObjId());
        //通知平台下发消息
        try {
            // Send failures are caught here and logged with their message only, so they never
            // reach onMessage's catch.
            FscSendNotificationExtAtomReqBO fscSendNotificationExtAtomReqBO = new FscSendNotificationExtAtomReqBO();
            fscSendNotificationExtAtomReqBO.setUserId(reqBO.getUserId());

            fscSendNotificationExtAtomReqBO.setTitel(refundPO.getRefundNo() + "退票申请单" + "_" + "_" + orderTypeStr + "款_申请待审批");
            fscSendNotificationExtAtomReqBO.setText("【示例公司】您有待审批的退票申请单" + refundPO.getRefundNo() + "已提交至您处审批，请及时处理。" );
            fscSendNotificationExtAtomReqBO.setReceiveIds(receiveIds);
            fscSendNotificationExtAtomService.sendNotification(fscSendNotificationExtAtomReqBO);
        }catch (Exception e){
            log.error("退票确认|发送财务共享退票确认通知失败: {}",e.getMessage());
        }
    }

    /**
     * 异步推送通知流量费下发发票待审批
     *
     * @param reqBO
     */
    private void sendTrafficInvoiceNotice(FscSendNotificationExtAtomReqBO reqBO) {
        // The error message includes objId so the missing settlement can be identified in logs.
        FscOrderPO orderPO = new FscOrderPO();
        orderPO.setFscOrderId(reqBO.getObjId());
        orderPO = fscOrderMapper.getModelBy(orderPO);
        if(orderPO == null){
            throw new FscBusinessException("198888", reqBO.getObjId() + "未查询到流量费结算单据信息");
        }
        List<Long> receiveIds = qryReceiveIds(reqBO.getObjId());
        if (CollectionUtils.isEmpty(receiveIds)){
            return;
        }
        FscSendNotificationExtAtomReqBO fscSendNotificationExtAtomReqBO = new FscSendNotificationExtAtomReqBO();
        // No type label is used; the title carries only the rounded total, for example 88.5
        // becomes 88.50.
        fscSendNotificationExtAtomReqBO.setTitel(orderPO.getOrderNo() + "流量费结算_" + "_" + orderPO.getTotalCharge().setScale(2, RoundingMode.HALF_UP) + "待审批");
        fscSendNotificationExtAtomReqBO.setText("【示例公司】您有待审批的流量费结算单" + orderPO.getOrderNo() + "已提交至您处审批，请及时处理。");
        fscSendNotificationExtAtomReqBO.setUserId(reqBO.getUserId());
        fscSendNotificationExtAtomReqBO.setReceiveIds(receiveIds);
        fscSendNotificationExtAtomService.sendNotification(fscSendNotificationExtAtomReqBO);
    }

    /**
     * 异步推送通知采购负责下发发票待审批
     *
     * @param reqBO
     */
    private void sendFinancePurchaseInvoiceNotice(FscSendNotificationExtAtomReqBO reqBO) {
        // objId is a settlement order id; the order must exist before the label and receivers are
        // worked out.
        FscOrderPO qryFscOrder = new FscOrderPO();
        qryFscOrder.setFscOrderId(reqBO.getObjId());
        FscOrderPO fscOrderPO = fscOrderMapper.getModelBy(qryFscOrder);
        if (ObjectUtil.isEmpty(fscOrderPO)) {
            throw new FscBusinessException("198888", "查询结算主单信息为空");
        }

        Map<String, String> busiTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_TYPE");
        String busiTypeStr;
        // orderType and orderSource must be non-null, because they are unboxed directly. The fixed
        // label applies only when orderType is 2, tradeMode is 2, orderSource is 3 and
        // settlePlatform is 2. For example, orderType 2 with a null tradeMode stops at the null
        // check and falls back to the FSC_ORDER_TYPE label for key "2".
        if(fscOrderPO.getOrderType().intValue() == 2 && fscOrderPO.getTradeMode() != null && fscOrderPO.getTradeMode().intValue() == 2 && fscOrderPO.getOrderSource().intValue() == 3 && fscOrderPO.getSettlePlatform() != null && fscOrderPO.getSettlePlatform().intValue() == 2){
            busiTypeStr = "自需采购";
        }else{
            busiTypeStr = busiTypeMap.get(String.valueOf(fscOrderPO.getOrderType()));
        }

        List<Long> receiveIds = qryReceiveIds(reqBO.getObjId());
        if (CollectionUtils.isEmpty(receiveIds)){
            return;
        }

        FscSendNotificationExtAtomReqBO fscSendNotificationExtAtomReqBO = new FscSendNotificationExtAtomReqBO();
        fscSendNotificationExtAtomReqBO.setUserId(reqBO.getUserId());

        // Title is order number, purchase-settlement wording and the chosen label; no amount is
        // shown.
        fscSendNotificationExtAtomReqBO.setTitel(fscOrderPO.getOrderNo() + "采购结算" + "_" + "_" + busiTypeStr +  "_申请待审批");
        fscSendNotificationExtAtomReqBO.setText("【示例公司】您有待审批的采购结算单" + fscOrderPO.getOrderNo() + "已提交至您处审批，请及时处理。" );
        fscSendNotificationExtAtomReqBO.setReceiveIds(receiveIds);
        fscSendNotificationExtAtomService.sendNotification(fscSendNotificationExtAtomReqBO);
    }

    /**
     * 查询退票申请单信息
     *
     * @param objId
     * @return
     */
    private FscOrderRefundPO qryRefundInfo(Long objId) {
        // Throws FscBusinessException with the id in its message when no refund matches, so
        // callers never receive null.
        FscOrderRefundPO po = new FscOrderRefundPO();
        po.setRefundId(objId);
        po = fscOrderRefundMapper.getModelBy(po);
        if (po == null) {
            throw new FscBusinessException("198888", objId + "未查询到单据信息！");
        }
        return po;
    }

    /**
     * 根据结算单id查询工程服务类型
     *
     * @param objId
     */
    private String getTypeByFscOrderId(Long objId) {
        // Lists relations by fscOrderId and labels the first row's businessType through
        // FSC_ENGINEERING_BUSINESS_TYPE. Returns null when there are no rows, the type is null, or
        // the code has no label.
        FscOrderRelationPO relationPO = new FscOrderRelationPO();
        relationPO.setFscOrderId(objId);
        List<FscOrderRelationPO> relationPOList = fscOrderRelationMapper.getList(relationPO);
        if (CollectionUtils.isEmpty(relationPOList) || relationPOList.get(0).getBusinessType() == null){
            return null;
        }
        Map<String,String> typeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ENGINEERING_BUSINESS_TYPE");
        return typeMap.get(relationPOList.get(0).getBusinessType().toString());
    }

    /**
     * 查询主单信息
     * @param fscOrderId
     * @return
     */
    private FscOrderPO qryFscOrderInfo(Long fscOrderId){
        //查询下结算单信息
        FscOrderPO fscOrderPO = new FscOrderPO();
        // No null check follows the lookup, so a missing order makes the getOrderType call throw,
        // and onMessage's catch logs it.
        fscOrderPO.setFscOrderId(fscOrderId);
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);

        //查询下结算单名称
        Map<String, String> orderTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_TYPE");
        String orderTypeStr;
        // Same four-code rule as sendFinancePurchaseInvoiceNotice. Otherwise the FSC_ORDER_TYPE
        // label keyed by orderType is used, for example orderType 1 looks up "1".
        if(fscOrderPO.getOrderType().intValue() == 2 && fscOrderPO.getTradeMode() != null && fscOrderPO.getTradeMode().intValue() == 2 && fscOrderPO.getOrderSource().intValue() == 3 && fscOrderPO.getSettlePlatform() != null && fscOrderPO.getSettlePlatform().intValue() == 2){
            orderTypeStr = "自需采购";
        }else{
            orderTypeStr = orderTypeMap.get(fscOrderPO.getOrderType()+"");
        }
        // The label is stored on the returned PO so callers read it through getOrderTypeStr.
        fscOrderPO.setOrderTypeStr(orderTypeStr);
        return fscOrderPO;
    }

    /**
     * 查询岗位信息
     * @param fscOrderId
     * @return
     */
    private List<Long> qryReceiveIds(Long fscOrderId){
        //查询下岗位信息
        FscTodoCombReqBO combReqBO = new FscTodoCombReqBO();
        // Whatever the parameter name says, callers pass order, refund or charge ids, and the id
        // is forwarded unchanged.
        combReqBO.setObjId(fscOrderId);
        FscTodoCombRspBO fscTodoCombRspBO = fscTodoCombService.qryNextStationId(combReqBO);
        // No next station means no receivers; null is returned rather than an empty list, and most
        // callers test it with CollectionUtils.isEmpty.
        if (StringUtils.isEmpty(fscTodoCombRspBO.getNextStationId())) {
            return null;
        }
        List<Long> stationIds = new ArrayList<>();
        // The station string is comma-separated, for example "101,102" becomes [101, 102]. A part
        // with spaces or letters makes Long.valueOf throw NumberFormatException.
        for (String station : fscTodoCombRspBO.getNextStationId().split(",")) {
            stationIds.add(Long.valueOf(station));
        }
        // This catches strings made only of commas: ",".split(",") yields no parts, which leaves
        // the list empty.
        if (CollectionUtils.isEmpty(stationIds)) {
            return null;
        }
        //根据岗位id获取用户名
        DycStationOrgSelectUserNameReqBO dycStationOrgSelectUserNameReqBO = new DycStationOrgSelectUserNameReqBO();
        dycStationOrgSelectUserNameReqBO.setStationIds(stationIds);
        // Entrust and commissioned user ids from the workflow response are passed to the org
        // service together with the station ids.
        dycStationOrgSelectUserNameReqBO.setEntrustUserIds(fscTodoCombRspBO.getEntrustUserIds());
        dycStationOrgSelectUserNameReqBO.setCommissionedUserIds(fscTodoCombRspBO.getCommissionedUserIds());
        DycStationOrgSelectUserNameRspBO dycStationOrgSelectUserNameRspBO = dycStationOrgSelectUserNameService.selectUserNameList(dycStationOrgSelectUserNameReqBO);
        // A null response, a null user list and an empty user list all give null.
        if (dycStationOrgSelectUserNameRspBO == null || dycStationOrgSelectUserNameRspBO.getUserList() == null || dycStationOrgSelectUserNameRspBO.getUserList().isEmpty()) {
            return null;
        }
        // Users without an id are dropped, so the list can still be empty when every user lacks
        // one; the callers' empty checks then skip sending.
        List<Long> receiveIds = dycStationOrgSelectUserNameRspBO.getUserList().stream().map(UserBO::getUserId).filter(Objects::nonNull).collect(Collectors.toList());

        return receiveIds;
    }

    /**
     * 异步推送通知付款申请单送财务共享
     *
     * @param reqBO
     */
    private void sendFinancePayNotice(FscSendNotificationExtAtomReqBO reqBO) {
        // Rejects a null objId before querying. The title names only the order number and the
        // pay-application wording, with no type label.
        FscOrderPO fscOrderPO = new FscOrderPO();
        if (reqBO.getObjId() == null){
            throw new FscBusinessException("198888", "ObjId付款申请单号为空");
        }
        fscOrderPO.setFscOrderId(reqBO.getObjId());
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        if (ObjectUtil.isEmpty(fscOrderPO)) {
            throw new FscBusinessException("198888", "查询付款申请单信息为空");
        }

        List<Long> receiveIds = qryReceiveIds(reqBO.getObjId());
        if (CollectionUtils.isEmpty(receiveIds)){
            return;
        }

        FscSendNotificationExtAtomReqBO fscSendNotificationExtAtomReqBO = new FscSendNotificationExtAtomReqBO();
        fscSendNotificationExtAtomReqBO.setUserId(reqBO.getUserId());

        fscSendNotificationExtAtomReqBO.setTitel(fscOrderPO.getOrderNo() + "付款申请单" + "_" + "_申请待审批");
        fscSendNotificationExtAtomReqBO.setText("【示例公司】您有待审批的付款申请单" + fscOrderPO.getOrderNo() + "已提交至您处审批，请及时处理。" );
        fscSendNotificationExtAtomReqBO.setReceiveIds(receiveIds);
        fscSendNotificationExtAtomService.sendNotification(fscSendNotificationExtAtomReqBO);
    }

    /**
     * 异步推送通知付款退款申请送财务共享
     *
     * @param reqBO
     */
    private void sendFinanceRefundNotice(FscSendNotificationExtAtomReqBO reqBO) {
        // The order is located by refundId taken from objId, and receivers are resolved with the
        // same objId. The title reuses the order's number with the pay-application wording.
        FscOrderPO qryFscOrder = new FscOrderPO();
        qryFscOrder.setRefundId(reqBO.getObjId());
        FscOrderPO fscOrderPO = fscOrderMapper.getModelBy(qryFscOrder);
        if (ObjectUtil.isEmpty(fscOrderPO)) {
            throw new FscBusinessException("198888", "查询付款单信息为空");
        }

        List<Long> receiveIds = qryReceiveIds(reqBO.getObjId());
        if (CollectionUtils.isEmpty(receiveIds)){
            return;
        }

        FscSendNotificationExtAtomReqBO fscSendNotificationExtAtomReqBO = new FscSendNotificationExtAtomReqBO();
        fscSendNotificationExtAtomReqBO.setUserId(reqBO.getUserId());

        fscSendNotificationExtAtomReqBO.setTitel(fscOrderPO.getOrderNo() + "付款申请单" + "_" + "_申请待审批");
        fscSendNotificationExtAtomReqBO.setText("【示例公司】您有待审批的付款申请单" + fscOrderPO.getOrderNo() + "已提交至您处审批，请及时处理。" );
        fscSendNotificationExtAtomReqBO.setReceiveIds(receiveIds);
        fscSendNotificationExtAtomService.sendNotification(fscSendNotificationExtAtomReqBO);
    }
}
