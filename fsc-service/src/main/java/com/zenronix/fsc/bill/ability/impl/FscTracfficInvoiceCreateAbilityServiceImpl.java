/*
 * Exposes HTTP endpoints that create, update or batch-process settlement orders on the
 * TRACFFIC_FEE order flow, and purge deleted ones after six months. For operType 1 and 2,
 * dealTracfficInvoiceCreate first builds the order, then the item, invoice, contract relation and
 * attachments, and passes them all to FscTracfficInvoiceCreateBusiService. For operType 3 and 4 it
 * passes only the ids in fscOrderIds, one call per id. After each business call it re-syncs the
 * order to ES, sends notifications and re-syncs linked refunds. Validation in val always runs
 * first, so the builders can rely on the fields it checks.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.ability.api.FscTracfficInvoiceCreateAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscTracfficInvoiceCreateAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscTracfficInvoiceCreateAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscTracfficInvoiceCreateItemBO;
import com.zenronix.fsc.bill.busi.api.FscTracfficInvoiceCreateBusiService;
import com.zenronix.fsc.bill.busi.bo.FscTracfficInvoiceCreateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscTracfficInvoiceCreateBusiRspBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComRefundSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncEntrustNotificationAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncSendNotificationService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComRefundSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncEntrustNotificationAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncSendNotificationReqBO;
import com.zenronix.fsc.constants.FscBillInvoiceSerial;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderFlowEnum;
import com.zenronix.fsc.constants.FscOrderFlowProcKeyEnum;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;
import com.zenronix.fsc.util.MoneyUtil;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;
import com.zenronix.umc.general.ability.api.UmcEnterpriseOrgNameListQryAbilityService;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgNameListQryAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgNameListQryAbilityRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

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
 * 能力层：流量费开票申请
 *
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscTracfficInvoiceCreateAbilityService")
public class FscTracfficInvoiceCreateAbilityServiceImpl implements FscTracfficInvoiceCreateAbilityService {

    /**
     * Supplies the settlement order number used by getSerial.
     */
    @Autowired
    private CfcEncodedSerialGetService encodedSerialGetService;
    /**
     * Comma-separated org ids that buildOperation matches against the caller's orgTreePath; the
     * first id listed that matches wins.
     */
    @Value("${fsc.main.pro.org:1000000087,1000000089}")
    private String proOrg;

    /**
     * Stored as orderName on every order built by buildFscOrderInfo.
     */
    @Value("${fsc.tracffic.invoice.orderName:平台流量费}")
    private String orderName;
    /**
     * Stored as payeeId on orders created with operType 1.
     */
    @Value("${OPERATION_ORG_ID:1000000074}")
    private Long operationOrgId;
    /**
     * Stored as payeeName on orders created with operType 1; there is no default, so the property
     * must resolve for the bean to start.
     */
    @Value("${OPER_ORG_NAME}")
    private String operOrgName;
    @Autowired
    private UmcEnterpriseOrgNameListQryAbilityService umcEnterpriseOrgNameListQryAbilityService;
    @Autowired
    private FscTracfficInvoiceCreateBusiService fscTracfficInvoiceCreateBusiService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;
    @Autowired
    private FscComRefundSyncAbilityService fscComRefundSyncAbilityService;

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscSyncSendNotificationService fscSyncSendNotificationService;
    @Autowired
    private FscSyncEntrustNotificationAbilityService fscSyncEntrustNotificationAbilityService;

    /**
     * 流量费开票申请
     */
    @FscDuplicateCommitLimit
    @PostMapping(value = "dealTracfficInvoiceCreate")
    public FscTracfficInvoiceCreateAbilityRspBO dealTracfficInvoiceCreate(@RequestBody FscTracfficInvoiceCreateAbilityReqBO reqBO) {
        //自定义校验
        val(reqBO);
        // Starts empty so the JSON conversion at the end always has an object; only the operType
        // 1/2 branch replaces it.
        FscTracfficInvoiceCreateBusiRspBO busiRspBO = new FscTracfficInvoiceCreateBusiRspBO();

        // val has already limited operType to 1..4, so the else branch handles exactly 3 and 4.
        if (Integer.valueOf(1).equals(reqBO.getOperType()) || Integer.valueOf(2).equals(reqBO.getOperType())) {
            //订单信息
            Long fscOrderId = null;
            if (Integer.valueOf(1).equals(reqBO.getOperType())) {
                // Creation gets a fresh id, and every builder below keys its record to it; an
                // update reuses the caller's id, which val requires for operType 2.
                fscOrderId = Sequence.getInstance().nextId();
            } else {
                fscOrderId = reqBO.getFscOrderId();
            }
            // The order must be built first: the item copies orderId and acceptOrderId from it,
            // and the relation builder reads the order and writes totalCharge back onto it.
            FscOrderPO fscOrderPO = buildFscOrderInfo(reqBO, fscOrderId);
            //订单行信息
            FscOrderItemPO itemPo = buildFscOrderItemInfo(reqBO, fscOrderPO);
            //发票信息
            FscOrderInvoicePO fscOrderInvoicePO = buildFscOrderInvoiceInfo(reqBO, fscOrderId);
            //订单合同关联信息
            FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
            // Takes the item's computed amt, so the relation and the order's totalCharge match the
            // checked line amount.
            fscOrderRelationPO = buildFscOrderRelationInfo(reqBO, itemPo.getAmt(), fscOrderPO);
            //附件
            List<FscAttachmentPO> fileList = buildFileList(reqBO, fscOrderId);
            //业务处理
            FscTracfficInvoiceCreateBusiReqBO busiReqBO = new FscTracfficInvoiceCreateBusiReqBO();
            // The copy brings over shared request fields; the setters after it then add the
            // prebuilt records and the resolved order id.
            BeanUtils.copyProperties(reqBO, busiReqBO);
            busiReqBO.setFileList(fileList);
            busiReqBO.setFscOrderPO(fscOrderPO);
            busiReqBO.setItemPo(itemPo);
            busiReqBO.setFscOrderInvoicePO(fscOrderInvoicePO);
            busiReqBO.setFscOrderRelationPO(fscOrderRelationPO);
            busiReqBO.setOperType(reqBO.getOperType());
            busiReqBO.setSubmitFlag(reqBO.getSubmitFlag());
            busiReqBO.setFscOrderId(fscOrderId);
            busiRspBO = fscTracfficInvoiceCreateBusiService.dealTrafficeInvoiceCreate(busiReqBO);
            // ES is re-synced only on success with an order id returned; notifications below are
            // sent whatever the outcome.
            if ("0000".equals(busiRspBO.getRespCode()) && busiRspBO.getFscOrderId() != null) {
                //同步ES
                sendMq(busiRspBO.getFscOrderId());
            }
            //通知
            sendNotice(busiRspBO, reqBO.getUserId());
            // Queries by the acceptOrderId set on the built order, which for creation may be a
            // freshly generated id.
            FscOrderRelationPO relationPO = new FscOrderRelationPO();
            relationPO.setAcceptOrderIds(Collections.singletonList(fscOrderPO.getAcceptOrderId()));
            // Refunds linked to the order's acceptOrderId are re-synced after the order change.
            // Nothing is synced when none are found.
            List<Long> refundIds = fscOrderRefundMapper.getRefundIds(relationPO);
            if (!CollectionUtils.isEmpty(refundIds)) {
                FscComRefundSyncAbilityReqBO syncAbilityReqBO = new FscComRefundSyncAbilityReqBO();
                syncAbilityReqBO.setRefundIds(refundIds);//需要同步的退款单id集合
                fscComRefundSyncAbilityService.syncRefund(syncAbilityReqBO);
            }
        } else {
            // Collects one message per failed order; an empty string at the end means every order
            // succeeded.
            String errorMsg = "";
            // Orders are processed one at a time, and a failure does not stop the rest.
            for (Long fscOrderId : reqBO.getFscOrderIds()) {
                FscTracfficInvoiceCreateBusiReqBO busiReqBO = new FscTracfficInvoiceCreateBusiReqBO();
                BeanUtils.copyProperties(reqBO, busiReqBO);
                busiReqBO.setOperType(reqBO.getOperType());
                busiReqBO.setFscOrderId(fscOrderId);
                busiRspBO = fscTracfficInvoiceCreateBusiService.dealTrafficeInvoiceCreate(busiReqBO);
                // Notifications go out before the result is checked, so a failed call can still
                // notify whatever the business service listed.
                sendNotice(busiRspBO, reqBO.getUserId());
                if ("0000".equals(busiRspBO.getRespCode())) {
                    //同步ES
                    sendMq(fscOrderId);
                    // Only operType 3 reloads the order after success so that its refund, if any,
                    // is re-synced.
                    if (Integer.valueOf(3).equals(reqBO.getOperType())) {
                        FscOrderPO orderPO = new FscOrderPO();
                        orderPO.setFscOrderId(fscOrderId);
                        orderPO = fscOrderMapper.getModelBy(orderPO);
                        if (orderPO.getRefundId() != null) {
                            FscComRefundSyncAbilityReqBO syncAbilityReqBO = new FscComRefundSyncAbilityReqBO();
                            syncAbilityReqBO.setRefundIds(Collections.singletonList(orderPO.getRefundId()));//需要同步的退款单id集合
                            fscComRefundSyncAbilityService.syncRefund(syncAbilityReqBO);
                        }
                    }
                } else {
                    // Example: if the second of two ids fails, the message holds one entry with
                    // that id and the business description, ending in a semicolon.
                    errorMsg += "结算单" + fscOrderId + "处理失败，" + busiRspBO.getRespDesc() + ";";
                }
            }
            FscTracfficInvoiceCreateAbilityRspBO rspBO = new FscTracfficInvoiceCreateAbilityRspBO();
            if (StringUtils.isEmpty(errorMsg)) {
                rspBO.setRespCode("0000");
                rspBO.setRespDesc("成功");
            } else {
                // Any failure yields code 198888 for the whole batch, even when some orders
                // succeeded; the description lists only the failed ones.
                rspBO.setRespCode("198888");
                rspBO.setRespDesc(errorMsg);
            }
            return rspBO;
        }
        // Round-trips through JSON to copy fields of the business response into the ability
        // response by name.
        return JSONObject.parseObject(JSONObject.toJSONString(busiRspBO), FscTracfficInvoiceCreateAbilityRspBO.class);
    }

    /**
     * 通知
     */
    private void sendNotice(FscTracfficInvoiceCreateBusiRspBO busiRspBO, Long userId) {
        if (!CollectionUtils.isEmpty(busiRspBO.getNoticeOrderIds())) {
            //通知
            for (Long noticeOrderId : busiRspBO.getNoticeOrderIds()) {
                FscSyncSendNotificationReqBO notificationReqBO = new FscSyncSendNotificationReqBO();
                notificationReqBO.setUserId(userId);
                notificationReqBO.setObjId(noticeOrderId);
                notificationReqBO.setNotificationType(FscConstants.FSC_NOTIFICATION_TYPE.TRAFFIC_INVOICE);
                fscSyncSendNotificationService.syncSendNotification(notificationReqBO);
            }
        }
        if (!CollectionUtils.isEmpty(busiRspBO.getAuditNoticeList())) {
            FscSyncEntrustNotificationAbilityReqBO abilityReqBO = new FscSyncEntrustNotificationAbilityReqBO();
            // Entrust type 11 is sent as a fixed value for every audit notice from this service.
            abilityReqBO.setApproveEntrustType(11);
            abilityReqBO.setAuditNoticeList(busiRspBO.getAuditNoticeList());
            fscSyncEntrustNotificationAbilityService.syncEntrustNotification(abilityReqBO);
        }
    }


    /**
     * 清理单据服务
     */
    @PostMapping(value = "dealDelExpireOrder")
    public FscTracfficInvoiceCreateAbilityRspBO dealDelExpireOrder() {
        FscTracfficInvoiceCreateAbilityRspBO rspBO = new FscTracfficInvoiceCreateAbilityRspBO();
        //查询六个月前已删除的流量费单据
        FscOrderPO order = new FscOrderPO();
        order.setOrderFlow(FscOrderFlowEnum.TRACFFIC_FEE.getCode());
        order.setOrderState(FscConstants.FscInvoiceOrderState.DEL);
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        // Calendar.add rolls the year back when needed and clamps the day to the target month's
        // length.
        cal.add(Calendar.MONTH, -6);
        Date beforeTime = cal.getTime();
        order.setUpdateTimeEnd(beforeTime);
        List<FscOrderPO> list = fscOrderMapper.getList(order);
        if (!CollectionUtils.isEmpty(list)) {
            List<Long> fscOrderIds = list.stream().map(e -> e.getFscOrderId()).collect(Collectors.toList());
            FscTracfficInvoiceCreateAbilityReqBO busiReqBO = new FscTracfficInvoiceCreateAbilityReqBO();
            busiReqBO.setFscOrderIds(fscOrderIds);
            // The business service's code and description are passed back to the caller unchanged.
            FscTracfficInvoiceCreateAbilityRspBO abilityRspBO = fscTracfficInvoiceCreateBusiService.dealDelExpireOrder(busiReqBO);
            rspBO.setRespCode(abilityRspBO.getRespCode());
            rspBO.setRespDesc(abilityRspBO.getRespDesc());
        } else {
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
        }
        return rspBO;
    }


    /**
     * Asks the common order-sync ability to refresh one settlement order in ES; callers invoke it
     * per order after a successful change.
     */
    private void sendMq(Long orderId) {
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(orderId);
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }

    /**
     * Turns each request attachment into a record owned by the order, with a new attachment id for
     * each, so resubmitting the same files creates new ids; null or empty input gives an empty
     * list.
     */
    private List<FscAttachmentPO> buildFileList(FscTracfficInvoiceCreateAbilityReqBO reqBO, Long fscOrderId) {
        List<FscAttachmentPO> fileList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(reqBO.getFileList())) {
            for (AttachmentBO attachmentBO : reqBO.getFileList()) {
                FscAttachmentPO po = new FscAttachmentPO();
                po.setFscOrderId(fscOrderId);
                // The order id serves as both the owning order and the attached object, and object
                // type and attachment type both use ORDER.
                po.setObjId(fscOrderId);
                po.setObjType(FscConstants.FscAttachmentObjType.ORDER);
                po.setAttachmentId(Sequence.getInstance().nextId());
                po.setAttachmentType(FscConstants.FscAttachmentObjType.ORDER);
                po.setAttachmentName(attachmentBO.getAttachmentName());
                po.setAttachmentUrl(attachmentBO.getAttachmentUrl());
                fileList.add(po);
            }
        }

        return fileList;
    }

    /**
     * Builds the contract relation with amount and settleAmt equal to the item's amt, and also
     * sets that amount as the order's totalCharge as a side effect.
     */
    private FscOrderRelationPO buildFscOrderRelationInfo(FscTracfficInvoiceCreateAbilityReqBO reqBO, BigDecimal amt, FscOrderPO fscOrderPO) {
        FscOrderRelationPO relationPO = new FscOrderRelationPO();
        relationPO.setFscOrderId(fscOrderPO.getFscOrderId());
        relationPO.setContractName(reqBO.getContractName());
        relationPO.setContractNo(reqBO.getContractNo());
        relationPO.setAmount(amt);
        relationPO.setSettleAmt(amt);
        fscOrderPO.setTotalCharge(amt);
        // Only creation assigns a new relation id and links the order ids; for updates these stay
        // null.
        if (Integer.valueOf(1).equals(reqBO.getOperType())) {
            relationPO.setId(Sequence.getInstance().nextId());
            relationPO.setOrderId(fscOrderPO.getOrderId());
            relationPO.setAcceptOrderId(fscOrderPO.getAcceptOrderId());
        }
        return relationPO;
    }

    /**
     * Copies the invoice header fields from invoiceBO onto a record keyed to the order.
     */
    private FscOrderInvoicePO buildFscOrderInvoiceInfo(FscTracfficInvoiceCreateAbilityReqBO reqBO, Long fscOrderId) {
        FscOrderInvoicePO orderInvoicePo = new FscOrderInvoicePO();
        orderInvoicePo.setFscOrderId(fscOrderId);
        orderInvoicePo.setBuyName(reqBO.getInvoiceBO().getBuyName());
        orderInvoicePo.setInvoiceType(reqBO.getInvoiceBO().getInvoiceType());
        // Integer.valueOf throws NumberFormatException when invoiceCategory is not numeric text,
        // and that check is not in val.
        orderInvoicePo.setInvoiceCategory(Integer.valueOf(reqBO.getInvoiceBO().getInvoiceCategory()));
        orderInvoicePo.setTaxNo(reqBO.getInvoiceBO().getTaxNo());
        orderInvoicePo.setBank(reqBO.getInvoiceBO().getBank());
        orderInvoicePo.setAccount(reqBO.getInvoiceBO().getAccount());
        orderInvoicePo.setAddress(reqBO.getInvoiceBO().getAddress());
        orderInvoicePo.setPhone(reqBO.getInvoiceBO().getPhone());
        orderInvoicePo.setInvoiceId(reqBO.getInvoiceBO().getInvoiceId());
        return orderInvoicePo;
    }

    /**
     * Recomputes price, amounts and tax from cgPayAmount, fdPercent, num and taxRate, and rejects
     * the request with 191000 if any of the caller's four values differs.
     */
    private FscOrderItemPO buildFscOrderItemInfo(FscTracfficInvoiceCreateAbilityReqBO reqBO, FscOrderPO fscOrderPO) {
        FscTracfficInvoiceCreateItemBO itemBO = reqBO.getItemBO();
        //行信息
        FscOrderItemPO itemPo = new FscOrderItemPO();
        Long id = itemBO.getId();
        // A row id from the request is reused, so an update keeps its row; otherwise a new id is
        // generated.
        if (itemBO.getId() == null) {
            id = Sequence.getInstance().nextId();
        }
        itemPo.setId(id);
        itemPo.setFscOrderId(fscOrderPO.getFscOrderId());
        itemPo.setSkuName(itemBO.getSkuName());
        itemPo.setSkuNo(itemBO.getSkuNo());
        itemPo.setUnit(itemBO.getUnit());
        itemPo.setNum(itemBO.getNum());
        itemPo.setTotalNum(itemBO.getNum());
        itemPo.setTaxCode(itemBO.getTaxCode());
        // Stores the rate as a fraction: a taxRate of 6 is saved as 0.06.
        itemPo.setTaxRate(itemBO.getTaxRate().multiply(new BigDecimal("0.01")));
        //计算行单价 cgPayAmount*fdPercent*0.01
        BigDecimal price = MoneyUtil.b2b(itemBO.getCgPayAmount().multiply(itemBO.getFdPercent()).multiply(new BigDecimal("0.01")), 8);
        // With price 50 and num 2 the amount is 100, passed through MoneyUtil.b2b at scale 2.
        BigDecimal amt = MoneyUtil.b2b(price.multiply(itemBO.getNum()), 2);
        // The tax-inclusive amount is divided by 1 + rate; with amt 100 and taxRate 6 this is 100
        // / 1.06 = 94.3396…, rounded half-up to 94.34.
        BigDecimal untaxAmt = amt.divide(itemBO.getTaxRate().multiply(new BigDecimal("0.01")).add(new BigDecimal("1")), 2, BigDecimal.ROUND_HALF_UP);//通过含税金额算出不含税金额，保留两位小数
        // Tax is whatever is left after the untaxed amount, 100 − 94.34 = 5.66 in the example, so
        // untaxed plus tax always equals amt exactly.
        BigDecimal taxAmt = amt.subtract(untaxAmt);
        // compareTo ignores scale, so a caller's 50.00 matches a computed 50.00000000; equals
        // would reject it.
        if(price.compareTo(itemBO.getPrice())!=0){
            throw new FscBusinessException("191000","单价含税前后端计算不一致");
        }
        if(amt.compareTo(itemBO.getAmt())!=0){
            throw new FscBusinessException("191000","含税金额前后端计算不一致");
        }
        if(untaxAmt.compareTo(itemBO.getUntaxAmt())!=0){
            throw new FscBusinessException("191000","不含税金额前后端计算不一致");
        }
        if(taxAmt.compareTo(itemBO.getTaxAmt())!=0){
            throw new FscBusinessException("191000","税额前后端计算不一致");
        }
        // These fields are set only after all four checks pass, so nothing is stored when the
        // client's figures disagree.
        itemPo.setPrice(price);
        itemPo.setAmt(amt);
        itemPo.setTotalAmt(amt);
        itemPo.setUntaxAmt(untaxAmt);
        itemPo.setTaxAmt(taxAmt);
        itemPo.setFdPercent(itemBO.getFdPercent());
        itemPo.setCgPayAmount(itemBO.getCgPayAmount());
        itemPo.setOrderItemId(itemBO.getOrderItemId());
        // Only creation links the row to the order's ids, generates an orderItemId when the
        // request has none, and sets skuId to 0.
        if (Integer.valueOf(1).equals(reqBO.getOperType())) {
            if (itemPo.getOrderItemId() == null) {
                itemPo.setOrderItemId(Sequence.getInstance().nextId());
            }
            itemPo.setOrderId(fscOrderPO.getOrderId());
            itemPo.setAcceptOrderId(fscOrderPO.getAcceptOrderId());
            itemPo.setSkuId(0L);
        }
        return itemPo;
    }

    /**
     * Builds the settlement order header: fixed make type, receive type, flow and order type, plus
     * request fields; creation also fills in state, numbering, payer, payee and creator details.
     */
    private FscOrderPO buildFscOrderInfo(FscTracfficInvoiceCreateAbilityReqBO reqBO, Long fscOrderId) {
        //查询编码规则、获取结算单编号
        List<String> serial = getSerial(FscBillInvoiceSerial.TRACFFIC_FEE_ORDER_NO.getCode(), 1);
        FscOrderPO invoicePo = new FscOrderPO();
        invoicePo.setFscOrderId(fscOrderId);
        invoicePo.setMakeType(FscConstants.FscOrderMakeType.OPERTION);
        invoicePo.setReceiveType(FscConstants.FscOrderReceiveType.SUPPLIER);
        invoicePo.setOrderFlow(FscOrderFlowEnum.TRACFFIC_FEE.getCode());
        // The flow key is looked up from the flow code's string form, so it always matches
        // TRACFFIC_FEE.
        invoicePo.setOrderFlowKey(FscOrderFlowProcKeyEnum.getInstance(invoicePo.getOrderFlow().toString()).getDescr());
        invoicePo.setContractNo(reqBO.getContractNo());
        invoicePo.setRemark(reqBO.getRemark());
        invoicePo.setOrderType(27);
        invoicePo.setOrderName(orderName);
        invoicePo.setSupplierId(reqBO.getSupplierId());
        invoicePo.setSupplierName(reqBO.getSupplierName());
        invoicePo.setOrderId(reqBO.getItemBO().getOrderId());
        invoicePo.setAcceptOrderId(reqBO.getItemBO().getAcceptOrderId());
        if (Integer.valueOf(1).equals(reqBO.getOperType())) {
            invoicePo.setOrderState(FscConstants.FscInvoiceOrderState.DRAFT);
            // With no source orderId in the item, creation generates both orderId and
            // acceptOrderId; the item and relation builders later copy both from this order.
            if (reqBO.getItemBO().getOrderId() == null) {
                invoicePo.setOrderId(Sequence.getInstance().nextId());
                invoicePo.setAcceptOrderId(Sequence.getInstance().nextId());
            }
            // The supplier is payer and buyer, and the configured operating org is payee.
            invoicePo.setPayerId(invoicePo.getSupplierId());
            invoicePo.setPayerName(invoicePo.getSupplierName());
            invoicePo.setBuyName(invoicePo.getSupplierName());
            invoicePo.setPayeeName(operOrgName);
            invoicePo.setPayeeId(operationOrgId);
            invoicePo.setOrderNo(serial.get(0));
            invoicePo.setCreateCompanyId(reqBO.getCompanyId());
            invoicePo.setCreateCompanyName(reqBO.getCompanyName());
            invoicePo.setCreateOrgId(reqBO.getOrgId());
            invoicePo.setCreateOrgName(reqBO.getOrgName());
            invoicePo.setCreateOperNo(reqBO.getUserName());
            invoicePo.setCreateOperId(reqBO.getUserId());
            invoicePo.setCreateOperName(reqBO.getName());
            invoicePo.setOperatorId(reqBO.getUserId());
            invoicePo.setOperatorName(reqBO.getName());
            // Must run after the creator fields because it reads orgTreePath from the request to
            // set the operation org.
            buildOperation(reqBO, invoicePo);
            invoicePo.setCreateTime(new Date());
        }
        //入驻商归属客户经理相关信息  带出
        invoicePo.setYcDeptId(reqBO.getYcDeptId());
        invoicePo.setYcDeptName(reqBO.getYcDeptName());
        invoicePo.setYcUserId(reqBO.getYcUserId());
        invoicePo.setYcUserName(reqBO.getYcUserName());
        invoicePo.setYcPersonId(reqBO.getYcPersonId());
        invoicePo.setYcPersonName(reqBO.getYcPersonName());
        invoicePo.setRefundId(reqBO.getRefundId());
        // Reopening against a refund is allowed only once: on creation, any existing order for the
        // same refund with this make and receive type aborts with 198888.
        if (reqBO.getRefundId() != null && Integer.valueOf(1).equals(reqBO.getOperType())) {
            int count = fscOrderRefundMapper.checkInvoiceReopen(reqBO.getRefundId(), invoicePo.getMakeType(), invoicePo.getReceiveType());
            if (count != 0) {
                throw new FscBusinessException("198888", "已存在重开结算单,请勿重复发起！");
            }
        }
        return invoicePo;
    }

    /**
     * Sets operationNo to the first configured org id found in the caller's orgTreePath, then
     * looks up its name; if no id matches, operationNo is null and no name is set.
     */
    private void buildOperation(FscTracfficInvoiceCreateAbilityReqBO reqBO, FscOrderPO invoicePo) {
        String operationNo = null;
        String[] proOrgList = proOrg.split(",");
        if (proOrgList.length > 0) {
            for (String orgId : proOrgList) {
                // A plain substring check on the path string, so the order of ids in the property
                // decides which one wins when several appear.
                if (reqBO.getOrgTreePath().contains(orgId)) {
                    operationNo = orgId;
                    break;
                }
            }
        }
        invoicePo.setOperationNo(operationNo);
        //查询组织名称
        if (org.apache.commons.lang3.StringUtils.isNotBlank(operationNo)) {
            UmcEnterpriseOrgNameListQryAbilityReqBO quryOrgNameReqBO = new UmcEnterpriseOrgNameListQryAbilityReqBO();
            // operationNo is one of the configured ids, so parsing it as a Long needs the property
            // to hold numeric ids.
            List<Long> orgIds = Arrays.asList(Long.parseLong(operationNo));
            quryOrgNameReqBO.setOrgIdList(orgIds);
            UmcEnterpriseOrgNameListQryAbilityRspBO quryOrgNameRspBO = umcEnterpriseOrgNameListQryAbilityService.qryEnterpriseOrgNameList(quryOrgNameReqBO);
            // A name is set only when the lookup succeeds and returns the org; otherwise
            // operationName is left unset and no error is raised.
            if (quryOrgNameRspBO.getRespCode().equals("0000") && !CollectionUtils.isEmpty(quryOrgNameRspBO.getOrgMap())) {
                Map<Long, UmcDycEnterpriseOrgBO> orgMap = quryOrgNameRspBO.getOrgMap();
                UmcDycEnterpriseOrgBO umcDycEnterpriseOrgBO = orgMap.get(Long.parseLong(operationNo));
                if (umcDycEnterpriseOrgBO != null) {
                    invoicePo.setOperationName(umcDycEnterpriseOrgBO.getOrgName());
                }
            }
        }
    }

    /**
     * Asks the encoding service for num serial numbers under the rule mapped from key, within
     * center FSC and org type -1.
     */
    private List<String> getSerial(String key, Integer num) {
        CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        //获取编码
        encodedSerialGetServiceReqBO.setCenter("FSC");
        encodedSerialGetServiceReqBO.setOrgType("-1");
        encodedSerialGetServiceReqBO.setEncodedRuleCode(FscBillInvoiceSerial.getInstance(key).getDesc());
        encodedSerialGetServiceReqBO.setNum(num);
        CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
        // Fails with 191014 when there is no response, the list is empty, or its first entry is
        // blank; later entries are not checked.
        if (null == encodedSerialGetServiceRspBO || CollectionUtils.isEmpty(encodedSerialGetServiceRspBO.getSerialNoList()) || org.apache.commons.lang3.StringUtils.isBlank(encodedSerialGetServiceRspBO.getSerialNoList().get(0))) {
            throw new FscBusinessException("191014", "获取配置流水号异常");
        }

        return encodedSerialGetServiceRspBO.getSerialNoList();
    }

    /**
     * @Description：入参校验
     */
    private void val(FscTracfficInvoiceCreateAbilityReqBO reqBO) {
        if (null == reqBO) {
            throw new FscBusinessException("191000", "流量费开票申请接口入参对象为空");
        }
        if (reqBO.getOperType() == null) {
            throw new FscBusinessException("191000", "流量费开票申请接口入参[operType]为空");
        }
        List<Integer> operTypeList = Arrays.asList(1, 2, 3, 4);
        if (!operTypeList.contains(reqBO.getOperType())) {
            throw new FscBusinessException("191000", "流量费开票申请接口入参[operType]不符合要求");
        }
        // Only operType 2 needs fscOrderId here, since operType 1 generates its own id.
        if (reqBO.getOperType() == 2 && reqBO.getFscOrderId() == null) {
            throw new FscBusinessException("191000", "流量费开票申请接口,修改或者删除时入参[fscOrderId]不符合要求");
        }
        // Creation and update both need the full header, invoice and item data, because the
        // builders read these fields without their own null checks.
        if (reqBO.getOperType() == 1 || reqBO.getOperType() == 2) {
            if (org.apache.commons.lang3.StringUtils.isBlank(reqBO.getContractNo())) {
                throw new FscBusinessException("191000", "流量费开票申请接口入参[contractNo]为空");
            }
            if (reqBO.getOrderType() == null) {
                throw new FscBusinessException("191000", "流量费开票申请接口入参[orderType]为空");
            }
            if (reqBO.getSupplierId() == null) {
                throw new FscBusinessException("191000", "流量费开票申请接口入参[supplierId]为空");
            }
            if (org.apache.commons.lang3.StringUtils.isBlank(reqBO.getSupplierName())) {
                throw new FscBusinessException("191000", "流量费开票申请接口入参[supplierName]为空");
            }
            // invoiceBO itself is not null-checked before its fields are read.
            if (org.apache.commons.lang3.StringUtils.isBlank(reqBO.getInvoiceBO().getBuyName())) {
                throw new FscBusinessException("191000", "流量费开票申请接口入参[buyName]为空");
            }
            if (org.apache.commons.lang3.StringUtils.isBlank(reqBO.getInvoiceBO().getInvoiceType())) {
                throw new FscBusinessException("191000", "流量费开票申请接口入参[invoiceType]为空");
            }
            if (reqBO.getItemBO() == null) {
                throw new FscBusinessException("191000", "流量费开票申请接口入参[itemBO]为空");
            }
            if (reqBO.getItemBO().getCgPayAmount() == null) {
                throw new FscBusinessException("191000", "流量费开票申请接口入参[cgPayAmount]为空");
            }
            if (reqBO.getItemBO().getFdPercent() == null) {
                throw new FscBusinessException("191000", "流量费开票申请接口入参[fdPercent]为空");
            }
            if (reqBO.getItemBO().getTaxRate() == null) {
                throw new FscBusinessException("191000", "流量费开票申请接口入参[taxRate]为空");
            }
            if (org.apache.commons.lang3.StringUtils.isBlank(reqBO.getItemBO().getSkuName())) {
                throw new FscBusinessException("191000", "流量费开票申请接口入参[skuName]为空");
            }
            if (org.apache.commons.lang3.StringUtils.isBlank(reqBO.getItemBO().getTaxCode())) {
                throw new FscBusinessException("191000", "流量费开票申请接口入参[taxCode]为空");
            }
            if (org.apache.commons.lang3.StringUtils.isBlank(reqBO.getItemBO().getUnit())) {
                throw new FscBusinessException("191000", "流量费开票申请接口入参[unit]为空");
            }
            if (reqBO.getItemBO().getNum() == null) {
                throw new FscBusinessException("191000", "流量费开票申请接口入参[num]为空");
            }
            // The client's price, amt, untaxAmt and taxAmt are required because
            // buildFscOrderItemInfo compares its own results against them.
            if (reqBO.getItemBO().getPrice() == null) {
                throw new FscBusinessException("191000", "流量费开票申请接口入参[price]为空");
            }
            if (reqBO.getItemBO().getAmt() == null) {
                throw new FscBusinessException("191000", "流量费开票申请接口入参[amt]为空");
            }
            if (reqBO.getItemBO().getUntaxAmt() == null) {
                throw new FscBusinessException("191000", "流量费开票申请接口入参[untaxAmt]为空");
            }
            if (reqBO.getItemBO().getTaxAmt() == null) {
                throw new FscBusinessException("191000", "流量费开票申请接口入参[taxAmt]为空");
            }
        }
        // Both batch types need a non-empty id list with no null entries, since each id goes to
        // its own business call.
        if (reqBO.getOperType() == 3 || reqBO.getOperType() == 4) {
            if (CollectionUtils.isEmpty(reqBO.getFscOrderIds())) {
                throw new FscBusinessException("191000", "流量费开票申请接口入参[FscOrderIds]为空");
            }
            for (Long fscOrderId : reqBO.getFscOrderIds()) {
                if (fscOrderId == null) {
                    throw new FscBusinessException("191000", "流量费开票申请接口入参[FscOrderIds]集合中存在空值");
                }
            }
        }
        // Only operType 4 requires the customer-manager department, user and person fields;
        // ycUserName is not checked.
        if (reqBO.getOperType() == 4) {
            if (org.apache.commons.lang3.StringUtils.isBlank(reqBO.getYcDeptId())) {
                throw new FscBusinessException("191000", "流量费开票申请接口入参[ycDeptId]为空");
            }
            if (org.apache.commons.lang3.StringUtils.isBlank(reqBO.getYcDeptName())) {
                throw new FscBusinessException("191000", "流量费开票申请接口入参[ycDeptName]为空");
            }
            if (org.apache.commons.lang3.StringUtils.isBlank(reqBO.getYcUserId())) {
                throw new FscBusinessException("191000", "流量费开票申请接口入参[ycUserId]为空");
            }
            if (org.apache.commons.lang3.StringUtils.isBlank(reqBO.getYcPersonId())) {
                throw new FscBusinessException("191000", "流量费开票申请接口入参[ycPersonId]为空");
            }
            if (org.apache.commons.lang3.StringUtils.isBlank(reqBO.getYcPersonName())) {
                throw new FscBusinessException("191000", "流量费开票申请接口入参[ycPersonName]为空");
            }
        }
    }
}
