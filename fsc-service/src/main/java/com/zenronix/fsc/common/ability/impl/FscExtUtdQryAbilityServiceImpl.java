/*
 * Forwards a user's to-do task query to the external unified to-do service and returns its answer.
 * Each request field is copied one to one onto the external request, with the user id converted to
 * upper case first. The external response is then copied into the ability response by matching
 * property names.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdGetUserTasksUsingPostReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdGetUserTasksUsingPostRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscEsbUnifiedToDoExternalService;
import com.zenronix.fsc.common.ability.api.FscExtUtdQryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscExtUtdQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscExtUtdQryAbilityRspBO;

import java.util.Locale;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscExtUtdQryAbilityService")
public class FscExtUtdQryAbilityServiceImpl implements FscExtUtdQryAbilityService{


    @Autowired
    private FscEsbUnifiedToDoExternalService fscEsbUnifiedToDoExternalService;


    @PostMapping("getUserTasks")
    @Override
    public FscExtUtdQryAbilityRspBO getUserTasks(@RequestBody FscExtUtdQryAbilityReqBO reqBo) {
        FscEsbUtdGetUserTasksUsingPostReqBO postReqBo = new FscEsbUtdGetUserTasksUsingPostReqBO();
        // hasText is false for null, empty or whitespace-only ids, and in that case no user id is
        // set on the external request at all.
        if(StringUtils.hasText(reqBo.getUtdUserId())) {
            // Locale.ROOT keeps the case conversion independent of the server's default locale, so
            // "ab12" becomes "AB12" on any host.
            postReqBo.setUserId(reqBo.getUtdUserId().toUpperCase(Locale.ROOT));
        }
        postReqBo.setSysId(reqBo.getUtdSysId());
        postReqBo.setStatus(reqBo.getUtdStatus());
        postReqBo.setProcessName(reqBo.getProcessName());
        postReqBo.setStartTime(reqBo.getUtdStartTime());
        postReqBo.setEndTime(reqBo.getUtdEndTime());
        // Start index and fetch amount are passed through unchanged, so paging of the task list is
        // left to the external service.
        postReqBo.setStartIndex(reqBo.getStartIndex());
        postReqBo.setFetchAmount(reqBo.getFetchAmount());
        FscEsbUtdGetUserTasksUsingPostRspBO postRspBo = fscEsbUnifiedToDoExternalService.getUserTasksUsingPost(postReqBo);
        // Fields of the external response with no matching name in the ability response are
        // dropped by this JSON round trip.
        return JSON.parseObject(JSON.toJSONString(postRspBo), FscExtUtdQryAbilityRspBO.class);
    }

}
