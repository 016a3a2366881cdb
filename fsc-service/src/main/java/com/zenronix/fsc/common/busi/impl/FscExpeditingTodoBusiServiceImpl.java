/*
 * Looks up a to-do configuration by the request's to-do item code, then turns every candidate in
 * the request into a to-do entry and sends all entries in one batch call. dealExpeditingTodo does
 * the lookup and hands the configuration to sendTodo, which takes the to-do name from it. The send
 * result is checked only to decide whether to log an error.
 */
package com.zenronix.fsc.common.busi.impl;

import com.zenronix.fsc.util.FscRspUtil;
import cn.hutool.core.convert.Convert;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcSendTodoReqBo;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcSendTodoRspBo;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcTodoBo;
import com.zenronix.fsc.busibase.external.api.umc.FscUmcSendTodoAtomService;
import com.zenronix.fsc.common.busi.api.FscExpeditingTodoBusiService;
import com.zenronix.fsc.common.busi.bo.FscExpeditingTodoBusiReqBo;
import com.zenronix.fsc.common.busi.bo.FscExpeditingTodoBusiRspBo;
import com.zenronix.fsc.dao.FscTodoConfigMapper;
import com.zenronix.fsc.po.FscTodoConfigPO;

import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 待办事项实现类
 */
@Service
public class FscExpeditingTodoBusiServiceImpl implements FscExpeditingTodoBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscExpeditingTodoBusiServiceImpl.class);

    @Autowired
    private FscUmcSendTodoAtomService fscUmcSendTodoAtomService;
    @Autowired
    private FscTodoConfigMapper fscTodoConfigMapper;

    @Override
    public FscExpeditingTodoBusiRspBo dealExpeditingTodo(FscExpeditingTodoBusiReqBo reqBo) {
        FscTodoConfigPO fscTodoConfigPO = new FscTodoConfigPO();
        fscTodoConfigPO.setTodoCode(reqBo.getTodoItemCode());
        // The probe object carries only the to-do code, so the lookup is keyed on that code alone.
        FscTodoConfigPO todoConfigPO = fscTodoConfigMapper.getModelBy(fscTodoConfigPO);
        sendTodo(reqBo, todoConfigPO);
        return FscRspUtil.getSuccessRspBo(FscExpeditingTodoBusiRspBo.class);
    }

    private void sendTodo(FscExpeditingTodoBusiReqBo reqBo, FscTodoConfigPO todoConfigPO) {
        // 发送代办
        FscUmcSendTodoReqBo fscUmcSendTodoReqBo = new FscUmcSendTodoReqBo();
        List<FscUmcTodoBo> fscUmcTodoBos = reqBo.getCandidateList().stream().map(fscCandidatesBO -> {
            FscUmcTodoBo fscUmcTodoBo = new FscUmcTodoBo();
            // The same task ID fills both busiId and businessUnid.
            fscUmcTodoBo.setBusiId(reqBo.getTaskId());
            fscUmcTodoBo.setTodoName(todoConfigPO.getTodoName());
            fscUmcTodoBo.setTodoItemCode(reqBo.getTodoItemCode());
            // The user ID is converted to a string because the entry stores operator IDs as text.
            fscUmcTodoBo.setCreateOperId(Convert.toStr(reqBo.getUserId()));
            fscUmcTodoBo.setCreateOperName(reqBo.getName());
            fscUmcTodoBo.setCandidateOperId(fscCandidatesBO.getCandidateId());
            fscUmcTodoBo.setCandidateOperName(fscCandidatesBO.getCandidateName());
            fscUmcTodoBo.setBusinessUnid(reqBo.getTaskId());
            return fscUmcTodoBo;
        }).collect(Collectors.toList());
        fscUmcSendTodoReqBo.setTodoList(fscUmcTodoBos);
        // The whole list goes out in one call, so all candidates share a single response code.
        FscUmcSendTodoRspBo fscUmcSendTodoRspBo = fscUmcSendTodoAtomService.sendTodo(fscUmcSendTodoReqBo);
        // A non-success response is only logged; the caller still receives an empty, default
        // response either way.
        if (!"0000".equals(fscUmcSendTodoRspBo.getRespCode())){
            // The full response is serialized to JSON so the failure details appear in the log.
            log.error("发送会员待办失败：{}", JSON.toJSONString(fscUmcSendTodoRspBo));
        }
    }
}
