/*
 * Records a successful payment against the pay orders named in the request. It loads their linked
 * should-pay rows, adds each row's paid amount to its should-pay record and refreshes those
 * records' statuses. It then reads the rows again to notify the order service for order-type
 * objects, build credit deductions for period payments and write one pay log per row. It also
 * groups fully paid non-order objects under their paying order, copies that order's payment
 * details onto them, and moves each one on from the to-pay state. Any failed update or non-"0000"
 * reply throws FscBusinessException and stops every later step.
 */
package com.zenronix.fsc.service.atom.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.atom.api.FscCreditDeductAtomService;
import com.zenronix.fsc.pay.atom.api.FscDealPaySuccessAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.bo.FscCreditDeductAtomBO;
import com.zenronix.fsc.busibase.atom.bo.FscCreditDeductAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscCreditDeductAtomRspBO;
import com.zenronix.fsc.pay.atom.bo.FscDealPaySuccessAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscDealPaySuccessAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscPayLogMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscOrderShouldPayItemPO;
import com.zenronix.fsc.po.FscPayLogPO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProOrderPaymentCallbackAbilityReqBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocProOrderPaymentCallbackAbilityService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 类描述 : 原子服务处理应付单流水和订单关联关系
 *
 */
@Service
public class FscDealPaySuccessAtomServiceImpl implements FscDealPaySuccessAtomService {

    /**
     * Both methods iterate the rows that getListForDealPaySuccess returns for the request's pay
     * order ids.
     */
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    /**
     * Called once per paid object id, through invokeFscOrderStatusFlow.
     */
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * Receives one callback per row whose object type is one of the four order types checked in
     * updateFscOrderAndOrder.
     */
    @Autowired
    private FscUocProOrderPaymentCallbackAbilityService fscUocProOrderPaymentCallbackAbilityService;

    /**
     * Receives all period-pay deductions of one payment in a single batched call.
     */
    @Autowired
    private FscCreditDeductAtomService fscCreditDeductAtomService;

    @Autowired
    private FscPayLogMapper fscPayLogMapper;

    @Override
    public FscDealPaySuccessAtomRspBO dealPaySuccess(FscDealPaySuccessAtomReqBO atomReqBO) {

        // 取得支付应付关联关系列表
        FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
        // The request's pay order ids are the only filter, and updateFscOrderAndOrder builds the
        // same filter again.
        fscOrderPayItemPO.setFscOrderIds(atomReqBO.getPayFscOrderId());
        List<FscOrderShouldPayItemPO> pos = fscOrderPayItemMapper.getListForDealPaySuccess(fscOrderPayItemPO);
        Set<Long> shouldPayIdSet = new HashSet<>();

        pos.forEach(fscOrderPayItemPO1 -> {
            // Only should-pay ids reached by this payment are collected, so the status updates
            // below touch nothing else; the HashSet drops an id that appears on several rows.
            shouldPayIdSet.add(fscOrderPayItemPO1.getShouldPayId());

            // 更新应付表支付金额
            int count = fscShouldPayMapper.updateByPaySuccess(fscOrderPayItemPO1.getShouldPayId(), fscOrderPayItemPO1.getPayAmount());
            // Anything other than exactly one updated row throws, which skips the remaining rows
            // and both status updates.
            if (count != 1) {
                throw new FscBusinessException("184000", "更新应付信息付款中金额失败！");
            }
        });

        // 更新应付表状态
        fscShouldPayMapper.updateShouldPayStatusForPartPay(shouldPayIdSet);
        // Both status updates run after every amount update, so they work on amounts that already
        // include this payment.
        fscShouldPayMapper.updateShouldPayStatusForPaied(shouldPayIdSet);

        // 更新订单及应付表
        List<Long> resultFscOrderIds = updateFscOrderAndOrder(atomReqBO);

        FscDealPaySuccessAtomRspBO atomRspBO = new FscDealPaySuccessAtomRspBO();
        atomRspBO.setResultFscOrderIds(resultFscOrderIds);
        atomRspBO.setRespCode("0000");
        atomRspBO.setRespDesc("原子服务处理成功");
        return atomRspBO;
    }

    /**
     * 更新订单及应付表
     * @param atomReqBO
     */
    private List<Long> updateFscOrderAndOrder(FscDealPaySuccessAtomReqBO atomReqBO) {
        FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
        fscOrderPayItemPO.setFscOrderIds(atomReqBO.getPayFscOrderId());
        // The list is fetched again here, after dealPaySuccess has written amounts and statuses,
        // rather than passed in.
        List<FscOrderShouldPayItemPO> pos = fscOrderPayItemMapper.getListForDealPaySuccess(fscOrderPayItemPO);
        List<Long> resultFscOrderIds = new ArrayList<>();


        // 更新主表及订单
        Map<Long, Set<Long>> payFscOrderIdMap = new HashMap<>();

        List<FscCreditDeductAtomBO> fscCreditDeductAtomBOS = new ArrayList<>();
        List<FscPayLogPO> fscPayLogPOS = new ArrayList<>();

        // Each row either triggers an order callback or, if its status is PAYED, is grouped for
        // the order update. Every row also yields a pay log, and period-pay rows also yield a
        // credit deduction.
        pos.forEach(fscOrderShouldPayItemPO -> {
            // 如果应付对象为订单，通知UOC付款成功
            if (FscConstants.ShouldObjectType.PURCHASE_ORDER.equals(fscOrderShouldPayItemPO.getObjectType())
                || FscConstants.ShouldObjectType.SALE_ORDER.equals(fscOrderShouldPayItemPO.getObjectType())
                || FscConstants.ShouldObjectType.CHECK_ORDER.equals(fscOrderShouldPayItemPO.getObjectType())
                || FscConstants.ShouldObjectType.DELIVER_ORDER.equals(fscOrderShouldPayItemPO.getObjectType())) {
                FscUocProOrderPaymentCallbackAbilityReqBO fscUocProOrderPaymentCallbackAbilityReqBO = new FscUocProOrderPaymentCallbackAbilityReqBO();
                fscUocProOrderPaymentCallbackAbilityReqBO.setFscShouldPayId(fscOrderShouldPayItemPO.getShouldPayId());
                fscUocProOrderPaymentCallbackAbilityReqBO.setObjectId(fscOrderShouldPayItemPO.getObjectId());
                fscUocProOrderPaymentCallbackAbilityReqBO.setOrderId(fscOrderShouldPayItemPO.getOrderId());
                fscUocProOrderPaymentCallbackAbilityReqBO.setShouldPayMoney(fscOrderShouldPayItemPO.getPayAmount());
                // The pay method is stored as text; a value that is not an integer string throws
                // NumberFormatException here.
                fscUocProOrderPaymentCallbackAbilityReqBO.setPayMod(Integer.parseInt(fscOrderShouldPayItemPO.getPayMethod()));
                fscUocProOrderPaymentCallbackAbilityService.dealOrderPaymentCallback(fscUocProOrderPaymentCallbackAbilityReqBO);
            } else {
                // 统计支付成功的经办单、订单结算单
                if (FscConstants.ShouldPayStatus.PAYED.equals(fscOrderShouldPayItemPO.getShouldPayStatus())) {
                    // Groups object ids under their paying order. Rows (fscOrderId 10, objectId
                    // 21) and (10, 22) give {10: [21, 22]}.
                    Set<Long> fscOrderId = payFscOrderIdMap.get(fscOrderShouldPayItemPO.getFscOrderId());
                    if (fscOrderId == null) {
                        fscOrderId = new HashSet<>();
                        payFscOrderIdMap.put(fscOrderShouldPayItemPO.getFscOrderId(), fscOrderId);
                    }
                    fscOrderId.add(fscOrderShouldPayItemPO.getObjectId());
                }
            }

            // 如果为账期支付，准备数据，包含扣减金额，账期金额统一负数
            if (fscOrderShouldPayItemPO.getShouldPayType().equals(FscConstants.ShouldPayType.PAYMENT_DAY_PAY)) {
                FscCreditDeductAtomBO bo = new FscCreditDeductAtomBO();
                // The amount is negated before it is sent for deduction: a pay amount of 100.00
                // becomes -100.00.
                bo.setAmount(BigDecimal.ZERO.subtract(fscOrderShouldPayItemPO.getPayAmount()));
                bo.setOrderNo(fscOrderShouldPayItemPO.getObjectNo());
                // COMMON, DEAL and USR object types count as FSC orders and all others as plain
                // orders; the pay log below uses the same rule.
                if (fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.COMMON_ORDER)
                        || fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.DEAL_ORDER)
                        || fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.USR_ORDER)) {
                    bo.setOrderType(FscConstants.CreditOrderType.FSC_ORDER);
                } else {
                    bo.setOrderType(FscConstants.CreditOrderType.ORDER);
                }
                fscCreditDeductAtomBOS.add(bo);
            }

            // 写入登记日志
            FscPayLogPO po = new FscPayLogPO();
            po.setOrgId(fscOrderShouldPayItemPO.getPayerId());
            // The should-pay type picks the log category: period, service fee or platform fee,
            // with ORDER_PAY for any other type.
            if (fscOrderShouldPayItemPO.getShouldPayType().equals(FscConstants.ShouldPayType.PAYMENT_DAY_PAY)) {
                po.setBusiCategory(FscConstants.FscBusiCategory.PERIOD_PAY);
            } else if (fscOrderShouldPayItemPO.getShouldPayType().equals(FscConstants.ShouldPayType.DEAL_PAY)) {
                po.setBusiCategory(FscConstants.FscBusiCategory.SERVICE_FEE_PAY);
            } else if (fscOrderShouldPayItemPO.getShouldPayType().equals(FscConstants.ShouldPayType.PALATFORM_USE_PAY)) {
                po.setBusiCategory(FscConstants.FscBusiCategory.PLATFORM_FEE_PAY);
            } else {
                po.setBusiCategory(FscConstants.FscBusiCategory.ORDER_PAY);
            }

            po.setBusiAmount(fscOrderShouldPayItemPO.getPayAmount());
            po.setBusiTime(new Date());
            po.setUserName(fscOrderShouldPayItemPO.getPayOrderName());
            po.setBusiOrderNo(fscOrderShouldPayItemPO.getObjectNo());
            if (fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.COMMON_ORDER)
                    || fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.DEAL_ORDER)
                    || fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.USR_ORDER)) {
                po.setBusiOrderType(FscConstants.CreditOrderType.FSC_ORDER);
            } else {
                po.setBusiOrderType(FscConstants.CreditOrderType.ORDER);
            }
            // Every log written here carries IS_CREDIT, which is 0.
            po.setIsCredit(IS_CREDIT);
            po.setCreateOperId(fscOrderShouldPayItemPO.getPayOrderId());
            po.setCreateTime(new Date());
            // Each log gets its own id from Sequence before the batch insert.
            po.setId(Sequence.getInstance().nextId());
            fscPayLogPOS.add(po);
        });

        // 扣减统一调用核心原子服务进行
        if (fscCreditDeductAtomBOS.size() > 0) {
            FscCreditDeductAtomReqBO fscCreditDeductAtomReqBO = new FscCreditDeductAtomReqBO();
            // Supplier, credit org and user name all come from the first row, so every deduction
            // in this one call uses them.
            fscCreditDeductAtomReqBO.setSupId(pos.get(0).getPayeeId());
            fscCreditDeductAtomReqBO.setCreditOrgId(pos.get(0).getPayerId());
            fscCreditDeductAtomReqBO.setUserName(pos.get(0).getPayOrderName());
            fscCreditDeductAtomReqBO.setFscCreditDeductAtomBOS(fscCreditDeductAtomBOS);
            FscCreditDeductAtomRspBO atomRspBO = fscCreditDeductAtomService.dealAccountDeduct(fscCreditDeductAtomReqBO);
            // A non-"0000" reply is rethrown with its own code and text, so the pay logs below are
            // not written.
            if (!"0000".equals(atomRspBO.getRespCode())) {
                throw new FscBusinessException(atomRspBO.getRespCode(), atomRspBO.getRespDesc());
            }
        }

        // 写入支付登记日志表
        if (fscPayLogPOS.size() > 0) {
            // All logs are inserted in one batch, and only after any credit deduction has
            // succeeded.
            fscPayLogMapper.insertBatch(fscPayLogPOS);
        }

        // 更新订单表
        if (payFscOrderIdMap.size() > 0) {
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setFscOrderIds(new ArrayList<>(payFscOrderIdMap.keySet()));
            // Loads the paying orders, that is the map keys, to use as the source of the payment
            // details.
            List<FscOrderPO> fscOrderPOs = fscOrderMapper.getList(fscOrderPO);
            fscOrderPOs.forEach(fscOrderPO1 -> {
                FscOrderPO set = new FscOrderPO();

                // Payment, payer, payee and channel fields are copied from the paying order;
                // updateBy applies them to every object id grouped under it.
                set.setPayConfirmId(fscOrderPO1.getPayConfirmId());
                set.setPayConfirmName(fscOrderPO1.getPayConfirmName());
                set.setPayConfirmTime(fscOrderPO1.getPayConfirmTime());
                set.setPayTime(fscOrderPO1.getPayTime());
                set.setPayOperName(fscOrderPO1.getPayOperName());
                set.setPayerName(fscOrderPO1.getPayerName());
                set.setPayerId(fscOrderPO1.getPayerId());
                set.setPayeeBankName(fscOrderPO1.getPayeeBankName());
                set.setPayeeBankAccount(fscOrderPO1.getPayeeBankAccount());
                set.setPayeeAccountName(fscOrderPO1.getPayeeAccountName());
                set.setPayeeName(fscOrderPO1.getPayeeName());
                set.setPayeeId(fscOrderPO1.getPayeeId());
                set.setShouldPayType(fscOrderPO1.getShouldPayType());
                set.setPayType(fscOrderPO1.getPayType());

                set.setPayMethod(fscOrderPO1.getPayMethod());
                set.setPayChannel(fscOrderPO1.getPayChannel());
                set.setPayOperId(fscOrderPO1.getPayOperId());
                FscOrderPO where = new FscOrderPO();
                // The fetched order's own id selects its object id set, so only objects paid
                // through that order are updated.
                List<Long> fscOrderIds = new ArrayList<>(payFscOrderIdMap.get(fscOrderPO1.getFscOrderId()));
                where.setFscOrderIds(fscOrderIds);
                fscOrderMapper.updateBy(set, where);

                for (Long fscOrderId : fscOrderIds) {
                    // Each object is moved on from TO_PAY and added to the result; a failed move
                    // throws and skips the objects after it.
                    invokeFscOrderStatusFlow(fscOrderId, atomReqBO.getParamMap(), FscConstants.FscServiceOrderState.TO_PAY);
                    resultFscOrderIds.add(fscOrderId);
                }
            });
        }
        // The list is empty when no row was a PAYED non-order object.
        return resultFscOrderIds;
    }

    /**
     * 经办单状态变更
     * @param fscOrderId
     * @param paramMap
     */
    private void invokeFscOrderStatusFlow(Long fscOrderId, Map<String, Object> paramMap, Integer curStatus) {
        //订单支付完成状态变更
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        // The caller's paramMap is passed through unchanged to the status-flow service.
        fscOrderStatusFlowAtomReqBO.setOrderId(fscOrderId);
        fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
        fscOrderStatusFlowAtomReqBO.setCurStatus(curStatus);
        FscOrderStatusFlowAtomRspBO atomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
        // Only "0000" counts as success; any other code is rethrown with the service's own code
        // and description.
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new FscBusinessException(atomRspBO.getRespCode(), atomRspBO.getRespDesc());
        }
    }

    // 常量定义
    private static final Integer IS_CREDIT = 0;

}
