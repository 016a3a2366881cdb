/*
 * Pushes a completed item to the member-center service and returns its reply in this module's
 * type. The request is serialized once, and that one string feeds both the log and the conversion
 * to the service's request type; the reply is handled the same way. A response code other than
 * 0000 raises a FscBusinessException whose message puts a fixed prefix before the service's
 * description.
 */
package com.zenronix.fsc.busibase.external.impl.umc;

import com.alibaba.fastjson.JSON;
import com.zenronix.dyc.umc.service.todo.UmcSendHaveDoneService;
import com.zenronix.dyc.umc.service.todo.bo.UmcSendHaveDoneReqBo;
import com.zenronix.dyc.umc.service.todo.bo.UmcSendHaveDoneRspBo;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcSendHaveDoneReqBo;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcSendHaveDoneRspBo;
import com.zenronix.fsc.busibase.external.api.umc.DycUmcSendHaveDoneAtomService;
import com.zenronix.fsc.exception.FscBusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DycUmcSendHaveDoneAtomServiceImpl implements DycUmcSendHaveDoneAtomService {

    private static final Logger log = LoggerFactory.getLogger(DycUmcSendHaveDoneAtomServiceImpl.class);
    @Autowired
    private UmcSendHaveDoneService umcSendHaveDoneService;

    @Override
    public FscUmcSendHaveDoneRspBo sendHaveDone(FscUmcSendHaveDoneReqBo reqBo) {
        String jsonString = JSON.toJSONString(reqBo);
        log.info("推送会员已办入参：{}", jsonString);
        // 调用会员中心推送已办接口
        UmcSendHaveDoneReqBo umcSendTodoReqBo = JSON.parseObject(jsonString, UmcSendHaveDoneReqBo.class);
        UmcSendHaveDoneRspBo umcSendTodoRspBo = umcSendHaveDoneService.sendHaveDone(umcSendTodoReqBo);
        String sendTodoUmcRspBoStr = JSON.toJSONString(umcSendTodoRspBo);
        log.info("推送会员已办出参：{}", sendTodoUmcRspBoStr);
        if (!"0000".equals(umcSendTodoRspBo.getRespCode())) {
            throw new FscBusinessException("198888", "推送已办返回失败:" + umcSendTodoRspBo.getRespDesc());
        }
        // Parsing the string that was just logged means the returned object holds what the log
        // shows, limited to fields whose names match FscUmcSendHaveDoneRspBo.
        return JSON.parseObject(sendTodoUmcRspBoStr, FscUmcSendHaveDoneRspBo.class);
    }
}
