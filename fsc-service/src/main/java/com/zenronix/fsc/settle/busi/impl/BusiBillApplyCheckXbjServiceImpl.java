/*
 * Checks that a set of pay orders may be invoiced together and returns the oper unit they share.
 * Every order found for the given numbers must have order status NO_APPLY and one of three payment
 * statuses: OFFLINE_PAID, CHECK_SUCCEED or REC_CONFIRMED. All of them must have the same supplier
 * and the same oper unit. The first failed rule throws a BusinessException with code 18000.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.busi.api.BusiBillApplyCheckXbjService;
import com.zenronix.fsc.settle.busi.api.bo.BusiBillApplyCheckXbjReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiBillApplyCheckXbjRspBO;
import com.zenronix.fsc.settle.dao.InquiryPayOrderMapper;
import com.zenronix.fsc.settle.dao.po.InquiryPayOrder;
import com.zenronix.fsc.settle.enums.InquiryPaymentStatus;
import com.zenronix.fsc.settle.enums.OrderStatus;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 功能：申请开票前的缴费订单校验
 */
@Service
public class BusiBillApplyCheckXbjServiceImpl implements BusiBillApplyCheckXbjService {

    @Autowired
    private InquiryPayOrderMapper inquiryPayOrderMapper;
    @Autowired
    private EnumsService enumsService;

    @Override
    public BusiBillApplyCheckXbjRspBO billApplyCheck(BusiBillApplyCheckXbjReqBO reqBO) {

        List<String> payOrderNos = reqBO.getPayOrderNos();
        if (payOrderNos == null || payOrderNos.isEmpty()) {
            throw new BusinessException("0001", "入参缴费订单号【payOrderNos】不能为空");
        }
        BusiBillApplyCheckXbjRspBO rspBO = new BusiBillApplyCheckXbjRspBO();
        // Numbers with no matching row are simply missing from the list. If none match, the loop
        // does not run, the set stays empty and the size check at the end throws.
        List<InquiryPayOrder> list = inquiryPayOrderMapper.selectByPayOrderNos(payOrderNos);
        Set<Long> operUnitSet = new HashSet<>();
        Long supplierId = null;
        for (InquiryPayOrder inquiryPayOrder : list) {
            //开票状态不是NO_APPLY的需要抛异常
            if (!OrderStatus.NO_APPLY.getCode().equals(inquiryPayOrder.getOrderStatus())) {
                throw new BusinessException("18000", "开票状态为" + enumsService.getDescr(OrderStatus.NO_APPLY) + "的订单才能申请开票");
            }

            //收款状态不为OFFLINE_PAID、CHECK_SUCCEED、REC_CONFIRMED之一的抛异常
            if (!InquiryPaymentStatus.OFFLINE_PAID.getCode().equals(inquiryPayOrder.getPaymentStatus())
                    && !InquiryPaymentStatus.CHECK_SUCCEED.getCode().equals(inquiryPayOrder.getPaymentStatus())
                    && !InquiryPaymentStatus.REC_CONFIRMED.getCode().equals(inquiryPayOrder.getPaymentStatus())) {
                throw new BusinessException("18000", "收款状态为" + enumsService.getDescr(InquiryPaymentStatus.OFFLINE_PAID)
                        + "、" + enumsService.getDescr(InquiryPaymentStatus.CHECK_SUCCEED)
                        + "、" + enumsService.getDescr(InquiryPaymentStatus.REC_CONFIRMED)
                        + "的订单才能申请开票");
            }

            // Oper units are only collected here. Unlike suppliers, a mismatch is found after the
            // loop, once every order has passed the status checks.
            operUnitSet.add(inquiryPayOrder.getOperUnitNo());

            // The first non-null supplier becomes the reference. For suppliers null, 5 and 7, the
            // first leaves it null, the second sets 5, and the third fails because 7 differs from
            // 5.
            if (supplierId == null) {
                supplierId = inquiryPayOrder.getSupplierId();
            } else if (!supplierId.equals(inquiryPayOrder.getSupplierId())) {
                throw new BusinessException("18000", "不同供应商的订单不能合并开票");
            }
            //返回本次服务处理的专业公司编码字段operUnitNo(必传)
            rspBO.setOperUnitNo(inquiryPayOrder.getOperUnitNo());
        }
        // For example, units A, A and B give a set size of 2, and the call throws.
        if (1 != operUnitSet.size()) {
            throw new BusinessException("18000", "不同专业公司的订单不能合并开票");
        }
        return rspBO;
    }
}
