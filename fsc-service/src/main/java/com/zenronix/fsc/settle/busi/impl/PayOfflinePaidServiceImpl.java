/*
 * Registers an offline payment for a batch of pay orders in two passes. First all requested orders
 * are loaded in one selectByPayOrderNos call, and the whole batch is refused if any order is in a
 * blocked status, so nothing is written when one order fails. Then each number is updated on its
 * own: the start time is set to now, the status to OFFLINE_PAY_REGISTERED and the approval status
 * to IN_THE_AUDIT. An empty number list passes both loops and returns an empty response.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.busi.api.PayOfflinePaidService;
import com.zenronix.fsc.settle.busi.api.bo.PayOfflinePaidReqBO;
import com.zenronix.fsc.settle.busi.api.bo.PayOfflinePaidRspBO;
import com.zenronix.fsc.settle.dao.InquiryPayOrderMapper;
import com.zenronix.fsc.settle.dao.po.InquiryPayOrder;
import com.zenronix.fsc.settle.dao.po.InquiryPayOrderExt;
import com.zenronix.fsc.settle.enums.InquiryApprovalStatus;
import com.zenronix.fsc.settle.enums.InquiryPaymentStatus;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 缴费单点击确认线下缴费服务
 */
@Service
public class PayOfflinePaidServiceImpl implements PayOfflinePaidService {

    private static final Logger logger = LoggerFactory.getLogger(PayOfflinePaidServiceImpl.class);

    @Autowired
    private InquiryPayOrderMapper inquiryPayOrderMapper;

    @Override
    public PayOfflinePaidRspBO modifyOfflinePaid(PayOfflinePaidReqBO reqBO) {
        /*入参校验*/
        if (reqBO == null || reqBO.getPayOrderNos() == null) {
            throw new BusinessException("0001", "入参【payOrderNos】不能为空");
        }
        // The request is logged through its toString at debug level.
        logger.debug("缴费单线下付款服务入参：" + reqBO);

        /*验证缴费单是否可更新*/
        List<String> payOrderNos = reqBO.getPayOrderNos();
        // A number with no matching row is simply absent from this list, so it skips the status
        // check but still gets an update call in the second loop.
        List<InquiryPayOrder> payOrderList = inquiryPayOrderMapper.selectByPayOrderNos(payOrderNos);
        for (InquiryPayOrder inquiryPayOrder : payOrderList) {
            // Seven statuses block the batch. Any other status passes, OFFLINE_PAY_REGISTERED
            // included, so an order can be registered again.
            if (InquiryPaymentStatus.IN_PAYMENT.getCode().equals(inquiryPayOrder.getPaymentStatus())
                    || InquiryPaymentStatus.ALREADY_PAID.getCode().equals(inquiryPayOrder.getPaymentStatus())
                    || InquiryPaymentStatus.TERMINATED.getCode().equals(inquiryPayOrder.getPaymentStatus())
                    || InquiryPaymentStatus.REC_CONFIRMED.getCode().equals(inquiryPayOrder.getPaymentStatus())
                    || InquiryPaymentStatus.CHECK_SUCCEED.getCode().equals(inquiryPayOrder.getPaymentStatus())
                    || InquiryPaymentStatus.OFFLINE_PAID.getCode().equals(inquiryPayOrder.getPaymentStatus())
                    || InquiryPaymentStatus.FREE_ORDER.getCode().equals(inquiryPayOrder.getPaymentStatus())) {
                // The message names the inquiry number, not the pay order number.
                throw new BusinessException("18000",
                        "订单：" + inquiryPayOrder.getInquiryNo() + "不可进行线下缴费操作");
            }
        }

        /* 更新缴费单 */
        for (String payOrderNo : payOrderNos) {
            InquiryPayOrderExt inquiryPayOrderExt = new InquiryPayOrderExt();
            inquiryPayOrderExt.setPayOrderNo(payOrderNo);
            // Each order gets its own new Date(), so start times within one batch can differ
            // slightly.
            inquiryPayOrderExt.setPayStartTime(new Date());
            inquiryPayOrderExt.setPaymentStatus(InquiryPaymentStatus.OFFLINE_PAY_REGISTERED.getCode());
            inquiryPayOrderExt.setApprovalStatus(InquiryApprovalStatus.IN_THE_AUDIT.getCode());
            inquiryPayOrderMapper.updateState(inquiryPayOrderExt);
        }

        PayOfflinePaidRspBO rspBo = new PayOfflinePaidRspBO();
        return rspBo;
    }
}
