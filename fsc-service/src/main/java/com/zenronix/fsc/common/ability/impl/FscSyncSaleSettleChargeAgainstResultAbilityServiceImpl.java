/*
 * Records the red (reversal) invoices that an external settlement system reports for a
 * refund-invoice charge-against request, exposed as a POST endpoint. The refund is looked up by
 * the charge id, the raw request is saved as a push log, and only refunds in audit-pass or refund
 * status go further. Each reported invoice and its lines become new invoice, invoice-line and
 * attachment records, enriched from the order's invoice profile, the order lines and the original
 * invoices linked to the refund. All records are handed to the business service in one call. Only
 * on response code "0000" does it refresh the search index, trigger invoice reopening and add a
 * to-do item.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.busi.api.FscBillAddPushLogBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillAddPushLogBusiReqBO;
import com.zenronix.fsc.common.ability.api.FscBusinessPendingTodoAbilityService;
import com.zenronix.fsc.common.ability.api.FscComInvoiceSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComRefundInvoiceReopenAbilityService;
import com.zenronix.fsc.common.ability.api.FscComRefundSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncSaleSettleChargeAgainstResultAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComRefundInvoiceReopenAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComRefundSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSaleSettleChargeResultInvoiceBO;
import com.zenronix.fsc.common.ability.bo.FscSaleSettleChargeResultInvoiceItemBO;
import com.zenronix.fsc.common.ability.bo.FscSyncSaleSettleChargeAgainstResultAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncSaleSettleChargeAgainstResultAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscTodoBusinessWaitDoneAddReqBo;
import com.zenronix.fsc.common.busi.api.FscSyncSaleSettleChargeAgainstResultBusiService;
import com.zenronix.fsc.common.busi.bo.FscSaleSettleChargeAgainstResultBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscSaleSettleChargeAgainstResultBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscInvoiceRefundRelationMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscInvoiceItemPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscInvoiceRefundRelationPO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderRefundPO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 销售结算冲销结果同步 ServiceImpl
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscSyncSaleSettleChargeAgainstResultAbilityService")
public class FscSyncSaleSettleChargeAgainstResultAbilityServiceImpl implements FscSyncSaleSettleChargeAgainstResultAbilityService {

    /**
     * Persists the assembled invoices, lines and attachments for a refund; its response code
     * decides whether the follow-up steps run.
     */
    @Autowired
    private FscSyncSaleSettleChargeAgainstResultBusiService fscSyncSaleSettleChargeAgainstResultBusiService;

    @Autowired
    private FscComInvoiceSyncAbilityService fscComInvoiceSyncAbilityService;

    /**
     * Stores every incoming request as a push log, including requests later rejected by the status
     * check.
     */
    @Autowired
    private FscBillAddPushLogBusiService fscBillAddPushLogBusiService;

    @Autowired
    private FscComRefundSyncAbilityService fscComRefundSyncAbilityService;

    /**
     * Supplies the order's invoice profile, whose tax number, bank, account, address, phone and
     * invoice type and category are copied onto every red invoice.
     */
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;

    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;

    /**
     * Resolves the order lines named by each reported invoice line, so order, accept-order and SKU
     * ids come from stored data rather than from the request.
     */
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    @Autowired
    private FscComRefundInvoiceReopenAbilityService fscComRefundInvoiceReopenAbilityService;

    /**
     * Used with the invoice mapper in getInvoicNoMap to find the original invoices that the refund
     * reverses.
     */
    @Autowired
    private FscInvoiceRefundRelationMapper fscInvoiceRefundRelationMapper;

    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    /**
     * Receives the to-do item added for refunds that are still in audit-pass status.
     */
    @Autowired
    private FscBusinessPendingTodoAbilityService fscBusinessPendingTodoAbilityService;

    @PostMapping("dealSaleSettleChargeResult")
    @Override
    public FscSyncSaleSettleChargeAgainstResultAbilityRspBO dealSaleSettleChargeResult(@RequestBody FscSyncSaleSettleChargeAgainstResultAbilityReqBO reqBO) {
        // Validation runs first, so a request with no charge id, no charge number or no invoice
        // list fails before any database read or log write.
        valid(reqBO);
        FscOrderRefundPO refundPO = new FscOrderRefundPO();
        // The external charge id is used as the refund id, so charge and refund share one key.
        refundPO.setRefundId(reqBO.getChargeId());
        refundPO = fscOrderRefundMapper.getModelBy(refundPO);
        if (refundPO == null) {
            throw new FscBusinessException("198888", reqBO.getChargeId() + "未查询到退票冲销单相关信息[" + reqBO.getChargeNo() + "]!");
        }
        // The log is written before the status check, so requests for refunds in a disallowed
        // status are still recorded with their full JSON body.
        FscBillAddPushLogBusiReqBO logBusiReqBO = new FscBillAddPushLogBusiReqBO();
        logBusiReqBO.setObjectId(reqBO.getChargeId());
        logBusiReqBO.setObjectNo(refundPO.getRefundNo());
        logBusiReqBO.setObjData(JSONObject.toJSONString(reqBO));
        logBusiReqBO.setCreateTime(new Date());
        logBusiReqBO.setType(FscConstants.FscPushType.REFUND_INVOICE_RESULT);
        fscBillAddPushLogBusiService.addPushLog(logBusiReqBO);
        // 只处理审核通过或退票状态的单据
        if (!FscConstants.RefundInvoiceStatus.AUDIT_PASS.equals(refundPO.getRefundStatus()) && !FscConstants.RefundInvoiceStatus.REFUND.equals(refundPO.getRefundStatus())) {
            throw new FscBusinessException("198888", "当前退票单状态不允许进行操作！");
        }

        // 获取订单开票信息
        FscOrderInvoicePO orderInvoicePO = new FscOrderInvoicePO();
        orderInvoicePO.setFscOrderId(refundPO.getFscOrderId());
        // One invoice profile per order is expected; its fields are reused for every red invoice
        // built in the loop below.
        orderInvoicePO = fscOrderInvoiceMapper.getModelBy(orderInvoicePO);
        // Keys are the original invoices' numbers, in the same form the external system sends as
        // preInvoiceNo.
        Map<String, FscInvoicePO> invoicNoMap = getInvoicNoMap(refundPO);
        List<FscInvoicePO> invoiceList = new ArrayList<>();
        List<FscInvoiceItemPO> invoiceItemList = new ArrayList<>();
        // 附件
        List<FscAttachmentPO> fileList = new ArrayList<>();

        // Invoices are validated one at a time inside the loop, so a bad second invoice aborts the
        // call after the first one was built but before anything is persisted.
        for (FscSaleSettleChargeResultInvoiceBO resultInvoiceBO : reqBO.getInvoiceList()) {
            validInvoice(resultInvoiceBO);
            FscInvoicePO invoicePO = new FscInvoicePO();
            // When preInvoiceNo matches no original invoice, the red invoice is still created,
            // just without a preInvoiceId or contractId.
            if (invoicNoMap.containsKey(resultInvoiceBO.getPreInvoiceNo())) {
                FscInvoicePO fscInvoicePO = invoicNoMap.get(resultInvoiceBO.getPreInvoiceNo());
                invoicePO.setPreInvoiceId(fscInvoicePO.getInvoiceId());
                invoicePO.setContractId(fscInvoicePO.getContractId());
            }
            // The id is assigned before the attachment and lines are built, because both reference
            // it.
            invoicePO.setInvoiceId(Sequence.getInstance().nextId());
            // The red invoice is not tied to an order id; it is linked to the refund through
            // refundId set further down.
            invoicePO.setFscOrderId(null);
            invoicePO.setMailId(null);
            invoicePO.setBillDate(resultInvoiceBO.getRedInvoiceDate());
            invoicePO.setTaxAmt(resultInvoiceBO.getRedInvoiceTaxAmt());
            invoicePO.setUntaxAmt(resultInvoiceBO.getRedInvoiceUntaxAmt());
            invoicePO.setAmt(resultInvoiceBO.getRedInvoiceAmt());
            // A 20-character number is treated as a full electronic number: it is kept whole, its
            // last 8 characters become the invoice number and the first 12 the invoice code. For
            // "ABCDEFGHIJKL12345678", the code is "ABCDEFGHIJKL" and the number is "12345678". Any
            // other length uses the number and the separately supplied code as given.
            if (resultInvoiceBO.getRedInvoiceNo().length() == 20) {
                invoicePO.setFullElecNo(resultInvoiceBO.getRedInvoiceNo());
                invoicePO.setInvoiceNo(resultInvoiceBO.getRedInvoiceNo().substring(resultInvoiceBO.getRedInvoiceNo().length() - 8));
                invoicePO.setInvoiceCode(resultInvoiceBO.getRedInvoiceNo().substring(0, resultInvoiceBO.getRedInvoiceNo().length() - 8));
            } else {
                invoicePO.setInvoiceNo(resultInvoiceBO.getRedInvoiceNo());
                invoicePO.setInvoiceCode(resultInvoiceBO.getRedInvoiceCode());
            }
            invoicePO.setBuyName(resultInvoiceBO.getCustomerName());
            invoicePO.setTaxNo(orderInvoicePO.getTaxNo());
            invoicePO.setInvoiceType(orderInvoicePO.getInvoiceType());
            invoicePO.setInvoiceCategory(orderInvoicePO.getInvoiceCategory());
            invoicePO.setBank(orderInvoicePO.getBank());
            invoicePO.setAccount(orderInvoicePO.getAccount());
            invoicePO.setAddress(orderInvoicePO.getAddress());
            invoicePO.setPhone(orderInvoicePO.getPhone());
            invoicePO.setStatus(FscConstants.FscInvoiceStatus.VALID);
            invoicePO.setCreateTime(new Date());
            invoicePO.setRefundId(refundPO.getRefundId());
            // The null check comes first because comparing the Integer with 3 unboxes it. Only for
            // settle platform 3 does the invoice start as not uploaded to the share, with a
            // failure count of zero.
            if (refundPO.getSettlePlatform() != null && refundPO.getSettlePlatform() == 3) {
                invoicePO.setUploadShareStatus(FscConstants.FinanceInvoiceUploadShareStatus.NO_UPLOAD);
                invoicePO.setUploadShareFailNum(0);
            }
            invoiceList.add(invoicePO);
            // An attachment is created only when a file URL is present; null and the empty string
            // both count as absent.
            if (!StringUtils.isEmpty(resultInvoiceBO.getRedInvoiceUrl())) {
                // 保存发票附件信息
                FscAttachmentPO attachmentPO = new FscAttachmentPO();
                attachmentPO.setAttachmentId(Sequence.getInstance().nextId());
                attachmentPO.setObjId(refundPO.getRefundId());
                // The new invoice's id goes into the attachment's fscOrderId field, while objId
                // carries the refund id.
                attachmentPO.setFscOrderId(invoicePO.getInvoiceId());
                attachmentPO.setAttachmentType(FscConstants.AttachmentType.REFUND_RED_INVOICE);
                attachmentPO.setObjType(FscConstants.AttachmentType.REFUND_RED_INVOICE);
                attachmentPO.setCreateTime(new Date());
                attachmentPO.setAttachmentName("电子发票");
                attachmentPO.setAttachmentUrl(resultInvoiceBO.getRedInvoiceUrl());
                fileList.add(attachmentPO);
            }

            // Order lines are fetched once per invoice, restricted to the refund's order and the
            // ids listed on that invoice's lines.
            List<Long> orderItemIdList = resultInvoiceBO.getInvoiceItemList().stream().map(FscSaleSettleChargeResultInvoiceItemBO::getOrderItemId).collect(Collectors.toList());
            FscOrderItemPO orderItemPO = new FscOrderItemPO();
            orderItemPO.setFscOrderId(refundPO.getFscOrderId());
            orderItemPO.setIds(orderItemIdList);
            // 获取订单明细信息
            List<FscOrderItemPO> orderItemList = fscOrderItemMapper.getListNoPage(orderItemPO);
            // Collectors.toMap throws IllegalStateException if two fetched rows share an id; each
            // row is keyed by its own id.
            Map<Long, FscOrderItemPO> orderItemMap = orderItemList.stream().collect(Collectors.toMap(FscOrderItemPO::getId, e -> e));
            for (FscSaleSettleChargeResultInvoiceItemBO resultInvoiceItemBO : resultInvoiceBO.getInvoiceItemList()) {
                // Each line is validated before the lookup, so a null orderItemId is rejected with
                // its own message rather than reported as a missing order line.
                validInvoiceItem(resultInvoiceItemBO);
                // 根据订单明细id找到对应的订单明细
                FscOrderItemPO fscOrderItemPO = orderItemMap.get(resultInvoiceItemBO.getOrderItemId());
                // An id that was not found under this order, for example one belonging to another
                // order, aborts the whole request.
                if (fscOrderItemPO == null) {
                    throw new FscBusinessException("198888", resultInvoiceItemBO.getOrderItemId() + "获取原结算行明细信息失败！");
                }
                FscInvoiceItemPO invoiceItemPO = new FscInvoiceItemPO();
                invoiceItemPO.setId(Sequence.getInstance().nextId());
                invoiceItemPO.setOrderId(fscOrderItemPO.getOrderId());
                invoiceItemPO.setAcceptOrderId(fscOrderItemPO.getAcceptOrderId());
                invoiceItemPO.setFscOrderId(null);
                invoiceItemPO.setOrderItemId(resultInvoiceItemBO.getOrderItemId());
                invoiceItemPO.setInvoiceId(invoicePO.getInvoiceId());
                invoiceItemPO.setSkuId(fscOrderItemPO.getSkuId());
                invoiceItemPO.setSkuName(resultInvoiceItemBO.getSkuName());
                invoiceItemPO.setSpec(resultInvoiceItemBO.getSpec());
                // The model is always stored as an empty string; the other descriptive fields come
                // straight from the reported line.
                invoiceItemPO.setModel("");
                invoiceItemPO.setTaxAmt(resultInvoiceItemBO.getTaxAmt());
                invoiceItemPO.setUnit(resultInvoiceItemBO.getUnit());
                invoiceItemPO.setTaxCode(resultInvoiceItemBO.getTaxCode());
                invoiceItemPO.setNum(resultInvoiceItemBO.getNum());
                invoiceItemPO.setPrice(resultInvoiceItemBO.getPrice());
                invoiceItemPO.setAmt(resultInvoiceItemBO.getAmt());
                invoiceItemPO.setUntaxAmt(resultInvoiceItemBO.getUntaxAmt());
                invoiceItemPO.setTaxRate(resultInvoiceItemBO.getTaxRate());
                invoiceItemPO.setItemNo(resultInvoiceItemBO.getItemNo());
                invoiceItemList.add(invoiceItemPO);
            }
        }

        FscSaleSettleChargeAgainstResultBusiReqBO busiReqBO = new FscSaleSettleChargeAgainstResultBusiReqBO();
        busiReqBO.setRefundId(refundPO.getRefundId());
        busiReqBO.setInvoiceList(invoiceList);
        busiReqBO.setInvoiceItemList(invoiceItemList);
        busiReqBO.setFileList(fileList);
        // Everything built above is sent in this single call; this method has written nothing
        // except the push log before it.
        FscSaleSettleChargeAgainstResultBusiRspBO busiRspBO = fscSyncSaleSettleChargeAgainstResultBusiService.dealSaleSettleChargeResult(busiReqBO);
        // Any other response code skips index sync, reopening and the to-do item, but the response
        // is still returned to the caller.
        if ("0000".equals(busiRspBO.getRespCode())) {
            // 同步es数据
            syncEs(refundPO);
            // 处理冲销成功后的退票重开流程
            if (refundPO.getIsInvoiceChange() != null && refundPO.getIsInvoiceChange() == 1 &&
                    FscConstants.FscOrderReceiveType.INDIVIDUAL.equals(refundPO.getReceiveType())) {
                FscComRefundInvoiceReopenAbilityReqBO refundInvoiceReopenAbilityReqBO = new FscComRefundInvoiceReopenAbilityReqBO();
                refundInvoiceReopenAbilityReqBO.setRefundId(refundPO.getRefundId());
                fscComRefundInvoiceReopenAbilityService.sendMsg(refundInvoiceReopenAbilityReqBO);
            }
            // 审核通过状态的退票单添加待办
            if (FscConstants.RefundInvoiceStatus.AUDIT_PASS.equals(refundPO.getRefundStatus())) {
                addWaitDone(refundPO);
            }
        }
        // The business response is converted by a JSON round trip, so only fields with matching
        // names reach the ability response.
        return JSONObject.parseObject(JSONObject.toJSONString(busiRspBO), FscSyncSaleSettleChargeAgainstResultAbilityRspBO.class);
    }

    private void addWaitDone(FscOrderRefundPO refundPO) {
        FscTodoBusinessWaitDoneAddReqBo addReqBo = new FscTodoBusinessWaitDoneAddReqBo();
        // The business code is a fixed string; the refund id becomes the object id through string
        // concatenation.
        addReqBo.setBusiCode("2001");
        addReqBo.setObjId(refundPO.getRefundId() + "");
        fscBusinessPendingTodoAbilityService.addWaitDone(addReqBo);
    }

    /**
     * Builds a map from original invoice number to invoice for the refund, or returns an empty map
     * when the refund id is null, no relations exist or no matching invoices are found.
     */
    private Map<String, FscInvoicePO> getInvoicNoMap(FscOrderRefundPO refundPO) {
        Map<String, FscInvoicePO> invoicNoMap = new HashMap<>();
        if (refundPO.getRefundId() != null) {
            // 查询对应的发票
            FscInvoiceRefundRelationPO searchRefundRelationPO = new FscInvoiceRefundRelationPO();
            searchRefundRelationPO.setRefundId(refundPO.getRefundId());
            List<FscInvoiceRefundRelationPO> fscInvoiceRefundRelationPOS = fscInvoiceRefundRelationMapper.getList(searchRefundRelationPO);
            if (!CollectionUtils.isEmpty(fscInvoiceRefundRelationPOS)) {
                // Relation rows without an invoice id are dropped, so they can never reach the
                // invoice query.
                List<Long> preInvoiceIds = fscInvoiceRefundRelationPOS.stream().filter(e -> e.getInvoiceId() != null).map(FscInvoiceRefundRelationPO::getInvoiceId).collect(Collectors.toList());
                if (!CollectionUtils.isEmpty(preInvoiceIds)) {
                    FscInvoicePO searchInvoicePO = new FscInvoicePO();
                    // The query is also restricted to the refund's order, so linked invoices from
                    // other orders are excluded.
                    searchInvoicePO.setFscOrderId(refundPO.getFscOrderId());
                    searchInvoicePO.setInvoiceIds(preInvoiceIds);
                    List<FscInvoicePO> beforeInvoiceList = fscInvoiceMapper.getList(searchInvoicePO);
                    if (!CollectionUtils.isEmpty(beforeInvoiceList)) {
                        for (FscInvoicePO invoicePO : beforeInvoiceList) {
                            String invoiceNo = "";
                            // For full-category invoices the key is the code followed by the
                            // number when a code exists, which rejoins the 12+8 split used when
                            // red invoices are stored. Other categories use the number alone.
                            if (FscConstants.FscInvoiceCategory.FULL.equals(invoicePO.getInvoiceCategory())) {
                                if (!StringUtils.isEmpty(invoicePO.getInvoiceCode())) {
                                    invoiceNo = invoicePO.getInvoiceCode() + invoicePO.getInvoiceNo();
                                } else {
                                    invoiceNo = invoicePO.getInvoiceNo();
                                }
                            } else {
                                invoiceNo = invoicePO.getInvoiceNo();
                            }
                            // Empty keys are skipped, and for a repeated number the first invoice
                            // returned keeps the entry.
                            if (!StringUtils.isEmpty(invoiceNo) && !invoicNoMap.containsKey(invoiceNo)) {
                                invoicNoMap.put(invoiceNo, invoicePO);
                            }
                        }
                    }
                }
            }
        }
        return invoicNoMap;
    }

    /**
     * Checks each reported invoice line field in a fixed order and throws on the first one that is
     * missing. Numeric fields must be non-null; string fields must be neither null nor empty.
     */
    private void validInvoiceItem(FscSaleSettleChargeResultInvoiceItemBO resultInvoiceItemBO) {
        if (resultInvoiceItemBO.getOrderItemId() == null) {
            throw new FscBusinessException("198888", "入参[orderItemId]不能为空！");
        }
        if (resultInvoiceItemBO.getTaxRate() == null) {
            throw new FscBusinessException("198888", "入参[taxRate]不能为空！");
        }
        if (resultInvoiceItemBO.getNum() == null) {
            throw new FscBusinessException("198888", "入参[num]不能为空！");
        }
        if (resultInvoiceItemBO.getPrice() == null) {
            throw new FscBusinessException("198888", "入参[price]不能为空！");
        }
        if (resultInvoiceItemBO.getAmt() == null) {
            throw new FscBusinessException("198888", "入参[amt]不能为空！");
        }
        if (resultInvoiceItemBO.getUntaxAmt() == null) {
            throw new FscBusinessException("198888", "入参[untaxAmt]不能为空！");
        }
        if (resultInvoiceItemBO.getTaxAmt() == null) {
            throw new FscBusinessException("198888", "入参[taxAmt]不能为空！");
        }
        if (StringUtils.isEmpty(resultInvoiceItemBO.getTaxCode())) {
            throw new FscBusinessException("198888", "入参[taxCode]不能为空！");
        }
        if (StringUtils.isEmpty(resultInvoiceItemBO.getSkuName())) {
            throw new FscBusinessException("198888", "入参[skuName]不能为空！");
        }
        if (StringUtils.isEmpty(resultInvoiceItemBO.getUnit())) {
            throw new FscBusinessException("198888", "入参[unit]不能为空！");
        }
        if (StringUtils.isEmpty(resultInvoiceItemBO.getItemNo())) {
            throw new FscBusinessException("198888", "入参[itemNo]不能为空！");
        }
    }

    /**
     * Rejects a reported red invoice that lacks any amount, its id, number or date, or that has no
     * lines. The non-empty number is what the 20-character length check in the main loop relies
     * on.
     */
    private void validInvoice(FscSaleSettleChargeResultInvoiceBO resultInvoiceBO) {
        if (resultInvoiceBO.getRedInvoiceAmt() == null) {
            throw new FscBusinessException("198888", "入参[redInvoiceAmt]不能为空！");
        }
        if (resultInvoiceBO.getRedInvoiceTaxAmt() == null) {
            throw new FscBusinessException("198888", "入参[redInvoiceTaxAmt]不能为空！");
        }
        if (resultInvoiceBO.getRedInvoiceUntaxAmt() == null) {
            throw new FscBusinessException("198888", "入参[redInvoiceUntaxAmt]不能为空！");
        }
        if (resultInvoiceBO.getRedInvoiceId() == null) {
            throw new FscBusinessException("198888", "入参[redInvoiceId]不能为空！");
        }
        if (StringUtils.isEmpty(resultInvoiceBO.getRedInvoiceNo())) {
            throw new FscBusinessException("198888", "入参[redInvoiceNo]不能为空！");
        }
        if (StringUtils.isEmpty(resultInvoiceBO.getRedInvoiceDate())) {
            throw new FscBusinessException("198888", "入参[redInvoiceDate]不能为空！");
        }
        if (CollectionUtils.isEmpty(resultInvoiceBO.getInvoiceItemList())) {
            throw new FscBusinessException("198888", "入参[invoiceItemList]不能为空！");
        }
    }

    /**
     * Checks only the request header; per-invoice and per-line checks happen later inside the
     * loops.
     */
    private void valid(FscSyncSaleSettleChargeAgainstResultAbilityReqBO reqBO) {
        if (reqBO.getChargeId() == null) {
            throw new FscBusinessException("198888", "入参[chargeId]不能为空！");
        }
        if (StringUtils.isEmpty(reqBO.getChargeNo())) {
            throw new FscBusinessException("198888", "入参[chargeNo]不能为空！");
        }
        if (CollectionUtils.isEmpty(reqBO.getInvoiceList())) {
            throw new FscBusinessException("198888", "入参[invoiceList]不能为空！");
        }
    }

    /**
     * 同步es数据
     */
    private void syncEs(FscOrderRefundPO refundPO) {
        // 同步退票数据到es
        FscComRefundSyncAbilityReqBO syncAbilityReqBO = new FscComRefundSyncAbilityReqBO();
        // Refreshes the index entry for this refund first, then the invoices of the parent order.
        syncAbilityReqBO.setRefundIds(Collections.singletonList(refundPO.getRefundId()));
        fscComRefundSyncAbilityService.syncRefund(syncAbilityReqBO);
        // 同步上级订单发票到es
        FscComInvoiceListSyncAbilityReqBO fscComInvoiceListSyncAbilityReqBO = new FscComInvoiceListSyncAbilityReqBO();
        fscComInvoiceListSyncAbilityReqBO.setFscOrderId(refundPO.getFscOrderId());
        fscComInvoiceSyncAbilityService.dealComOrderSyncEs(fscComInvoiceListSyncAbilityReqBO);
        // 同步当前退票对应的发票到es
        FscComInvoiceListSyncAbilityReqBO refundInvoiceListSyncAbilityReqBO = new FscComInvoiceListSyncAbilityReqBO();
        // For the refund-type sync, the refund id is passed in the fscOrderId field, with the sync
        // type telling the callee to treat it as a refund id.
        refundInvoiceListSyncAbilityReqBO.setFscOrderId(refundPO.getRefundId());
        refundInvoiceListSyncAbilityReqBO.setSyncType(FscConstants.FscSyncType.REFUND);
        fscComInvoiceSyncAbilityService.dealComOrderSyncEs(refundInvoiceListSyncAbilityReqBO);
        // 同步上级订单到es中
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        // The parent order is refreshed last, after its invoices and the refund invoices.
        fscComOrderListSyncAbilityReqBO.setFscOrderId(refundPO.getFscOrderId());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }
}
