/*
 * Saves edits to a settlement order and, on submit, sends it into its status flow and approval.
 * dealUpdate runs in a fixed order. It writes the invoice, main order and attachment rows, then
 * reconciles the submitted item lines against the stored ones: it updates, deletes or builds new
 * rows from the order or acceptance query services. It then records length and tax-code check
 * rows, refreshes the relation amounts and the quality amounts, and for operType 1 starts or
 * advances the flow and creates an approval task. The private helpers serve only dealUpdate, and
 * changeApprovalOrderType is a separate batch update of item business types.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.common.base.Joiner;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.authority.busi.api.DycStationOrgSelectUserNameService;
import com.zenronix.fsc.bill.ability.api.FscBillSendSaleFscOrderApplyAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillSendSaleFscOrderApplyAbilityReqBO;
import com.zenronix.fsc.bill.busi.api.FscBillOrderUpdateBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderUpdateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderUpdateBusiRspBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscApprovalTaskQueryBO;
import com.zenronix.fsc.bo.FscBillOrderQualityBO;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.FscOrderItemBO;
import com.zenronix.fsc.bo.FscUacApproveEntrustBO;
import com.zenronix.fsc.busibase.atom.api.FscAcceptOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusStartAtomService;
import com.zenronix.fsc.busibase.atom.api.FscSaleOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.api.FscSendNotificationExtAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscSaleOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscSaleOrderListQueryAtomRspBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.enums.FscInvoiceValueTypeEnum;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscCheckTempMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderInfoBusiBO;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscTaskCandidateMapper;
import com.zenronix.fsc.dao.FscTaxCodeMapper;
import com.zenronix.fsc.enums.FscOrderSendStateEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.task.service.TaskTodoWaitService;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscCheckTempPO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscTaskCandidatePO;
import com.zenronix.fsc.po.FscTaxCodePO;
import com.zenronix.fsc.util.AmountUtils;
import com.zenronix.fsc.util.FscCommonUtils;
import com.zenronix.fsc.util.TaxUtils;
import com.zenronix.uac.ability.UacNoTaskAuditCreateAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateInfoReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateRspBO;
import com.zenronix.uac.bo.common.ApprovalObjBO;
import com.zenronix.uoc.base.constants.PebExtConstant;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * A Spring singleton whose fields hold only injected collaborators and configuration values, so
 * nothing from one request is kept in fields for the next.
 */
@Service
public class FscBillOrderUpdateBusiServiceImpl implements FscBillOrderUpdateBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscBillOrderUpdateBusiServiceImpl.class);

    /**
     * Advances an existing order's status, both for a non-draft professional submit in dealUpdate
     * and in dealWorkFlow.
     */
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    @Autowired
    private FscBillSendSaleFscOrderApplyAbilityService fscBillSendSaleFscOrderApplyAbilityService;

    /**
     * Starts the status flow for a draft being submitted; dealUpdate passes it a paramMap carrying
     * the supplierFlag.
     */
    @Autowired
    private FscOrderStatusStartAtomService fscOrderStatusStartAtomService;

    /**
     * Covers the main order row, the send-temp row written before approval and the summed
     * settle-amount check.
     */
    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * Check-result rows grouped by objId; checkTemp clears them by order id and
     * checkTaxCodeEqualTax inserts under a freshly generated id.
     */
    @Autowired
    private FscCheckTempMapper fscCheckTempMapper;

    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    /**
     * dealUpdate fills the invoice row from the whole request by matching JSON field names.
     */
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;

    /**
     * Read in dealApproval after the approval is created, to collect the pending post ids.
     */
    @Autowired
    private FscTaskCandidateMapper fscTaskCandidateMapper;

    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    /**
     * Comma-separated list of org ids; dealApproval matches each one against the segments of the
     * caller's org path.
     */
    @Value("${fsc.main.pro.org:100096,100100}")
    private String proOrg;

    @Value("${fsc.main.electricity.pro.org:100100}")
    private String electricityOrg;

    /**
     * Creates the approval task in invokeUacTask; a non-"0000" code or a set notFindFlag aborts
     * the submit.
     */
    @Autowired
    private UacNoTaskAuditCreateAbilityService uacNoTaskAuditCreateAbilityService;

    /**
     * Used only for new item lines when the settle type is not ORDER; the lookup is keyed by
     * acceptance order id.
     */
    @Autowired
    private FscAcceptOrderListQueryAtomService fscAcceptOrderListQueryAtomService;

    /**
     * Attachments are replaced wholesale on every dealUpdate call, by deleting them all and then
     * inserting the request's list.
     */
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    /**
     * Business name sent with every status-flow request made here.
     */
    private static final String BUSI_NAME = "运营提交";

    @Autowired
    private DycStationOrgSelectUserNameService dycStationOrgSelectUserNameService;

    @Autowired
    private FscSendNotificationExtAtomService fscSendNotificationExtAtomService;

    @Autowired
    private TaskTodoWaitService taskTodoWaitService;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    /**
     * Used for new item lines when the settle type is ORDER.
     */
    @Autowired
    private FscSaleOrderListQueryAtomService fscSaleOrderListQueryAtomService;

    /**
     * Tab id passed to the sale order list query, read from configuration with the default shown.
     */
    @Value("${saleOrderTabId:30001}")
    private Integer SALE_ORDER_TAB_ID;

    /**
     * dealSupplierStart compares the order's supplier id against this value to choose the
     * supplierFlag.
     */
    @Value("${OPERATION_SUP_ID:1001693}")
    private Long operationSupId;

    /**
     * Reads the allowed rates per tax classification code for checkTaxCodeEqualTax.
     */
    @Autowired
    private FscTaxCodeMapper fscTaxCodeMapper;

    /**
     * Sets the order and acceptance business types (with their names) on the items of each
     * settlement order and acceptance order pair of the request.
     */
    @Override
    public FscBillOrderUpdateBusiRspBO changeApprovalOrderType(FscBillOrderUpdateBusiReqBO reqBO) {
        // The response is always a success; any failure reaches the caller only as an exception
        // thrown by the mapper.
        FscBillOrderUpdateBusiRspBO rspBO = new FscBillOrderUpdateBusiRspBO();
        // A null list updates nothing and still reports success.
        if (reqBO.getBillOrderInfoBOS() != null) {
            for (FscBillOrderInfoBusiBO item : reqBO.getBillOrderInfoBOS()) {
                // The first object carries the new values and the second the match keys, so every
                // item row of one settlement and acceptance pair receives the same four type
                // fields.
                FscOrderItemPO set = new FscOrderItemPO();
                set.setOrderBusiType(item.getOrderBusiType());
                set.setOrderBusiTypeName(item.getOrderBusiTypeName());
                // The inspection business type and its name go into the item-level "Item" columns,
                // not the order-level ones.
                set.setOrderBusiTypeItem(item.getInspectionBusiType());
                set.setOrderBusiTypeItemName(item.getInspectionBusiTypeName());
                FscOrderItemPO where = new FscOrderItemPO();
                where.setFscOrderId(item.getFscOrderId());
                where.setAcceptOrderId(item.getAcceptOrderId());
                // Runs once per request entry; duplicate pairs simply repeat the same update, and
                // the last entry for a pair wins.
                fscOrderItemMapper.updateBy(set, where);
            }
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Saves a settlement order and optionally submits it. Validation problems throw
     * FscBusinessException. A tax-code mismatch instead returns early with the check-record id in
     * fscOrderIds and no respCode set. Otherwise it returns "0000". The steps are order-sensitive:
     * items are reconciled before the checks read them back, relation sums are computed from the
     * stored items, and the order is re-read after all writes before the flow starts. userId,
     * payType (when acceptOrderIds are given), isprofess and makeType (on submit) must be non-null
     * because they are dereferenced directly.
     */
    @Override
    public FscBillOrderUpdateBusiRspBO dealUpdate(FscBillOrderUpdateBusiReqBO reqBO) {
        FscBillOrderUpdateBusiRspBO rspBO = new FscBillOrderUpdateBusiRspBO();
        // The whole request is serialized and parsed as an invoice PO, so every same-named field
        // is copied, including the id that updateById matches on.
        FscOrderInvoicePO fscOrderInvoicePO = JSON.parseObject(JSONObject.toJSONString(reqBO),FscOrderInvoicePO.class);
        fscOrderInvoiceMapper.updateById(fscOrderInvoicePO);
        //质保金相关逻辑
        BigDecimal qualityAmt = BigDecimal.ZERO;
        // These relation rows receive their primary ids later from relationMap, after the quality
        // columns have been reset.
        List<FscOrderRelationPO> qualityList = new ArrayList<>();
        // The same acceptance ids are used later to load the relation rows the entries must match.
        List<Long> acceptOrderIds = new ArrayList<>();
        if (!CollectionUtils.isEmpty(reqBO.getQualityList())) {
            for (FscBillOrderQualityBO qualityBO : reqBO.getQualityList()) {
                // Accumulated before any write, so the main order update below can store the
                // total.
                qualityAmt = qualityAmt.add(qualityBO.getQualityAmt());
                //更新结算单关联表质保金数据
                FscOrderRelationPO relationPO = new FscOrderRelationPO();
                relationPO.setAcceptOrderId(qualityBO.getAcceptOrderId());
                relationPO.setFscOrderId(reqBO.getFscOrderId());
                relationPO.setQualityDate(qualityBO.getQualityDate());
                relationPO.setQualityAmt(qualityBO.getQualityAmt());
                // Collected here but written only after the reset of all quality amounts, so
                // entries that are no longer sent end up cleared.
                qualityList.add(relationPO);

                acceptOrderIds.add(qualityBO.getAcceptOrderId());
            }
        }

        //更新结算单主表
        FscOrderPO fscOrderPO = new FscOrderPO();
        // The main row is matched by fscOrderId and only the fields set here are supplied.
        fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
        fscOrderPO.setRemark(reqBO.getRemark());
        fscOrderPO.setInvoiceRemark(reqBO.getInvoiceRemark());
        // toString requires a non-null userId here and again in dealApproval and invokeUacTask.
        fscOrderPO.setUpdateOperId(reqBO.getUserId().toString());
        fscOrderPO.setUpdateOperName(reqBO.getName());
        fscOrderPO.setUpdateTime(new Date());
        fscOrderPO.setTotalCharge(reqBO.getTotalCharge());
        fscOrderPO.setIsQuality(reqBO.getIsQuality());
        // Always written, so a request without entries sets the order's quality amount to zero.
        fscOrderPO.setQualityAmt(qualityAmt);
        fscOrderMapper.updateById(fscOrderPO);

        // The delete runs unconditionally, so an absent or empty attachment list removes every
        // existing attachment of the order.
        fscAttachmentMapper.deleteByfscOrderId(reqBO.getFscOrderId());
        ArrayList<FscAttachmentPO> fscAttachmentPOList = new ArrayList<>();
        if(!CollectionUtils.isEmpty(reqBO.getAttachmentList())){
            for(AttachmentBO attachmentBO : reqBO.getAttachmentList()){
                // Copied by JSON field names, then the order id, the object id and a new Sequence
                // id are overwritten so stale ids from the client are not kept.
                FscAttachmentPO fscAttachmentPO = JSONObject.parseObject(JSON.toJSONString(attachmentBO),FscAttachmentPO.class);
                fscAttachmentPO.setFscOrderId(reqBO.getFscOrderId());
                fscAttachmentPO.setObjId(reqBO.getFscOrderId());
                fscAttachmentPO.setAttachmentId(Sequence.getInstance().nextId());
                fscAttachmentPOList.add(fscAttachmentPO);
            }
            // One batch insert per request, only when at least one attachment was sent.
            fscAttachmentMapper.insertBatch(fscAttachmentPOList);
        }
        // One-element holder for the running sum of line untaxed amounts on the operation-made
        // path, compared later with the whole-order untaxed amount. The taxRate set below uses
        // BigDecimal.equals, which depends on scale, so 0.13 and 0.130 count as two rates.
        final BigDecimal[] totalItemUntaxAmt = {BigDecimal.ZERO};
        // 明细合计金额
        BigDecimal itemAmtSum = BigDecimal.ZERO;
        // 运营生成的结算单明细只可录入相同的税率
        Set<BigDecimal> taxRate = new HashSet<>();
        //修改结算单明细
        List<FscOrderItemPO> fscOrderItemList = reqBO.getFscOrderItemPoList();
        // With no submitted lines, reconciliation and the single-rate rule are skipped, but the
        // checks below still run on the stored lines.
        if (!CollectionUtils.isEmpty(fscOrderItemList)){
            List<FscOrderItemPO> updateList = new ArrayList<>();
            List<FscOrderItemPO> addList = new ArrayList<>();
            List<Long> deleteList = new ArrayList<>();
            // 当前请求的结算单的已选择明细id
            FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
            // Stored rows are loaded only for the submitted orderItemIds; lines without an
            // orderItemId are left out of the filter and are treated as new.
            fscOrderItemPO.setFscOrderId(reqBO.getFscOrderId());
            fscOrderItemPO.setOrderItemIds(fscOrderItemList.stream().filter(e -> e.getOrderItemId() != null).map(e -> e.getOrderItemId()).collect(Collectors.toList()));
            List<FscOrderItemPO> list = fscOrderItemMapper.getList(fscOrderItemPO);
            List<Long> hasItemIds = new ArrayList<>();
            Map<Long, FscOrderItemPO> idMap = new HashMap<>();
            if (!CollectionUtils.isEmpty(list)) {
                // hasItemIds decides update versus insert; idMap keeps the last stored row when
                // two share an orderItemId.
                hasItemIds = list.stream().map(FscOrderItemPO::getOrderItemId).collect(Collectors.toList());
                idMap = list.stream().collect(Collectors.toMap(FscOrderItemPO::getOrderItemId, orderItemPO -> orderItemPO, (e1, e2) -> e2));
            }
            for (FscOrderItemPO po : fscOrderItemList) {
                // Classification is by orderItemId alone. For example, submitted ids 11 and 12
                // with only 11 stored means 11 is updated or deleted and 12 is built as a new row.
                if (hasItemIds.contains(po.getOrderItemId())) {
                    // 已存在的明细，即更新或者删除
                    if (BigDecimal.ZERO.compareTo(po.getNum()) >= 0) {
                        // 数量不大于0删除
                        if (idMap.containsKey(po.getOrderItemId())) {
                            // A stored line with num zero or below is deleted by its row id, not
                            // by orderItemId. num must be non-null, since compareTo would
                            // otherwise throw.
                            deleteList.add(idMap.get(po.getOrderItemId()).getId());
                        }
                    } else {
                        // 数量大于0的重新计算采购相关金额
                        FscOrderItemPO orderItemPO = idMap.get(po.getOrderItemId());
                        // 单价和税率取已保存的明细
                        po.setPrice(orderItemPO.getPrice());
                        // The stored price and tax rate replace the submitted ones, so a client
                        // cannot change either; every amount below uses the stored values.
                        po.setTaxRate(orderItemPO.getTaxRate());
                        // 校验 单价*数量=金额
                        if (po.getAmt() == null || po.getNum().multiply(po.getPrice()).setScale(2, RoundingMode.HALF_UP).compareTo(po.getAmt()) != 0) {
                            throw new FscBusinessException("198888", "前端提交明细行金额与后端计算不一致！");
                        }
                        // The tax comes from TaxUtils on the checked amount, and the untaxed
                        // amount is the remainder, so the two always add up to amt.
                        po.setTaxAmt(TaxUtils.calTaxAmt(po.getAmt(), po.getTaxRate()));
                        po.setUntaxAmt(po.getAmt().subtract(po.getTaxAmt()));
                        // The purchase amount is num times the stored purchase price, unrounded,
                        // and its untaxed part is derived the same way as the sale side.
                        po.setPurchaseAmt(po.getNum().multiply(orderItemPO.getPurchasePrice()));
                        BigDecimal purchaseTaxAmt = TaxUtils.calTaxAmt(po.getPurchaseAmt(), orderItemPO.getTaxRate());
                        po.setPurchaseUntaxAmt(po.getPurchaseAmt().subtract(purchaseTaxAmt));
                        // 结算数量
                        if (orderItemPO.getSalesUnitRate() != null && orderItemPO.getSalesUnitRate().compareTo(BigDecimal.ZERO) > 0) {
                            // Settle num is recomputed only for a positive unit rate, for example
                            // num 3 with rate 10 gives 30; otherwise the submitted settleNum is
                            // kept.
                            po.setSettleNum(po.getNum().multiply(orderItemPO.getSalesUnitRate()));
                        }

                        // 运营生成时按无税单价重新计算无税金额和税额，并备一份高精度的计算结果
                        if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())) {
                            // Operation-made orders recompute the untaxed amount from an untaxed
                            // unit price rounded to 8 places. For example, price 113 at rate 0.13
                            // gives 100, times num 2 gives 200.00, and the tax is amt 226 minus
                            // 200.00 = 26.00, so untaxed plus tax still equals amt.
                            BigDecimal untaxPrice = po.getPrice().divide(BigDecimal.ONE.add(po.getTaxRate()), 8, RoundingMode.HALF_UP).stripTrailingZeros();
                            po.setUntaxAmt(AmountUtils.getBigDecimalFormat(untaxPrice).multiply(po.getNum()).setScale(2, RoundingMode.HALF_UP));
                            po.setTaxAmt(po.getAmt().subtract(po.getUntaxAmt()));

                            // Only operation-made lines feed this total, which the 0.06 comparison
                            // below relies on.
                            totalItemUntaxAmt[0] = totalItemUntaxAmt[0].add(po.getUntaxAmt());

                            // The same computation at 13 places is kept in the Temp fields and is
                            // swapped in later only when the whole-order difference exceeds 0.06.
                            BigDecimal untaxPriceTemp = po.getPrice().divide(BigDecimal.ONE.add(po.getTaxRate()), 13, RoundingMode.HALF_UP).stripTrailingZeros();
                            po.setUntaxAmtTemp(AmountUtils.getBigDecimalFormat(untaxPriceTemp).multiply(po.getNum()).setScale(2, RoundingMode.HALF_UP));

                            po.setTaxAmtTemp(po.getAmt().subtract(po.getUntaxAmtTemp()));
                        }

                        // Only kept lines add their rate; deleted lines do not count toward the
                        // single-rate rule.
                        taxRate.add(po.getTaxRate());
                        updateList.add(po);
                        // Summed only for logging; it does not affect what is saved.
                        itemAmtSum = itemAmtSum.add(po.getAmt());
                    }
                } else {
                    // 新增的明细，数量为0的不保存
                    if (po.getNum() == null || po.getNum().compareTo(BigDecimal.ZERO) != 0) {
                        // Only a num of exactly zero is dropped. A null or negative num still goes
                        // on to be built, and such lines are not recalculated or amount-checked
                        // below.
                        addList.add(po);
                    }
                }
            }
            // New rows are built from the order center's item data, not from the submitted lines;
            // the submitted values only overwrite selected fields.
            List<FscOrderItemPO> insertPos = new ArrayList<>();
            if (!CollectionUtils.isEmpty(addList)) {
                Map<Long, FscOrderInfoBO> fscOrderInfoBoMap;
                // The settle type chooses the source: sale orders by order id for ORDER, otherwise
                // acceptance orders by acceptance id.
                if (FscConstants.SettleType.ORDER.equals(reqBO.getSettleType())) {
                    // Distinct order ids also set the page size, so a single page returns every
                    // requested order.
                    List<Long> orderIds = addList.stream().map(e -> e.getOrderId()).distinct().collect(Collectors.toList());
                    FscSaleOrderListQueryAtomReqBO fscSaleOrderListQueryAtomReqBO = new FscSaleOrderListQueryAtomReqBO();
                    fscSaleOrderListQueryAtomReqBO.setOrderIds(orderIds);
                    fscSaleOrderListQueryAtomReqBO.setReceiveType(reqBO.getReceiveType());
                    // A purchase receive type on an e-commerce order is queried as an operation
                    // receive type.
                    if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) && FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())) {
                        fscSaleOrderListQueryAtomReqBO.setReceiveType(FscConstants.FscOrderReceiveType.OPERATION);
                    }
                    // The relation type is chosen by the last matching rule, all tested against
                    // the request's own receive type. For example, PURCHASE with
                    // ELECTRONIC_COMMERCE sends receive type OPERATION but relation type
                    // MATCH_INVOICE.
                    fscSaleOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.TRADE_INVOICE);
                    if (FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
                        fscSaleOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.PRO_INVOICE);
                    }
                    if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) && !FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())) {
                        fscSaleOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.MATCH_INVOICE);
                    }
                    if (FscConstants.FscOrderReceiveType.INDIVIDUAL.equals(reqBO.getReceiveType())) {
                        fscSaleOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.INDIVIDUAL_TYPE);
                    }

                    fscSaleOrderListQueryAtomReqBO.setTabId(SALE_ORDER_TAB_ID);
                    fscSaleOrderListQueryAtomReqBO.setIsAfterSales(false);
                    fscSaleOrderListQueryAtomReqBO.setPageSize(orderIds.size());
                    FscSaleOrderListQueryAtomRspBO fscSaleOrderListQueryAtomRspBO =
                            fscSaleOrderListQueryAtomService.qrySaleOrderList(fscSaleOrderListQueryAtomReqBO);
                    log.debug("查询销售订单出参：" + JSONObject.toJSONString(fscSaleOrderListQueryAtomRspBO));
                    // Any requested order missing from the result fails the whole update, because
                    // the map size must equal the distinct id count.
                    if (null == fscSaleOrderListQueryAtomRspBO.getFscOrderInfoBoMap() || fscSaleOrderListQueryAtomRspBO.getFscOrderInfoBoMap().size() != orderIds.size()) {
                        throw new FscBusinessException("191014", "调用订单中心查询订单信息为空");
                    }
                    fscOrderInfoBoMap = fscSaleOrderListQueryAtomRspBO.getFscOrderInfoBoMap();

                } else {
                    // Distinct acceptance ids drive both the query and the size check below.
                    List<Long> inspectionVoucherIdList = addList.stream().map(e -> e.getAcceptOrderId()).distinct().collect(Collectors.toList());
                    FscAcceptOrderListQueryAtomReqBO fscAcceptOrderListQueryAtomReqBO = new FscAcceptOrderListQueryAtomReqBO();
                    fscAcceptOrderListQueryAtomReqBO.setInspectionVoucherIdList(inspectionVoucherIdList);
                    fscAcceptOrderListQueryAtomReqBO.setReceiveType(reqBO.getReceiveType());

                    // Same receive-type override and relation-type rules as the sale order branch.
                    if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) && FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())) {
                        fscAcceptOrderListQueryAtomReqBO.setReceiveType(FscConstants.FscOrderReceiveType.OPERATION);
                    }
                    fscAcceptOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.TRADE_INVOICE);
                    if (FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
                        fscAcceptOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.PRO_INVOICE);
                    }
                    if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) && !FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())) {
                        fscAcceptOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.MATCH_INVOICE);
                    }
                    if (FscConstants.FscOrderReceiveType.INDIVIDUAL.equals(reqBO.getReceiveType())) {
                        fscAcceptOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.INDIVIDUAL_TYPE);
                    }

                    // Only relations in the uncommitted state are requested.
                    fscAcceptOrderListQueryAtomReqBO.setRelState(FscConstants.FscRelStatus.UNCOMMITTED);
                    FscAcceptOrderListQueryAtomRspBO fscAcceptOrderListQueryAtomRspBO = new FscAcceptOrderListQueryAtomRspBO();

                    //主单开票查询验收单信息
                    log.debug("主单开票查询验收单信息入参：{}", JSON.toJSONString(fscAcceptOrderListQueryAtomReqBO));

                    fscAcceptOrderListQueryAtomRspBO = fscAcceptOrderListQueryAtomService.query(fscAcceptOrderListQueryAtomReqBO);

                    log.debug("主单开票查询验收单信息出参：{}", JSON.toJSONString(fscAcceptOrderListQueryAtomRspBO));
                    // As in the sale order branch, the result must contain an entry for every
                    // distinct acceptance id or the update fails.
                    if (null == fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap() || fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap().size() != inspectionVoucherIdList.size()) {
                        throw new FscBusinessException("191014", "调用订单中心查询订单信息为空");
                    }
                    fscOrderInfoBoMap =
                            fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap();
                }
                //校验明细
                for (FscOrderItemPO itemPO : addList) {
                    // Both branches look the data up by the line's acceptance order id.
                    FscOrderInfoBO fscOrderInfoBO = fscOrderInfoBoMap.get(itemPO.getAcceptOrderId());
                    // The order center items are converted to POs by a JSON round trip, so each
                    // inserted row starts from the order center's copy.
                    List<FscOrderItemPO> orderItemPOS = JSONObject.parseArray(JSON.toJSONString(fscOrderInfoBO.getFscOrderItemBOS()), FscOrderItemPO.class);
                    for (FscOrderItemPO orderItemPO : orderItemPOS) {
                        // Only the item with the same orderItemId is used; if none matches,
                        // nothing is inserted for this line and no error is raised.
                        if (!orderItemPO.getOrderItemId().equals(itemPO.getOrderItemId())) {
                            continue;
                        }
                        // 此类订单的商品名称取物料长描述
                        if (Objects.nonNull(fscOrderInfoBO.getOrderType()) && PebExtConstant.OrderType.CX_AGR.equals(fscOrderInfoBO.getOrderType())) {
                            // For CX_AGR orders the SKU name becomes the long material description
                            // before dealDescAndModel runs, so a generated description taken from
                            // the SKU name uses that text.
                            orderItemPO.setSkuName(orderItemPO.getSkuMaterialLongDesc());
                        }
                        // The new row belongs to the settlement order named on the submitted line.
                        orderItemPO.setFscOrderId(itemPO.getFscOrderId());
                        FscOrderItemPO fscOrderItemReqBO = itemPO;
                        // 未传开票名称和规格型号时按规则生成，否则取提交的值
                        if (!Objects.nonNull(fscOrderItemReqBO.getProductDescription())
                                && !Objects.nonNull(fscOrderItemReqBO.getSpecificationsModel())) {
                            // Generation runs only when both fields are null. If either was sent,
                            // both are copied, so a submitted description with a null model saves
                            // a null model.
                            dealDescAndModel(orderItemPO, reqBO);
                        } else {
                            orderItemPO.setProductDescription(fscOrderItemReqBO.getProductDescription());
                            orderItemPO.setSpecificationsModel(fscOrderItemReqBO.getSpecificationsModel());
                        }
                        // 数量大于0才按提交的数量和金额重新计算
                        if (fscOrderItemReqBO.getNum() != null && fscOrderItemReqBO.getNum().compareTo(BigDecimal.ZERO) > 0) {
                            // The submitted num and amt replace the order center values, while the
                            // tax rate and price still come from the order center item.
                            orderItemPO.setNum(fscOrderItemReqBO.getNum());
                            orderItemPO.setAmt(fscOrderItemReqBO.getAmt());
                            orderItemPO.setTaxAmt(TaxUtils.calTaxAmt(orderItemPO.getAmt(), orderItemPO.getTaxRate()));
                            orderItemPO.setUntaxAmt(orderItemPO.getAmt().subtract(orderItemPO.getTaxAmt()));

                            // Same 8-place and 13-place untaxed computation as for updated lines,
                            // using the order center price and rate.
                            if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())) {
                                BigDecimal untaxPrice = orderItemPO.getPrice().divide(BigDecimal.ONE.add(orderItemPO.getTaxRate()), 8, RoundingMode.HALF_UP).stripTrailingZeros();
                                orderItemPO.setUntaxAmt(AmountUtils.getBigDecimalFormat(untaxPrice).multiply(orderItemPO.getNum()).setScale(2, RoundingMode.HALF_UP));
                                orderItemPO.setTaxAmt(orderItemPO.getAmt().subtract(orderItemPO.getUntaxAmt()));

                                totalItemUntaxAmt[0] = totalItemUntaxAmt[0].add(orderItemPO.getUntaxAmt());

                                BigDecimal untaxPriceTemp = orderItemPO.getPrice().divide(BigDecimal.ONE.add(orderItemPO.getTaxRate()), 13, RoundingMode.HALF_UP).stripTrailingZeros();
                                orderItemPO.setUntaxAmtTemp(AmountUtils.getBigDecimalFormat(untaxPriceTemp).multiply(orderItemPO.getNum()).setScale(2, RoundingMode.HALF_UP));

                                orderItemPO.setTaxAmtTemp(orderItemPO.getAmt().subtract(orderItemPO.getUntaxAmtTemp()));
                            }

                            // 采购相关计算
                            orderItemPO.setPurchaseAmt(fscOrderItemReqBO.getNum().multiply(orderItemPO.getPurchasePrice()));
                            // Purchase amounts use the submitted num times the order center
                            // purchase price.
                            BigDecimal purchaseTaxAmt = TaxUtils.calTaxAmt(orderItemPO.getPurchaseAmt(), orderItemPO.getTaxRate());
                            orderItemPO.setPurchaseUntaxAmt(orderItemPO.getPurchaseAmt().subtract(purchaseTaxAmt));
                            // 结算单价和结算数量
                            if (orderItemPO.getSalesUnitRate() != null && orderItemPO.getSalesUnitRate().compareTo(BigDecimal.ZERO) > 0) {
                                // Rounding mode 4 is BigDecimal's HALF_UP constant; for example
                                // price 100 with unit rate 3 gives a settle price of 33.33333333,
                                // and num 2 gives a settle num of 6.
                                orderItemPO.setSettlePrice(orderItemPO.getPrice().divide(orderItemPO.getSalesUnitRate(), 8, 4));
                                orderItemPO.setSettleNum(orderItemPO.getNum().multiply(orderItemPO.getSalesUnitRate()));
                            }

                            // 校验 单价*数量=金额
                            if ((fscOrderItemReqBO.getNum().multiply(orderItemPO.getPrice())).setScale(2, RoundingMode.HALF_UP).compareTo(fscOrderItemReqBO.getAmt()) != 0) {
                                throw new FscBusinessException("198888", "前端提交明细行金额与后端计算不一致！");
                            }

                            // Only lines with a positive num contribute a rate.
                            taxRate.add(orderItemPO.getTaxRate());
                        }
                        // Added for every built line, including those whose amount came unchanged
                        // from the order center.
                        itemAmtSum = itemAmtSum.add(orderItemPO.getAmt());
                        // Queued regardless of the num branch; ids are assigned just before the
                        // batch insert.
                        insertPos.add(orderItemPO);
                        log.debug("判断规格型号入参："+ JSON.toJSONString(orderItemPO));
                    }
                }
            }

            log.debug("结算金额：" + reqBO.getTotalCharge() + "计算金额：" + itemAmtSum);
            //校验税率
            if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) && taxRate.size() != 1) {
                // Reached for an operation-made order whose kept lines have no rate or more than
                // one distinct rate, for example 0.13 and 0.09, or all lines deleted.
                throw new FscBusinessException("193008", "本次开票明细中存在多个税率的情况，请按单一税率进行开票结算。");
            }

            // 整单无税金额与明细无税金额之和相差超过0.06时改用高精度的计算结果
            if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())) {
                // totalCharge divided by one plus the single rate, at 2 places, is compared with
                // the summed line untaxed amounts. For example 1130.00 at 0.13 gives 1000.00; a
                // line sum of 999.93 differs by 0.07, which exceeds 0.06, so every inserted and
                // updated line switches to its 13-place Temp values.
                BigDecimal divide = reqBO.getTotalCharge().divide(BigDecimal.ONE.add(new ArrayList<BigDecimal>(taxRate).get(0)), 2, RoundingMode.HALF_UP);
                if (divide.subtract(totalItemUntaxAmt[0]).abs().compareTo(new BigDecimal("0.06")) > 0) {
                    if (!CollectionUtils.isEmpty(insertPos)) {
                        insertPos.forEach(e -> {
                            e.setUntaxAmt(e.getUntaxAmtTemp());
                            e.setTaxAmt(e.getTaxAmtTemp());
                        });
                    }
                    if (!CollectionUtils.isEmpty(updateList)) {
                        updateList.forEach(e -> {
                            e.setUntaxAmt(e.getUntaxAmtTemp());
                            e.setTaxAmt(e.getTaxAmtTemp());
                        });
                    }
                }
            }

            //插入新增的明细
            if (!CollectionUtils.isEmpty(insertPos)) {
                // Each new row receives a fresh Sequence id immediately before insertion.
                insertPos.forEach(insertPo -> insertPo.setId(Sequence.getInstance().nextId()));
                fscOrderItemMapper.insertBatch(insertPos);
            }
            //批量更新结算单明细
            if (!CollectionUtils.isEmpty(updateList)) {
                // A count below one fails the save; the count is not compared with the list size.
                int count = fscOrderItemMapper.updateBatchByList(updateList);
                if (count < 1) {
                    throw new FscBusinessException("190000", "结算明细更新失败！");
                }
            }

            //批量删除
            if (!CollectionUtils.isEmpty(deleteList)) {
                // Deletion also fails only when no row at all was removed.
                int count = fscOrderItemMapper.deleteItemListByIds(deleteList);
                if (count < 1) {
                    throw new FscBusinessException("190000", "结算明细删除失败！");
                }
            }
        }

        //校验开票名称和规格型号超长问题
        List<FscCheckTempPO> fscCheckTempPOList = new ArrayList<>();
        // The checks re-read every stored line of the order, so rows just inserted and untouched
        // earlier rows are checked too.
        FscOrderItemPO itemPO = new FscOrderItemPO();
        itemPO.setFscOrderId(reqBO.getFscOrderId());
        List<FscOrderItemPO> fscOrderItemPOList = fscOrderItemMapper.getList(itemPO);
        if (!CollectionUtils.isEmpty(fscOrderItemPOList)) {
            // The order is read once and supplies objNo for every check row.
            FscOrderPO thisFscOrderPO = fscOrderMapper.qryByFscOrderId(reqBO.getFscOrderId());
            for (FscOrderItemPO fsc : fscOrderItemPOList) {
                checkTemp(reqBO, fsc, fscCheckTempPOList, thisFscOrderPO);
            }
        }
        // Failure to store the check rows is logged and swallowed, and the save continues.
        try {
            log.info("------------------添加日志1：" + JSON.toJSON(fscCheckTempPOList));
            if (!CollectionUtils.isEmpty(fscCheckTempPOList)) {
                fscCheckTempMapper.insertBatch(fscCheckTempPOList);
            }
        } catch (Exception e) {
            log.error("校验开票名称和规格型号插入数据库错误！");
            e.printStackTrace();
        }
        // operType为0时不校验税收分类编码；运营生成时判断税收分类编码是否与税率匹配
        if ((reqBO.getOperType() == null || !Integer.valueOf(0).equals(reqBO.getOperType()))
                && FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) && !CollectionUtils.isEmpty(fscOrderItemPOList)) {
            // Runs for operation-made orders unless operType is 0, where a null operType counts as
            // not 0. A non-null id returns at once, so relation sums, quality data, flow start and
            // the default settle update are skipped.
            Long tempFscOrderId = checkTaxCodeEqualTax(fscOrderItemPOList);
            if (tempFscOrderId != null) {
                rspBO.setFscOrderIds(Arrays.asList(tempFscOrderId));
                return rspBO;
            }
        }

        // Relation amounts are re-summed from the stored items per acceptance order only when
        // acceptance ids are supplied.
        if (!CollectionUtils.isEmpty(reqBO.getAcceptOrderIds())) {
            //更新结算单关联表中结算金额
            List<FscOrderRelationPO> fscOrderRelationPOS = fscOrderItemMapper.getSumAmtByAccpetOrderId(reqBO.getAcceptOrderIds(), reqBO.getFscOrderId());
            //非阶段付款时实际支付金额取结算金额
            if (!reqBO.getPayType().equals(FscConstants.FscPayType.FSC_PAY_TYPE_STAGE)) {
                // Outside stage payment the paid amount equals the settle amount; for stage
                // payment the queried amount is written back unchanged.
                for (FscOrderRelationPO fscOrderRelationPO : fscOrderRelationPOS) {
                    fscOrderRelationPO.setAmount(fscOrderRelationPO.getSettleAmt());
                }
            }
            // A count below one means no relation row was updated, which aborts the save.
            int count = fscOrderRelationMapper.updateBatchByList(fscOrderRelationPOS);
            if (count < 1) {
                throw new FscBusinessException("190000", "结算明细更新失败！");
            }
            //校验关联表中的实际支付金额
            count = fscOrderRelationMapper.checkSettleAmt(reqBO.getFscOrderId());
            // A positive count from either check, first on relation rows and then on the main
            // order, means an amount is out of range and aborts the save.
            if (count > 0) {
                throw new FscBusinessException("190000", "提票金额异常！");
            }
            //校验结算单中汇总的实际支付金额
            count = fscOrderMapper.checkSettleAmt(reqBO.getFscOrderId());
            if (count > 0) {
                throw new FscBusinessException("190000", "提票金额异常！");
            }
        }

        //质保金相关逻辑
        FscOrderRelationPO relationPO = new FscOrderRelationPO();
        // Relation rows are loaded for the acceptance orders named in the quality entries.
        relationPO.setAcceptOrderIds(acceptOrderIds);
        relationPO.setFscOrderId(reqBO.getFscOrderId());
        List<FscOrderRelationPO> listNoPage = fscOrderRelationMapper.getListNoPage(relationPO);

        // toMap has no merge function, so two rows with the same acceptance id make it throw
        // IllegalStateException.
        Map<Long, Long> relationMap = listNoPage.stream().collect(Collectors.toMap(FscOrderRelationPO::getAcceptOrderId, FscOrderRelationPO::getId));

        //先重置质保金信息，防止取消勾选后未更新
        fscOrderRelationMapper.updateQualityAmt(reqBO.getFscOrderId());
        // The reset above runs even without entries, which clears the order's quality data; only
        // the entries sent now are written back.
        if (!CollectionUtils.isEmpty(reqBO.getQualityList())) {
            for (FscOrderRelationPO orderRelationPO : qualityList) {
                // Every entry must match an existing relation row of this order, or the save
                // fails.
                if (relationMap.get(orderRelationPO.getAcceptOrderId()) == null) {
                    throw new FscBusinessException("198888", "获取结算关联信息失败！");
                }
                orderRelationPO.setId(relationMap.get(orderRelationPO.getAcceptOrderId()));
            }
            int count = fscOrderRelationMapper.updateQualityList(qualityList);
            // The update count must equal the number of entries exactly.
            if (count != qualityList.size()) {
                throw new FscBusinessException("198888", "更新结算单质保信息失败！");
            }
        }
        FscOrderPO order = new FscOrderPO();
        order.setFscOrderId(reqBO.getFscOrderId());
        // Re-read after all writes so the flow and approval see the saved state, including receive
        // type, supplier, buyer and order state.
        order = fscOrderMapper.getModelBy(order);
        // Only operType 1 submits; any other value just saves.
        if (Integer.valueOf(1).equals(reqBO.getOperType())) {
            // 草稿状态提交，启动流程
            if (FscConstants.FscInvoiceOrderState.DRAFT.equals(reqBO.getCurStatus())) {
                // A draft starts its flow with a supplierFlag chosen by make type; an unmatched
                // make type starts it with an empty paramMap.
                FscOrderStatusStartAtomReqBO fscOrderStatusStartAtomReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscOrderStatusStartAtomReqBO.class);
                fscOrderStatusStartAtomReqBO.setOrderId(reqBO.getFscOrderId());
                Map<String, Object> paramMap = new HashMap<>(4);
                if (reqBO.getMakeType().equals(FscConstants.FscOrderMakeType.OPERTION)) {
                    // For operation-made orders, isprofess "0" selects OPERATION_APPROVAL and any
                    // other value PURCHASE_NOT_CHECK; isprofess must be non-null.
                    if (reqBO.getIsprofess().equals("0")) {
                        paramMap.put("supplierFlag", FscConstants.BillOrderSupplieFlag.OPERATION_APPROVAL);
                    } else {
                        paramMap.put("supplierFlag", FscConstants.BillOrderSupplieFlag.PURCHASE_NOT_CHECK);
                    }
                } else if (reqBO.getMakeType().equals(FscConstants.FscOrderMakeType.SUPPLIER)) {
                    //供应商生成
                    dealSupplierStart(reqBO, order, paramMap);
                } else if (reqBO.getMakeType().equals(FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE)) {
                    // E-commerce orders always use the ELECTRONIC flag; supplier-made orders are
                    // handled by dealSupplierStart just above, which may also set startFlowFlag.
                    paramMap.put("supplierFlag", FscConstants.BillOrderSupplieFlag.ELECTRONIC);
                }
                fscOrderStatusStartAtomReqBO.setParamMap(paramMap);
                FscOrderStatusStartAtomRspBO fscOrderStatusStartAtomRspBO = fscOrderStatusStartAtomService.dealStatusStart(fscOrderStatusStartAtomReqBO);
                // A non-"0000" start aborts with the start service's own description.
                if (!"0000".equals(fscOrderStatusStartAtomRspBO.getRespCode())) {
                    throw new FscBusinessException("193008", fscOrderStatusStartAtomRspBO.getRespDesc());
                }
            } else if ("1".equals(reqBO.getIsprofess())) {
                FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
                fscOrderStatusFlowAtomReqBO.setBusiName(BUSI_NAME);
                fscOrderStatusFlowAtomReqBO.setBusiName(BUSI_NAME);
                fscOrderStatusFlowAtomReqBO.setOrderId(reqBO.getFscOrderId());
                fscOrderStatusFlowAtomReqBO.setCurStatus(reqBO.getCurStatus());
                fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
            }
            // Approval starts for isprofess "0" or when startFlowFlag is true, including when
            // dealSupplierStart set it earlier in this same call.
            if ("0".equals(reqBO.getIsprofess()) || reqBO.getStartFlowFlag()) {
                // 发起审批
                FscBillSendSaleFscOrderApplyAbilityReqBO abilityReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscBillSendSaleFscOrderApplyAbilityReqBO.class);
                // The request is copied by JSON into the ability request whose user, org and dept
                // fields dealApproval and invokeUacTask read.
                dealApproval(abilityReqBO, reqBO.getFscOrderId(), reqBO.getCurStatus(), order, rspBO);

                // The order id is returned so the caller can send notices for it.
                rspBO.setNoticeOrderIds(Collections.singletonList(reqBO.getFscOrderId()));
            }

        }
        // Runs on every path that reaches here, save or submit, but not after the early tax-code
        // return.
        fscOrderItemMapper.updateDefaultSettle(reqBO.getFscOrderId());

        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 校验税收分类编码是否与税率匹配，不匹配时返回校验记录的id
     */
    private Long checkTaxCodeEqualTax(List<FscOrderItemPO> fscOrderItemPOList) {
        // A new Sequence id, not the settlement order's id, groups this run's check rows and is
        // returned as the lookup key.
        long fscOrderId = Sequence.getInstance().nextId();
        List<Long> taxCodeList = new ArrayList<>();
        List<FscCheckTempPO> fscCheckTempPOList = new ArrayList<>();
        // A BO copy of the lines feeds the second pass, which compares rates.
        List<FscOrderItemBO> fscOrderItemBOS = JSONObject.parseArray(JSONObject.toJSONString(fscOrderItemPOList), FscOrderItemBO.class);
        for (FscOrderItemPO fscOrderItemBO : fscOrderItemPOList) {
            // A non-blank code must parse as a long, or Long.valueOf throws NumberFormatException.
            if (StringUtils.isNotBlank(fscOrderItemBO.getTaxCode())) {
                taxCodeList.add(Long.valueOf(fscOrderItemBO.getTaxCode()));
            } else {
                // A blank code yields a type "2" row here; the second pass skips such lines, so
                // each one is recorded only once.
                FscCheckTempPO fscCheckTempPO = new FscCheckTempPO();
                fscCheckTempPO.setType("2");
                fscCheckTempPO.setReason("不存在该税收分类编码！");
                fscCheckTempPO.setObjId(fscOrderId);
                fscCheckTempPO.setOrderNo(fscOrderItemBO.getOrderCode());
                fscCheckTempPO.setSkuName(fscOrderItemBO.getSkuName());
                fscCheckTempPO.setCreateTime(new Date().toString());
                fscCheckTempPOList.add(fscCheckTempPO);
            }

        }
        FscTaxCodePO taxCodePO = new FscTaxCodePO();
        taxCodePO.setTaxCodeList(taxCodeList);
        // Rate rows are loaded for every collected code at once.
        List<FscTaxCodePO> fscTaxCodePOList = fscTaxCodeMapper.getList(taxCodePO);
        Map<Long, List<BigDecimal>> taxCodeAndTax = new HashMap<>();
        if (!CollectionUtils.isEmpty(fscTaxCodePOList)) {
            // One code can carry several rates, so each code maps to a list.
            for (FscTaxCodePO fscTaxCodePO : fscTaxCodePOList) {
                List<BigDecimal> bigDecimals = taxCodeAndTax.get(fscTaxCodePO.getTaxCode());
                if (CollectionUtils.isEmpty(bigDecimals)) {
                    bigDecimals = new ArrayList<>();
                }
                // Trailing zeros are stripped so that 13.00 and 13 are equal under the contains
                // call below.
                bigDecimals.add(fscTaxCodePO.getTax().stripTrailingZeros());
                taxCodeAndTax.put(fscTaxCodePO.getTaxCode(), bigDecimals);
            }
        }
        // Every line with a code is checked. A code with no rates gives type "2", and a rate
        // missing from the list gives type "3". The line rate is scaled by 100 first: 0.13 becomes
        // 13.00, then 13, and is looked up among the code's rates on that scale.
        fscOrderItemBOS.forEach(e -> {
            FscCheckTempPO fscCheckTempPO = null;
            List<BigDecimal> sorTax = null;
            if (StringUtils.isNotBlank(e.getTaxCode())) {
                sorTax = taxCodeAndTax.get(Long.valueOf(e.getTaxCode()));
                if (CollectionUtils.isEmpty(sorTax)) {
                    fscCheckTempPO = new FscCheckTempPO();
                    fscCheckTempPO.setType("2");
                    fscCheckTempPO.setReason("不存在该税收分类编码！");
                } else if (!sorTax.contains(e.getTaxRate().multiply(new BigDecimal(100)).stripTrailingZeros())) {
                    fscCheckTempPO = new FscCheckTempPO();
                    fscCheckTempPO.setType("3");
                    fscCheckTempPO.setReason("税收分类编码和税率不匹配！");
                }
                // Only failing lines are recorded, with the code and the line's unscaled rate.
                if (fscCheckTempPO != null) {
                    fscCheckTempPO.setObjId(fscOrderId);
                    fscCheckTempPO.setOrderNo(e.getOrderCode());
                    fscCheckTempPO.setSkuName(e.getSkuName());
                    fscCheckTempPO.setTaxCode(Long.valueOf(e.getTaxCode()));
                    fscCheckTempPO.setTax(e.getTaxRate());
                    fscCheckTempPO.setCreateTime(new Date().toString());
                    fscCheckTempPOList.add(fscCheckTempPO);
                }
            }

        });
        // Any recorded row is inserted and its group id returned; null means every line passed.
        if (!CollectionUtils.isEmpty(fscCheckTempPOList)) {
            fscCheckTempMapper.insertBatch(fscCheckTempPOList);
            return fscOrderId;
        }
        return null;
    }

    /**
     * Chooses the supplierFlag for a supplier-made draft and may set startFlowFlag on the request,
     * which dealUpdate reads afterwards to decide on approval. receiveType and supplierId of the
     * re-read order must be non-null.
     */
    private void dealSupplierStart(FscBillOrderUpdateBusiReqBO reqBO, FscOrderPO orderPO, Map<String, Object> paramMap) {
        // Both conditions are needed: a purchase receive type and a supplier equal to the
        // configured operationSupId.
        if (orderPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.PURCHASE)
                && orderPO.getSupplierId().equals(operationSupId)) {
            // isprofess is compared with the string form of the OPERTION make-type constant; a
            // match selects OPERATION_APPROVAL and forces approval.
            if (reqBO.getIsprofess().equals(FscConstants.FscOrderMakeType.OPERTION.toString())) {
                paramMap.put("supplierFlag", FscConstants.BillOrderSupplieFlag.OPERATION_APPROVAL);
                // 需要发起审批
                reqBO.setStartFlowFlag(true);
            } else {
                // The same supplier with any other isprofess value gets PURCHASE_NOT_CHECK and no
                // forced approval.
                paramMap.put("supplierFlag", FscConstants.BillOrderSupplieFlag.PURCHASE_NOT_CHECK);
            }
        } else {
            // All other supplier-made orders get OPERATION_NOT_CHECK.
            paramMap.put("supplierFlag", FscConstants.BillOrderSupplieFlag.OPERATION_NOT_CHECK);
        }

    }


    /**
     * Adds up to three check rows for one line, and only when isprofess is "1"; otherwise it
     * neither adds nor deletes anything.
     */
    private void checkTemp(FscBillOrderUpdateBusiReqBO reqBO, FscOrderItemPO fscOrderItemPO, List<FscCheckTempPO> list,
                           FscOrderPO fscOrderPO) {
        if ("1".equals(reqBO.getIsprofess())) {
            // Descriptions over 90, measured by FscCommonUtils.getLength, give a type "0" row;
            // blank descriptions are not flagged.
            if (StringUtils.isNotBlank(fscOrderItemPO.getProductDescription()) &&
                    FscCommonUtils.getLength(fscOrderItemPO.getProductDescription()) > 90) {
                FscCheckTempPO po = new FscCheckTempPO();
                po.setObjNo(fscOrderPO.getOrderNo());
                po.setObjId(fscOrderItemPO.getFscOrderId());
                // String concatenation turns a null orderId into the text "null".
                po.setOrderId(fscOrderItemPO.getOrderId() + "");
                po.setOrderNo(fscOrderItemPO.getOrderCode());
                po.setSkuName(fscOrderItemPO.getSkuName());
                po.setType("0");
                po.setReason("开票名称字段限制90字符");

                list.add(po);
            }
            // A blank spec gives a type "1" row, so at most one of the two spec rows can apply to
            // a line.
            if (StringUtils.isBlank(fscOrderItemPO.getSpecificationsModel())) {
                FscCheckTempPO po = new FscCheckTempPO();
                po.setObjNo(fscOrderPO.getOrderNo());
                po.setObjId(fscOrderItemPO.getFscOrderId());
                po.setOrderId(fscOrderItemPO.getOrderId() + "");
                po.setOrderNo(fscOrderItemPO.getOrderCode());
                po.setSkuName(fscOrderItemPO.getSkuName());
                po.setType("1");
                po.setReason("规格型号为空");

                list.add(po);
            }
            // Specs over 40, measured by FscCommonUtils.getLength, give a type "0" row.
            if (StringUtils.isNotBlank(fscOrderItemPO.getSpecificationsModel())
                    && FscCommonUtils.getLength(fscOrderItemPO.getSpecificationsModel()) > 40) {
                FscCheckTempPO po = new FscCheckTempPO();
                po.setObjNo(fscOrderPO.getOrderNo());
                po.setObjId(fscOrderItemPO.getFscOrderId());
                po.setOrderId(fscOrderItemPO.getOrderId() + "");
                po.setOrderNo(fscOrderItemPO.getOrderCode());
                po.setSkuName(fscOrderItemPO.getSkuName());
                po.setType("0");
                po.setReason("规格型号字段长度限制40字符");

                list.add(po);
            }
            // Runs once per line, but dealUpdate inserts the collected rows only after all lines
            // are checked, so earlier check rows of this order are cleared and replaced by this
            // run's rows.
            fscCheckTempMapper.deleteByObjId(reqBO.getFscOrderId());
        }
    }

    // 审批流程
    private void dealApproval(FscBillSendSaleFscOrderApplyAbilityReqBO reqBO, Long fscOrderId, Integer curStatus,
                              FscOrderPO order, FscBillOrderUpdateBusiRspBO rspBO) {
        // 先插入数据用于后续审批数据回传
        fscOrderMapper.deleteOrderSendTemp(fscOrderId);
        // At most one send-temp row exists per order, since the old one is deleted first. It is
        // filled from the request by JSON, then dept, person and buyer fields are set; deptId and
        // personId must be non-null.
        FscOrderPO fscSendTemp = JSON.parseObject(JSONObject.toJSONString(reqBO), FscOrderPO.class);
        fscSendTemp.setFscOrderId(fscOrderId);
        fscSendTemp.setYcDeptId(reqBO.getDeptId().toString());
        fscSendTemp.setYcDeptName(reqBO.getDeptName());
        fscSendTemp.setYcPersonId(reqBO.getPersonId().toString());
        fscSendTemp.setYcPersonName(reqBO.getPersonName());
        fscSendTemp.setBuynerNo(order.getBuynerNo());
        fscSendTemp.setBuynerName(order.getBuynerName());
        log.debug("========推送销售单申请临时保存信息：" + JSONObject.toJSONString(fscSendTemp));
        // Inserted before the approval call, so the row already exists when the approval is
        // created.
        fscOrderMapper.insertOrderSendTemp(fscSendTemp);
        // 调用审批
        UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = invokeUacTask(reqBO, fscOrderId);

        // In-notice entries from the approval are appended to the response, creating the list on
        // first use so entries from other calls are not lost.
        if (!CollectionUtils.isEmpty(uacNoTaskAuditCreateRspBO.getApprovalInNotice())) {
            List<FscUacApproveEntrustBO> approvalInNotice = JSONObject.parseArray(JSONObject.toJSONString(uacNoTaskAuditCreateRspBO.getApprovalInNotice()), FscUacApproveEntrustBO.class);
            FscNoTaskAuditOrderAuditNoticeBO noticeBO = new FscNoTaskAuditOrderAuditNoticeBO();
            noticeBO.setOrderId(fscOrderId);
            noticeBO.setApprovalInNotice(approvalInNotice);
            if (CollectionUtils.isEmpty(rspBO.getAuditNoticeList())) {
                rspBO.setAuditNoticeList(new ArrayList<>());
            }
            rspBO.getAuditNoticeList().add(noticeBO);
        }
        // 更新送审信息到订单中
        FscOrderPO fscOrderPO = new FscOrderPO();
        // Collects the send fields written to the main order in one updateById below.
        fscOrderPO.setSignApplyTime(new Date());

        FscTaskCandidatePO taskPo = new FscTaskCandidatePO();
        taskPo.setFscOrderId(fscOrderId);
        // Pending post ids are read after the approval call has returned.
        final List<FscApprovalTaskQueryBO> pendAuditPostIdList = fscTaskCandidateMapper.getPendAuditPostIdList(taskPo);
        fscOrderPO.setSignApplyTime(new Date());
        // 送审岗位ID集合
        if (!CollectionUtils.isEmpty(pendAuditPostIdList)) {
            // Distinct task operator ids are joined with commas plus a trailing comma, for example
            // 11 and 12 become "11,12,"; with none, sendStation is left unset.
            List<String> auditedPostIdList = pendAuditPostIdList.stream().map(FscApprovalTaskQueryBO::getTaskOperId).distinct().collect(Collectors.toList());
            fscOrderPO.setSendStation(Joiner.on(",").join(auditedPostIdList) + ",");
        }
        fscOrderPO.setFscOrderId(fscOrderId);
        fscOrderPO.setSendState(FscOrderSendStateEnum.NO_AUDIT.getCode());
        fscOrderPO.setSendApplyTime(new Date());
        fscOrderPO.setSendUserId(reqBO.getUserId());
        fscOrderPO.setSendUserName(reqBO.getName());
        fscOrderPO.setOperatorId(reqBO.getUserId());
        fscOrderPO.setOperatorName(reqBO.getName());
        // 按机构路径匹配所属的运营机构，匹配不到时取当前机构
        String operationNo = String.valueOf(reqBO.getOrgId());
        // operationNo defaults to the org id. Each configured org is tested against each segment
        // of the "-"-separated org path, and break leaves only the inner loop, so the last
        // configured match wins; for example list "7,8" and path "1-7-8" give "8". orgPath must be
        // non-null.
        String[] org1 = proOrg.split(",");
        String[] pur = reqBO.getOrgPath().split("-");
        for (String pro : org1) {
            for (String t : pur) {
                if (pro.equals(t)) {
                    operationNo = pro;
                    break;
                }
            }
        }
        fscOrderPO.setOperationNo(operationNo);
        // Updated by fscOrderId with send state NO_AUDIT and the submitter as both sender and
        // operator.
        fscOrderMapper.updateById(fscOrderPO);

        // Only AGR_DOWN requests drive the flow here, and only when the request's status is not
        // draft.
        if (reqBO.getWebSource() != null && reqBO.getWebSource().equals(FscConstants.FscWebSource.AGR_DOWN)) {
            if (!FscConstants.FscInvoiceOrderState.DRAFT.equals(curStatus)) {
                dealWorkFlow(order);
            }
        }
    }

    // 调用uac 发起待办审核
    private UacNoTaskAuditCreateRspBO invokeUacTask(FscBillSendSaleFscOrderApplyAbilityReqBO reqBO, Long fscOrderId) {
        // Builds a single approval request with one info entry holding one approval object, both
        // typed ORDER_INVOICE_APPROVAL and identified by the settlement order id.
        UacNoTaskAuditCreateReqBO auditCreateReqBO = new UacNoTaskAuditCreateReqBO();
        auditCreateReqBO.setCreateOperId(reqBO.getUserId().toString());
        auditCreateReqBO.setCreateOperName(reqBO.getName());

        auditCreateReqBO.setCreateOperDept(reqBO.getOrgName());
        auditCreateReqBO.setIsSaveCreateLog(true);
        auditCreateReqBO.setOrgTreeId(reqBO.getOrgPath());
        auditCreateReqBO.setMenuId("M001007");
        // orgId and userId are dereferenced, so both must be non-null.
        auditCreateReqBO.setOrgId(reqBO.getOrgId().toString());
        List<UacNoTaskAuditCreateInfoReqBO> createBusiReqBO = new ArrayList<>();
        UacNoTaskAuditCreateInfoReqBO uacNoTaskAuditCreateInfoReqBO = new UacNoTaskAuditCreateInfoReqBO();
        uacNoTaskAuditCreateInfoReqBO.setObjType(FscConstants.AuditObjType.ORDER_INVOICE_APPROVAL);
        uacNoTaskAuditCreateInfoReqBO.setObjNum("1");
        uacNoTaskAuditCreateInfoReqBO.setOrderId(fscOrderId);

        List<ApprovalObjBO> approvalObjBOList = new ArrayList<>();
        ApprovalObjBO approvalObjBO = new ApprovalObjBO();
        approvalObjBO.setObjId(fscOrderId.toString());
        approvalObjBO.setObjName("销售结算单审批");
        approvalObjBO.setObjType(FscConstants.AuditObjType.ORDER_INVOICE_APPROVAL);
        approvalObjBOList.add(approvalObjBO);

        uacNoTaskAuditCreateInfoReqBO.setApprovalObjInfo(approvalObjBOList);

        createBusiReqBO.add(uacNoTaskAuditCreateInfoReqBO);
        auditCreateReqBO.setCreateBusiReqBO(createBusiReqBO);

        log.info("审批入参================" + JSON.toJSONString(auditCreateReqBO));

        UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO =
                uacNoTaskAuditCreateAbilityService.auditOrderCreate(auditCreateReqBO);

        log.info("审批出参================" + JSON.toJSONString(uacNoTaskAuditCreateRspBO));

        // A non-"0000" response aborts with the approval service's description.
        if (!"0000".equals(uacNoTaskAuditCreateRspBO.getRespCode())) {
            throw new FscBusinessException("191019", uacNoTaskAuditCreateRspBO.getRespDesc());
        }

        // A true notFindFlag means no approval flow matched and aborts the submit; the flag must
        // be non-null to unbox.
        if (uacNoTaskAuditCreateRspBO.getNotFindFlag()) {
            throw new FscBusinessException("190000", "请联系管理员配置结算单审批流！");
        }
        // 同步待办通知
        try {
            taskTodoWaitService.syncNotifyAccountWaitDone(fscOrderId);
        } catch (Exception e) {
            // 不抛出异常
            log.error("dealUpdate -通知待办失败- error:{}", e);
        }
        return uacNoTaskAuditCreateRspBO;
    }

    // 驱动状态流转
    private void dealWorkFlow(FscOrderPO fscOrderPo) {
        // Moves the order on from its re-read state with confirmFlag CONFIRM.
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        fscOrderStatusFlowAtomReqBO.setBusiName(BUSI_NAME);
        fscOrderStatusFlowAtomReqBO.setOrderId(fscOrderPo.getFscOrderId());
        fscOrderStatusFlowAtomReqBO.setCurStatus(fscOrderPo.getOrderState());
        Map<String,Object> paramMap = new HashMap<>();
        paramMap.put("confirmFlag", FscConstants.BillOrderConfirmFlag.CONFIRM);
        fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
        FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO =
                fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
        // Any non-"0000" response is rethrown with the flow service's own code and description.
        if (!fscOrderStatusFlowAtomRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(fscOrderStatusFlowAtomRspBO.getRespCode(), fscOrderStatusFlowAtomRspBO.getRespDesc());
        }

    }

    /**
     * 按订单来源和开票取值类型生成开票名称和规格型号
     */
    public void dealDescAndModel(FscOrderItemPO fscOrderItemPO, FscBillOrderUpdateBusiReqBO reqBO) {
        // orderSource "2" uses the material name with spec, model, quote number and material id,
        // or otherwise the SKU name with spec and model; sources other than "1" and "2" leave both
        // fields as the order center set them.
        if ("2".equals(reqBO.getOrderSource())) {
            if (FscInvoiceValueTypeEnum.AGREE_MATERIAL.getCode().equals(reqBO.getInvoiceValueType()) && StringUtils.isNotBlank(fscOrderItemPO.getSkuMaterialName())) {
                //取物料名称和物料规格|型号|报价单号
                fscOrderItemPO.setProductDescription(fscOrderItemPO.getSkuMaterialName());
                // orderSource "2" is passed through, so dealSpecificationsModel does not shorten
                // this spec.
                fscOrderItemPO.setSpecificationsModel(dealSpecificationsModel(fscOrderItemPO.getMaterialSpec(), fscOrderItemPO.getMaterialModel(), fscOrderItemPO.getMaterialBj(), fscOrderItemPO.getSkuMaterialId(), reqBO.getOrderSource()));
            } else {
                //取sku名称和规格|型号
                fscOrderItemPO.setProductDescription(fscOrderItemPO.getSkuName());
                // No material id is passed, so the "61" prefix rule cannot apply to this branch.
                fscOrderItemPO.setSpecificationsModel(dealSpecificationsModel(fscOrderItemPO.getSpec(), fscOrderItemPO.getModel(), null, null, reqBO.getOrderSource()));
            }
        } else if ("1".equals(reqBO.getOrderSource())) {
            // Plan-material values are used only when the plan item name is non-blank; the plan
            // item code serves as the id for the prefix rule.
            if (FscInvoiceValueTypeEnum.PLAN_MATERIAL.getCode().equals(reqBO.getInvoiceValueType()) && StringUtils.isNotBlank(fscOrderItemPO.getPlanItemName())) {
                fscOrderItemPO.setProductDescription(fscOrderItemPO.getPlanItemName());
                fscOrderItemPO.setSpecificationsModel(dealSpecificationsModel(fscOrderItemPO.getPlanItemSpecification(), null, fscOrderItemPO.getMaterialBj(), fscOrderItemPO.getPlanItemCode(), reqBO.getOrderSource()));
            } else if (FscInvoiceValueTypeEnum.ELECTRONIC.getCode().equals(reqBO.getInvoiceValueType()) && StringUtils.isNotBlank(fscOrderItemPO.getSkuName())) {
                // The e-commerce branch needs a non-blank SKU name and uses only spec and model.
                fscOrderItemPO.setProductDescription(fscOrderItemPO.getSkuName());
                fscOrderItemPO.setSpecificationsModel(dealSpecificationsModel(fscOrderItemPO.getSpec(), fscOrderItemPO.getModel(), null, null, reqBO.getOrderSource()));
            } else {
                // The fallback uses the material name even when it is blank, along with spec,
                // model, quote number and material id.
                fscOrderItemPO.setProductDescription(fscOrderItemPO.getSkuMaterialName());
                fscOrderItemPO.setSpecificationsModel(dealSpecificationsModel(fscOrderItemPO.getSpec(), fscOrderItemPO.getModel(), fscOrderItemPO.getMaterialBj(), fscOrderItemPO.getSkuMaterialId(), reqBO.getOrderSource()));
            }
        }
    }

    //用"|"拼接规格、型号和报价单号，物料编码以61开头时返回空
    public String dealSpecificationsModel(String spec, String model, String materialBJ, String materialId, String orderSource) {
        // A material id starting with "61" always yields an empty string, whatever the other parts
        // hold.
        if (!org.springframework.util.StringUtils.isEmpty(materialId) && materialId.startsWith("61")) {
            return "";
        } else {
            String specificationsModel = "";
            // Spring's isEmpty treats only null and "" as empty, so whitespace counts as a value.
            // Parts join with "|" in a fixed preference; for example spec "A", model "" and quote
            // "Q1" give "A|Q1".
            if (!org.springframework.util.StringUtils.isEmpty(spec) && !org.springframework.util.StringUtils.isEmpty(model) && !org.springframework.util.StringUtils.isEmpty(materialBJ)) {
                specificationsModel = spec + "|" + model + "|" + materialBJ;
            } else if (!org.springframework.util.StringUtils.isEmpty(spec) && !org.springframework.util.StringUtils.isEmpty(model)) {
                specificationsModel = spec + "|" + model;
            } else if (!org.springframework.util.StringUtils.isEmpty(model) && !org.springframework.util.StringUtils.isEmpty(materialBJ)) {
                specificationsModel = model + "|" + materialBJ;
            } else if (!org.springframework.util.StringUtils.isEmpty(spec) && !org.springframework.util.StringUtils.isEmpty(materialBJ)) {
                specificationsModel = spec + "|" + materialBJ;
            } else if (!org.springframework.util.StringUtils.isEmpty(spec)) {
                specificationsModel = spec;
            } else if (!org.springframework.util.StringUtils.isEmpty(model)) {
                specificationsModel = model;
            } else {
                // With spec and model both empty, the result is the quote number alone, which may
                // be null or empty.
                specificationsModel = materialBJ;
            }
            //超过40的处理
            if (!"2".equals(orderSource) && !org.springframework.util.StringUtils.isEmpty(specificationsModel) && specificationsModel.length() > 40) {
                return specificationsModel.substring(0, 40);
            }
            return specificationsModel;

        }
    }
}
