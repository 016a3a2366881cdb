/*
 * Ends payable records in bulk. Each record whose id is in the request list has its status set to
 * PAY_TERMINAL in one update, and a fixed success response is returned.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.pay.busi.api.FscShouldPayTerminationBusiService;
import com.zenronix.fsc.pay.busi.bo.FscShouldPayTerminationBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscShouldPayTerminationBusiRspBO;
import com.zenronix.fsc.po.FscShouldPayPO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscShouldPayTerminationBusiServiceImpl implements FscShouldPayTerminationBusiService {

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @Override
    public FscShouldPayTerminationBusiRspBO dealShouldPayTermination(FscShouldPayTerminationBusiReqBO busiReqBO) {

        FscShouldPayPO where = new FscShouldPayPO();
        where.setShouldPayIds(busiReqBO.getShouldPayIds());

        FscShouldPayPO set = new FscShouldPayPO();
        // Only the status is given a value on the update object; no other payable field is set
        // here.
        set.setShouldPayStatus(FscConstants.ShouldPayStatus.PAY_TERMINAL);
        fscShouldPayMapper.updateBy(set,where);

        FscShouldPayTerminationBusiRspBO busiRspBO = new FscShouldPayTerminationBusiRspBO();
        // The code 0000 and the success text are returned whether or not any row matched the ids.
        busiRspBO.setRespCode("0000");
        busiRspBO.setRespDesc("操作成功");

        return busiRspBO;
    }
}
