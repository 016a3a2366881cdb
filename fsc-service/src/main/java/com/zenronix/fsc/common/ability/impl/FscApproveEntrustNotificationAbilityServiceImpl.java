/*
 * Sends approval-delegation messages for settlement documents such as invoices, refunds, payments,
 * account charges and write-off adjustments. A POST request carries a type and a list of audit
 * notices. approveEntrustNotification validates the request and routes it by type to one handler.
 * Each handler walks the notices, loads the referenced record through the mappers, builds a
 * relative front-end detail path from that record, and calls the notice-based sendNotification
 * with the notice, document number, bill name and path. That overload turns each delegation entry
 * into one message and passes it to the text-based overload, which forwards it to the notification
 * atom service. The class keeps no state between requests, and a missing record makes a handler
 * throw FscBusinessException, which ends the request after any messages already sent for earlier
 * notices.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ObjectUtil;

import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import com.zenronix.fsc.bo.FscUacApproveEntrustBO;
import com.zenronix.fsc.busibase.atom.api.FscSendNotificationExtAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscSendNotificationExtAtomReqBO;
import com.zenronix.fsc.common.ability.api.FscApproveEntrustNotificationAbilityService;
import com.zenronix.fsc.common.ability.bo.FscApproveEntrustNotificationReqBO;
import com.zenronix.fsc.common.ability.bo.FscApproveEntrustNotificationRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscEntrustBillNameEnum;
import com.zenronix.fsc.dao.FscAccountChargeMapper;
import com.zenronix.fsc.dao.FscFinanceWriteOffAdjustMapper;
import com.zenronix.fsc.dao.FscInvoiceRefundRelationMapper;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscPayRefundDetailMapper;
import com.zenronix.fsc.dao.FscPayShouldRefundMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountChargePO;
import com.zenronix.fsc.po.FscFinanceWriteOffAdjustPO;
import com.zenronix.fsc.po.FscInvoiceRefundRelationPO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscPayRefundDetailPO;
import com.zenronix.fsc.po.FscPayShouldRefundPO;
import com.zenronix.fsc.po.FscShouldPayPO;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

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
import org.springframework.web.util.HtmlUtils;

/**
 * Spring exposes this as a REST controller under a path that embeds the service interface name, so
 * remote callers POST to that path plus the method mapping; the instance holds only injected
 * beans, nothing per request.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscApproveEntrustNotificationAbilityService")
public class FscApproveEntrustNotificationAbilityServiceImpl implements FscApproveEntrustNotificationAbilityService {

    /**
     * Only getInvoiceDetailUrl uses this, to record exceptions raised while it chooses a detail
     * path.
     */
    private static final Logger log = LoggerFactory.getLogger(FscApproveEntrustNotificationAbilityServiceImpl.class);

    /**
     * Each injected mapper serves single-record or list lookups keyed by the id carried in an
     * audit notice; this class only reads through them and never writes.
     */
    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;

    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;

    @Autowired
    private FscOrderFinanceMapper fscOrderFinanceMapper;

    @Autowired
    private FscAccountChargeMapper fscAccountChargeMapper;

    @Autowired
    private FscSendNotificationExtAtomService fscSendNotificationExtAtomService;

    @Autowired
    private FscFinanceWriteOffAdjustMapper fscFinanceWriteOffAdjustMapper;

    @Autowired
    private FscInvoiceRefundRelationMapper fscInvoiceRefundRelationMapper;

    @Autowired
    private FscPayRefundDetailMapper fscPayRefundDetailMapper;

    @Autowired
    private FscPayShouldRefundMapper fscPayShouldRefundMapper;

    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    /**
     * sendNotification compares the notice's audit result with PASS: a result equal to 0 gets the
     * approved wording, and every other value, null included, gets the rejected wording.
     */
    public static final Integer PASS = 0;
    public static final Integer REJECT = 1;
    /**
     * These two descriptions are the result wording inserted into the end-of-approval message
     * text.
     */
    public static final String PASS_DESC = "审批通过";
    public static final String REJECT_DESC = "审批驳回";



    @Value("${APPROVE_ENTRUST_NOTICE_JUMP_URL_IP:http://172.20.175.3}")
    private String jumpUrl;


    /**
     * valid runs first because the switch below unboxes approveEntrustType and would throw
     * NullPointerException on null. Types 1 to 18 each map to a handler, and any other value falls
     * to default and sends nothing. Null is returned in every case, so callers get no response
     * content, and failures surface only as exceptions thrown by a handler.
     */
    @Override
    @PostMapping("approveEntrustNotification")
    public FscApproveEntrustNotificationRspBO approveEntrustNotification(@RequestBody FscApproveEntrustNotificationReqBO reqBO) {
        valid(reqBO);

        // Types 1 and 2 share dealInvoiceNotification, and types 7 and 9 share
        // dealRefundSaleInvoiceNotification; inside those shared handlers the type value picks the
        // sales or the purchase page.
        switch (reqBO.getApproveEntrustType()) {
            case 1: {
                //销售:发票申请
                dealSaleInvoiceNotification(reqBO);
                break;
            }
            case 2: {
                //采购:发票申请
                dealPurchaseInvoiceNotification(reqBO);
                break;
            }
            case 3: {
                //账户充值
                dealChargeNotification(reqBO);
                break;
            }
            case 4: {
                //财务服务:采购发票申请
                dealFinancePurchaseInvoiceNotification(reqBO);
                break;
            }
            case 5: {
                //财务服务:补核销
                dealFinanceWriteOffAddNotification(reqBO);
                break;
            }
            case 6: {
                //财务服务:撤销核销
                dealFinanceWriteOffCancelNotification(reqBO);
                break;
            }
            case 7: {
                //销售:退款申请
                dealRefundSaleInvoiceNotification(reqBO);
                break;
            }
            // Type 8 goes to a handler that sends its messages without any link.
            case 8: {
                dealRefundTrafficInvoiceNotification(reqBO);
                break;
            }
            case 9: {
                dealRefundPurInvoiceNotification(reqBO);
                break;
            }
            // Type 10 builds a payment-application path from the first should-pay row and the
            // first pay item of the order.
            case 10: {
                dealEngineeringPayNotification(reqBO);
                break;
            }
            case 11: {
                //交通费:发票申请
                dealTrafficInvoiceNotification(reqBO);
                break;
            }
            case 12: {
                dealEngineeringRefundInvoice(reqBO);
                break;
            }
            case 13: {
                dealEngineeringRefundPay(reqBO);
                break;
            }
            case 14: {
                dealFinanceRefundInvoice(reqBO);
                break;
            }
            case 15: {
                dealFinancePay(reqBO);
                break;
            }
            case 16: {
                dealEngineeringInvoice(reqBO);
                break;
            }
            case 17: {
                dealFinanceRefund(reqBO);
                break;
            }
            case 18: {
                dealPay(reqBO);
                break;
            }
            // Unknown types are ignored without an exception and without any message being sent.
            default:
                break;
        }

        // Null is returned even when messages were sent.
        return null;
    }

    /**
     * Type 18: each notice that has an order id loads the settlement order by that id and links to
     * its payment-application page. Notices without an order id are skipped. A missing order
     * aborts the whole request, and messages already sent for earlier notices stay sent.
     */
    private void dealPay(FscApproveEntrustNotificationReqBO reqBO) {
        // getInstance returns null when the enum has no entry for the type, and requireNonNull
        // turns that into NullPointerException before any notice is handled. The description
        // becomes the bill name in every message, and each handler below starts the same way.
        String billName = Objects.requireNonNull(FscEntrustBillNameEnum.getInstance(reqBO.getApproveEntrustType())).getDescr();

        for (FscNoTaskAuditOrderAuditNoticeBO auditNoticeBO : reqBO.getAuditNoticeList()) {
            if (auditNoticeBO.getOrderId() == null) {
                continue;
            }
            FscOrderPO fscOrder = new FscOrderPO();
            fscOrder.setFscOrderId(auditNoticeBO.getOrderId());
            fscOrder = fscOrderMapper.getModelBy(fscOrder);
            if (fscOrder == null) {
                throw new FscBusinessException("198888", "查询付款申请单信息为空");
            }
            // The path is relative and carries only the order id; no host is prepended before it
            // goes into the message.
            String detailUrl = "/#/index/payApplyDetails?id=" + fscOrder.getFscOrderId();

            sendNotification(auditNoticeBO, fscOrder.getOrderNo(), billName, detailUrl);
        }
    }

    // 财务服务-开票退款-》退款申请
    private void dealFinanceRefundInvoice(FscApproveEntrustNotificationReqBO reqBO) {
        // Type 14: the notice's order id is treated as a refund id. The refund record supplies the
        // refund number shown in the message and the trade mode that
        // getFinanceRefundInvoiceDetailUrl uses to pick a page.
        String billName = Objects.requireNonNull(FscEntrustBillNameEnum.getInstance(reqBO.getApproveEntrustType())).getDescr();
        String detailUrl = null;
        FscOrderRefundPO fscOrderRefundPO;
        for (FscNoTaskAuditOrderAuditNoticeBO auditNoticeBO : reqBO.getAuditNoticeList()) {
            if (auditNoticeBO.getOrderId() == null) {
                continue;
            }
            FscOrderRefundPO qryFscOrderRefund = new FscOrderRefundPO();
            qryFscOrderRefund.setRefundId(auditNoticeBO.getOrderId());
            fscOrderRefundPO = fscOrderRefundMapper.getModelBy(qryFscOrderRefund);
            // ObjectUtil.isEmpty treats null as empty, so this check catches a refund that was not
            // found.
            if (ObjectUtil.isEmpty(fscOrderRefundPO)) {
                throw new FscBusinessException("198888", "查询结算单退票信息为空");
            }
            // This is null when the refund has no trade mode, and sendNotification then sends
            // plain text without a link.
            detailUrl = getFinanceRefundInvoiceDetailUrl(fscOrderRefundPO);
            sendNotification(auditNoticeBO, fscOrderRefundPO.getRefundNo(), billName, detailUrl);
        }
    }

    // 工程服务-》结算单开票
    private void dealEngineeringInvoice(FscApproveEntrustNotificationReqBO reqBO) {
        // Type 16: each order combines three lookups. The settlement order gives its trade mode
        // and number, the first order-relation row gives the business order id, and the finance
        // record gives the pay source.
        String billName = Objects.requireNonNull(FscEntrustBillNameEnum.getInstance(reqBO.getApproveEntrustType())).getDescr();
        String detailUrl;
        for (FscNoTaskAuditOrderAuditNoticeBO auditNoticeBO : reqBO.getAuditNoticeList()) {
            if (auditNoticeBO.getOrderId() == null) {
                continue;
            }
            FscOrderPO qryFscOrder = new FscOrderPO();
            qryFscOrder.setFscOrderId(auditNoticeBO.getOrderId());
            qryFscOrder = fscOrderMapper.getModelBy(qryFscOrder);
            if (qryFscOrder == null) {
                throw new FscBusinessException("198888", "查询结算主单信息为空");
            }
            Integer tradeMode = qryFscOrder.getTradeMode();
            FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
            fscOrderRelationPO.setFscOrderId(auditNoticeBO.getOrderId());
            List<FscOrderRelationPO> fscOrderRelationPOList = fscOrderRelationMapper.getList(fscOrderRelationPO);
            // Only the first relation row is used, and an order with no relation rows aborts the
            // request.
            if (CollectionUtils.isEmpty(fscOrderRelationPOList)) {
                throw new FscBusinessException("198888", "查询结算订单关联信息为空");
            }
            Long orderId = fscOrderRelationPOList.get(0).getOrderId();
            FscOrderFinancePO fscOrderFinancePO = new FscOrderFinancePO();
            fscOrderFinancePO.setFscOrderId(auditNoticeBO.getOrderId());
            fscOrderFinancePO = fscOrderFinanceMapper.getModelBy(fscOrderFinancePO);
            // A finance record is optional here: when it is missing or its pay source is not 1,
            // the settlement detail page is used. For example, pay source 1 gives
            // engServRefundApplyDetail, while pay source 0 or a missing record gives
            // purSettlementDetail. Both paths carry the same id, orderId, tradeMode and detail
            // flags.
            if (fscOrderFinancePO != null && Integer.valueOf(1).equals(fscOrderFinancePO.getPaySource())) {
                detailUrl = "/#/index/engServRefundApplyDetail?id=" + auditNoticeBO.getOrderId() + "&orderId=" + orderId + "&tradeMode=" + tradeMode + "&goForm=detail&opType=detail";
            } else {
                detailUrl = "/#/index/purSettlementDetail?id=" + auditNoticeBO.getOrderId() + "&orderId=" + orderId + "&tradeMode=" + tradeMode + "&goForm=detail&opType=detail";
            }
            sendNotification(auditNoticeBO, qryFscOrder.getOrderNo(), billName, detailUrl);
        }
    }

    // 工程服务-》付款申请
    private void dealEngineeringPayNotification(FscApproveEntrustNotificationReqBO reqBO) {
        // Type 10: each order must have a settlement record, at least one should-pay row and at
        // least one pay item, and any missing piece aborts the request. getEngineeringPayDetailUrl
        // then reads only the first row of each list.
        String billName = Objects.requireNonNull(FscEntrustBillNameEnum.getInstance(reqBO.getApproveEntrustType())).getDescr();
        String detailUrl = null;
        for (FscNoTaskAuditOrderAuditNoticeBO auditNoticeBO : reqBO.getAuditNoticeList()) {
            if (auditNoticeBO.getOrderId() == null) {
                continue;
            }
            FscOrderPO qryFscOrder = new FscOrderPO();
            qryFscOrder.setFscOrderId(auditNoticeBO.getOrderId());
            FscOrderPO fscOrderPO = fscOrderMapper.getModelBy(qryFscOrder);
            if (ObjectUtil.isEmpty(fscOrderPO)) {
                throw new FscBusinessException("198888", "查询结算主单信息为空");
            }
            List<FscShouldPayPO> fscShouldPayPOList = fscShouldPayMapper.getByFscOrderId(auditNoticeBO.getOrderId());
            if (CollectionUtils.isEmpty(fscShouldPayPOList)) {
                throw new FscBusinessException("198888", "查询应付单信息为空");
            }
            FscOrderPayItemPO qryFscOrderPayItem = new FscOrderPayItemPO();
            qryFscOrderPayItem.setFscOrderId(auditNoticeBO.getOrderId());
            List<FscOrderPayItemPO> fscOrderPayItemPOList = fscOrderPayItemMapper.getList(qryFscOrderPayItem);
            if (CollectionUtils.isEmpty(fscOrderPayItemPOList)) {
                throw new FscBusinessException("198888", "查询主单应付明细为空");
            }
            detailUrl = getEngineeringPayDetailUrl(fscOrderPO, fscShouldPayPOList, fscOrderPayItemPOList);
            sendNotification(auditNoticeBO, fscOrderPO.getOrderNo(), billName, detailUrl);
        }
    }


    // 工程服务-》工程服务退款
    private void dealEngineeringRefundPay(FscApproveEntrustNotificationReqBO reqBO) {
        // Type 13: the order id is a refund id. The first pay-refund detail row leads to its
        // should-refund record, whose refund method picks payType, and the refund record supplies
        // the settlement order id and the refund number.
        String billName = Objects.requireNonNull(FscEntrustBillNameEnum.getInstance(reqBO.getApproveEntrustType())).getDescr();
        String detailUrl;
        for (FscNoTaskAuditOrderAuditNoticeBO auditNoticeBO : reqBO.getAuditNoticeList()) {
            if (auditNoticeBO.getOrderId() == null) {
                continue;
            }
            FscPayRefundDetailPO refundDetailPO = new FscPayRefundDetailPO();
            refundDetailPO.setRefundId(auditNoticeBO.getOrderId());
            List<FscPayRefundDetailPO> payRefundDetailPOList = fscPayRefundDetailMapper.getList(refundDetailPO);
            if (CollectionUtils.isEmpty(payRefundDetailPOList)) {
                throw new FscBusinessException("198888", "工程服务退款明细查询为空");
            }
            FscPayShouldRefundPO fscPayShouldRefundPO = fscPayShouldRefundMapper.queryById(payRefundDetailPOList.get(0).getRefundShouldPayId());
            if (fscPayShouldRefundPO == null) {
                throw new FscBusinessException("198888", "工程服务应付退款明细查询为空");
            }
            String refundMethod = fscPayShouldRefundPO.getRefundMethod();
            // payType defaults to 2 and becomes 1 only for refund method "0"; a null or any other
            // method keeps 2. For example, method "0" gives payType=1 and method "1" gives
            // payType=2.
            String payType = "2";
            if ("0".equals(refundMethod)) {
                payType = "1";
            }
            FscOrderRefundPO fscOrderRefundPO = new FscOrderRefundPO();
            fscOrderRefundPO.setRefundId(auditNoticeBO.getOrderId());
            fscOrderRefundPO = fscOrderRefundMapper.getModelBy(fscOrderRefundPO);
            if (fscOrderRefundPO == null) {
                throw new FscBusinessException("198888", "未查询到有效退款单据信息！");
            }
            detailUrl = "/#/index/engserviceRefundApproval?refundId=" + auditNoticeBO.getOrderId() + "&fscOrderId=" + fscOrderRefundPO.getFscOrderId() + "&approveType=2&type=3&payType=" + payType + "&f=engserviceRefundApprovalList&isDetail=true";
            sendNotification(auditNoticeBO, fscOrderRefundPO.getRefundNo(), billName, detailUrl);
        }
    }

    // 工程服务-》工程服务退票
    private void dealEngineeringRefundInvoice(FscApproveEntrustNotificationReqBO reqBO) {
        // Type 12: the refund record is required, but the invoice relation rows are optional and
        // only the first one is read.
        String billName = Objects.requireNonNull(FscEntrustBillNameEnum.getInstance(reqBO.getApproveEntrustType())).getDescr();
        String detailUrl;
        for (FscNoTaskAuditOrderAuditNoticeBO auditNoticeBO : reqBO.getAuditNoticeList()) {
            if (auditNoticeBO.getOrderId() == null) {
                continue;
            }

            FscOrderRefundPO fscOrderRefundPO = new FscOrderRefundPO();
            fscOrderRefundPO.setRefundId(auditNoticeBO.getOrderId());
            fscOrderRefundPO = fscOrderRefundMapper.getModelBy(fscOrderRefundPO);
            if (fscOrderRefundPO == null) {
                throw new FscBusinessException("198888", "未查询到有效退票单据信息！");
            }

            FscInvoiceRefundRelationPO fscInvoiceRefundRelationPO = new FscInvoiceRefundRelationPO();
            fscInvoiceRefundRelationPO.setRefundId(auditNoticeBO.getOrderId());
            List<FscInvoiceRefundRelationPO> invoiceRefundRelationPOList = fscInvoiceRefundRelationMapper.getInvoiceList(fscInvoiceRefundRelationPO);
            // These defaults apply when no invoice relation is found: isRedPunch=0 and type=1.
            int isRedPunch = 0;
            int type = 1;
            if (!CollectionUtils.isEmpty(invoiceRefundRelationPOList)) {
                FscInvoiceRefundRelationPO invoiceRefundRelationPO = invoiceRefundRelationPOList.get(0);
                // Invoice status 3 sets isRedPunch=1 and type=2, and any other status gives 0 and
                // 1, the same as having no rows.
                isRedPunch = invoiceRefundRelationPO.getInvoiceStatus() == 3 ? 1 : 0;
                type = invoiceRefundRelationPO.getInvoiceStatus() == 3 ? 2 : 1;
            }
            detailUrl = "/#/index/engServRefundApplyDetail?refundId=" + auditNoticeBO.getOrderId() + "&fscOrderId=" + fscOrderRefundPO.getFscOrderId() + "&isRedPunch=" + isRedPunch + "&type=" + type;
            sendNotification(auditNoticeBO, fscOrderRefundPO.getRefundNo(), billName, detailUrl);
        }
    }


    // 交通费-》开票
    private void dealTrafficInvoiceNotification(FscApproveEntrustNotificationReqBO reqBO) {
        // Type 11: each settlement order is looked up and linked to the traffic-fee invoicing page
        // with its order id and type=3.
        String billName = Objects.requireNonNull(FscEntrustBillNameEnum.getInstance(reqBO.getApproveEntrustType())).getDescr();
        String detailUrl = null;
        FscOrderPO fscOrderPO;

        for (FscNoTaskAuditOrderAuditNoticeBO auditNoticeBO : reqBO.getAuditNoticeList()) {
            if (auditNoticeBO.getOrderId() == null) {
                continue;
            }
            fscOrderPO = new FscOrderPO();
            fscOrderPO.setFscOrderId(auditNoticeBO.getOrderId());
            fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
            if (fscOrderPO == null) {
                throw new FscBusinessException("198888", "未查询到有效结算单据信息！");
            }
            detailUrl = "/#/index/trafficFeeInvoicingApply?fscOrderId=" + fscOrderPO.getFscOrderId() + "&type=3";
            sendNotification(auditNoticeBO, fscOrderPO.getOrderNo(), billName, detailUrl);
        }
    }


    /**
     * Type 8: only checks that each refund record exists and uses its refund number. detailUrl
     * stays an empty string, so every message for this type is plain text without a link.
     */
    private void dealRefundTrafficInvoiceNotification(FscApproveEntrustNotificationReqBO reqBO) {
        String billName = Objects.requireNonNull(FscEntrustBillNameEnum.getInstance(reqBO.getApproveEntrustType())).getDescr();
        String detailUrl = "";
        FscOrderRefundPO fscOrderRefundPO;

        for (FscNoTaskAuditOrderAuditNoticeBO auditNoticeBO : reqBO.getAuditNoticeList()) {
            if (auditNoticeBO.getOrderId() == null) {
                continue;
            }

            fscOrderRefundPO = new FscOrderRefundPO();
            fscOrderRefundPO.setRefundId(auditNoticeBO.getOrderId());
            fscOrderRefundPO = fscOrderRefundMapper.getModelBy(fscOrderRefundPO);
            if (fscOrderRefundPO == null) {
                throw new FscBusinessException("198888", auditNoticeBO.getOrderId() + "未查询到有效冲销单据信息！");
            }


            sendNotification(auditNoticeBO, fscOrderRefundPO.getRefundNo(), billName, detailUrl);
        }
    }

    /**
     * Type 9 reuses the sales refund handler, and getRefundInvoiceUrl then takes its purchase
     * branch because the type is not 7.
     */
    private void dealRefundPurInvoiceNotification(FscApproveEntrustNotificationReqBO reqBO) {
        dealRefundSaleInvoiceNotification(reqBO);
    }

    /**
     * Types 7 and 9: each refund record is loaded by the notice's order id, getRefundInvoiceUrl
     * picks its page, and the messages are sent. The error text puts the id in front so the
     * failing refund can be identified.
     */
    private void dealRefundSaleInvoiceNotification(FscApproveEntrustNotificationReqBO reqBO) {
        String billName = Objects.requireNonNull(FscEntrustBillNameEnum.getInstance(reqBO.getApproveEntrustType())).getDescr();
        String detailUrl = "";
        FscOrderRefundPO fscOrderRefundPO;

        for (FscNoTaskAuditOrderAuditNoticeBO auditNoticeBO : reqBO.getAuditNoticeList()) {
            if (auditNoticeBO.getOrderId() == null) {
                continue;
            }

            fscOrderRefundPO = new FscOrderRefundPO();
            fscOrderRefundPO.setRefundId(auditNoticeBO.getOrderId());
            fscOrderRefundPO = fscOrderRefundMapper.getModelBy(fscOrderRefundPO);
            if (fscOrderRefundPO == null) {
                throw new FscBusinessException("198888", auditNoticeBO.getOrderId() + "未查询到有效冲销单据信息！");
            }
            detailUrl = getRefundInvoiceUrl(fscOrderRefundPO, reqBO);

            sendNotification(auditNoticeBO, fscOrderRefundPO.getRefundNo(), billName, detailUrl);
        }
    }

    /**
     * The page is chosen by direction and source: type 7 selects the downstream set of pages and
     * any other type the upstream set. Within each set the checks run in order: an order-based
     * settle type wins first, then order source 1 together with the trade-mode constant, then
     * order source 2. When none matches, null is returned and the message goes out without a link.
     */
    private String getRefundInvoiceUrl(FscOrderRefundPO refundPO, FscApproveEntrustNotificationReqBO reqBO) {
        // 下游 销售
        if (reqBO.getApproveEntrustType().equals(7)) {
            if (refundPO.getSettleType() != null && FscConstants.SettleType.ORDER.equals(refundPO.getSettleType())) {
                return "/#/index/basisOrderDownRefundApplicationDetail?refundId=" + refundPO.getRefundId() + "&fscOrderId=" + refundPO.getFscOrderId();
            } else if ("1".equals(String.valueOf(refundPO.getOrderSource())) && FscConstants.FscTradeMode.TRADE_MODEL.equals(refundPO.getTradeMode())) {
                return "/#/index/agrDownRefundApplicationDetail?refundId=" + refundPO.getRefundId() + "&fscOrderId=" + refundPO.getFscOrderId();
            } else if ("2".equals(String.valueOf(refundPO.getOrderSource()))) {
                return "/#/index/ecDownRefundApplicationDetail?refundId=" + refundPO.getRefundId() + "&fscOrderId=" + refundPO.getFscOrderId();
            }
        } else {
            // 上游 采购
            if (refundPO.getSettleType() != null && FscConstants.SettleType.ORDER.equals(refundPO.getSettleType())) {
                return "/#/index/basisOrderUpRefundApplicationDetail?refundId=" + refundPO.getRefundId() + "&fscOrderId=" + refundPO.getFscOrderId();
            } else if ("1".equals(String.valueOf(refundPO.getOrderSource())) && FscConstants.FscTradeMode.TRADE_MODEL.equals(refundPO.getTradeMode())) {
                return "/#/index/agrUpRefundApplicationDetail?refundId=" + refundPO.getRefundId() + "&fscOrderId=" + refundPO.getFscOrderId();
            } else if ("2".equals(String.valueOf(refundPO.getOrderSource()))) {
                return "/#/index/ecUpRefundApplicationDetail?refundId=" + refundPO.getRefundId() + "&fscOrderId=" + refundPO.getFscOrderId();
            }
        }
        return null;
    }


    /**
     * 财务服务-》采购发票审批
     */
    private void dealFinancePurchaseInvoiceNotification(FscApproveEntrustNotificationReqBO reqBO) {
        // Type 4: both the settlement order and its finance record must exist, and the finance
        // record's pay source decides the page in getFinancePurchaseInvoiceDetailUrl.
        String billName = Objects.requireNonNull(FscEntrustBillNameEnum.getInstance(reqBO.getApproveEntrustType())).getDescr();
        String detailUrl;
        for (FscNoTaskAuditOrderAuditNoticeBO auditNoticeBO : reqBO.getAuditNoticeList()) {
            if (auditNoticeBO.getOrderId() == null) {
                continue;
            }
            FscOrderPO qryFscOrder = new FscOrderPO();
            qryFscOrder.setFscOrderId(auditNoticeBO.getOrderId());
            qryFscOrder = fscOrderMapper.getModelBy(qryFscOrder);
            if (ObjectUtil.isEmpty(qryFscOrder)) {
                throw new FscBusinessException("198888", "查询结算主单信息为空");
            }
            FscOrderFinancePO qryFscOrderFinance = new FscOrderFinancePO();
            qryFscOrderFinance.setFscOrderId(auditNoticeBO.getOrderId());
            qryFscOrderFinance = fscOrderFinanceMapper.getModelBy(qryFscOrderFinance);
            if (ObjectUtil.isEmpty(qryFscOrderFinance)) {
                throw new FscBusinessException("198888", "查询对接财务共享信息为空");
            }

            detailUrl = getFinancePurchaseInvoiceDetailUrl(qryFscOrder, qryFscOrderFinance);
            sendNotification(auditNoticeBO, qryFscOrder.getOrderNo(), billName, detailUrl);
        }
    }

    /**
     * 财务服务-》财务服务补核销
     */
    private void dealFinanceWriteOffAddNotification(FscApproveEntrustNotificationReqBO reqBO) {
        // Type 5: the order id is an adjustment id. The adjustment record provides both ids for
        // the write-off approval path and the settlement order number shown in the message.
        String billName = Objects.requireNonNull(FscEntrustBillNameEnum.getInstance(reqBO.getApproveEntrustType())).getDescr();
        String detailUrl;
        for (FscNoTaskAuditOrderAuditNoticeBO auditNoticeBO : reqBO.getAuditNoticeList()) {
            if (auditNoticeBO.getOrderId() == null) {
                continue;
            }
            FscFinanceWriteOffAdjustPO qryFscFinanceWriteOffAdjust = new FscFinanceWriteOffAdjustPO();
            qryFscFinanceWriteOffAdjust.setAdjustId(auditNoticeBO.getOrderId());
            qryFscFinanceWriteOffAdjust = fscFinanceWriteOffAdjustMapper.getModelBy(qryFscFinanceWriteOffAdjust);
            if (ObjectUtil.isEmpty(qryFscFinanceWriteOffAdjust)) {
                throw new FscBusinessException("198888", "查询补核销主单信息为空");
            }

            // approveType=2 and type=-1 are fixed query values; only the two ids vary between
            // messages.
            detailUrl = "/#/index/payHxAppro?fscOrderId=" + qryFscFinanceWriteOffAdjust.getFscOrderId() + "&adjustId=" + qryFscFinanceWriteOffAdjust.getAdjustId() + "&approveType=2&type=-1";

            sendNotification(auditNoticeBO, qryFscFinanceWriteOffAdjust.getFscOrderNo(), billName, detailUrl);
        }
    }

    /**
     * 财务服务-》撤销核销
     */
    private void dealFinanceWriteOffCancelNotification(FscApproveEntrustNotificationReqBO reqBO) {
        // Type 6 mirrors type 5: it reads the same adjustment table but links to the cancellation
        // detail page.
        String billName = Objects.requireNonNull(FscEntrustBillNameEnum.getInstance(reqBO.getApproveEntrustType())).getDescr();
        String detailUrl;
        for (FscNoTaskAuditOrderAuditNoticeBO auditNoticeBO : reqBO.getAuditNoticeList()) {
            if (auditNoticeBO.getOrderId() == null) {
                continue;
            }
            FscFinanceWriteOffAdjustPO qryFscFinanceWriteOffAdjust = new FscFinanceWriteOffAdjustPO();
            qryFscFinanceWriteOffAdjust.setAdjustId(auditNoticeBO.getOrderId());
            qryFscFinanceWriteOffAdjust = fscFinanceWriteOffAdjustMapper.getModelBy(qryFscFinanceWriteOffAdjust);
            if (ObjectUtil.isEmpty(qryFscFinanceWriteOffAdjust)) {
                throw new FscBusinessException("198888", "查询撤销核销主单信息为空");
            }
            detailUrl = "/#/index/settlementCancellationHXApproDetail?fscOrderId=" + qryFscFinanceWriteOffAdjust.getFscOrderId() + "&adjustId=" + qryFscFinanceWriteOffAdjust.getAdjustId() + "&approveType=2&type=-1";

            sendNotification(auditNoticeBO, qryFscFinanceWriteOffAdjust.getFscOrderNo(), billName, detailUrl);
        }
    }

    /**
     * 账户充值审批通知
     */
    private void dealChargeNotification(FscApproveEntrustNotificationReqBO reqBO) {
        // Type 3: unlike the other handlers, there is no null check on the order id; the id is set
        // on the query as given. A query that finds no charge record aborts the request.
        String billName = Objects.requireNonNull(FscEntrustBillNameEnum.getInstance(reqBO.getApproveEntrustType())).getDescr();
        String detailUrl;
        FscAccountChargePO fscAccountChargePO;
        for (FscNoTaskAuditOrderAuditNoticeBO auditNoticeBO : reqBO.getAuditNoticeList()) {
            fscAccountChargePO = new FscAccountChargePO();
            fscAccountChargePO.setChargeId(auditNoticeBO.getOrderId());
            fscAccountChargePO = fscAccountChargeMapper.getModelBy(fscAccountChargePO);
            if (fscAccountChargePO == null) {
                throw new FscBusinessException("198888", "未查询到充值单信息！");
            }
            detailUrl = "/#/index/advanceDepositDetail?chargeId=" + fscAccountChargePO.getChargeId();
            // The default deposit-detail page is replaced by the recharge page only when the
            // settle platform equals the FINANCE constant; a null platform keeps the default.
            if (fscAccountChargePO.getSettlePlatform() != null && FscConstants.SettlePlatform.FINANCE.equals(fscAccountChargePO.getSettlePlatform())) {
                detailUrl = "/#/index/accountRechargeNew?chargeId=" + fscAccountChargePO.getChargeId();
            }
            // The deposit number, not an order number, is the document number shown in the
            // message.
            sendNotification(auditNoticeBO, fscAccountChargePO.getAdvanceDepositNo(), billName, detailUrl);
        }
    }

    /**
     * 采购发票申请审批通知
     */
    private void dealPurchaseInvoiceNotification(FscApproveEntrustNotificationReqBO reqBO) {
        // Types 1 and 2 share one handler, and the request is passed through unchanged so
        // getInvoiceDetailUrl can tell sales from purchase by its type.
        dealInvoiceNotification(reqBO);
    }

    /**
     * 销售发票申请审批通知
     */
    private void dealSaleInvoiceNotification(FscApproveEntrustNotificationReqBO reqBO) {
        dealInvoiceNotification(reqBO);
    }

    /**
     * Each settlement order is loaded by id, its page is derived from settle type, order type,
     * source and trade mode, and its messages are sent.
     */
    private void dealInvoiceNotification(FscApproveEntrustNotificationReqBO reqBO) {
        String billName = Objects.requireNonNull(FscEntrustBillNameEnum.getInstance(reqBO.getApproveEntrustType())).getDescr();
        FscOrderPO fscOrderPO;
        String detailUrl;
        for (FscNoTaskAuditOrderAuditNoticeBO auditNoticeBO : reqBO.getAuditNoticeList()) {
            if (auditNoticeBO.getOrderId() == null) {
                continue;
            }
            fscOrderPO = new FscOrderPO();
            fscOrderPO.setFscOrderId(auditNoticeBO.getOrderId());
            fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
            if (fscOrderPO == null) {
                throw new FscBusinessException("198888", "未查询到有效结算单据信息！");
            }
            detailUrl = getInvoiceDetailUrl(fscOrderPO, reqBO);

            sendNotification(auditNoticeBO, fscOrderPO.getOrderNo(), billName, detailUrl);
        }
    }

    /**
     * 发送消息
     *
     * @param auditNoticeBO 消息内容
     * @param billName      单据名称
     */
    private void sendNotification(FscNoTaskAuditOrderAuditNoticeBO auditNoticeBO, String billNo, String billName, String detailUrl) {
        // Two independent lists drive the messages. Each entry in the in-progress list tells its
        // entrusting user that the named delegate will approve the document, and each entry in the
        // end list tells its entrusting user the result. One message goes out per entry, always to
        // that entry's entrust user id with sender id 1, and null or empty lists send nothing.
        if (!CollectionUtils.isEmpty(auditNoticeBO.getApprovalInNotice())) {
            for (FscUacApproveEntrustBO fscUacApproveEntrustBO : auditNoticeBO.getApprovalInNotice()) {
                // The text joins the bill name from the enum, the document number and the
                // delegate's user name from this entry.
                String content = "【示例集团】您有" + billName + billNo + "将由被委托人" + fscUacApproveEntrustBO.getCommissionedUserName() + "进行审批，请知悉。";
                // With a non-empty path the whole text becomes an anchor whose text is
                // HTML-escaped, so characters such as < in names or numbers render as text; the
                // path itself is inserted as built. A null or empty path leaves plain text.
                if (!StringUtils.isEmpty(detailUrl)) {
                    content = "<a href=\"" + detailUrl + "\">" + HtmlUtils.htmlEscape(content) + "</a>";
                }
                String title = "审批委托通知";
                sendNotification(content, title, Collections.singletonList(fscUacApproveEntrustBO.getEntrustUserId()), 1L);
            }
        }

        if (!CollectionUtils.isEmpty(auditNoticeBO.getApprovalEndNotice())) {
            for (FscUacApproveEntrustBO fscUacApproveEntrustBO : auditNoticeBO.getApprovalEndNotice()) {
                // The result is read from the notice, not from the entry, so every end message for
                // one notice carries the same wording.
                String auditResultStr = PASS.equals(auditNoticeBO.getAuditResult()) ? PASS_DESC : REJECT_DESC;
                String content = "【示例集团】您有" + billName + billNo + "由被委托人" + auditResultStr + "，请知悉。";
                if (!StringUtils.isEmpty(detailUrl)) {
                    content = "<a href=\"" + detailUrl + "\">" + HtmlUtils.htmlEscape(content) + "</a>";
                }
                String title = "审批委托通知";
                sendNotification(content, title, Collections.singletonList(fscUacApproveEntrustBO.getEntrustUserId()), 1L);
            }
        }

    }

    /**
     * Type 1 selects the downstream sales pages and any other type the upstream purchase pages.
     * Checks run in order and the first match wins: order-based settle type, then order type FL or
     * GC, then order source 1 with the trade-mode constant, then order source 2, and, only on the
     * purchase side, the YES_Y settle platform. If nothing matches, null is returned.
     */
    private String getInvoiceDetailUrl(FscOrderPO fscOrderPO, FscApproveEntrustNotificationReqBO reqBO) {
        try {
            //xxx: ip:port/#/index/pageName?id=xxxx
            if (reqBO.getApproveEntrustType().equals(1)) {//销售
                //销售-下游
                if (fscOrderPO.getSettleType() != null && FscConstants.SettleType.ORDER.equals(fscOrderPO.getSettleType())) {
                    return "/#/index/basisOrderDownStatementDetails?fscOrderId=" + fscOrderPO.getFscOrderId() + "&type=1";
                } else if (FscConstants.FscOrderType.FL.equals(fscOrderPO.getOrderType()) || FscConstants.FscOrderType.GC.equals(fscOrderPO.getOrderType())) {
                    return "/#/index/spDownStatementDetails?fscOrderId=" + fscOrderPO.getFscOrderId();
                } else if ("1".equals(fscOrderPO.getOrderSource().toString()) && FscConstants.FscTradeMode.TRADE_MODEL.equals(fscOrderPO.getTradeMode())) {
                    return "/#/index/agrDownAppStatementDetails?fscOrderId=" + fscOrderPO.getFscOrderId() + "&type=0&submitFlag=0&orderState=1040";
                } else if ("2".equals(fscOrderPO.getOrderSource().toString())) {
                    return "/#/index/ecDownStatementDetails?fscOrderId=" + fscOrderPO.getFscOrderId() + "&type=0&submitFlag=0&orderState=1040&buttonShow=1";
                }
            } else {
                //采购-上游
                if (fscOrderPO.getSettleType() != null && FscConstants.SettleType.ORDER.equals(fscOrderPO.getSettleType())) {
                    return "/#/index/basisOrderUpStatementDetails?fscOrderId=" + fscOrderPO.getFscOrderId() + "&type=1";
                } else if (FscConstants.FscOrderType.FL.equals(fscOrderPO.getOrderType()) || FscConstants.FscOrderType.GC.equals(fscOrderPO.getOrderType())) {
                    // 劳务服务权限
                    return "/#/index/staffAgrStatementDetails?fscOrderId=" + fscOrderPO.getFscOrderId() + "&type=1";
                } else if ("1".equals(fscOrderPO.getOrderSource().toString()) && FscConstants.FscTradeMode.TRADE_MODEL.equals(fscOrderPO.getTradeMode())) {
                    return "/#/index/agrUpStatementDetails?fscOrderId=" + fscOrderPO.getFscOrderId() + "&type=1";
                } else if ("2".equals(fscOrderPO.getOrderSource().toString())) {
                    return "/#/index/ecUpStatementDetails?fscOrderId=" + fscOrderPO.getFscOrderId();
                } else if (FscConstants.SettlePlatform.YES_Y.equals(fscOrderPO.getSettlePlatform())) {
                    return "#/index/basisOrderTradeInitiateDetails?fscOrderId=" + fscOrderPO.getFscOrderId() + "&type=1&isDetails=1";
                }
            }
        } catch (Exception e) {
            // Any exception from the checks above is logged and turned into a null path instead of
            // aborting the request.
            log.error("获取结算单详情地址异常：{}", e);
            return null;
        }
        return null;
    }

    /**
     * Trade mode 2 picks purchaseRefundApplicationDetail, any other non-null trade mode picks
     * purchaseRefundApplicationOneDetail, and a null trade mode returns null. The two checks
     * exclude each other, so at most one assignment runs. For example, trade mode 1 gives the One
     * page with refundId, fscOrderId and isDetail=1.
     */
    private String getFinanceRefundInvoiceDetailUrl(FscOrderRefundPO fscOrderRefundPO) {
        String detailUrl = null;
        if (ObjectUtil.isNotEmpty(fscOrderRefundPO.getTradeMode()) && fscOrderRefundPO.getTradeMode() != 2) {
            detailUrl = "/#/index/purchaseRefundApplicationOneDetail?refundId=" + fscOrderRefundPO.getRefundId() + "&fscOrderId=" + fscOrderRefundPO.getFscOrderId() + "&isDetail=1";
        }
        if (ObjectUtil.isNotEmpty(fscOrderRefundPO.getTradeMode()) && fscOrderRefundPO.getTradeMode() == 2) {
            detailUrl = "/#/index/purchaseRefundApplicationDetail?refundId=" + fscOrderRefundPO.getRefundId() + "&fscOrderId=" + fscOrderRefundPO.getFscOrderId() + "&isDetail=1";
        }
        return detailUrl;
    }

    /**
     * The two conditions are complementary, so exactly one path is chosen. Pay source 1 gives the
     * payment-application page, and a null or any other pay source gives the settlement
     * application page. Both carry the order id and its trade mode.
     */
    private String getFinancePurchaseInvoiceDetailUrl(FscOrderPO fscOrderPO, FscOrderFinancePO fscOrderFinancePO) {
        //xxx: ip:port/#/index/pageName?id=xxxx&tradeMode=xxxxx&goForm=detail
        String detailUrl = null;
        if (ObjectUtil.isNotEmpty(fscOrderFinancePO.getPaySource()) && fscOrderFinancePO.getPaySource() == 1) {//付款申请
            detailUrl = "/#/index/purchaseSettlementApplicationPayDetail?id=" + fscOrderPO.getFscOrderId() + "&tradeMode=" + fscOrderPO.getTradeMode() + "&goForm=detail";
        }
        if (ObjectUtil.isEmpty(fscOrderFinancePO.getPaySource()) || fscOrderFinancePO.getPaySource() != 1) {//结算单
            detailUrl = "/#/index/purchaseSettlementApplicationDetail?id=" + fscOrderPO.getFscOrderId() + "&tradeMode=" + fscOrderPO.getTradeMode() + "&goForm=detail";
        }
        return detailUrl;
    }

    /**
     * The pay method comes from the first pay item, and the business order and contract ids come
     * from the first should-pay row. Callers must pass non-empty lists, which
     * dealEngineeringPayNotification checks. The PRE_PAY method gives payType=1, and every other
     * value, null included, gives payType=2; the rest of the path is identical.
     */
    private String getEngineeringPayDetailUrl(FscOrderPO fscOrderPO, List<FscShouldPayPO> fscShouldPayPOList, List<FscOrderPayItemPO> fscOrderPayItemPOList) {
        String detailUrl = null;
        Integer shouldPayMethod = fscOrderPayItemPOList.get(0).getShouldPayMethod();
        Long orderId = fscShouldPayPOList.get(0).getOrderId();
        Long contractId = fscShouldPayPOList.get(0).getContractId();
        if (FscConstants.PaymentMethod.PRE_PAY.equals(shouldPayMethod)) {//预付款
            detailUrl = "/#/index/paymentApplicationDetail?id=" + fscOrderPO.getFscOrderId() + "&orderId=" + orderId + "&contractId=" + contractId + "&payType=1&f=paymentApplicationList";
        }
        if (!FscConstants.PaymentMethod.PRE_PAY.equals(shouldPayMethod)) {//结算款
            detailUrl = "/#/index/paymentApplicationDetail?id=" + fscOrderPO.getFscOrderId() + "&orderId=" + orderId + "&contractId=" + contractId + "&payType=2&f=paymentApplicationList";
        }
        return detailUrl;
    }

    /**
     * An empty or null notice list and a null type are rejected before dispatch. There is no check
     * that the type has a handler or a bill-name entry.
     */
    private void valid(FscApproveEntrustNotificationReqBO reqBO) {
        if (CollectionUtils.isEmpty(reqBO.getAuditNoticeList())) {
            throw new FscBusinessException("198888", "入参[auditNoticeList]不能为空！");
        }
        if (reqBO.getApproveEntrustType() == null) {
            throw new FscBusinessException("198888", "入参[approveEntrustType]不能为空！");
        }
    }

    /**
     * 发送消息
     *
     * @param text       消息类容
     * @param titel      标题
     * @param receiveIds 接收人
     * @param userId     发送人
     */
    private void sendNotification(String text, String titel, List<Long> receiveIds, Long userId) {
        // The text-based overload copies text, title, receivers and sender into the atom request
        // and delegates delivery. The atom service's response is not inspected, so a failed
        // delivery shows here only if the call throws.
        FscSendNotificationExtAtomReqBO reqBO = new FscSendNotificationExtAtomReqBO();
        reqBO.setText(text);
        reqBO.setReceiveIds(receiveIds);
        reqBO.setTitel(titel);
        reqBO.setUserId(userId);
        fscSendNotificationExtAtomService.sendNotification(reqBO);
    }

    /**
     * Type 15: each settlement order must exist and have at least one should-pay row. The first
     * row's pay method and business order id, plus the order's settle type, go into the payment
     * approval path.
     */
    private void dealFinancePay(FscApproveEntrustNotificationReqBO reqBO) {
        String billName = Objects.requireNonNull(FscEntrustBillNameEnum.getInstance(reqBO.getApproveEntrustType())).getDescr();
        String detailUrl;

        for (FscNoTaskAuditOrderAuditNoticeBO auditNoticeBO : reqBO.getAuditNoticeList()) {
            if (auditNoticeBO.getOrderId() == null) {
                continue;
            }
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setFscOrderId(auditNoticeBO.getOrderId());
            fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
            if (fscOrderPO == null) {
                throw new FscBusinessException("198888", "查询付款申请单信息为空");
            }
            List<FscShouldPayPO> fscShouldPayPOList = fscShouldPayMapper.getByFscOrderId(auditNoticeBO.getOrderId());
            if (CollUtil.isEmpty(fscShouldPayPOList)) {
                throw new FscBusinessException("198888", "查询付款明细失败");
            }
            FscShouldPayPO fscShouldPayPO = fscShouldPayPOList.get(0);
            Integer settleType = fscOrderPO.getSettleType();
            // payType is 2 only when the first row's pay method is 2; null or any other value
            // keeps 1. For example, method 2 gives payType=2 and method 1 gives payType=1.
            int payType = 1;
            if (fscShouldPayPO.getShouldPayMethod() != null && fscShouldPayPO.getShouldPayMethod() == 2) {
                payType = 2;
            }
            Long orderId = fscShouldPayPO.getOrderId();
            // settleType is appended as it stands, so a null settle type appears as the text null
            // in the query.
            detailUrl = "/#/index/purchasePaymentApprotal?id=" + auditNoticeBO.getOrderId() + "&orderId=" + orderId + "" + "&approveType=2&type=3&payType=" + payType + "&settleType=" + settleType;
            sendNotification(auditNoticeBO, fscOrderPO.getOrderNo(), billName, detailUrl);
        }
    }

    /**
     * Type 17: the order id is a refund id. The first should-refund row of that refund supplies
     * the settlement order id and the refund method.
     */
    private void dealFinanceRefund(FscApproveEntrustNotificationReqBO reqBO) {
        String billName = Objects.requireNonNull(FscEntrustBillNameEnum.getInstance(reqBO.getApproveEntrustType())).getDescr();
        String detailUrl;

        for (FscNoTaskAuditOrderAuditNoticeBO auditNoticeBO : reqBO.getAuditNoticeList()) {
            if (auditNoticeBO.getOrderId() == null) {
                continue;
            }
            FscOrderRefundPO fscOrderRefundPO = new FscOrderRefundPO();
            fscOrderRefundPO.setRefundId(auditNoticeBO.getOrderId());
            fscOrderRefundPO = fscOrderRefundMapper.getModelBy(fscOrderRefundPO);
            if (fscOrderRefundPO == null) {
                throw new FscBusinessException("198888", "查询退款申请单信息为空");
            }
            List<FscPayShouldRefundPO> fscPayShouldRefundPOList = fscPayShouldRefundMapper.getListByRefundId(fscOrderRefundPO.getRefundId());
            if (CollUtil.isEmpty(fscPayShouldRefundPOList)) {
                throw new FscBusinessException("198888", "查询退款明细失败");
            }
            FscPayShouldRefundPO fscPayShouldRefundPO = fscPayShouldRefundPOList.get(0);
            // payType becomes 2 only for refund method "2"; any other method, null included, keeps
            // 1. This differs from type 13, where method "0" is the only value that gives 1.
            int payType = 1;
            if ("2".equals(fscPayShouldRefundPO.getRefundMethod())) {
                payType = 2;
            }
            detailUrl = "/#/index/proRefundApproval?refundId=" + fscOrderRefundPO.getRefundId() + "&fscOrderId=" + fscPayShouldRefundPO.getFscOrderId() + "&approveType=2&type=3&payType=" + payType + "&f=proRefundApprovalList";
            sendNotification(auditNoticeBO, fscOrderRefundPO.getRefundNo(), billName, detailUrl);
        }
    }
}
