/*
 * Terminates a pay order. It checks the number, loads the row, and refuses orders that are in
 * payment or already paid in any form. Otherwise it writes the TERMINATED status through
 * updateState and returns a success response coded "0000". The same InquiryPayOrderExt object
 * serves first as the lookup key and then as the update payload.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.PayNullifyOrderService;
import com.zenronix.fsc.settle.busi.api.bo.PayNullifyOrderReqBO;
import com.zenronix.fsc.settle.dao.InquiryPayOrderMapper;
import com.zenronix.fsc.settle.dao.po.InquiryPayOrder;
import com.zenronix.fsc.settle.dao.po.InquiryPayOrderExt;
import com.zenronix.fsc.settle.enums.InquiryPaymentStatus;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 缴费单作废
 */
@Service
public class PayNullifyOrderServiceImpl implements PayNullifyOrderService {

    @Autowired
    private InquiryPayOrderMapper inquiryPayOrderMapper;

    @Override
    public FscBaseRspBo updateNullifyOrder(PayNullifyOrderReqBO reqBO) {
        //入参校验
        if (null == reqBO.getPayOrderNo()) {
            throw new BusinessException("0001", "入参缴费单号[payOrderNo]为空!");
        }
        // 选取需要撤回的缴费单
        InquiryPayOrderExt payOrderInfoExt = new InquiryPayOrderExt();
        payOrderInfoExt.setPayOrderNo(reqBO.getPayOrderNo());
        // An unknown pay order number is rejected with a BusinessException before the status test.
        InquiryPayOrder inquiryPayOrder = inquiryPayOrderMapper.selectByPrimaryKey(payOrderInfoExt);
        if (null == inquiryPayOrder) {
            throw new BusinessException("18000", "缴费单:" + reqBO.getPayOrderNo() + "不存在！");
        }
        // Statuses outside these four pass, including TERMINATED itself, so terminating an order
        // that is already terminated writes the same status again and reports success.
        if(InquiryPaymentStatus.IN_PAYMENT.getCode().equals(inquiryPayOrder.getPaymentStatus())||
                InquiryPaymentStatus.ALREADY_PAID.getCode().equals(inquiryPayOrder.getPaymentStatus())||
                InquiryPaymentStatus.OFFLINE_PAID.getCode().equals(inquiryPayOrder.getPaymentStatus())||
                InquiryPaymentStatus.REC_CONFIRMED.getCode().equals(inquiryPayOrder.getPaymentStatus())){
            throw new BusinessException("18000","缴费单:"+reqBO.getPayOrderNo()+"正在缴费中或已完成缴费，不支持终止操作！");
        }
        // The key object is reused, so the update targets the same pay order number with only the
        // status added.
        payOrderInfoExt.setPaymentStatus(InquiryPaymentStatus.TERMINATED.getCode());
        try {
            inquiryPayOrderMapper.updateState(payOrderInfoExt);
        } catch (Exception e) {
            throw new BusinessException("18000","更新缴费单"+reqBO.getPayOrderNo()+"数据失败");
        }

        FscBaseRspBo rspBO = new FscBaseRspBo();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

}
