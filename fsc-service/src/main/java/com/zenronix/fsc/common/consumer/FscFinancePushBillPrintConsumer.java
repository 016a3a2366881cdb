/*
 * Consumes a bill-print push message by mapping its JSON body onto the ability request and calling
 * the push ability service once. The outcome only reaches the log. The one injected service field
 * is the only shared state, and no per-message state is kept.
 */
package com.zenronix.fsc.common.consumer;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.common.ability.api.finance.FscFinancePushBillPrintAbilityService;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushBillPrintAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushBillPrintAbilityRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 服务-财务共享单据打印推送
 */
public class FscFinancePushBillPrintConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscFinancePushBillPrintConsumer.class);

    @Autowired
    private FscFinancePushBillPrintAbilityService fscFinancePushBillPrintAbilityService;

    /**
     * Reads the request from the message body and hands it to the ability service. A failure
     * response or an exception is logged, and the message is still acknowledged.
     */
    public ProxyConsumerStatus onMessage(ProxyMessage proxyMessage) {
        try {
            // A body that is not valid JSON for this request throws here and is caught below, so
            // it is logged rather than retried.
            FscFinancePushBillPrintAbilityReqBO reqBO = JSON.parseObject(proxyMessage.getContent(), FscFinancePushBillPrintAbilityReqBO.class);
            log.info("财务共享单据打印推送消费入参:{}", JSON.toJSONString(reqBO));
            FscFinancePushBillPrintAbilityRspBO rspBO = fscFinancePushBillPrintAbilityService.dealPushFinancePrint(reqBO);
            // "0000" is the only success code. A null response is checked first so its description
            // is never read.
            if (rspBO == null || !"0000".equals(rspBO.getRespCode())) {
                log.error("财务共享单据打印推送失败:{}", rspBO == null ? null : rspBO.getRespDesc());
            }
        } catch (Exception e) {
            log.error("财务共享单据打印推送消费失败！", e);
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }
}
