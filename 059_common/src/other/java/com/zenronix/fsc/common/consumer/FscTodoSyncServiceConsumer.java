/*
 * Consumes queued to-do messages by parsing their JSON content into a request object, passing it
 * to the to-do send service and logging when the response code is "0000". Every path, including
 * failures, returns CONSUME_SUCCESS.
 */
package com.zenronix.fsc.common.consumer;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.busibase.atom.api.FscTodoSendAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscTodoSendAtomServiceReqBo;
import com.zenronix.fsc.busibase.atom.bo.FscTodoSendAtomServiceRspBo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class FscTodoSyncServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscTodoSyncServiceConsumer.class);

    @Autowired
    private FscTodoSendAtomService fscTodoSendAtomService;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage proxyMessage) {
        try {
            log.info("发送待办消费者入参：{}", proxyMessage.getContent());
            // Malformed JSON makes parseObject throw, which lands in the catch below.
            FscTodoSendAtomServiceReqBo fscTodoSendAbilityServiceReqBo = JSON.parseObject(proxyMessage.getContent(), FscTodoSendAtomServiceReqBo.class);
            // A null response would make getRespCode throw NullPointerException, which is also
            // caught below.
            FscTodoSendAtomServiceRspBo fscTodoSendAbilityServiceRspBo = fscTodoSendAtomService.sendTodo(fscTodoSendAbilityServiceReqBo);
            // Only success is logged, and a non-"0000" code leaves no trace.
            if (("0000").equals(fscTodoSendAbilityServiceRspBo.getRespCode())) {
                log.info("发送待办成功");
            }
        } catch (Exception e) {
            // The raw content is logged with the exception because it is the only record of a
            // failed message.
            log.error("发送待办消费者处理异常，入参：{}", proxyMessage.getContent(), e);
            // Failures still report success, so this consumer never asks for the message again.
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }

}
