/*
 * Rebuilds should-pays for a settlement order from the refund recorded against it. The caller's
 * should-pays get new ids. Paid refund items are either merged into those should-pays or turned
 * into fully paid copies of their original should-pays. Each refund pay item and each refund
 * payment detail becomes a negative row on its old should-pay plus a positive row on the new one.
 * oldShouldPayIdMap, from old to new should-pay id, is shared by the pair-building and detail
 * steps, so all renumbering has to finish before they run; everything is inserted only at the end,
 * with dealContract filling contract ids on payment details just before their insert.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.busi.api.FscBillOrderCreateReopenShouldPayBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreateReopenShouldPayBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreateReopenShouldPayBusiRspBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscShouldPayNoEnum;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscOrderPaymentDetailMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscRefundPayItemMapper;
import com.zenronix.fsc.dao.FscRefundPaymentDetailMapper;
import com.zenronix.fsc.dao.FscRefundShouldPayDetailMapper;
import com.zenronix.fsc.dao.FscShouldPayDetailMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscOrderPaymentDetailPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscRefundPayItemPO;
import com.zenronix.fsc.po.FscRefundPaymentDetailPO;
import com.zenronix.fsc.po.FscRefundShouldPayDetailPO;
import com.zenronix.fsc.po.FscShouldPayDetailPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;
import com.zenronix.umc.general.ability.api.UmcEnterpriseOrgNameListQryAbilityService;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgNameListQryAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgNameListQryAbilityRspBO;
import com.zenronix.uoc.common.ability.api.UocQueryContractInfoAbilityService;
import com.zenronix.uoc.common.ability.bo.UocQueryContractInfoAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocQueryContractInfoAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.UocQueryContractInfoAbilityRspBO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 生产重启  生成剩余未支出金额下载应付信息
 */
@Service
public class FscBillOrderCreateReopenShouldPayBusiServiceImpl implements FscBillOrderCreateReopenShouldPayBusiService {
    /**
     * Used only by dealContract, to log a failed contract lookup.
     */
    private static final Logger log = LoggerFactory.getLogger(FscBillOrderCreateReopenShouldPayBusiServiceImpl.class);
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscRefundPaymentDetailMapper fscRefundPaymentDetailMapper;
    @Autowired
    private FscRefundPayItemMapper fscRefundPayItemMapper;
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;
    @Autowired
    private FscOrderPaymentDetailMapper fscOrderPaymentDetailMapper;
    @Autowired
    private FscShouldPayDetailMapper fscShouldPayDetailMapper;
    @Autowired
    private FscRefundShouldPayDetailMapper fscRefundShouldPayDetailMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    /**
     * Supplies should-pay numbers. It is called once per batch of should-pays, with the count set
     * to the batch size.
     */
    @Autowired
    private CfcEncodedSerialGetService encodedSerialGetService;
    /**
     * Resolves operation numbers to organisation names for the caller's should-pays.
     */
    @Autowired
    private UmcEnterpriseOrgNameListQryAbilityService umcEnterpriseOrgNameListQryAbilityService;
    /**
     * Queried by dealContract to find contract ids by order id.
     */
    @Autowired
    private UocQueryContractInfoAbilityService uocQueryContractInfoAbilityService;
    /**
     * The work runs in a fixed order: guard, renumber, build pairs, build should-pays, copy
     * details, then insert. It returns code "0000" on success, and every failure is raised as an
     * exception, not returned as a code. Nothing is written before the final insert section, so a
     * throw in any build step leaves no rows from this call.
     */
    @Override
    public FscBillOrderCreateReopenShouldPayBusiRspBO createReopenShouldPay(FscBillOrderCreateReopenShouldPayBusiReqBO reqBO) {
        //查询结算单信息
        FscOrderPO fscOrderPO = new FscOrderPO();
        // The request's order id is used as the settlement order id for this lookup.
        fscOrderPO.setFscOrderId(reqBO.getOrderId());
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        if (fscOrderPO == null) {
            throw new FscBusinessException("198888", "查询结算单信息为空！");
        }
        //判断是否有付款单尝试重新应付申请操作
        int count = fscShouldPayMapper.checkReopen(fscOrderPO.getRefundId());
        // A positive count from checkReopen for this order's refund id stops the call before any
        // id is drawn or any row is built.
        if (count > 0) {
            throw new FscBusinessException("198888", "请勿重复调用生成应付单！");
        }
        //申请时间
        Date nowDate = new Date();
        // Creator fields of every inserted requested should-pay come from this row, so it must
        // exist whenever request should-pays are given.
        FscOrderPO signTemp = fscOrderMapper.getOrderSignTemp(reqBO.getOrderId());
        //input参数
        Map<Long, List<FscShouldPayBO>> toPayShouldPayIdMap = new HashMap<>();
        // Grouped by the caller's should-pay id. If several request entries share an id, only the
        // first is merged with paid amounts below.
        if (!CollectionUtils.isEmpty(reqBO.getFscShouldPayBOS())) {
            // The grouped lists hold the same objects as reqBO.getFscShouldPayBOS(). Renumbering
            // through this map therefore also changes the request list, which is converted to rows
            // later. groupingBy throws NullPointerException if any request entry has a null
            // should-pay id.
            toPayShouldPayIdMap = reqBO.getFscShouldPayBOS().stream()
                    .collect(Collectors.groupingBy(FscShouldPayBO::getShouldPayId));
        }
        //待插入数据
        List<FscShouldPayPO> insertPaidShouldPayPOS = new ArrayList<>();
        // Negative and positive pay item pairs, one pair per refund pay item.
        List<FscOrderPayItemPO> insertOrderPayItemPOS = new ArrayList<>();
        // Negative and positive payment detail pairs, one pair per refund payment detail.
        List<FscOrderPaymentDetailPO> insertOrderPaymentDetailPOS = new ArrayList<>();
        // Should-pay details copied from the refund's details, pointed at the new should-pay ids.
        List<FscShouldPayDetailPO> insertShouldPayDetailPOS = new ArrayList<>();
        // Old should-pay id to new should-pay id. Every pay item, payment detail and copied detail
        // looks up its should-pay here, and an old id without an entry yields null.
        Map<Long, Long> oldShouldPayIdMap = new HashMap<>();
        // The refund pay items are found by the settlement order's refund id.
        FscRefundPayItemPO searchRefundPayItemPO = new FscRefundPayItemPO();
        searchRefundPayItemPO.setRefundId(fscOrderPO.getRefundId());
        List<FscRefundPayItemPO> refundPayItemPOList = fscRefundPayItemMapper.getList(searchRefundPayItemPO);
        //已支出合并应付方式
        if (!CollectionUtils.isEmpty(refundPayItemPOList)) {
            // Paid refund items grouped by their original should-pay id. Each group either merges
            // into a matching request entry or becomes its own fully paid should-pay.
            Map<Long, List<FscRefundPayItemPO>> paidShouldPayIdMap = refundPayItemPOList.stream()
                    .collect(Collectors.groupingBy(FscRefundPayItemPO::getShouldPayId));
            // Old should-pay ids that have paid items but no matching request entry.
            Set<Long> aloneCreateShouldPayId = new HashSet<>();
            for (Long shouldPayId : paidShouldPayIdMap.keySet()) {
                //待支付已合并单号，并应付已支付数据
                if (toPayShouldPayIdMap.containsKey(shouldPayId)) {
                    // Request entries that match paid items are renumbered here. The other request
                    // entries are renumbered after this loop.
                    Long newShouldPayId = Sequence.getInstance().nextId();
                    oldShouldPayIdMap.put(shouldPayId, newShouldPayId);
                    //同一应付单只取第一条
                    FscShouldPayBO toPayShouldPayBO = toPayShouldPayIdMap.get(shouldPayId).get(0);
                    // Only this first entry gets the new id. Further entries under the same old id
                    // keep the caller's id, because the loop below skips ids that have paid items.
                    toPayShouldPayBO.setShouldPayId(newShouldPayId);
                    toPayShouldPayBO.setPayingAmount(BigDecimal.ZERO);
                    //应付 待支付+已支付
                    BigDecimal shouldPayAmount = toPayShouldPayBO.getShouldPayAmount();
                    BigDecimal paidAmount = BigDecimal.ZERO;
                    // Taken before the loop, so toPayAmount stays the requested amount and
                    // excludes the paid items.
                    BigDecimal toPayAmount = toPayShouldPayBO.getShouldPayAmount();
                    toPayShouldPayBO.setShouldPayStatus(FscConstants.ShouldPayStatus.PART_PAY);
                    for (FscRefundPayItemPO paidShouldPayBO : paidShouldPayIdMap.get(shouldPayId)) {
                        shouldPayAmount = shouldPayAmount.add(paidShouldPayBO.getPayAmount());
                        paidAmount = paidAmount.add(paidShouldPayBO.getPayAmount());
                    }
                    // Example: request amount 500 with paid items of 200 and 100 gives
                    // shouldPayAmount 800, paidAmount 300 and toPayAmount 500.
                    toPayShouldPayBO.setShouldPayAmount(shouldPayAmount);
                    toPayShouldPayBO.setPaidAmount(paidAmount);
                    toPayShouldPayBO.setToPayAmount(toPayAmount);
                } else {
                    // Paid should-pays with no request entry are recreated from their original row
                    // as fully paid.
                    aloneCreateShouldPayId.add(shouldPayId);
                }
            }
            // Handles request entries whose old id has no paid items. Each entry gets its own new
            // id.
            for (Map.Entry<Long, List<FscShouldPayBO>> entry : toPayShouldPayIdMap.entrySet()) {
                if (!paidShouldPayIdMap.containsKey(entry.getKey())) {
                    for (FscShouldPayBO fscShouldPayBO : entry.getValue()) {
                        Long newShouldPayId = Sequence.getInstance().nextId();
                        // When several entries share an old id, each put overwrites the last.
                        // Later lookups by that old id therefore resolve to the id of the last
                        // entry in the group.
                        oldShouldPayIdMap.put(entry.getKey(), newShouldPayId);
                        fscShouldPayBO.setShouldPayId(newShouldPayId);
                    }
                }
            }
            //生成已支付应付信息
            if (!CollectionUtils.isEmpty(aloneCreateShouldPayId)) {
                // All originals are fetched in one query by the collected ids.
                FscShouldPayPO searchShouldPayPo = new FscShouldPayPO();
                searchShouldPayPo.setShouldPayIds(new ArrayList<>(aloneCreateShouldPayId));
                List<FscShouldPayPO> shouldPayPOS = fscShouldPayMapper.getList(searchShouldPayPo);
                Map<Long, FscShouldPayPO> shouldPayIdMap = new HashMap<>();
                if (!CollectionUtils.isEmpty(shouldPayPOS)) {
                    // toMap throws IllegalStateException if the query returns the same should-pay
                    // id twice.
                    shouldPayIdMap = shouldPayPOS.stream()
                            .collect(Collectors.toMap(FscShouldPayPO::getShouldPayId, o -> o));
                }
                for (Long shouldPayId : aloneCreateShouldPayId) {
                    Long newShouldPayId = Sequence.getInstance().nextId();
                    // The mapping is recorded before the existence check. A missing original still
                    // aborts the whole call through the exception.
                    oldShouldPayIdMap.put(shouldPayId, newShouldPayId);
                    if (!shouldPayIdMap.containsKey(shouldPayId)) {
                        throw new ZTBusinessException("原付款单未找到，付款单id" + shouldPayId);
                    }
                    //根据原付款单创建新的付款单
                    FscShouldPayPO paidShouldPayPO = JSONObject.parseObject(JSONObject.toJSONString(shouldPayIdMap.get(shouldPayId)), FscShouldPayPO.class);
                    paidShouldPayPO.setShouldPayId(newShouldPayId);
                    // The recreated should-pay is attached to this settlement order and takes its
                    // operator and operation fields from it.
                    paidShouldPayPO.setObjectId(fscOrderPO.getFscOrderId());
                    paidShouldPayPO.setObjectNo(fscOrderPO.getOrderNo());
                    paidShouldPayPO.setOperatorId(fscOrderPO.getOperatorId());
                    paidShouldPayPO.setOperatorName(fscOrderPO.getOperatorName());
                    paidShouldPayPO.setOperationNo(fscOrderPO.getOperationNo());
                    paidShouldPayPO.setPayingAmount(BigDecimal.ZERO);
                    //应付 已支付
                    BigDecimal shouldPayAmount = BigDecimal.ZERO;
                    BigDecimal paidAmount = BigDecimal.ZERO;
                    BigDecimal toPayAmount = BigDecimal.ZERO;
                    paidShouldPayPO.setShouldPayStatus(FscConstants.ShouldPayStatus.PAYED);
                    for (FscRefundPayItemPO paidShouldPayItemPO : paidShouldPayIdMap.get(shouldPayId)) {
                        shouldPayAmount = shouldPayAmount.add(paidShouldPayItemPO.getPayAmount());
                        paidAmount = paidAmount.add(paidShouldPayItemPO.getPayAmount());
                    }
                    // Example: paid items of 120 and 80 give shouldPayAmount 200, paidAmount 200
                    // and toPayAmount 0, which matches the PAYED status.
                    paidShouldPayPO.setShouldPayAmount(shouldPayAmount);
                    paidShouldPayPO.setPaidAmount(paidAmount);
                    paidShouldPayPO.setToPayAmount(toPayAmount);
                    // Refund id and invoice number come from the settlement order, not from the
                    // original should-pay.
                    paidShouldPayPO.setRefundId(fscOrderPO.getRefundId());
                    paidShouldPayPO.setInvoiceNo(fscOrderPO.getInvoiceNo());
                    insertPaidShouldPayPOS.add(paidShouldPayPO);
                }
            }
            //生成原单项信息
            List<Long> payItemIdList = refundPayItemPOList.stream()
                    .map(FscRefundPayItemPO::getPayItemId)
                    .collect(Collectors.toList());
            // The original pay items are loaded by the pay item ids of all refund pay items, so
            // their method, type and bill fields can be carried over.
            FscOrderPayItemPO fscOrderPayItemPo = new FscOrderPayItemPO();
            fscOrderPayItemPo.setPayItemIds(payItemIdList);
            List<FscOrderPayItemPO> orderPayItemPOS = fscOrderPayItemMapper.getList(fscOrderPayItemPo);
            // Keyed by order pay item id. A refund item whose pay item id is not returned leaves
            // oldOrderPayItemPO null and fails on the next lines.
            Map<Long, FscOrderPayItemPO> oldOrderPayItemIdMap = orderPayItemPOS.stream()
                    .collect(Collectors.toMap(FscOrderPayItemPO::getOrderPayItemId, o -> o));
            // Each refund pay item yields a pair: a negative item left on the old should-pay and
            // settlement, and a positive item on the new should-pay and this order. Two sequence
            // ids are used per item.
            for (FscRefundPayItemPO refundPayItemPO : refundPayItemPOList) {
                // The JSON round trip copies the refund item's same-named fields into a pay item.
                // The setters below then override ids, links and amounts.
                FscOrderPayItemPO fscOrderPayItemPO = JSONObject.parseObject(JSONObject.toJSONString(refundPayItemPO), FscOrderPayItemPO.class);
                // Two ids are drawn per item: one for the negative row and one for the positive
                // row.
                long changePayItemId =  Sequence.getInstance().nextId();
                long newOrderPayItemId = Sequence.getInstance().nextId();
                //--初始化原支出单相关信息与项相同
                FscOrderPayItemPO oldOrderPayItemPO = oldOrderPayItemIdMap.get(refundPayItemPO.getPayItemId());
                fscOrderPayItemPO.setShouldPayItemNo(oldOrderPayItemPO.getShouldPayItemNo());
                fscOrderPayItemPO.setShouldPayMethod(oldOrderPayItemPO.getShouldPayMethod());
                fscOrderPayItemPO.setPayType(oldOrderPayItemPO.getPayType());
                fscOrderPayItemPO.setExpType(oldOrderPayItemPO.getExpType());
                fscOrderPayItemPO.setExpTypeId(oldOrderPayItemPO.getExpTypeId());
                // The pay order id of the refund item becomes the pay item's order id.
                fscOrderPayItemPO.setFscOrderId(refundPayItemPO.getPayOrderId());
                fscOrderPayItemPO.setOrderPayItemId(newOrderPayItemId);
                // Null when the old should-pay id was not mapped in either branch above.
                fscOrderPayItemPO.setShouldPayId(oldShouldPayIdMap.get(refundPayItemPO.getShouldPayId()));
                // The positive row settles against this settlement order. The negative row is
                // switched back to the original settlement order below.
                fscOrderPayItemPO.setSettleId(fscOrderPO.getFscOrderId());
                fscOrderPayItemPO.setRefundId(fscOrderPO.getRefundId());
                fscOrderPayItemPO.setFscBillOrderNo(oldOrderPayItemPO.getFscBillOrderNo());
                fscOrderPayItemPO.setFscBillOrderId(oldOrderPayItemPO.getFscBillOrderId());
                fscOrderPayItemPO.setPayStatus(oldOrderPayItemPO.getPayStatus());
                // Pay and paid amounts both use the refund item's amount field. The should-pay
                // totals above sum its payAmount field instead.
                fscOrderPayItemPO.setPayAmount(refundPayItemPO.getAmount());
                fscOrderPayItemPO.setPaidAmount(refundPayItemPO.getAmount());
                // The new items are created as not reduced, with a zero reduce amount.
                fscOrderPayItemPO.setIsReduce(0);
                fscOrderPayItemPO.setItemNo(oldOrderPayItemPO.getItemNo());
                fscOrderPayItemPO.setReduceAmt(BigDecimal.ZERO);
                // The local amount is scaled by the original item's rate, and only when a positive
                // local amount exists. Example: original local 700 over pay 100 gives rate
                // 7.00000000, and refund amount 30 gives 210.00.
                if (oldOrderPayItemPO.getPayAmountLocal() != null && oldOrderPayItemPO.getPayAmountLocal().compareTo(BigDecimal.ZERO) > 0) {
                    // This divides by the original pay amount, so a zero pay amount with a
                    // positive local amount throws ArithmeticException.
                    BigDecimal exchangeRate = oldOrderPayItemPO.getPayAmountLocal().divide(oldOrderPayItemPO.getPayAmount(), 8, RoundingMode.HALF_UP);
                    fscOrderPayItemPO.setPayAmountLocal(refundPayItemPO.getAmount().multiply(exchangeRate).setScale(2, RoundingMode.HALF_UP));
                    fscOrderPayItemPO.setPaidAmountLocal(refundPayItemPO.getAmount().multiply(exchangeRate).setScale(2, RoundingMode.HALF_UP));
                }
                //负项
                FscOrderPayItemPO changePayItemPO = new FscOrderPayItemPO();
                // The negative item copies every field of the positive one first, so the two
                // differ only in id, sign, should-pay id and settle id. The local amounts are not
                // negated.
                BeanUtils.copyProperties(fscOrderPayItemPO, changePayItemPO);
                changePayItemPO.setOrderPayItemId(changePayItemId);
                // Only payAmount is negated. paidAmount keeps the positive refund amount on the
                // negative row.
                changePayItemPO.setPayAmount(changePayItemPO.getPayAmount().negate());
                // The negative row stays on the refund item's old should-pay id and old settlement
                // order.
                changePayItemPO.setShouldPayId(refundPayItemPO.getShouldPayId());
                changePayItemPO.setSettleId(refundPayItemPO.getFscOrderId());
                // The negative row is added first, so each pair sits next to its positive row in
                // the batch.
                insertOrderPayItemPOS.add(changePayItemPO);
                //正项
                insertOrderPayItemPOS.add(fscOrderPayItemPO);
            }
        } else if (!CollectionUtils.isEmpty(reqBO.getFscShouldPayBOS())) {
            //待创建应付单处理ShouldPayId
            for (FscShouldPayBO fscShouldPayBO : reqBO.getFscShouldPayBOS()) {
                // With no paid refund items, every request entry is simply renumbered. If several
                // entries share an old id, the map keeps the id of the last one.
                Long shouldPayId = Sequence.getInstance().nextId();
                oldShouldPayIdMap.put(fscShouldPayBO.getShouldPayId(), shouldPayId);
                fscShouldPayBO.setShouldPayId(shouldPayId);
            }
        }
        //3:更新已支付的支出明细信息
        FscRefundPaymentDetailPO searchRefundPaymentDetailPO = new FscRefundPaymentDetailPO();
        // Refund payment details are also found by the settlement order's refund id.
        searchRefundPaymentDetailPO.setRefundId(fscOrderPO.getRefundId());
        // queryAll may return nothing, in which case no payment detail pairs are built and the
        // copied details are inserted as they are.
        List<FscRefundPaymentDetailPO> refundPaymentDetailPOS = fscRefundPaymentDetailMapper.queryAll(searchRefundPaymentDetailPO);
        if (!CollectionUtils.isEmpty(refundPaymentDetailPOS)) {
            List<Long> paymentDetailIds = refundPaymentDetailPOS.stream()
                    .map(FscRefundPaymentDetailPO::getPaymentDetailId)
                    .collect(Collectors.toList());
            FscOrderPaymentDetailPO fscOrderPaymentDetailPO = new FscOrderPaymentDetailPO();
            fscOrderPaymentDetailPO.setPaymentDetailIds(paymentDetailIds);
            List<FscOrderPaymentDetailPO> oldPaymentDetailPOS =
                    fscOrderPaymentDetailMapper.getList(fscOrderPaymentDetailPO);
            // toMap throws IllegalStateException if the same payment detail id comes back twice.
            Map<Long, FscOrderPaymentDetailPO> oldPaymentDetailIdMap = oldPaymentDetailPOS.stream()
                    .collect(Collectors.toMap(FscOrderPaymentDetailPO::getPaymentDetailId, o -> o));
            for (FscRefundPaymentDetailPO refundPaymentDetailPO : refundPaymentDetailPOS) {
                long changePaymentDetailId = Sequence.getInstance().nextId();
                long newPaymentDetailId = Sequence.getInstance().nextId();
                // A null result here, when the original payment detail was not returned, fails on
                // the next field copy.
                FscOrderPaymentDetailPO oldPaymentDetailPO = oldPaymentDetailIdMap.get(refundPaymentDetailPO.getPaymentDetailId());
                // The JSON round trip copies the refund detail's same-named fields before the
                // overrides below.
                FscOrderPaymentDetailPO paymentDetailPO = JSONObject.parseObject(JSONObject.toJSONString(refundPaymentDetailPO),
                        FscOrderPaymentDetailPO.class);
                // Order, relation, settle type, remark and creator id come from the original
                // payment detail. The grouping by order id further down relies on this order id.
                paymentDetailPO.setOrderId(oldPaymentDetailPO.getOrderId());
                paymentDetailPO.setOrderCode(oldPaymentDetailPO.getOrderCode());
                paymentDetailPO.setRelType(oldPaymentDetailPO.getRelType());
                paymentDetailPO.setSettleType(oldPaymentDetailPO.getSettleType());
                paymentDetailPO.setRemark(oldPaymentDetailPO.getRemark());
                paymentDetailPO.setCreateId(oldPaymentDetailPO.getCreateId());
                // Null when the refund detail's should-pay id has no entry in oldShouldPayIdMap.
                paymentDetailPO.setShouldPayId(oldShouldPayIdMap.get(refundPaymentDetailPO.getShouldPayId()));
                // The positive detail has a new id, belongs to this settlement order and is
                // stamped with the call's time. Its pay and order amounts both equal the refund
                // amount.
                paymentDetailPO.setPaymentDetailId(newPaymentDetailId);
                paymentDetailPO.setPayAmount(refundPaymentDetailPO.getAmount());
                paymentDetailPO.setFscOrderId(fscOrderPO.getFscOrderId());
                paymentDetailPO.setFscOrderNo(fscOrderPO.getOrderNo());
                paymentDetailPO.setCreateTime(nowDate);
                paymentDetailPO.setOrderAmount(refundPaymentDetailPO.getAmount());
                FscOrderPaymentDetailPO changePaymentDetailPO = new FscOrderPaymentDetailPO();
                // The negative copy starts as a full copy of the positive one. Its orderAmount and
                // createTime stay as copied, and only payAmount is negated.
                BeanUtils.copyProperties(paymentDetailPO, changePaymentDetailPO);
                changePaymentDetailPO.setPaymentDetailId(changePaymentDetailId);
                // The negative detail keeps the refund detail's old should-pay id and the original
                // settlement order id.
                changePaymentDetailPO.setShouldPayId(refundPaymentDetailPO.getShouldPayId());
                changePaymentDetailPO.setPayAmount(changePaymentDetailPO.getPayAmount().negate());
                changePaymentDetailPO.setFscOrderId(refundPaymentDetailPO.getFscOrderId());
                // The negative copy takes its order number from ext1 of the refund detail.
                changePaymentDetailPO.setFscOrderNo(refundPaymentDetailPO.getExt1());
                // The negative detail is added before the positive one, as with pay items.
                insertOrderPaymentDetailPOS.add(changePaymentDetailPO);
                insertOrderPaymentDetailPOS.add(paymentDetailPO);
            }
        }
        //生成应付单及应付明细
        if (!CollectionUtils.isEmpty(reqBO.getFscShouldPayBOS())) {
            // The relations of this settlement order are read only for the contract fields of the
            // first relation.
            FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
            fscOrderRelationPO.setFscOrderId(fscOrderPO.getFscOrderId());
            List<FscOrderRelationPO> relationPOList = fscOrderRelationMapper.getList(fscOrderRelationPO);
            //先查询验收单号
            List<String> acceptOrderCodes = fscShouldPayMapper.selectAcceptOrderCode(reqBO.getOrderId());
            // All acceptance codes of the order are joined with commas. They are set only when a
            // relation row exists, together with the contract fields from the first relation.
            String acceptOrderCode = "";
            // Example: codes A1 and A2 are joined as "A1,A2". With no codes the value stays empty.
            if (!CollectionUtils.isEmpty(acceptOrderCodes)) {
                acceptOrderCode = String.join(",", acceptOrderCodes);
            }
            // By now these entries carry their new should-pay ids, and merged entries carry their
            // combined amounts.
            for (FscShouldPayBO fscShouldPayBO : reqBO.getFscShouldPayBOS()) {
                // Each request entry takes the settlement order's invoice number.
                fscShouldPayBO.setInvoiceNo(fscOrderPO.getInvoiceNo());
                if (!CollectionUtils.isEmpty(relationPOList)) {
                    fscShouldPayBO.setProContractId(relationPOList.get(0).getProContractId());
                    fscShouldPayBO.setProContractName(relationPOList.get(0).getProContractName());
                    fscShouldPayBO.setProContractNo(relationPOList.get(0).getProContractNo());
                    fscShouldPayBO.setProContractType(relationPOList.get(0).getProContractType());
                    fscShouldPayBO.setProContractSource(relationPOList.get(0).getProContractSource());
                    fscShouldPayBO.setAcceptOrderCode(acceptOrderCode);
                }
                // Overwrites the PART_PAY status set in the merge case, so every request entry is
                // inserted as TO_PAY.
                fscShouldPayBO.setShouldPayStatus(FscConstants.ShouldPayStatus.TO_PAY);
            }
            // The conversion runs after the loop, so the rows carry every field set on the request
            // entries above.
            List<FscShouldPayPO> fscShouldPayPOS =
                    JSON.parseArray(JSON.toJSONString(reqBO.getFscShouldPayBOS()), FscShouldPayPO.class);
            //获取应付单号
            List<String> serialNoList = null;
            // The numbering rule comes from the first entry's type and is used for the whole
            // batch. Entries with other types still get numbers from this rule.
            if (FscShouldPayNoEnum.getInstance(fscShouldPayPOS.get(0).getShouldPayType()) == null) {
                throw new FscBusinessException("194311", "应付类型没定义枚举");
            }
            // Asks the serial service for a batch of numbers in the FSC center under the first
            // entry's numbering rule.
            CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
            encodedSerialGetServiceReqBO.setCenter("FSC");
            encodedSerialGetServiceReqBO.setEncodedRuleCode(FscShouldPayNoEnum.getInstance(fscShouldPayPOS.get(0).getShouldPayType()).getDescr());
            // One serial number is requested per entry. serialNoList is read by index, so it must
            // hold at least this many.
            encodedSerialGetServiceReqBO.setNum(fscShouldPayPOS.size());
            encodedSerialGetServiceReqBO.setOrgType("-1");
            CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
            serialNoList = encodedSerialGetServiceRspBO.getSerialNoList();
            // The numeric operation numbers of all entries are collected for one organisation
            // lookup.
            List<Long> operationNos = new ArrayList<>();
            for (FscShouldPayPO fscShouldPayPO : fscShouldPayPOS) {
                if (!StringUtils.isEmpty(fscShouldPayPO.getOperationNo())) {
                    // operationNo must be numeric. Otherwise Long.parseLong throws and nothing of
                    // this call is inserted from here on.
                    operationNos.add(Long.valueOf(Long.parseLong(fscShouldPayPO.getOperationNo())));
                }
            }
            // rspBO stays null when no entry has an operation number, which skips the name filling
            // below.
            UmcEnterpriseOrgNameListQryAbilityRspBO rspBO = null;
            Map<Long, UmcDycEnterpriseOrgBO> orgMap = new HashMap<>();
            if (!CollectionUtils.isEmpty(operationNos)) {
                UmcEnterpriseOrgNameListQryAbilityReqBO abilityReqBO = new UmcEnterpriseOrgNameListQryAbilityReqBO();
                abilityReqBO.setOrgIdList(operationNos);
                rspBO = umcEnterpriseOrgNameListQryAbilityService.qryEnterpriseOrgNameList(abilityReqBO);
                // The map is used as returned. A response without a map leaves orgMap null, and
                // that is guarded by the map check in the loop below.
                orgMap = rspBO.getOrgMap();
            }
            for (int i = 0; i < fscShouldPayPOS.size(); i++) {
                FscShouldPayPO fscShouldPayPO = fscShouldPayPOS.get(i);
                // Operation names are filled only on a "0000" response with a non-empty map. An
                // operation id absent from the map makes orgMap.get return null and fails.
                if (rspBO != null && rspBO.getRespCode().equals("0000") && !CollectionUtils.isEmpty(rspBO.getOrgMap())) {
                    if (!StringUtils.isEmpty(fscShouldPayPO.getOperationNo())) {
                        fscShouldPayPO.setOperationName(orgMap.get(Long.valueOf(fscShouldPayPO.getOperationNo())).getOrgName());
                    }
                }
                // Operator name and id fall back to the purchase placing fields when missing.
                if (Objects.isNull(fscShouldPayPO.getOperatorName()) || "".equals(fscShouldPayPO.getOperatorName())) {
                    // An empty or null operator name is replaced by the purchase placing name,
                    // which may itself be null.
                    fscShouldPayPO.setOperatorName(fscShouldPayPO.getPurPlaceOrderName());
                }
                if (fscShouldPayPO.getOperatorId() == null && fscShouldPayPO.getPurPlaceOrderId() != null) {
                    // The operator id is filled only when it is missing and a purchase placing id
                    // exists.
                    fscShouldPayPO.setOperatorId(Long.valueOf(fscShouldPayPO.getPurPlaceOrderId()));
                }
                // Creator fields come from the order's sign row, not from the request entry.
                fscShouldPayPO.setCreateId(signTemp.getUserId());
                fscShouldPayPO.setCreateName(signTemp.getName());
                fscShouldPayPO.setCreateAccount(signTemp.getUserName());
                // Each row gets its own time, so timestamps within one batch can differ slightly.
                fscShouldPayPO.setCreateTime(new Date());
                fscShouldPayPO.setCreateCompanyId(signTemp.getCompanyId());
                fscShouldPayPO.setCreateCompanyName(signTemp.getCompanyName());
                fscShouldPayPO.setCreateOrgId(signTemp.getOrgId());
                fscShouldPayPO.setCreateOrgName(signTemp.getOrgName());
                // New should-pays start without penalty, and the original amount equals the
                // should-pay amount as completed above.
                fscShouldPayPO.setPenalty(new BigDecimal(0));
                fscShouldPayPO.setOriginalAmount(fscShouldPayPO.getShouldPayAmount());
                // The i-th number goes to the i-th row, in request list order.
                fscShouldPayPO.setShouldPayNo(serialNoList.get(i));
                // The pay method mirrors the should-pay method.
                fscShouldPayPO.setPayMethod(fscShouldPayPO.getShouldPayMethod());
                // An empty agreement id is stored as null rather than an empty string.
                if (StringUtils.isEmpty(fscShouldPayPO.getAgreementId())) {
                    fscShouldPayPO.setAgreementId(null);
                }
            }
            // The caller's should-pays are inserted in one batch, before the fully paid copies.
            fscShouldPayMapper.insertBatch(fscShouldPayPOS);
        }
        //应付明细
        FscRefundShouldPayDetailPO searchPayDetailPO = new FscRefundShouldPayDetailPO();
        // Uses the refund id from the request, unlike the queries above, which use the settlement
        // order's refund id.
        searchPayDetailPO.setRefundId(reqBO.getRefundId());
        List<FscRefundShouldPayDetailPO> shouldPayDetailPOS =
                fscRefundShouldPayDetailMapper.getList(searchPayDetailPO);
        if (!CollectionUtils.isEmpty(shouldPayDetailPOS)) {
            for (FscRefundShouldPayDetailPO shouldPayDetailPO : shouldPayDetailPOS) {
                // Copied detail: its refund amount becomes the should-pay amount and the refund
                // amount is reset to 0. Example: refund 80 gives shouldPayAmt 80, refundAmount 0.
                FscShouldPayDetailPO payDetailPO = JSONObject.parseObject(JSONObject.toJSONString(shouldPayDetailPO), FscShouldPayDetailPO.class);
                // The copied detail gets a new id, the mapped should-pay id and the request's
                // order id as its settlement order.
                payDetailPO.setId(Sequence.getInstance().nextId());
                payDetailPO.setShouldPayId(oldShouldPayIdMap.get(shouldPayDetailPO.getShouldPayId()));
                payDetailPO.setFscOrderId(reqBO.getOrderId());
                payDetailPO.setShouldPayAmt(payDetailPO.getRefundAmount());
                payDetailPO.setRefundAmount(BigDecimal.ZERO);
                insertShouldPayDetailPOS.add(payDetailPO);
            }
        }
        //4:批量插入应付信息
        if (!CollectionUtils.isEmpty(insertPaidShouldPayPOS)) {
            // The fully paid copies get their own serial batch. Its rule comes from the first
            // copy's should-pay type, which was taken from its original row.
            List<String> serialNoList = null;
            if (FscShouldPayNoEnum.getInstance(insertPaidShouldPayPOS.get(0).getShouldPayType()) == null) {
                throw new FscBusinessException("194311", "应付类型没定义枚举");
            }
            CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
            encodedSerialGetServiceReqBO.setCenter("FSC");
            encodedSerialGetServiceReqBO.setEncodedRuleCode(FscShouldPayNoEnum.getInstance(insertPaidShouldPayPOS.get(0).getShouldPayType()).getDescr());
            encodedSerialGetServiceReqBO.setNum(insertPaidShouldPayPOS.size());
            encodedSerialGetServiceReqBO.setOrgType("-1");
            CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
            serialNoList = encodedSerialGetServiceRspBO.getSerialNoList();
            // Numbers are assigned by index, in the order the copies were built.
            for (int i = 0; i < insertPaidShouldPayPOS.size(); i++) {
                FscShouldPayPO fscShouldPayPO = insertPaidShouldPayPOS.get(i);
                fscShouldPayPO.setShouldPayNo(serialNoList.get(i));
            }
            fscShouldPayMapper.insertBatch(insertPaidShouldPayPOS);
        }
        // The batch holds two rows per refund pay item.
        if (!CollectionUtils.isEmpty(insertOrderPayItemPOS)) {
            // Pay items are inserted in pairs, negative then positive, as built above.
            fscOrderPayItemMapper.insertBatchWithPiadInfo(insertOrderPayItemPOS);
        }
        if (!CollectionUtils.isEmpty(insertOrderPaymentDetailPOS)) {
            //调取合同领域合同id
            dealContract(insertOrderPaymentDetailPOS);
            // dealContract has to run before this insert, because it sets the contract ids on the
            // same objects that are inserted here.
            fscOrderPaymentDetailMapper.insertBatch(insertOrderPaymentDetailPOS);
        }
        // Payment details decide how the copied details are merged. Without them, the copied
        // details go in as they are.
        if (!CollectionUtils.isEmpty(insertShouldPayDetailPOS) ||
                !CollectionUtils.isEmpty(insertOrderPaymentDetailPOS)) {
            //根据应付单+订单信息查询应付明细
            if (!CollectionUtils.isEmpty(insertOrderPaymentDetailPOS)) {
                // Collects both merged copied details and newly built details for a single insert.
                List<FscShouldPayDetailPO> insertPayDetailPOS = new ArrayList<>();
                // groupingBy throws on a null should-pay id, which happens when a detail's id had
                // no mapping.
                Map<Long, List<FscShouldPayDetailPO>> shouldPayIdPayDetailPOMap = insertShouldPayDetailPOS.stream()
                        .collect(Collectors.groupingBy(FscShouldPayDetailPO::getShouldPayId));
                // The negative payment details fall under their old should-pay ids and the
                // positive ones under the new ids.
                Map<Long, List<FscOrderPaymentDetailPO>> shouldPayIdPaymentDetailPOMap = insertOrderPaymentDetailPOS.stream()
                        .collect(Collectors.groupingBy(FscOrderPaymentDetailPO::getShouldPayId));
                for (Long shouldPayId : shouldPayIdPaymentDetailPOMap.keySet()) {
                    // Within one should-pay, payment details are summed per order id.
                    Map<Long, List<FscOrderPaymentDetailPO>> orderPaymentMap = shouldPayIdPaymentDetailPOMap.get(shouldPayId).stream()
                            .collect(Collectors.groupingBy(FscOrderPaymentDetailPO::getOrderId));
                    if (shouldPayIdPayDetailPOMap.containsKey(shouldPayId)) {
                        Map<Long, List<FscShouldPayDetailPO>> orderDetailMap = shouldPayIdPayDetailPOMap.get(shouldPayId).stream()
                                .collect(Collectors.groupingBy(FscShouldPayDetailPO::getOrderId));
                        for (Long orderId : orderPaymentMap.keySet()) {
                            if (orderDetailMap.containsKey(orderId)) {
                                //更新现有应付明细
                                FscShouldPayDetailPO shouldPayDetailPO = orderDetailMap.get(orderId).get(0);
                                //计算更新金额 已支付+待支付
                                BigDecimal orderAmt = BigDecimal.ZERO;
                                for (FscOrderPaymentDetailPO paymentDetailPO : orderPaymentMap.get(orderId)) {
                                    orderAmt = orderAmt.add(paymentDetailPO.getPayAmount());
                                }
                                // Example: detail 300 plus payment details 50 and 30 on the same
                                // should-pay and order gives 380.
                                shouldPayDetailPO.setShouldPayAmt(shouldPayDetailPO.getShouldPayAmt().add(orderAmt));
                                insertPayDetailPOS.add(shouldPayDetailPO);
                            } else {
                                //未找到需新增申请明细
                                //计算新增金额
                                BigDecimal orderAmt = BigDecimal.ZERO;
                                // Example: payments of 40 and 60 on an order with no copied detail
                                // give a new detail with shouldPayAmt 100.
                                for (FscOrderPaymentDetailPO paymentDetailPO : orderPaymentMap.get(orderId)) {
                                    orderAmt = orderAmt.add(paymentDetailPO.getPayAmount());
                                }
                                // A new detail carries the summed payment amount, and its refund
                                // amount is 0.
                                FscShouldPayDetailPO payDetailPO = new FscShouldPayDetailPO();
                                payDetailPO.setId(Sequence.getInstance().nextId());
                                payDetailPO.setShouldPayId(orderPaymentMap.get(orderId).get(0).getShouldPayId());
                                payDetailPO.setFscOrderId(reqBO.getOrderId());
                                payDetailPO.setRefundAmount(BigDecimal.ZERO);
                                payDetailPO.setShouldPayAmt(orderAmt);
                                payDetailPO.setOrderId(orderId);
                                insertPayDetailPOS.add(payDetailPO);
                            }
                        }
                    } else {
                        //应付单在应付明细不存在
                        for (Long orderId : orderPaymentMap.keySet()) {
                            BigDecimal orderAmt = BigDecimal.ZERO;
                            for (FscOrderPaymentDetailPO paymentDetailPO : orderPaymentMap.get(orderId)) {
                                orderAmt = orderAmt.add(paymentDetailPO.getPayAmount());
                            }
                            // Each order id under this should-pay gets one new detail carrying the
                            // summed amount.
                            FscShouldPayDetailPO payDetailPO = new FscShouldPayDetailPO();
                            payDetailPO.setId(Sequence.getInstance().nextId());
                            payDetailPO.setShouldPayId(orderPaymentMap.get(orderId).get(0).getShouldPayId());
                            payDetailPO.setFscOrderId(reqBO.getOrderId());
                            payDetailPO.setRefundAmount(BigDecimal.ZERO);
                            payDetailPO.setShouldPayAmt(orderAmt);
                            payDetailPO.setOrderId(orderId);
                            insertPayDetailPOS.add(payDetailPO);
                        }
                    }
                }
                // Copied details with no payment detail for the same should-pay and order are kept
                // with their copied amounts.
                for (FscShouldPayDetailPO detailPO : insertShouldPayDetailPOS) {
                    List<FscOrderPaymentDetailPO> paymentList = shouldPayIdPaymentDetailPOMap.get(detailPO.getShouldPayId());
                    // A copied detail whose should-pay has payments for other orders is still
                    // added, because only an exact order match excludes it.
                    if (paymentList == null || paymentList.stream().noneMatch(p -> Objects.equals(p.getOrderId(), detailPO.getOrderId()))) {
                        insertPayDetailPOS.add(detailPO);
                    }
                }
                // Merged, new and untouched details are written together in one batch.
                fscShouldPayDetailMapper.insertBatch(insertPayDetailPOS);
            } else {
                // Without payment details, the copied details are inserted unchanged.
                fscShouldPayDetailMapper.insertBatch(insertShouldPayDetailPOS);
            }
        }
        // The success response is returned only after every insert above has completed.
        FscBillOrderCreateReopenShouldPayBusiRspBO rspBO = new FscBillOrderCreateReopenShouldPayBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;

    }

    /**
     * Fills contract id and purchase contract id on payment details by order id. Any exception is
     * logged and swallowed, so the caller still inserts the rows.
     */
    private void dealContract(List<FscOrderPaymentDetailPO> paymentDetailPOList) {
        // An empty or null list leaves the details unchanged and makes no remote call.
        if (!CollectionUtils.isEmpty(paymentDetailPOList)) {
            try {
                // Details without an order id are skipped and keep their contract fields.
                Set<Long> orderIdSet = paymentDetailPOList.stream().filter(e -> e.getOrderId() != null).map(FscOrderPaymentDetailPO::getOrderId).collect(Collectors.toSet());
                if (!CollectionUtils.isEmpty(orderIdSet)) {
                    UocQueryContractInfoAbilityReqBO abilityReqBO = new UocQueryContractInfoAbilityReqBO();
                    abilityReqBO.setOrderIds(new ArrayList<>(orderIdSet));
                    // One remote call covers every order id in the batch.
                    UocQueryContractInfoAbilityRspBO abilityRspBO = uocQueryContractInfoAbilityService.queryContractInfo(abilityReqBO);
                    if (!CollectionUtils.isEmpty(abilityRspBO.getRows())) {
                        // toMap throws on a repeated order id in the result. The catch below then
                        // leaves every detail without contract ids.
                        Map<Long, UocQueryContractInfoAbilityBO> orderIdMap = abilityRspBO.getRows().stream().collect(Collectors.toMap(UocQueryContractInfoAbilityBO::getOrderId, o -> o));
                        for (FscOrderPaymentDetailPO po : paymentDetailPOList) {
                            // Details whose order id has no row in the result keep the contract
                            // fields they already had.
                            if (po.getOrderId() != null && orderIdMap.containsKey(po.getOrderId())) {
                                po.setContractId(orderIdMap.get(po.getOrderId()).getContractId());
                                po.setProContractId(orderIdMap.get(po.getOrderId()).getProContractId());
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Only the exception message is logged, without the stack trace.
                log.error("根据订单Id查询合同的上下游合同id信息异常" + e.getMessage());
            }
        }
    }
}
