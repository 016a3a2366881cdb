/*
 * Queries Ping An bank for the status of one refund record and, once the bank gives a final
 * answer, writes that answer back inside one transaction. The caller passes the refund record. Its
 * id and witness number are checked first. The bank request is then built from the configured
 * function flag, the witness number and the record's creation time. A final status updates the
 * refund record by id and tenant. When the record came from a bank statement item, that item's
 * refund state is updated as well. Any non-final status returns early and writes nothing.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.external.api.pay.FscBToPingAnBankQueryRefundStatusService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToPingAnBankQueryRefundStatusReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToPingAnBankQueryRefundStatusRspBO;
import com.zenronix.fsc.common.busi.api.FscBillQueryRefundStatusBusiService;
import com.zenronix.fsc.common.busi.bo.FscBillQueryRefundStatusBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscBillQueryRefundStatusBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscBankCheckFileItemMapper;
import com.zenronix.fsc.dao.FscBankRefundRecodeMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscBankCheckFileItemPO;
import com.zenronix.fsc.po.FscBankRefundRecodePO;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 退款状态实时查询：按退款记录的见证系统流水号向平安银行查询交易状态（TranStatus 0成功 1失败 其他处理中），
 * 成功/失败时更新退款记录及银行流水的退款状态
 */
@Service
public class FscBillQueryRefundStatusBusiServiceImpl implements FscBillQueryRefundStatusBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscBillQueryRefundStatusBusiServiceImpl.class);

    /**
     * The bank's TranStatus is compared to these strings with equals, so a null status matches
     * neither and is handled as still processing.
     */
    private static final String TRAN_STATUS_SUCCESS = "0";
    private static final String TRAN_STATUS_FAIL = "1";
    /**
     * 退款来源：1 银行流水（其他为流水计划，不更新流水表）
     */
    private static final String SOURCE_TYPE_BANK_CHECK = "1";

    /**
     * No default is given for this property; its value is sent unchanged as the function flag of
     * every status query.
     */
    @Value("${PING_AN_REFUND_QUERY_FUNCTION_FLAG}")
    private String refundQueryFunctionFlag;

    @Autowired
    private FscBToPingAnBankQueryRefundStatusService fscBToPingAnBankQueryRefundStatusService;
    @Autowired
    private FscBankRefundRecodeMapper fscBankRefundRecodeMapper;
    @Autowired
    private FscBankCheckFileItemMapper fscBankCheckFileItemMapper;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public FscBillQueryRefundStatusBusiRspBO queryRefundStatus(FscBillQueryRefundStatusBusiReqBO reqBO) {
        FscBankRefundRecodePO recode = reqBO.getFscBankRefundRecodePO();
        // The refund id is needed later for the update's where clause, and the witness number is
        // the bank-side key, so both are checked before any remote call is made.
        if (recode == null || recode.getBankRefundId() == null) {
            throw new FscBusinessException("191000", "入参退款记录不能为空");
        }
        if (StringUtils.isBlank(recode.getWitnessSysSeqNo())) {
            throw new FscBusinessException("191000", "退款记录[" + recode.getBankRefundId() + "]见证系统流水号为空");
        }
        FscBToPingAnBankQueryRefundStatusReqBO bankReqBO = new FscBToPingAnBankQueryRefundStatusReqBO();
        bankReqBO.setFunctionFlag(refundQueryFunctionFlag);
        bankReqBO.setTranNetSeqNo(recode.getWitnessSysSeqNo());
        // The refund record's creation time serves as the transaction date the bank searches
        // under.
        bankReqBO.setTranDate(recode.getCreateTime());
        FscBToPingAnBankQueryRefundStatusRspBO bankRspBO = fscBToPingAnBankQueryRefundStatusService.queryRefundStatus(bankReqBO);
        log.info("退款状态查询银行出参：{}", JSON.toJSONString(bankRspBO));

        FscBillQueryRefundStatusBusiRspBO rspBO = new FscBillQueryRefundStatusBusiRspBO();
        rspBO.setSysTenantId(reqBO.getSysTenantId());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        Integer refundState;
        // For example, TranStatus "0" maps to COMPLETE, "1" maps to FAIL, and "2" or null falls to
        // the branch that returns early.
        if (TRAN_STATUS_SUCCESS.equals(bankRspBO.getTranStatus())) {
            refundState = FscConstants.REFUND_STATE.COMPLETE;
        } else if (TRAN_STATUS_FAIL.equals(bankRspBO.getTranStatus())) {
            refundState = FscConstants.REFUND_STATE.FAIL;
        } else {
            // 银行处理中，下次再查
            rspBO.setRespDesc("退款处理中");
            // Nothing has been written yet, so the same record can simply be queried again on a
            // later call.
            return rspBO;
        }
        FscBankRefundRecodePO set = new FscBankRefundRecodePO();
        set.setRefundState(refundState);
        set.setUpdateTime(new Date());
        if (FscConstants.REFUND_STATE.FAIL.equals(refundState)) {
            // The bank's failure message is cut to its first 200 characters before going into
            // column1; StringUtils.left returns null when the message is null.
            set.setColumn1(StringUtils.left(bankRspBO.getFailMsg(), 200));
        }
        FscBankRefundRecodePO where = new FscBankRefundRecodePO();
        where.setBankRefundId(recode.getBankRefundId());
        where.setSysTenantId(reqBO.getSysTenantId());
        // The where object carries both refund id and tenant id, so only that tenant's record
        // matches.
        fscBankRefundRecodeMapper.updateBy(set, where);

        // sourceType goes through String.valueOf, so a numeric 1 and the string "1" both match. A
        // null sourceType becomes "null" and skips the item update.
        if (SOURCE_TYPE_BANK_CHECK.equals(String.valueOf(recode.getSourceType())) && recode.getBankCheckId() != null) {
            FscBankCheckFileItemPO itemPO = new FscBankCheckFileItemPO();
            itemPO.setBankCheckId(recode.getBankCheckId());
            itemPO.setRefundState(refundState);
            itemPO.setSysTenantId(reqBO.getSysTenantId());
            fscBankCheckFileItemMapper.updateByBankCheckId(itemPO);
            // bankCheckId is returned only when the statement item was updated as well.
            rspBO.setBankCheckId(recode.getBankCheckId());
        }
        // A failed refund still commits both updates but reports 190000 with the bank's message; a
        // completed refund keeps 0000.
        if (FscConstants.REFUND_STATE.FAIL.equals(refundState)) {
            rspBO.setRespCode("190000");
            rspBO.setRespDesc("退款失败：" + bankRspBO.getFailMsg());
        }
        return rspBO;
    }
}
