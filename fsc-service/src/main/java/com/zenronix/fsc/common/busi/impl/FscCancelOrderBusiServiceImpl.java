/*
 * Applies order-cancellation deductions to settlement and payment orders in one transaction. For
 * each entry, the tenant comes from the entry or else the request. The order is then loaded, and
 * voided orders and paid payment orders are skipped. The deduction is written through
 * updateDeductionAmount. Payment orders stop there and are collected for the caller to push to
 * financial sharing. Other orders also get the deduction applied to their should-pay record and,
 * when an order id is given, to the order relation. A missing id or order marks the transaction
 * rollback-only and returns an error code instead of throwing.
 */
package com.zenronix.fsc.common.busi.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.common.busi.api.FscCancelOrderBusiService;
import com.zenronix.fsc.common.busi.bo.FscCancelOrderBO;
import com.zenronix.fsc.common.busi.bo.FscCancelOrderBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscCancelOrderBusiRspBO;
import com.zenronix.fsc.common.busi.bo.FscCancelOrderByZdToSharedSendBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscShouldPayPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

/**
 * 订单取消关闭结算单/付款单：按扣减金额核减结算单、应付及订单关联金额，整单关闭时结算单置为已作废；
 * 核减后未付款的付款单返回给调用方推送财务共享
 */
@Service
public class FscCancelOrderBusiServiceImpl implements FscCancelOrderBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscCancelOrderBusiServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public FscCancelOrderBusiRspBO cancelOrder(FscCancelOrderBusiReqBO reqBO) {
        FscCancelOrderBusiRspBO rspBO = new FscCancelOrderBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        List<FscCancelOrderByZdToSharedSendBO> sendBOS = new ArrayList<>();
        // A null or empty list returns success at once, without the send list being set on the
        // response.
        if (ObjectUtil.isEmpty(reqBO.getFscCancelOrderBOList())) {
            return rspBO;
        }
        for (FscCancelOrderBO bo : reqBO.getFscCancelOrderBOList()) {
            if (bo.getFscOrderId() == null) {
                rspBO.setRespCode("191000");
                rspBO.setRespDesc("入参结算单ID[fscOrderId]不能为空");
                // setRollbackOnly undoes the updates already made for earlier entries in this
                // call, while the caller still gets a normal response carrying the error code.
                TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
                return rspBO;
            }
            // The entry's own tenant wins; the request's tenant is the fallback for both the
            // lookup and every update below.
            Long sysTenantId = bo.getSysTenantId() != null ? bo.getSysTenantId() : reqBO.getSysTenantId();
            FscOrderPO qry = new FscOrderPO();
            qry.setFscOrderId(bo.getFscOrderId());
            qry.setSysTenantId(sysTenantId);
            FscOrderPO orderInfo = fscOrderMapper.getModelBy(qry);
            if (orderInfo == null) {
                rspBO.setRespCode("190000");
                rspBO.setRespDesc("结算单[" + bo.getFscOrderId() + "]不存在");
                TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
                return rspBO;
            }
            // 已作废的单据不再处理；已付款的付款单不能关闭
            if (FscConstants.FscPayOrderState.CANCEL.equals(orderInfo.getOrderState())) {
                continue;
            }
            boolean isPayOrder = FscConstants.OrderFlow.PAY.equals(orderInfo.getOrderFlow());
            if (isPayOrder && FscConstants.FscPayOrderState.PAIED.equals(orderInfo.getOrderState())) {
                log.info("付款单{}已付款，不做核减", orderInfo.getFscOrderId());
                continue;
            }
            // A null deduction becomes zero and is still written, so the cancel fields are
            // recorded even with nothing to deduct.
            BigDecimal deductionAmount = bo.getDeductionAmount() == null ? BigDecimal.ZERO : bo.getDeductionAmount();

            // 核减结算单/付款单金额
            FscOrderPO update = new FscOrderPO();
            update.setFscOrderId(bo.getFscOrderId());
            update.setCancelAmount(deductionAmount);
            update.setCancelOrderId(bo.getOrderId() == null ? null : bo.getOrderId().toString());
            update.setCancelOrderType(bo.getCancelOrderType());
            update.setInvStatus(1);
            update.setUpdateTime(new Date());
            // Only cancelOrderType 1 voids the order; other types record the deduction and leave
            // the state alone. Integer.valueOf(1).equals also copes with a null type.
            if (Integer.valueOf(1).equals(bo.getCancelOrderType())) {
                update.setOrderState(FscConstants.FscPayOrderState.CANCEL);
            }
            update.setSysTenantId(sysTenantId);
            log.info("取消订单，结算单更新参数：{}", JSON.toJSONString(update));
            fscOrderMapper.updateDeductionAmount(update);

            // Payment orders go to the send list for the caller and skip the should-pay and
            // relation updates below.
            if (isPayOrder) {
                FscCancelOrderByZdToSharedSendBO sendBO = new FscCancelOrderByZdToSharedSendBO();
                sendBO.setFscOrderId(bo.getFscOrderId());
                sendBO.setSysTenantId(sysTenantId);
                sendBO.setSysTenantName(bo.getSysTenantName() != null ? bo.getSysTenantName() : reqBO.getSysTenantName());
                sendBOS.add(sendBO);
                continue;
            }
            // 核减应付
            FscShouldPayPO set = new FscShouldPayPO();
            // The same deduction is passed for the should-pay, to-pay and original amounts,
            // matched by order id and tenant.
            set.setShouldPayAmount(deductionAmount);
            set.setToPayAmount(deductionAmount);
            set.setOriginalAmount(deductionAmount);
            set.setFscOrderId(bo.getFscOrderId());
            set.setSysTenantId(sysTenantId);
            fscShouldPayMapper.updateDeductionAmount(set);
            // 核减订单关联金额
            if (bo.getOrderId() != null) {
                FscOrderRelationPO setRelation = new FscOrderRelationPO();
                setRelation.setUpdateOrderTotalCharge(deductionAmount);
                FscOrderRelationPO where = new FscOrderRelationPO();
                where.setFscOrderId(bo.getFscOrderId());
                where.setOrderId(bo.getOrderId());
                where.setSysTenantId(sysTenantId);
                fscOrderRelationMapper.updateBy(setRelation, where);
            }
        }
        rspBO.setSysTenantId(reqBO.getSysTenantId());
        rspBO.setSysTenantName(reqBO.getSysTenantName());
        // The list is set even when empty, for example when every entry was skipped or none was a
        // payment order.
        rspBO.setFscCancelOrderByZdToSharedSendBOS(sendBOS);
        return rspBO;
    }
}
