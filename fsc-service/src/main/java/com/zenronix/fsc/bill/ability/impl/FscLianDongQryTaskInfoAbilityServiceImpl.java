/*
 * Looks up task information by task id and returns the first matching row, copied into the
 * response by a fastjson round trip, with the success code always set.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.api.FscLianDongQryTaskInfoAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscLianDongQryTaskInfoAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscLianDongQryTaskInfoAbilityRspBo;
import com.zenronix.fsc.dao.FscTaskInfoMapper;
import com.zenronix.fsc.po.FscTaskInfoPO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongQryTaskInfoAbilityService")
public class FscLianDongQryTaskInfoAbilityServiceImpl implements FscLianDongQryTaskInfoAbilityService {
    @Autowired
    private FscTaskInfoMapper fscTaskInfoMapper;

    @PostMapping("qryTaskInfo")
    public FscLianDongQryTaskInfoAbilityRspBo qryTaskInfo(@RequestBody FscLianDongQryTaskInfoAbilityReqBo abilityReqBo) {
        FscTaskInfoPO fscTaskInfoPo = new FscTaskInfoPO();
        fscTaskInfoPo.setTaskId(abilityReqBo.getTaskId());
        // Only the task id is set on the query, so when several rows come back just the first is
        // used.
        List<FscTaskInfoPO> list = fscTaskInfoMapper.getList(fscTaskInfoPo);
        FscLianDongQryTaskInfoAbilityRspBo fscLianDongQryTaskInfoAbilityRspBo = new FscLianDongQryTaskInfoAbilityRspBo();
        // With no rows, the empty response object built above is returned, still carrying the
        // success code.
        if (!CollectionUtils.isEmpty(list)) {
            fscLianDongQryTaskInfoAbilityRspBo = JSONObject.parseObject(JSONObject.toJSONString(list.get(0)), FscLianDongQryTaskInfoAbilityRspBo.class);
        }
        // Set after the copy so the code and description always overwrite any same-named fields
        // taken from the row.
        fscLianDongQryTaskInfoAbilityRspBo.setRespCode("0000");
        fscLianDongQryTaskInfoAbilityRspBo.setRespDesc("\u6210\u529f");
        return fscLianDongQryTaskInfoAbilityRspBo;
    }
}
