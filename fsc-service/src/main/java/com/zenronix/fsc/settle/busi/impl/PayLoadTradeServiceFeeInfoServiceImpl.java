/*
 * Builds the payment page data for a pay order of the TRADE_SERVICE_FEE fee type. It checks the
 * number, reads the order and refuses orders that are missing, closed or have a zero amount. It
 * then fills the response with the inquiry number, amount, order total, pay flag and status, plus
 * the supplier name from OrganizationInfoService. A default payment channel is chosen by comparing
 * the amount with the CRITICAL_MONEY threshold, and every B2C and B2B bank enum constant is listed
 * for the caller.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.OrganizationInfoService;
import com.zenronix.fsc.settle.busi.api.PayLoadTradeServiceFeeInfoService;
import com.zenronix.fsc.settle.busi.api.bo.PayLoadTradeServiceFeeInfoReqBO;
import com.zenronix.fsc.settle.busi.api.bo.PayLoadTradeServiceFeeInfoRspBO;
import com.zenronix.fsc.settle.dao.InquiryPayOrderMapper;
import com.zenronix.fsc.settle.dao.po.InquiryPayOrder;
import com.zenronix.fsc.settle.dao.po.InquiryPayOrderExt;
import com.zenronix.fsc.settle.enums.InquiryB2BBANK;
import com.zenronix.fsc.settle.enums.InquiryB2CBANK;
import com.zenronix.fsc.settle.enums.InquiryCriticalValue;
import com.zenronix.fsc.settle.enums.InquiryPayFeeType;
import com.zenronix.fsc.settle.enums.InquiryPayPass;
import com.zenronix.fsc.settle.enums.InquiryPaymentStatus;

import java.math.BigDecimal;
import java.util.LinkedList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PayLoadTradeServiceFeeInfoServiceImpl implements PayLoadTradeServiceFeeInfoService {

    @Autowired
    private InquiryPayOrderMapper inquiryPayOrderMapper;

    @Autowired
    private OrganizationInfoService organizationInfoService;

    @Override
    public PayLoadTradeServiceFeeInfoRspBO loadTradeServiceFeeInfo(PayLoadTradeServiceFeeInfoReqBO reqBO) {
        //数据校验
        PayLoadTradeServiceFeeInfoRspBO rspBO = new PayLoadTradeServiceFeeInfoRspBO();
        if (null == reqBO.getPayOrderNo()) {
            throw new BusinessException("0001", "缴费订单号[payOrderNo]为空");
        }
        //查询缴费单
        InquiryPayOrderExt payOrderInfoExt = new InquiryPayOrderExt();
        // Filtering on this fee type means a platform-use-fee order with the same number is not
        // found here.
        payOrderInfoExt.setPayFeeType(InquiryPayFeeType.TRADE_SERVICE_FEE.getCode());
        payOrderInfoExt.setPayOrderNo(reqBO.getPayOrderNo());
        InquiryPayOrder payOrderInfo = inquiryPayOrderMapper.selectByPrimaryKey(payOrderInfoExt);
        // The order is payable only when it exists and its status is not ALREADY_PAID, TERMINATED,
        // REC_CONFIRMED or OFFLINE_PAID; IN_PAYMENT and every other status pass.
        if (null != payOrderInfo &&
                !InquiryPaymentStatus.ALREADY_PAID.getCode().equals(payOrderInfo.getPaymentStatus())
                && !InquiryPaymentStatus.TERMINATED.getCode().equals(payOrderInfo.getPaymentStatus())
                && !InquiryPaymentStatus.REC_CONFIRMED.getCode().equals(payOrderInfo.getPaymentStatus())
                && !InquiryPaymentStatus.OFFLINE_PAID.getCode().equals(payOrderInfo.getPaymentStatus())
        ) {
            //如果缴费金额为0，订单不能进行缴费操作
            if(payOrderInfo.getPayMoney() != null && BigDecimal.ZERO.compareTo(payOrderInfo.getPayMoney()) == 0){
                throw new BusinessException("18000", "订单需缴费金额为0，无需缴费");
            }
            rspBO.setInquiryNo(payOrderInfo.getInquiryNo());
            rspBO.setPayMoney(payOrderInfo.getPayMoney());
            String supplierName = organizationInfoService.querySupplierName(payOrderInfo.getSupplierId());
            rspBO.setSupplierName(supplierName);
            // Unlike the platform-use-fee load, this response also carries the order total and the
            // pay flag read straight from the row.
            rspBO.setOrderTotalMoney(payOrderInfo.getOrderTotalMoney());
            rspBO.setPayFlag(payOrderInfo.getPayFlag());
            rspBO.setPaymentStatus(payOrderInfo.getPaymentStatus());
            // The threshold string is parsed on every call and would throw NumberFormatException
            // if its code were not numeric.
            double money = Double.parseDouble(InquiryCriticalValue.CRITICAL_MONEY.getCode());
            double payMoney = rspBO.getPayMoney().doubleValue();
            // The comparison is inclusive: an amount equal to the threshold defaults to B2CBANK,
            // and anything above it defaults to B2BBANK.
            if (money >= payMoney) {
                rspBO.setDefaultPass(InquiryPayPass.B2CBANK.getCode());
            } else {
                rspBO.setDefaultPass(InquiryPayPass.B2BBANK.getCode());
            }
            //获取B2CBANK下的银行枚举值
            List<String> b2cBankList = new LinkedList<>();
            // Each bank list holds the constants' toString values in declaration order.
            for (InquiryB2CBANK e : InquiryB2CBANK.values()) {
                b2cBankList.add(e.toString());
            }
            rspBO.setB2cBankList(b2cBankList);
            //获取B2BBANK下的银行枚举值
            List<String> b2bBankList = new LinkedList<>();
            for (InquiryB2BBANK e : InquiryB2BBANK.values()) {
                b2bBankList.add(e.toString());
            }
            rspBO.setB2bBankList(b2bBankList);
            return rspBO;
        }
        // Covers both a missing row and a closed status with the same "18000" code that is also
        // used for the zero-amount case.
        throw new BusinessException("18000", "所选订单不可进行缴费操作");
    }
}
