/*
 * Runs automatic write-off over a caller-supplied list of orders. It calls the single-order
 * write-off service for each order whose due point has passed and collects the bank check IDs
 * those calls return. Tenant ID and name are copied onto the response and onto every single-order
 * request. Failures on one order are logged and skipped, and the batch response reports success
 * regardless.
 */
package com.zenronix.fsc.common.busi.impl;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.ObjectUtil;

import com.zenronix.fsc.common.busi.api.FscAutoWriteOffBusiService;
import com.zenronix.fsc.common.busi.api.FscOrderAutoWriteOffBusiService;
import com.zenronix.fsc.common.busi.bo.FscAutoWriteOffBusiServiceReqBO;
import com.zenronix.fsc.common.busi.bo.FscAutoWriteOffBusiServiceRspBO;
import com.zenronix.fsc.common.busi.bo.FscOrderAutoWriteOffBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscOrderAutoWriteOffBusiRspBO;
import com.zenronix.fsc.po.FscOrderPO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 逾期付款单自动核销：最后付款日（无则创建时间）起超过逾期天数的待付款付款单，逐单匹配银行流水核销
 */
@Service
public class FscAutoWriteOffBusiServiceImpl implements FscAutoWriteOffBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscAutoWriteOffBusiServiceImpl.class);

    @Autowired
    private FscOrderAutoWriteOffBusiService fscOrderAutoWriteOffBusiService;

    @Override
    public FscAutoWriteOffBusiServiceRspBO autoWriteOffOrder(FscAutoWriteOffBusiServiceReqBO reqBO) {
        FscAutoWriteOffBusiServiceRspBO rspBO = new FscAutoWriteOffBusiServiceRspBO();
        rspBO.setSysTenantId(reqBO.getSysTenantId());
        rspBO.setSysTenantName(reqBO.getSysTenantName());
        List<Long> bankCheckIdList = new ArrayList<>();
        // A missing overdue-day setting counts as zero, making an order due as soon as its base
        // date has passed.
        int overdueDay = reqBO.getOverdueDay() == null ? 0 : reqBO.getOverdueDay();
        Date now = new Date();
        if (!ObjectUtil.isEmpty(reqBO.getFscOrderPOList())) {
            for (FscOrderPO order : reqBO.getFscOrderPOList()) {
                Date baseDate = order.getLastPayDate() != null ? order.getLastPayDate() : order.getCreateTime();
                // Orders with no base date are skipped, and so are those whose base date plus the
                // overdue days is still in the future. For example, a last pay date 10 days ago is
                // due with 7 overdue days and skipped with 15.
                if (baseDate == null || DateUtil.offsetDay(baseDate, overdueDay).after(now)) {
                    continue;
                }
                FscOrderAutoWriteOffBusiReqBO orderReqBO = new FscOrderAutoWriteOffBusiReqBO();
                orderReqBO.setFscOrderId(order.getFscOrderId());
                orderReqBO.setSysTenantId(reqBO.getSysTenantId());
                orderReqBO.setSysTenantName(reqBO.getSysTenantName());
                // 单笔核销失败不影响其他付款单
                try {
                    FscOrderAutoWriteOffBusiRspBO orderRspBO = fscOrderAutoWriteOffBusiService.autoWriteOffFscOrderEdit(orderReqBO);
                    // Only calls that return 0000 together with a bank check ID add to the result
                    // list.
                    if ("0000".equals(orderRspBO.getRespCode()) && orderRspBO.getBankCheckId() != null) {
                        bankCheckIdList.add(orderRspBO.getBankCheckId());
                    }
                } catch (Exception e) {
                    log.error("付款单{}自动核销失败：{}", order.getFscOrderId(), e.getMessage());
                }
            }
        }
        rspBO.setBankCheckIdList(bankCheckIdList);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
