/*
 * Forwards a service-fee push task request to the business service and hands back only its
 * response code and description. The request is copied by a fastjson serialize-and-parse round
 * trip, which matches fields by name, so a field reaches the business layer only if both request
 * classes share its name.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.pay.ability.api.FscServiceFeePushTaskAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscServiceFeePushTaskAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscServiceFeePushTaskAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscServiceFeePushTaskBusiService;
import com.zenronix.fsc.pay.busi.bo.FscServiceFeePushTaskBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscServiceFeePushTaskBusiRspBO;
import com.zenronix.fsc.util.FscRspUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 服务费推送任务能力
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.pay.ability.api.FscServiceFeePushTaskAbilityService")
public class FscServiceFeePushTaskAbilityServiceImpl implements FscServiceFeePushTaskAbilityService {
    /**
     * The only collaborator; every request is passed straight to it.
     */
    @Autowired
    private FscServiceFeePushTaskBusiService fscServiceFeePushTaskBusiService;
    @Override
    @PostMapping("dealServiceFeePushTask")
    public FscServiceFeePushTaskAbilityRspBO dealServiceFeePushTask(@RequestBody FscServiceFeePushTaskAbilityReqBO reqBo) {
        FscServiceFeePushTaskBusiReqBO busiReqBo = JSON.parseObject(JSON.toJSONString(reqBo), FscServiceFeePushTaskBusiReqBO.class);
        FscServiceFeePushTaskBusiRspBO rspBo = fscServiceFeePushTaskBusiService.dealServiceFeePushTask(busiReqBo);
        // Other fields of the business response are dropped in this mapping.
        return FscRspUtil.getRspBo(rspBo.getRespCode(), rspBo.getRespDesc(), FscServiceFeePushTaskAbilityRspBO.class);
    }

}
