/*
 * Parses the message content as JSON into a settle push request and passes it to pushFinanceSettle
 * on the injected ability service. The parsed request is logged before the push. Exceptions from
 * parsing or from the push are caught and logged. Success and failure both end in CONSUME_SUCCESS.
 */
package com.zenronix.fsc.common.consumer;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.bill.ability.api.finance.FscFinancePushSettleAbilityService;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinancePushSettleAbilityReqBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 服务-推送财务共享结算单
 */
public class FscPushFinanceSettleConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscPushFinanceSettleConsumer.class);

    @Autowired
    private FscFinancePushSettleAbilityService fscFinancePushSettleAbilityService;

    public ProxyConsumerStatus onMessage(ProxyMessage proxyMessage) {
        try {
            FscFinancePushSettleAbilityReqBO reqBO = JSON.parseObject(proxyMessage.getContent(),FscFinancePushSettleAbilityReqBO.class);
            // This log runs at info level with no guard, so the request is serialized back to JSON
            // for every message.
            log.info("异步推送财务共享结算单入参:{}",JSON.toJSONString(reqBO));
            fscFinancePushSettleAbilityService.pushFinanceSettle(reqBO);
        } catch (Exception e) {
            // The exception is passed as the argument for the placeholder, so the logger formats
            // it into the message text.
            log.error("异步推送财务共享结算单失败！{}",e);
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }




}
