/*
 * Stores a task record built directly from the request. The request is copied into FscTaskInfoPO
 * by a fastjson round trip on matching property names and then inserted, with no validation and no
 * generated fields added here. An insert affecting no row raises business error 190000; otherwise
 * a 0000 response is returned.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.busi.api.FscLianDongAddTaskInfoBusiService;
import com.zenronix.fsc.bill.busi.bo.FscLianDongAddTaskInfoBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongAddTaskInfoBusiRspBo;
import com.zenronix.fsc.dao.FscTaskInfoMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscTaskInfoPO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscLianDongAddTaskInfoBusiServiceImpl implements FscLianDongAddTaskInfoBusiService {

    @Autowired
    private FscTaskInfoMapper fscTaskInfoMapper;

    @Override
    public FscLianDongAddTaskInfoBusiRspBo addTaskInfo(FscLianDongAddTaskInfoBusiReqBo busiReqBo) {
        // Request properties with no same-named property on FscTaskInfoPO are dropped by the copy.
        FscTaskInfoPO fscTaskInfoPo = JSONObject.parseObject(JSONObject.toJSONString(busiReqBo), FscTaskInfoPO.class);
        int insert = fscTaskInfoMapper.insert(fscTaskInfoPo);
        if (insert < 1) {
            throw new FscBusinessException("190000", "新增任务失败");
        }
        FscLianDongAddTaskInfoBusiRspBo fscLianDongAddTaskInfoBusiRspBo = new FscLianDongAddTaskInfoBusiRspBo();
        fscLianDongAddTaskInfoBusiRspBo.setRespCode("0000");
        fscLianDongAddTaskInfoBusiRspBo.setRespDesc("成功");
        return fscLianDongAddTaskInfoBusiRspBo;
    }
}
