/*
 * Consumes requests to push a charge to finance sharing. The message JSON is parsed into
 * FscFinancePushChargeAbilityReqBO and handed to dealPushCharge. Parsing and service failures are
 * caught and logged, and both paths report the message as consumed, so the broker never retries a
 * failed push.
 */
package com.zenronix.fsc.common.consumer;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.common.ability.api.finance.FscFinancePushChargeAbilityService;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushChargeAbilityReqBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class FscPushFinanceChargeServiceConsumer  extends DefaultProxyMessageConfig implements ProxyMessageConsumer {
    private static final Logger log = LoggerFactory.getLogger(FscPushFinanceChargeServiceConsumer.class);

    @Autowired
    private FscFinancePushChargeAbilityService fscFinancePushChargeAbilityService;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage message) {
        try {
            FscFinancePushChargeAbilityReqBO fscFinancePushBillReqBO = JSON.parseObject(message.getContent(), FscFinancePushChargeAbilityReqBO.class);
            // The guard skips JSON serialisation of the request when debug logging is disabled.
            if (log.isDebugEnabled()) {
                log.debug("异步推送财务共享付款单入参:{}", JSON.toJSONString(fscFinancePushBillReqBO));
            }
            // Any return value is ignored; only a thrown exception is treated as a failure.
            fscFinancePushChargeAbilityService.dealPushCharge(fscFinancePushBillReqBO);
        } catch (Exception e) {
            log.error("同步订单付款状态消费失败！{}", e);
            // 不抛错，不重试
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }
}
