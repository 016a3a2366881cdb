/*
 * Sets one task's state to 2 and its update time to now, matching the task by its ID. It fails
 * with a business exception when no row changed, and otherwise returns code 0000.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.zenronix.fsc.bill.busi.api.FscLianDongUpdateFailTaskInfoBusiService;
import com.zenronix.fsc.bill.busi.bo.FscLianDongUpdateFailTaskInfoBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongUpdateFailTaskInfoBusiRspBo;
import com.zenronix.fsc.dao.FscTaskInfoMapper;
import com.zenronix.fsc.po.FscTaskInfoPO;
import com.zenronix.payment.pay.exception.BusinessException;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscLianDongUpdateFailTaskInfoBusiServiceImpl implements FscLianDongUpdateFailTaskInfoBusiService {

    @Autowired
    private FscTaskInfoMapper fscTaskInfoMapper;

    @Override
    public FscLianDongUpdateFailTaskInfoBusiRspBo updateFailTaskInfo(FscLianDongUpdateFailTaskInfoBusiReqBo busiReqBo) {

        FscTaskInfoPO fscTaskInfoPoSet = new FscTaskInfoPO();
        fscTaskInfoPoSet.setTaskState(2);
        fscTaskInfoPoSet.setTaskUpdateTime(new Date());
        FscTaskInfoPO fscTaskInfoPoWhere = new FscTaskInfoPO();
        fscTaskInfoPoWhere.setTaskId(busiReqBo.getTaskId());
        // A count below 1 means the where clause matched no row, so a missing task is reported as
        // an error instead of a silent success.
        int update = fscTaskInfoMapper.updateBy(fscTaskInfoPoSet, fscTaskInfoPoWhere);
        if(update<1) {
            throw new BusinessException("190000","更新任务失败");
        }
        FscLianDongUpdateFailTaskInfoBusiRspBo fscLianDongUpdateFailTaskInfoBusiRspBo = new FscLianDongUpdateFailTaskInfoBusiRspBo();
        fscLianDongUpdateFailTaskInfoBusiRspBo.setRespCode("0000");
        fscLianDongUpdateFailTaskInfoBusiRspBo.setRespDesc("成功");
        return fscLianDongUpdateFailTaskInfoBusiRspBo;
    }
}
