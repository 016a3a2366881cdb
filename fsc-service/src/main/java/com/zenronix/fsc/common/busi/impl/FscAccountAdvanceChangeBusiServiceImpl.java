/*
 * Moves an amount into or out of a customer's frozen advance-deposit balance and records the
 * change in the pay log, all in one transaction. The account is found by customer org ID with
 * busiType "1". Its available balance is computed before the update and logged as the before and
 * after figures. A failed lookup, or an update that touches no row, throws. The rollback setting
 * undoes the account update if the log insert fails.
 */
package com.zenronix.fsc.common.busi.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.common.busi.api.FscAccountAdvanceChangeBusiService;
import com.zenronix.fsc.common.busi.bo.FscAccountAdvanceChangeBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAccountAdvanceChangeBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscPayLogMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.po.FscPayLogPO;

import java.math.BigDecimal;
import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 预存款异常变更：按变更金额调整客户预存款账户的冻结金额（正数冻结，负数解冻），并记交易日志
 */
@Service
public class FscAccountAdvanceChangeBusiServiceImpl implements FscAccountAdvanceChangeBusiService {

    @Autowired
    private FscAccountMapper fscAccountMapper;
    @Autowired
    private FscPayLogMapper fscPayLogMapper;

    /** 与能力服务查重时用的收款方一致 */
    @Value("${OPERATION_ORG_ID:1000000074}")
    private Long operationOrgId;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public FscAccountAdvanceChangeBusiRspBO dealAdvanceChange(FscAccountAdvanceChangeBusiReqBO reqBO) {
        if (reqBO.getPurId() == null) {
            throw new FscBusinessException("191000", "入参客户ID[purId]不能为空!");
        }
        //查询客户预存款账户
        FscAccountPO queryPO = new FscAccountPO();
        queryPO.setOrgId(reqBO.getPurId());
        queryPO.setBusiType("1");
        FscAccountPO accountPO = fscAccountMapper.getModelBy(queryPO);
        if (accountPO == null) {
            throw new FscBusinessException("194304", "未查询到账户相关信息！");
        }
        BigDecimal changeAmt = reqBO.getOrderAmt();
        // Null amounts on the account count as zero here and in the available-balance step below.
        BigDecimal freezeBefore = accountPO.getFreezeAmount() == null ? BigDecimal.ZERO : accountPO.getFreezeAmount();
        BigDecimal available = accountPO.getAdvanceAmount() == null ? BigDecimal.ZERO : accountPO.getAdvanceAmount();
        // Available balance is advance minus frozen minus used, so advance 1000, frozen 200 and
        // used 300 give 500.
        available = available.subtract(freezeBefore)
                .subtract(accountPO.getUseAmount() == null ? BigDecimal.ZERO : accountPO.getUseAmount());

        FscAccountPO updatePO = new FscAccountPO();
        updatePO.setId(accountPO.getId());
        // The frozen amount is set from the value read above, so a positive change freezes more
        // and a negative one releases. Frozen 200 with a change of 50 becomes 250, and with a
        // change of -50 becomes 150.
        updatePO.setFreezeAmount(freezeBefore.add(changeAmt));
        updatePO.setUpdateTime(new Date());
        if (fscAccountMapper.updateAmount(updatePO) <= 0) {
            throw new FscBusinessException("194304", "操作失败,更新账户信息失败！");
        }

        //记录异常变更日志
        Date now = new Date();
        FscPayLogPO payLogPO = new FscPayLogPO();
        payLogPO.setId(Sequence.getInstance().nextId());
        payLogPO.setOrgId(accountPO.getOrgId());
        payLogPO.setOrgCode(accountPO.getOrgCode());
        payLogPO.setAccountId(accountPO.getId());
        // The payee is the configured operation org ID, not the account's own org.
        payLogPO.setPayeeId(operationOrgId);
        payLogPO.setObjId(reqBO.getObjId());
        payLogPO.setBusiOrderNo(reqBO.getOrderNo());
        payLogPO.setBusiCategory(FscConstants.FscBusiCategory.ADVANCE_CHANGE);
        payLogPO.setBusiAmount(changeAmt);
        payLogPO.setAdvanceAmt(changeAmt);
        payLogPO.setOverdraftAmt(BigDecimal.ZERO);
        payLogPO.setReimbursementAmount(BigDecimal.ZERO);
        payLogPO.setAdvanceBeforeAmount(available);
        // The after-balance is available minus the change, so with available 500 a change of 50
        // logs 450 and a change of -50 logs 550. The log tracks the available figure, not the
        // frozen total.
        payLogPO.setAdvanceAfterAmount(available.subtract(changeAmt));
        payLogPO.setUserName(reqBO.getName());
        payLogPO.setCreateOperId(reqBO.getUserName());
        payLogPO.setBusiTime(now);
        payLogPO.setCreateTime(now);
        fscPayLogMapper.insert(payLogPO);

        FscAccountAdvanceChangeBusiRspBO rspBO = new FscAccountAdvanceChangeBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
