/*
 * Sends a to-do item for invoicing approval: the JSON body is parsed into
 * FscSyncSendTodoAbilityReqBO and passed once to syncSendTodo. A parse or call exception is logged
 * and returns RECONSUME_LATER; otherwise the message is acknowledged.
 */
package com.zenronix.fsc.bill.consumer;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.common.ability.api.FscSyncSendTodoAbilityService;
import com.zenronix.fsc.common.ability.bo.FscSyncSendTodoAbilityReqBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 待我审批推送到待开票审核消费者：消息体为 FscSyncSendTodoAbilityReqBO 的 JSON，发送待办。
 */
public class FscSyncSendToApprovalInvoicingServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscSyncSendToApprovalInvoicingServiceConsumer.class);

    @Autowired
    private FscSyncSendTodoAbilityService fscSyncSendTodoAbilityService;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage message) {
        // The raw body is logged first so a failed parse can still be traced.
        log.info("FscSyncSendToApprovalInvoicingServiceConsumer消息：{}", message.getContent());
        try {
            FscSyncSendTodoAbilityReqBO reqBO = JSON.parseObject(message.getContent(), FscSyncSendTodoAbilityReqBO.class);
            // Any result of syncSendTodo is discarded and nothing about it is logged; success is
            // judged only by the call not throwing.
            fscSyncSendTodoAbilityService.syncSendTodo(reqBO);
        } catch (Exception e) {
            log.error("FscSyncSendToApprovalInvoicingServiceConsumer处理异常", e);
            return ProxyConsumerStatus.RECONSUME_LATER;
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }
}
