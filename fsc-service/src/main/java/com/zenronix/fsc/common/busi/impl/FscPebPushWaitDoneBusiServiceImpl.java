/*
 * Updates wait-done log rows in two ways, and both go through the same mapper call,
 * updateFailCount. updateStatusDoing sets a status on a list of ids from the caller, using 5 when
 * no status is given. updateStatusCount targets a single id and also passes a fail number of 1 and
 * an ext1 value. Both stamp the current time and answer with code 0000.
 */
package com.zenronix.fsc.common.busi.impl;

import com.zenronix.fsc.common.ability.bo.FscPebPushWaitDoneReqBO;
import com.zenronix.fsc.common.ability.bo.FscPebPushWaitDoneRspBO;
import com.zenronix.fsc.common.busi.api.FscPebPushWaitDoneBusiService;
import com.zenronix.fsc.dao.WaitDoneLogMapper;
import com.zenronix.fsc.po.WaitDoneLogPO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscPebPushWaitDoneBusiServiceImpl implements FscPebPushWaitDoneBusiService{

	@Autowired
    private WaitDoneLogMapper waitDoneLogMapper;

    @Override
    public FscPebPushWaitDoneRspBO updateStatusDoing(FscPebPushWaitDoneReqBO reqBO) {
        WaitDoneLogPO logPO  = new WaitDoneLogPO();
        // The caller's id list is passed on as given, with no check here for null or empty.
        logPO.setIds(reqBO.getIds());

        logPO.setUpdateTime(new Date());
        //未指定状态时默认置为5
        if (reqBO.getWaitDoneStatus()==null){
            logPO.setWaitDoneStatus(5);
        }else{
            logPO.setWaitDoneStatus(reqBO.getWaitDoneStatus());
        }
        // failNum stays unset here, while updateStatusCount sets it to 1 before making the same
        // mapper call.
        waitDoneLogMapper.updateFailCount(logPO);
        FscPebPushWaitDoneRspBO rspBO  = new FscPebPushWaitDoneRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    @Override
    public FscPebPushWaitDoneRspBO updateStatusCount(FscPebPushWaitDoneReqBO reqBO) {
        List<Long> ids = new ArrayList<>();
        // The single request id is wrapped in a list so that the same ids-based update can be
        // reused.
        ids.add(reqBO.getId());
        WaitDoneLogPO logPO  = new  WaitDoneLogPO();
        logPO.setIds(ids);
        logPO.setUpdateTime(new Date());
        // Unlike updateStatusDoing, a null status is passed straight through with no default.
        logPO.setWaitDoneStatus(reqBO.getWaitDoneStatus());
        logPO.setFailNum(1);
        logPO.setExt1(reqBO.getExt1());
        waitDoneLogMapper.updateFailCount(logPO);
        FscPebPushWaitDoneRspBO rspBO = new FscPebPushWaitDoneRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
