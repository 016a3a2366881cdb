/*
 * Builds the export zip for an offline reconciliation task: the JSON body is parsed into
 * FscTracfficInvoiceExportXxdzBO and handed to createZip in one call.
 */
package com.zenronix.fsc.bill.consumer;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.bill.ability.api.FscXxdzCreateZipAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscTracfficInvoiceExportXxdzBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 线下对账导出任务：消息内容为导出任务，生成压缩包
 */
public class XxdzTaskExportConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(XxdzTaskExportConsumer.class);

    @Autowired
    private FscXxdzCreateZipAbilityService fscXxdzCreateZipAbilityService;

    /**
     * Builds the export zip of the task in the message. A failure is logged and the message is
     * acknowledged, so it is not retried.
     */
    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage message) {
        try {
            FscTracfficInvoiceExportXxdzBO reqBO = JSON.parseObject(message.getContent(), FscTracfficInvoiceExportXxdzBO.class);
            // The guard keeps the request from being serialized back to JSON unless debug logging
            // is on; unlike the sibling consumers the raw body is not logged at info, so a message
            // that fails to parse shows up only in the error log.
            if (log.isDebugEnabled()) {
                log.debug("线下对账导出任务消费者参数为{}", JSON.toJSONString(reqBO));
            }
            // Any result of createZip is not used; the outcome is judged only by whether it
            // throws.
            fscXxdzCreateZipAbilityService.createZip(reqBO);
        } catch (Exception e) {
            log.error("线下对账导出任务消费异常", e);
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }
}
