/*
 * Marks a write-off adjustment bill as pushed back from finance. By default its bill status
 * becomes push-rejected, but a bill that was being withdrawn becomes withdraw-returned instead.
 * The current record is read once to pick the status. One update keyed by adjust id then writes
 * the status and update time, and success is returned whatever number of rows it changed.
 */
package com.zenronix.fsc.common.busi.impl;

import com.zenronix.fsc.common.ability.bo.finance.FscBillFallbackWriteOffAdjustReqBo;
import com.zenronix.fsc.common.ability.bo.finance.FscBillFallbackWriteOffAdjustRspBO;
import com.zenronix.fsc.common.busi.api.finance.FscFinanceBillFallbackWriteOffAdjustBusiService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscFinanceWriteOffAdjustMapper;
import com.zenronix.fsc.po.FscFinanceWriteOffAdjustPO;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscFinanceBillFallbackWriteOffAdjustBusiServiceImpl implements FscFinanceBillFallbackWriteOffAdjustBusiService {
    @Autowired
    private FscFinanceWriteOffAdjustMapper fscFinanceWriteOffAdjustMapper;


    @Override
    public FscBillFallbackWriteOffAdjustRspBO billFallbackWriteOffAdjust(FscBillFallbackWriteOffAdjustReqBo reqBO) {
        //BillStatus  单据状态
        FscFinanceWriteOffAdjustPO set = new FscFinanceWriteOffAdjustPO();
        set.setUpdateTime(new Date());
        set.setBillStatus(FscConstants.WriteOffBillStatus.PUSH_REJECT);
        FscFinanceWriteOffAdjustPO where = new FscFinanceWriteOffAdjustPO();
        where.setAdjustId(reqBO.getAdjustId());
        FscFinanceWriteOffAdjustPO modelBy = fscFinanceWriteOffAdjustMapper.getModelBy(where);
        // If no record matches the id, the default push-rejected status is kept and the update is
        // still issued.
        if(modelBy != null && modelBy.getBillStatus().equals(FscConstants.WriteOffBillStatus.WITHDRAWING)){
            set.setBillStatus(FscConstants.WriteOffBillStatus.WITHDRAW_RETURN);
        }
        fscFinanceWriteOffAdjustMapper.updateBy(set, where);
        FscBillFallbackWriteOffAdjustRspBO rspBO = new FscBillFallbackWriteOffAdjustRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
