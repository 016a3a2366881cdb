/*
 * Runs the mapper's penalty update over payable records and reports success whenever that update
 * returns.
 */
package com.zenronix.fsc.service.busi.impl;

import com.zenronix.fsc.busi.api.FscPenaltyCalculateBusiService;
import com.zenronix.fsc.busi.api.bo.FscPenaltyCalculateBusiReqBO;
import com.zenronix.fsc.busi.api.bo.FscPenaltyCalculateBusiRspBO;
import com.zenronix.fsc.dao.FscShouldPayMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>描述：[罚扣款处理]</p>
 */
@Service
public class FscPenaltyCalculateBusiServiceImpl implements FscPenaltyCalculateBusiService {

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @Override
    public FscPenaltyCalculateBusiRspBO dealPenaltyCalculate(FscPenaltyCalculateBusiReqBO busiReqBO) {
        // The request is never read; which rows change depends solely on the mapper statement,
        // which takes no arguments.
        fscShouldPayMapper.updatePenaltyCalculate();
        FscPenaltyCalculateBusiRspBO busiRspBO = new FscPenaltyCalculateBusiRspBO();
        // The success code and message are set only after the update has returned without
        // throwing.
        busiRspBO.setRespCode("0000");
        busiRspBO.setRespDesc("操作成功");
        return busiRspBO;
    }
}
