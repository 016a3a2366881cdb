/*
 * Builds the payment page data for a pay order of the PLAT_USE_FEE fee type. It checks the number,
 * reads the order and refuses orders that are missing, closed or have a zero amount. It then fills
 * the response with the inquiry number, amount, materials class and status, plus the supplier name
 * looked up through OrganizationInfoService. A default payment channel is chosen by comparing the
 * amount with the CRITICAL_MONEY threshold, and every B2C and B2B bank enum constant is listed for
 * the caller to pick from.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.OrganizationInfoService;
import com.zenronix.fsc.settle.busi.api.PayLoadPlatUseFeeInfoService;
import com.zenronix.fsc.settle.busi.api.bo.PayLoadPlatUseFeeInfoReqBO;
import com.zenronix.fsc.settle.busi.api.bo.PayLoadPlatUseFeeInfoRspBO;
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
public class PayLoadPlatUseFeeInfoServiceImpl implements PayLoadPlatUseFeeInfoService {

    @Autowired
    private InquiryPayOrderMapper inquiryPayOrderMapper;

    @Autowired
    private OrganizationInfoService organizationInfoService;

    @Override
    public PayLoadPlatUseFeeInfoRspBO payLoadOrderInfo(PayLoadPlatUseFeeInfoReqBO reqBO) {
        PayLoadPlatUseFeeInfoRspBO rspBO = new PayLoadPlatUseFeeInfoRspBO();
        //数据校验
        if (null == reqBO.getPayOrderNo()) {
            throw new BusinessException("0001", "缴费订单号[payOrderNo]为空");
        }
        //查询缴费单
        InquiryPayOrderExt payOrderInfoExt = new InquiryPayOrderExt();
        // The fee type goes into the key, so an order of the same number but another fee type does
        // not serve this request.
        payOrderInfoExt.setPayFeeType(InquiryPayFeeType.PLAT_USE_FEE.getCode());
        payOrderInfoExt.setPayOrderNo(reqBO.getPayOrderNo());
        InquiryPayOrder payOrderInfo = inquiryPayOrderMapper.selectByPrimaryKey(payOrderInfoExt);
        // The order is payable only when it exists and its status is none of ALREADY_PAID,
        // TERMINATED, REC_CONFIRMED or OFFLINE_PAID; any other status, IN_PAYMENT included, passes
        // this gate.
        if (null != payOrderInfo &&
                !InquiryPaymentStatus.ALREADY_PAID.getCode().equals(payOrderInfo.getPaymentStatus()) &&
                !InquiryPaymentStatus.TERMINATED.getCode().equals(payOrderInfo.getPaymentStatus()) &&
                !InquiryPaymentStatus.REC_CONFIRMED.getCode().equals(payOrderInfo.getPaymentStatus()) &&
                !InquiryPaymentStatus.OFFLINE_PAID.getCode().equals(payOrderInfo.getPaymentStatus())
        ) {
            //如果缴费金额为0，订单不能进行缴费操作
            if(payOrderInfo.getPayMoney() != null && BigDecimal.ZERO.compareTo(payOrderInfo.getPayMoney()) == 0){
                throw new BusinessException("18000", "订单需缴费金额为0，无需缴费");
            }
            rspBO.setInquiryNo(payOrderInfo.getInquiryNo());
            rspBO.setPayMoney(payOrderInfo.getPayMoney());
            String supplierName = organizationInfoService.querySupplierName(payOrderInfo.getSupplierId());
            rspBO.setSupplierName(supplierName);
            rspBO.setMaterialsClass(payOrderInfo.getMaterialsClass());
            rspBO.setPaymentStatus(payOrderInfo.getPaymentStatus());
            // The threshold is kept as the enum's code string and parsed on every call; a code
            // that is not numeric would throw NumberFormatException here.
            double money = Double.parseDouble(InquiryCriticalValue.CRITICAL_MONEY.getCode());
            double payMoney = rspBO.getPayMoney().doubleValue();
            // The comparison is inclusive: an amount equal to the threshold defaults to B2CBANK,
            // and one cent above it defaults to B2BBANK.
            if (money >= payMoney) {
                rspBO.setDefaultPass(InquiryPayPass.B2CBANK.getCode());
            } else {
                rspBO.setDefaultPass(InquiryPayPass.B2BBANK.getCode());
            }
            //获取B2CBANK下的银行枚举值
            List<String> b2cBankList = new LinkedList<>();
            // Entries are the constants' toString values, in the declaration order that values()
            // returns.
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
        // Reached when the row is missing or its status is closed; this uses the same code "18000"
        // as the zero-amount case, so callers must tell the two apart by message.
        throw new BusinessException("18000", "所选订单不可进行缴费操作");
    }

}
