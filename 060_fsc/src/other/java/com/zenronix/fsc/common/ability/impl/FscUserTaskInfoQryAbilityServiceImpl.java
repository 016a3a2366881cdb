/*
 * Exposes a POST endpoint that checks a user task query request and answers with a new response
 * object. The private check runs first and throws before any response is built when a required
 * field is missing.
 */
package com.zenronix.fsc.common.ability.impl;

import com.zenronix.fsc.common.ability.api.FscUserTaskInfoQryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscUserTaskInfoQryAbilityServiceReqBo;
import com.zenronix.fsc.common.ability.bo.FscUserTaskInfoQryAbilityServiceRspBo;
import com.zenronix.fsc.exception.FscBusinessException;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscUserTaskInfoQryAbilityService")
public class FscUserTaskInfoQryAbilityServiceImpl implements FscUserTaskInfoQryAbilityService {

    @PostMapping("qryUserTaskInfo")
    public FscUserTaskInfoQryAbilityServiceRspBo qryUserTaskInfo(@RequestBody FscUserTaskInfoQryAbilityServiceReqBo reqBo){

        // This must run first, so that a failed check reaches the caller as the business exception
        // instead of a response.
        val(reqBo);


        FscUserTaskInfoQryAbilityServiceRspBo fscUserTaskInfoQryAbilityServiceRspBo = new FscUserTaskInfoQryAbilityServiceRspBo();


        return fscUserTaskInfoQryAbilityServiceRspBo;
    }

    /** Checks that the user id and the settlement order list are present. */
    private void val(FscUserTaskInfoQryAbilityServiceReqBo reqBo){
        // Only null counts as missing for the user id, whereas the order id list is also rejected
        // when it is empty.
        if(null == reqBo.getUserIdWeb()){
            throw new FscBusinessException("FSC00002","用户ID不能为空");
        }

        // Both failures use the same code, FSC00002, and differ only in their message.
        if (CollectionUtils.isEmpty(reqBo.getFscOrderIds())){
            throw new FscBusinessException("FSC00002","结算单列表不能为空");
        }
    }
}
