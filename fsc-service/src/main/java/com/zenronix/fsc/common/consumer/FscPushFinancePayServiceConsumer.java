/*
 * Consumes requests to push a payment bill to finance sharing. The message JSON is parsed into
 * FscFinancePushPayBillAbilityReqBO and handed to pushFinancePayBill. Parsing and service
 * exceptions are caught and logged, and both the success and failure paths acknowledge the
 * message, so the broker does not retry a failed push.
 */
package com.zenronix.fsc.common.consumer;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.pay.ability.api.finance.FscFinancePushPayBillAbilityService;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePushPayBillAbilityReqBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class FscPushFinancePayServiceConsumer  extends DefaultProxyMessageConfig implements ProxyMessageConsumer {
    private static final Logger log = LoggerFactory.getLogger(FscPushFinancePayServiceConsumer.class);

    @Autowired
    private FscFinancePushPayBillAbilityService fscFinancePushPayBillAbilityService;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage message) {
        try {
            FscFinancePushPayBillAbilityReqBO fscFinancePushBillReqBO = JSON.parseObject(message.getContent(), FscFinancePushPayBillAbilityReqBO.class);
            // The guard keeps the request from being serialised to JSON unless debug logging is
            // on.
            if (log.isDebugEnabled()) {
                log.debug("异步推送财务共享付款单入参:{}", JSON.toJSONString(fscFinancePushBillReqBO));
            }
            // Any value the call returns is ignored; only a thrown exception counts as failure.
            fscFinancePushPayBillAbilityService.pushFinancePayBill(fscFinancePushBillReqBO);
        } catch (Exception e) {
            log.error("同步订单付款状态消费失败！{}", e);
            // 不抛错，不重试
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }
}
