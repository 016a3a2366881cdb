/*
 * Handles a POST request that creates task detail records. The request is converted field by
 * field, by name, into the business BO through a fastjson serialize-and-parse round trip and
 * handed to the business service. The business response is converted back the same way. Any
 * response code other than 0000 is raised as a FscBusinessException carrying the business code and
 * description.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.api.FscLianDongAddTaskInfoAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscLianDongAddTaskInfoAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscLianDongAddTaskInfoAbilityRspBo;
import com.zenronix.fsc.bill.busi.api.FscLianDongAddTaskInfoBusiService;
import com.zenronix.fsc.bill.busi.bo.FscLianDongAddTaskInfoBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongAddTaskInfoBusiRspBo;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * fsc联动事项详情生成接口
 */
@RestController
@RequestMapping(path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongAddTaskInfoAbilityService")
public class FscLianDongAddTaskInfoAbilityServiceImpl implements FscLianDongAddTaskInfoAbilityService {

   @Autowired
   private FscLianDongAddTaskInfoBusiService fscLianDongAddTaskInfoBusiService;

    @PostMapping(value = "addTaskInfo")
    public FscLianDongAddTaskInfoAbilityRspBo addTaskInfo(@RequestBody FscLianDongAddTaskInfoAbilityReqBo abilityReqBo) {
        FscLianDongAddTaskInfoBusiReqBo fscLianDongAddTaskInfoBusiReqBo = JSONObject.parseObject(JSONObject.toJSONString(abilityReqBo), FscLianDongAddTaskInfoBusiReqBo.class);
        FscLianDongAddTaskInfoBusiRspBo fscLianDongAddTaskInfoBusiRspBo = fscLianDongAddTaskInfoBusiService.addTaskInfo(fscLianDongAddTaskInfoBusiReqBo);
        // A null code also counts as failure, so the business service must set 0000 explicitly for
        // the call to succeed.
        if(!"0000".equals(fscLianDongAddTaskInfoBusiRspBo.getRespCode())){
            throw new FscBusinessException(fscLianDongAddTaskInfoBusiRspBo.getRespCode(), fscLianDongAddTaskInfoBusiRspBo.getRespDesc());
        }
        // Fields are matched by JSON property name; any business-response field without a
        // counterpart in the ability response is not returned.
        return JSONObject.parseObject(JSONObject.toJSONString(fscLianDongAddTaskInfoBusiRspBo), FscLianDongAddTaskInfoAbilityRspBo.class);
    }


}
