/*
 * Allocates a refund's requested amount, order by order, against what the order still owes and
 * records every allocation so it can be undone later. Allocation runs in three stages over one map
 * of remaining amount per order: unpaid should-pay details, then manual payment details, then
 * settlement write-offs. An order leaves the map once fully covered, and later stages only see the
 * orders still in it. Reversal reads back the allocation records for the refund, applies the
 * negated amounts to the same rows and deletes the records. A re-allocation after a change
 * therefore has to run after the reversal.
 */
package com.zenronix.fsc.bill.atom.impl.finance;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.atom.api.finance.FscFinanceOrderRefundPayAtomService;
import com.zenronix.fsc.bill.atom.bo.FscFinanceOrderRefundPayAtomRspBO;
import com.zenronix.fsc.bill.atom.bo.finance.FscFinanceOrderRefundPayAtomReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscFinanceRefundWriteOffMapper;
import com.zenronix.fsc.dao.FscFinanceWriteOffMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderPaymentDetailMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscRefundPayItemMapper;
import com.zenronix.fsc.dao.FscRefundPaymentDetailMapper;
import com.zenronix.fsc.dao.FscRefundShouldPayDetailMapper;
import com.zenronix.fsc.dao.FscRefundShouldPayMapper;
import com.zenronix.fsc.dao.FscShouldPayDetailMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscFinanceRefundWriteOffPO;
import com.zenronix.fsc.po.FscFinanceWriteOffPO;
import com.zenronix.fsc.po.FscOrderPaymentDetailPO;
import com.zenronix.fsc.po.FscOrderRefundBO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscRefundPayItemPO;
import com.zenronix.fsc.po.FscRefundPaymentDetailPO;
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
 * Spring bean whose only fields are injected mappers. All working state lives in locals of each
 * call, so calls do not share allocation data.
 */
@Service
public class FscFinanceOrderRefundPayAtomServiceImpl implements FscFinanceOrderRefundPayAtomService {

    /**
     * The batch refund-amount update methods on these mappers get positive amounts on allocation
     * and negated amounts on reversal.
     */
    @Autowired
    private FscFinanceWriteOffMapper fscFinanceWriteOffMapper;
    @Autowired
    private FscRefundShouldPayMapper fscRefundShouldPayMapper;
    @Autowired
    private FscRefundPayItemMapper fscRefundPayItemMapper;
    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    @Autowired
    private FscOrderPaymentDetailMapper fscOrderPaymentDetailMapper;
    @Autowired
    private FscRefundShouldPayDetailMapper fscRefundShouldPayDetailMapper;
    @Autowired
    private FscShouldPayDetailMapper fscShouldPayDetailMapper;
    @Autowired
    private FscRefundPaymentDetailMapper fscRefundPaymentDetailMapper;
    @Autowired
    private FscFinanceRefundWriteOffMapper fscFinanceRefundWriteOffMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    /**
     * Reads the refund row by id and chooses the path from the operation type. Type 1 with no
     * change amount, or a zero one, allocates afresh. Type 1 with a change amount that differs
     * from the refund amount reverses and then reallocates. For example, changeAmt 50 against
     * refundAmount 80 runs both steps, while changeAmt 80 against 80 does nothing. Type 2 only
     * reverses. Any other type does nothing, yet still returns the success code.
     */
    @Override
    public FscFinanceOrderRefundPayAtomRspBO dealFinanceRefundPay(FscFinanceOrderRefundPayAtomReqBO reqBO) {
        //校验入参
        this.valid(reqBO);

        //1、查询退款单信息,根据变更金额进行判断是否进行退款
        FscOrderRefundPO refundPO = new FscOrderRefundPO();
        refundPO.setRefundId(reqBO.getRefundId());
        // The probe object is replaced by the loaded row. Null means no refund matches the id.
        refundPO = fscOrderRefundMapper.getModelBy(refundPO);
        if (refundPO == null) {
            throw new FscBusinessException("198888", reqBO.getRefundId() + "查询冲销单信息为空！");
        }

        if (reqBO.getOperationType() == 1) {
            if (refundPO.getChangeAmt() == null || refundPO.getChangeAmt().compareTo(BigDecimal.ZERO) == 0) {
                // Passing true makes the allocation write its totals back onto the refund row.
                dealRefundNew(refundPO, true);
            } else if (refundPO.getChangeAmt().compareTo(refundPO.getRefundAmount()) != 0) {
                //有变更金额 先冲回,再重新处理
                dealRefundBack(refundPO);
                dealRefundNew(refundPO, true);
            }
        } else if (reqBO.getOperationType() == 2) {
            //回退冲销信息
            dealRefundBack(refundPO);
        }


        // Reached only when no step threw, so a returned response always carries the success code.
        FscFinanceOrderRefundPayAtomRspBO rspBO = new FscFinanceOrderRefundPayAtomRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Works out how much of each order's requested amount each stage absorbs, mutating the order
     * objects in orderMap as it goes. Stage totals are stored on refundPO as toPayAmount and
     * shouldPayAmount, so callers that pass their own object can read them back. isUp decides
     * whether those totals are also written to the refund row.
     */
    private void dealRefundNew(FscOrderRefundPO refundPO, Boolean isUp) {
        // One row per order with its summed requested amount. refundAmtMap keeps the original
        // amounts, because setRefundAmt later replaces only the field on the shared order objects.
        // BigDecimal values are immutable, so the stored originals stay unchanged.
        List<FscOrderRefundBO> refundBOList = fscOrderItemMapper.sumOrderAmtByRefundId(refundPO.getRefundId());
        Map<Long, FscOrderRefundBO> orderMap = new HashMap<>(refundBOList.size());
        Map<Long,BigDecimal> refundAmtMap = new HashMap<>(refundBOList.size());
        for (FscOrderRefundBO orderRefundBO : refundBOList) {
            orderMap.put(orderRefundBO.getOrderId(), orderRefundBO);
            refundAmtMap.put(orderRefundBO.getOrderId(),orderRefundBO.getRefundAmt());
        }

        List<FscShouldPayDetailPO> paydetailUpdList = new ArrayList<>();
        Map<Long, FscShouldPayPO> shouldPayUpdList = new HashMap<>();
        List<FscShouldPayDetailPO> payDetailPOList = new ArrayList<>();
        Map<Long, BigDecimal> writeOffMap = new HashMap<>();
        Map<Long, BigDecimal> orderSettleMap = new HashMap<>();
        Map<Long, BigDecimal> orderRefundMap = new HashMap<>();

        // Any settle type other than INSPECTION takes the else branch, but the per-row overrides
        // in the loop apply only to ORDER. Collectors.toMap in that branch throws on a duplicate
        // key or a null value. Each order id must therefore appear once in the write-off sums and
        // in the relations, with non-null amounts. Each should-pay id must likewise appear once in
        // the refund detail sums.
        if (refundPO.getSettleType().equals(FscConstants.SettleType.INSPECTION)) {
            //查询验收后付款结算单
            payDetailPOList = fscShouldPayDetailMapper.qryRefundList(refundPO.getFscOrderId(), orderMap.keySet());
        } else {
            //查询订单后付款结算单
            payDetailPOList = fscShouldPayDetailMapper.qryOrderRefundList(refundPO.getFscOrderId(), orderMap.keySet());
            //计算核销抵消金额
            List<FscFinanceWriteOffPO> writeOffList = fscFinanceWriteOffMapper.sumWriteOffAmtByFscOrderInfo(refundPO.getFscOrderId(), orderMap.keySet());
            writeOffMap = writeOffList.stream().collect(Collectors.toMap(FscFinanceWriteOffPO::getOrderId, FscFinanceWriteOffPO::getWriteOffAmt));

            //查询应付明细中 订单结算金额
            FscOrderRelationPO relationPO = new FscOrderRelationPO();
            relationPO.setFscOrderId(refundPO.getFscOrderId());
            List<FscOrderRelationPO> orderPOList = fscOrderRelationMapper.getList(relationPO);
            orderSettleMap = orderPOList.stream().collect(Collectors.toMap(FscOrderRelationPO::getOrderId, FscOrderRelationPO::getSettleAmt));

            List<FscRefundShouldPayDetailPO> detailPOList = fscRefundShouldPayDetailMapper.sumRefundAmtByFscOrderId(refundPO.getFscOrderId(), orderMap.keySet());
            // Previous allocations are summed per should-pay header, not per detail, from the
            // records that dealUpdateToPayInfo inserts.
            orderRefundMap = detailPOList.stream().collect(Collectors.toMap(FscRefundShouldPayDetailPO::getShouldPayId, FscRefundShouldPayDetailPO::getRefundAmount));

        }
        // Collects the header id of every detail row, including rows skipped below, possibly with
        // repeats. The list only scopes the payment query in stage two.
        List<Long> shouldPayIds = new ArrayList<>();
        //退款金额
        BigDecimal toPayAmt = BigDecimal.ZERO;
        //循环应付款结算单,计算明细冲销信息
        for (FscShouldPayDetailPO fscShouldPayDetailPO : payDetailPOList) {
            shouldPayIds.add(fscShouldPayDetailPO.getShouldPayId());
            if (refundPO.getSettleType().equals(FscConstants.SettleType.ORDER)) {
                // In ORDER mode the detail's own amounts are replaced. The amount owed becomes the
                // order's settlement amount, and the amount already refunded becomes the
                // header-level sum, or zero when the header has none.
                fscShouldPayDetailPO.setShouldPayAmt(orderSettleMap.get(fscShouldPayDetailPO.getOrderId()));
                fscShouldPayDetailPO.setRefundAmount(BigDecimal.ZERO);

                if (orderRefundMap.containsKey(fscShouldPayDetailPO.getShouldPayId())) {
                    fscShouldPayDetailPO.setRefundAmount(orderRefundMap.get(fscShouldPayDetailPO.getShouldPayId()));
                }
            }
            //计算未付款金额
            fscShouldPayDetailPO.setToPayAmt(fscShouldPayDetailPO.getShouldPayAmt().subtract(fscShouldPayDetailPO.getPayAmount()).subtract(fscShouldPayDetailPO.getRefundAmount()));

            //如果是订单后付,需要减掉核销抵消金额
            if (refundPO.getSettleType().equals(FscConstants.SettleType.ORDER) && writeOffMap.get(fscShouldPayDetailPO.getOrderId()) != null) {
                // The order's write-off total is also taken off. For example, 50 - 15 leaves 35 to
                // absorb the refund.
                fscShouldPayDetailPO.setToPayAmt(fscShouldPayDetailPO.getToPayAmt().subtract(writeOffMap.get(fscShouldPayDetailPO.getOrderId())));
            }

            // Rows with nothing left unpaid add nothing.
            if (fscShouldPayDetailPO.getToPayAmt().compareTo(BigDecimal.ZERO) <= 0) {
                //如果未付款金额小于等于0
                continue;
            }
            //获取订单信息
            FscOrderRefundBO orderRefundBO = orderMap.get(fscShouldPayDetailPO.getOrderId());
            // Null here means either that the order is not part of this refund or that an earlier
            // row already covered it and removed it from the map.
            if (orderRefundBO == null) {
                //如果从已申请退款的订单项中找不到订单信息,则不退款
                continue;
            }

            FscShouldPayPO shouldPayPO;
            // With 20 still requested and 35 unpaid, 20 is allocated and the order leaves the map.
            // With 60 requested and 35 unpaid, 35 is allocated and 25 carries over to the order's
            // next row, in this stage or later ones.
            if (orderRefundBO.getRefundAmt().compareTo(fscShouldPayDetailPO.getToPayAmt()) <= 0) {
                //如果申请退款金额小于等于订单未冲销金额,使用申请退款金额,并且从待处理订单中删除本订单
                fscShouldPayDetailPO.setRefundAmount(orderRefundBO.getRefundAmt());
                // The detail's refundAmount now holds only this call's allocation. That value is
                // what gets persisted and copied into the refund detail record.
                paydetailUpdList.add(fscShouldPayDetailPO);
                toPayAmt = toPayAmt.add(orderRefundBO.getRefundAmt());
                orderMap.remove(orderRefundBO.getOrderId());

                // Header entries add up the allocations of all their detail rows, so each header
                // gets one update and one record.
                if (shouldPayUpdList.containsKey(fscShouldPayDetailPO.getShouldPayId())) {
                    shouldPayPO = shouldPayUpdList.get(fscShouldPayDetailPO.getShouldPayId());
                    shouldPayPO.setRefundAmount(shouldPayPO.getRefundAmount().add(orderRefundBO.getRefundAmt()));
                } else {
                    shouldPayPO = new FscShouldPayPO();
                    shouldPayPO.setShouldPayId(fscShouldPayDetailPO.getShouldPayId());
                    shouldPayPO.setRefundAmount(orderRefundBO.getRefundAmt());
                }
                shouldPayUpdList.put(fscShouldPayDetailPO.getShouldPayId(), shouldPayPO);
            } else {
                //申请退款金额大于未冲销金额,使用未冲销金额,并减去申请退款的订单金额,继续处理该订单下别的明细
                fscShouldPayDetailPO.setRefundAmount(fscShouldPayDetailPO.getToPayAmt());
                paydetailUpdList.add(fscShouldPayDetailPO);
                toPayAmt = toPayAmt.add(fscShouldPayDetailPO.getToPayAmt());
                orderRefundBO.setRefundAmt(orderRefundBO.getRefundAmt().subtract(fscShouldPayDetailPO.getToPayAmt()));
                orderMap.put(orderRefundBO.getOrderId(), orderRefundBO);

                if (shouldPayUpdList.containsKey(fscShouldPayDetailPO.getShouldPayId())) {
                    shouldPayPO = shouldPayUpdList.get(fscShouldPayDetailPO.getShouldPayId());
                    shouldPayPO.setRefundAmount(shouldPayPO.getRefundAmount().add(fscShouldPayDetailPO.getToPayAmt()));
                } else {
                    shouldPayPO = new FscShouldPayPO();
                    shouldPayPO.setShouldPayId(fscShouldPayDetailPO.getShouldPayId());
                    shouldPayPO.setRefundAmount(fscShouldPayDetailPO.getToPayAmt());
                }
                shouldPayUpdList.put(fscShouldPayDetailPO.getShouldPayId(), shouldPayPO);
            }
        }

        // Stage-one total. For example, allocations of 20 and 35 give 55.
        refundPO.setToPayAmount(toPayAmt);
        // When every order is covered, stages two and three are skipped. The refund row then
        // receives a zero shouldPayAmount.
        if (CollectionUtils.isEmpty(orderMap.keySet())) {
            //如果冲销完成,则更新相关信息后直接返回
            dealUpdateToPayInfo(paydetailUpdList, shouldPayUpdList, refundPO, isUp);
            return;
        }

        //查询应付到付款的手工冲销
        List<FscOrderPaymentDetailPO> updPaymentList = new ArrayList<>();
        //应付金额
        BigDecimal shouldPayAmt = BigDecimal.ZERO;
        // Stage two runs only if stage one saw any detail rows. It is limited to those headers and
        // to the orders still open.
        if (!CollectionUtils.isEmpty(shouldPayIds)) {
            FscOrderPaymentDetailPO fscOrderPaymentDetailPO = new FscOrderPaymentDetailPO();
            fscOrderPaymentDetailPO.setShouldPayIds(shouldPayIds);
            fscOrderPaymentDetailPO.setOrderIds(orderMap.keySet());
            List<FscOrderPaymentDetailPO> paymentDetailPOList = fscOrderPaymentDetailMapper.getRefundList(fscOrderPaymentDetailPO);


            for (FscOrderPaymentDetailPO paymentDetailPO : paymentDetailPOList) {
                //计算手工支付冲销后的金额
                paymentDetailPO.setOrderAmount(refundAmtMap.get(paymentDetailPO.getOrderId()));
                // payAmount becomes the paid amount not yet refunded. For example, 40 - 10 = 30.
                paymentDetailPO.setPayAmount(paymentDetailPO.getPayAmount().subtract(paymentDetailPO.getRefundAmount()));

                if (paymentDetailPO.getPayAmount().compareTo(BigDecimal.ZERO) <= 0) {
                    continue;
                }
                //获取订单信息
                FscOrderRefundBO orderRefundBO = orderMap.get(paymentDetailPO.getOrderId());
                // Skips rows for orders that are already covered, absent, or left with nothing
                // positive to allocate.
                if (orderRefundBO == null || !(orderRefundBO.getRefundAmt().compareTo(BigDecimal.ZERO) > 0)) {
                    //如果从已申请退款的订单项中找不到订单信息,则不退款
                    continue;
                }

                // With 25 remaining and 30 available, 25 is allocated and the order is removed.
                // With 40 remaining, all 30 are allocated and 10 carries to stage three.
                // refundAmount on the row is overwritten with the allocation.
                if (paymentDetailPO.getPayAmount().compareTo(orderRefundBO.getRefundAmt()) >= 0) {
                    //如果申请退款金额小于等于订单未冲销金额,使用申请退款金额,并且从待处理订单中删除本订单
                    paymentDetailPO.setRefundAmount(orderRefundBO.getRefundAmt());
                    updPaymentList.add(paymentDetailPO);
                    shouldPayAmt = shouldPayAmt.add(orderRefundBO.getRefundAmt());
                    orderMap.remove(paymentDetailPO.getOrderId());
                } else {
                    //申请退款金额大于未冲销金额,使用未冲销金额,并减去申请退款的订单金额,继续处理该订单下别的明细
                    paymentDetailPO.setRefundAmount(paymentDetailPO.getPayAmount());
                    updPaymentList.add(paymentDetailPO);
                    shouldPayAmt = shouldPayAmt.add(paymentDetailPO.getPayAmount());
                    orderRefundBO.setRefundAmt(orderRefundBO.getRefundAmt().subtract(paymentDetailPO.getPayAmount()));
                    orderMap.put(paymentDetailPO.getOrderId(), orderRefundBO);
                }
            }
        }

        // Stage-two total, recorded beside the stage-one total.
        refundPO.setShouldPayAmount(shouldPayAmt);
        // dealUpdateShouldPayInfo must run after dealUpdateToPayInfo. Its write of the real
        // shouldPayAmount then replaces the zero the first call puts on the refund row.
        if (CollectionUtils.isEmpty(orderMap)) {
            //如果支付冲销完成,则更新相关信息后直接返回
            dealUpdateToPayInfo(paydetailUpdList, shouldPayUpdList, refundPO, isUp);
            dealUpdateShouldPayInfo(updPaymentList, refundPO, isUp);
            return;
        }

        //查询结算核销信息
        FscFinanceWriteOffPO writeOffPO = new FscFinanceWriteOffPO();
        writeOffPO.setFscOrderId(refundPO.getFscOrderId());
        writeOffPO.setOrderIds(orderMap.keySet());
        // Stage three reads settlement write-off rows for the orders still open under this
        // settlement order.
        List<FscFinanceWriteOffPO> writeOffPOList = fscFinanceWriteOffMapper.getRefundList(writeOffPO);
        List<FscFinanceRefundWriteOffPO> refundWriteOffList = new ArrayList<>(writeOffPOList.size());
        List<FscFinanceWriteOffPO> updateList = new ArrayList<>();





        for (FscFinanceWriteOffPO financeWriteOffPO : writeOffPOList) {
            //获取订单信息
            FscOrderRefundBO orderRefundBO = orderMap.get(financeWriteOffPO.getOrderId());
            if (orderRefundBO == null) {
                //订单已冲销完成,跳过该订单的其余核销明细
                continue;
            }
            // A break ends the whole loop, so no later rows are processed for any order. Given the
            // rules above, an order still in the map has a positive remaining amount unless its
            // summed amount started at zero or below and matched no earlier row.
            if (!(orderRefundBO.getRefundAmt().compareTo(BigDecimal.ZERO) > 0)) {
                //如果订单处理核销完成。则直接跳出循环
                break;
            }
            //计算核销明细
            financeWriteOffPO.setWriteOffAmt(financeWriteOffPO.getWriteOffAmt().subtract(financeWriteOffPO.getRefundAmt()));
            if (!(financeWriteOffPO.getWriteOffAmt().compareTo(BigDecimal.ZERO) > 0)) {
                //判断核销金额是否大于0
                continue;
            }

            FscFinanceRefundWriteOffPO refundWriteOffPO = new FscFinanceRefundWriteOffPO();
            // The new record starts as a property copy of the write-off row, then gets its own id,
            // creation time and refund id.
            BeanUtils.copyProperties(financeWriteOffPO, refundWriteOffPO);
            refundWriteOffPO.setRefundWriteOffId(Sequence.getInstance().nextId());
            refundWriteOffPO.setCreateTime(new Date());
            refundWriteOffPO.setRefundId(refundPO.getRefundId());
            refundWriteOffPO.setChargeId(financeWriteOffPO.getChargeId());
            refundWriteOffPO.setChargeDetailId(financeWriteOffPO.getChargeDetailId());
            // With 25 remaining and 30 available, 25 is allocated and the order closes. With 50
            // remaining, all 30 are allocated and 20 stays in the map.
            if (orderRefundBO.getRefundAmt().compareTo(financeWriteOffPO.getWriteOffAmt()) <= 0) {
                //如果申请退款金额小于等于订单未冲销金额,使用申请退款金额,并且从待处理订单中删除本订单
                refundWriteOffPO.setRefundAmt(orderRefundBO.getRefundAmt());
                orderMap.remove(orderRefundBO.getOrderId());
            } else {
                //申请退款金额大于未冲销金额,使用未冲销金额,并减去申请退款的订单金额,继续处理该订单下别的明细
                refundWriteOffPO.setRefundAmt(financeWriteOffPO.getWriteOffAmt());
                orderRefundBO.setRefundAmt(orderRefundBO.getRefundAmt().subtract(financeWriteOffPO.getWriteOffAmt()));
                orderMap.put(orderRefundBO.getOrderId(), orderRefundBO);
            }
            if(financeWriteOffPO.getOrderId() != null){
                refundWriteOffPO.setOrderId(financeWriteOffPO.getOrderId());
            }
            refundWriteOffList.add(refundWriteOffPO);
            // The write-off row's refundAmt now holds only this allocation, which is the amount
            // its batch update applies.
            financeWriteOffPO.setRefundAmt(refundWriteOffPO.getRefundAmt());
            updateList.add(financeWriteOffPO);
        }
        // Everything allocated is persisted even if orders remain in the map. Any uncovered
        // remainder is not recorded and raises no error.
        dealUpdateToPayInfo(paydetailUpdList, shouldPayUpdList, refundPO, isUp);
        dealUpdateShouldPayInfo(updPaymentList, refundPO, isUp);

        if (!CollectionUtils.isEmpty(refundWriteOffList)) {
            int count = fscFinanceRefundWriteOffMapper.insertBatch(refundWriteOffList);
            // Each batch call must touch exactly one row per element. Otherwise a business
            // exception aborts the call.
            if (count != refundWriteOffList.size()) {
                throw new FscBusinessException("198888", "插入采购冲销核销信息失败！");
            }

            count = fscFinanceWriteOffMapper.updateRefundAmtBatch(updateList);
            if (count != updateList.size()) {
                throw new FscBusinessException("198888", "更新结算核销冲销信息失败！");
            }
        }
    }

    /**
     * 校验入参
     */
    private void valid(FscFinanceOrderRefundPayAtomReqBO reqBO) {
        // Only the dealFinanceRefundPay entry point validates. The entry points that take a refund
        // object skip this check.
        if (reqBO.getRefundId() == null) {
            throw new FscBusinessException("198888", "入参[refundId]不能为空！");
        }

        if (reqBO.getOperationType() == null) {
            throw new FscBusinessException("198888", "入参[operationType]不能为空！");
        }
    }


    /**
     * 更新应付单未付款冲销金额以及应付明细未付款冲销金额
     */
    private void dealUpdateToPayInfo(List<FscShouldPayDetailPO> paydetailUpdList, Map<Long, FscShouldPayPO> shouldPayUpdList
            , FscOrderRefundPO refundPO, Boolean isUp) {

        // Each updated detail row gets a matching refund detail record that links the detail id,
        // the settlement order and the refund. dealRefundBack later reverses stage one from these
        // records, and ORDER mode sums them as prior allocations.
        if (!CollectionUtils.isEmpty(paydetailUpdList)) {
            int count = fscShouldPayDetailMapper.updateRefundAmountBatch(paydetailUpdList);
            if (count != paydetailUpdList.size()) {
                throw new FscBusinessException("198888", "更新应付明细信息失败！");
            }
            List<FscRefundShouldPayDetailPO> refundShouldPayDetailPOList = new ArrayList<>();
            for (FscShouldPayDetailPO fscShouldPayDetailPO : paydetailUpdList) {
                FscRefundShouldPayDetailPO refundDetailPO = new FscRefundShouldPayDetailPO();
                // Properties with matching names are copied first, then the id and link fields are
                // set explicitly.
                BeanUtils.copyProperties(fscShouldPayDetailPO, refundDetailPO);
                refundDetailPO.setId(Sequence.getInstance().nextId());
                refundDetailPO.setFscOrderId(refundPO.getFscOrderId());
                refundDetailPO.setShouldPayDetailId(fscShouldPayDetailPO.getId());
                refundDetailPO.setRefundId(refundPO.getRefundId());
                refundShouldPayDetailPOList.add(refundDetailPO);
            }
            count = fscRefundShouldPayDetailMapper.insertBatch(refundShouldPayDetailPOList);
            if (count != refundShouldPayDetailPOList.size()) {
                throw new FscBusinessException("198888", "插入应付冲销明细信息失败！");
            }

        }
        // One header update and one refund header record per should-pay id, carrying the summed
        // allocation. ext1 holds the settlement order id as text and ext2 its number.
        if (!CollectionUtils.isEmpty(shouldPayUpdList)) {
            List<FscShouldPayPO> updateList = new ArrayList<>();
            List<FscRefundShouldPayPO> refundShouldPayPOList = new ArrayList<>();
            for (Long key : shouldPayUpdList.keySet()) {
                FscShouldPayPO shouldPayPO = shouldPayUpdList.get(key);
                updateList.add(shouldPayPO);

                FscRefundShouldPayPO refundShouldPayPO = new FscRefundShouldPayPO();
                refundShouldPayPO.setId(Sequence.getInstance().nextId());
                refundShouldPayPO.setRefundId(refundPO.getRefundId());
                refundShouldPayPO.setAmount(shouldPayPO.getRefundAmount());
                refundShouldPayPO.setShouldPayId(shouldPayPO.getShouldPayId());
                refundShouldPayPO.setExt1(refundPO.getFscOrderId() + "");
                refundShouldPayPO.setExt2(refundPO.getFscOrderNo());
                refundShouldPayPOList.add(refundShouldPayPO);
            }
            int count = fscShouldPayMapper.updateRefundAmountBatch(updateList);
            if (count != updateList.size()) {
                throw new FscBusinessException("198888", "更新应付未付款冲销金额失败！");
            }
            count = fscRefundShouldPayMapper.insertBatch(refundShouldPayPOList);
            if (count != refundShouldPayPOList.size()) {
                throw new FscBusinessException("198888", "插入退款应付信息失败！");
            }
        }
        // Only writes the refund row when isUp is true, setting shouldPayAmount to zero. The
        // financeRefund entry points pass false, so for them the row is left untouched.
        if(isUp){
            FscOrderRefundPO updatePO = new FscOrderRefundPO();
            updatePO.setRefundId(refundPO.getRefundId());
            updatePO.setToPayAmount(refundPO.getToPayAmount());
            updatePO.setShouldPayAmount(BigDecimal.ZERO);
            fscOrderRefundMapper.updateById(updatePO);
        }
    }

    /**
     * 更新应付单已付款冲销金额以及付款明细付款金额
     */
    private void dealUpdateShouldPayInfo(List<FscOrderPaymentDetailPO> updPaymentList, FscOrderRefundPO refundPO, Boolean isUp) {

        // With no stage-two allocations it returns before touching the refund row, so the zero
        // shouldPayAmount written earlier stands.
        if (CollectionUtils.isEmpty(updPaymentList)) {
            return;
        }

        // Writes both stage totals, overriding the zero set by the stage-one update.
        if(isUp){
            FscOrderRefundPO updatePo = new FscOrderRefundPO();
            updatePo.setRefundId(refundPO.getRefundId());
            updatePo.setToPayAmount(refundPO.getToPayAmount());
            updatePo.setShouldPayAmount(refundPO.getShouldPayAmount());
            fscOrderRefundMapper.updateById(updatePo);
        }


        List<FscRefundPaymentDetailPO> refundDetailList = new ArrayList<>();
        Map<Long, FscRefundPayItemPO> payItemPOMap = new HashMap<>();
        Map<Long, FscShouldPayPO> shouldPayPOMap = new HashMap<>();
        // Each payment row yields a refund payment detail record. Its amount is the allocation,
        // its orderAmt is the order's original request, and ext1 holds the pay item id as text.
        // Rows are also summed per pay item and per should-pay header.
        for (FscOrderPaymentDetailPO paymentDetailPO : updPaymentList) {

            FscRefundPaymentDetailPO refundPaymentDetailPO = new FscRefundPaymentDetailPO();
            BeanUtils.copyProperties(paymentDetailPO, refundPaymentDetailPO);
            refundPaymentDetailPO.setId(Sequence.getInstance().nextId());
            refundPaymentDetailPO.setRefundId(refundPO.getRefundId());
            refundPaymentDetailPO.setPayOrderId(paymentDetailPO.getPayOrderId());
            refundPaymentDetailPO.setExt1(paymentDetailPO.getOrderPayItemId() + "");
            refundPaymentDetailPO.setAmount(paymentDetailPO.getRefundAmount());
            refundPaymentDetailPO.setOrderAmt(paymentDetailPO.getOrderAmount());
            refundDetailList.add(refundPaymentDetailPO);

            // Two rows under one pay item allocating 10 and 15 give a single pay item record of
            // 25.
            FscRefundPayItemPO refundPayItemPO = payItemPOMap.get(paymentDetailPO.getOrderPayItemId());
            if (refundPayItemPO == null) {
                refundPayItemPO = new FscRefundPayItemPO();
                BeanUtils.copyProperties(paymentDetailPO, refundPayItemPO);
                refundPayItemPO.setAmount(paymentDetailPO.getRefundAmount());
                refundPayItemPO.setFscOrderId(refundPO.getFscOrderId());
                refundPayItemPO.setRefundId(refundPO.getRefundId());
                refundPayItemPO.setId(Sequence.getInstance().nextId());
                refundPayItemPO.setPayItemId(paymentDetailPO.getOrderPayItemId());
                payItemPOMap.put(paymentDetailPO.getOrderPayItemId(), refundPayItemPO);
            } else {
                refundPayItemPO.setAmount(refundPayItemPO.getAmount().add(paymentDetailPO.getRefundAmount()));
                payItemPOMap.put(paymentDetailPO.getOrderPayItemId(), refundPayItemPO);
            }


            FscShouldPayPO shouldPayPO = shouldPayPOMap.get(paymentDetailPO.getShouldPayId());
            if (shouldPayPO == null) {
                shouldPayPO = new FscShouldPayPO();
                shouldPayPO.setShouldPayId(paymentDetailPO.getShouldPayId());
                shouldPayPO.setRefundAmount(paymentDetailPO.getRefundAmount());
            } else {
                shouldPayPO.setRefundAmount(shouldPayPO.getRefundAmount().add(paymentDetailPO.getRefundAmount()));
            }
            shouldPayPOMap.put(shouldPayPO.getShouldPayId(), shouldPayPO);
        }
        List<FscRefundPayItemPO> refundPayItemPOList = new ArrayList<>();
        for (Long key : payItemPOMap.keySet()) {
            refundPayItemPOList.add(payItemPOMap.get(key));
        }


        // Inserts pay item records and detail records, then applies the allocations to payment
        // rows and headers. Each step is checked against its list size.
        int count = fscRefundPayItemMapper.insertBatch(refundPayItemPOList);
        if (count != refundPayItemPOList.size()) {
            throw new FscBusinessException("198888", "插入冲销付款关联信息失败！");
        }
        count = fscRefundPaymentDetailMapper.insertBatch(refundDetailList);
        if (count != refundDetailList.size()) {
            throw new FscBusinessException("198888", "插入冲销付款明细信息失败！");
        }
        // These rows carry refundAmount as the allocation and payAmount as the net left after
        // earlier refunds.
        count = fscOrderPaymentDetailMapper.updateRefundAmountBatch(updPaymentList);
        if (count != updPaymentList.size()) {
            throw new FscBusinessException("198888", "更新付款明细信息失败！");
        }
        List<FscShouldPayPO> shouldPayPOList = new ArrayList<>(shouldPayPOMap.values());
        count = fscShouldPayMapper.updateRefundAmountBatch(shouldPayPOList);
        if (count != shouldPayPOList.size()) {
            throw new FscBusinessException("198888", "更新应付单冲销金额信息失败！");
        }
    }

    /**
     * 回退冲销信息
     */
    private void dealRefundBack(FscOrderRefundPO refundPO) {
        // Undoes stage one from the records saved for this refund. The records are read before
        // they are deleted, because they supply the amounts to negate. The delete count must equal
        // the number of records read.
        FscRefundShouldPayDetailPO payDetailPO = new FscRefundShouldPayDetailPO();
        payDetailPO.setRefundId(refundPO.getRefundId());
        List<FscRefundShouldPayDetailPO> refundPayDetailList = fscRefundShouldPayDetailMapper.getList(payDetailPO);
        if (!CollectionUtils.isEmpty(refundPayDetailList)) {
            //回退应付处理
            int count = fscRefundShouldPayDetailMapper.deleteByRefundId(refundPO.getRefundId());
            if (count != refundPayDetailList.size()) {
                throw new FscBusinessException("198888", "删除应付冲销明细信息失败！");
            }


            // Detail rows receive the negated amounts. For example, records of 20 and 15 on one
            // detail give two updates of -20 and -15.
            List<FscShouldPayDetailPO> payDetailPOList = getDetailPOS(refundPayDetailList);
            count = fscShouldPayDetailMapper.updateRefundAmountBatch(payDetailPOList);
            if (count != payDetailPOList.size()) {
                throw new FscBusinessException("198888", "更新应付明细信息失败！");
            }

            count = fscRefundShouldPayMapper.deleteByRefundId(refundPO.getRefundId());
            // Only requires at least one header record to be deleted, since the count of header
            // records is not known here.
            if (count <= 0) {
                throw new FscBusinessException("198888", "删除冲销付款信息失败！");
            }

            // Reduce each should-pay header by the sum of this refund's detail amounts under it.
            Map<Long, FscShouldPayPO> backShouldPayMap = new HashMap<>();
            for (FscRefundShouldPayDetailPO refundPayDetailPO : refundPayDetailList) {
                FscShouldPayPO shouldPayPO = backShouldPayMap.get(refundPayDetailPO.getShouldPayId());
                if (shouldPayPO == null) {
                    shouldPayPO = new FscShouldPayPO();
                    shouldPayPO.setShouldPayId(refundPayDetailPO.getShouldPayId());
                    // For example, detail records of 20 and 15 under header H give H a single
                    // update of -35.
                    shouldPayPO.setRefundAmount(refundPayDetailPO.getRefundAmount().negate());
                } else {
                    shouldPayPO.setRefundAmount(shouldPayPO.getRefundAmount().add(refundPayDetailPO.getRefundAmount().negate()));
                }
                backShouldPayMap.put(shouldPayPO.getShouldPayId(), shouldPayPO);
            }
            List<FscShouldPayPO> backShouldPayList = new ArrayList<>(backShouldPayMap.values());
            count = fscShouldPayMapper.updateRefundAmountBatch(backShouldPayList);
            if (count != backShouldPayList.size()) {
                throw new FscBusinessException("198888", "回退应付单未付款冲销金额失败！");
            }
        }

        //核销回退处理
        FscFinanceRefundWriteOffPO refundWriteOffPO = new FscFinanceRefundWriteOffPO();
        refundWriteOffPO.setRefundId(refundPO.getRefundId());
        List<FscFinanceRefundWriteOffPO> refundWriteOffPOList = fscFinanceRefundWriteOffMapper.getList(refundWriteOffPO);
        List<FscFinanceWriteOffPO> writeOffPOList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(refundWriteOffPOList)) {
            for (FscFinanceRefundWriteOffPO refWriteOffPO : refundWriteOffPOList) {
                FscFinanceWriteOffPO writeOffPO = new FscFinanceWriteOffPO();
                BeanUtils.copyProperties(refWriteOffPO, writeOffPO);
                writeOffPO.setRefundAmt(refWriteOffPO.getRefundAmt().negate());
                writeOffPOList.add(writeOffPO);
            }
            int count = fscFinanceWriteOffMapper.updateRefundAmtBatch(writeOffPOList);
            if (count != writeOffPOList.size()) {
                throw new FscBusinessException("198888", "回退核销冲销金额失败！");
            }

            count = fscFinanceRefundWriteOffMapper.deleteByRefundId(refundPO.getRefundId());
            if (count != refundWriteOffPOList.size()) {
                throw new FscBusinessException("198888", "删除核销冲销关联表信息失败！");
            }
        }

        //支付回退处理
        FscRefundPaymentDetailPO detailPO = new FscRefundPaymentDetailPO();
        detailPO.setRefundId(refundPO.getRefundId());
        List<FscRefundPaymentDetailPO> refundDetailList = fscRefundPaymentDetailMapper.getList(detailPO);
        Map<Long, FscShouldPayPO> shouldPayPOMap = new HashMap<>();
        if (!CollectionUtils.isEmpty(refundDetailList)) {
            List<FscOrderPaymentDetailPO> paymentDetailPOList = new ArrayList<>(refundDetailList.size());
            for (FscRefundPaymentDetailPO refundPaymentDetailPO : refundDetailList) {
                FscOrderPaymentDetailPO paymentDetailPO = new FscOrderPaymentDetailPO();
                // Only the payment detail id and the negated amount are set, so the update touches
                // the row by that id alone.
                paymentDetailPO.setPaymentDetailId(refundPaymentDetailPO.getPaymentDetailId());
                paymentDetailPO.setRefundAmount(refundPaymentDetailPO.getAmount().negate());
                paymentDetailPOList.add(paymentDetailPO);

                FscShouldPayPO shouldPayPO;
                if (shouldPayPOMap.containsKey(refundPaymentDetailPO.getShouldPayId())) {
                    shouldPayPO = shouldPayPOMap.get(refundPaymentDetailPO.getShouldPayId());
                    shouldPayPO.setRefundAmount(shouldPayPO.getRefundAmount().add(refundPaymentDetailPO.getAmount().negate()));
                } else {
                    shouldPayPO = new FscShouldPayPO();
                    shouldPayPO.setShouldPayId(refundPaymentDetailPO.getShouldPayId());
                    shouldPayPO.setRefundAmount(refundPaymentDetailPO.getAmount().negate());
                }
                shouldPayPOMap.put(shouldPayPO.getShouldPayId(), shouldPayPO);
            }


            int count = fscOrderPaymentDetailMapper.updateRefundAmountBatch(paymentDetailPOList);
            if (count != paymentDetailPOList.size()) {
                throw new FscBusinessException("198888", "更新付款明细冲销数据失败！");
            }
            count = fscRefundPaymentDetailMapper.deleteByRefundId(refundPO.getRefundId());
            if (count != refundDetailList.size()) {
                throw new FscBusinessException("198888", "删除付款明细信息失败！");
            }
            count = fscRefundPayItemMapper.deleteByRefundId(refundPO.getRefundId());
            // Pay item records were aggregated on insert, so their count is unknown here. At least
            // one deletion is required.
            if (count <= 0) {
                throw new FscBusinessException("198888", "删除付款冲销关联表信息失败！");
            }

            List<FscShouldPayPO> shouldPayPOList = new ArrayList<>(shouldPayPOMap.values());
            count = fscShouldPayMapper.updateRefundAmountBatch(shouldPayPOList);
            if (count != shouldPayPOList.size()) {
                throw new FscBusinessException("198888", "回退应付单冲销金额失败！");
            }
        }
    }

    /**
     * Builds one detail update per refund detail record, keyed by the linked detail id and
     * carrying the negated amount. Records that share a detail give several entries for it. The
     * returned list is never null and is empty for empty input.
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
     * Allocates with a refund object supplied by the caller, with no validation or lookup and
     * without writing the refund row. The stage totals are left on the passed object, and the
     * returned response has no code set.
     */
    @Override
    public FscFinanceOrderRefundPayAtomRspBO financeRefundPay(FscFinanceOrderRefundPayAtomReqBO reqBO) {
        dealRefundNew(reqBO.getRefundPO(), false);
        return new FscFinanceOrderRefundPayAtomRspBO();
    }

    /**
     * Reverses and then reallocates the same caller-supplied refund. The order matters, because
     * the fresh allocation must see the amounts restored by the reversal.
     */
    @Override
    public FscFinanceOrderRefundPayAtomRspBO financeRefundChange(FscFinanceOrderRefundPayAtomReqBO reqBO) {
        dealRefundBack(reqBO.getRefundPO());
        dealRefundNew(reqBO.getRefundPO(), false);
        return new FscFinanceOrderRefundPayAtomRspBO();
    }

    /**
     * Reversal only. dealRefundBack never writes the refund row, so its stored totals are not
     * reset here.
     */
    @Override
    public FscFinanceOrderRefundPayAtomRspBO financeRefundBack(FscFinanceOrderRefundPayAtomReqBO reqBO) {
        dealRefundBack(reqBO.getRefundPO());
        return new FscFinanceOrderRefundPayAtomRspBO();
    }

}
