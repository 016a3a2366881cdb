/*
 * Builds a negative (reversal) sale-settlement document for one refund ticket, pushes it encrypted
 * to the external settlement service, and records the outcome. pushNewYcSaleSettleChargeAgainst
 * loads the refund, refund items, invoice items, order items, linked invoices and the YC
 * dictionary codes. From these it assembles a head, an invoice list, sorted lines and the
 * claim-change groups built by getClaimChangeBO, then hands them to dealParamToYc. dealParamToYc
 * fetches a token, encrypts, pushes and decrypts the reply, filling the shared FscPushLogPO that
 * saveLog later inserts. savePushStatus writes the result onto the refund, and pushFile sends
 * attachments only after a successful push.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.external.api.bo.FscGetErpCustInfoReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscGetErpCustInfoRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushNewYcSaleSettleChargeAgainstClaimChangeBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushNewYcSaleSettleChargeAgainstClaimChangeChangeItemBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushNewYcSaleSettleChargeAgainstClaimChangeHeadBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushNewYcSaleSettleChargeAgainstClaimChangeNewItemBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushNewYcSaleSettleChargeAgainstHeadBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushNewYcSaleSettleChargeAgainstInvoiceBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushNewYcSaleSettleChargeAgainstItemBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushNewYcSaleSettleChargeAgainstReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushNewYcSaleSettleChargeAgainstRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleDecryptionReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleDecryptionRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleEncryPtionReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleEncryPtionRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscGetErpCustInfoService;
import com.zenronix.fsc.busibase.external.api.esb.FscPushNewYcSaleSettleChargeAgainstService;
import com.zenronix.fsc.busibase.external.api.esb.FscUnifySettleRelatedInterfacesAtomService;
import com.zenronix.fsc.common.ability.api.FscSyncPushYcAttachmentAbilityService;
import com.zenronix.fsc.common.ability.bo.FscPushYcAttachmentAbilityReqBO;
import com.zenronix.fsc.common.busi.api.FscPushNewYcSaleSettleChargeAgainstBusiService;
import com.zenronix.fsc.common.busi.bo.FscPushNewYcSaleSettleChargeAgainstBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPushNewYcSaleSettleChargeAgainstBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscDicDictionaryExernalMapper;
import com.zenronix.fsc.dao.FscInvoiceItemMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscInvoiceRefundRelationMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscPushLogMapper;
import com.zenronix.fsc.dao.FscRefundChangeItemMapper;
import com.zenronix.fsc.dao.FscRefundChangeMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscDicDictionaryExernalPO;
import com.zenronix.fsc.po.FscInvoiceItemPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscInvoiceRefundRelationPO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscPushLogPO;
import com.zenronix.fsc.po.FscRefundChangeItemPO;
import com.zenronix.fsc.po.FscRefundChangePO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.util.FscCommonUtils;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;
import com.zenronix.fsc.util.TaxUtils;
import com.zenronix.uoc.common.ability.api.PebExtUnifySettlePersonQryAbilityService;
import com.zenronix.uoc.common.ability.api.UocInspectionDetailsListPageQueryAbilityService;
import com.zenronix.uoc.common.ability.api.UocSalesSingleDetailsListQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleTokenQryAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleTokenQryAbilityRspBO;
import com.zenronix.uoc.common.ability.bo.UocInspectionDetailsListBO;
import com.zenronix.uoc.common.ability.bo.UocInspectionDetailsListPageQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocInspectionDetailsListPageQueryRspBO;
import com.zenronix.uoc.common.ability.bo.UocInspectionItemListBO;
import com.zenronix.uoc.common.ability.bo.UocPebChildOrderAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocPebOrderItemAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocPebUpperOrderAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryRspBO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * @Description 推送业财新结算冲销销售单
 **/
@Service
public class FscPushNewYcSaleSettleChargeAgainstBusiServiceImpl implements FscPushNewYcSaleSettleChargeAgainstBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscPushNewYcSaleSettleChargeAgainstBusiServiceImpl.class);

    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;

    @Autowired
    private FscInvoiceRefundRelationMapper fscInvoiceRefundRelationMapper;

    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscGetErpCustInfoService fscGetErpCustInfoService;

    @Autowired
    private FscDicDictionaryExernalMapper fscDicDictionaryExernalMapper;

    /**
     * Organisation id written into the head ORG_ID and into each line's ORG_ID; operationOrgName
     * fills the head ORG_NAME.
     */
    @Value("${OPER_ORG_ID}")
    private String operationOrgId;

    @Value("${OPER_ORG_NAME}")
    private String operationOrgName;

    @Autowired
    private FscPushLogMapper fscPushLogMapper;

    /**
     * Pushes the refund's attachments, but only after the main push has succeeded (see pushFile).
     */
    @Autowired
    private FscSyncPushYcAttachmentAbilityService fscSyncPushYcAttachmentAbilityService;

    /**
     * Supplies the unified-settlement token that dealParamToYc attaches to the push request.
     */
    @Autowired
    private PebExtUnifySettlePersonQryAbilityService pebExtUnifySettlePersonQryAbilityService;

    /**
     * Encrypts the outgoing JSON payload and decrypts the reply text in dealParamToYc.
     */
    @Autowired
    private FscUnifySettleRelatedInterfacesAtomService fscUnifySettleRelatedInterfacesAtomService;

    /**
     * Sent as STAGE in the pushed JSON; when the property is absent the value is the string "2".
     */
    @Value("${settle.stage.value:2}")
    private String settleStage;

    @Autowired
    private FscPushNewYcSaleSettleChargeAgainstService fscPushNewYcSaleSettleChargeAgainstService;

    @Autowired
    private FscInvoiceItemMapper fscInvoiceItemMapper;
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;

    /**
     * Tax-code prefix tested against the first refunded item of each original invoice; on a match
     * the invoice entry gets ORI_SPECIFIC_FACTOR set to SPECIFIC_STR_CONVERT, otherwise that field
     * stays unset.
     */
    private final String SPECIFIC_STR = "1070101";

    private final String SPECIFIC_STR_CONVERT = "01";

    /**
     * Tab id passed to the inspection-detail query, which is used when the settlement order is
     * settled by inspection or has no settle type at all.
     */
    @Value("${acceptOrderTabId:80013}")
    private Integer TAB_ID;

    /**
     * Tab id passed to the sales-order detail query, which is used for every settle type other
     * than inspection.
     */
    @Value("${saleOrderTabId:30001}")
    private Integer SALE_ORDER_TAB_ID;

    @Autowired
    private UocInspectionDetailsListPageQueryAbilityService uocInspectionDetailsListPageQueryAbilityService;

    @Autowired
    private UocSalesSingleDetailsListQueryAbilityService uocSalesSingleDetailsListQueryAbilityService;

    /**
     * Copied unchanged into the head PRICE_TYPE of every push.
     */
    @Value("${fsc.invoice.priceMode}")
    private String priceMode;

    private final String STR_01 = "01";

    private final String STR_02 = "02";

    @Value("${fsc.main.electricity.pro.org:100100}")
    private String electricityOrg;

    /**
     * Vendor id and name reported for individual buyers whose settlement order was created before
     * individuallyCheckTime.
     */
    @Value("${INDIVIDUALLY_CUSTOMER_ID:9615}")
    private String individuallyCustomerId;

    @Value("${INDIVIDUALLY_CUSTOMER_NAME:个人}")
    private String individuallyCustomerName;

    /**
     * Parsed with the pattern yyyy-MM-dd HH:mm:ss; if parsing fails, the vendor falls back to the
     * buyer name from the order invoice instead of the fixed individual customer.
     */
    @Value("${INDIVIDUALLY_CHECK_TIME:2024-03-28 15:00:00}")
    private String individuallyCheckTime;

    /**
     * Change heads and change items read by getClaimChangeBO to build the CLAIM_CHG part of the
     * payload.
     */
    @Autowired
    private FscRefundChangeMapper fscRefundChangeMapper;

    @Autowired
    private FscRefundChangeItemMapper fscRefundChangeItemMapper;

    /**
     * Entry point for one refund. Any exception thrown inside the try is caught and turned into a
     * 190000 response; its message is stored on the refund as the failure reason and a failed log
     * row is written. A non-0000 push reply is returned with the remote code and decrypted text. A
     * successful push sets the success status, sends attachments and inserts a success log.
     */
    @Override
    @FscDuplicateCommitLimit
    public FscPushNewYcSaleSettleChargeAgainstBusiRspBO pushNewYcSaleSettleChargeAgainst(FscPushNewYcSaleSettleChargeAgainstBusiReqBO reqBO) {
        FscPushNewYcSaleSettleChargeAgainstBusiRspBO rspBO = new FscPushNewYcSaleSettleChargeAgainstBusiRspBO();
        // These guards sit outside the try, so a missing id, an unknown refund or a refund already
        // marked successful throws straight to the caller, with no log row and no status update.
        if (reqBO.getRefundId() == null) {
            throw new FscBusinessException("190000", "推送新业财销售结算冲销入参不能为空！");
        }
        FscOrderRefundPO fscOrderRefundPO = fscOrderRefundMapper.queryById(reqBO.getRefundId());
        if (fscOrderRefundPO == null) {
            throw new FscBusinessException("190000", "未查询到相关退票单信息！" + reqBO.getRefundId());
        }
        if (FscConstants.FscClaimChangePushStatus.SUCCESS.equals(fscOrderRefundPO.getPushStatus())) {
            throw new FscBusinessException("190000", "退票单" + fscOrderRefundPO.getRefundNo() + "已推送！");
        }
        // 是否为单正负数开关
        boolean sign = Objects.nonNull(fscOrderRefundPO.getSign()) && fscOrderRefundPO.getSign() == 1;
        // Created before the try so that both the catch block and the success path pass the same
        // log object to saveLog; dealParamToYc fills it with the plain and encrypted request and
        // the decrypted reply.
        FscPushLogPO fscPushLogPo = new FscPushLogPO();
        try {
            // 校验入参
            String failMsg = check(fscOrderRefundPO);
            // check collects every missing field at once, joined by semicolons; for example, a
            // refund with no ycUserId and no ext1 yields two messages. An empty string means all
            // required fields are present.
            if (!StringUtils.isEmpty(failMsg)) {
                throw new ZTBusinessException(failMsg);
            }
            FscPushNewYcSaleSettleChargeAgainstHeadBO headBO = new FscPushNewYcSaleSettleChargeAgainstHeadBO();
            List<FscPushNewYcSaleSettleChargeAgainstItemBO> itemBOS = new ArrayList<>();
            FscDicDictionaryExernalPO dicDictionaryExernalPO = new FscDicDictionaryExernalPO();
            dicDictionaryExernalPO.setExernalSysCode("YC");
            // Loads every dictionary row for external system code YC once. Each later lookup
            // filters this list in memory by parent code and code and takes the first external
            // code or title, so duplicate rows resolve to whichever row the mapper returned first.
            List<FscDicDictionaryExernalPO> fscDicDictionaryExernalPOList = fscDicDictionaryExernalMapper.getListByCondition(dicDictionaryExernalPO);
            //组装推送报文
            headBO.setEG_BILL_NUM(fscOrderRefundPO.getRefundNo());
            // ycUserId and ycDeptId have already been checked for null by check, so toString
            // cannot fail on them here.
            headBO.setPERSON_ID(fscOrderRefundPO.getYcUserId().toString());
            headBO.setPERSON_NAME(fscOrderRefundPO.getYcPersonName());
            headBO.setDEPT_ID(fscOrderRefundPO.getYcDeptId().toString());
            headBO.setORG_ID(operationOrgId);
            headBO.setORG_NAME(operationOrgName);
            headBO.setDEPT_NAME(fscOrderRefundPO.getYcDeptName());
            FscAttachmentPO attachmentPO = new FscAttachmentPO();
            attachmentPO.setObjId(fscOrderRefundPO.getRefundId());
            attachmentPO.setObjType(FscConstants.AttachmentObjType.REFUND_INVOICE);
            attachmentPO.setAttachmentType(FscConstants.AttachmentType.REFUND_INVOICE);
            List<FscAttachmentPO> attachmentPOS = fscAttachmentMapper.getList(attachmentPO);
            // DOC_COUNT is the number of refund-invoice attachments as a string, or "0" when there
            // are none; pushFile runs the same query again after a successful push to send them.
            if (!CollectionUtils.isEmpty(attachmentPOS)) {
                headBO.setDOC_COUNT(attachmentPOS.size() + "");
            } else {
                headBO.setDOC_COUNT("0");
            }
            headBO.setBALANCE_ID(fscOrderRefundPO.getFscOrderId().toString());
            // INV_AMOUNT is positive and AMOUNT negative, both rounded half-up to two places; for
            // example, a refund amount of 100.005 gives INV_AMOUNT 100.01 and AMOUNT -100.01.
            headBO.setINV_AMOUNT(fscOrderRefundPO.getRefundAmount().setScale(2, BigDecimal.ROUND_HALF_UP));
            headBO.setAMOUNT(fscOrderRefundPO.getRefundAmount().negate().setScale(2, BigDecimal.ROUND_HALF_UP));
            FscOrderItemPO searchRefundItemPO = new FscOrderItemPO();
            searchRefundItemPO.setRefundId(fscOrderRefundPO.getRefundId());
            // Refund items are settlement order item rows that carry this refund id. Each must
            // point to an invoice item, which in turn points back to the settlement order item
            // being reversed.
            List<FscOrderItemPO> refundItems = fscOrderItemMapper.getListNoPage(searchRefundItemPO);
            if (CollectionUtils.isEmpty(refundItems)) {
                throw new ZTBusinessException("退票明细数据不存在");
            }
            List<Long> invoiceItemIds = refundItems.stream().filter(e -> e.getInvoiceItemId() != null).map(FscOrderItemPO::getInvoiceItemId).collect(Collectors.toList());
            if (CollectionUtils.isEmpty(invoiceItemIds)) {
                throw new ZTBusinessException("退票明细数据中关联id不存在");
            }
            // Ids are de-duplicated before the count check so that two refund items sharing one
            // invoice item do not make the sizes differ; for example, ids [5, 5, 7] become [5, 7],
            // and exactly two invoice item rows must then come back.
            invoiceItemIds = invoiceItemIds.stream().distinct().collect(Collectors.toList());
            List<FscOrderItemPO> updateRefundItems = new ArrayList<>();
            FscInvoiceItemPO searchInvoiceItemPO = new FscInvoiceItemPO();
            searchInvoiceItemPO.setIds(invoiceItemIds);
            searchInvoiceItemPO.setOrderBy("ID");
            List<FscInvoiceItemPO> fscInvoiceItemPOS = fscInvoiceItemMapper.getList(searchInvoiceItemPO);
            if (CollectionUtils.isEmpty(fscInvoiceItemPOS) || fscInvoiceItemPOS.size() != invoiceItemIds.size()) {
                throw new ZTBusinessException("退票明细数据中有关联发票明细数据不存在");
            }
            // invoiceItemIdMap resolves a refund item to its invoice item. invoiceIdItemMap groups
            // only the refunded invoice items by invoice and is read later to get one tax code per
            // original invoice.
            Map<Long, FscInvoiceItemPO> invoiceItemIdMap = fscInvoiceItemPOS.stream().collect(Collectors.toMap(FscInvoiceItemPO::getId, o -> o));
            Map<Long, List<FscInvoiceItemPO>> invoiceIdItemMap = fscInvoiceItemPOS.stream().collect(Collectors.groupingBy(FscInvoiceItemPO::getInvoiceId));
            FscOrderItemPO searchOrderItemPO = new FscOrderItemPO();
            searchOrderItemPO.setFscOrderId(fscOrderRefundPO.getFscOrderId());
            List<FscOrderItemPO> fscOrderItemPOS = fscOrderItemMapper.getList(searchOrderItemPO);
            // Grouped by orderItemId, and only the first row of each group is used. Every refunded
            // invoice item's orderItemId is expected to appear among the settlement order's items.
            Map<Long, List<FscOrderItemPO>> orderItemIdMap = fscOrderItemPOS.stream().collect(Collectors.groupingBy(FscOrderItemPO::getOrderItemId));
            // Running totals for the head. The cost totals are always built from the purchase
            // price, while the tax totals depend on sign.
            BigDecimal TAX_AMOUNT = BigDecimal.ZERO;
            BigDecimal NOTAX_AMOUNT = BigDecimal.ZERO;
            BigDecimal COST_AMOUNT = BigDecimal.ZERO;
            BigDecimal COST_AMOUNT_NOTAX = BigDecimal.ZERO;
            //累计退票明细的成本金额、税额及无税金额
            for (FscOrderItemPO refundItem : refundItems) {
                FscInvoiceItemPO invoiceItemPO = invoiceItemIdMap.get(refundItem.getInvoiceItemId());
                FscOrderItemPO fscOrderItemPO = orderItemIdMap.get(invoiceItemPO.getOrderItemId()).get(0);
                // 计算成本金额
                BigDecimal costAmount = refundItem.getNum().multiply(fscOrderItemPO.getPurchasePrice()).setScale(2, BigDecimal.ROUND_HALF_UP);
                // 成本无税金额
                BigDecimal costAmountNotax = TaxUtils.calNoTaxAmt(costAmount, fscOrderItemPO.getTaxRate());
                // Cost for one refund item is quantity times purchase price rounded to two places;
                // for example, 3 × 10.005 = 30.015 becomes 30.02. Its untaxed part comes from
                // TaxUtils using the order item's tax rate.
                COST_AMOUNT = COST_AMOUNT.add(costAmount);
                COST_AMOUNT_NOTAX = COST_AMOUNT_NOTAX.add(costAmountNotax);
                // sign is true only when the refund's sign column is 1. In that case the refund
                // item's stored untaxed and tax amounts are summed as they are; otherwise they are
                // recomputed by TaxUtils from quantity times the order item's sale price, rounded
                // to two places.
                if (sign) {
                    BigDecimal amount = refundItem.getAmt();
                    BigDecimal notaxAmount = refundItem.getUntaxAmt();
                    BigDecimal taxAmount = refundItem.getTaxAmt();
                    TAX_AMOUNT = TAX_AMOUNT.add(taxAmount);
                    NOTAX_AMOUNT = NOTAX_AMOUNT.add(notaxAmount);
                } else {
                    BigDecimal amount = refundItem.getNum().multiply(fscOrderItemPO.getPrice()).setScale(2, BigDecimal.ROUND_HALF_UP);
                    BigDecimal notaxAmount = TaxUtils.calNoTaxAmt(amount, fscOrderItemPO.getTaxRate());
                    BigDecimal taxAmount = TaxUtils.calTaxAmt(amount, fscOrderItemPO.getTaxRate());
                    TAX_AMOUNT = TAX_AMOUNT.add(taxAmount);
                    NOTAX_AMOUNT = NOTAX_AMOUNT.add(notaxAmount);
                }
            }
            //表头数据其他字段
            headBO.setTAX_AMOUNT(TAX_AMOUNT.negate());
            // Head tax and untaxed totals are sent negated, as reversal amounts.
            headBO.setNOTAX_AMOUNT(NOTAX_AMOUNT.negate());
            // With sign, head costs are the sums of purchaseAmt and purchaseUntaxAmt over every
            // item of the settlement order, not only the refunded ones. Without sign, they are the
            // per-refund-item totals from the loop.
            if (sign) {
                headBO.setCOST_AMOUNT(fscOrderItemPOS.stream().map(FscOrderItemPO::getPurchaseAmt).reduce(BigDecimal.ZERO, BigDecimal::add).negate());
                headBO.setCOST_AMOUNT_NOTAX(fscOrderItemPOS.stream().map(FscOrderItemPO::getPurchaseUntaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add).negate());
            } else {
                headBO.setCOST_AMOUNT(COST_AMOUNT.negate());
                headBO.setCOST_AMOUNT_NOTAX(COST_AMOUNT_NOTAX.negate());
            }
            // EG_COST_AMT and EG_COST_AMT_TAX always come from the loop totals, negated, whatever
            // the value of sign.
            headBO.setEG_COST_AMT(COST_AMOUNT.negate());
            headBO.setEG_COST_AMT_TAX(COST_AMOUNT_NOTAX.negate());
            // 查询关联发票-退票单明细
            FscInvoiceRefundRelationPO searchRelationPO = new FscInvoiceRefundRelationPO();
            searchRelationPO.setRefundId(fscOrderRefundPO.getRefundId());
            // Invoice ids linked to this refund; together with the settlement order id they
            // restrict the later invoice query.
            List<FscInvoiceRefundRelationPO> refundRelationPOS = fscInvoiceRefundRelationMapper.getList(searchRelationPO);
            List<Long> relationInvoiceIds = refundRelationPOS.stream().map(FscInvoiceRefundRelationPO::getInvoiceId).collect(Collectors.toList());
            FscOrderPO searchOrderPO = new FscOrderPO();
            searchOrderPO.setFscOrderId(fscOrderRefundPO.getFscOrderId());
            FscOrderPO fscOrderPO = fscOrderMapper.getModelBy(searchOrderPO);
            if (fscOrderPO == null) {
                throw new ZTBusinessException("退票关联结算单不存在");
            }
            headBO.setEG_SETTLE_NUMBER(fscOrderRefundPO.getRefundNo());
            //根据订单对应结算单的单号去推送
            headBO.setBALANCE_NUM(fscOrderPO.getOrderNo());
            // By default BALANCE_TYPE comes from dictionary FSC_ORDER_SOURCE, keyed by the order
            // type as text.
            Integer orderSource = fscOrderPO.getOrderType();
            List<String> fscTypeList = fscDicDictionaryExernalPOList.stream().filter(p -> p.getPCode().equals("FSC_ORDER_SOURCE"))
                    .filter(p -> p.getCode().equals(orderSource + "")).map(FscDicDictionaryExernalPO::getExernalCode).collect(Collectors.toList());
            //撮合模式
            if (FscConstants.FscTradeMode.MATCHMAKING_MODE.equals(fscOrderPO.getTradeMode())) {
                // In matchmaking mode the lookup switches to FSC_MATCH_ORDER_SOURCE, keyed by the
                // order source followed by the order type (source 2 and type 1 give key "21"), and
                // the earlier result is discarded.
                String key = fscOrderPO.getOrderSource() + "" + fscOrderPO.getOrderType();
                fscTypeList = fscDicDictionaryExernalPOList.stream().filter(p -> p.getPCode().equals("FSC_MATCH_ORDER_SOURCE"))
                        .filter(p -> p.getCode().equals(key)).map(FscDicDictionaryExernalPO::getExernalCode).collect(Collectors.toList());
            }
            // A missing mapping throws; because this is inside the try, it becomes a failed push
            // with the message stored on the refund.
            if (CollectionUtils.isEmpty(fscTypeList)) {
                throw new FscBusinessException("193128", "结算类型未匹配到码值，请通知运维维护[SYS_DIC_DICTIONARY_EXERNAL]");
            }
            // Refund reason code used as RED_REASON on every invoice entry, looked up in
            // FSC_YC_REFUND_REASON_TYPE by the refund's reason type.
            List<String> refundReasonTypeList = fscDicDictionaryExernalPOList.stream().filter(p -> p.getPCode().equals("FSC_YC_REFUND_REASON_TYPE"))
                    .filter(p -> p.getCode().equals(fscOrderRefundPO.getRefundReasonType().toString())).map(FscDicDictionaryExernalPO::getExernalCode).collect(Collectors.toList());
            if (CollectionUtils.isEmpty(refundReasonTypeList)) {
                throw new FscBusinessException("193128", "退票原因匹配到码值，请通知运维维护[SYS_DIC_DICTIONARY_EXERNAL]");
            }
            headBO.setBALANCE_TYPE(fscTypeList.get(0));
            // BALANCE_TYPE_DIS uses the same parent code and key as BALANCE_TYPE, but takes the
            // external title instead of the external code.
            List<String> fscTypeDisList = new ArrayList<>();
            //撮合模式
            if (FscConstants.FscTradeMode.MATCHMAKING_MODE.equals(fscOrderPO.getTradeMode())) {
                String key = fscOrderPO.getOrderSource() + "" + fscOrderPO.getOrderType();
                fscTypeDisList = fscDicDictionaryExernalPOList.stream().filter(p -> p.getPCode().equals("FSC_MATCH_ORDER_SOURCE"))
                        .filter(p -> p.getCode().equals(key)).map(FscDicDictionaryExernalPO::getExernalTitle).collect(Collectors.toList());
            } else {
                fscTypeDisList = fscDicDictionaryExernalPOList.stream().filter(p -> p.getPCode().equals("FSC_ORDER_SOURCE"))
                        .filter(p -> p.getCode().equals(orderSource + "")).map(FscDicDictionaryExernalPO::getExernalTitle).collect(Collectors.toList());
            }
            if (CollectionUtils.isEmpty(fscTypeDisList)) {
                throw new FscBusinessException("193128", "结算类型-描述未匹配到码值，请通知运维维护[SYS_DIC_DICTIONARY_EXERNAL]");
            }
            headBO.setBALANCE_TYPE_DIS(fscTypeDisList.get(0));
            //查询关联发票
            FscInvoicePO searchInvoicePO = new FscInvoicePO();
            searchInvoicePO.setFscOrderId(fscOrderRefundPO.getFscOrderId());
            searchInvoicePO.setInvoiceIds(relationInvoiceIds);
            // Original invoices of the settlement order that are linked to this refund; each one
            // becomes one entry of BALANCE_INVOICE.
            List<FscInvoicePO> invoicePOS = fscInvoiceMapper.getList(searchInvoicePO);
            //校验发票开票时间格式
            if (!CollectionUtils.isEmpty(invoicePOS)) {
                // Every invoice's bill date must parse strictly as yyyy-MM-dd HH:mm:ss. A value
                // holding only the day part, or a day beyond the end of its month, stops the push,
                // even though getBillDate alone could handle the day-only form.
                invoicePOS.forEach(e -> {
                    if (StringUtils.isEmpty(e.getBillDate()) || !validateDate(e.getBillDate())) {
                        throw new FscBusinessException("198888", "发票开票日期格式有误，请修复后再推送");
                    }
                });
            }
            // Keyed by invoice id; a duplicate id in the query result would make Collectors.toMap
            // throw IllegalStateException.
            Map<Long, FscInvoicePO> invoiceIdMap = invoicePOS.stream().collect(Collectors.toMap(FscInvoicePO::getInvoiceId, o -> o));
            //组装发票数据
            FscOrderInvoicePO fscOrderInvoicePo = new FscOrderInvoicePO();
            fscOrderInvoicePo.setFscOrderId(fscOrderRefundPO.getFscOrderId());
            // The order's invoice record supplies buyer name, tax number, address, bank, phone,
            // account, email and invoice type. Address, bank, phone and account are trimmed
            // further down, so each of them must be non-null.
            FscOrderInvoicePO fscOrderInvoicePO = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePo);
            String buyName = fscOrderInvoicePO.getBuyName();
            // VENDOR_ID and VENDOR_NAME are set only when a buyer name exists; with an empty name
            // both stay unset.
            if (!StringUtils.isEmpty(buyName)) {
                if (fscOrderPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.INDIVIDUAL)) {
                    //个人
                    try {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        // For individual receipt, orders created before the configured check time
                        // report the fixed individual customer id and name. Later orders send only
                        // the buyer name, with no vendor id.
                        if (fscOrderPO.getCreateTime().before(sdf.parse(individuallyCheckTime))) {
                            headBO.setVENDOR_ID(individuallyCustomerId);
                            headBO.setVENDOR_NAME(individuallyCustomerName);
                        } else {
                            headBO.setVENDOR_NAME(fscOrderInvoicePO.getBuyName());
                        }
                    } catch (Exception e) {
                        headBO.setVENDOR_NAME(fscOrderInvoicePO.getBuyName());
                    }
                } else {
                    //非个人
                    //查询核心客户编码
                    FscGetErpCustInfoReqBO custInfoReqBO = new FscGetErpCustInfoReqBO();
                    custInfoReqBO.setCustomerName(buyName);
                    // Non-individual buyers are resolved to an ERP customer account by name. Any
                    // response code other than 0000 aborts the push with that code and
                    // description.
                    FscGetErpCustInfoRspBO custInfoRspBO = fscGetErpCustInfoService.getErpCustInfo(custInfoReqBO);
                    if (!custInfoRspBO.getRespCode().equals("0000")) {
                        throw new FscBusinessException(custInfoRspBO.getRespCode(), custInfoRspBO.getRespDesc());
                    }
                    headBO.setVENDOR_ID(custInfoRspBO.getCustAccountId());
                    headBO.setVENDOR_NAME(buyName);
                }
            }
            // The first non-null category among the linked invoices overrides the category read
            // from the order invoice before the invoice-type key is chosen; the change is made
            // only on this in-memory object.
            if (!CollectionUtils.isEmpty(invoicePOS)) {
                List<Integer> invoiceCategoryList = invoicePOS.stream().filter(e -> e.getInvoiceCategory() != null).map(FscInvoicePO::getInvoiceCategory).collect(Collectors.toList());
                if (!CollectionUtils.isEmpty(invoiceCategoryList)) {
                    fscOrderInvoicePO.setInvoiceCategory(invoiceCategoryList.get(0));
                }
            }
            // The category picks the dictionary parent code for the original invoice type. ELEC
            // and FULL each have their own key, and any other category, including null, uses the
            // plain sale refund key.
            String oldInvoiceKey;
            if (FscConstants.FscInvoiceCategory.ELEC.equals(fscOrderInvoicePO.getInvoiceCategory())) {
                oldInvoiceKey = "FSC_INVOICE_TYPE_SALE_ELECTORNIC_REFUND";
            } else if (FscConstants.FscInvoiceCategory.FULL.equals(fscOrderInvoicePO.getInvoiceCategory())) {
                oldInvoiceKey = "FSC_INVOICE_TYPE_ELECTRONIC_FULL";
            } else {
                oldInvoiceKey = "FSC_INVOICE_TYPE_SALE_REFUND";
            }
            String oldInvoiceType = fscOrderInvoicePO.getInvoiceType();
            // Matched by the order invoice's invoice type; the first code found becomes
            // ORIGINAL_INV_TYPE on every invoice entry.
            List<String> oldInvoiceTypeList = fscDicDictionaryExernalPOList.stream().filter(p -> p.getPCode().equals(oldInvoiceKey))
                    .filter(p -> p.getCode().equals(oldInvoiceType)).map(FscDicDictionaryExernalPO::getExernalCode).collect(Collectors.toList());
            if (CollectionUtils.isEmpty(oldInvoiceTypeList)) {
                throw new FscBusinessException("193128", "原蓝票发票类型未匹配到码值，请通知运维维护[SYS_DIC_DICTIONARY_EXERNAL]");
            }
            if (!CollectionUtils.isEmpty(invoicePOS)) {
                List<Integer> invoiceCategoryList = invoicePOS.stream().filter(e -> e.getInvoiceCategory() != null).map(FscInvoicePO::getInvoiceCategory).collect(Collectors.toList());
                if (!CollectionUtils.isEmpty(invoiceCategoryList)) {
                    fscOrderInvoicePO.setInvoiceCategory(invoiceCategoryList.get(0));
                }
            }
            // The same choice is made for the head INV_TYPE, using the sale keys instead of the
            // refund keys; FULL maps to the same parent code in both choices.
            String invoiceKey;
            if (FscConstants.FscInvoiceCategory.ELEC.equals(fscOrderInvoicePO.getInvoiceCategory())) {
                invoiceKey = "FSC_INVOICE_TYPE_SALE_ELECTORNIC";
            } else if (FscConstants.FscInvoiceCategory.FULL.equals(fscOrderInvoicePO.getInvoiceCategory())) {
                invoiceKey = "FSC_INVOICE_TYPE_ELECTRONIC_FULL";
            } else {
                invoiceKey = "FSC_INVOICE_TYPE_SALE";
            }
            String invoiceType = fscOrderInvoicePO.getInvoiceType();
            List<String> invoiceTypeList = fscDicDictionaryExernalPOList.stream().filter(p -> p.getPCode().equals(invoiceKey))
                    .filter(p -> p.getCode().equals(invoiceType)).map(FscDicDictionaryExernalPO::getExernalCode).collect(Collectors.toList());
            if (CollectionUtils.isEmpty(invoiceTypeList)) {
                throw new FscBusinessException("193128", "发票类型未匹配到码值，请通知运维维护[SYS_DIC_DICTIONARY_EXERNAL]");
            }
            headBO.setEG_TESCO_EMAIL(fscOrderInvoicePO.getReceiveEmail());
            headBO.setEG_TESCO_SETTLE_ID(fscOrderRefundPO.getRefundId().toString());
            // BILL_DATE is the refund's creation time, formatted by DateUtil.
            headBO.setBILL_DATE(DateUtil.dateToStr(fscOrderRefundPO.getCreateTime()));
            //表头描述
            headBO.setDESCRIPTIONS(fscOrderRefundPO.getReason());
            headBO.setEG_TESCO_ID(fscOrderRefundPO.getRefundId().toString());
            // TASK_FLAG is N for individual receipt and Y for every other receive type;
            // receiveType must be non-null because equals is called on it.
            if (fscOrderPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.INDIVIDUAL)) {
                headBO.setTASK_FLAG("N");
            } else {
                headBO.setTASK_FLAG("Y");
            }
            headBO.setPRICE_TYPE(priceMode);
            headBO.setINV_TYPE(invoiceTypeList.get(0));
            headBO.setTAXPAYER_NUM(fscOrderInvoicePO.getTaxNo());
            //发票描述
            headBO.setINV_DESCRIPTIONS(fscOrderPO.getInvoiceRemark());
            headBO.setCOMPANY_ADDRESS(fscOrderInvoicePO.getAddress().trim());
            headBO.setBANK_NAME(fscOrderInvoicePO.getBank().trim());
            headBO.setCOMPANY_PHONE(fscOrderInvoicePO.getPhone().trim());
            headBO.setBANK_ACC(fscOrderInvoicePO.getAccount().trim());
            //组装发票
            List<FscPushNewYcSaleSettleChargeAgainstInvoiceBO> invoiceBOS = new ArrayList<>();
            // Each linked invoice yields one entry. ORIGINAL_INV_NO prefers the full electronic
            // number. Otherwise a FULL invoice sends code and number joined (or the number alone
            // when there is no code), and other categories send number and code in separate
            // fields.
            for (FscInvoicePO invoicePO : invoicePOS) {
                FscPushNewYcSaleSettleChargeAgainstInvoiceBO invoiceBO = new FscPushNewYcSaleSettleChargeAgainstInvoiceBO();
                if (!StringUtils.isEmpty(invoicePO.getFullElecNo())) {
                    invoiceBO.setORIGINAL_INV_NO(invoicePO.getFullElecNo());
                } else {
                    if (FscConstants.FscInvoiceCategory.FULL.equals(invoicePO.getInvoiceCategory())) {
                        if (!StringUtils.isEmpty(invoicePO.getInvoiceCode())) {
                            invoiceBO.setORIGINAL_INV_NO(invoicePO.getInvoiceCode() + invoicePO.getInvoiceNo());
                        } else {
                            invoiceBO.setORIGINAL_INV_NO(invoicePO.getInvoiceNo());
                        }
                    } else {
                        invoiceBO.setORIGINAL_INV_NO(invoicePO.getInvoiceNo());
                        invoiceBO.setORIGINAL_INV_CODE(invoicePO.getInvoiceCode());
                    }
                }
                invoiceBO.setORIGINAL_INV_TYPE(oldInvoiceTypeList.get(0));
                // Original untaxed and tax amounts are rounded half-up to two places; for example,
                // 56.125 becomes 56.13.
                invoiceBO.setORIGINAL_INV_AMOUNT(invoicePO.getUntaxAmt().setScale(2, BigDecimal.ROUND_HALF_UP));
                invoiceBO.setORIGINAL_INV_TAX(invoicePO.getTaxAmt().setScale(2, BigDecimal.ROUND_HALF_UP));
                invoiceBO.setRED_REASON(refundReasonTypeList.get(0));
                // Tax code of the first refunded item of this invoice, in the ID order of the
                // query. Each invoice here is expected to have at least one refunded item.
                String taxCode = invoiceIdItemMap.get(invoicePO.getInvoiceId()).get(0).getTaxCode();
                if (taxCode.startsWith(SPECIFIC_STR)) {
                    invoiceBO.setORI_SPECIFIC_FACTOR(SPECIFIC_STR_CONVERT);
                }
                invoiceBO.setEG_TESCO_ID(invoicePO.getInvoiceId().toString());
                // The bill date is reduced to yyyy-MM-dd by getBillDate; the strict check above
                // has already ensured the full pattern.
                String billDate = getBillDate(invoicePO.getBillDate());
                invoiceBO.setORIGINAL_INV_DATE(billDate);
                invoiceBOS.add(invoiceBO);
            }
            //入账订单明细查询
            //入账单明细信息查询  列表
            Map<String, UocInspectionItemListBO> itemMap = new HashMap<>();
            // Holds the last non-empty purchase place-order name seen. For individual receipt it
            // replaces INV_DESCRIPTIONS at the end.
            String purPlaceOrderName = "";
            //非验收结算方式按销售单查询物料信息，否则按验收单查询
            if (fscOrderPO.getSettleType() != null && !fscOrderPO.getSettleType().equals(FscConstants.SettleType.INSPECTION)) {
                List<Long> orderIds = fscOrderItemPOS.stream().map(FscOrderItemPO::getOrderId).collect(Collectors.toList());
                UocSalesSingleDetailsListQueryReqBO saleDetailsReqBO = new UocSalesSingleDetailsListQueryReqBO();
                saleDetailsReqBO.setOrderIdList(orderIds);
                saleDetailsReqBO.setTabId(SALE_ORDER_TAB_ID);
                // Only the first page of up to 10000 rows is read; any referenced item outside it
                // would miss in itemMap and abort the push.
                saleDetailsReqBO.setPageSize(10000);
                saleDetailsReqBO.setIsAfterSales(false);
                log.debug("推送业财查询销售单信息入参：{}", JSON.toJSONString(saleDetailsReqBO));
                UocSalesSingleDetailsListQueryRspBO saleDetailsRspBO = uocSalesSingleDetailsListQueryAbilityService.getUocSalesSingleDetailsListQuery(saleDetailsReqBO);
                log.debug("推送业财查询销售单信息出参：{}", JSON.toJSONString(saleDetailsRspBO));
                if (!saleDetailsRspBO.getRespCode().equals("0000")) {
                    throw new FscBusinessException(saleDetailsRspBO.getRespCode(), "查询订单物料信息失败！失败原因：" + saleDetailsRspBO.getRespDesc());
                }
                for (UocPebUpperOrderAbilityBO row : saleDetailsRspBO.getRows()) {
                    for (UocPebChildOrderAbilityBO childOrderAbilityBO : row.getChildOrderList()) {
                        for (UocPebOrderItemAbilityBO uocPebOrderItemAbilityBO : childOrderAbilityBO.getOrderItemList()) {
                            // The sales item is copied into the inspection item type by a fastjson
                            // round trip, which carries over fields with matching names. The order
                            // item id is then set explicitly as ordItemId and used as the map key.
                            UocInspectionItemListBO uocInspectionItemListBO = JSONObject.parseObject(JSONObject.toJSONString(uocPebOrderItemAbilityBO), UocInspectionItemListBO.class);
                            //反向添加一条orderItemId属性，去赋值给后面逻辑使用
                            uocInspectionItemListBO.setOrdItemId(uocPebOrderItemAbilityBO.getOrderItemId());
                            itemMap.put(uocInspectionItemListBO.getOrdItemId(), uocInspectionItemListBO);
                        }
                        if (!org.apache.commons.lang3.StringUtils.isEmpty(childOrderAbilityBO.getPurPlaceOrderName())) {
                            purPlaceOrderName = childOrderAbilityBO.getPurPlaceOrderName();
                        }
                    }
                }
            } else {
                // Inspection path: one query by the accept order ids of all the settlement order's
                // items, reading up to 100000 rows on one page and keying items by inspection item
                // id.
                List<Long> inspectionIdList = fscOrderItemPOS.stream().map(FscOrderItemPO::getAcceptOrderId).collect(Collectors.toList());
                UocInspectionDetailsListPageQueryReqBO inspectionDetailsListQueryReqBO = new UocInspectionDetailsListPageQueryReqBO();
                inspectionDetailsListQueryReqBO.setIsAfterSales(false);
                inspectionDetailsListQueryReqBO.setTabId(TAB_ID);
                inspectionDetailsListQueryReqBO.setInspectionVoucherIdList(inspectionIdList);
                inspectionDetailsListQueryReqBO.setPageSize(100000);
                UocInspectionDetailsListPageQueryRspBO uocInspectionDetailsListPageQueryRspBO = uocInspectionDetailsListPageQueryAbilityService.getInspectionDetailsList(inspectionDetailsListQueryReqBO);
                if (!uocInspectionDetailsListPageQueryRspBO.getRespCode().equals("0000")) {
                    throw new FscBusinessException(uocInspectionDetailsListPageQueryRspBO.getRespCode(), "查询物料信息失败！失败原因：" + uocInspectionDetailsListPageQueryRspBO.getRespDesc());
                }
                for (UocInspectionDetailsListBO row : uocInspectionDetailsListPageQueryRspBO.getRows()) {
                    for (UocInspectionItemListBO uocInspectionItemListBO : row.getInspectionItemInfo()) {
                        itemMap.put(uocInspectionItemListBO.getInspectionItemId(), uocInspectionItemListBO);
                    }
                    if (!StringUtils.isEmpty(row.getPurPlaceOrderName())) {
                        purPlaceOrderName = row.getPurPlaceOrderName();
                    }
                }
            }
            //组装订单明细
            for (FscOrderItemPO refundItem : refundItems) {
                // Builds one negative line per refund item, joining it to its invoice item and to
                // the first settlement order item with that order item id.
                FscInvoiceItemPO invoiceItemPO = invoiceItemIdMap.get(refundItem.getInvoiceItemId());
                FscOrderItemPO orderItemPO = orderItemIdMap.get(invoiceItemPO.getOrderItemId()).get(0);
                FscPushNewYcSaleSettleChargeAgainstItemBO againstItemBO = new FscPushNewYcSaleSettleChargeAgainstItemBO();
                // Every line uses the same settlement type code as the head BALANCE_TYPE.
                againstItemBO.setLINE_TYPE(fscTypeList.get(0));
                //明细ID
                againstItemBO.setEG_TESCO_ID(refundItem.getId().toString());
                againstItemBO.setEG_BALANCE_LINE_ID(orderItemPO.getId().toString());
                againstItemBO.setTRADE_NAME(orderItemPO.getSkuName());
                // SPE_MODEL ends as spec|model when both exist, otherwise whichever one is
                // non-empty, otherwise it stays unset.
                if (!StringUtils.isEmpty(orderItemPO.getSpec())) {
                    againstItemBO.setSPE_MODEL(orderItemPO.getSpec());
                }
                if (!StringUtils.isEmpty(orderItemPO.getSpec()) && !StringUtils.isEmpty(orderItemPO.getModel())) {
                    againstItemBO.setSPE_MODEL(orderItemPO.getSpec() + "|" + orderItemPO.getModel());
                } else {
                    if (!StringUtils.isEmpty(orderItemPO.getModel())) {
                        againstItemBO.setSPE_MODEL(orderItemPO.getModel());
                    }
                }
                //行含税金额
                if (sign) {
                    // With sign, the line amounts and tax rate come from the refund item's own
                    // stored fields. TAX_RATE is the rate rounded to two places and multiplied by
                    // 100, so 0.13 becomes 13.00.
                    againstItemBO.setAMOUNT(refundItem.getRefundAmt().negate());
                    //税率
                    againstItemBO.setTAX_RATE(refundItem.getTaxRate().setScale(2, RoundingMode.HALF_UP).multiply(new BigDecimal(100)));
                    //  行无税金额
                    againstItemBO.setNOTAX_AMOUNT(refundItem.getUntaxAmt().negate());
                    //行税额
                    againstItemBO.setTAX_AMOUNT(refundItem.getTaxAmt().negate());
                } else {
                    // Without sign, only the line amount is taken from the refund item. The
                    // untaxed part and tax are derived from it by TaxUtils using the order item's
                    // rate, then negated.
                    againstItemBO.setAMOUNT(refundItem.getRefundAmt().negate().setScale(2, BigDecimal.ROUND_HALF_UP));
                    //税率
                    againstItemBO.setTAX_RATE(orderItemPO.getTaxRate().setScale(2, RoundingMode.HALF_UP).multiply(new BigDecimal(100)));
                    //  行无税金额
                    againstItemBO.setNOTAX_AMOUNT(TaxUtils.calNoTaxAmt(refundItem.getRefundAmt(), orderItemPO.getTaxRate()).negate());
                    //行税额
                    againstItemBO.setTAX_AMOUNT(TaxUtils.calTaxAmt(refundItem.getRefundAmt(), orderItemPO.getTaxRate()).negate());
                }
                // With a non-zero settle quantity and a settle price, prices are in the settlement
                // unit and the refund quantity is converted. Otherwise the platform price and
                // purchase price are used unchanged. Untaxed prices divide by 1 + tax rate at 8
                // places, so 113 at rate 0.13 gives 100.00000000.
                if (orderItemPO.getSettleNum() != null && orderItemPO.getSettleNum().compareTo(BigDecimal.ZERO) != 0 && orderItemPO.getSettlePrice() != null) {
                    //结算数量不为空且不为0，结算单价不为空
                    //不含计量单位的销售换算率
                    BigDecimal turnoverRate = orderItemPO.getSettlePrice().divide(orderItemPO.getPrice(), 2, BigDecimal.ROUND_HALF_UP);
                    //优先取配置换算系数
                    if (orderItemPO.getSalesUnitRate() != null) {
                        // A configured sales unit rate replaces the derived rate. The refund
                        // quantity is multiplied by it and the purchase price divided by it, so
                        // rate 12 turns quantity 2 into 24 and purchase price 96 into 8 before tax
                        // is removed.
                        turnoverRate = orderItemPO.getSalesUnitRate();
                        refundItem.setNum(refundItem.getNum().multiply(turnoverRate));
                        //含税单价
                        againstItemBO.setPRICE(orderItemPO.getSettlePrice());
                        //无税单价
                        againstItemBO.setPRICE_NOTAX(orderItemPO.getSettlePrice().divide(BigDecimal.ONE.add(orderItemPO.getTaxRate()), 8, BigDecimal.ROUND_HALF_UP));
                        //进项含税单价
                        BigDecimal purchasePrice = orderItemPO.getPurchasePrice();
                        //按照结算单价计算（结算单价是平台单价*换算率  要用进价除以换算率）
                        purchasePrice = purchasePrice.divide(turnoverRate, 8, BigDecimal.ROUND_HALF_UP);
                        //进项无税单价
                        againstItemBO.setCOST_PRICE(purchasePrice.divide(BigDecimal.ONE.add(orderItemPO.getTaxRate()), 8, BigDecimal.ROUND_HALF_UP));
                    } else {
                        // With the derived rate, the quantity is divided instead (8 places) and
                        // the purchase price multiplied; for example, quantity 24 at rate 12.00
                        // becomes 2.00000000 and purchase price 8 becomes 96.00.
                        refundItem.setNum(refundItem.getNum().divide(turnoverRate, 8, BigDecimal.ROUND_HALF_UP));
                        //含税单价
                        againstItemBO.setPRICE(orderItemPO.getSettlePrice());
                        //无税单价
                        againstItemBO.setPRICE_NOTAX(orderItemPO.getSettlePrice().divide(BigDecimal.ONE.add(orderItemPO.getTaxRate()), 8, BigDecimal.ROUND_HALF_UP));
                        //进项含税单价
                        BigDecimal purchasePrice = orderItemPO.getPurchasePrice();
                        purchasePrice = purchasePrice.multiply(turnoverRate);
                        //进项无税单价
                        againstItemBO.setCOST_PRICE(purchasePrice.divide(BigDecimal.ONE.add(orderItemPO.getTaxRate()), 8, BigDecimal.ROUND_HALF_UP));
                    }
                } else {
                    //含税单价
                    againstItemBO.setPRICE(orderItemPO.getPrice());
                    //无税单价
                    againstItemBO.setPRICE_NOTAX(orderItemPO.getPrice().divide(BigDecimal.ONE.add(orderItemPO.getTaxRate()), 8, BigDecimal.ROUND_HALF_UP));
                    //进项无税单价
                    againstItemBO.setCOST_PRICE(orderItemPO.getPurchasePrice().divide(BigDecimal.ONE.add(orderItemPO.getTaxRate()), 8, BigDecimal.ROUND_HALF_UP));
                }
                // With sign, PRICE and PRICE_NOTAX are overwritten by the refund item's own price
                // after the unit conversion above, while QUANTITY still uses the converted
                // quantity.
                if (sign) {
                    againstItemBO.setPRICE(refundItem.getPrice());
                    againstItemBO.setPRICE_NOTAX(refundItem.getPrice().divide(BigDecimal.ONE.add(orderItemPO.getTaxRate()), 8, BigDecimal.ROUND_HALF_UP));
                }
                //退票金额与发票明细金额一致但数量不一致时，数量取发票明细数量
                if (refundItem.getRefundAmt().compareTo(invoiceItemPO.getAmt()) == 0 && refundItem.getNum().compareTo(invoiceItemPO.getNum()) != 0) {
                    // When the refund covers the invoice item's full amount but the quantity
                    // (possibly converted above) differs, the invoice item's quantity is sent
                    // instead. For example, amounts of 100 and 100 with quantities 2.00000001 and
                    // 2 send 2.
                    refundItem.setNum(invoiceItemPO.getNum());
                    //处理结算明细
                    if (orderItemPO.getSettleNum() != null && orderItemPO.getSettleNum().compareTo(BigDecimal.ZERO) != 0 && orderItemPO.getSettlePrice() != null) {
                        // The quantity written back to the refund item is the settlement order
                        // item's quantity when settle quantity and price exist, otherwise the
                        // invoice item's quantity. These updates are collected here and written
                        // after the loop.
                        FscOrderItemPO updateRefundItem = new FscOrderItemPO();
                        updateRefundItem.setId(refundItem.getId());
                        updateRefundItem.setNum(orderItemPO.getNum());
                        updateRefundItems.add(updateRefundItem);
                    } else {
                        FscOrderItemPO updateRefundItem = new FscOrderItemPO();
                        updateRefundItem.setId(refundItem.getId());
                        updateRefundItem.setNum(invoiceItemPO.getNum());
                        updateRefundItems.add(updateRefundItem);
                    }
                }
                //数量
                againstItemBO.setQUANTITY(refundItem.getNum().negate());
                //组织id
                againstItemBO.setORG_ID(operationOrgId);
                //父项行号 => 发票明细的行号
                againstItemBO.setORI_LINE_CODE(invoiceItemPO.getItemNo());
                // Lookup key is the order item id as text, matching the keys built on the sales
                // path; a missing entry aborts the push.
                UocInspectionItemListBO uocInspectionItemListBO = itemMap.get(orderItemPO.getOrderItemId().toString());
                if (uocInspectionItemListBO == null) {
                    throw new FscBusinessException("190000", "未查询到物料明细信息！");
                }
                //描述
                //商品 规格
                if (Objects.nonNull(fscOrderPO.getOrderSource()) && ("2".equals(String.valueOf(fscOrderPO.getOrderSource())) || "1".equals(String.valueOf(fscOrderPO.getOrderSource())))) {
                    // Order sources 1 and 2 describe the line by product description, falling back
                    // to the order-center SKU name, and prefer specificationsModel as PART_NUMBER.
                    // Other sources use the material name, falling back to the SKU name, and build
                    // PART_NUMBER from spec and model.
                    againstItemBO.setEG_ITEM_DESCRIPTION(
                            !StringUtils.isEmpty(orderItemPO.getProductDescription()) ? orderItemPO.getProductDescription() : uocInspectionItemListBO.getSkuName());
                    if (!StringUtils.isEmpty(orderItemPO.getSpecificationsModel())) {
                        againstItemBO.setPART_NUMBER(orderItemPO.getSpecificationsModel());
                    } else {
                        if (!StringUtils.isEmpty(orderItemPO.getSpec())) {
                            againstItemBO.setPART_NUMBER(orderItemPO.getSpec());
                        }
                        // PART_NUMBER is non-empty here only if spec was just set, so the join
                        // gives spec|model; with no spec, the model alone is used.
                        if (!StringUtils.isEmpty(orderItemPO.getModel()) && !StringUtils.isEmpty(againstItemBO.getPART_NUMBER())) {
                            againstItemBO.setPART_NUMBER(orderItemPO.getSpec() + "|" + orderItemPO.getModel());
                        } else {
                            if (!StringUtils.isEmpty(orderItemPO.getModel())) {
                                againstItemBO.setPART_NUMBER(orderItemPO.getModel());
                            }
                        }
                    }
                } else {
                    againstItemBO.setEG_ITEM_DESCRIPTION(
                            !StringUtils.isEmpty(uocInspectionItemListBO.getSkuMaterialName()) ? uocInspectionItemListBO.getSkuMaterialName() : uocInspectionItemListBO.getSkuName());
                    if (!StringUtils.isEmpty(orderItemPO.getSpec())) {
                        againstItemBO.setPART_NUMBER(orderItemPO.getSpec());
                    }
                    if (!StringUtils.isEmpty(orderItemPO.getModel()) && !StringUtils.isEmpty(againstItemBO.getPART_NUMBER())) {
                        againstItemBO.setPART_NUMBER(orderItemPO.getSpec() + "|" + orderItemPO.getModel());
                    } else {
                        if (!StringUtils.isEmpty(orderItemPO.getModel())) {
                            againstItemBO.setPART_NUMBER(orderItemPO.getModel());
                        }
                    }
                }
                // 单位 =>发票明细的单位
                againstItemBO.setUNIT_DIS(invoiceItemPO.getUnit());
                //物料编码 => 通过交发货获取
                againstItemBO.setMATERIAL_CODE(!StringUtils.isEmpty(uocInspectionItemListBO.getSkuMaterialId()) ? uocInspectionItemListBO.getSkuMaterialId() : String.valueOf(orderItemPO.getSkuId()));
                // 税分类 =>发票明细的税编码
                againstItemBO.setTAX_TYPE(invoiceItemPO.getTaxCode());
                //保存来源的发票id和发票明细id
                againstItemBO.setEG_INV_LINE_ID(invoiceItemPO.getInvoiceId().toString());
                // EG_INV_LINE_ID holds the invoice id and INV_LINE_ID the invoice item id, linking
                // the line back to its source invoice.
                againstItemBO.setINV_LINE_ID(invoiceItemPO.getId());
                // SORT_ID is the invoice item number when it parses as a long, otherwise the
                // invoice item id; item number "3" sorts as 3, while "A3" falls back to the id.
                if (!StringUtils.isEmpty(invoiceItemPO.getItemNo())) {
                    try {
                        againstItemBO.setSORT_ID(Long.parseLong(invoiceItemPO.getItemNo()));
                    } catch (Exception e) {
                        againstItemBO.setSORT_ID(invoiceItemPO.getId());
                    }
                } else {
                    againstItemBO.setSORT_ID(invoiceItemPO.getId());
                }
                itemBOS.add(againstItemBO);
            }
            // Quantity corrections are persisted in one batch update before the remote push is
            // attempted.
            if (!CollectionUtils.isEmpty(updateRefundItems)) {
                fscOrderItemMapper.updateBatchNum(updateRefundItems);
            }

            // For individual receipt, the invoice description is replaced by the purchase
            // place-order name, or by the empty string when none was found.
            if (fscOrderPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.INDIVIDUAL)) {
                headBO.setINV_DESCRIPTIONS(purPlaceOrderName);
            }
            //根据排序字段排序
            itemBOS.sort(Comparator.comparingLong(FscPushNewYcSaleSettleChargeAgainstItemBO::getSORT_ID));

            //查询退票关联的变更记录，作为数据传给业财
            List<FscPushNewYcSaleSettleChargeAgainstClaimChangeBO> claimChangeBOList = getClaimChangeBO(reqBO.getRefundId());
            // Lines have just been sorted ascending by SORT_ID. Because SORT_ID mixes item numbers
            // and row ids, lines whose item numbers did not parse sort among the others by id. The
            // claim-change groups are added alongside the head, invoices and lines.
            FscPushNewYcSaleSettleChargeAgainstReqBO fscPushNewYcSaleSettleChargeAgainstReqBO = new FscPushNewYcSaleSettleChargeAgainstReqBO();
            fscPushNewYcSaleSettleChargeAgainstReqBO.setHeadBO(headBO);
            fscPushNewYcSaleSettleChargeAgainstReqBO.setInvoiceBOS(invoiceBOS);
            fscPushNewYcSaleSettleChargeAgainstReqBO.setItemBOS(itemBOS);
            fscPushNewYcSaleSettleChargeAgainstReqBO.setClaimChangeBOList(claimChangeBOList);
            // Pushes using the refund's ext1 as the agent account for the token; check has already
            // required ext1 to be non-empty.
            FscPushNewYcSaleSettleChargeAgainstRspBO pushRspBo = dealParamToYc(fscOrderRefundPO.getExt1(), fscPushNewYcSaleSettleChargeAgainstReqBO, fscPushLogPo);
            // A non-0000 reply records a failed log and NO_PUSH status with the decrypted
            // description, then returns the remote code without pushing attachments.
            if (!pushRspBo.getRespCode().equals("0000")) {
                saveLog(fscOrderRefundPO, FscConstants.FscPushStatus.FAIL, fscPushLogPo);
                rspBO.setRespCode(pushRspBo.getRespCode());
                rspBO.setRespDesc(pushRspBo.getRespDesc());
                savePushStatus(fscOrderRefundPO.getRefundId(), FscConstants.pushState.NO_PUSH, pushRspBo.getRespDesc());
                return rspBO;
            }
            //保存推送成功状态
            savePushStatus(fscOrderRefundPO.getRefundId(), FscConstants.pushState.SUCCESS, null);
            //处理附件
            pushFile(reqBO, fscOrderRefundPO);
        } catch (Exception e) {
            //保存推送错误状态
            log.error("推送新业财销售结算冲销失败！" + FscCommonUtils.dealStackTrace(e));
            // Any exception inside the try, business checks included, lands here. The refund gets
            // status NO_PUSH with the message as reason, a failed log row is written, and a 190000
            // response carries the message.
            savePushStatus(fscOrderRefundPO.getRefundId(), FscConstants.pushState.NO_PUSH, e.getMessage());
            fscPushLogPo.setStatus(FscConstants.logPushState.FAILED);
            fscPushLogPo.setRespData(e.getMessage());
            saveLog(fscOrderRefundPO, FscConstants.FscPushStatus.FAIL, fscPushLogPo);
            rspBO.setRespCode("190000");
            rspBO.setRespDesc("推送新业财销售结算冲销失败！" + e.getMessage());
            return rspBO;
        }
        // Reached only after a successful push; the success log is inserted after attachments have
        // been sent or their failure has been logged.
        saveLog(fscOrderRefundPO, FscConstants.FscPushStatus.SUCCESS, fscPushLogPo);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }


    /**
     * Inserts one push-log row per call with a fresh Sequence id, stamping refund id and number,
     * push type and time. The given status overrides any status set earlier on the object. All
     * exceptions are logged and swallowed, so a logging failure never changes the push result.
     */
    private void saveLog(FscOrderRefundPO refundPO, Integer status, FscPushLogPO fscPushLogPo) {
        try {
            fscPushLogPo.setId(Sequence.getInstance().nextId());
            fscPushLogPo.setObjectId(refundPO.getRefundId());
            fscPushLogPo.setObjectNo(refundPO.getRefundNo());
            fscPushLogPo.setType(FscConstants.FscPushType.SALE_SETTLE_CHARGE_AGAINST);
            fscPushLogPo.setCreateTime(new Date());
            fscPushLogPo.setStatus(status);
            int count = fscPushLogMapper.insert(fscPushLogPo);
            if (count == 0) {
                throw new FscBusinessException("190000", "添加推送日志失败！");
            }
        } catch (Exception e) {
            log.error("存储推送新业财销售结算冲销日志失败！" + e);
        }
    }

    /**
     * Updates only the refund's push status and its ext2 failure reason; a status of 0 is stored
     * as 0 and any other value as 1. A null refund id does nothing.
     */
    private void savePushStatus(Long refundId, Integer status, String failReason) {
        if (refundId != null) {
            FscOrderRefundPO fscOrderRefundPO = new FscOrderRefundPO();
            fscOrderRefundPO.setRefundId(refundId);
            fscOrderRefundPO.setExt2(failReason);
            fscOrderRefundPO.setPushStatus(status == 0 ? 0 : 1);
            fscOrderRefundMapper.updateById(fscOrderRefundPO);
        }

    }

    /**
     * Adds a message for each required handler or settlement field that is null or empty and
     * returns the concatenation; "" means the refund can be pushed.
     */
    private String check(FscOrderRefundPO po) {
        String fail = "";
        if (po.getYcUserId() == null) {
            fail += "经办人id不能为空;";
        }
        if (po.getYcPersonId() == null) {
            fail += "经办人用户id不能为空;";
        }
        if (StringUtils.isEmpty(po.getYcPersonName())) {
            fail += "经办人用户名称不能为空;";
        }
        if (po.getYcDeptId() == null) {
            fail += "经办人部门id不能为空;";
        }
        if (StringUtils.isEmpty(po.getYcDeptName())) {
            fail += "经办人部门名称不能为空;";
        }
        if (StringUtils.isEmpty(po.getExt1())) {
            fail += "经办人erp账号不能为空;";
        }
        if (po.getFscOrderId() == null) {
            fail += "结算单id不能为空;";
        }
        return fail;
    }

    /**
     * Queries the refund-invoice attachments again and, when any exist, asks the attachment
     * service to push them under the refund's id and number. userId is the creator id as text, or
     * the agent account when there is no creator. Errors are only logged, so the caller still
     * reports success.
     */
    private void pushFile(FscPushNewYcSaleSettleChargeAgainstBusiReqBO reqBO, FscOrderRefundPO refundPO) {
        try {
            FscAttachmentPO searchAttachmentPO = new FscAttachmentPO();
            searchAttachmentPO.setObjId(reqBO.getRefundId());
            searchAttachmentPO.setObjType(FscConstants.AttachmentObjType.REFUND_INVOICE);
            searchAttachmentPO.setAttachmentType(FscConstants.AttachmentType.REFUND_INVOICE);
            List<FscAttachmentPO> attachmentPOS = fscAttachmentMapper.getList(searchAttachmentPO);
            if (!CollectionUtils.isEmpty(attachmentPOS)) {
                FscPushYcAttachmentAbilityReqBO fscPushYcAttachmentAbilityReqBO = new FscPushYcAttachmentAbilityReqBO();
                fscPushYcAttachmentAbilityReqBO.setObjId(reqBO.getRefundId());
                fscPushYcAttachmentAbilityReqBO.setObjNo(refundPO.getRefundNo());
                fscPushYcAttachmentAbilityReqBO.setObjType(FscConstants.FSC_YC_FILE_TYPE.SALE_SETTLE_CHARGE_AGAINST);
                fscPushYcAttachmentAbilityReqBO.setAgentName(refundPO.getCreateUserName());
                fscPushYcAttachmentAbilityReqBO.setAgentAccount(refundPO.getAgentAccount());
                if (refundPO.getCreateUserId() != null) {
                    fscPushYcAttachmentAbilityReqBO.setUserId(refundPO.getCreateUserId().toString());
                } else {
                    fscPushYcAttachmentAbilityReqBO.setUserId(refundPO.getAgentAccount());
                }
                fscSyncPushYcAttachmentAbilityService.syncPushYcAttachment(fscPushYcAttachmentAbilityReqBO);
            }
        } catch (Exception e) {
            log.error("推送附件报错" + e.getMessage());
        }
    }


    /**
     * Runs the remote exchange: fetches a unified-settlement token for the agent account, wraps
     * the payload in a one-element JSON array, encrypts it, and pushes the encrypted data together
     * with the token. A token response other than 0000 throws, and the caller turns that into a
     * failed push.
     */
    private FscPushNewYcSaleSettleChargeAgainstRspBO dealParamToYc(String agentAccount, FscPushNewYcSaleSettleChargeAgainstReqBO pushReqBo, FscPushLogPO fscPushLogPo) {
        log.error("组装完之后参数：" + JSONObject.toJSONString(pushReqBo));
        //调用接口获取token
        PebExtUnifySettleTokenQryAbilityReqBO tokenQryAbilityReqBO = new PebExtUnifySettleTokenQryAbilityReqBO();
        tokenQryAbilityReqBO.setUserId(agentAccount);
        PebExtUnifySettleTokenQryAbilityRspBO tokenQryAbilityRspBO = pebExtUnifySettlePersonQryAbilityService.qryUnifyPersonToken(tokenQryAbilityReqBO);
        if (!tokenQryAbilityRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(tokenQryAbilityRspBO.getRespCode(), "获取统一结算用户token信息失败：" + tokenQryAbilityRspBO.getMsg());
        }
        // Keys BALANCE, BALANCE_INVOICE, BALANCE_LINE, STAGE and CLAIM_CHG name the parts of the
        // payload. The plain JSON goes into the log's objData and the encrypted text into
        // pushParseData.
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("BALANCE", pushReqBo.getHeadBO());
        jsonObject.put("BALANCE_INVOICE", pushReqBo.getInvoiceBOS());
        jsonObject.put("BALANCE_LINE", pushReqBo.getItemBOS());
        jsonObject.put("STAGE", settleStage);
        jsonObject.put("CLAIM_CHG", pushReqBo.getClaimChangeBOList());
        jsonArray.add(jsonObject);
        fscPushLogPo.setObjData(jsonArray.toJSONString());
        //调用加密服务获取data
        FscUnifySettleEncryPtionReqBO encryptionAbilityReqBO = new FscUnifySettleEncryPtionReqBO();
        encryptionAbilityReqBO.setData(jsonArray.toString());
        FscUnifySettleEncryPtionRspBO encryPtionRspBO = fscUnifySettleRelatedInterfacesAtomService.dealArrayEncryption(encryptionAbilityReqBO);
        fscPushLogPo.setPushParseData(encryPtionRspBO.getData());
        //调用推送能力
        FscPushNewYcSaleSettleChargeAgainstReqBO pushNewYcSaleSettleChargeAgainstReqBO = new FscPushNewYcSaleSettleChargeAgainstReqBO();
        pushNewYcSaleSettleChargeAgainstReqBO.setData(encryPtionRspBO.getData());
        pushNewYcSaleSettleChargeAgainstReqBO.setToken(tokenQryAbilityRspBO.getData());
        FscPushNewYcSaleSettleChargeAgainstRspBO fscPushNewYcSaleSettleChargeAgainstRspBO = fscPushNewYcSaleSettleChargeAgainstService.pushNewYcSaleSettleChargeAgainst(pushNewYcSaleSettleChargeAgainstReqBO);
        log.info("调用fscPushNewYcSaleSettleChargeAgainstService服务出参" + JSONObject.toJSONString(fscPushNewYcSaleSettleChargeAgainstRspBO));
        //解码
        if (!StringUtils.isEmpty(fscPushNewYcSaleSettleChargeAgainstRspBO.getData()) || !StringUtils.isEmpty(fscPushNewYcSaleSettleChargeAgainstRspBO.getMsg())) {
            FscUnifySettleDecryptionReqBO decryptionAbilityReqBO = new FscUnifySettleDecryptionReqBO();
            decryptionAbilityReqBO.setData("0000".equals(fscPushNewYcSaleSettleChargeAgainstRspBO.getRespCode()) ? fscPushNewYcSaleSettleChargeAgainstRspBO.getData() : fscPushNewYcSaleSettleChargeAgainstRspBO.getMsg());
            FscUnifySettleDecryptionRspBO decryptionAbilityRspBO = fscUnifySettleRelatedInterfacesAtomService.dealParamDecryption(decryptionAbilityReqBO);
            log.info("调用fscUnifySettleRelatedInterfacesAtomService服务出参" + JSONObject.toJSONString(decryptionAbilityRspBO));
            fscPushLogPo.setRespData(decryptionAbilityRspBO.getData());
            fscPushLogPo.setRespParseData(fscPushNewYcSaleSettleChargeAgainstRspBO.getRspData());
            fscPushNewYcSaleSettleChargeAgainstRspBO.setRespDesc(decryptionAbilityRspBO.getData());
        }
        return fscPushNewYcSaleSettleChargeAgainstRspBO;

    }

    /**
     * Builds CLAIM_CHG groups from the refund's change heads and change items, ignoring rows whose
     * delFlag is 1. Heads are grouped by claim id (the first head of each group is used) and items
     * by preClaimId. With no remaining heads or no remaining items, the result is an empty list.
     */
    private List<FscPushNewYcSaleSettleChargeAgainstClaimChangeBO> getClaimChangeBO(Long refundId) {
        List<FscPushNewYcSaleSettleChargeAgainstClaimChangeBO> claimChangeBOS = new ArrayList<>();
        List<FscRefundChangePO> refundChangePOS = fscRefundChangeMapper.queryByRefundId(refundId);
        if (!CollectionUtils.isEmpty(refundChangePOS)) {
            refundChangePOS = refundChangePOS.stream().filter(e -> e.getDelFlag() == null || e.getDelFlag() != 1).collect(Collectors.toList());
        }
        if (!CollectionUtils.isEmpty(refundChangePOS)) {
            FscDicDictionaryExernalPO eternalPo = new FscDicDictionaryExernalPO();
            eternalPo.setPCode("FSC_YC_CLAIM_TYPE");
            // Claim type codes are mapped through FSC_YC_CLAIM_TYPE. A type missing from the
            // dictionary yields a null CLAIM_TYPE, and an empty dictionary throws.
            Map<String, String> dicMap = getDicMap(eternalPo);
            List<FscRefundChangeItemPO> changeItemPOS = fscRefundChangeItemMapper.queryByRefundId(refundId);
            if (!CollectionUtils.isEmpty(changeItemPOS)) {
                changeItemPOS = changeItemPOS.stream().filter(e -> e.getDelFlag() == null || e.getDelFlag() != 1).collect(Collectors.toList());
            }
            if (!CollectionUtils.isEmpty(changeItemPOS)) {
                Map<Long, List<FscRefundChangePO>> claimIdHeadMap = refundChangePOS.stream().collect(Collectors.groupingBy(FscRefundChangePO::getClaimId));
                Map<Long, List<FscRefundChangeItemPO>> claimIdItemMap = changeItemPOS.stream().collect(Collectors.groupingBy(FscRefundChangeItemPO::getPreClaimId));
                for (Long claimId : claimIdHeadMap.keySet()) {
                    FscPushNewYcSaleSettleChargeAgainstClaimChangeBO claimChangeBO = new FscPushNewYcSaleSettleChargeAgainstClaimChangeBO();
                    FscRefundChangePO refundChangePO = claimIdHeadMap.get(claimId).get(0);
                    FscPushNewYcSaleSettleChargeAgainstClaimChangeHeadBO claimChangeHeadBO = new FscPushNewYcSaleSettleChargeAgainstClaimChangeHeadBO();
                    // Each group needs the head's YC org, user and dept ids; a missing one throws
                    // and fails the whole push.
                    if (refundChangePO.getYcOrgId() == null || refundChangePO.getYcUserId() == null || refundChangePO.getYcDeptId() == null) {
                        throw new ZTBusinessException("虚拟变更人缺少经办人信息");
                    }
                    claimChangeHeadBO.setORG_ID(refundChangePO.getYcOrgId().toString());
                    claimChangeHeadBO.setORG_NAME(refundChangePO.getYcOrgName());
                    claimChangeHeadBO.setPERSON_ID(refundChangePO.getYcUserId().toString());
                    claimChangeHeadBO.setPERSON_NAME(refundChangePO.getYcUserName());
                    claimChangeHeadBO.setDEPT_ID(refundChangePO.getYcDeptId().toString());
                    claimChangeHeadBO.setDEPT_NAME(refundChangePO.getYcDeptName());
                    claimChangeHeadBO.setEG_REC_ID(claimId.toString());
                    claimChangeHeadBO.setEG_REC_BILL_NUM(refundChangePO.getClaimNo());
                    claimChangeHeadBO.setEG_BILL_NUM(refundChangePO.getChangeNo());
                    claimChangeHeadBO.setBILL_DATE(DateUtil.dateToStr(refundChangePO.getCreateTime()));
                    claimChangeHeadBO.setCHANGE_AMOUNT(refundChangePO.getChangeAmt());
                    claimChangeHeadBO.setEG_TESCO_ID(refundChangePO.getChangeId().toString());
                    claimChangeBO.setClaimChangeHeadBO(claimChangeHeadBO);
                    List<FscPushNewYcSaleSettleChargeAgainstClaimChangeNewItemBO> newItemBOList = new ArrayList<>();
                    List<FscPushNewYcSaleSettleChargeAgainstClaimChangeChangeItemBO> changeItemBOList = new ArrayList<>();
                    List<FscRefundChangeItemPO> refundChangeItemPOS = claimIdItemMap.get(claimId);
                    // Each change item produces a pair of entries with the same claim type. The
                    // change entry describes the previous claim detail, settlement order and
                    // handler; the new entry describes the current handler and the claimed amount.
                    for (FscRefundChangeItemPO changeItemPO : refundChangeItemPOS) {
                        FscPushNewYcSaleSettleChargeAgainstClaimChangeChangeItemBO changeItemBO = new FscPushNewYcSaleSettleChargeAgainstClaimChangeChangeItemBO();
                        changeItemBO.setCLAIM_TYPE(dicMap.get(changeItemPO.getClaimType().toString()));
                        // Only the previous settlement order id is optional; the other ids are
                        // converted with toString and must be present.
                        if (changeItemPO.getPreFscOrderId() != null) {
                            changeItemBO.setBALANCE_ID(changeItemPO.getPreFscOrderId().toString());
                        }
                        changeItemBO.setBALANCE_NUM(changeItemPO.getPreFscOrderNo());
                        changeItemBO.setAMOUNT(changeItemPO.getChangeAmt());
                        changeItemBO.setEG_FROM_TESCO_ID(changeItemPO.getPreClaimDetailId().toString());
                        changeItemBO.setPERSON_ID(changeItemPO.getPreHandleUserId().toString());
                        changeItemBO.setPERSON_NAME(changeItemPO.getPreHandleUserName());
                        changeItemBO.setDEPT_ID(changeItemPO.getPreHandleDeptId().toString());
                        changeItemBO.setDEPT_NAME(changeItemPO.getPreHandleDeptName());
                        changeItemBOList.add(changeItemBO);
                        FscPushNewYcSaleSettleChargeAgainstClaimChangeNewItemBO newItemBO = new FscPushNewYcSaleSettleChargeAgainstClaimChangeNewItemBO();
                        newItemBO.setPERSON_ID(changeItemPO.getHandleUserId().toString());
                        newItemBO.setPERSON_NAME(changeItemPO.getHandleUserName());
                        newItemBO.setDEPT_ID(changeItemPO.getHandleDeptId().toString());
                        newItemBO.setDEPT_NAME(changeItemPO.getHandleDeptName());
                        newItemBO.setCLAIM_TYPE(dicMap.get(changeItemPO.getClaimType().toString()));
                        newItemBO.setEG_TESCO_ID(changeItemPO.getChangeItemId().toString());
                        newItemBO.setCLAIM_AMOUNT(changeItemPO.getClaimAmt());
                        newItemBOList.add(newItemBO);
                    }
                    claimChangeBO.setNewItemBOList(newItemBOList);
                    claimChangeBO.setChangeItemBOList(changeItemBOList);
                    claimChangeBOS.add(claimChangeBO);
                }
            }
        }
        return claimChangeBOS;
    }

    /**
     * Loads the dictionary rows matching the given condition and maps code to external code. An
     * empty result throws, and duplicate codes make Collectors.toMap throw IllegalStateException.
     */
    private Map<String, String> getDicMap(FscDicDictionaryExernalPO eternalPo) {
        List<FscDicDictionaryExernalPO> listByCondition = fscDicDictionaryExernalMapper.getListByCondition(eternalPo);
        if (CollectionUtils.isEmpty(listByCondition)) {
            throw new FscBusinessException("190000", "未查询到结算类型字典！");
        }
        return listByCondition.stream().collect(Collectors.toMap(FscDicDictionaryExernalPO::getCode, FscDicDictionaryExernalPO::getExernalCode));
    }

    /**
     * 尝试从字符串中解析出日期部分（yyyy-MM-dd），返回处理后的日期字符串。
     * <p>
     * 输入字符串可能包含日期和时间，也可能只包含日期。
     * 
     * 处理规则：
     * 1. 如果字符串以 "yyyy-MM-dd HH:mm:ss" 格式解析成功，则返回其对应的 "yyyy-MM-dd" 格式。
     * 2. 如果第一步解析失败，则尝试将字符串解析为 "yyyy-MM-dd" 格式。如果成功，返回格式化后的 "yyyy-MM-dd" 字符串。
     * 3. 如果两次解析都失败，方法返回 null。
     * 
     * @param fullDateTime 输入的日期或日期时间字符串，格式可能为：
     *                    - "yyyy-MM-dd HH:mm:ss"
     *                    - "yyyy-MM-dd"
     *                    
     * @return 返回处理后的日期字符串，格式为 "yyyy-MM-dd"；
     *         如果解析失败，则返回 null。
     */
    public String getBillDate(String fullDateTime) {
        // 如果输入字符串为空或 null，直接返回 null
        if (StringUtils.isEmpty(fullDateTime)) {
            return null;
        }

        // The formats here are not strict, so text after a matching prefix is ignored and
        // out-of-range fields roll over; within this class the input has already passed
        // validateDate.
        try {
            // 尝试将输入字符串解析为 "yyyy-MM-dd HH:mm:ss" 格式
            SimpleDateFormat fullDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = fullDateFormat.parse(fullDateTime);

            // 如果解析成功，将日期格式化为 "yyyy-MM-dd" 格式并返回
            SimpleDateFormat dateOnlyFormat = new SimpleDateFormat("yyyy-MM-dd");
            return dateOnlyFormat.format(date);
        } catch (Exception e) {
            // 如果第一次解析失败，继续尝试以 "yyyy-MM-dd" 格式解析
            try {
                // A day-only value reaches this branch. Formatting the parsed date again
                // normalises it, for example padding a single-digit month or day to two digits.
                SimpleDateFormat dateOnlyFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date date = dateOnlyFormat.parse(fullDateTime);

                // 如果解析成功，返回格式化后的日期字符串
                return dateOnlyFormat.format(date);
            } catch (Exception ex) {
                // 如果两次解析都失败，方法返回 null
                return null;
            }
        }
    }


    /**
     * Strict check of the full pattern yyyy-MM-dd HH:mm:ss, run before pushing. Non-lenient
     * parsing rejects out-of-range fields, but trailing text after a valid prefix is still
     * accepted because parse need not consume the whole string. A null input makes parse throw,
     * which returns false.
     */
    public boolean validateDate(String date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        dateFormat.setLenient(false); // 设置为严格模式

        try {
            dateFormat.parse(date); // 尝试解析日期时间字符串
            return true; // 成功则返回 true
        } catch (Exception e) {
            return false; // 失败则返回 false
        }
    }
}
