/*
 * Handles messages that carry a payment order request. The JSON body is parsed into a request and
 * passed to dealPaySuccess of the pay busi service. When that returns "0000", the order is
 * re-synced by its fscOrderId through dealComOrderSyncEs. FscFinancialSharedSendMqConfig builds
 * this class as a Spring bean, which sets its id, topic and tags and lets the two service fields
 * be autowired. Every branch returns CONSUME_SUCCESS, exceptions included, so each message is
 * acknowledged once and never redelivered, whatever happens.
 */
package com.zenronix.fsc.pay.consumer;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.pay.atom.bo.FscSendPaymentOrderAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscSendPaymentOrderAtomRspBO;
import com.zenronix.fsc.pay.busi.api.FscSendPaymentOrderBusiService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 *结算发送财务共享状态消费者
 */
public class FscFinancialSharedSendConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscFinancialSharedSendConsumer.class);

    @Autowired
    private FscSendPaymentOrderBusiService fscSendPaymentOrderBusiService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage proxyMessage) {
        String content = proxyMessage.getContent();
        log.info("结算发送财务共享状态消费者入参:{}", content);
        try {
           FscSendPaymentOrderAtomReqBO fscSendPaymentOrderAtomReqBO = JSON.parseObject(content, FscSendPaymentOrderAtomReqBO.class);
            log.info("转换后参数如下:{}", JSON.toJSONString(fscSendPaymentOrderAtomReqBO));

            // A body that parses to null goes to the else branch and is acknowledged without
            // calling any service.
            if (fscSendPaymentOrderAtomReqBO != null) {
                FscSendPaymentOrderAtomRspBO busiRspBO = fscSendPaymentOrderBusiService.dealPaySuccess(fscSendPaymentOrderAtomReqBO);

                // Only an exact "0000" counts as success. On any other code the order sync is
                // skipped, but the message is still acknowledged. A null response throws here and
                // ends in the catch block.
                if (!"0000".equals(busiRspBO.getRespCode())) {
                    log.error("发送财务共享状态Busi服务报错：" + busiRspBO.getRespDesc());
                    return ProxyConsumerStatus.CONSUME_SUCCESS;
                }

                // The sync runs only after the busi step succeeds. It takes the fscOrderId from
                // the incoming message, not from the response.
                FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
                fscComOrderListSyncAbilityReqBO.setFscOrderId(fscSendPaymentOrderAtomReqBO.getFscOrderId());
                fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);

                return ProxyConsumerStatus.CONSUME_SUCCESS;
            } else {
                log.error("消息内容为空");
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }
        } catch (Exception e) {
            log.error("数据同步消费者异常：" + e.getMessage(), e);
            // Exceptions are acknowledged here as well, so a failed parse, busi call or sync is
            // logged once and the message is not retried.
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
    }
}
