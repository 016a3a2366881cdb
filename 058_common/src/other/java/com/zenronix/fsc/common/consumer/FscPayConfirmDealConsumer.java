/*
 * Handles pay-confirmation messages by parsing the JSON body into a request object and passing it
 * to the pay-confirm service. Only a response code of "0000" acknowledges the message. Any other
 * code is logged with its description and the message is returned for later redelivery. No
 * exception is caught here, so a parse or service failure propagates out of onMessage instead of
 * producing a status.
 */
package com.zenronix.fsc.common.consumer;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.common.ability.api.FscPayConfirmDealAbilityService;
import com.zenronix.fsc.common.ability.bo.FscPayConfirmDealAbilityReqBo;
import com.zenronix.fsc.common.ability.bo.FscPayConfirmDealAbilityRspBo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class FscPayConfirmDealConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {
    private static final Logger log = LoggerFactory.getLogger(FscPayConfirmDealConsumer.class);

    @Autowired
    private FscPayConfirmDealAbilityService fscPayConfirmDealAbilityService;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage proxyMessage) {
        if (log.isDebugEnabled()) {
            log.debug("---------------付款确认后流转服务费状态或者同步订单付款状态---------------");
        }
        // 接收请求
        FscPayConfirmDealAbilityReqBo fscPayConfirmDealAbilityReqBo = JSON.parseObject(proxyMessage.getContent(), FscPayConfirmDealAbilityReqBo.class);
        if (log.isDebugEnabled()) {
            log.debug("付款确认后流转服务费状态或者同步订单付款状态{}", proxyMessage.getContent());
        }
        // The response is dereferenced on the next line, so this relies on the service always
        // returning a non-null response object.
        FscPayConfirmDealAbilityRspBo fscPayConfirmDealAbilityRspBo = fscPayConfirmDealAbilityService.payConfirm(fscPayConfirmDealAbilityReqBo);
        // The constant comes first, so a null response code does not throw. A null code counts as
        // a failure and is retried.
        if (!"0000".equals(fscPayConfirmDealAbilityRspBo.getRespCode())) {
            log.error("付款确认后流转服务费状态或者同步订单付款状态 失败，原因：{}", fscPayConfirmDealAbilityRspBo.getRespDesc());
            return ProxyConsumerStatus.RECONSUME_LATER;
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }
}
