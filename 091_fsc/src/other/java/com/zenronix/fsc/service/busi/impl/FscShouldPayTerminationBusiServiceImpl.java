/*
 * Terminates a batch of payable orders in a single mapper update, with one PO as the match
 * criteria and another as the new values, then reports success. The request's id list is the only
 * input used.
 */
package com.zenronix.fsc.service.busi.impl;

import com.zenronix.fsc.pay.busi.api.FscShouldPayTerminationBusiService;
import com.zenronix.fsc.pay.busi.bo.FscShouldPayTerminationBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscShouldPayTerminationBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.po.FscShouldPayPO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>描述：[应付单支付单终结处理流程]</p>
 */
@Service
public class FscShouldPayTerminationBusiServiceImpl implements FscShouldPayTerminationBusiService {

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    /**
     * Marks every payable order in the given id list as PAY_TERMINAL.
     */
    @Override
    public FscShouldPayTerminationBusiRspBO dealShouldPayTermination(FscShouldPayTerminationBusiReqBO busiReqBO) {
        // The filter object carries only the request's id list, so the update is scoped to those
        // payable orders.
        FscShouldPayPO where = new FscShouldPayPO();
        where.setShouldPayIds(busiReqBO.getShouldPayIds());
        // A second PO holds the values to write, and only the status is set on it.
        FscShouldPayPO set = new FscShouldPayPO();
        set.setShouldPayStatus(FscConstants.ShouldPayStatus.PAY_TERMINAL);
        // If the update throws, the exception propagates and no response is built.
        fscShouldPayMapper.updateBy(set,where);
        FscShouldPayTerminationBusiRspBO busiRspBO = new FscShouldPayTerminationBusiRspBO();
        // Success is returned whether or not any row was updated.
        busiRspBO.setRespCode("0000");
        busiRspBO.setRespDesc("操作成功");
        return busiRspBO;
    }
}
