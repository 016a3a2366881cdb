/*
 * Consumes one JSON message that carries both a done notice and a new to-do notice, parsing the
 * same body into each request type. The done send runs first and only when doneStepIds is
 * non-empty; the to-do send then runs on every message that gets that far. A response code other
 * than "0000" only skips the success log, so only an exception sends the message back for
 * redelivery.
 */
package com.zenronix.fsc.common.consumer;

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

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage message) {
        try {
            log.info("发送已办消费者入参：{}", message.getContent());
            // The same content is read here as the done request and again below as the to-do
            // request, so one payload must hold the fields both request types expect.
            FscTodoDoneSendAtomServiceReqBo fscTodoSendAbilityServiceReqBo = JSON.parseObject(message.getContent(), FscTodoDoneSendAtomServiceReqBo.class);
            // The done items are sent only when doneStepIds is non-empty. If the body is absent,
            // the parse yields null and throws here, which the catch handles.
            if (!CollectionUtils.isEmpty(fscTodoSendAbilityServiceReqBo.getDoneStepIds())) {
                // 调用发送已办原子服务
                FscTodoDoneSendAtomServiceRspBo fscTodoDoneSendAbilityServiceRspBo = fscTodoDoneSendAtomService.sendTodoDone(fscTodoSendAbilityServiceReqBo);
                // A non-"0000" code is neither logged nor retried, and processing falls through to
                // the to-do send.
                if ("0000".equals(fscTodoDoneSendAbilityServiceRspBo.getRespCode())) {
                    log.info("发送已办成功");
                }
            }
            // Parsed afresh from the content, so this step runs whether or not the done branch was
            // taken. An exception in the done send skips it, and the redelivery then repeats the
            // done send before reaching here.
            FscTodoSendAtomServiceReqBo fscTodoSendAtomServiceReqBo = JSON.parseObject(message.getContent(), FscTodoSendAtomServiceReqBo.class);
            FscTodoSendAtomServiceRspBo fscTodoSendAbilityServiceRspBo = fscTodoSendAtomService.sendTodo(fscTodoSendAtomServiceReqBo);
            if ("0000".equals(fscTodoSendAbilityServiceRspBo.getRespCode())) {
                log.info("发送待办成功");
            }
        } catch (Exception e) {
            // Every exception is logged and the message is handed back for a later retry.
            log.error("发送已办/待办消费异常：{}", message.getContent(), e);
            return ProxyConsumerStatus.RECONSUME_LATER;
        }

        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }
}
