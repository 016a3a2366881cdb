/*
 * Serves expediting to-do requests over HTTP. dealExpeditingTodo validates the request, copies it
 * into the business request by JSON round trip and calls the to-do service. A non-"0000" result is
 * rethrown as an FscBusinessException that keeps the service's own code and description.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.common.ability.api.FscExpeditingTodoAbilityService;
import com.zenronix.fsc.common.ability.bo.FscExpeditingTodoAbilityReqBo;
import com.zenronix.fsc.common.ability.bo.FscExpeditingTodoAbilityRspBo;
import com.zenronix.fsc.common.busi.api.FscExpeditingTodoBusiService;
import com.zenronix.fsc.common.busi.bo.FscExpeditingTodoBusiReqBo;
import com.zenronix.fsc.common.busi.bo.FscExpeditingTodoBusiRspBo;
import com.zenronix.fsc.exception.FscBusinessException;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 催单待办能力提供
 */
@RestController
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscExpeditingTodoAbilityService")
public class FscExpeditingTodoAbilityServiceImpl implements FscExpeditingTodoAbilityService {

    @Autowired
    private FscExpeditingTodoBusiService fscExpeditingTodoBusiService;

    @PostMapping("dealExpeditingTodo")
    public FscExpeditingTodoAbilityRspBo dealExpeditingTodo(@RequestBody FscExpeditingTodoAbilityReqBo reqBo){
        // A missing field stops the request with code "191000" before the service is called.
        val(reqBo);

        FscExpeditingTodoBusiReqBo fscExpeditingTodoBusiReqBo = JSON.parseObject(JSON.toJSONString(reqBo),FscExpeditingTodoBusiReqBo.class);
        FscExpeditingTodoBusiRspBo fscExpeditingTodoBusiRspBo = fscExpeditingTodoBusiService.dealExpeditingTodo(fscExpeditingTodoBusiReqBo);
        if (!"0000".equals(fscExpeditingTodoBusiRspBo.getRespCode())){
            // Unlike the credit deduction endpoint, this passes the service's own response code
            // through to the caller.
            throw new FscBusinessException(fscExpeditingTodoBusiRspBo.getRespCode(),fscExpeditingTodoBusiRspBo.getRespDesc());
        }
        // On success the response carries no data.
        return new FscExpeditingTodoAbilityRspBo();
    }

    private void val(FscExpeditingTodoAbilityReqBo reqBo){
        if (StringUtils.isBlank(reqBo.getTaskId())) {
            throw new FscBusinessException("191000", "入参taskId不能为空");
        }
        if (null == reqBo.getFscOrderId()) {
            throw new FscBusinessException("191000", "入参fscOrderId不能为空");
        }
        if (StringUtils.isBlank(reqBo.getTodoItemCode())) {
            throw new FscBusinessException("191000", "入参todoItemCode不能为空");
        }
        if (CollectionUtils.isEmpty(reqBo.getCandidateList())) {
            throw new FscBusinessException("191000", "入参candidateList不能为空");
        }
    }
}
