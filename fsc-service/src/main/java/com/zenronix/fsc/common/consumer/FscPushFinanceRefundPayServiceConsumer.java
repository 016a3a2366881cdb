/*
 * Parses the message content as JSON into a refund-pay push request and hands it to
 * dealPushRefundPay on the injected ability service. onMessage parses the request, logs it, then
 * makes the call. Any exception from parsing or from the service is caught and logged. The method
 * returns CONSUME_SUCCESS on both the normal and the exception path.
 */
package com.zenronix.fsc.common.consumer;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.common.ability.api.finance.FscFinancePushRefundPayAbilityService;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushRefundPayAbilityReqBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 服务-推送财务共享退款单
 */
public class FscPushFinanceRefundPayServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscPushFinanceRefundPayServiceConsumer.class);

    @Autowired
    private FscFinancePushRefundPayAbilityService fscFinancePushRefundPayAbilityService;

    public ProxyConsumerStatus onMessage(ProxyMessage proxyMessage) {
        try {
            FscFinancePushRefundPayAbilityReqBO reqBO = JSON.parseObject(proxyMessage.getContent(),FscFinancePushRefundPayAbilityReqBO.class);
            // The isDebugEnabled guard skips serializing the request back to JSON when debug
            // logging is off, so that work only happens when the line will be written.
            if(log.isDebugEnabled()){
                log.debug("异步推送财务共享退款单入参:{}",JSON.toJSONString(reqBO));
            }
            fscFinancePushRefundPayAbilityService.dealPushRefundPay(reqBO);
        } catch (Exception e) {
            log.error("同步订单付款状态消费失败！{}",e);
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }




}
