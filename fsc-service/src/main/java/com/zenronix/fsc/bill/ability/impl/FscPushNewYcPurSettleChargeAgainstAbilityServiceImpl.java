/*
 * Builds a purchase-settlement reversal ("charge against") document for an approved refund record
 * and hands it to the business push service as a JSON string, then updates follow-on state.
 * dealPushPurSettleCharge runs the steps in a fixed order. buildSettleInfo makes the header first.
 * The item and invoice builders copy organisation, user, contract and document ids from that
 * header, and the header totals are then summed back from the items. The invoice lines resolve ids
 * through the invoice-pool lookup, keyed "number-code". Order refunds also carry a payment list
 * from the refund-query service, which later drives the payment-status sync. On success and on any
 * failure, the refund is re-synced through syncEs.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.api.FscPushNewYcPurSettleChargeAgainstAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscPushNewYcPurSettleChargeAgainstAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscPushNewYcPurSettleChargeAgainstAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscPushNewYcPurSettleChargeBO;
import com.zenronix.fsc.bill.ability.bo.FscPushNewYcPurSettleChargeInvoiceBO;
import com.zenronix.fsc.bill.ability.bo.FscPushNewYcPurSettleChargeItemBO;
import com.zenronix.fsc.bill.busi.api.FscPushNewYcPurSettleChargeAgainstBusiService;
import com.zenronix.fsc.bill.busi.bo.FscPushNewYcPurSettleChargeAgainstBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscPushNewYcPurSettleChargeAgainstBusiRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscUnifySettleRelatedInterfacesAtomService;
import com.zenronix.fsc.common.ability.api.FscComRefundSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscDealPushPayRefundStatusAbilityService;
import com.zenronix.fsc.common.ability.api.FscPushNewYcPayRefundQueryAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncPushYcAttachmentAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComRefundSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscDealPushPayRefundStatusAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscDealPushPayRefundStatusAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscPushNewYcPayRefundQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushNewYcPayRefundQueryAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscPushNewYcPayRefundQueryBO;
import com.zenronix.fsc.common.ability.bo.FscPushYcAttachmentAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscDicDictionaryExernalMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscInvoicePoolMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscRefundShouldAmountMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscDicDictionaryExernalPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscInvoicePoolPO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscPushNewYcPurSettleChargeAgainstAbilityService")
public class FscPushNewYcPurSettleChargeAgainstAbilityServiceImpl implements FscPushNewYcPurSettleChargeAgainstAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscPushNewYcPurSettleChargeAgainstAbilityServiceImpl.class);

    @Autowired
    private FscPushNewYcPayRefundQueryAbilityService fscPushNewYcPayRefundQueryAbilityService;

    @Autowired
    private FscDealPushPayRefundStatusAbilityService fscDealPushPayRefundStatusAbilityService;

    @Autowired
    private FscComRefundSyncAbilityService fscComRefundSyncAbilityService;

    @Autowired
    private FscUnifySettleRelatedInterfacesAtomService fscUnifySettleRelatedInterfacesAtomService;

    @Autowired
    private FscPushNewYcPurSettleChargeAgainstBusiService fscPushNewYcPurSettleChargeAgainstBusiService;

    @Autowired
    private FscSyncPushYcAttachmentAbilityService fscSyncPushYcAttachmentAbilityService;

    @Autowired
    private FscDicDictionaryExernalMapper fscDicDictionaryExernalMapper;

    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;

    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    @Autowired
    private FscInvoicePoolMapper fscInvoicePoolMapper;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @Autowired
    private FscRefundShouldAmountMapper fscRefundShouldAmountMapper;

    /**
     * Organisation id read from configuration; it goes into the header and from there into every
     * item and invoice line.
     */
    @Value("${OPER_ORG_ID}")
    private String operOrgId;

    @Value("${OPER_ORG_NAME}")
    private String operOrgName;

    /**
     * Written to the header's STAGE field; falls back to FIRST when the property is not set.
     */
    @Value("${refund.settle.stage:FIRST}")
    private String settleStage;


    /**
     * Validates the refund, assembles header, items, invoices and (for order refunds) payments
     * into a one-element JSON array, and pushes it. The checks before the try block throw straight
     * to the caller without recording a push failure. Anything thrown inside the try is recorded
     * through dealPushFail, the refund is re-synced, and the error is rethrown with the original
     * message appended.
     */
    @FscDuplicateCommitLimit
    @Override
    @PostMapping(value = "dealPushPurSettleCharge")
    public FscPushNewYcPurSettleChargeAgainstAbilityRspBO dealPushPurSettleCharge(@RequestBody FscPushNewYcPurSettleChargeAgainstAbilityReqBO reqBO) {
        // The refund id is the only required input; every lookup below is keyed by it.
        if (reqBO.getRefundId() == null) {
            throw new FscBusinessException("198888", "入参[refundId]不能为空！");
        }
        //查询退票单信息
        FscOrderRefundPO refundPO = new FscOrderRefundPO();
        refundPO.setRefundId(reqBO.getRefundId());
        // The query object is replaced by the loaded record, so a missing refund shows up as null
        // here.
        refundPO = fscOrderRefundMapper.getModelBy(refundPO);
        if (refundPO == null) {
            throw new FscBusinessException("198888", "未查询到退票单相关信息！");
        }
        // A null push status counts as not yet pushed and may continue; only an existing SUCCESS
        // blocks a second push.
        if (refundPO.getPushStatus() != null && refundPO.getPushStatus().equals(FscConstants.FscPushStatus.SUCCESS)) {
            throw new FscBusinessException("198888", "当前单据已推送成功，请勿重复操作。");
        }

        // Assigned only inside the try block; the catch always rethrows, so it is set whenever the
        // final return is reached.
        FscPushNewYcPurSettleChargeAgainstBusiRspBO busiRspBO;
        try {
            // From here on, a failure is recorded as a push failure, including a refund that has
            // not passed audit.
            if (!refundPO.getAuditStatus().equals(FscConstants.AuditStatus.AUDIT_PASS)) {
                throw new FscBusinessException("198888", "当前单据未通过审批！");
            }
            //非订单退款时，需先完成重开结算单流程
            if(!FscConstants.RefundReasonType.ORDER_REFUND.equals(refundPO.getRefundReasonType())) {
                //检查重开结算单状态
                int count = fscOrderMapper.checkReopenSettle(refundPO.getRefundId());
                // Non-order refunds need at least one reopened settlement linked to this refund
                // before pushing; order refunds skip this check.
                if (count == 0) {
                    throw new FscBusinessException("198888", "请先完成重开结算单流程！");
                }
            }
            //1.构建结算单
            FscPushNewYcPurSettleChargeBO settleInfo = buildSettleInfo(refundPO);
            //2.构建结算单明细
            List<FscPushNewYcPurSettleChargeItemBO> settleItemList = buildSettleItemInfo(refundPO, settleInfo);
            //汇总明细的税额、含税金额、不含税金额到结算单
            BigDecimal taxAmt = BigDecimal.ZERO;
            // The totals start at zero, so a refund with no items sends a header with zero amounts
            // rather than nulls.
            BigDecimal amt = BigDecimal.ZERO;
            BigDecimal untaxAmt = BigDecimal.ZERO;
            // The items are already negated, so the summed header amounts are negative too.
            // Example: items with amounts -100 and -50 give AMOUNT -150.
            for (FscPushNewYcPurSettleChargeItemBO settleChargeItemBO : settleItemList) {
                taxAmt = taxAmt.add(settleChargeItemBO.getTAX_AMOUNT());
                amt = amt.add(settleChargeItemBO.getAMOUNT_INTAX());
                untaxAmt = untaxAmt.add(settleChargeItemBO.getAMOUNT_NOTAX());
            }
            // These sums overwrite nothing computed earlier; buildSettleInfo leaves the three
            // total fields unset.
            settleInfo.setTAX_AMOUNT(taxAmt);
            settleInfo.setAMOUNT(amt);
            settleInfo.setAMOUNT_NOTAX(untaxAmt);
            // Fixed write type and its display text for every document this class pushes.
            settleInfo.setWRITE_TYPE("KF_BALANCE_REDRUSH");
            settleInfo.setWRITE_TYPE_DIS("退款退票");

            //3.构建结算单发票明细
            List<FscPushNewYcPurSettleChargeInvoiceBO> invoiceBOList = buildInvoiceInfo(refundPO, settleInfo);

            //4.构建付款信息
            List<FscPushNewYcPayRefundQueryBO> payList = new ArrayList<>();
            // The receiver expects an array that wraps a single object holding the header, lines
            // and invoices under fixed keys.
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("BALANCE", settleInfo);
            jsonObject.put("BALANCE_LINE", settleItemList);
            jsonObject.put("BALANCE_INV", invoiceBOList);
            // Only order refunds query payments; for other refund types payList stays empty and
            // PAY_LIST is left out of the payload.
            if (FscConstants.RefundReasonType.ORDER_REFUND.equals(refundPO.getRefundReasonType())) {
                FscPushNewYcPayRefundQueryAbilityReqBO refundQueryAbilityReqBO = new FscPushNewYcPayRefundQueryAbilityReqBO();
                refundQueryAbilityReqBO.setRefundId(refundPO.getRefundId());
                FscPushNewYcPayRefundQueryAbilityRspBO refundQueryAbilityRspBO = fscPushNewYcPayRefundQueryAbilityService.dealPushNewYcPayRefundQuery(refundQueryAbilityReqBO);
                // "0000" is treated as success throughout this class; any other code aborts the
                // push with the query's own code and text.
                if (!"0000".equals(refundQueryAbilityRspBO.getRespCode())) {
                    throw new FscBusinessException(refundQueryAbilityRspBO.getRespCode(), refundQueryAbilityRspBO.getRespDesc());
                }
                // Kept outside the JSON as well, so the sync step below can tell whether any
                // payments were involved.
                payList = refundQueryAbilityRspBO.getPAY_LIST();
                jsonObject.put("PAY_LIST", refundQueryAbilityRspBO.getPAY_LIST());
            }
            jsonArray.add(jsonObject);
            //5.调度推送业财业务
            FscPushNewYcPurSettleChargeAgainstBusiReqBO busiReqBO = new FscPushNewYcPurSettleChargeAgainstBusiReqBO();
            busiReqBO.setRefundId(refundPO.getRefundId());
            busiReqBO.setRefundNo(refundPO.getRefundNo());
            // The whole payload is serialised once here; the push service receives only this
            // string plus the refund id and number.
            busiReqBO.setReqData(jsonArray.toJSONString());
            // The push call's own response is returned to the caller even when its code is not
            // "0000"; only thrown exceptions reach the failure path.
            busiRspBO = fscPushNewYcPurSettleChargeAgainstBusiService.dealPushYcPurSettleCharge(busiReqBO);
            // Follow-on work runs in its own try, so a failed attachment or status sync is only
            // logged and never marks a completed push as failed.
            try {
            //同步附件
            if (busiRspBO.getRespCode().equals("0000")) {
                // Attachments are sent only when the push returned "0000", using the refund
                // number, id, ext1 as agent account and the operator name.
                FscPushYcAttachmentAbilityReqBO attachmentAbilityReqBO = new FscPushYcAttachmentAbilityReqBO();
                attachmentAbilityReqBO.setObjNo(refundPO.getRefundNo());
                attachmentAbilityReqBO.setObjId(refundPO.getRefundId());
                attachmentAbilityReqBO.setAgentAccount(refundPO.getExt1());
                attachmentAbilityReqBO.setAgentName(refundPO.getOperatorName());
                attachmentAbilityReqBO.setObjType(FscConstants.FSC_YC_FILE_TYPE.PUR_SETTLE_CHARGE_AGAINST);
                fscSyncPushYcAttachmentAbilityService.syncPushYcAttachment(attachmentAbilityReqBO);
            }
            //同步付款申请单状态
            if (!CollectionUtils.isEmpty(payList)) {
                // Runs whenever payments were attached, whatever the push result; the result code
                // decides SUCCESS or FAIL inside syncRefundPayStatus.
                syncRefundPayStatus(refundPO.getRefundId(), busiRspBO);
            }
            } catch (Exception ex) {
                // The exception is logged together with the refund id and then swallowed.
                log.error("{}推送后同步附件或付款状态失败：{}", refundPO.getRefundId(), ex);
            }
        } catch (Exception e) {
            // refundPO cannot be null here, because a missing refund throws before the try block
            // starts.
            FscPushNewYcPurSettleChargeAgainstBusiReqBO busiReqBO = new FscPushNewYcPurSettleChargeAgainstBusiReqBO();
            busiReqBO.setRefundId(reqBO.getRefundId());
            busiReqBO.setRefundNo(refundPO.getRefundNo());
            busiReqBO.setReqData(e.getMessage());
            // Stores the exception message as the request data of the failed push.
            fscPushNewYcPurSettleChargeAgainstBusiService.dealPushFail(busiReqBO);
            log.error("推送业财采购结算冲销单组装参数失败：{}", e);
            // The refund is re-synced before rethrowing so that the failure state recorded above
            // is reflected.
            syncEs(reqBO.getRefundId());
            // Wraps every failure, including business exceptions that carry their own code, in one
            // code, with the message prefixed.
            throw new FscBusinessException("198888", "处理推送失败："+e.getMessage());
        }

        // Re-syncs after a push that did not throw, whatever response code the push returned.
        syncEs(reqBO.getRefundId());
        // Converts the push response into this service's response type through a JSON round trip,
        // which copies the properties whose names match.
        return JSONObject.parseObject(JSONObject.toJSONString(busiRspBO), FscPushNewYcPurSettleChargeAgainstAbilityRspBO.class);
    }

    /**
     * 构建结算单明细信息
     * @param refundPO
     * @param settleInfo
     * @return
     */
    private List<FscPushNewYcPurSettleChargeItemBO> buildSettleItemInfo(FscOrderRefundPO refundPO, FscPushNewYcPurSettleChargeBO settleInfo) {
        // Loads every order item linked to the refund without paging; each one becomes one
        // negative settlement line.
        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        fscOrderItemPO.setRefundId(refundPO.getRefundId());
        List<FscOrderItemPO> itemPOList = fscOrderItemMapper.getListNoPage(fscOrderItemPO);

        List<FscPushNewYcPurSettleChargeItemBO> chargeItemBOList = new ArrayList<>();
        for (FscOrderItemPO orderItemPO : itemPOList) {
            FscPushNewYcPurSettleChargeItemBO settleChargeItemBO = new FscPushNewYcPurSettleChargeItemBO();
            settleChargeItemBO.setORG_ID(settleInfo.getORG_ID());
            settleChargeItemBO.setORG_NAME(settleInfo.getORG_NAME());
            // The expense type is the external title of the order source looked up in
            // buildSettleInfo, so the header must be built first.
            settleChargeItemBO.setEXP_TYPE(settleInfo.getBUZ_PROPERTY_DIS());
            settleChargeItemBO.setEXP_TYPE_ID(null);
            //取负数，退票数据转为负值
            settleChargeItemBO.setTAX_AMOUNT(orderItemPO.getTaxAmt().negate());
            settleChargeItemBO.setAMOUNT_INTAX(orderItemPO.getAmt().negate());
            settleChargeItemBO.setAMOUNT_NOTAX(orderItemPO.getUntaxAmt().negate());
            // Turns a fractional rate into a percentage string. Example: 0.13 × 100 = 13.00,
            // stripped to "13"; 0.065 gives "6.5".
            settleChargeItemBO.setTAX_RATE(orderItemPO.getTaxRate().multiply(new BigDecimal(100)).stripTrailingZeros().toPlainString());
            settleChargeItemBO.setTAX_RATE_ID(null);
            settleChargeItemBO.setUSER_ID(settleInfo.getUSER_ID());
            settleChargeItemBO.setCONTRACT_NUM(settleInfo.getCONTRACT_NUM());
            settleChargeItemBO.setCONTRACT_NAME(settleInfo.getCONTRACT_NAME());
            // The item id is sent as text; string concatenation turns a null id into "null".
            settleChargeItemBO.setEG_TESCO_ID(orderItemPO.getId() + "");
            chargeItemBOList.add(settleChargeItemBO);
        }
        return chargeItemBOList;
    }

    /**
     * 构建结算单发票信息
     * @param refundPO
     * @param settleInfo
     * @return
     */
    private List<FscPushNewYcPurSettleChargeInvoiceBO> buildInvoiceInfo(FscOrderRefundPO refundPO, FscPushNewYcPurSettleChargeBO settleInfo) {
        FscInvoicePO fscInvoicePO = new FscInvoicePO();
        fscInvoicePO.setRefundId(refundPO.getRefundId());
        //获取未作废发票列表
        List<FscInvoicePO> invoiceList = fscInvoiceMapper.getListNoStatus(fscInvoicePO);
        // With no current invoices found, the reversal falls back to the cancellation form, which
        // fills only the predecessor (_F) fields.
        if (CollectionUtils.isEmpty(invoiceList)) {
            return buildCancellationInvoiceInfo(refundPO, settleInfo);
        }
        List<FscPushNewYcPurSettleChargeInvoiceBO> invoiceBOList = new ArrayList<>(invoiceList.size());
        // Starts with the current invoice numbers; predecessor numbers are appended below so that
        // one pool query covers both.
        List<String> invoiceNos = invoiceList.stream().map(FscInvoicePO::getInvoiceNo).collect(Collectors.toList());
        //查询前序发票
        List<Long> preInvoiceIds = invoiceList.stream().map(FscInvoicePO::getPreInvoiceId).collect(Collectors.toList());
        // Maps each predecessor invoice id to its record, so every current invoice can find its
        // predecessor by preInvoiceId.
        Map<Long, FscInvoicePO> preInvoiceMap = new HashMap<>(8);
        // This check only guards an empty list; since invoiceList is non-empty here, the
        // predecessor query always runs.
        if (!CollectionUtils.isEmpty(preInvoiceIds)) {
            fscInvoicePO = new FscInvoicePO();
            fscInvoicePO.setInvoiceIds(preInvoiceIds);
            // The same unfiltered mapper call as above, now restricted by the collected invoice
            // ids.
            List<FscInvoicePO> preInvoiceList = fscInvoiceMapper.getListNoStatus(fscInvoicePO);
            for (FscInvoicePO invoicePO : preInvoiceList) {
                // The predecessor numbers extend the list that is handed to qryInvoicePool, so
                // their pool ids become resolvable.
                invoiceNos.add(invoicePO.getInvoiceNo());
                preInvoiceMap.put(invoicePO.getInvoiceId(), invoicePO);
            }
        }
        // Keys have the form "number-code", with an empty code for invoices that have none.
        // Example: number 123 and no code give "123-".
        Map<String, String> invoiceMap = qryInvoicePool(invoiceNos);

        // Each current invoice yields one line with negated amounts and, when it has a
        // predecessor, positive predecessor (_F) amounts.
        for (FscInvoicePO invoicePO : invoiceList) {
            FscPushNewYcPurSettleChargeInvoiceBO invoiceBO = new FscPushNewYcPurSettleChargeInvoiceBO();
            invoiceBO.setEG_TESCO_ID(invoicePO.getInvoiceId() + "");
            invoiceBO.setUSER_ID(settleInfo.getUSER_ID());
            invoiceBO.setORG_ID(settleInfo.getORG_ID());
            invoiceBO.setORG_NAME(settleInfo.getORG_NAME());
            invoiceBO.setEG_HCBALANCE_ID(settleInfo.getEG_HCBALANCE_ID());
            invoiceBO.setEG_HCBALANCE_NUM(settleInfo.getEG_HCBALANCE_NUM());
            invoiceBO.setINVOICE_NUM(invoicePO.getInvoiceNo());
            invoiceBO.setINVOICE_DATE(invoicePO.getBillDate());
            //取负数，退票数据转为负值
            invoiceBO.setAMOUNT_INTAX(invoicePO.getAmt().negate());
            invoiceBO.setAMOUNT_NOTAX(invoicePO.getUntaxAmt().negate());
            // The rate is computed from the positive amounts, so it comes out as a positive
            // percentage even though the amounts sent are negative.
            invoiceBO.setTAX_RATE(calTaxRate(invoicePO.getAmt(), invoicePO.getUntaxAmt()));
            invoiceBO.setTAX_AMOUNT(invoicePO.getTaxAmt().negate());
            invoiceBO.setINVOICE_CODE(invoicePO.getInvoiceCode());
            // Blank codes are set to "" before building the key, so they match the keys built in
            // qryInvoicePool.
            if (StringUtils.isEmpty(invoiceBO.getINVOICE_CODE())) {
                invoiceBO.setINVOICE_CODE("");
            }
            // Every invoice must exist in the input-invoice pool; a missing one aborts the whole
            // push with the key in the message.
            if (invoiceMap.get(invoiceBO.getINVOICE_NUM() + "-" + invoiceBO.getINVOICE_CODE()) == null) {
                throw new FscBusinessException("198888", invoiceBO.getINVOICE_NUM() + "-" + invoiceBO.getINVOICE_CODE() + "查询进项票池发票信息为空！");
            }
            invoiceBO.setINVOICE_ID(invoiceMap.get(invoiceBO.getINVOICE_NUM() + "-" + invoiceBO.getINVOICE_CODE()));
            // A null preInvoiceId or an id with no record gives null here, and the _F fields are
            // then left unset.
            FscInvoicePO preInvoicePO = preInvoiceMap.get(invoicePO.getPreInvoiceId());
            // The predecessor's pool id must resolve too; otherwise the push stops with that key.
            if (preInvoicePO != null) {
                invoiceBO.setINVOICE_NUM_F(preInvoicePO.getInvoiceNo());
                invoiceBO.setINVOICE_DATE_F(preInvoicePO.getBillDate());
                invoiceBO.setAMOUNT_INTAX_F(preInvoicePO.getAmt());
                invoiceBO.setTAX_RATE_F(calTaxRate(preInvoicePO.getAmt(), preInvoicePO.getUntaxAmt()));
                invoiceBO.setTAX_AMOUNT_F(preInvoicePO.getTaxAmt());
                invoiceBO.setAMOUNT_NOTAX_F(preInvoicePO.getUntaxAmt());
                // The predecessor key normalises a blank invoice code to "" as well, so it matches
                // the pool key.
                if (invoiceMap.get(preInvoicePO.getInvoiceNo() + "-" + StringUtils.defaultString(preInvoicePO.getInvoiceCode())) == null) {
                    throw new FscBusinessException("198888", preInvoicePO.getInvoiceNo() + "-" + StringUtils.defaultString(preInvoicePO.getInvoiceCode()) + "查询进项票池发票信息为空！");
                }
                invoiceBO.setINVOICE_ID_F(invoiceMap.get(preInvoicePO.getInvoiceNo() + "-" + StringUtils.defaultString(preInvoicePO.getInvoiceCode())));
            }
            // The list keeps the order of invoiceList, one line per current invoice.
            invoiceBOList.add(invoiceBO);
        }
        return invoiceBOList;
    }

    /**
     * 构建发票作废信息
     * @param refundPO
     * @param settleInfo
     * @return
     */
    private List<FscPushNewYcPurSettleChargeInvoiceBO> buildCancellationInvoiceInfo(FscOrderRefundPO refundPO, FscPushNewYcPurSettleChargeBO settleInfo) {
        // Uses a separate refund-based query, and all of its results fill only the predecessor
        // (_F) fields of each line.
        List<FscInvoicePO> invoiceList = fscInvoiceMapper.getInvoiceByRefundId(refundPO.getRefundId());
        List<FscPushNewYcPurSettleChargeInvoiceBO> invoiceBOList = new ArrayList<>(invoiceList.size());
        // The pool is queried only for these invoice numbers; there is no predecessor step in this
        // form.
        List<String> invoiceNos = invoiceList.stream().map(FscInvoicePO::getInvoiceNo).collect(Collectors.toList());
        // Same "number-code" key format as in buildInvoiceInfo.
        Map<String, String> invoiceMap = qryInvoicePool(invoiceNos);
        for (FscInvoicePO invoicePO : invoiceList) {
            FscPushNewYcPurSettleChargeInvoiceBO invoiceBO = new FscPushNewYcPurSettleChargeInvoiceBO();
            invoiceBO.setEG_TESCO_ID(invoicePO.getInvoiceId() + "");
            invoiceBO.setUSER_ID(settleInfo.getUSER_ID());
            invoiceBO.setORG_ID(settleInfo.getORG_ID());
            invoiceBO.setORG_NAME(settleInfo.getORG_NAME());
            invoiceBO.setEG_HCBALANCE_ID(settleInfo.getEG_HCBALANCE_ID());
            invoiceBO.setEG_HCBALANCE_NUM(settleInfo.getEG_BALANCE_NUM());
            // Neither current-invoice amounts nor INVOICE_NUM are set in this form; only the _F
            // side carries values, and those stay positive.
            invoiceBO.setINVOICE_DATE_F(invoicePO.getBillDate());
            invoiceBO.setINVOICE_NUM_F(invoicePO.getInvoiceNo());
            invoiceBO.setTAX_RATE_F(calTaxRate(invoicePO.getAmt(), invoicePO.getUntaxAmt()));
            invoiceBO.setAMOUNT_INTAX_F(invoicePO.getAmt());
            invoiceBO.setAMOUNT_NOTAX_F(invoicePO.getUntaxAmt());
            invoiceBO.setTAX_AMOUNT_F(invoicePO.getTaxAmt());
            // A blank invoice code is normalised to "" in the key here too.
            if (invoiceMap.get(invoicePO.getInvoiceNo() + "-" + StringUtils.defaultString(invoicePO.getInvoiceCode())) == null) {
                // A pool entry is required for every invoice; the first missing one stops the
                // build.
                throw new FscBusinessException("198888", invoicePO.getInvoiceNo() + "-" + StringUtils.defaultString(invoicePO.getInvoiceCode()) + "查询进项票池发票信息为空！");
            }
            invoiceBO.setINVOICE_ID_F(invoiceMap.get(invoicePO.getInvoiceNo() + "-" + StringUtils.defaultString(invoicePO.getInvoiceCode())));
            // An empty refund-based result gives an empty list, and the payload then sends
            // BALANCE_INV as an empty array.
            invoiceBOList.add(invoiceBO);
        }
        return invoiceBOList;
    }

    /**
     * 获取发票信息
     * @param invoiceNos
     * @return
     */
    private Map<String, String> qryInvoicePool(List<String> invoiceNos) {
        // Maps "invoiceNo-invoiceCode" to the pool record id as text.
        Map<String, String> invoiceMap = new HashMap<>();
        FscInvoicePoolPO invoicePoolPO = new FscInvoicePoolPO();
        invoicePoolPO.setInvoiceNos(invoiceNos);
        // Looks up pool records by invoice number only; the code is matched later through the key.
        List<FscInvoicePoolPO> poolPOList = fscInvoicePoolMapper.getList(invoicePoolPO);
        for (FscInvoicePoolPO poolPO : poolPOList) {
            // Normalising a blank code to "" keeps the key format the same as the one the callers
            // build.
            if (StringUtils.isEmpty(poolPO.getInvoiceCode())) {
                poolPO.setInvoiceCode("");
            }
            // When two pool records share a key, HashMap keeps the last one returned.
            invoiceMap.put(poolPO.getInvoiceNo() + "-" + poolPO.getInvoiceCode(), poolPO.getId() + "");
        }
        return invoiceMap;
    }

    /**
     * 构建结算单信息
     * @param refundPO
     * @return
     */
    private FscPushNewYcPurSettleChargeBO buildSettleInfo(FscOrderRefundPO refundPO) {
        // Relations of the settlement order that this refund belongs to; the first one supplies
        // the contract number and name.
        FscOrderRelationPO relationPO = new FscOrderRelationPO();
        relationPO.setFscOrderId(refundPO.getFscOrderId());
        List<FscOrderRelationPO> relationPOList = fscOrderRelationMapper.getList(relationPO);

        FscDicDictionaryExernalPO externalPO = new FscDicDictionaryExernalPO();
        // Translates the refund's order type, through the FSC_ORDER_SOURCE dictionary, into the
        // external business property code and title.
        externalPO.setPCode("FSC_ORDER_SOURCE");
        externalPO.setCode(refundPO.getOrderType() + "");
        externalPO = fscDicDictionaryExernalMapper.getModelByCondition(externalPO);

        FscPushNewYcPurSettleChargeBO settleInfo = new FscPushNewYcPurSettleChargeBO();
        // Organisation fields come from configuration, not from the refund.
        settleInfo.setORG_ID(operOrgId);
        settleInfo.setORG_NAME(operOrgName);
        // The refund is the reversal document (EG_HCBALANCE_*); the settlement order it belongs to
        // is the original balance (EG_BALANCE_*).
        settleInfo.setEG_HCBALANCE_ID(refundPO.getRefundId() + "");
        settleInfo.setEG_HCBALANCE_NUM(refundPO.getRefundNo());
        settleInfo.setCONTRACT_NUM(relationPOList.get(0).getProContractNo());
        settleInfo.setCONTRACT_NAME(relationPOList.get(0).getProContractName());
        settleInfo.setEG_BALANCE_ID(refundPO.getFscOrderId() + "");
        settleInfo.setEG_BALANCE_NUM(refundPO.getFscOrderNo());
        settleInfo.setSTATUS("Y");
        settleInfo.setSTATUS_DIS("审批通过");
        // The bill date is the refund's creation time formatted by DateUtil.
        settleInfo.setBILL_DATE(DateUtil.dateToStr(refundPO.getCreateTime()));
        settleInfo.setDESCRIPTIONS(refundPO.getRefundNote());
        // These ids are concatenated into text, so a null becomes "null".
        settleInfo.setUSER_ID(refundPO.getYcUserId() + "");
        settleInfo.setPERSON_ID(refundPO.getYcPersonId() + "");
        settleInfo.setPERSON_NAME(refundPO.getYcPersonName() + "");
        settleInfo.setDEPT_ID(refundPO.getYcDeptId() + "");
        settleInfo.setDEPT_NAME(refundPO.getYcDeptName());
        settleInfo.setCOM_CODE(null);
        settleInfo.setBUZ_PROPERTY(externalPO.getExernalCode());
        settleInfo.setBUZ_PROPERTY_DIS(externalPO.getExernalTitle());
        // The remaining fields depend on reopened orders, amounts already refunded and amounts
        // already paid, all read below.
        settleInfo.setSTAGE(settleStage);

        FscOrderPO orderPO = new FscOrderPO();
        orderPO.setRefundId(refundPO.getRefundId());
        // Reopened settlement orders linked to this refund; at most one is allowed.
        List<FscOrderPO> reopenOrderList = fscOrderMapper.getOrderReopenOrderNo(orderPO);
        // Two or more reopened orders stop the build, and the push is recorded as failed.
        if (reopenOrderList.size() > 1) {
            throw new FscBusinessException("198888", "退票单" + refundPO.getRefundNo() + "重开结算单数量大于1！");
        }
        // With exactly one reopened order, its id and number go into BAL_BILL_*2; with none, those
        // fields stay unset.
        if (!CollectionUtils.isEmpty(reopenOrderList)) {
            settleInfo.setNWRITE_AMOUNT(BigDecimal.ZERO);
            settleInfo.setBAL_BILL_ID2(reopenOrderList.get(0).getFscOrderId() + "");
            settleInfo.setBAL_BILL_NUM2(reopenOrderList.get(0).getOrderNo());
        }

        // Refund total for this settlement order, read with the current refund id as well; null
        // means nothing found and becomes zero.
        BigDecimal totalRefundAmt = fscOrderRefundMapper.sumRefundAmtByFscOrderId(refundPO.getFscOrderId(), refundPO.getRefundId());
        if (totalRefundAmt == null) {
            totalRefundAmt = BigDecimal.ZERO;
        }

        orderPO = new FscOrderPO();
        orderPO.setFscOrderId(refundPO.getFscOrderId());
        // Reloads the settlement order to get its settle type, total charge and amount already
        // written off.
        orderPO = fscOrderMapper.getModelBy(orderPO);
        FscShouldPayPO shouldPayPO = new FscShouldPayPO();
        shouldPayPO.setObjectId(refundPO.getFscOrderId());
        BigDecimal payPaidAmt;
        // Orders with the ORDER settle type sum paid amounts through the order-level query; every
        // other type uses the general sum.
        if (orderPO.getSettleType().equals(FscConstants.SettleType.ORDER)) {
            payPaidAmt = fscShouldPayMapper.sumOrderPayPaidAmt(shouldPayPO);
        } else {
            payPaidAmt = fscShouldPayMapper.sumPayPaidAmt(shouldPayPO);
        }
        if (payPaidAmt == null) {
            payPaidAmt = BigDecimal.ZERO;
        }
        //剩余可冲销金额=结算总额-已冲销金额-其他退票金额-已付金额，不小于0
        BigDecimal balAmt = orderPO.getTotalCharge().subtract(orderPO.getWriteOffAmount()).subtract(totalRefundAmt).subtract(payPaidAmt);
        if (balAmt.compareTo(BigDecimal.ZERO) < 0) {
            balAmt = BigDecimal.ZERO;
        }
        // The clamped remainder is sent as BAL_RE_AMOUNT in every case, then used to split the
        // refund into old write-off, new write-off and received amounts.
        settleInfo.setBAL_RE_AMOUNT(balAmt);
        // Non-order refunds never carry a received amount; the refund is split between the old and
        // new write-off.
        if (!refundPO.getRefundReasonType().equals(FscConstants.RefundReasonType.ORDER_REFUND)) {
            //非订单退款
            if(balAmt.compareTo(BigDecimal.ZERO)==0){
                //1.剩余可冲销金额=0
                settleInfo.setOWRITE_AMOUNT(new BigDecimal("0.00"));
                // With nothing left to write off, the whole refund amount goes to the new
                // write-off.
                settleInfo.setNWRITE_AMOUNT(refundPO.getRefundAmount());//将退票单金额填到新冲销
                settleInfo.setREC_AMOUNT(new BigDecimal("0.00"));
            }else if(balAmt.compareTo(refundPO.getRefundAmount())>=0){
                //剩余可冲销金额>=退款金额
                settleInfo.setOWRITE_AMOUNT(refundPO.getRefundAmount());//旧冲销:退票单金额填到老冲销中，新冲销为0
                settleInfo.setNWRITE_AMOUNT(new BigDecimal("0.00"));
                settleInfo.setREC_AMOUNT(new BigDecimal("0.00"));
            }else {
                // Example: remainder 400 and refund 500 give old 400, new 100 and received 0.00.
                settleInfo.setOWRITE_AMOUNT(balAmt);//2.剩余可冲销金额<退款金额 剩余可冲销金额填到老冲销中
                settleInfo.setREC_AMOUNT(new BigDecimal("0.00"));
                // In all three non-order branches old plus new equals the refund amount.
                settleInfo.setNWRITE_AMOUNT(refundPO.getRefundAmount().subtract(balAmt));//3.剩余可冲销金额<退款金额 新冲销:退票单金额-剩余可冲销金额
            }
        } else {
            //订单退款
            if(balAmt.compareTo(BigDecimal.ZERO)==0){
                //4.剩余可冲销金额=0：旧冲销金额和新冲销金额均为0
                settleInfo.setOWRITE_AMOUNT(new BigDecimal("0.00"));
                settleInfo.setNWRITE_AMOUNT(new BigDecimal("0.00"));
                // For an order refund with no remainder, the received amount is what was already
                // written off plus what was paid. Example: 200 + 300 = 500.
                settleInfo.setREC_AMOUNT(orderPO.getWriteOffAmount().add(payPaidAmt));//收款金额:当前结算单已冲销金额+已付金额
            }else if(balAmt.compareTo(refundPO.getRefundAmount())<0){
                //5.剩余可冲销金额<退款金额
                BigDecimal writeOffAmt = fscRefundShouldAmountMapper.sumAmountByRefundId(refundPO.getRefundId());
                if (writeOffAmt == null) {
                    writeOffAmt = BigDecimal.ZERO;
                }
                // Example: should-pay 150.005 plus write-off 50 is 200.005, which rounds HALF_UP
                // to 200.01.
                settleInfo.setREC_AMOUNT(refundPO.getShouldPayAmount().add(writeOffAmt).setScale(2, RoundingMode.HALF_UP));//收款金额=应付金额+已冲销金额
                // The old write-off is the part of the refund not covered by the received amount.
                // Example: refund 500 − received 200.00 = 300.00.
                settleInfo.setOWRITE_AMOUNT(refundPO.getRefundAmount().subtract(settleInfo.getREC_AMOUNT()));//旧冲销=退款金额-收款金额
                settleInfo.setNWRITE_AMOUNT(new BigDecimal("0.00"));//新冲销=0
            }else {
                //6剩余可冲销金额>=退款金额
                BigDecimal writeOffAmt = fscRefundShouldAmountMapper.sumAmountByRefundId(refundPO.getRefundId());
                if (writeOffAmt == null) {
                    writeOffAmt = BigDecimal.ZERO;
                }
                // When the remainder covers the refund, the full refund goes to the old write-off
                // and the received amount is computed as in the previous branch.
                settleInfo.setOWRITE_AMOUNT(refundPO.getRefundAmount());//旧冲销=退款金额
                settleInfo.setREC_AMOUNT(refundPO.getShouldPayAmount().add(writeOffAmt).setScale(2, RoundingMode.HALF_UP));//收款金额=应付金额+已冲销金额
                settleInfo.setNWRITE_AMOUNT(new BigDecimal("0.00"));//新冲销=0
            }
        }
        // Totals and write type are still unset here; the caller fills them after the items are
        // built.
        return settleInfo;
    }

    /**
     * 计算税率
     * @param amt
     * @param untaxAmt
     * @return
     */
    private String calTaxRate(BigDecimal amt, BigDecimal untaxAmt) {
        // Derives the percentage from gross and net. Example: 113 / 100 = 1.13 at two decimals,
        // minus 1 is 0.13, times 100 gives "13". A rate with more than two decimals is rounded, so
        // 106.5 / 100 gives "7".
        return amt.divide(untaxAmt, 2, RoundingMode.HALF_UP).subtract(new BigDecimal(1)).multiply(new BigDecimal(100)).stripTrailingZeros().toPlainString();
    }

    /**
     * 退票单同步ES
     */
    private void syncEs(Long refundId) {
        // Syncs one refund per call by wrapping the id in a single-element list.
        FscComRefundSyncAbilityReqBO refundSyncAbilityReqBO = new FscComRefundSyncAbilityReqBO();
        refundSyncAbilityReqBO.setRefundIds(Collections.singletonList(refundId));
        // Called on both the success and failure paths of the push method.
        fscComRefundSyncAbilityService.syncRefund(refundSyncAbilityReqBO);
    }

    /**
     * Passes the push outcome to the payment-refund status service; only called when the push
     * involved payments.
     */
    private void syncRefundPayStatus(Long refundId, FscPushNewYcPurSettleChargeAgainstBusiRspBO busiRspBO) {
        FscDealPushPayRefundStatusAbilityReqBO abilityReqBO = new FscDealPushPayRefundStatusAbilityReqBO();
        abilityReqBO.setRefundId(refundId);
        // A "0000" push response maps to SUCCESS and any other code maps to FAIL.
        abilityReqBO.setPushResult("0000".equals(busiRspBO.getRespCode()) ? FscConstants.FscPushStatus.SUCCESS: FscConstants.FscPushStatus.FAIL);
        //修改付款状态
        FscDealPushPayRefundStatusAbilityRspBO abilityRspBO = fscDealPushPayRefundStatusAbilityService.dealPushPayRefundStatus(abilityReqBO);
        // A failed status update is only logged, so the caller's result does not change.
        if (!"0000".equals(abilityRspBO.getRespCode())) {
            log.error("{}同步退款单推送业财状态失败:{}", abilityReqBO.getRefundId(), abilityRspBO.getRespDesc());
        }
    }

}
