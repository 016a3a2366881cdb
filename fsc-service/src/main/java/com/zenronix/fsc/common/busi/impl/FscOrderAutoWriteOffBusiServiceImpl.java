/*
 * Tries to settle one pay order automatically by finding a bank statement line that is not yet
 * written off and matches it, then handing both ids to the pay-bill write-off service. The order
 * is loaded by id and tenant and must be in TO_PAY state with a total charge. Bank lines are
 * filtered by payer, payee account, write-off flag and tenant in the query, then by amount in
 * memory. A missing order, a wrong state and no match are reported through response codes; only a
 * null order id throws.
 */
package com.zenronix.fsc.common.busi.impl;

import cn.hutool.core.util.ObjectUtil;

import com.zenronix.fsc.common.busi.api.FscOrderAutoWriteOffBusiService;
import com.zenronix.fsc.common.busi.api.FscPayBillWriteOffBusiService;
import com.zenronix.fsc.common.busi.bo.FscOrderAutoWriteOffBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscOrderAutoWriteOffBusiRspBO;
import com.zenronix.fsc.common.busi.bo.FscPayBillWriteOffBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPayBillWriteOffBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscBankCheckFileItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscBankCheckFileItemPO;
import com.zenronix.fsc.po.FscOrderPO;

import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 付款单自动核销：为待付款的付款单匹配一笔未核销、付款方与收款账号一致且交易金额等于付款单金额的银行流水，
 * 并按付款单核销流水处理（付款单置为已付款、流水置为已核销）
 */
@Service
public class FscOrderAutoWriteOffBusiServiceImpl implements FscOrderAutoWriteOffBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscOrderAutoWriteOffBusiServiceImpl.class);

    /**
     * 银行流水核销标识：0 未核销
     */
    private static final String WRITE_OFF_FLAG_NO = "0";

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscBankCheckFileItemMapper fscBankCheckFileItemMapper;
    @Autowired
    private FscPayBillWriteOffBusiService fscPayBillWriteOffBusiService;

    /**
     * Response codes: 190000 means no order, 190001 means the order is not payable, 190002 means
     * no matching line, and 0000 is set after the write-off call returns.
     */
    @Override
    public FscOrderAutoWriteOffBusiRspBO autoWriteOffFscOrderEdit(FscOrderAutoWriteOffBusiReqBO reqBO) {
        // Tenant id and name are copied first so that every response, including the early returns,
        // echoes them.
        FscOrderAutoWriteOffBusiRspBO rspBO = new FscOrderAutoWriteOffBusiRspBO();
        rspBO.setSysTenantId(reqBO.getSysTenantId());
        rspBO.setSysTenantName(reqBO.getSysTenantName());
        if (reqBO.getFscOrderId() == null) {
            throw new FscBusinessException("191000", "入参付款单ID[fscOrderId]不能为空");
        }
        FscOrderPO qry = new FscOrderPO();
        qry.setFscOrderId(reqBO.getFscOrderId());
        qry.setSysTenantId(reqBO.getSysTenantId());
        FscOrderPO order = fscOrderMapper.getModelBy(qry);
        if (order == null) {
            rspBO.setRespCode("190000");
            rspBO.setRespDesc("付款单不存在");
            return rspBO;
        }
        // A null total charge is rejected here because the amount check below calls compareTo on
        // it.
        if (!FscConstants.FscPayOrderState.TO_PAY.equals(order.getOrderState()) || order.getTotalCharge() == null) {
            rspBO.setRespCode("190001");
            rspBO.setRespDesc("付款单不是待付款状态");
            return rspBO;
        }
        // 匹配未核销的银行流水
        FscBankCheckFileItemPO itemQry = new FscBankCheckFileItemPO();
        itemQry.setPayerId(order.getPayerId());
        itemQry.setPayeeAccountNo(order.getPayeeBankAccount());
        itemQry.setWriteOffFlag(WRITE_OFF_FLAG_NO);
        itemQry.setSysTenantId(reqBO.getSysTenantId());
        List<FscBankCheckFileItemPO> items = fscBankCheckFileItemMapper.getList(itemQry);
        FscBankCheckFileItemPO matched = null;
        if (!ObjectUtil.isEmpty(items)) {
            for (FscBankCheckFileItemPO item : items) {
                // compareTo ignores scale, so a line of 100.0 matches an order of 100.00, which
                // BigDecimal.equals would reject. Lines with a null amount are skipped, and the
                // first match in list order wins.
                if (item.getTradeAmt() != null && item.getTradeAmt().compareTo(order.getTotalCharge()) == 0) {
                    matched = item;
                    break;
                }
            }
        }
        if (matched == null) {
            log.info("付款单{}未匹配到可核销的银行流水", order.getFscOrderId());
            rspBO.setRespCode("190002");
            rspBO.setRespDesc("未匹配到可核销的银行流水");
            return rspBO;
        }
        FscPayBillWriteOffBusiReqBO writeOffReqBO = new FscPayBillWriteOffBusiReqBO();
        // Single-element lists are used, so each call writes off one order against one bank line.
        writeOffReqBO.setFscOrderId(Collections.singletonList(order.getFscOrderId()));
        writeOffReqBO.setBankCheckIds(Collections.singletonList(matched.getBankCheckId()));
        writeOffReqBO.setMemo("自动核销");
        writeOffReqBO.setUserId(reqBO.getUserId());
        writeOffReqBO.setName(reqBO.getName());
        writeOffReqBO.setUserName(reqBO.getUserName());
        writeOffReqBO.setSysTenantId(reqBO.getSysTenantId());
        writeOffReqBO.setSysTenantName(reqBO.getSysTenantName());
        FscPayBillWriteOffBusiRspBO writeOffRspBO = fscPayBillWriteOffBusiService.payBillWriteOff(writeOffReqBO);
        log.info("付款单{}自动核销银行流水{}完成", order.getFscOrderId(), matched.getBankCheckId());
        rspBO.setBankCheckId(matched.getBankCheckId());
        rspBO.setFscOrderIdList(Collections.singletonList(order.getFscOrderId()));
        rspBO.setRespCode("0000");
        // The code is set to 0000 once payBillWriteOff returns. The description falls back to 成功
        // when the write-off response or its description is null.
        rspBO.setRespDesc(writeOffRspBO == null || writeOffRspBO.getRespDesc() == null ? "成功" : writeOffRspBO.getRespDesc());
        return rspBO;
    }
}
