/*
 * Turns one refund into a negative money record on one side of the sale order: the UP entry builds
 * a receivable-refund request, and the DOWN entry builds a single backward payable. Both run the
 * shared check first, force the refund amount negative whatever its sign, and delegate to the
 * matching service. They copy that service's response code and description into their own response
 * unchanged. Invalid input is thrown as FscBusinessException with code 190000, and exceptions from
 * the delegated services propagate to the caller.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.zenronix.fsc.bill.ability.bo.NeedPayBo;
import com.zenronix.fsc.bill.busi.api.FscLianDongDealReceivableRefundBusiService;
import com.zenronix.fsc.bill.busi.api.FscLianDongNeedPayCreateBusiService;
import com.zenronix.fsc.bill.busi.api.FscLiandongDealRefundReceviableBusiService;
import com.zenronix.fsc.bill.busi.bo.FscLianDongDealReceivableRefundBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongDealReceivableRefundBusiRspBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongNeedPayCreateBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongNeedPayCreateBusiRspBo;
import com.zenronix.fsc.bill.busi.bo.FscLiandongDealRefundReceviableBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscLiandongDealRefundReceviableBusiRspBo;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 中台公共-联动处理退款单应收应付
 * UP: the purchaser side of a refund; the sale order's receivable is reversed by the refund
 * amount (FscLianDongDealReceivableRefundBusiService, which takes the amount as a negative
 * receivable).
 * DOWN: the supplier side of the same refund; a backward payable of the negative refund amount is
 * created for the sale order (FscLianDongNeedPayCreateBusiService, which checks it against the
 * forward payables and splits it over balance and first payment when needed).
 */
@Service
public class FscLiandongDealRefundReceviableBusiServiceImpl implements FscLiandongDealRefundReceviableBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscLiandongDealRefundReceviableBusiServiceImpl.class);

    @Autowired
    private FscLianDongDealReceivableRefundBusiService fscLianDongDealReceivableRefundBusiService;

    @Autowired
    private FscLianDongNeedPayCreateBusiService fscLianDongNeedPayCreateBusiService;

    @Override
    public FscLiandongDealRefundReceviableBusiRspBo dealRefundReceviableByUp(FscLiandongDealRefundReceviableBusiReqBo reqBO) {
        log.debug("联动处理退款单（UP）入参{}", reqBO);
        check(reqBO);
        // Only the UP path needs orderShouldPayId; it is checked after check, so a null request
        // has already been rejected.
        if (reqBO.getOrderShouldPayId() == null) {
            throw new FscBusinessException("190000", "入参[orderShouldPayId]不能为空");
        }
        // The amount set below is refundMoney.abs().negate(), so a refund of 50 and a refund of
        // -50 both become a receivable of -50.
        FscLianDongDealReceivableRefundBusiReqBo receivableReqBo = new FscLianDongDealReceivableRefundBusiReqBo();
        receivableReqBo.setSaleOrderId(reqBO.getSaleOrderId());
        receivableReqBo.setSaleOrderNo(reqBO.getSaleOrderNo());
        receivableReqBo.setPayOrderType(reqBO.getPayOrderType());
        receivableReqBo.setOrderShouldPayId(reqBO.getOrderShouldPayId());
        // 逆向应收金额为负数
        receivableReqBo.setReceivableMoney(reqBO.getRefundMoney().abs().negate());
        receivableReqBo.setLogId(reqBO.getLogId());
        receivableReqBo.setRemark(reqBO.getRemark());
        // The delegate's code is passed on as is, so a non-success result reaches the caller as a
        // normal response, not an exception.
        FscLianDongDealReceivableRefundBusiRspBo receivableRspBo = fscLianDongDealReceivableRefundBusiService.dealReceivableRefund(receivableReqBo);
        FscLiandongDealRefundReceviableBusiRspBo rspBo = new FscLiandongDealRefundReceviableBusiRspBo();
        rspBo.setRespCode(receivableRspBo.getRespCode());
        rspBo.setRespDesc(receivableRspBo.getRespDesc());
        return rspBo;
    }

    @Override
    public FscLiandongDealRefundReceviableBusiRspBo dealRefundReceviableByDown(FscLiandongDealRefundReceviableBusiReqBo reqBO) {
        log.debug("联动处理退款单（DOWN）入参{}", reqBO);
        check(reqBO);
        // The payable is marked BACKWARD, tied to the after-sale order and the creator, and gets
        // the same abs().negate() amount: a refundMoney of 30 becomes -30.
        NeedPayBo needPayBo = new NeedPayBo();
        needPayBo.setSaleOrderId(reqBO.getSaleOrderId());
        needPayBo.setSaleOrderNo(reqBO.getSaleOrderNo());
        needPayBo.setPayOrderType(reqBO.getPayOrderType());
        needPayBo.setNeedPayType(reqBO.getNeedPayType());
        needPayBo.setNeedPayOrderType(reqBO.getNeedPayOrderType());
        needPayBo.setForwardOrBackward(FscConstants.ForwardOrBackward.BACKWARD);
        needPayBo.setBackwardType(reqBO.getBackwardType());
        needPayBo.setAfterOrderId(reqBO.getAfterOrderId());
        needPayBo.setCreateOperId(reqBO.getUserId());
        // 逆向应付金额为负数
        needPayBo.setNeedPayMoney(reqBO.getRefundMoney().abs().negate());
        // createNeedPay takes a list, so the single payable is wrapped in a one-element list.
        List<NeedPayBo> needPayBoList = new ArrayList<>(1);
        needPayBoList.add(needPayBo);
        FscLianDongNeedPayCreateBusiReqBo needPayReqBo = new FscLianDongNeedPayCreateBusiReqBo();
        needPayReqBo.setUserId(reqBO.getUserId());
        needPayReqBo.setNeedPayBoList(needPayBoList);
        // Same pass-through as the UP path: createNeedPay's code and description become this
        // response.
        FscLianDongNeedPayCreateBusiRspBo needPayRspBo = fscLianDongNeedPayCreateBusiService.createNeedPay(needPayReqBo);
        FscLiandongDealRefundReceviableBusiRspBo rspBo = new FscLiandongDealRefundReceviableBusiRspBo();
        rspBo.setRespCode(needPayRspBo.getRespCode());
        rspBo.setRespDesc(needPayRspBo.getRespDesc());
        return rspBo;
    }

    /**
     * Shared preconditions for both entries: the request, saleOrderId, payOrderType and a non-zero
     * refundMoney must be present; saleOrderNo and the other fields are not checked here.
     */
    private void check(FscLiandongDealRefundReceviableBusiReqBo reqBO) {
        if (reqBO == null) {
            throw new FscBusinessException("190000", "入参不能为空");
        }
        if (reqBO.getSaleOrderId() == null) {
            throw new FscBusinessException("190000", "入参[saleOrderId]不能为空");
        }
        if (reqBO.getPayOrderType() == null) {
            throw new FscBusinessException("190000", "入参[payOrderType]不能为空");
        }
        // compareTo ignores scale, so 0.00 is rejected as zero too, where equals(BigDecimal.ZERO)
        // would let it through.
        if (reqBO.getRefundMoney() == null || reqBO.getRefundMoney().compareTo(BigDecimal.ZERO) == 0) {
            throw new FscBusinessException("190000", "入参[refundMoney]不能为空或为0");
        }
    }
}
