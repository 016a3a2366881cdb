/*
 * Builds automatic refund payables for a settlement refund document. For each refunded order line
 * it compares what is still settled with what is still paid on the matching payable. When more has
 * been paid than remains settled, it records a refund for the shortfall, capped at the line
 * amount, and spreads that refund over the order's prepayment write-offs. A shared map of payables
 * keyed by order ID is filled first from regular payables and then from prepayment write-offs,
 * which replace regular entries under the same key. The loop changes those in-memory payables and
 * write-offs so later lines of the same order see reduced balances, and all inserts and updates
 * are collected and written in batches only at the end.
 */
package com.zenronix.fsc.busibase.atom.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.atom.api.finance.FscFinanceSettleRefundShouldPayCreateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscSettleRefundShouldPayCreateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscSettleRefundShouldPayCreateAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscRefundReasonEnum;
import com.zenronix.fsc.dao.FscFinanceWriteOffMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRefundPayRelationMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscPayShouldRefundMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.enums.FscPayTypeEnum;
import com.zenronix.fsc.enums.FscRefundShouldPayFlowEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscFinanceWriteOffPO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscOrderRefundPayRelationPo;
import com.zenronix.fsc.po.FscPayShouldRefundPO;
import com.zenronix.fsc.po.FscShouldPayPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * @Description: 财务详情 生成退款应付
 */
@Service
public class FscFinanceSettleRefundShouldPayCreateAtomServiceImpl implements FscFinanceSettleRefundShouldPayCreateAtomService {

    private static final Logger log = LoggerFactory.getLogger(FscFinanceSettleRefundShouldPayCreateAtomServiceImpl.class);
    @Resource
    private FscOrderMapper fscOrderMapper;
    /**
     * Supplies the refund lines, the original settlement lines and the per-order actual refund
     * totals.
     */
    @Resource
    private FscOrderItemMapper fscOrderItemMapper;
    /**
     * Reads regular and prepayment payables and writes back the refund amounts taken from them.
     */
    @Resource
    private FscShouldPayMapper fscShouldPayMapper;
    /**
     * Receives the batch of relation rows that link each new refund payable to the payable it was
     * drawn from.
     */
    @Resource
    private FscOrderRefundPayRelationMapper fscOrderRefundPayRelationMapper;
    /**
     * Used both to detect refund payables that already exist for a refund and to insert the new
     * ones.
     */
    @Resource
    private FscPayShouldRefundMapper fscPayShouldRefundMapper;
    /**
     * Only used here for the two bill-date lookups.
     */
    @Resource
    private FscInvoiceMapper fscInvoiceMapper;
    /**
     * Source of the prepayment write-offs and target of their refund-amount updates.
     */
    @Resource
    private FscFinanceWriteOffMapper fscFinanceWriteOffMapper;
    @Resource
    private FscOrderRelationMapper fscOrderRelationMapper;

    /**
     * Returns the "0000" success response on every normal return, including when nothing is
     * generated; every failure surfaces as an FscBusinessException with code 190000.
     */
    @Override
    public FscSettleRefundShouldPayCreateAtomRspBO createFinanceSettleRefundShouldPay(FscSettleRefundShouldPayCreateAtomReqBO reqBO) {
        FscSettleRefundShouldPayCreateAtomRspBO rspBO = new FscSettleRefundShouldPayCreateAtomRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        FscOrderRefundPO orderRefundPO = reqBO.getOrderRefundPO();
        // A missing refund document is rejected before any query runs.
        if (Objects.isNull(orderRefundPO)) {
            throw new FscBusinessException("190000", "生成退款应付时入参退款单信息不可为空！");
        }
        // 判断单据是否存在发票问题（换票）是的话不生成退款应付
        if (Objects.nonNull(orderRefundPO.getRefundReasonType()) && FscRefundReasonEnum.INVOICE_ERROR.getCode().equals(orderRefundPO.getRefundReasonType().toString())) {
            // The reason type is compared as a string against the enum code; the caller gets the
            // same success response as for a generated refund.
            log.info("发票问题(换票)不生成退票应付！");
            return rspBO;
        }
        FscPayShouldRefundPO shouldRefundPO = new FscPayShouldRefundPO();
        shouldRefundPO.setRefundId(orderRefundPO.getRefundId());
        // Acts as a guard against repeats: if anything is already recorded for this refund ID, a
        // second call creates nothing.
        List<FscOrderRefundPayRelationPo> refundPayRelationPoList = fscPayShouldRefundMapper.getList(shouldRefundPO);
        if (!CollectionUtils.isEmpty(refundPayRelationPoList)) {
            log.info("当前退票单据已生成退款应付，不在生成新的退款应付, 退票单ID:" + orderRefundPO.getRefundId());
            return rspBO;
        }

        // 查询工程退票明细
        FscOrderItemPO refundItemPO = new FscOrderItemPO();
        refundItemPO.setRefundId(orderRefundPO.getRefundId());
        // An empty result counts as an error rather than a silent success, because a refund with
        // no lines cannot be settled.
        List<FscOrderItemPO> refundItemList = fscOrderItemMapper.getRefundList(refundItemPO);
        if (CollectionUtils.isEmpty(refundItemList)) {
            throw new FscBusinessException("190000", "未查询到退票明细数据，请核对后重试！");
        }
        // Several refund lines can share one order, so the distinct order IDs drive every later
        // lookup of payables, write-offs and settlement lines.
        List<Long> detailIds = refundItemList.stream().map(FscOrderItemPO::getOrderId).distinct().collect(Collectors.toList());

        // 应付明细
        Map<Long, FscShouldPayPO> payMap = new HashMap<>();
        // handleShouldPay must run before handelPreWriteOff, because the prepayment entries are
        // put into payMap afterwards and overwrite regular payables under the same key.
        handleShouldPay(orderRefundPO, detailIds, payMap);

        // 处理预核销应付数据
        Map<Long, List<FscFinanceWriteOffPO>> writeOffMap = handelPreWriteOff(orderRefundPO, detailIds, payMap);

        //订单明细
        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        fscOrderItemPO.setFscOrderId(orderRefundPO.getFscOrderId());
        fscOrderItemPO.setOrderIds(detailIds);
        // Original settlement lines of the same settlement order, limited to the refunded orders.
        List<FscOrderItemPO> fscOrderItemPOList = fscOrderItemMapper.getFinanceList(fscOrderItemPO);
        if (CollectionUtils.isEmpty(fscOrderItemPOList)) {
            throw new FscBusinessException("190000", "未查询到原结算明细数据，请核对后重试！");
        }
        // When an order has duplicate rows, the first one wins, so each order maps to a single
        // settlement line.
        Map<Long, FscOrderItemPO> fscOrderItemPOMap = fscOrderItemPOList.stream().collect(Collectors.toMap(FscOrderItemPO::getOrderId, Function.identity(), (k1, k2) -> k1));

        //退款时间
        String fscOrderBillDate = fscInvoiceMapper.getFscOrderBillDate(orderRefundPO.getFscOrderId());
        // Either date may come back empty; the builders then leave the bill date unset.
        String refundBillDate = fscInvoiceMapper.getRefundBillDate(orderRefundPO.getRefundId());

        List<FscPayShouldRefundPO> fscPayShouldRefundPOList = new ArrayList<>();
        List<FscOrderRefundPayRelationPo> fscOrderRefundPayRelationPoList = new ArrayList<>();
        List<FscShouldPayPO> updateShouldPayList = new ArrayList<>();
        List<FscFinanceWriteOffPO> updateWriteOffPOList = new ArrayList<>();
        FscPayShouldRefundPO fscPayShouldRefundPO;
        FscShouldPayPO shouldPayPO;

        FscOrderItemPO actualRefundItemPO = new FscOrderItemPO();
        actualRefundItemPO.setFscOrderId(orderRefundPO.getFscOrderId());
        // Actual refund totals are loaded for the whole settlement order, not only for this
        // refund. The first row per order ID wins.
        List<FscOrderItemPO> actualRefundAmtList = fscOrderItemMapper.getActualRefundAmt(actualRefundItemPO);
        Map<Long, BigDecimal> actualRefundAmtMap;
        if (!CollectionUtils.isEmpty(actualRefundAmtList)) {
            actualRefundAmtMap = actualRefundAmtList.stream().collect(Collectors.toMap(FscOrderItemPO::getOrderId, FscOrderItemPO::getAmt, (k1, k2) -> k1));
        } else {
            actualRefundAmtMap = new HashMap<>();
        }
        //构建退款应付
        for (FscOrderItemPO e : refundItemList) {
            // Lines whose order has no settlement line or no payable are skipped without any
            // error.
            if (CollectionUtils.isEmpty(fscOrderItemPOMap) || CollectionUtils.isEmpty(payMap) || !fscOrderItemPOMap.containsKey(e.getOrderId()) || !payMap.containsKey(e.getOrderId())) {
                continue;
            }
            FscOrderItemPO orderItemPO = fscOrderItemPOMap.get(e.getOrderId());
            shouldPayPO = payMap.get(e.getOrderId());

            if (!CollectionUtils.isEmpty(actualRefundAmtMap) && actualRefundAmtMap.containsKey(e.getOrderId())) {
                // Replaces the refunded amount on the settlement line with the actual total.
                // Without a match, the line keeps the refundAmt returned by the finance query.
                orderItemPO.setRefundAmt(actualRefundAmtMap.get(e.getOrderId()));
            }

            // 剩余结算金额不小于剩余已付金额时无需退款
            if (orderItemPO.getAmt().subtract(orderItemPO.getRefundAmt())
                    .compareTo(shouldPayPO.getPaidAmount().subtract(shouldPayPO.getRefundAmt())) >= 0) {
                continue;
            }
            // Shortfall is remaining paid minus remaining settled; e.g. paid 900, refunded 0,
            // settled 1000, refunded 300 gives 900 - 700 = 200.
            BigDecimal shouldRefundPayAmount = shouldPayPO.getPaidAmount().subtract(shouldPayPO.getRefundAmt())
                    .subtract(orderItemPO.getAmt().subtract(orderItemPO.getRefundAmt()));
            // Caps the refund at this line's amount: with a shortfall of 200, a line of 250
            // refunds 200, while a line of 150 refunds only 150.
            BigDecimal refundAmt = shouldRefundPayAmount.compareTo(e.getAmt()) >= 0 ? e.getAmt() : shouldRefundPayAmount;
            // Each qualifying line yields one refund payable and one relation row. The refund
            // payable is built first because the relation copies its new ID.
            fscPayShouldRefundPO = createShouldPay(orderRefundPO, reqBO, refundAmt, refundBillDate, shouldPayPO);
            FscOrderRefundPayRelationPo fscOrderRefundPayRelationPo = buildOrderRefundPayRelation(orderRefundPO, refundAmt, reqBO, fscPayShouldRefundPO, shouldPayPO, fscOrderBillDate);
            fscOrderRefundPayRelationPoList.add(fscOrderRefundPayRelationPo);
            fscPayShouldRefundPOList.add(fscPayShouldRefundPO);

            // The update carries only this line's refund, not a running total. Several lines of
            // the same order therefore add several entries with the same shouldPayId.
            FscShouldPayPO updatePO = new FscShouldPayPO();
            updatePO.setShouldPayId(shouldPayPO.getShouldPayId());
            updatePO.setRefundAmt(refundAmt);
            updateShouldPayList.add(updatePO);
            // Count this line's refund so later lines of the same order see the reduced shortfall.
            shouldPayPO.setRefundAmt(shouldPayPO.getRefundAmt().add(refundAmt));

            //更新核销数据 匹配规则：查询核销数据金额是否大于0，一直核销额度为0或退款金额为0位置
            if (!CollectionUtils.isEmpty(writeOffMap) && writeOffMap.containsKey(e.getOrderId())) {
                List<FscFinanceWriteOffPO> financeWriteOffPOList = writeOffMap.get(e.getOrderId());
                // A one-element array lets the lambda reduce the remaining amount, since a
                // captured local cannot be reassigned.
                BigDecimal[] writeAmount = {refundAmt};
                financeWriteOffPOList.forEach(item -> {
                    // This return only ends the current item; write-offs already used up and the
                    // point where the refund is fully spread both skip further work.
                    if (item.getWriteOffAmt().compareTo(BigDecimal.ZERO) == 0 || writeAmount[0].compareTo(BigDecimal.ZERO) == 0) {
                        return;
                    }
                    FscFinanceWriteOffPO updateWriteOffPO = new FscFinanceWriteOffPO();
                    updateWriteOffPO.setWriteOffId(item.getWriteOffId());
                    // Write-offs are consumed in list order: a refund of 200 over write-offs of
                    // 150 and 100 records 150, then 50, and leaves 50 on the second.
                    if (item.getWriteOffAmt().compareTo(writeAmount[0]) >= 0) {
                        updateWriteOffPO.setRefundAmt(writeAmount[0]);
                        // Lowering the in-memory amount stops a later line of the same order from
                        // drawing on write-off already used.
                        item.setWriteOffAmt(item.getWriteOffAmt().subtract(writeAmount[0]));
                        writeAmount[0] = BigDecimal.ZERO;
                    } else {
                        updateWriteOffPO.setRefundAmt(item.getWriteOffAmt());
                        writeAmount[0] = writeAmount[0].subtract(item.getWriteOffAmt());
                        item.setWriteOffAmt(BigDecimal.ZERO);
                    }
                    updateWriteOffPOList.add(updateWriteOffPO);
                });
            }
        }
        // Writes begin only after every line is processed. Each batch is skipped when empty, in
        // the order relations, refund payables, payable updates, write-off updates.
        if (!CollectionUtils.isEmpty(fscOrderRefundPayRelationPoList)) {
            fscOrderRefundPayRelationMapper.insertBatch(fscOrderRefundPayRelationPoList);
        }
        if (!CollectionUtils.isEmpty(fscPayShouldRefundPOList)) {
            // 保存退款应付单
            fscPayShouldRefundMapper.insertBatch(fscPayShouldRefundPOList);
        }
        //更新应付单退款金额
        if (!CollectionUtils.isEmpty(updateShouldPayList)) {
            fscShouldPayMapper.updateRefundAmtBatch(updateShouldPayList);
        }
        //更新核销单
        if (!CollectionUtils.isEmpty(updateWriteOffPOList)) {
            fscFinanceWriteOffMapper.updateRefundAmtBatch(updateWriteOffPOList);
        }
        return rspBO;
    }

    /**
     * 处理预支付核销
     */
    private Map<Long, List<FscFinanceWriteOffPO>> handelPreWriteOff(FscOrderRefundPO orderRefundPO, List<Long> detailIds, Map<Long, FscShouldPayPO> payMap) {
        // Returns null when no write-offs exist; the caller's CollectionUtils.isEmpty check treats
        // null as empty.
        FscFinanceWriteOffPO fscFinanceWriteOffPO = new FscFinanceWriteOffPO();
        fscFinanceWriteOffPO.setFscOrderId(orderRefundPO.getFscOrderId());
        fscFinanceWriteOffPO.setOrderIds(new HashSet<>(detailIds));
        // Write-offs of this settlement order, limited to the refunded order IDs.
        List<FscFinanceWriteOffPO> financeWriteOffPOList = fscFinanceWriteOffMapper.getEngineeringRefundList(fscFinanceWriteOffPO);
        if (CollectionUtils.isEmpty(financeWriteOffPOList)) {
            return null;
        }
        // Distinct IDs of the prepayment payables that the write-offs point to.
        List<Long> shouldPayIdList = financeWriteOffPOList.stream().map(FscFinanceWriteOffPO::getShouldPayId).distinct().collect(Collectors.toList());
        FscShouldPayPO preShouldPayPO = new FscShouldPayPO();
        preShouldPayPO.setShouldPayIds(shouldPayIdList);
        List<FscShouldPayPO> preFscShouldPayPOList = fscShouldPayMapper.getShouldPayList(preShouldPayPO);
        if (CollectionUtils.isEmpty(preFscShouldPayPOList)) {
            log.error("未查询到核销对应的预付款单据， 单据id：" + JSON.toJSONString(shouldPayIdList));
            // Write-offs that exist while none of their payables can be found are treated as
            // inconsistent data.
            throw new FscBusinessException("190000", "未查询到核销对应的预付款单据，请核对后重试！");
        }
        // Sums the write-off amounts per order; e.g. write-offs of 150 and 100 on one order give
        // 250.
        Map<Long, BigDecimal> financeWriteOffPOMap = financeWriteOffPOList.stream().collect(Collectors.groupingBy(FscFinanceWriteOffPO::getOrderId, Collectors.reducing(BigDecimal.ZERO, FscFinanceWriteOffPO::getWriteOffAmt, BigDecimal::add)));
        // Prepayment payables are keyed by objectId, keeping the first on duplicates.
        Map<Long, FscShouldPayPO> prePayMap = preFscShouldPayPOList.stream().collect(Collectors.toMap(FscShouldPayPO::getObjectId, Function.identity(), (k1, k2) -> k1));
        prePayMap.forEach((key, value) -> {
            if (!CollectionUtils.isEmpty(financeWriteOffPOMap) && financeWriteOffPOMap.containsKey(key)) {
                // Overwrites the loaded payable's paid amount with the summed write-off, so the
                // shortfall calculation treats only the written-off part as paid.
                value.setPaidAmount(financeWriteOffPOMap.get(key));
            }
        });
        // Entries added here replace any regular payable already held under the same key.
        payMap.putAll(prePayMap);
        // Groups by order and keeps query order, and that order decides which write-offs are
        // consumed first.
        return financeWriteOffPOList.stream().collect(Collectors.groupingBy(FscFinanceWriteOffPO::getOrderId));
    }

    /**
     * 处理应付
     */
    private void handleShouldPay(FscOrderRefundPO orderRefundPO, List<Long> detailIds, Map<Long, FscShouldPayPO> payMap) {
        // 应付单明细
        FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
        // Regular payables are looked up by the settlement order as object ID plus the refunded
        // order IDs.
        fscShouldPayPO.setObjectId(orderRefundPO.getFscOrderId());
        fscShouldPayPO.setOrderIds(detailIds);
        List<FscShouldPayPO> fscShouldPayPOList = fscShouldPayMapper.getShouldPayList(fscShouldPayPO);
        if (CollectionUtils.isEmpty(fscShouldPayPOList)) {
            // With no regular payables, payMap stays as it was and only prepayments can fill it.
            return;
        }
        // When an order has more than one payable, the first one wins.
        Map<Long, FscShouldPayPO> shouldPayMap = fscShouldPayPOList.stream().collect(Collectors.toMap(FscShouldPayPO::getOrderId, Function.identity(), (k1, k2) -> k1));
        payMap.putAll(shouldPayMap);
    }

    /**
     * @Description: 构建退款应付和结算结算应收关系数据
     */
    private FscOrderRefundPayRelationPo buildOrderRefundPayRelation(FscOrderRefundPO orderRefundPO, BigDecimal refundAmt,
                                                                    FscSettleRefundShouldPayCreateAtomReqBO reqBO,
                                                                    FscPayShouldRefundPO fscPayShouldRefundPO, FscShouldPayPO shouldPayPO,
                                                                    String fscOrderBillDate) {
        FscOrderRefundPayRelationPo fscOrderRefundPayRelationPo = new FscOrderRefundPayRelationPo();
        // The relation gets its own ID from the same Sequence that creates refund payable IDs.
        fscOrderRefundPayRelationPo.setId(Sequence.getInstance().nextId());
        // Relies on createShouldPay having already assigned the refund payable's ID.
        fscOrderRefundPayRelationPo.setRefundShouldPayId(fscPayShouldRefundPO.getRefundShouldPayId());
        fscOrderRefundPayRelationPo.setFscOrderId(orderRefundPO.getFscOrderId());
        fscOrderRefundPayRelationPo.setFscOrderNo(orderRefundPO.getFscOrderNo());
        // Prepayment payables may carry no order ID, so objectId is used instead.
        fscOrderRefundPayRelationPo.setOrderId(Objects.nonNull(shouldPayPO.getOrderId()) ? shouldPayPO.getOrderId() : shouldPayPO.getObjectId());
        fscOrderRefundPayRelationPo.setOrderNo(null);
        // For prepayment entries this is the summed write-off amount set in handelPreWriteOff.
        fscOrderRefundPayRelationPo.setPayAmount(shouldPayPO.getPaidAmount());
        fscOrderRefundPayRelationPo.setRefundAmount(refundAmt);
        fscOrderRefundPayRelationPo.setCreateId(reqBO.getUserId());
        fscOrderRefundPayRelationPo.setCreateName(reqBO.getUserName());
        fscOrderRefundPayRelationPo.setCreateTime(new Date());
        fscOrderRefundPayRelationPo.setUpdateId(reqBO.getUserId());
        fscOrderRefundPayRelationPo.setUpdateName(reqBO.getUserName());
        fscOrderRefundPayRelationPo.setUpdateTime(new Date());
        fscOrderRefundPayRelationPo.setPayOrderId(shouldPayPO.getFscOrderId());
        fscOrderRefundPayRelationPo.setPayOrderNo(shouldPayPO.getOrderNo());
        // Amounts in progress and already refunded start at zero for a new relation.
        fscOrderRefundPayRelationPo.setPayingAmount(BigDecimal.ZERO);
        fscOrderRefundPayRelationPo.setRefundedAmount(BigDecimal.ZERO);
        // An empty bill date leaves the field unset.
        if (!StringUtils.isEmpty(fscOrderBillDate)) {
            fscOrderRefundPayRelationPo.setBillDate(fscOrderBillDate);
        }
        return fscOrderRefundPayRelationPo;
    }


    /**
     * @Description: 构建退款应付数据
     */
    private FscPayShouldRefundPO createShouldPay(FscOrderRefundPO orderRefundPO, FscSettleRefundShouldPayCreateAtomReqBO reqBO,
                                                 BigDecimal refundAmt, String refundBillDate, FscShouldPayPO shouldPayPO) {
        FscPayShouldRefundPO fscPayShouldRefundBO = new FscPayShouldRefundPO();
        // This new ID is the key the relation row links to.
        fscPayShouldRefundBO.setRefundShouldPayId(Sequence.getInstance().nextId());
        fscPayShouldRefundBO.setSettlePlatform(orderRefundPO.getSettlePlatform());
        // The refund payable number reuses the settlement order number, so all refund payables
        // from one call share it.
        fscPayShouldRefundBO.setRefundShouldPayNo(orderRefundPO.getFscOrderNo());
        fscPayShouldRefundBO.setPayerId(orderRefundPO.getPayerId());
        fscPayShouldRefundBO.setPayerName(orderRefundPO.getPayerName());
        fscPayShouldRefundBO.setPayeeId(orderRefundPO.getPayeeId());
        fscPayShouldRefundBO.setPayeeName(orderRefundPO.getPayeeName());
        fscPayShouldRefundBO.setRefundNo(orderRefundPO.getRefundNo());
        fscPayShouldRefundBO.setRefundId(orderRefundPO.getRefundId());
        fscPayShouldRefundBO.setSupplierName(orderRefundPO.getSupplierName());
        fscPayShouldRefundBO.setSupplierId(orderRefundPO.getSupplierId());
        fscPayShouldRefundBO.setOrderSource(orderRefundPO.getOrderSource());
        fscPayShouldRefundBO.setOrderType(orderRefundPO.getOrderType());
        fscPayShouldRefundBO.setRefundType(orderRefundPO.getRefundReasonType());
        // Marked as generated automatically; together with the draft status below, this is the
        // initial state of the record.
        fscPayShouldRefundBO.setGenerateType(FscConstants.FscRefundGenerateType.AUTO);
        // Total paid is the payable's paid amount, which for prepayment entries is the summed
        // write-off.
        fscPayShouldRefundBO.setTotalPaidAmount(shouldPayPO.getPaidAmount());
        fscPayShouldRefundBO.setRefundAmount(refundAmt);
        if (!StringUtils.isEmpty(refundBillDate)) {
            fscPayShouldRefundBO.setBillDate(refundBillDate);
        }
        fscPayShouldRefundBO.setRefundShouldPayById(orderRefundPO.getFscOrderId());
        fscPayShouldRefundBO.setFscOrderId(orderRefundPO.getFscOrderId());
        fscPayShouldRefundBO.setFscOrderNo(orderRefundPO.getFscOrderNo());
        fscPayShouldRefundBO.setBuynerNo(orderRefundPO.getBuynerNo());
        fscPayShouldRefundBO.setBuynerName(orderRefundPO.getBuynerName());
        fscPayShouldRefundBO.setOperatorId(orderRefundPO.getOperatorId());
        fscPayShouldRefundBO.setOperatorName(orderRefundPO.getOperatorName());
        fscPayShouldRefundBO.setOperatorDeptId(orderRefundPO.getOperationId());
        fscPayShouldRefundBO.setOperatorDeptName(orderRefundPO.getOperationName());
        fscPayShouldRefundBO.setCreateUserId(reqBO.getUserId());
        fscPayShouldRefundBO.setCreateUserName(reqBO.getUserName());
        fscPayShouldRefundBO.setCreateTime(new Date());
        fscPayShouldRefundBO.setCreateOrgId(reqBO.getOrgId());
        fscPayShouldRefundBO.setCreateOrgName(reqBO.getOrgName());
        // Starts as a draft with nothing in payment and nothing paid.
        fscPayShouldRefundBO.setRefundPayStatus(FscConstants.RefundPayStatus.DRAFT);
        fscPayShouldRefundBO.setPayOrderId(shouldPayPO.getFscOrderId());
        fscPayShouldRefundBO.setPayOrderNo(shouldPayPO.getOrderNo());
        fscPayShouldRefundBO.setPayingAmount(BigDecimal.ZERO);
        fscPayShouldRefundBO.setPaidAmount(BigDecimal.ZERO);
        fscPayShouldRefundBO.setOrderAmount(null);
        // The refund method stores the enum code converted to a string.
        fscPayShouldRefundBO.setRefundMethod(FscPayTypeEnum.SHOULD_PAY.getCode() + "");
        fscPayShouldRefundBO.setUserType(FscConstants.RefundUserType.PURCHASE);
        fscPayShouldRefundBO.setContractId(shouldPayPO.getContractId());
        fscPayShouldRefundBO.setContractNo(shouldPayPO.getContractNo());
        fscPayShouldRefundBO.setUserType(FscConstants.RefundUserType.PURCHASE);
        fscPayShouldRefundBO.setTradeMode(orderRefundPO.getTradeMode());
        // Uses the same fallback as the relation row, so both records carry the same order ID.
        fscPayShouldRefundBO.setOrderId(Objects.nonNull(shouldPayPO.getOrderId()) ? shouldPayPO.getOrderId() : shouldPayPO.getObjectId());

        //工程结算标记
        fscPayShouldRefundBO.setExt1(FscRefundShouldPayFlowEnum.ENGINEERING.getCode());
        // Business type and contract details are copied from the source payable.
        fscPayShouldRefundBO.setBusinessType(shouldPayPO.getBusinessType());
        // 冗余商城合同
        fscPayShouldRefundBO.setContractName(shouldPayPO.getContractName());
        // The numeric contract type is stored as a string, or null when absent.
        fscPayShouldRefundBO.setContractType(Objects.nonNull(shouldPayPO.getContractType())?shouldPayPO.getContractType().toString():null);
        //填充项目编号和名称
        if (!StringUtils.isEmpty(shouldPayPO.getCcProjectCode())) {
            // The project name is copied only together with a non-empty project code.
            fscPayShouldRefundBO.setCcProjectCode(shouldPayPO.getCcProjectCode());
            fscPayShouldRefundBO.setCcProjectName(shouldPayPO.getCcProjectName());
        }
        return fscPayShouldRefundBO;
    }
}
