/*
 * Sets one reminder amount on the accounts whose ids are in the request in a single mapper call,
 * and fails with code 193104 when nothing is updated.
 */
package com.zenronix.fsc.common.busi.impl;

import com.zenronix.fsc.common.busi.api.FscAccountRemindBusiService;
import com.zenronix.fsc.common.busi.bo.FscAccountRemindBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAccountRemindBusiRspBO;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountPO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscAccountRemindBusiServiceImpl implements FscAccountRemindBusiService {
    @Autowired
    private FscAccountMapper fscAccountMapper;

    @Override
    public FscAccountRemindBusiRspBO dealRemind(FscAccountRemindBusiReqBO reqBO) {
        FscAccountRemindBusiRspBO rspBO = new FscAccountRemindBusiRspBO();

        FscAccountPO fscAccountPO = new FscAccountPO();
        fscAccountPO.setIds(reqBO.getIds());
        fscAccountPO.setRemindAmount(reqBO.getRemindAmount());
        // The id list and the amount travel together on one PO, and remindByIds returns the number
        // of rows changed.
        int result = fscAccountMapper.remindByIds(fscAccountPO);
        // A count of 0 throws, so a success answer means the mapper reported at least one changed
        // row.
        if(result == 0){
            throw new FscBusinessException("193104","设置预存款提醒额度失败");
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
