package com.zenronix.fsc.common.consumer;

import cn.hutool.core.exceptions.ExceptionUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.busibase.atom.api.FscTodoDoneSendAtomService;
import com.zenronix.fsc.busibase.atom.api.FscTodoSendAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscTodoDoneSendAtomServiceReqBo;
import com.zenronix.fsc.busibase.atom.bo.FscTodoDoneSendAtomServiceRspBo;
import com.zenronix.fsc.busibase.atom.bo.FscTodoSendAtomServiceReqBo;
import com.zenronix.fsc.busibase.atom.bo.FscTodoSendAtomServiceRspBo;
import com.zenronix.fsc.busibase.busi.api.FscSystemBusiLogBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscSystemBusiLogBusiServiceReqBo;
import com.zenronix.fsc.constants.FscConstants;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

public class FscTodoAndTodoDoneSyncServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {
    private static final Logger log = LoggerFactory.getLogger(FscTodoAndTodoDoneSyncServiceConsumer.class);

    @Autowired
    private FscTodoSendAtomService fscTodoSendAtomService;
    @Autowired
    private FscTodoDoneSendAtomService fscTodoDoneSendAtomService;
    @Autowired
    private FscSystemBusiLogBusiService fscSystemBusiLogBusiService;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage message) {
        try {
            // 发送已办
            log.info("发送已办消费者入参：{}", message.getContent());
            // The raw content is also logged at info level before parsing, so the payload is
            // visible even if parsing fails.
            FscTodoDoneSendAtomServiceReqBo fscTodoSendAbilityServiceReqBo = JSON.parseObject(message.getContent(), FscTodoDoneSendAtomServiceReqBo.class);

            if (!CollectionUtils.isEmpty(fscTodoSendAbilityServiceReqBo.getDoneStepIds())) {
                FscTodoDoneSendAtomServiceRspBo fscTodoDoneSendAbilityServiceRspBo = fscTodoDoneSendAtomService.sendTodoDone(fscTodoSendAbilityServiceReqBo);

                if ("0000".equals(fscTodoDoneSendAbilityServiceRspBo.getRespCode())) {
                    //发送成功总线日志
                    systemBusiLog(FscConstants.SystemLogFlag.SUCCESS, JSON.toJSONString(fscTodoSendAbilityServiceReqBo), JSON.toJSONString(fscTodoDoneSendAbilityServiceRspBo), new Date(), fscTodoDoneSendAbilityServiceRspBo.getRespDesc(), "FscTodoDoneSendAtomService");
                    log.info("发送已办成功");
                } else {
                    //发送失败总线日志
                    systemBusiLog(FscConstants.SystemLogFlag.FAIL, JSON.toJSONString(fscTodoSendAbilityServiceReqBo), JSON.toJSONString(fscTodoDoneSendAbilityServiceRspBo), new Date(), fscTodoDoneSendAbilityServiceRspBo.getRespDesc(), "FscTodoDoneSendAtomService");
                }
            }
            // 待办
            FscTodoSendAtomServiceReqBo fscTodoSendAtomServiceReqBo = JSON.parseObject(message.getContent(), FscTodoSendAtomServiceReqBo.class);
            FscTodoSendAtomServiceRspBo fscTodoSendAbilityServiceRspBo = fscTodoSendAtomService.sendTodo(fscTodoSendAtomServiceReqBo);
            // "0000" marks success here as in the done branch, and anything else is logged as a
            // failure with the response's respDesc.
            if ("0000".equals(fscTodoSendAbilityServiceRspBo.getRespCode())) {
                //发送成功总线日志
                systemBusiLog(FscConstants.SystemLogFlag.SUCCESS, JSON.toJSONString(fscTodoSendAtomServiceReqBo), JSON.toJSONString(fscTodoSendAbilityServiceRspBo), new Date(), fscTodoSendAbilityServiceRspBo.getRespDesc(), "FscTodoSendAtomService");
                log.info("发送待办成功");
            } else {
                //发送失败总线日志
                systemBusiLog(FscConstants.SystemLogFlag.FAIL, JSON.toJSONString(fscTodoSendAtomServiceReqBo), JSON.toJSONString(fscTodoSendAbilityServiceRspBo), new Date(), fscTodoSendAbilityServiceRspBo.getRespDesc(), "FscTodoSendAtomService");
            }
        } catch (Exception e) {
            //发送失败总线日志
            systemBusiLog(FscConstants.SystemLogFlag.FAIL, message.getContent(), null, new Date(), ExceptionUtil.stacktraceToString(e), null);
            // The failure entry logs the raw content and a null callService, since the step that
            // threw is not tracked.
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }

        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }

    private void systemBusiLog(Integer logFlag, String reqStr, String rspStr, Date createTime, String failureReason, String callService) {
        FscSystemBusiLogBusiServiceReqBo logBusiServiceReqBo = new FscSystemBusiLogBusiServiceReqBo();
        logBusiServiceReqBo.setSystemType(FscConstants.SystemType.EXT);
        logBusiServiceReqBo.setLogType(FscConstants.SystemLogType.FORWARD);
        logBusiServiceReqBo.setLogFlag(logFlag);
        logBusiServiceReqBo.setBusiType(FscConstants.SystemLogBusiType.SYNC_TODO_OR_NOTICE);
        logBusiServiceReqBo.setCallService(callService);
        logBusiServiceReqBo.setSendService("FscOrderStatusFlowAtomService");
        logBusiServiceReqBo.setReqParam(reqStr);
        logBusiServiceReqBo.setRspParam(rspStr);
        // onMessage always passes the current time, so no null fallback is applied here.
        logBusiServiceReqBo.setCreateTime(createTime);
        logBusiServiceReqBo.setFailureReason(failureReason);
        fscSystemBusiLogBusiService.systemBusiLog(logBusiServiceReqBo);
    }
}
