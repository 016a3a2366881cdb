/*
 * Builds a red-reversal push for one refund record and hands it to the business service as a
 * single JSON string. dealPushSpecialRefund loads the refund and the invoice header of its
 * settlement order. It then calls buildHeadInfo, buildInvoiceInfo, buildItemInfo and
 * getClaimChangeBO in that order, because the lines copy type and org from the finished head.
 * After the call it resyncs the refund through syncEs, and it pushes attachments only on a 0000
 * reply. Any exception thrown before a 0000 reply is recorded through the business service's
 * failure path, the refund is resynced, and the error is rethrown as a business exception.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.fsc.bill.ability.api.FscBillOrderSpecialRefundPushYcAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderSpecialRefundPushYcAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderSpecialRefundPushYcAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillOrderSpecialRefundPushYcBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderSpecialRefundPushYcBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderSpecialRefundPushYcBusiRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscGetErpCustInfoReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscGetErpCustInfoRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushNewYcSaleSettleChargeAgainstClaimChangeBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushNewYcSaleSettleChargeAgainstClaimChangeChangeItemBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushNewYcSaleSettleChargeAgainstClaimChangeHeadBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushNewYcSaleSettleChargeAgainstClaimChangeNewItemBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushNewYcSaleSettleChargeAgainstHeadBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushNewYcSaleSettleChargeAgainstInvoiceBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushNewYcSaleSettleChargeAgainstItemBO;
import com.zenronix.fsc.busibase.external.api.esb.FscGetErpCustInfoService;
import com.zenronix.fsc.common.ability.api.FscComRefundSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncPushYcAttachmentAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComRefundSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushYcAttachmentAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscDicDictionaryExernalMapper;
import com.zenronix.fsc.dao.FscInvoiceItemMapper;
import com.zenronix.fsc.dao.FscInvoiceRefundRelationMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscPushLogMapper;
import com.zenronix.fsc.dao.FscRefundChangeItemMapper;
import com.zenronix.fsc.dao.FscRefundChangeMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscDicDictionaryExernalPO;
import com.zenronix.fsc.po.FscInvoiceItemPO;
import com.zenronix.fsc.po.FscInvoiceRefundRelationPO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscRefundChangeItemPO;
import com.zenronix.fsc.po.FscRefundChangePO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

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
 * 会话能力层：销售单管理-专票红冲完成 推送业财
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderSpecialRefundPushYcAbilityService")
public class FscBillOrderSpecialRefundPushYcAbilityServiceImpl implements FscBillOrderSpecialRefundPushYcAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscBillOrderSpecialRefundPushYcAbilityServiceImpl.class);

    /**
     * Receives the finished payload in dealPushSpecialRefund. After an exception with no 0000
     * reply, it records the failed attempt through dealPushSpecialFail.
     */
    @Autowired
    private FscBillOrderSpecialRefundPushYcBusiService fscBillOrderSpecialRefundPushYcBusiService;
    /**
     * Called only after the push reply code is 0000. It sends the refund's attachments under the
     * sale-settle charge-against file type.
     */
    @Autowired
    private FscSyncPushYcAttachmentAbilityService fscSyncPushYcAttachmentAbilityService;
    /**
     * Looks up the ERP customer account by buyer name while the head is built, for every order
     * type except 15.
     */
    @Autowired
    private FscGetErpCustInfoService fscGetErpCustInfoService;
    /**
     * Used by syncEs to resync the refund by id, both after a call that returned and after a
     * recorded failure.
     */
    @Autowired
    private FscComRefundSyncAbilityService fscComRefundSyncAbilityService;
    /**
     * Supplies the invoices linked to the refund. Each row becomes one invoice block in the
     * payload.
     */
    @Autowired
    private FscInvoiceRefundRelationMapper fscInvoiceRefundRelationMapper;
    /**
     * Maps internal codes to the codes sent in the payload: the red reason, invoice type, order
     * source and claim type.
     */
    @Autowired
    private FscDicDictionaryExernalMapper fscDicDictionaryExernalMapper;
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;
    @Autowired
    private FscInvoiceItemMapper fscInvoiceItemMapper;
    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscPushLogMapper fscPushLogMapper;


    /**
     * Sent as the head ORG_ID and ORG_NAME. Every line then copies the head's ORG_ID.
     */
    @Value("${OPER_ORG_ID}")
    private String operationOrgId;

    @Value("${OPER_ORG_NAME}")
    private String operationOrgName;

    @Value("${settle.stage.value:2}")
    private String settleStage;

    /**
     * Passed unchanged as the head PRICE_TYPE.
     */
    @Value("${fsc.invoice.priceMode}")
    private String priceMode;
    /**
     * Change heads and change items are both read by refund id in getClaimChangeBO.
     */
    @Autowired
    private FscRefundChangeMapper fscRefundChangeMapper;
    @Autowired
    private FscRefundChangeItemMapper fscRefundChangeItemMapper;

    /**
     * 销售单管理-销售结算-专票红冲完成 推送业财
     */
    @Override
    @FscDuplicateCommitLimit
    @PostMapping("dealPushSpecialRefund")
    public FscBillOrderSpecialRefundPushYcAbilityRspBO dealPushSpecialRefund(@RequestBody FscBillOrderSpecialRefundPushYcAbilityReqBO reqBO) {
        // The checks before the try block throw straight to the caller. They do not record a
        // failed push and do not resync the refund.
        if (reqBO.getRefundId() == null) {
            throw new FscBusinessException("198888", "入参[refundId]不能为空！");
        }
        FscOrderRefundPO refundPO = new FscOrderRefundPO();
        refundPO.setRefundId(reqBO.getRefundId());
        // The lookup result replaces the query object, so from here on refundPO is the stored row
        // or null.
        refundPO = fscOrderRefundMapper.getModelBy(refundPO);
        if (refundPO == null) {
            throw new FscBusinessException("198888", reqBO.getRefundId() + "未查到退票单信息！");
        }
        // 校验已推送yc
        if (refundPO.getPushStatus().equals(FscConstants.FscPushStatus.SUCCESS)) {
            // Only a refund already marked SUCCESS is rejected. Any other push status may be sent
            // again.
            throw new FscBusinessException("198888", "当前单据已推送成功，请勿重复推送！");
        }
        // Declared outside the try so the catch can tell whether the remote call had already
        // answered 0000.
        FscBillOrderSpecialRefundPushYcBusiRspBO busiRspBO = null;
        try {
            // 调业财生成流量费冲销信息
            // 包装入参
            FscOrderInvoicePO orderInvoictPoQry = new FscOrderInvoicePO();
            // The invoice header is found by the refund's settlement order id, not by the refund
            // id. It supplies the buyer name, tax number, bank details, email, and invoice
            // category and type. A missing row makes the later field reads fail inside the try, so
            // the attempt is recorded as failed.
            orderInvoictPoQry.setFscOrderId(refundPO.getFscOrderId());
            orderInvoictPoQry=fscOrderInvoiceMapper.getModelBy(orderInvoictPoQry);
            // 构建流量费冲销协议头数据
            FscPushNewYcSaleSettleChargeAgainstHeadBO headBO = buildHeadInfo(refundPO, orderInvoictPoQry);
            // 构建流量费冲销发票数据
            List<FscPushNewYcSaleSettleChargeAgainstInvoiceBO> invoiceList = buildInvoiceInfo(refundPO, orderInvoictPoQry);
            // 设置表头发票类型
            headBO.setINV_TYPE(invoiceList.get(0).getORIGINAL_INV_TYPE());
            // The head's invoice type is taken from the first invoice block; buildInvoiceInfo
            // gives every block the same type and never returns an empty list. The buyer tax and
            // bank fields are filled here after the head is built, not inside buildHeadInfo.
            headBO.setTAXPAYER_NUM(orderInvoictPoQry.getTaxNo());
            // trim() throws NullPointerException when address, bank, phone or account is null.
            // That exception is caught below and the push is recorded as failed.
            headBO.setCOMPANY_ADDRESS(orderInvoictPoQry.getAddress().trim());
            headBO.setBANK_NAME(orderInvoictPoQry.getBank().trim());
            headBO.setCOMPANY_PHONE(orderInvoictPoQry.getPhone().trim());
            headBO.setBANK_ACC(orderInvoictPoQry.getAccount().trim());
            // 构建流量费冲销协议行数据
            List<FscPushNewYcSaleSettleChargeAgainstItemBO> itemList = buildItemInfo(headBO, refundPO);
            // 计算表头不含税金额和税额
            BigDecimal taxAmt = BigDecimal.ZERO;
            BigDecimal untaxAmt = BigDecimal.ZERO;
            // Head totals are summed from the built lines, not read from the refund, so they carry
            // the lines' negative sign. Two lines with tax 9 and 18 and untaxed 100 and 200 are
            // sent as -9/-18 and -100/-200, which gives a head TAX_AMOUNT of -27 and NOTAX_AMOUNT
            // of -300.
            for (FscPushNewYcSaleSettleChargeAgainstItemBO againstItemBO : itemList) {
                taxAmt = taxAmt.add(againstItemBO.getTAX_AMOUNT());
                untaxAmt = untaxAmt.add(againstItemBO.getNOTAX_AMOUNT());
            }
            headBO.setTAX_AMOUNT(taxAmt);
            headBO.setNOTAX_AMOUNT(untaxAmt);
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonObject = new JSONObject();
            // The payload is an array with one object holding the head, lines, invoices, stage and
            // claim changes. STAGE comes from settle.stage.value and defaults to "2".
            jsonObject.put("BALANCE", headBO);
            jsonObject.put("BALANCE_LINE", itemList);
            jsonObject.put("BALANCE_INVOICE", invoiceList);
            jsonObject.put("STAGE", settleStage);
            // CLAIM_CHG is an empty list when no undeleted change heads or items exist. A claim
            // without handler ids throws here and stops the push before anything is sent.
            jsonObject.put("CLAIM_CHG", getClaimChangeBO(reqBO.getRefundId()));
            jsonArray.add(jsonObject);
            FscBillOrderSpecialRefundPushYcBusiReqBO busiReqBO = new FscBillOrderSpecialRefundPushYcBusiReqBO();
            busiReqBO.setRefundId(reqBO.getRefundId());
            busiReqBO.setRefundNo(refundPO.getRefundNo());
            // The whole array is serialized here. The business service gets only this text plus
            // the refund id and number.
            busiReqBO.setReqData(jsonArray.toJSONString());
            // The reply is stored before the resync and attachment steps. If either of those steps
            // throws, the catch still sees the reply.
            busiRspBO = fscBillOrderSpecialRefundPushYcBusiService.dealPushSpecialRefund(busiReqBO);
            // 刷es
            syncEs(reqBO.getRefundId());
            // 退票单同步附件
            if("0000".equals(busiRspBO.getRespCode())){
                // The attachment request takes the agent account from the refund's ext1 field and
                // the agent name from its operator name.
                FscPushYcAttachmentAbilityReqBO attachmentAbilityReqBO = new FscPushYcAttachmentAbilityReqBO();
                attachmentAbilityReqBO.setObjNo(refundPO.getRefundNo());
                attachmentAbilityReqBO.setObjId(refundPO.getRefundId());
                attachmentAbilityReqBO.setAgentAccount(refundPO.getExt1());
                attachmentAbilityReqBO.setAgentName(refundPO.getOperatorName());
                attachmentAbilityReqBO.setObjType(FscConstants.FSC_YC_FILE_TYPE.SALE_SETTLE_CHARGE_AGAINST);
                fscSyncPushYcAttachmentAbilityService.syncPushYcAttachment(attachmentAbilityReqBO);
            }
        } catch (Exception e) {
            log.error("处理推送业财流量费冲销异常：" + e);
            e.printStackTrace();
            // The failure is recorded only when no 0000 reply arrived. If the push succeeded and
            // only the resync or the attachment step threw, the exception is logged and swallowed,
            // and the method goes on to return the 0000 reply.
            if (busiRspBO == null || !"0000".equals(busiRspBO.getRespCode())) {
                FscBillOrderSpecialRefundPushYcBusiReqBO busiReqBO = new FscBillOrderSpecialRefundPushYcBusiReqBO();
                busiReqBO.setRefundNo(refundPO.getRefundNo());
                busiReqBO.setRefundId(refundPO.getRefundId());
                // The exception message is stored as the request data of the failed attempt.
                busiReqBO.setReqData(e.getMessage());
                fscBillOrderSpecialRefundPushYcBusiService.dealPushSpecialFail(busiReqBO);
                syncEs(reqBO.getRefundId());
                // Only the message survives the rethrow; the original exception type is not passed
                // to the caller.
                throw new FscBusinessException("198888", e.getMessage());
            }
        }
        // busiRspBO is non-null here, because every path that reaches this point either got a
        // reply or rethrew in the catch.
        FscBillOrderSpecialRefundPushYcAbilityRspBO rspBO = new FscBillOrderSpecialRefundPushYcAbilityRspBO();

        // A non-0000 reply that came back without an exception is returned as is. The caller has
        // to check the code, since no failure was recorded by this method.
        rspBO.setRespCode(busiRspBO.getRespCode());
        rspBO.setRespDesc(busiRspBO.getRespDesc());
        return rspBO;
    }

    /**
     * 构建流量费冲销发票数据
     */
    private List<FscPushNewYcSaleSettleChargeAgainstInvoiceBO> buildInvoiceInfo(FscOrderRefundPO refundPO, FscOrderInvoicePO orderInvoictPoQry) {
        // 查询红冲类型
        FscDicDictionaryExernalPO externalPO = new FscDicDictionaryExernalPO();
        externalPO.setPCode("FSC_YC_REFUND_REASON_TYPE");
        // A null reason type becomes the text "null" when concatenated. Only the first matching
        // row is used, and its external code is sent as RED_REASON on every invoice block.
        externalPO.setCode(refundPO.getRefundReasonType() + "");
        List<FscDicDictionaryExernalPO> refundTypeList = fscDicDictionaryExernalMapper.getListByCondition(externalPO);
        // The check runs before the invoice lookups, so an unmapped reason stops the push even
        // when the refund has valid invoices.
        if (CollectionUtils.isEmpty(refundTypeList)) {
            throw new FscBusinessException("198888", "红冲原因未匹配到码值，请通知运维维护[SYS_DIC_DICTIONARY_EXERNAL]");
        }
        // The dictionary group depends on the invoice category: electronic, fully electronic, or
        // paper for any other value, null included.
        String invoiceKey;
        if (FscConstants.FscInvoiceCategory.ELEC.equals(orderInvoictPoQry.getInvoiceCategory())) {
            invoiceKey = "FSC_INVOICE_TYPE_SALE_ELECTORNIC";
        } else if (FscConstants.FscInvoiceCategory.FULL.equals(orderInvoictPoQry.getInvoiceCategory())) {
            invoiceKey = "FSC_INVOICE_TYPE_ELECTRONIC_FULL";
        } else {
            invoiceKey = "FSC_INVOICE_TYPE_SALE";
        }
        // Only invoiceType "1" maps to code "00"; every other value, null included, maps to "01".
        String invoiceType = "1".equals(orderInvoictPoQry.getInvoiceType()) ? "00" : "01";
        // The query object is reused. Both pCode and code are overwritten, so the earlier
        // red-reason filter does not carry over.
        externalPO.setPCode(invoiceKey);
        externalPO.setCode(invoiceType);
        // Only the first row counts. Its external code becomes ORIGINAL_INV_TYPE on every block,
        // and the caller also copies it to the head INV_TYPE.
        List<FscDicDictionaryExernalPO> invoiceTypeList = fscDicDictionaryExernalMapper.getListByCondition(externalPO);
        if (CollectionUtils.isEmpty(invoiceTypeList)) {
            throw new FscBusinessException("193128", "发票类型未匹配到码值，请通知运维维护[SYS_DIC_DICTIONARY_EXERNAL]");
        }
        // 查询退票关联发票信息
        FscInvoiceRefundRelationPO invoiceRefundRelationPO = new FscInvoiceRefundRelationPO();
        invoiceRefundRelationPO.setRefundId(refundPO.getRefundId());
        // Each relation row is one invoice that the refund reverses. Having none is an error,
        // because the head later reads the first block.
        List<FscInvoiceRefundRelationPO> invoiceRefundRelationPOList = fscInvoiceRefundRelationMapper.getInvoiceList(invoiceRefundRelationPO);
        if (CollectionUtils.isEmpty(invoiceRefundRelationPOList)) {
            throw new FscBusinessException("198888", "未查询到退票发票信息！");
        }
        // 包装入参
        List<FscPushNewYcSaleSettleChargeAgainstInvoiceBO> invoiceList = new ArrayList<>(invoiceRefundRelationPOList.size());
        for (FscInvoiceRefundRelationPO refundRelationPO : invoiceRefundRelationPOList) {
            // 包装发票相关信息
            FscPushNewYcSaleSettleChargeAgainstInvoiceBO againstInvoiceBO = new FscPushNewYcSaleSettleChargeAgainstInvoiceBO();
            // Fully electronic invoices send their full electronic number as the invoice number
            // with an empty code; other invoices send their own number and code.
            if (StringUtils.isEmpty(refundRelationPO.getFullElecNo())) {
                againstInvoiceBO.setORIGINAL_INV_NO(refundRelationPO.getInvoiceNo());
                againstInvoiceBO.setORIGINAL_INV_CODE(refundRelationPO.getInvoiceCode());
            } else {
                againstInvoiceBO.setORIGINAL_INV_NO(refundRelationPO.getFullElecNo());
                againstInvoiceBO.setORIGINAL_INV_CODE("");
            }
            // Invoice amounts are sent as stored, without the negation that buildItemInfo applies
            // to line amounts.
            againstInvoiceBO.setORIGINAL_INV_AMOUNT(refundRelationPO.getUntaxAmt());
            againstInvoiceBO.setORIGINAL_INV_TAX(refundRelationPO.getTaxAmt());
            againstInvoiceBO.setORIGINAL_INV_TYPE(invoiceTypeList.get(0).getExernalCode());
            againstInvoiceBO.setRED_REASON(refundTypeList.get(0).getExernalCode());
            // EG_TESCO_ID is the invoice id as text, so a null id is sent as "null".
            againstInvoiceBO.setEG_TESCO_ID(refundRelationPO.getInvoiceId() + "");
            //源专用因子
            againstInvoiceBO.setORI_SPECIFIC_FACTOR("");
            invoiceList.add(againstInvoiceBO);
        }
        return invoiceList;
    }

    /**
     * 构建流量费冲销协议行数据
     */
    private List<FscPushNewYcSaleSettleChargeAgainstItemBO> buildItemInfo(FscPushNewYcSaleSettleChargeAgainstHeadBO headBO, FscOrderRefundPO refundPO) {
        List<FscPushNewYcSaleSettleChargeAgainstItemBO> againstItemList = new ArrayList<>();
        // 查询退票单商品明细
        FscOrderItemPO orderItemPO = new FscOrderItemPO();
        orderItemPO.setRefundId(refundPO.getRefundId());
        // Rows carrying this refund id are the refund's own lines. Each one later becomes one
        // payload line, in the same order.
        List<FscOrderItemPO> refundOrderItemList = fscOrderItemMapper.getListNoPage(orderItemPO);
        // 获取查询参数
        List<Long> invoiceItemIdList = new ArrayList<>();
        List<Long> orderItemIdList = new ArrayList<>();
        for (FscOrderItemPO itemPO : refundOrderItemList) {
            // Every refund line adds its ids even when they are null. The empty check below
            // therefore fires only when the refund has no lines at all.
            invoiceItemIdList.add(itemPO.getInvoiceItemId());
            orderItemIdList.add(itemPO.getOrderItemId());
        }
        // 单据发票明细id为空 不允许推送
        if (CollectionUtils.isEmpty(invoiceItemIdList)) {
            throw new FscBusinessException("198888", "获取退票发票明细id为空！");
        }
        // 获取退票单行对应发票明细
        FscInvoiceItemPO invoiceItemPO = new FscInvoiceItemPO();
        invoiceItemPO.setIds(invoiceItemIdList);
        // Invoice items are fetched in one query by id list and indexed by id for the per-line
        // lookup below.
        List<FscInvoiceItemPO> invoiceItemPOS = fscInvoiceItemMapper.getList(invoiceItemPO);
        if (CollectionUtils.isEmpty(invoiceItemPOS)) {
            throw new FscBusinessException("198888", "获取退票发票明细为空！");
        }
        // toMap throws IllegalStateException if two invoice items share an id. A missing entry
        // makes the later get return null, and the line loop then fails on fscInvoiceItemPO.
        Map<Long, FscInvoiceItemPO> invoiceItemMap = invoiceItemPOS.stream().collect(Collectors.toMap(FscInvoiceItemPO::getId, e -> e));
        // 查询退票单关联原结算单明细行
        orderItemPO.setRefundId(null);
        // The same query object is reused. Clearing refundId and setting the original order item
        // ids and the settlement id moves the query from the refund's lines to the matching lines
        // of the original settlement.
        orderItemPO.setOrderItemIds(orderItemIdList);
        // 按原结算单id限定查询
        orderItemPO.setFscOrderId(refundPO.getFscOrderId());
        List<FscOrderItemPO> orderItemList = fscOrderItemMapper.getListNoPage(orderItemPO);
        if (CollectionUtils.isEmpty(orderItemList)) {
            throw new FscBusinessException("198888", "获取原结算明细行信息为空！");
        }
        // This maps each original order item id to its row id in the original settlement. A
        // duplicate orderItemId in that settlement makes toMap throw.
        Map<Long, Long> orderItemMap = orderItemList.stream().collect(Collectors.toMap(FscOrderItemPO::getOrderItemId, FscOrderItemPO::getId));
        // One payload line is built for each refund line. The original settlement lines are used
        // only to find EG_BALANCE_LINE_ID.
        for (FscOrderItemPO itemPO : refundOrderItemList) {
            FscPushNewYcSaleSettleChargeAgainstItemBO againstItemBO = new FscPushNewYcSaleSettleChargeAgainstItemBO();
            // LINE_TYPE is copied from the head's BALANCE_TYPE, so buildHeadInfo has to finish
            // before this method runs.
            againstItemBO.setLINE_TYPE(headBO.getBALANCE_TYPE());
            againstItemBO.setTRADE_NAME(itemPO.getSkuName());
            // Quantity and every amount on a line are negated because this is a red reversal. The
            // head AMOUNT is negated the same way, while PRICE and PRICE_NOTAX stay positive.
            againstItemBO.setQUANTITY(itemPO.getNum().negate());
            againstItemBO.setAMOUNT(itemPO.getAmt().negate());
            // 税率保留两位小数后转为百分数 eg:0.09:9.00
            againstItemBO.setTAX_RATE(itemPO.getTaxRate().setScale(2, RoundingMode.HALF_UP).multiply(new BigDecimal(100)));
            againstItemBO.setNOTAX_AMOUNT(itemPO.getUntaxAmt().negate());
            againstItemBO.setTAX_AMOUNT(itemPO.getTaxAmt().negate());
            againstItemBO.setPRICE(itemPO.getPrice());
            // Unit price without tax is the taxed price divided by (1 + rate), kept to 8 decimals;
            // rounding mode 4 is HALF_UP. For example, a price of 109 at rate 0.09 gives 109 /
            // 1.09 = 100.00000000.
            againstItemBO.setPRICE_NOTAX(itemPO.getPrice().divide(BigDecimal.ONE.add(itemPO.getTaxRate()), 8, 4));
            againstItemBO.setORG_ID(headBO.getORG_ID());
            // EG_TESCO_ID is the refund line's own id, not the id of the original settlement line.
            againstItemBO.setEG_TESCO_ID(itemPO.getId() + "");
            // 进项明细保持和发票一致
            FscInvoiceItemPO fscInvoiceItemPO = invoiceItemMap.get(itemPO.getInvoiceItemId());
            //需方没有采购价，传0
            againstItemBO.setCOST_PRICE(BigDecimal.ZERO);
            // Line code, description, unit and tax code come from the invoice item, not the refund
            // line, so the reversal repeats what was invoiced.
            againstItemBO.setORI_LINE_CODE(fscInvoiceItemPO.getItemNo());
            againstItemBO.setEG_ITEM_DESCRIPTION(fscInvoiceItemPO.getSkuName());
            againstItemBO.setUNIT_DIS(fscInvoiceItemPO.getUnit());
            againstItemBO.setTAX_TYPE(fscInvoiceItemPO.getTaxCode());
            // 对应原结算单明细ID
            againstItemBO.setEG_BALANCE_LINE_ID(orderItemMap.get(itemPO.getOrderItemId()) + "");
            // Part number and model are sent as explicit nulls.
            againstItemBO.setPART_NUMBER(null);
            againstItemBO.setSPE_MODEL(null);
            againstItemList.add(againstItemBO);
            // The line is already in the list; setting more fields here still takes effect because
            // the list holds the same object.
            againstItemBO.setEG_INV_LINE_ID(fscInvoiceItemPO.getInvoiceId() + "");
            // MATERIAL_CODE is set only when the SKU number is non-empty. Otherwise it keeps the
            // line object's default.
            if (!StringUtils.isEmpty(itemPO.getSkuNo())) {
                againstItemBO.setMATERIAL_CODE(itemPO.getSkuNo());
            }
        }
        return againstItemList;
    }

    /**
     * 构建流量费冲销协议头数据
     */
    private FscPushNewYcSaleSettleChargeAgainstHeadBO buildHeadInfo(FscOrderRefundPO refundPO, FscOrderInvoicePO orderInvoictPoQry) {
        FscPushNewYcSaleSettleChargeAgainstHeadBO headBO = new FscPushNewYcSaleSettleChargeAgainstHeadBO();
        // The refund number serves both as the bill number here and as EG_SETTLE_NUMBER further
        // down.
        headBO.setEG_BILL_NUM(refundPO.getRefundNo());
        // Concatenating with "" turns a null id into the text "null" and not an empty value.
        headBO.setPERSON_ID(refundPO.getYcUserId() + "");
        headBO.setPERSON_NAME(refundPO.getYcPersonName());
        headBO.setDEPT_ID(refundPO.getYcDeptId() + "");
        headBO.setDEPT_NAME(refundPO.getYcDeptName());
        headBO.setORG_ID(operationOrgId);
        headBO.setORG_NAME(operationOrgName);
        headBO.setPRICE_TYPE(priceMode);
        // The document count is always the text "0".
        headBO.setDOC_COUNT("0");
        // BALANCE_ID and BALANCE_NUM point at the original settlement order that the refund
        // reverses.
        headBO.setBALANCE_ID(refundPO.getFscOrderId() + "");
        headBO.setBALANCE_NUM(refundPO.getFscOrderNo());
        // INV_AMOUNT and REC_BAL_AMOUNT both take totalCharge as stored, with no negation. The
        // head AMOUNT is built from refundAmount instead.
        headBO.setINV_AMOUNT(refundPO.getTotalCharge());
        // BILL_DATE is the refund's creation time formatted by DateUtil, not the time of the push.
        headBO.setBILL_DATE(DateUtil.dateToStr(refundPO.getCreateTime()));
        headBO.setDESCRIPTIONS(refundPO.getRefundNote());
        headBO.setREC_BAL_AMOUNT(refundPO.getTotalCharge());
        headBO.setEG_TESCO_ID(refundPO.getRefundId() + "");
        // Order type 15 sends TASK_FLAG "N" and skips the ERP customer lookup, so VENDOR_ID stays
        // unset; all other types need a 0000 reply from that lookup.
        if (refundPO.getOrderType().intValue() == 15) {
            headBO.setTASK_FLAG("N");
        } else {
            headBO.setTASK_FLAG("Y");
        }
        // orderType
        FscDicDictionaryExernalPO externalPO = new FscDicDictionaryExernalPO();
        externalPO.setPCode("FSC_ORDER_SOURCE");
        externalPO.setCode(refundPO.getOrderType() + "");
        // The order type is looked up as a string code in the order source dictionary. An order
        // type of 15 must also have a row there.
        List<FscDicDictionaryExernalPO> fscTypeList = fscDicDictionaryExernalMapper.getListByCondition(externalPO);
        if (CollectionUtils.isEmpty(fscTypeList)) {
            throw new FscBusinessException("198888", "结算类型未匹配到码值，请通知运维维护[SYS_DIC_DICTIONARY_EXERNAL]");
        }
        // The first row's title becomes the display type and its external code becomes
        // BALANCE_TYPE, which every line copies as LINE_TYPE.
        headBO.setBALANCE_TYPE_DIS(fscTypeList.get(0).getExernalTitle());
        headBO.setBALANCE_TYPE(fscTypeList.get(0).getExernalCode());
        // orderType为15时不获取客户id
        if (refundPO.getOrderType().intValue() != 15) {
            FscGetErpCustInfoReqBO custInfoReqBO = new FscGetErpCustInfoReqBO();
            // The customer is matched by the buyer name on the invoice header, not by an id.
            custInfoReqBO.setCustomerName(orderInvoictPoQry.getBuyName());
            FscGetErpCustInfoRspBO erpCustInfo = fscGetErpCustInfoService.getErpCustInfo(custInfoReqBO);
            // A non-0000 reply aborts the head with that reply's own code and description. The
            // caller's catch then records the push as failed.
            if (!erpCustInfo.getRespCode().equals("0000")) {
                throw new FscBusinessException(erpCustInfo.getRespCode(),erpCustInfo.getRespDesc());
            }
            headBO.setVENDOR_ID(erpCustInfo.getCustAccountId());
        }
        // VENDOR_NAME is set for every order type, including 15, which has no VENDOR_ID.
        headBO.setVENDOR_NAME(orderInvoictPoQry.getBuyName());
        headBO.setEG_TESCO_EMAIL(orderInvoictPoQry.getReceiveEmail());
        headBO.setCOST_AMOUNT(BigDecimal.ZERO);
        //需方没有采购价，传0
        headBO.setCOST_AMOUNT_NOTAX(BigDecimal.ZERO);
        // The refund amount is sent negated. A refund of 100 goes out as AMOUNT -100.
        headBO.setAMOUNT(refundPO.getRefundAmount().negate());
        // 流量费冲销特有属性
        headBO.setEG_SETTLE_NUMBER(refundPO.getRefundNo());
        // The refund id appears both as EG_TESCO_ID and as EG_TESCO_SETTLE_ID on the head.
        headBO.setEG_TESCO_SETTLE_ID(refundPO.getRefundId() + "");
        // 退票单没有名称字段，这里传原结算名称供定位原单据名称
        FscOrderPO orderPO = new FscOrderPO();
        orderPO.setFscOrderId(refundPO.getFscOrderId());
        // This throws NullPointerException if the original settlement is missing; the caller's
        // catch records it as a push failure.
        orderPO = fscOrderMapper.getModelBy(orderPO);
        // The settlement's order name and invoice remark are read from the same row fetched above.
        headBO.setEG_SETTLE_NAME(orderPO.getOrderName());
        //发票描述
        headBO.setINV_DESCRIPTIONS(orderPO.getInvoiceRemark());
        return headBO;
    }

    /**
     * 同步退票单数据
     */
    private void syncEs(Long refundId) {
        // The sync service takes a list of ids, so the single refund id is wrapped in a
        // one-element list.
        FscComRefundSyncAbilityReqBO refundSyncAbilityReqBO = new FscComRefundSyncAbilityReqBO();
        refundSyncAbilityReqBO.setRefundIds(Collections.singletonList(refundId));
        fscComRefundSyncAbilityService.syncRefund(refundSyncAbilityReqBO);
    }

    /**
     * This builds claim change blocks for the refund. Rows whose delFlag is 1 are skipped, and
     * nothing is sent unless both the change heads and the change items survive that filter.
     */
    private List<FscPushNewYcSaleSettleChargeAgainstClaimChangeBO> getClaimChangeBO(Long refundId) {
        // An empty list is returned when no undeleted heads exist or no undeleted items exist. In
        // that case no dictionary error or handler check can occur for the items.
        List<FscPushNewYcSaleSettleChargeAgainstClaimChangeBO> claimChangeBOS = new ArrayList<>();
        List<FscRefundChangePO> refundChangePOS = fscRefundChangeMapper.queryByRefundId(refundId);
        if(!CollectionUtils.isEmpty(refundChangePOS)){
            refundChangePOS = refundChangePOS.stream().filter(e -> e.getDelFlag() == null || e.getDelFlag() != 1).collect(Collectors.toList());
        }
        if(!CollectionUtils.isEmpty(refundChangePOS)){
            //FSC_YC_CLAIM_TYPE
            FscDicDictionaryExernalPO eternalPo = new FscDicDictionaryExernalPO();
            eternalPo.setPCode("FSC_YC_CLAIM_TYPE");
            // The claim-type dictionary is loaded as soon as undeleted heads exist, before the
            // items are checked. A missing dictionary therefore throws even when every item turns
            // out to be deleted.
            Map<String, String> dicMap = getDicMap(eternalPo);
            List<FscRefundChangeItemPO> changeItemPOS = fscRefundChangeItemMapper.queryByRefundId(refundId);
            if(!CollectionUtils.isEmpty(changeItemPOS)){
                changeItemPOS = changeItemPOS.stream().filter(e -> e.getDelFlag() == null || e.getDelFlag() != 1).collect(Collectors.toList());
            }
            if(!CollectionUtils.isEmpty(changeItemPOS)){
                // Heads are grouped by claimId and items by preClaimId, and only the first head of
                // each claim is used.
                Map<Long,List<FscRefundChangePO>> claimIdHeadMap = refundChangePOS.stream().collect(Collectors.groupingBy(FscRefundChangePO::getClaimId));
                Map<Long,List<FscRefundChangeItemPO>> claimIdItemMap = changeItemPOS.stream().collect(Collectors.groupingBy(FscRefundChangeItemPO::getPreClaimId));
                // groupingBy builds a HashMap by default, so claims are emitted in its key order
                // and not in the order the rows were read.
                for(Long claimId:claimIdHeadMap.keySet()){
                    FscPushNewYcSaleSettleChargeAgainstClaimChangeBO claimChangeBO = new FscPushNewYcSaleSettleChargeAgainstClaimChangeBO();
                    // When several undeleted heads share a claim id, only the first one read fills
                    // the head block. The others are ignored.
                    FscRefundChangePO refundChangePO = claimIdHeadMap.get(claimId).get(0);
                    FscPushNewYcSaleSettleChargeAgainstClaimChangeHeadBO claimChangeHeadBO = new FscPushNewYcSaleSettleChargeAgainstClaimChangeHeadBO();
                    // Every claim needs YC org, user and dept ids. If one is missing, the whole
                    // push is aborted with a ZTBusinessException.
                    if(refundChangePO.getYcOrgId() != null && refundChangePO.getYcUserId() != null && refundChangePO.getYcDeptId() != null){
                        claimChangeHeadBO.setORG_ID(refundChangePO.getYcOrgId().toString());
                        claimChangeHeadBO.setORG_NAME(refundChangePO.getYcOrgName());
                        claimChangeHeadBO.setPERSON_ID(refundChangePO.getYcUserId().toString());
                        claimChangeHeadBO.setPERSON_NAME(refundChangePO.getYcUserName());
                        claimChangeHeadBO.setDEPT_ID(refundChangePO.getYcDeptId().toString());
                        claimChangeHeadBO.setDEPT_NAME(refundChangePO.getYcDeptName());
                        // EG_REC_ID is the claim id, EG_REC_BILL_NUM the claim number, and
                        // EG_BILL_NUM the change number.
                        claimChangeHeadBO.setEG_REC_ID(claimId.toString());
                        claimChangeHeadBO.setEG_REC_BILL_NUM(refundChangePO.getClaimNo());
                        claimChangeHeadBO.setEG_BILL_NUM(refundChangePO.getChangeNo());
                        claimChangeHeadBO.setBILL_DATE(DateUtil.dateToStr(refundChangePO.getCreateTime()));
                        // The change amount is sent as stored, with no sign change like the one
                        // applied to the settlement lines.
                        claimChangeHeadBO.setCHANGE_AMOUNT(refundChangePO.getChangeAmt());
                        claimChangeHeadBO.setEG_TESCO_ID(refundChangePO.getChangeId().toString());
                        claimChangeBO.setClaimChangeHeadBO(claimChangeHeadBO);
                        List<FscPushNewYcSaleSettleChargeAgainstClaimChangeNewItemBO> newItemBOList = new ArrayList<>();
                        List<FscPushNewYcSaleSettleChargeAgainstClaimChangeChangeItemBO> changeItemBOList = new ArrayList<>();
                        // If no item points to this claim, the lookup yields an empty list and no
                        // items are added.
                        List<FscRefundChangeItemPO> refundChangeItemPOS = claimIdItemMap.getOrDefault(claimId, Collections.emptyList());
                        // Each change item produces a pair: the change entry carries the
                        // pre-change handler, and the new entry carries the current handler. Both
                        // share the same claim type.
                        for (FscRefundChangeItemPO changeItemPO : refundChangeItemPOS) {
                            // The change entry describes the pre-change side: the previous order,
                            // the claim detail and the handler.
                            FscPushNewYcSaleSettleChargeAgainstClaimChangeChangeItemBO changeItemBO = new FscPushNewYcSaleSettleChargeAgainstClaimChangeChangeItemBO();
                            // An unknown claim type maps to null and is sent as null.
                            changeItemBO.setCLAIM_TYPE(dicMap.get(changeItemPO.getClaimType().toString()));
                            // BALANCE_ID is set only when a previous order id exists. BALANCE_NUM
                            // is set in every case and may be null.
                            if(changeItemPO.getPreFscOrderId() != null){
                                changeItemBO.setBALANCE_ID(changeItemPO.getPreFscOrderId().toString());
                            }
                            changeItemBO.setBALANCE_NUM(changeItemPO.getPreFscOrderNo());
                            changeItemBO.setAMOUNT(changeItemPO.getChangeAmt());
                            // EG_FROM_TESCO_ID links the entry to the pre-change claim detail by
                            // its id.
                            changeItemBO.setEG_FROM_TESCO_ID(changeItemPO.getPreClaimDetailId().toString());
                            changeItemBO.setPERSON_ID(changeItemPO.getPreHandleUserId().toString());
                            changeItemBO.setPERSON_NAME(changeItemPO.getPreHandleUserName());
                            changeItemBO.setDEPT_ID(changeItemPO.getPreHandleDeptId().toString());
                            changeItemBO.setDEPT_NAME(changeItemPO.getPreHandleDeptName());
                            changeItemBOList.add(changeItemBO);
                            FscPushNewYcSaleSettleChargeAgainstClaimChangeNewItemBO newItemBO = new FscPushNewYcSaleSettleChargeAgainstClaimChangeNewItemBO();
                            // The new entry carries the current handler from the same item row, so
                            // each item yields exactly one change entry and one new entry.
                            newItemBO.setPERSON_ID(changeItemPO.getHandleUserId().toString());
                            newItemBO.setPERSON_NAME(changeItemPO.getHandleUserName());
                            newItemBO.setDEPT_ID(changeItemPO.getHandleDeptId().toString());
                            newItemBO.setDEPT_NAME(changeItemPO.getHandleDeptName());
                            newItemBO.setCLAIM_TYPE(dicMap.get(changeItemPO.getClaimType().toString()));
                            // Only the new entry carries the change item id. Its amount is the
                            // claim amount, while the change entry above sends the change amount.
                            newItemBO.setEG_TESCO_ID(changeItemPO.getChangeItemId().toString());
                            newItemBO.setCLAIM_AMOUNT(changeItemPO.getClaimAmt());
                            newItemBOList.add(newItemBO);
                        }
                        // A claim that no item points to still produces a block, with a head and
                        // two empty lists.
                        claimChangeBO.setNewItemBOList(newItemBOList);
                        claimChangeBO.setChangeItemBOList(changeItemBOList);
                        claimChangeBOS.add(claimChangeBO);
                    }else{
                        // A single claim without handler ids stops the whole payload. No partial
                        // claim list is returned.
                        throw new ZTBusinessException("虚拟变更人缺少经办人信息");
                    }
                }
            }
        }
        return claimChangeBOS;
    }

    /**
     * This throws 190000 when the group has no rows at all, even if none of the claim items needs
     * a lookup.
     */
    private Map<String,String> getDicMap(FscDicDictionaryExernalPO eternalPo) {
        // The dictionary group is chosen by the pCode already set on the query object.
        // getClaimChangeBO is its only caller.
        List<FscDicDictionaryExernalPO> listByCondition = fscDicDictionaryExernalMapper.getListByCondition(eternalPo);
        if (CollectionUtils.isEmpty(listByCondition)) {
            throw new FscBusinessException("190000", "未查询到结算类型字典！");
        }
        // This maps a dictionary code to its external code. toMap throws if two rows share the
        // same code within the group.
        return listByCondition.stream().collect(Collectors.toMap(FscDicDictionaryExernalPO::getCode, FscDicDictionaryExernalPO::getExernalCode));
    }
}
