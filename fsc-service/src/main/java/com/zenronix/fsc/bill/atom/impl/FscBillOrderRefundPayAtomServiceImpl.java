/*
 * Allocates a refund's per-order amounts against a purchase order's payables and reverses such
 * allocations. dealRefundNew takes three pools in turn: unpaid should-pay detail balances, then
 * paid payment details under the same should-pay records, then net write-off amounts. Each share
 * is written to the source record through its mapper and to a link row keyed by the refund id.
 * dealRefundBack reads those link rows, applies the negated shares and deletes the links, so a
 * change is always a reversal followed by a new allocation. recordRefundPay loads the refund
 * itself and persists its totals; the other public methods use the refund PO supplied in the
 * request.
 */
package com.zenronix.fsc.bill.atom.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.atom.api.FscBillOrderRefundPayAtomService;
import com.zenronix.fsc.bill.atom.bo.FscBillOrderRefundPayAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscBillOrderRefundPayAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscOrderPaymentDetailMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscOrderShouldAmountMapper;
import com.zenronix.fsc.dao.FscRefundPayItemMapper;
import com.zenronix.fsc.dao.FscRefundPaymentDetailMapper;
import com.zenronix.fsc.dao.FscRefundShouldAmountMapper;
import com.zenronix.fsc.dao.FscRefundShouldPayDetailMapper;
import com.zenronix.fsc.dao.FscRefundShouldPayMapper;
import com.zenronix.fsc.dao.FscShouldPayDetailMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPaymentDetailPO;
import com.zenronix.fsc.po.FscOrderRefundBO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscOrderShouldAmountPO;
import com.zenronix.fsc.po.FscRefundPayItemPO;
import com.zenronix.fsc.po.FscRefundPaymentDetailPO;
import com.zenronix.fsc.po.FscRefundShouldAmountPO;
import com.zenronix.fsc.po.FscRefundShouldPayDetailPO;
import com.zenronix.fsc.po.FscRefundShouldPayPO;
import com.zenronix.fsc.po.FscShouldPayDetailPO;
import com.zenronix.fsc.po.FscShouldPayPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.jetbrains.annotations.NotNull;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Holds no state beyond the injected mappers; every allocation value lives in locals of one call,
 * so separate calls share nothing in memory.
 */
@Service
public class FscBillOrderRefundPayAtomServiceImpl implements FscBillOrderRefundPayAtomService {

    /**
     * Write-off link rows per refund: dealRefundNew inserts them and dealRefundBack reads,
     * reverses and deletes them by refund id.
     */
    @Autowired
    private FscRefundShouldAmountMapper fscRefundShouldAmountMapper;

    @Autowired
    private FscOrderShouldAmountMapper fscOrderShouldAmountMapper;

    /**
     * Should-pay link rows, one per should-pay record per refund, holding the summed share;
     * deleted by refund id on reversal.
     */
    @Autowired
    private FscRefundShouldPayMapper fscRefundShouldPayMapper;

    /**
     * Pay-item link rows that group payment-detail shares by orderPayItemId; on reversal only a
     * positive delete count is required.
     */
    @Autowired
    private FscRefundPayItemMapper fscRefundPayItemMapper;

    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;

    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    @Autowired
    private FscOrderPaymentDetailMapper fscOrderPaymentDetailMapper;

    /**
     * Should-pay-detail link rows whose refundAmount is the share that dealRefundBack negates.
     */
    @Autowired
    private FscRefundShouldPayDetailMapper fscRefundShouldPayDetailMapper;

    @Autowired
    private FscShouldPayDetailMapper fscShouldPayDetailMapper;

    /**
     * Payment-detail link rows whose amount is the share taken from a paid payment detail.
     */
    @Autowired
    private FscRefundPaymentDetailMapper fscRefundPaymentDetailMapper;

    /**
     * Validates, then loads the refund by id and throws 198888 when none exists. Type 1 allocates:
     * with a null or zero change amount it allocates directly; with a change amount different from
     * the refund amount it reverses the existing links and reallocates; when the two are equal
     * nothing is written. Type 2 only reverses. Any other type writes nothing and still answers
     * 0000. Both allocation calls pass isUp true, so the refund row's to-pay and should-pay totals
     * are persisted.
     */
    @Override
    public FscBillOrderRefundPayAtomRspBO recordRefundPay(FscBillOrderRefundPayAtomReqBO reqBO) {
        valid(reqBO);
        FscOrderRefundPO refundPO = new FscOrderRefundPO();
        refundPO.setRefundId(reqBO.getRefundId());
        refundPO = fscOrderRefundMapper.getModelBy(refundPO);
        if(refundPO == null){
            throw new FscBusinessException("198888",reqBO.getRefundId()+"查询冲销单信息为空！");
        }
        // operationType is an Integer; this comparison unboxes it, which is safe only because
        // valid has already rejected null.
        if(reqBO.getOperationType() == 1){
            if(refundPO.getChangeAmt() == null || refundPO.getChangeAmt().compareTo(BigDecimal.ZERO) == 0){
                dealRefundNew(refundPO,true);
            }else if(refundPO.getChangeAmt().compareTo(refundPO.getRefundAmount()) != 0){
                dealRefundBack(refundPO);
                dealRefundNew(refundPO,true);
            }
        }else if(reqBO.getOperationType() == 2){
            dealRefundBack(refundPO);
        }
        FscBillOrderRefundPayAtomRspBO rspBO = new FscBillOrderRefundPayAtomRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Uses the request's refund PO as is, without valid or a lookup, and allocates with isUp
     * false, so the refund row's totals are not written although the PO's in-memory totals are
     * set. respCode and respDesc are left unset.
     */
    @Override
    public FscBillOrderRefundPayAtomRspBO dealRefundPay(FscBillOrderRefundPayAtomReqBO reqBO) {
        FscBillOrderRefundPayAtomRspBO rspBO = new FscBillOrderRefundPayAtomRspBO();
        dealRefundNew(reqBO.getRefundPO(),false);
        return rspBO;
    }

    /**
     * The reversal runs first so the link rows under this refund id are gone, and the source
     * records carry the reversal, before dealRefundNew reads balances and inserts new links for
     * the same refund id.
     */
    @Override
    public FscBillOrderRefundPayAtomRspBO dealRefundChange(FscBillOrderRefundPayAtomReqBO reqBO) {
        FscBillOrderRefundPayAtomRspBO rspBO = new FscBillOrderRefundPayAtomRspBO();
        dealRefundBack(reqBO.getRefundPO());
        dealRefundNew(reqBO.getRefundPO(),false);
        return rspBO;
    }

    /**
     * Reverses from the request's refund PO without valid; the refund row's totals are not
     * touched.
     */
    @Override
    public FscBillOrderRefundPayAtomRspBO dealRefundBack(FscBillOrderRefundPayAtomReqBO reqBO) {
        FscBillOrderRefundPayAtomRspBO rspBO = new FscBillOrderRefundPayAtomRspBO();
        dealRefundBack(reqBO.getRefundPO());
        return rspBO;
    }

    /**
     * Spreads toPayAmount over the should-pay records returned for the refund's fsc order, in list
     * order. Each record's open balance is shouldPayAmount − paidAmount − refundAmount; it takes
     * min(remaining, balance) as its share and gets a link row. Example: 150 over balances 100 and
     * 80 gives shares 100 and 50, and the loop stops. Zero or negative input, or no records,
     * writes nothing.
     */
    private void dealToPayAmount(BigDecimal toPayAmount,FscOrderRefundPO refundPO){
        if(toPayAmount.compareTo(BigDecimal.ZERO) <= 0){
            return;
        }
        FscShouldPayPO shouldPayPO = new FscShouldPayPO();
        shouldPayPO.setObjectId(refundPO.getFscOrderId());
        List<FscShouldPayPO> shouldPayList = fscShouldPayMapper.getRefundToPayList(shouldPayPO);
        if(CollectionUtils.isEmpty(shouldPayList)){
            return;
        }
        List<FscRefundShouldPayPO> refundShouldPayList = new ArrayList<>(shouldPayList.size());
        List<FscShouldPayPO> updateList = new ArrayList<>(shouldPayList.size());
        for (FscShouldPayPO fscShouldPayPO : shouldPayList) {
            if(toPayAmount.compareTo(BigDecimal.ZERO) <= 0){
                break;
            }
            fscShouldPayPO.setToPayAmount(fscShouldPayPO.getShouldPayAmount().subtract(fscShouldPayPO.getPaidAmount()).
                    subtract(fscShouldPayPO.getRefundAmount()));
            FscRefundShouldPayPO refundShouldPayPO = new FscRefundShouldPayPO();
            refundShouldPayPO.setId(Sequence.getInstance().nextId());
            refundShouldPayPO.setShouldPayId(fscShouldPayPO.getShouldPayId());
            refundShouldPayPO.setRefundId(refundPO.getRefundId());
            refundShouldPayPO.setExt1(refundPO.getFscOrderId()+"");
            if(toPayAmount.compareTo(fscShouldPayPO.getToPayAmount()) <= 0){
                refundShouldPayPO.setAmount(toPayAmount);
                toPayAmount = BigDecimal.ZERO;
            }else{
                refundShouldPayPO.setAmount(fscShouldPayPO.getToPayAmount());
                toPayAmount = toPayAmount.subtract(fscShouldPayPO.getToPayAmount());
            }
            fscShouldPayPO.setRefundAmount(refundShouldPayPO.getAmount());
            refundShouldPayList.add(refundShouldPayPO);
            updateList.add(fscShouldPayPO);
        }
        int count = fscRefundShouldPayMapper.insertBatch(refundShouldPayList);
        if(count != refundShouldPayList.size()){
            throw new FscBusinessException("198888","保存退款应付信息失败！");
        }
        count = fscShouldPayMapper.updateRefundAmountBatch(updateList);
        if(count != updateList.size()){
            throw new FscBusinessException("198888","更新应付冲销金额失败！");
        }
    }

    /**
     * Undoes three kinds of links in turn: should-pay detail links together with their should-pay
     * totals, then write-off links, then payment-detail links with their pay-item rows. Each stage
     * reads its links before deleting them and applying negated shares, and any mapper count that
     * differs from what was read throws 198888. With no links of any kind nothing is written, so
     * it is harmless on a refund that was never allocated.
     */
    private void dealRefundBack(FscOrderRefundPO refundPO) {
        /*
        回退已记录的冲销金额，并删除对应的冲销关联数据
         */
        FscRefundShouldPayDetailPO payDetailPO = new FscRefundShouldPayDetailPO();
        payDetailPO.setRefundId(refundPO.getRefundId());
        List<FscRefundShouldPayDetailPO> refundPayDetailList = fscRefundShouldPayDetailMapper.getList(payDetailPO);
        if(!CollectionUtils.isEmpty(refundPayDetailList)) {
            // The rows were read just above, so deleting first loses nothing; a count other than
            // the read size means the set changed since the read.
            int count = fscRefundShouldPayDetailMapper.deleteByRefundId(refundPO.getRefundId());
            if (count != refundPayDetailList.size()) {
                throw new FscBusinessException("198888", "删除应付冲销明细信息失败！");
            }
            // Produces one update per link, keyed by the linked should-pay detail id and carrying
            // the negated share.
            List<FscShouldPayDetailPO> payDetailPOList = getDetailPOS(refundPayDetailList);
            count = fscShouldPayDetailMapper.updateRefundAmountBatch(payDetailPOList);
            if (count != payDetailPOList.size()) {
                throw new FscBusinessException("198888", "更新应付明细信息失败！");
            }
            // The should-pay records got the sum of their details' shares, so the same shares are
            // taken off again; the batch update sums them per shouldPayId.
            List<FscShouldPayPO> shouldPayBackList = new ArrayList<>();
            for (FscRefundShouldPayDetailPO refundPayDetailPO : refundPayDetailList) {
                FscShouldPayPO shouldPayPO = new FscShouldPayPO();
                shouldPayPO.setShouldPayId(refundPayDetailPO.getShouldPayId());
                // One entry per detail link, so a should-pay id can repeat here.
                shouldPayPO.setRefundAmount(refundPayDetailPO.getRefundAmount().negate());
                shouldPayBackList.add(shouldPayPO);
            }
            if (!CollectionUtils.isEmpty(shouldPayBackList)) {
                count = fscShouldPayMapper.updateRefundAmountBatch(shouldPayBackList);
                // Expected count is the number of distinct should-pay ids: three detail links over
                // two should-pay records expect 2.
                if (count != shouldPayBackList.stream().map(FscShouldPayPO::getShouldPayId).distinct().count()) {
                    throw new FscBusinessException("198888", "回退应付冲销金额失败！");
                }
            }
            // One should-pay link can stand for several detail links, so only a positive count is
            // required. This delete sits inside the detail branch and runs only when detail links
            // were found.
            count = fscRefundShouldPayMapper.deleteByRefundId(refundPO.getRefundId());
            if (count <= 0) {
                throw new FscBusinessException("198888", "删除冲销付款信息失败！");
            }
        }

        FscRefundShouldAmountPO refundShouldAmountPO = new FscRefundShouldAmountPO();
        refundShouldAmountPO.setRefundId(refundPO.getRefundId());
        List<FscRefundShouldAmountPO> refundShouldAmountPOList = fscRefundShouldAmountMapper.getList(refundShouldAmountPO);
        List<FscOrderShouldAmountPO> shouldAmountPOList = new ArrayList<>();
        if(!CollectionUtils.isEmpty(refundShouldAmountPOList)){
            for (FscRefundShouldAmountPO amountPO : refundShouldAmountPOList) {
                FscOrderShouldAmountPO shouldAmountPO = new FscOrderShouldAmountPO();
                // Matching properties carry the link's identifying fields onto the update; the
                // link's amount, negated, becomes refundAmt, so a link of 30 yields refundAmt −30.
                BeanUtils.copyProperties(amountPO,shouldAmountPO);
                shouldAmountPO.setRefundAmt(amountPO.getAmount().negate());
                shouldAmountPOList.add(shouldAmountPO);
            }
            int count = fscOrderShouldAmountMapper.updateRefundAmtBatch(shouldAmountPOList);
            if(count != shouldAmountPOList.size()){
                throw new FscBusinessException("198888","回退核销冲销金额失败！");
            }
            // Deleted after the update succeeds, so a failed update leaves the links in place for
            // the exception path.
            count = fscRefundShouldAmountMapper.deleteByRefundId(refundPO.getRefundId());
            if(count != refundShouldAmountPOList.size()){
                throw new FscBusinessException("198888","删除核销冲销关联表信息失败！");
            }
        }
        FscRefundPaymentDetailPO detailPO = new FscRefundPaymentDetailPO();
        detailPO.setRefundId(refundPO.getRefundId());
        List<FscRefundPaymentDetailPO> refundDetailList = fscRefundPaymentDetailMapper.getList(detailPO);
        if(!CollectionUtils.isEmpty(refundDetailList)){
            List<FscOrderPaymentDetailPO> paymentDetailPOList = new ArrayList<>(refundDetailList.size());
            for (FscRefundPaymentDetailPO refundPaymentDetailPO : refundDetailList) {
                FscOrderPaymentDetailPO paymentDetailPO = new FscOrderPaymentDetailPO();
                paymentDetailPO.setPaymentDetailId(refundPaymentDetailPO.getPaymentDetailId());
                // Each payment-detail link becomes an update of its payment detail carrying the
                // negated share.
                paymentDetailPO.setRefundAmount(refundPaymentDetailPO.getAmount().negate());
                paymentDetailPOList.add(paymentDetailPO);
            }
            int count = fscOrderPaymentDetailMapper.updateRefundAmountBatch(paymentDetailPOList);
            if(count != paymentDetailPOList.size()){
                throw new FscBusinessException("198888","更新付款明细冲销数据失败！");
            }
            count = fscRefundPaymentDetailMapper.deleteByRefundId(refundPO.getRefundId());
            if(count != refundDetailList.size()){
                throw new FscBusinessException("198888","删除付款明细信息失败！");
            }
            // Pay-item rows sum several payment-detail links per orderPayItemId, so an exact count
            // cannot be expected and a positive one is required.
            count = fscRefundPayItemMapper.deleteByRefundId(refundPO.getRefundId());
            if(count <= 0){
                throw new FscBusinessException("198888","删除付款冲销关联表信息失败！");
            }
        }
    }

    /**
     * Never returns null; an empty input yields an empty list.
     */
    @NotNull
    private static List<FscShouldPayDetailPO> getDetailPOS(List<FscRefundShouldPayDetailPO> refundPayDetailList) {
        List<FscShouldPayDetailPO> payDetailPOList = new ArrayList<>();
        for (FscRefundShouldPayDetailPO refundPayDetailPO : refundPayDetailList) {
            FscShouldPayDetailPO shouldPayDetailPO = new FscShouldPayDetailPO();
            shouldPayDetailPO.setId(refundPayDetailPO.getShouldPayDetailId());
            shouldPayDetailPO.setRefundAmount(refundPayDetailPO.getRefundAmount().negate());
            payDetailPOList.add(shouldPayDetailPO);
        }
        return payDetailPOList;
    }

    /**
     * Checks only the two request fields recordRefundPay needs before its lookup; whether the
     * refund exists is checked after the lookup.
     */
    private void valid(FscBillOrderRefundPayAtomReqBO reqBO) {
        if(reqBO.getRefundId() == null){
            throw new FscBusinessException("198888","入参[refundId]不能为空！");
        }
        if(reqBO.getOperationType() == null){
            throw new FscBusinessException("198888","入参[operationType]不能为空！");
        }
    }

    /**
     * Allocates each order's refund total in three passes sharing orderMap, which holds the amount
     * still unallocated per order id and drops an order once nothing is left. Each pass returns
     * early when orderMap empties, writing only the pools already touched. toPayAmount and
     * shouldPayAmount are always set on the passed PO; isUp decides whether they reach the refund
     * row.
     */
    private void dealRefundNew(FscOrderRefundPO refundPO, Boolean isUp) {
        List<FscOrderRefundBO> refundBOList = fscOrderItemMapper.sumOrderAmtByRefundId(refundPO.getRefundId());
        // refundAmtMap keeps each order's original total: BigDecimal is immutable and the passes
        // replace the value inside the BO, so these entries never change. If an order id repeats
        // in the query result, the later row wins in both maps.
        Map<Long,FscOrderRefundBO> orderMap = new HashMap<>(refundBOList.size());
        Map<Long,BigDecimal> refundAmtMap = new HashMap<>(refundBOList.size());
        for (FscOrderRefundBO orderRefundBO : refundBOList) {
            orderMap.put(orderRefundBO.getOrderId(),orderRefundBO);
            refundAmtMap.put(orderRefundBO.getOrderId(),orderRefundBO.getRefundAmt());
        }
        List<FscShouldPayDetailPO> paydetailUpdList = new ArrayList<>();
        Map<Long,FscShouldPayPO> shouldPayUpdList = new HashMap<>();
        List<FscShouldPayDetailPO> payDetailPOList = new ArrayList<>();
        Map<Long, BigDecimal> writeOffMap = new HashMap<>();
        //查询冲销应付明细数据
        if(refundPO.getSettleType().equals(FscConstants.SettleType.INSPECTION)){
            payDetailPOList = fscShouldPayDetailMapper.qryRefundList(refundPO.getFscOrderId(),orderMap.keySet());
        }else{
            payDetailPOList = fscShouldPayDetailMapper.qryOrderRefundList(refundPO.getFscOrderId(),orderMap.keySet());
            List<FscOrderShouldAmountPO> writeOffList = fscOrderShouldAmountMapper.sumWriteOffAmtByFscOrderInfo(refundPO.getFscOrderId(),orderMap.keySet());
            // Collectors.toMap throws IllegalStateException on a repeated order id and
            // NullPointerException on a null write-off amount.
            writeOffMap = writeOffList.stream().collect(Collectors.toMap(FscOrderShouldAmountPO::getOrderId, FscOrderShouldAmountPO::getWriteOffAmount));
        }
        List<Long> shouldPayIds = new ArrayList<>();
        BigDecimal toPayAmt = BigDecimal.ZERO;
        for (FscShouldPayDetailPO fscShouldPayDetailPO : payDetailPOList) {
            // Every detail's should-pay id is collected, including details skipped below; the list
            // scopes the payment-detail query of the second pass.
            shouldPayIds.add(fscShouldPayDetailPO.getShouldPayId());
            // Example: shouldPayAmt 100, payAmount 30, refundAmount 10 gives 60; under ORDER
            // settlement with a write-off sum of 20 for that order it drops to 40.
            fscShouldPayDetailPO.setToPayAmt(fscShouldPayDetailPO.getShouldPayAmt().subtract(fscShouldPayDetailPO.getPayAmount()).
                    subtract(fscShouldPayDetailPO.getRefundAmount()));
            // Only ORDER settlement subtracts the write-off sum, and it subtracts the order's
            // whole sum from each detail of that order.
            if(refundPO.getSettleType().equals(FscConstants.SettleType.ORDER) && writeOffMap.get(fscShouldPayDetailPO.getOrderId()) != null){
                fscShouldPayDetailPO.setToPayAmt(fscShouldPayDetailPO.getToPayAmt().subtract(writeOffMap.get(fscShouldPayDetailPO.getOrderId())));
            }
            if (fscShouldPayDetailPO.getToPayAmt().compareTo(BigDecimal.ZERO) <= 0) {
                continue;
            }
            // Orders already fully allocated were removed from orderMap, so their remaining
            // details are skipped.
            FscOrderRefundBO orderRefundBO = orderMap.get(fscShouldPayDetailPO.getOrderId());
            if(orderRefundBO == null){
                continue;
            }
            // Example: order 7 owes 100 and its details have balances 60 then 50. The first takes
            // 60 and leaves 40; the second takes 40 and removes the order. toPayAmt ends at 100,
            // and if both details share a should-pay id its entry totals 100.
            if(orderRefundBO.getRefundAmt().compareTo(fscShouldPayDetailPO.getToPayAmt()) <= 0){
                // The detail's refundAmount is replaced by this refund's share;
                // dealUpdateToPayInfo sends that share to the batch update and copies it into the
                // link row.
                fscShouldPayDetailPO.setRefundAmount(orderRefundBO.getRefundAmt());
                paydetailUpdList.add(fscShouldPayDetailPO);
                toPayAmt = toPayAmt.add(orderRefundBO.getRefundAmt());
                orderMap.remove(orderRefundBO.getOrderId());
                FscShouldPayPO shouldPayPO;
                // Shares are merged per should-pay id, so each should-pay record gets one update
                // and one link row.
                if(shouldPayUpdList.containsKey(fscShouldPayDetailPO.getShouldPayId())){
                    shouldPayPO = shouldPayUpdList.get(fscShouldPayDetailPO.getShouldPayId());
                    shouldPayPO.setRefundAmount(shouldPayPO.getRefundAmount().add(orderRefundBO.getRefundAmt()));
                }else{
                    shouldPayPO = new FscShouldPayPO();
                    shouldPayPO.setShouldPayId(fscShouldPayDetailPO.getShouldPayId());
                    shouldPayPO.setRefundAmount(orderRefundBO.getRefundAmt());
                }
                shouldPayUpdList.put(fscShouldPayDetailPO.getShouldPayId(),shouldPayPO);
            }else{
                fscShouldPayDetailPO.setRefundAmount(fscShouldPayDetailPO.getToPayAmt());
                paydetailUpdList.add(fscShouldPayDetailPO);
                toPayAmt = toPayAmt.add(fscShouldPayDetailPO.getToPayAmt());
                orderRefundBO.setRefundAmt(orderRefundBO.getRefundAmt().subtract(fscShouldPayDetailPO.getToPayAmt()));
                orderMap.put(orderRefundBO.getOrderId(),orderRefundBO);
                FscShouldPayPO shouldPayPO;
                if(shouldPayUpdList.containsKey(fscShouldPayDetailPO.getShouldPayId())){
                    shouldPayPO = shouldPayUpdList.get(fscShouldPayDetailPO.getShouldPayId());
                    shouldPayPO.setRefundAmount(shouldPayPO.getRefundAmount().add(fscShouldPayDetailPO.getToPayAmt()));
                }else{
                    shouldPayPO = new FscShouldPayPO();
                    shouldPayPO.setShouldPayId(fscShouldPayDetailPO.getShouldPayId());
                    shouldPayPO.setRefundAmount(fscShouldPayDetailPO.getToPayAmt());
                }
                shouldPayUpdList.put(fscShouldPayDetailPO.getShouldPayId(),shouldPayPO);
            }
        }
        // Only set in memory here; dealUpdateToPayInfo writes it when isUp.
        refundPO.setToPayAmount(toPayAmt);
        //退货金额已全部冲抵应付未付金额，直接更新应付明细后返回
        if(CollectionUtils.isEmpty(orderMap.keySet())){
            dealUpdateToPayInfo(paydetailUpdList, shouldPayUpdList, refundPO, isUp);
            return;
        }
        List<FscOrderPaymentDetailPO> updPaymentList = new ArrayList<>();
        BigDecimal shouldPayAmt = BigDecimal.ZERO;
        // With no should-pay details found, the paid pass is skipped and shouldPayAmt stays zero.
        if(!CollectionUtils.isEmpty(shouldPayIds)){
            FscOrderPaymentDetailPO fscOrderPaymentDetailPO = new FscOrderPaymentDetailPO();
            fscOrderPaymentDetailPO.setShouldPayIds(shouldPayIds);
            fscOrderPaymentDetailPO.setOrderIds(orderMap.keySet());
            List<FscOrderPaymentDetailPO> paymentDetailPOList = fscOrderPaymentDetailMapper.getRefundList(fscOrderPaymentDetailPO);
            for (FscOrderPaymentDetailPO paymentDetailPO : paymentDetailPOList) {
                // orderAmount carries the order's original refund total from refundAmtMap, not the
                // remainder.
                paymentDetailPO.setOrderAmount(refundAmtMap.get(paymentDetailPO.getOrderId()));
                // payAmount is overwritten with the paid amount not yet refunded, so paid 80 with
                // 20 refunded leaves 60. This net value is compared below and, in the else branch,
                // becomes the share.
                paymentDetailPO.setPayAmount(paymentDetailPO.getPayAmount().subtract(paymentDetailPO.getRefundAmount()));
                if(paymentDetailPO.getPayAmount().compareTo(BigDecimal.ZERO) <= 0){
                    continue;
                }
                FscOrderRefundBO orderRefundBO = orderMap.get(paymentDetailPO.getOrderId());
                if(orderRefundBO == null || orderRefundBO.getRefundAmt().compareTo(BigDecimal.ZERO) <= 0){
                    continue;
                }
                // Example: 45 left against a net 60 takes 45 and removes the order; against a net
                // 30 it takes 30 and leaves 15 for the next detail or the write-off pass.
                if(paymentDetailPO.getPayAmount().compareTo(orderRefundBO.getRefundAmt()) >= 0){
                    paymentDetailPO.setRefundAmount(orderRefundBO.getRefundAmt());
                    updPaymentList.add(paymentDetailPO);
                    shouldPayAmt = shouldPayAmt.add(orderRefundBO.getRefundAmt());
                    orderMap.remove(paymentDetailPO.getOrderId());
                }else{
                    paymentDetailPO.setRefundAmount(paymentDetailPO.getPayAmount());
                    updPaymentList.add(paymentDetailPO);
                    shouldPayAmt = shouldPayAmt.add(paymentDetailPO.getPayAmount());
                    orderRefundBO.setRefundAmt(orderRefundBO.getRefundAmt().subtract(paymentDetailPO.getPayAmount()));
                    orderMap.put(paymentDetailPO.getOrderId(),orderRefundBO);
                }
            }
        }
        refundPO.setShouldPayAmount(shouldPayAmt);
        // The order of the two writes matters: with isUp, dealUpdateToPayInfo writes a zero
        // should-pay total and dealUpdateShouldPayInfo then overwrites it with shouldPayAmt. When
        // no payment detail was used, shouldPayAmt is zero anyway.
        if(CollectionUtils.isEmpty(orderMap)){
            dealUpdateToPayInfo(paydetailUpdList, shouldPayUpdList, refundPO, isUp);
            dealUpdateShouldPayInfo(updPaymentList, refundPO, isUp);
            return;
        }

        FscOrderShouldAmountPO shouldAmountPO = new FscOrderShouldAmountPO();
        shouldAmountPO.setFscOrderId(refundPO.getFscOrderId());
        shouldAmountPO.setOrderIds(orderMap.keySet());
        // Write-off rows are read only for the orders still unallocated after the first two
        // passes.
        List<FscOrderShouldAmountPO> shouldAmountPOList = fscOrderShouldAmountMapper.getRefundList(shouldAmountPO);
        List<FscRefundShouldAmountPO> refundShouldAmountPOList = new ArrayList<>(shouldAmountPOList.size());
        List<FscOrderShouldAmountPO> updateList = new ArrayList<>();
        for (FscOrderShouldAmountPO fscOrderShouldAmountPO : shouldAmountPOList) {
            FscOrderRefundBO orderRefundBO = orderMap.get(fscOrderShouldAmountPO.getOrderId());
            if(orderRefundBO == null || orderRefundBO.getRefundAmt().compareTo(BigDecimal.ZERO) <= 0){
                continue;
            }
            // Net write-off is writeOffAmount − refundAmt, so 50 written off with 10 already
            // refunded leaves 40.
            fscOrderShouldAmountPO.setWriteOffAmount(fscOrderShouldAmountPO.getWriteOffAmount().subtract(fscOrderShouldAmountPO.getRefundAmt()));
            if(fscOrderShouldAmountPO.getWriteOffAmount().compareTo(BigDecimal.ZERO) <= 0){
                continue;
            }
            FscRefundShouldAmountPO refundShouldAmountPO = new FscRefundShouldAmountPO();
            // The property copy runs before the fresh id, time and refund id are set, so it cannot
            // overwrite them.
            BeanUtils.copyProperties(fscOrderShouldAmountPO,refundShouldAmountPO);
            refundShouldAmountPO.setId(Sequence.getInstance().nextId());
            refundShouldAmountPO.setCreateTime(new Date());
            refundShouldAmountPO.setRefundId(refundPO.getRefundId());
            // Example: 25 left against a net 40 takes 25; 55 left takes 40 and carries 15 to the
            // next write-off row of that order.
            if(orderRefundBO.getRefundAmt().compareTo(fscOrderShouldAmountPO.getWriteOffAmount()) <= 0){
                //退货金额小于等于核销金额，该订单已冲销完，移除
                refundShouldAmountPO.setAmount(orderRefundBO.getRefundAmt());
                orderMap.remove(orderRefundBO.getOrderId());
            }else{
                refundShouldAmountPO.setAmount(fscOrderShouldAmountPO.getWriteOffAmount());
                orderRefundBO.setRefundAmt(orderRefundBO.getRefundAmt().subtract(fscOrderShouldAmountPO.getWriteOffAmount()));
                orderMap.put(orderRefundBO.getOrderId(),orderRefundBO);
            }
            // toString on a null order id would throw, so ext1 is left unset in that case.
            if(fscOrderShouldAmountPO.getOrderId() != null){
                refundShouldAmountPO.setExt1(fscOrderShouldAmountPO.getOrderId().toString());
            }
            refundShouldAmountPOList.add(refundShouldAmountPO);
            // The update PO now carries this refund's share as refundAmt and the net amount
            // computed above in writeOffAmount.
            fscOrderShouldAmountPO.setRefundAmt(refundShouldAmountPO.getAmount());
            updateList.add(fscOrderShouldAmountPO);
        }
        // The unpaid and paid writes happen before the write-off rows. Any amount still in
        // orderMap after this pass is not written anywhere and raises no error.
        dealUpdateToPayInfo(paydetailUpdList, shouldPayUpdList, refundPO, isUp);
        dealUpdateShouldPayInfo(updPaymentList, refundPO, isUp);
        if(!CollectionUtils.isEmpty(refundShouldAmountPOList)){
            int count = fscRefundShouldAmountMapper.insertBatch(refundShouldAmountPOList);
            if(count != refundShouldAmountPOList.size()){
                throw new FscBusinessException("198888","插入采购冲销核销信息失败！");
            }
        }
        if(!CollectionUtils.isEmpty(updateList)){
            int count = fscOrderShouldAmountMapper.updateRefundAmtBatch(updateList);
            if(count != updateList.size()){
                throw new FscBusinessException("198888","更新结算核销冲销信息失败！");
            }
        }
    }

    /**
     * Persists the second pass. With isUp it first writes both totals to the refund row. It then
     * writes one link per used payment detail and one pay-item row per orderPayItemId summing the
     * shares, and finally updates the payment details. An empty list returns before any write,
     * including the refund row.
     */
    private void dealUpdateShouldPayInfo(List<FscOrderPaymentDetailPO> updPaymentList, FscOrderRefundPO refundPO, Boolean isUp) {
        if(CollectionUtils.isEmpty(updPaymentList)){
            return;
        }
        if(isUp){
            FscOrderRefundPO updatePo = new FscOrderRefundPO();
            updatePo.setRefundId(refundPO.getRefundId());
            updatePo.setToPayAmount(refundPO.getToPayAmount());
            updatePo.setShouldPayAmount(refundPO.getShouldPayAmount());
            fscOrderRefundMapper.updateById(updatePo);
        }

        List<FscRefundPaymentDetailPO> refundDetailList = new ArrayList<>();
        Map<Long,FscRefundPayItemPO> payItemPOMap = new HashMap<>();
        for (FscOrderPaymentDetailPO paymentDetailPO : updPaymentList) {
            FscRefundPaymentDetailPO refundPaymentDetailPO = new FscRefundPaymentDetailPO();
            BeanUtils.copyProperties(paymentDetailPO,refundPaymentDetailPO);
            refundPaymentDetailPO.setId(Sequence.getInstance().nextId());
            refundPaymentDetailPO.setRefundId(refundPO.getRefundId());
            refundPaymentDetailPO.setPayOrderId(paymentDetailPO.getPayOrderId());
            // String concatenation turns a null orderPayItemId into the text "null" rather than
            // throwing.
            refundPaymentDetailPO.setExt1(paymentDetailPO.getOrderPayItemId()+"");
            refundPaymentDetailPO.setAmount(paymentDetailPO.getRefundAmount());
            // orderAmt is the order's original refund total, the same for every detail of that
            // order.
            refundPaymentDetailPO.setOrderAmt(paymentDetailPO.getOrderAmount());
            refundDetailList.add(refundPaymentDetailPO);

            // Example: two details under pay item 9 with shares 30 and 20 give one row of 50; the
            // other properties come from the first detail seen.
            FscRefundPayItemPO refundPayItemPO = payItemPOMap.get(paymentDetailPO.getOrderPayItemId());
            if(refundPayItemPO == null){
                refundPayItemPO = new FscRefundPayItemPO();
                BeanUtils.copyProperties(paymentDetailPO,refundPayItemPO);
                refundPayItemPO.setAmount(paymentDetailPO.getRefundAmount());
                refundPayItemPO.setFscOrderId(refundPO.getFscOrderId());
                refundPayItemPO.setRefundId(refundPO.getRefundId());
                refundPayItemPO.setId(Sequence.getInstance().nextId());
                refundPayItemPO.setPayItemId(paymentDetailPO.getOrderPayItemId());
                payItemPOMap.put(paymentDetailPO.getOrderPayItemId(),refundPayItemPO);
            }else{
                refundPayItemPO.setAmount(refundPayItemPO.getAmount().add(paymentDetailPO.getRefundAmount()));
                payItemPOMap.put(paymentDetailPO.getOrderPayItemId(),refundPayItemPO);
            }

        }
        List<FscRefundPayItemPO> refundPayItemPOList = new ArrayList<>();
        for (Long key : payItemPOMap.keySet()) {
            refundPayItemPOList.add(payItemPOMap.get(key));
        }
        // Link rows are inserted before the payment details are updated; any count mismatch throws
        // 198888.
        int count = fscRefundPayItemMapper.insertBatch(refundPayItemPOList);
        if(count != refundPayItemPOList.size()){
            throw new FscBusinessException("198888","插入冲销付款关联信息失败！");
        }
        count = fscRefundPaymentDetailMapper.insertBatch(refundDetailList);
        if(count != refundDetailList.size()){
            throw new FscBusinessException("198888","插入冲销付款明细信息失败！");
        }
        // Each PO still holds the net payAmount and the share as refundAmount set in
        // dealRefundNew.
        count = fscOrderPaymentDetailMapper.updateRefundAmountBatch(updPaymentList);
        if(count != updPaymentList.size()){
            throw new FscBusinessException("198888","更新付款明细信息失败！");
        }
    }

    /**
     * Persists the first pass. It updates each touched should-pay detail with its share and
     * records a detail link, then updates each should-pay record with its summed share and records
     * a should-pay link. With isUp it writes the to-pay total and a zero should-pay total to the
     * refund row. Both collections may be empty, leaving only the isUp write.
     */
    private void dealUpdateToPayInfo(List<FscShouldPayDetailPO> paydetailUpdList, Map<Long, FscShouldPayPO> shouldPayUpdList, FscOrderRefundPO refundPO, Boolean isUp) {
        if(!CollectionUtils.isEmpty(paydetailUpdList)){
            int count = fscShouldPayDetailMapper.updateRefundAmountBatch(paydetailUpdList);
            if(count != paydetailUpdList.size()){
                throw new FscBusinessException("198888","更新应付明细信息失败！");
            }
            List<FscRefundShouldPayDetailPO> refundShouldPayDetailPOList = new ArrayList<>();
            for (FscShouldPayDetailPO fscShouldPayDetailPO : paydetailUpdList) {
                FscRefundShouldPayDetailPO refundDetailPO = new FscRefundShouldPayDetailPO();
                // The copy carries shouldPayId and the share in refundAmount, which dealRefundBack
                // later reads and negates. The copied id is replaced next, and the detail's own id
                // moves to shouldPayDetailId.
                BeanUtils.copyProperties(fscShouldPayDetailPO,refundDetailPO);
                refundDetailPO.setId(Sequence.getInstance().nextId());
                refundDetailPO.setFscOrderId(refundPO.getFscOrderId());
                refundDetailPO.setShouldPayDetailId(fscShouldPayDetailPO.getId());
                refundDetailPO.setRefundId(refundPO.getRefundId());
                refundShouldPayDetailPOList.add(refundDetailPO);
            }
            count = fscRefundShouldPayDetailMapper.insertBatch(refundShouldPayDetailPOList);
            if(count != refundShouldPayDetailPOList.size()){
                throw new FscBusinessException("198888","插入应付冲销明细信息失败！");
            }
        }
        if(!CollectionUtils.isEmpty(shouldPayUpdList)){
            List<FscShouldPayPO> updateList = new ArrayList<>();
            List<FscRefundShouldPayPO> refundShouldPayPOList = new ArrayList<>();
            // Example: shares 40 and 60 merged under should-pay id 3 yield one update and one link
            // of 100.
            for (Long key : shouldPayUpdList.keySet()) {
                FscShouldPayPO shouldPayPO = shouldPayUpdList.get(key);
                updateList.add(shouldPayPO);
                FscRefundShouldPayPO refundShouldPayPO = new FscRefundShouldPayPO();
                refundShouldPayPO.setId(Sequence.getInstance().nextId());
                refundShouldPayPO.setRefundId(refundPO.getRefundId());
                refundShouldPayPO.setAmount(shouldPayPO.getRefundAmount());
                refundShouldPayPO.setShouldPayId(shouldPayPO.getShouldPayId());
                // ext1 holds the fsc order id as text and ext2 its order number.
                refundShouldPayPO.setExt1(refundPO.getFscOrderId()+"");
                refundShouldPayPO.setExt2(refundPO.getFscOrderNo());
                refundShouldPayPOList.add(refundShouldPayPO);
            }
            int count = fscShouldPayMapper.updateRefundAmountBatch(updateList);
            if(count != updateList.size()){
                throw new FscBusinessException("198888","更新应付未付款冲销金额失败！");
            }
            count = fscRefundShouldPayMapper.insertBatch(refundShouldPayPOList);
            if(count != refundShouldPayPOList.size()){
                throw new FscBusinessException("198888","插入退款应付信息失败！");
            }
        }
        // The should-pay total is written as zero; when the second pass used payment details,
        // dealUpdateShouldPayInfo runs afterwards and overwrites it.
        if(isUp){
            FscOrderRefundPO updatePO = new FscOrderRefundPO();
            updatePO.setRefundId(refundPO.getRefundId());
            updatePO.setToPayAmount(refundPO.getToPayAmount());
            updatePO.setShouldPayAmount(BigDecimal.ZERO);
            fscOrderRefundMapper.updateById(updatePO);
        }
    }
}
