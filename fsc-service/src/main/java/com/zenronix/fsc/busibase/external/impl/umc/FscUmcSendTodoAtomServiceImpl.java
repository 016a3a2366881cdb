/*
 * Pushes a to-do item to the member-center service and hands its reply back as
 * FscUmcSendTodoRspBo. Each direction serializes its object once and reuses that string, first for
 * the info log and then for the name-matched conversion into the other type. The reply is logged
 * before its code is checked, and any code other than 0000 raises a FscBusinessException with a
 * fixed prefix before the service's description.
 */
package com.zenronix.fsc.busibase.external.impl.umc;

import com.alibaba.fastjson.JSON;
import com.zenronix.dyc.umc.service.todo.UmcSendTodoService;
import com.zenronix.dyc.umc.service.todo.bo.UmcSendTodoReqBo;
import com.zenronix.dyc.umc.service.todo.bo.UmcSendTodoRspBo;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcSendTodoReqBo;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcSendTodoRspBo;
import com.zenronix.fsc.busibase.external.api.umc.FscUmcSendTodoAtomService;
import com.zenronix.fsc.exception.FscBusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscUmcSendTodoAtomServiceImpl implements FscUmcSendTodoAtomService {

    private static final Logger log = LoggerFactory.getLogger(FscUmcSendTodoAtomServiceImpl.class);
    @Autowired
    private UmcSendTodoService umcSendTodoAbilityService;

    @Override
    public FscUmcSendTodoRspBo sendTodo(FscUmcSendTodoReqBo reqBo) {
        String jsonString = JSON.toJSONString(reqBo);
        log.info("推送会员待办入参：{}", jsonString);
        // 调用会员中心推送待办接口
        UmcSendTodoReqBo umcSendTodoReqBo = JSON.parseObject(jsonString, UmcSendTodoReqBo.class);
        UmcSendTodoRspBo umcSendTodoRspBo = umcSendTodoAbilityService.sendTodo(umcSendTodoReqBo);
        String sendTodoUmcRspBoStr = JSON.toJSONString(umcSendTodoRspBo);
        log.info("推送会员待办出参：{}", sendTodoUmcRspBoStr);
        if (!"0000".equals(umcSendTodoRspBo.getRespCode())) {
            throw new FscBusinessException("198888", "推送待办返回失败:" + umcSendTodoRspBo.getRespDesc());
        }
        // The returned object is parsed from the same string that was logged, so it matches the
        // log except for fields with no same-named counterpart.
        return JSON.parseObject(sendTodoUmcRspBoStr, FscUmcSendTodoRspBo.class);
    }
}
