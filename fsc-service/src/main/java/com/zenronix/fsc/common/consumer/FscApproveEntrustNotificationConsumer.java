/*
 * A message consumer that turns each message body into an approve-entrust-notification request,
 * passes it to the ability service, and logs the parsed request and any failure. Through its base
 * class and interface it serves as both its own message config and the handler.
 */
package com.zenronix.fsc.common.consumer;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.common.ability.api.FscApproveEntrustNotificationAbilityService;
import com.zenronix.fsc.common.ability.bo.FscApproveEntrustNotificationReqBO;
import com.zenronix.fsc.common.ability.bo.FscApproveEntrustNotificationRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 服务-审批委托通知
 */
public class FscApproveEntrustNotificationConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscApproveEntrustNotificationConsumer.class);

    @Autowired
    private FscApproveEntrustNotificationAbilityService fscApproveEntrustNotificationAbilityService;

    /**
     * Reads the request from the message body and hands it to the ability service. A failure
     * response or an exception is logged, and the message is still acknowledged.
     */
    public ProxyConsumerStatus onMessage(ProxyMessage proxyMessage) {
        try {
            FscApproveEntrustNotificationReqBO reqBO = JSON.parseObject(proxyMessage.getContent(), FscApproveEntrustNotificationReqBO.class);
            // Logs the re-serialised request object rather than the raw body, so any keys the
            // request type does not map are missing from the log.
            log.info("审批委托通知消费入参:{}", JSON.toJSONString(reqBO));
            FscApproveEntrustNotificationRspBO rspBO = fscApproveEntrustNotificationAbilityService.approveEntrustNotification(reqBO);
            // "0000" is the only code taken as success; a null response is treated as a failure
            // and logged with a null description.
            if (rspBO == null || !"0000".equals(rspBO.getRespCode())) {
                log.error("审批委托通知失败:{}", rspBO == null ? null : rspBO.getRespDesc());
            }
        } catch (Exception e) {
            log.error("审批委托通知消费失败！", e);
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }
}
