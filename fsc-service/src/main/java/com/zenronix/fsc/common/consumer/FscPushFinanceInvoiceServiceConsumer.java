/*
 * Consumes requests to push a refund invoice to finance sharing. The message JSON is parsed into
 * FscFinancePushRefundInvoiceAbilityReqBO and passed to dealPushRefundInvoice. Exceptions from
 * either step are caught and logged, and the message is acknowledged on every path, so a failed
 * push is not redelivered and leaves no failure record from this class.
 */
package com.zenronix.fsc.common.consumer;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.common.ability.api.finance.FscFinancePushRefundInvoiceAbilityService;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushRefundInvoiceAbilityReqBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class FscPushFinanceInvoiceServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {
    private static final Logger log = LoggerFactory.getLogger(FscPushFinanceInvoiceServiceConsumer.class);

    @Autowired
    private FscFinancePushRefundInvoiceAbilityService fscFinancePushRefundInvoiceAbilityService;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage message) {
        try {
            FscFinancePushRefundInvoiceAbilityReqBO fscFinancePushBillReqBO = JSON.parseObject(message.getContent(), FscFinancePushRefundInvoiceAbilityReqBO.class);
            // Serialising the request for the debug line happens only when debug logging is
            // enabled.
            if (log.isDebugEnabled()) {
                log.debug("异步推送财务共享付款单入参:{}", JSON.toJSONString(fscFinancePushBillReqBO));
            }
            // Any result of the call is discarded; only an exception counts as failure.
            fscFinancePushRefundInvoiceAbilityService.dealPushRefundInvoice(fscFinancePushBillReqBO);
        } catch (Exception e) {
            log.error("同步订单付款状态消费失败！{}", e);
            // 不抛错，不重试
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }
}
