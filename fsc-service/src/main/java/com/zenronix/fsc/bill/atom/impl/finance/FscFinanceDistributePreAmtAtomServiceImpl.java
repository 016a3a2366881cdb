/*
 * Works out how much advance payment a settlement draws from each order it covers, records the
 * draw, and returns the total drawn. The single method first checks that the payment plan has an
 * advance-pay node. It then loads the settlement's order relations for the contract. If use items
 * already exist for this settlement and those orders, it only sums them. Otherwise it splits each
 * order's net settled amount by the advance share of the plan, caps it by what is left of that
 * order's advance, and batch-writes new or updated per-order advance records and one use item per
 * order.
 */
package com.zenronix.fsc.bill.atom.impl.finance;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.atom.api.finance.FscFinanceDistributePreAmtAtomService;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.FscPhasePayListBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderAdvanceUseInfoMapper;
import com.zenronix.fsc.dao.FscOrderAdvanceUseItemMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderAdvanceUseInfoPO;
import com.zenronix.fsc.po.FscOrderAdvanceUseItemPO;
import com.zenronix.fsc.po.FscOrderRelationPO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * @className FscFinanceDistributePreAmtAtomServiceImpl
 * @description 分配预付款
 */
@Service
public class FscFinanceDistributePreAmtAtomServiceImpl implements FscFinanceDistributePreAmtAtomService {

    @Resource
    private FscOrderAdvanceUseInfoMapper fscOrderAdvanceUseInfoMapper;

    @Resource
    private FscOrderAdvanceUseItemMapper fscOrderAdvanceUseItemMapper;

    @Resource
    private FscOrderRelationMapper fscOrderRelationMapper;

    /**
     * Returns zero with no writes when the plan has no advance-pay node or either ratio sums to
     * zero; fails when no relations are found or an order's info is missing from
     * fscOrderInfoBoMap.
     */
    @Override
    public BigDecimal handleDistributePreAmt(List<FscPhasePayListBO> payList, FscOrderRelationPO relationPO, Map<Long, FscOrderInfoBO> fscOrderInfoBoMap, Long userId) {
        //判断是否生成预付款金额
        if (CollectionUtils.isEmpty(payList)
                || !payList.stream().map(FscPhasePayListBO::getPayType).collect(Collectors.toList())
                .contains(FscConstants.PaymentMethod.PRE_PAY)) {
            return BigDecimal.ZERO;
        }
        // The relation lookup is keyed by both the settlement id and the contract id from
        // relationPO.
        FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
        fscOrderRelationPO.setFscOrderId(relationPO.getFscOrderId());
        fscOrderRelationPO.setContractId(relationPO.getContractId());

        List<FscOrderRelationPO> orderRelationPOList = fscOrderRelationMapper.getListByContractId(fscOrderRelationPO);
        if (CollectionUtils.isEmpty(orderRelationPOList)) {
            throw new FscBusinessException("191019", "未查询到结算关联信息！");
        }
        // These order ids scope both the existing-use lookup and the advance-record lookup below.
        List<Long> orderIds = orderRelationPOList.stream().map(FscOrderRelationPO::getOrderId).collect(Collectors.toList());
        FscOrderAdvanceUseItemPO orderAdvanceUseItemPO = new FscOrderAdvanceUseItemPO();
        orderAdvanceUseItemPO.setFscOrderId(relationPO.getFscOrderId());
        orderAdvanceUseItemPO.setOrderIds(orderIds);
        List<FscOrderAdvanceUseItemPO> advanceUseItemPOList = fscOrderAdvanceUseItemMapper.getList(orderAdvanceUseItemPO);
        if(!CollectionUtils.isEmpty(advanceUseItemPOList)) {
            // Items already recorded for this settlement and these orders mean the advance was
            // drawn before, so a repeat call returns the recorded total and draws nothing again.
            return advanceUseItemPOList.stream().map(FscOrderAdvanceUseItemPO::getUseAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
        } else {
            // A one-element array lets the forEach lambda below add to the running total, since a
            // local captured by a lambda must be effectively final.
            final BigDecimal[] preAmt = {BigDecimal.ZERO};
            // Node ratios are percentages, so they are summed and divided by 100 to four places;
            // advance nodes of 20 and 10 give 0.3000.
            BigDecimal prePayRatio = payList.stream().filter(e -> Objects.nonNull(e.getPayType()) && e.getPayType().equals(FscConstants.PaymentMethod.PRE_PAY)).map(FscPhasePayListBO::getNodePayRatio).reduce(BigDecimal.ZERO, BigDecimal::add).divide(new BigDecimal("100"),4,RoundingMode.HALF_UP);
            BigDecimal shouldPayRatio = payList.stream().filter(e -> Objects.nonNull(e.getPayType()) && e.getPayType().equals(FscConstants.PaymentMethod.SHOULD_PAY)).map(FscPhasePayListBO::getNodePayRatio).reduce(BigDecimal.ZERO, BigDecimal::add).divide(new BigDecimal("100"),4,RoundingMode.HALF_UP);

            // Both ratios must be non-zero for the split; otherwise nothing is drawn and zero is
            // returned.
            if (prePayRatio.compareTo(BigDecimal.ZERO) != 0 && shouldPayRatio.compareTo(BigDecimal.ZERO) != 0) {
                FscOrderAdvanceUseInfoPO useInfoPOReq = new FscOrderAdvanceUseInfoPO();
                useInfoPOReq.setOrderIdList(orderIds);
                List<FscOrderAdvanceUseInfoPO> fscOrderAdvanceUseInfoPOS = fscOrderAdvanceUseInfoMapper.getList(useInfoPOReq);
                Map<Long, FscOrderAdvanceUseInfoPO> useInfoPOMap;
                if(!CollectionUtils.isEmpty(fscOrderAdvanceUseInfoPOS)){
                    // If several advance records share an order id, the first one is kept.
                    useInfoPOMap = fscOrderAdvanceUseInfoPOS.stream().collect(Collectors.toMap(FscOrderAdvanceUseInfoPO::getOrderId, Function.identity(), (k1, k2) -> k1));
                }else{
                    useInfoPOMap = new HashMap<>();
                }

                // Grouping by order id yields one advance record and one use item per order,
                // however many relation rows that order has.
                Map<Long, List<FscOrderRelationPO>> settleMap = orderRelationPOList.stream().collect(Collectors.groupingBy(FscOrderRelationPO::getOrderId));
                List<FscOrderAdvanceUseInfoPO> addInfoList = new ArrayList<>();
                List<FscOrderAdvanceUseInfoPO> updateInfoList = new ArrayList<>();
                List<FscOrderAdvanceUseItemPO> fscOrderAdvanceUseItemPOList = new ArrayList<>();
                settleMap.forEach((key, val) -> {
                    BigDecimal settleAmt = val.stream().map(FscOrderRelationPO::getSettleAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                    BigDecimal qualityAmt = val.stream().map(FscOrderRelationPO::getQualityAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                    // Order info is looked up by the accept-order id of the group's first row. A
                    // miss throws before any batch write below has run.
                    FscOrderInfoBO fscOrderInfoBO = fscOrderInfoBoMap.get(val.get(0).getAcceptOrderId());
                    if (Objects.isNull(fscOrderInfoBO)) {
                        throw new FscBusinessException("190000", "未查询到对应的订单信息，请核实！");
                    }
                    // The net amount (settled minus quality) is multiplied by the advance share of
                    // advance plus due ratios. For example, (1000 − 100) × 0.3000/(0.3000+0.6000)
                    // = 900 × 0.33333333 = 299.999997, which rounds to 300.00.
                    BigDecimal settleUseAmt = settleAmt.subtract(qualityAmt).multiply(prePayRatio.divide(prePayRatio.add(shouldPayRatio), 8, RoundingMode.HALF_UP)).setScale(2, RoundingMode.HALF_UP);

                    FscOrderAdvanceUseInfoPO fscOrderAdvanceUseInfoPO = new FscOrderAdvanceUseInfoPO();
                    if (!CollectionUtils.isEmpty(useInfoPOMap) && useInfoPOMap.containsKey(key)) {
                        fscOrderAdvanceUseInfoPO.setId(useInfoPOMap.get(key).getId());
                        //接受的订单预付款可用余额
                        BigDecimal leaveAmt = useInfoPOMap.get(key).getAdvanceAmt().subtract(useInfoPOMap.get(key).getTotalUseAmt());
                        // The computed draw stands only if it is at least 0.1 below the remainder.
                        // Otherwise the whole remainder is drawn and the order's total use becomes
                        // its full advance amount.
                        if (settleUseAmt.compareTo(leaveAmt) < 0 && settleUseAmt.add(new BigDecimal("0.1")).compareTo(leaveAmt) <= 0) {
                            fscOrderAdvanceUseInfoPO.setTotalUseAmt(useInfoPOMap.get(key).getTotalUseAmt().add(settleUseAmt));
                        } else {
                            settleUseAmt = leaveAmt;
                            fscOrderAdvanceUseInfoPO.setTotalUseAmt(useInfoPOMap.get(key).getAdvanceAmt());
                        }
                        fscOrderAdvanceUseInfoPO.setAdvanceAmt(useInfoPOMap.get(key).getAdvanceAmt());
                        fscOrderAdvanceUseInfoPO.setUpdateId(userId);
                        fscOrderAdvanceUseInfoPO.setUpdateTime(new Date());
                        updateInfoList.add(fscOrderAdvanceUseInfoPO);
                    } else {
                        // A new advance record for an order that has none yet.
                        fscOrderAdvanceUseInfoPO.setId(Sequence.getInstance().nextId());
                        fscOrderAdvanceUseInfoPO.setOrderId(key);

                        // The advance available on a new order is its sale amount times the
                        // advance ratio; for example, 2000 × 0.3000 = 600.00.
                        BigDecimal totalPrePayAmt = fscOrderInfoBO.getSaleMoneyIntegral().multiply(prePayRatio).setScale(2, RoundingMode.HALF_UP);
                        fscOrderAdvanceUseInfoPO.setAdvanceAmt(totalPrePayAmt);
                        // Here the draw must be at least 0.01 below the new advance amount.
                        // Otherwise it is capped at that amount, and the order's advance is fully
                        // used.
                        if (settleUseAmt.compareTo(totalPrePayAmt) < 0 && settleUseAmt.add(new BigDecimal("0.01")).compareTo(totalPrePayAmt) <= 0) {
                            fscOrderAdvanceUseInfoPO.setTotalUseAmt(settleUseAmt);
                        } else {
                            fscOrderAdvanceUseInfoPO.setTotalUseAmt(totalPrePayAmt);
                            settleUseAmt = totalPrePayAmt;
                        }
                        fscOrderAdvanceUseInfoPO.setCreateId(userId);
                        fscOrderAdvanceUseInfoPO.setCreateTime(new Date());
                        fscOrderAdvanceUseInfoPO.setUpdateId(userId);
                        fscOrderAdvanceUseInfoPO.setUpdateTime(new Date());
                        addInfoList.add(fscOrderAdvanceUseInfoPO);
                    }
                    FscOrderAdvanceUseItemPO fscOrderAdvanceUseItemPO = new FscOrderAdvanceUseItemPO();
                    fscOrderAdvanceUseItemPO.setId(Sequence.getInstance().nextId());
                    fscOrderAdvanceUseItemPO.setFscOrderId(relationPO.getFscOrderId());
                    fscOrderAdvanceUseItemPO.setOrderId(key);
                    fscOrderAdvanceUseItemPO.setUseAmt(settleUseAmt);
                    // Remaining advance after this draw is the record's advance amount minus its
                    // updated total use; for a capped draw it is zero.
                    fscOrderAdvanceUseItemPO.setLeaveAdvanceAmt(fscOrderAdvanceUseInfoPO.getAdvanceAmt().subtract(fscOrderAdvanceUseInfoPO.getTotalUseAmt()));
                    fscOrderAdvanceUseItemPO.setCreateId(userId);
                    fscOrderAdvanceUseItemPO.setCreateTime(new Date());
                    fscOrderAdvanceUseItemPO.setUpdateId(userId);
                    fscOrderAdvanceUseItemPO.setUpdateTime(new Date());
                    fscOrderAdvanceUseItemPOList.add(fscOrderAdvanceUseItemPO);

                    // The possibly capped draw, not the raw split, is what gets added to the
                    // returned total.
                    preAmt[0] = preAmt[0].add(settleUseAmt);
                });
                // All writes happen only after every order has been processed, so an exception
                // inside the loop leaves nothing written by this call.
                if (!CollectionUtils.isEmpty(addInfoList)) {
                    fscOrderAdvanceUseInfoMapper.insertBatch(addInfoList);
                }
                if (!CollectionUtils.isEmpty(updateInfoList)) {
                    fscOrderAdvanceUseInfoMapper.updateAmtBatch(updateInfoList);
                }
                if (!CollectionUtils.isEmpty(fscOrderAdvanceUseItemPOList)) {
                    fscOrderAdvanceUseItemMapper.insertBatch(fscOrderAdvanceUseItemPOList);
                }
                return preAmt[0];
            } else {
                return BigDecimal.ZERO;
            }
        }
    }
}
