/*
 * Applies a settlement payment result to cost payable records and records the payment lines.
 * dealNeedPayFscCallBack resolves the request's settlement order numbers to order rows, then to
 * relation rows, then to distinct sale order ids, and then to the matching payable records.
 * setInfo walks the forward payables and hands out the request's total pay amount one purchase
 * order group at a time. Along the way it updates the forward payables and their backward (refund)
 * payables through updatePayNeed and updatePayNeedRefund. AddNeedItem collects payment line rows
 * into one shared list, and dealInfo batch-inserts that list only after all updates have run.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.ability.bo.NeedPayFscCallBackBo;
import com.zenronix.fsc.bill.busi.api.FscLianDongNeedPayFscCallBackBusiService;
import com.zenronix.fsc.bill.busi.bo.FscLianDongNeedPayFscCallBackBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongNeedPayFscCallBackBusiRspBo;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscNeedPayInvoiceMapper;
import com.zenronix.fsc.dao.FscNeedPayItemMapper;
import com.zenronix.fsc.dao.FscNeedPayMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscNeedPayInvoicePO;
import com.zenronix.fsc.po.FscNeedPayItemPO;
import com.zenronix.fsc.po.FscNeedPayPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 成本应付调用fsc的api接口(用于回传成本应付-应付单付款结果(结算))
 *
 */
@Service
public class FscLianDongNeedPayFscCallBackBusiServiceImpl implements FscLianDongNeedPayFscCallBackBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscLianDongNeedPayFscCallBackBusiServiceImpl.class);

    @Autowired
    private FscNeedPayMapper fscNeedPayMapper;
    @Autowired
    private FscNeedPayItemMapper fscNeedPayItemMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscNeedPayInvoiceMapper fscNeedPayInvoiceMapper;



    /**
     * Each lookup step throws FscBusinessException when its result is empty or has the wrong
     * count, so the allocation in dealInfo runs only when every settlement order, relation and
     * payable has been found.
     */
    @Override
    public FscLianDongNeedPayFscCallBackBusiRspBo dealNeedPayFscCallBack(FscLianDongNeedPayFscCallBackBusiReqBo busiReqBo) {

        log.debug("成本应付结果回传API(结算)开始");

        //所有结算平台的结算单单号
        List<String> fscOrderNoList = busiReqBo.getPayResultList().stream().map(NeedPayFscCallBackBo::getFscOrderNo).collect(Collectors.toList());
        //根据结算单号集合查询对账单集合信息
        List<FscOrderPO> fscOrderMapperListCallBack = getFscOrderPoList(busiReqBo, fscOrderNoList);
        //根据对账单集合信息查询关联关系集合
        List<FscOrderRelationPO> fscOrderRelationMapperList = getFscOrderRelationPoList(fscOrderMapperListCallBack);
        //获取本次所有销售单id
        List<Long> saleOrderIds = fscOrderRelationMapperList.stream().map(FscOrderRelationPO::getSaleOrderId).distinct().collect(Collectors.toList());
        //根据销售单id集合，查询应付信息集合
        List<FscNeedPayPO> fscNeedPayMapperList = getFscNeedPayPoList(saleOrderIds);
        //数据循环，处理信息
        dealInfo(busiReqBo, fscNeedPayMapperList);

        // The response reports success whenever this point is reached. Every failure leaves the
        // method earlier as an FscBusinessException instead of a failure code.
        FscLianDongNeedPayFscCallBackBusiRspBo fscLianDongNeedPayFscCallBackBusiRspBo = new FscLianDongNeedPayFscCallBackBusiRspBo();
        fscLianDongNeedPayFscCallBackBusiRspBo.setRespCode("0000");
        fscLianDongNeedPayFscCallBackBusiRspBo.setRespDesc("成功");
        return fscLianDongNeedPayFscCallBackBusiRspBo;
    }

    /**
     * 数据集合循环主方法
     *  @param busiReqBo
     * @param fscNeedPayMapperList
     */
    private void dealInfo(FscLianDongNeedPayFscCallBackBusiReqBo busiReqBo, List<FscNeedPayPO> fscNeedPayMapperList) {
        // This list is filled by AddNeedItem during setInfo and is written to the database only
        // once, after the loop.
        List<FscNeedPayItemPO> fscNeedPayItemPoList = new ArrayList<>();

        // One timestamp is shared by every payable update and every payment line made by this
        // call, so they all carry the same time.
        Date date = new Date();
        //支付总金额
        BigDecimal payAmount = busiReqBo.getPayAmount();

        setInfo(busiReqBo, fscNeedPayMapperList, fscNeedPayItemPoList, date, payAmount);

        log.debug("付款明细值集合{}", fscNeedPayItemPoList);
        //批量插入付款明细
        if (!CollectionUtils.isEmpty(fscNeedPayItemPoList)) {
            // This runs only after setInfo returns, so if any payable update throws, no payment
            // lines are inserted by this call. An empty list, when nothing was allocated, skips
            // the insert.
            fscNeedPayItemMapper.insertBatch(fscNeedPayItemPoList);
        }

    }

    /**
     * Allocates payAmount across forward payables in list order, grouped by purchase order id. For
     * example, with 100 to pay and forward payables for orders A and B: if group A waits 60 and A
     * is not the last forward entry, A is settled, a line of 60 is added, and 40 remains. If group
     * B then waits 50, B is only part-paid with 40, and the loop breaks.
     */
    private void setInfo(FscLianDongNeedPayFscCallBackBusiReqBo busiReqBo, List<FscNeedPayPO> fscNeedPayMapperList, List<FscNeedPayItemPO> fscNeedPayItemPoList, Date date, BigDecimal payAmount) {
        //逆向退款单按采购单id分组
        Map<Long, List<FscNeedPayPO>> fscNeedPayPoBillRefundListMap = fscNeedPayMapperList.stream().filter(fscNeedPayPoBillRefund ->
                FscConstants.ForwardOrBackward.BACKWARD.toString().equals(fscNeedPayPoBillRefund.getExtend2())).collect(Collectors.groupingBy(FscNeedPayPO::getPurchaseOrderId));
        //筛选正向应付单进行处理
        List<FscNeedPayPO> fscNeedPayPoBillList = fscNeedPayMapperList.stream().filter(fscNeedPayPoBill ->
                FscConstants.ForwardOrBackward.FORWARD.toString().equals(fscNeedPayPoBill.getExtend2())).collect(Collectors.toList());
        //分组
        Map<Long, List<FscNeedPayPO>> collect = fscNeedPayMapperList.stream().collect(Collectors.groupingBy(FscNeedPayPO::getPurchaseOrderId));

        //逐条处理正向应付单，支付总金额为0时跳过
        for (FscNeedPayPO fscNeedPayPoModel : fscNeedPayPoBillList) {

            // This defaults to an empty list, so the refund updates below are skipped for purchase
            // orders that have no backward payables.
            List<FscNeedPayPO> fscNeedPayPoList = new ArrayList<>();

            //根据采购单筛选退款单
            if (fscNeedPayPoBillRefundListMap != null && !CollectionUtils.isEmpty(fscNeedPayPoBillRefundListMap.get(fscNeedPayPoModel.getPurchaseOrderId()))) {
                fscNeedPayPoList = fscNeedPayPoBillRefundListMap.get(fscNeedPayPoModel.getPurchaseOrderId());
            }
            //根据采购单筛选应付单集合,并且累加该采购单所有结算单的应付金额和待付金额
            BigDecimal needPayAmountBalance = BigDecimal.ZERO;
            BigDecimal needPayWaitAmountBalance = BigDecimal.ZERO;
            // The sums cover every record with this purchase order id, both forward and backward,
            // so refund amounts reduce the group total. collect.get cannot return null here
            // because the current record comes from the same input list.
            for (FscNeedPayPO fscNeedPayPoModelFor : collect.get(fscNeedPayPoModel.getPurchaseOrderId())) {
                needPayAmountBalance = fscNeedPayPoModelFor.getNeedPayMoney().add(needPayAmountBalance);
                needPayWaitAmountBalance = fscNeedPayPoModelFor.getWaitPayMoney().add(needPayWaitAmountBalance);
            }

            // Once payAmount reaches zero, every remaining forward payable is skipped, even though
            // its group sums are already computed. This happens either from the start or after the
            // last-entry branch resets it.
            if (payAmount.compareTo(BigDecimal.ZERO) == 0) {
                continue;
            }

            //小于0
            if (needPayWaitAmountBalance.compareTo(BigDecimal.ZERO) < 0) {
                //报错，待付款不可小于0(应该不会出现)
                log.debug("有订单待付金额小于0");
                // A negative group balance stops the whole call. Nothing is inserted, because the
                // batch insert comes after this loop.
                throw new FscBusinessException("190000", "有订单待付金额小于0");
            //等于0(应该不可能会出现没可付的情形)

            } else if (needPayWaitAmountBalance.compareTo(BigDecimal.ZERO) == 0) {
                // A group with nothing waiting is skipped and the full remaining amount carries on
                // to the next forward payable.
                log.debug("有订单待付金额等于0");
                continue;
            }

            //大于0
            else if (needPayWaitAmountBalance.compareTo(BigDecimal.ZERO) > 0) {
                log.debug("有订单待付金额等大于0");
                //剩余金额不够填充该应付单中的待付金额
                if (payAmount.compareTo(needPayWaitAmountBalance) < 0) {
                    // The partial case works from this record's own payed and wait amounts, not
                    // the group sums. Its refunds stay untouched, and since the money is used up,
                    // the loop ends.
                    log.debug("剩余付款金额不够填充所有待付金额");
                    //更新应付单应付，已付(修改待付金额，已付金额，应付状态)
                    updatePayNeed(fscNeedPayPoModel, fscNeedPayPoModel.getPayedMoney().add(payAmount),
                            fscNeedPayPoModel.getWaitPayMoney().subtract(payAmount), FscConstants.FscNeedPayState.PART_NEED_PAY, date);
                    //新增付款明细
                    AddNeedItem(busiReqBo.getPayTime(), fscNeedPayPoModel, fscNeedPayItemPoList, payAmount, date);
                    //跳出循环
                    break;
                    //剩余金额正好够填充该应付单的待付金额，处理后跳出循环
                } else if (payAmount.compareTo(needPayWaitAmountBalance) == 0) {
                    // This branch sets payed to the group's total need-pay sum and closes the
                    // refunds. No money remains, so the loop ends.
                    log.debug("剩余付款金额刚好够填充所有待付金额");

                    //处理结算单
                    //更新对应应付单信息
                    updatePayNeed(fscNeedPayPoModel, needPayAmountBalance, BigDecimal.ZERO, FscConstants.FscNeedPayState.PAYED_NOT_INVOICE, date);
                    //新增付款明细
                    AddNeedItem(busiReqBo.getPayTime(), fscNeedPayPoModel, fscNeedPayItemPoList, payAmount, date);
                    //处理对应退款单
                    if (!CollectionUtils.isEmpty(fscNeedPayPoList))
                    {
                        // Each refund record of this purchase order gets its wait amount set to
                        // zero and its need-pay amount recorded as payed.
                        updatePayNeedRefund(fscNeedPayPoList, date);
                    }
                    break;
                    //剩余金额够填充所有待付金额，多出来的可以填充后续
                } else if (payAmount.compareTo(needPayWaitAmountBalance) > 0) {
                    // The remaining amount covers this group with money to spare. Whether the
                    // surplus stays here depends on whether this purchase order matches the last
                    // forward entry.
                    log.debug("剩余付款金额刚够填充所有待付金额,并且还有剩余");
                    //处理结算单
                    //采购单id和最后一条一样时，剩余金额全部记入本条
                    int lastIndex = fscNeedPayPoBillList.size() - 1;
                    FscNeedPayPO lastElement = fscNeedPayPoBillList.get(lastIndex);
                    // If this is the last forward purchase order, the whole remaining amount is
                    // booked as payed on this record, including any surplus beyond the group's
                    // wait sum. The payment line also carries that full amount.
                    if (lastElement.getPurchaseOrderId().equals(fscNeedPayPoModel.getPurchaseOrderId())) {
                        //更新对应应付单信息
                        updatePayNeed(fscNeedPayPoModel, payAmount, BigDecimal.ZERO, FscConstants.FscNeedPayState.PAYED_NOT_INVOICE, date);
                        //新增付款明细
                        AddNeedItem(busiReqBo.getPayTime(), fscNeedPayPoModel, fscNeedPayItemPoList, payAmount, date);
                        //处理对应退款单
                        if (!CollectionUtils.isEmpty(fscNeedPayPoList)) {
                            // Zeroing payAmount after this makes every later iteration take the
                            // zero-amount skip.
                            updatePayNeedRefund(fscNeedPayPoList, date);
                        }
                        //付款剩余金额重置为0，后续循环不再处理
                        payAmount = BigDecimal.ZERO;
                    //不一样，继续处理后续应付单
                    } else {
                        //付清本条应付单后还有剩余(处理退款单,即修改退款单待付金额为0，应付金额记为已付)
                        //更新对应应付单信息
                        updatePayNeed(fscNeedPayPoModel, needPayAmountBalance, BigDecimal.ZERO, FscConstants.FscNeedPayState.PAYED_NOT_INVOICE, date);
                        //新增付款明细
                        AddNeedItem(busiReqBo.getPayTime(), fscNeedPayPoModel, fscNeedPayItemPoList, needPayWaitAmountBalance, date);
                        //处理对应退款单
                        if (!CollectionUtils.isEmpty(fscNeedPayPoList)) {
                            // The payment line above records only the group's wait sum, not the
                            // need-pay sum. Subtracting that same sum below leaves the rest for
                            // the following forward payables.
                            updatePayNeedRefund(fscNeedPayPoList, date);
                        }
                        //更新本次付款金额，以备下次循环使用
                        payAmount = payAmount.subtract(needPayWaitAmountBalance);
                    }
                }
                // Only reached in the more-than-enough branch, because the partial and exact
                // branches break before it.
                log.debug("循环后付款剩余金额{}",payAmount);
            }
        }
    }




    /**
     * 更新退款单信息
     * @param fscNeedPayPoList
     * @param date
     */
    private void updatePayNeedRefund(List<FscNeedPayPO> fscNeedPayPoList, Date date) {
        // Closes every backward payable of a settled purchase order. Unlike updatePayNeed, the
        // state is always PAYED_NOT_INVOICE, with no invoice-based adjustment.
        fscNeedPayPoList.forEach(fscNeedPayPo -> {
            FscNeedPayPO fscNeedPayPoOnSet = new FscNeedPayPO();
            //待付置为0
            fscNeedPayPoOnSet.setWaitPayMoney(BigDecimal.ZERO);
            //已付为应付
            fscNeedPayPoOnSet.setPayedMoney(fscNeedPayPo.getNeedPayMoney());
            //退款的更改状态为已付待开票
            fscNeedPayPoOnSet.setNeedPayState(FscConstants.FscNeedPayState.PAYED_NOT_INVOICE);
            //退款更改时间
            fscNeedPayPoOnSet.setUpdateTime(date);
            FscNeedPayPO fscNeedPayPoOnWhere = new FscNeedPayPO();
            //根据应付单id
            fscNeedPayPoOnWhere.setNeedPayId(fscNeedPayPo.getNeedPayId());
            log.debug("更新应付信息{}{}", fscNeedPayPoOnSet, fscNeedPayPoOnWhere);
            // Only the fields set on fscNeedPayPoOnSet are written, matched by the need-pay id in
            // fscNeedPayPoOnWhere. If no row is updated, the method throws and the remaining
            // refunds are not processed.
            int update = fscNeedPayMapper.updateBy(fscNeedPayPoOnSet, fscNeedPayPoOnWhere);
            if (update < 1) {
                throw new FscBusinessException("190000", "更新应付信息失败");
            }
        });
    }

    /**
     * 成本应付信息
     *
     * @param saleOrderIds
     * @return
     */
    private List<FscNeedPayPO> getFscNeedPayPoList(List<Long> saleOrderIds) {
        // Limits the query to bill-pay payables with the balance pay order type for the given ids.
        // The sale order ids are passed as purchase order ids.
        FscNeedPayPO fscNeedPayPo = new FscNeedPayPO();
        //查询成本应付
        fscNeedPayPo.setExtend1(FscConstants.NeedPayOrderType.BILL_PAY.toString());
        //应付应付类型为余额
        fscNeedPayPo.setPayOrderType(FscConstants.PayOrderTypeInfo.BALANCE);
        //根据销售单id集合
        fscNeedPayPo.setPurchaseOrderIds(saleOrderIds);
        log.debug("查询应付信息集合入参{}", fscNeedPayPo);
        List<FscNeedPayPO> fscNeedPayMapperList = fscNeedPayMapper.getListNotBillAfter(fscNeedPayPo);
        log.debug("查询应付信息集合出参{}", fscNeedPayMapperList);


        // The call expects exactly one payable per distinct sale order id, across forward and
        // backward records combined. For example, three distinct ids returning two or four records
        // makes the call fail.
        if (CollectionUtils.isEmpty(fscNeedPayMapperList) || fscNeedPayMapperList.size() != saleOrderIds.size()) {
            throw new FscBusinessException("190000", "查询应付信息为空或者应付信息数量与采购单数量不一致");
        }
        return fscNeedPayMapperList;
    }


    /**
     * 对账单关联信息
     *
     * @param fscOrderMapperListCallBack
     * @return
     */
    private List<FscOrderRelationPO> getFscOrderRelationPoList(List<FscOrderPO> fscOrderMapperListCallBack) {
        // Collects the ids of the settlement orders found in the previous step, so that their
        // relation rows can be queried in one call.
        List<Long> fscOrderIds = fscOrderMapperListCallBack.stream().map(FscOrderPO::getFscOrderId).collect(Collectors.toList());
        FscOrderRelationPO fscOrderRelationPo = new FscOrderRelationPO();
        fscOrderRelationPo.setFscOrderIds(fscOrderIds);
        log.debug("查询对账单关联信息集合入参{}", fscOrderRelationPo);
        List<FscOrderRelationPO> fscOrderRelationMapperList = fscOrderRelationMapper.getList(fscOrderRelationPo);
        log.debug("查询对账单关联信息集合出参{}", fscOrderRelationMapperList);

        // An empty relation result means no sale order ids can be derived, so the call stops here.
        if (CollectionUtils.isEmpty(fscOrderRelationMapperList)) {
            throw new FscBusinessException("190000", "查询对账单关联信息为空");
        }
        return fscOrderRelationMapperList;
    }


    /**
     * 对账单信息
     *
     * @param busiReqBo
     * @param fscOrderNoList
     * @return
     */
    private List<FscOrderPO> getFscOrderPoList(FscLianDongNeedPayFscCallBackBusiReqBo busiReqBo, List<String> fscOrderNoList) {
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setOrderNos(fscOrderNoList);
        log.debug("查询对账单信息集合入参{}", fscOrderPo);
        List<FscOrderPO> fscOrderMapperListCallBack = fscOrderMapper.getList(fscOrderPo);
        log.debug("查询对账单信息集合出参{}", fscOrderMapperListCallBack);
        // The number of order rows must equal the number of pay results. A missing order number,
        // or a duplicate number in the request, produces a mismatch and an exception.
        if (CollectionUtils.isEmpty(fscOrderMapperListCallBack) || fscOrderMapperListCallBack.size() != busiReqBo.getPayResultList().size()) {
            throw new FscBusinessException("190000", "查询对账单为空或者对账单数量与付款数量不一致");
        }
        return fscOrderMapperListCallBack;
    }

    /**
     * 更新应付信息
     *
     * @param fscNeedPayPo
     * @param payedAmount
     * @param waitPayAmount
     * @param needPayState
     * @param date
     */
    private void updatePayNeed(FscNeedPayPO fscNeedPayPo, BigDecimal payedAmount, BigDecimal waitPayAmount, Integer needPayState, Date date) {
        // Updates one payable by its need-pay id with the given payed amount, wait amount and
        // state. The state may then be raised by setNeedPayState before the update runs.
        FscNeedPayPO fscNeedPayPoOnWhere = new FscNeedPayPO();
        //根据应付单id
        fscNeedPayPoOnWhere.setNeedPayId(fscNeedPayPo.getNeedPayId());
        FscNeedPayPO fscNeedPayPoOnSet = new FscNeedPayPO();
        //待付金额
        fscNeedPayPoOnSet.setWaitPayMoney(waitPayAmount);
        //已付金额
        fscNeedPayPoOnSet.setPayedMoney(payedAmount);
        //应付状态
        fscNeedPayPoOnSet.setNeedPayState(needPayState);
        //更新时间
        fscNeedPayPoOnSet.setUpdateTime(date);
        // This must run after the default state is set, because it overwrites that state when the
        // payable has invoices.
        setNeedPayState(fscNeedPayPo, needPayState, fscNeedPayPoOnSet);
        log.debug("更新应付信息{}{}", fscNeedPayPoOnSet, fscNeedPayPoOnWhere);
        // An update count below one throws, so a payable that was read earlier but can no longer
        // be matched by id fails the whole call.
        int update = fscNeedPayMapper.updateBy(fscNeedPayPoOnSet, fscNeedPayPoOnWhere);
        if (update < 1) {
            throw new FscBusinessException("190000", "更新应付信息失败");
        }
    }

    /**
     * 设置应付状态
     *
     * @param fscNeedPayPo
     * @param needPayState
     * @param fscNeedPayPoOnSet
     */
    private void setNeedPayState(FscNeedPayPO fscNeedPayPo, Integer needPayState, FscNeedPayPO fscNeedPayPoOnSet) {
        //查询应付发票集合,有中间表关联了所有能识别的发票id,判断集合是否为空
        FscNeedPayInvoicePO fscNeedPayInvoicePo = new FscNeedPayInvoicePO();
        fscNeedPayInvoicePo.setNeedPayId(fscNeedPayPo.getNeedPayId());
        fscNeedPayInvoicePo.setIsDel(FscConstants.DELETE_TAG.NO_DEL);
        // Only non-deleted invoice links for this need-pay id are counted. Their contents are not
        // used, only whether the list is empty.
        List<FscNeedPayInvoicePO> list = fscNeedPayInvoiceMapper.getList(fscNeedPayInvoicePo);
        // With at least one invoice link, each plain state is replaced by its invoiced
        // counterpart. PAYED_NOT_INVOICE becomes PAYED_INVOICE, PART_NEED_PAY becomes
        // PART_NEED_PAY_INVOICE, and NEED_PAY becomes NEED_PAY_INVOICE. Any other state is left as
        // passed.
        if (!CollectionUtils.isEmpty(list) && FscConstants.FscNeedPayState.PAYED_NOT_INVOICE.equals(needPayState)) {
            fscNeedPayPoOnSet.setNeedPayState(FscConstants.FscNeedPayState.PAYED_INVOICE);
        }
        if (!CollectionUtils.isEmpty(list) && FscConstants.FscNeedPayState.PART_NEED_PAY.equals(needPayState)) {
            fscNeedPayPoOnSet.setNeedPayState(FscConstants.FscNeedPayState.PART_NEED_PAY_INVOICE);
        }

        if (!CollectionUtils.isEmpty(list) && FscConstants.FscNeedPayState.NEED_PAY.equals(needPayState)) {
            fscNeedPayPoOnSet.setNeedPayState(FscConstants.FscNeedPayState.NEED_PAY_INVOICE);
        }
    }


    /**
     * 新增付款明细
     *
     * @param payTime
     * @param fscNeedPayPo
     * @param fscNeedPayItemPoList
     * @param amount
     * @param date
     */
    private void AddNeedItem(Date payTime, FscNeedPayPO fscNeedPayPo, List<FscNeedPayItemPO> fscNeedPayItemPoList, BigDecimal amount, Date date) {
        // Builds one payment line from the payable's contract code and name, creator and need-pay
        // type. The amount is the one allocated by setInfo.
        FscNeedPayItemPO fscNeedPayItemPo = new FscNeedPayItemPO();
        fscNeedPayItemPo.setCtrctCode(fscNeedPayPo.getCtrctCode());
        fscNeedPayItemPo.setCtrctName(fscNeedPayPo.getCtrctName());
        //创建时间
        fscNeedPayItemPo.setCreateTime(date);
        //创建人
        fscNeedPayItemPo.setCreateOperId(fscNeedPayPo.getCreateOperId());
        // Each payment line gets a fresh id from the shared Sequence generator before the batch
        // insert.
        fscNeedPayItemPo.setNeedPayItemId(Sequence.getInstance().nextId());
        //应付类型
        fscNeedPayItemPo.setNeedPayItemType(fscNeedPayPo.getNeedPayType());
        //支付时间
        fscNeedPayItemPo.setPayTime(payTime);
        //支付金额
        fscNeedPayItemPo.setPayMoney(amount);
        //根据应付单id
        fscNeedPayItemPo.setNeedPayId(fscNeedPayPo.getNeedPayId());
        // The line is only added to the caller's list here. It is persisted later by dealInfo's
        // batch insert.
        fscNeedPayItemPoList.add(fscNeedPayItemPo);
    }
}
