/*
 * Marks a batch of should-pay records as terminated in one update, stamping the operator and the
 * time, and returns success code 0000.
 */
package com.zenronix.fsc.pay.busi.impl;

import cn.hutool.core.convert.Convert;

import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.pay.busi.api.FscShouldPayTerminationBusiService;
import com.zenronix.fsc.pay.busi.bo.FscShouldPayTerminationBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscShouldPayTerminationBusiRspBO;
import com.zenronix.fsc.po.FscShouldPayPO;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscShouldPayTerminationBusiServiceImpl implements FscShouldPayTerminationBusiService {

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @Override
    public FscShouldPayTerminationBusiRspBO dealShouldPayTermination(FscShouldPayTerminationBusiReqBO busiReqBO) {
        // The where object matches on the id list, so every listed record is changed by the single
        // update call.
        FscShouldPayPO where = new FscShouldPayPO();
        where.setShouldPayIds(busiReqBO.getShouldPayIds());
        FscShouldPayPO set = new FscShouldPayPO();
        set.setUpdateTime(new Date());
        // Hutool's Convert.toStr turns the user id into a string and gives null for a null id.
        set.setUpdateOperId(Convert.toStr(busiReqBO.getUserId()));
        set.setUpdateOperName(busiReqBO.getName());
        // 已终止
        set.setShouldPayStatus(FscConstants.ShouldPayStatus.PAY_TERMINAL);
        fscShouldPayMapper.updateBy(set, where);
        FscShouldPayTerminationBusiRspBO busiRspBO = new FscShouldPayTerminationBusiRspBO();
        // Success is reported whatever the update touched, since the mapper's result is not
        // checked.
        busiRspBO.setRespCode("0000");
        busiRspBO.setRespDesc("操作成功");
        return busiRspBO;
    }
}
