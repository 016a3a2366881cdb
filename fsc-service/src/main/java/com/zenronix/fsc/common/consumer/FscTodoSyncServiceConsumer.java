/*
 * Consumes queued messages that ask for a to-do to be sent, passing the JSON payload to
 * FscTodoSendAtomService and recording the outcome through FscSystemBusiLogBusiService. onMessage
 * deserializes the content and calls sendTodo, then picks a success or failure log flag from the
 * response code. If sending throws, the stack trace is logged instead. systemBusiLog fills the
 * fixed fields of each log entry, so callers pass only the flag, payloads, time, reason and
 * sending service.
 */
package com.zenronix.fsc.common.consumer;

import cn.hutool.core.exceptions.ExceptionUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.busibase.atom.api.FscTodoSendAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscTodoSendAtomServiceReqBo;
import com.zenronix.fsc.busibase.atom.bo.FscTodoSendAtomServiceRspBo;
import com.zenronix.fsc.busibase.busi.api.FscSystemBusiLogBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscSystemBusiLogBusiServiceReqBo;
import com.zenronix.fsc.constants.FscConstants;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 发送待办信息
 */
public class FscTodoSyncServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscTodoSyncServiceConsumer.class);

    @Autowired
    private FscTodoSendAtomService fscTodoSendAtomService;
    @Autowired
    private FscSystemBusiLogBusiService fscSystemBusiLogBusiService;

    /**
     * Both return statements give CONSUME_SUCCESS, so success and failure are recorded only in the
     * business log and are not signalled back to the message framework.
     */
    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage proxyMessage) {
        // createTime and sendService are read before the try block, so the log entry carries the
        // message's own creation time, and the catch block can still use createTime.
        JSONObject jsonObject = JSON.parseObject(proxyMessage.getContent());
        Date createTime = jsonObject.getDate("createTime");
        String sendService = jsonObject.getString("sendService");
        try {
            log.info("发送待办消费者入参：{}", proxyMessage.getContent());
            // The same JSON content is mapped by field name onto the send request.
            FscTodoSendAtomServiceReqBo fscTodoSendAbilityServiceReqBo = JSON.parseObject(proxyMessage.getContent(), FscTodoSendAtomServiceReqBo.class);
            FscTodoSendAtomServiceRspBo fscTodoSendAbilityServiceRspBo = fscTodoSendAtomService.sendTodo(fscTodoSendAbilityServiceReqBo);
            // Only the response code "0000" counts as success; any other code is logged as FAIL
            // with the response description as the reason.
            if ("0000".equals(fscTodoSendAbilityServiceRspBo.getRespCode())){
                systemBusiLog(FscConstants.SystemLogFlag.SUCCESS, proxyMessage.getContent(), JSON.toJSONString(fscTodoSendAbilityServiceRspBo), createTime, fscTodoSendAbilityServiceRspBo.getRespDesc(), sendService);
                log.info("发送待办成功");
            } else {
                systemBusiLog(FscConstants.SystemLogFlag.FAIL, proxyMessage.getContent(), JSON.toJSONString(fscTodoSendAbilityServiceRspBo), createTime, fscTodoSendAbilityServiceRspBo.getRespDesc(), sendService);
            }
        } catch (Exception e) {
            // An exception leaves no response, so the response parameter is null, the failure
            // reason is the full stack trace, and sendService is passed as null.
            systemBusiLog(FscConstants.SystemLogFlag.FAIL, proxyMessage.getContent(), null, createTime, ExceptionUtil.stacktraceToString(e), null);
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }

    /**
     * Every entry is tagged as an external, forward-type to-do or notice sync record, with
     * FscTodoSendAtomService as the called service.
     */
    private void systemBusiLog(Integer logFlag,String reqStr, String rspStr, Date createTime, String failureReason, String sendService) {
        FscSystemBusiLogBusiServiceReqBo logBusiServiceReqBo = new FscSystemBusiLogBusiServiceReqBo();
        logBusiServiceReqBo.setSystemType(FscConstants.SystemType.EXT);
        logBusiServiceReqBo.setLogType(FscConstants.SystemLogType.FORWARD);
        logBusiServiceReqBo.setLogFlag(logFlag);
        logBusiServiceReqBo.setBusiType(FscConstants.SystemLogBusiType.SYNC_TODO_OR_NOTICE);
        logBusiServiceReqBo.setCallService("FscTodoSendAtomService");
        logBusiServiceReqBo.setSendService(sendService);
        logBusiServiceReqBo.setReqParam(reqStr);
        logBusiServiceReqBo.setRspParam(rspStr);
        logBusiServiceReqBo.setCreateTime(createTime);
        logBusiServiceReqBo.setFailureReason(failureReason);
        fscSystemBusiLogBusiService.systemBusiLog(logBusiServiceReqBo);
    }


}
