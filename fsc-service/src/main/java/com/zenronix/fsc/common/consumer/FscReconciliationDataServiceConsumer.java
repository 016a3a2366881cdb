/*
 * Hands the raw content of each reconciliation message to the reconciliation deal service without
 * parsing it here. An exception from that service returns RECONSUME_LATER so the message comes
 * back, while normal completion acknowledges it as consumed.
 */
package com.zenronix.fsc.common.consumer;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.bill.busi.api.FscReconcilDealBusiService;
import com.zenronix.fsc.bill.busi.bo.FscReconciliationDataBusiReqBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class FscReconciliationDataServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscReconciliationDataServiceConsumer.class);

    @Autowired
    private FscReconcilDealBusiService fscReconcilDealBusiService;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage message) {
        try {
            // No debug-level guard wraps this call, so the whole message is serialized to JSON on
            // every call even when debug output is off.
            log.debug("对账数据处理消费者入参：{}", JSON.toJSONString(message));
            FscReconciliationDataBusiReqBO fscReconciliationDataBusiReqBO = new FscReconciliationDataBusiReqBO();
            // Only the content string is copied into the request; no other message field reaches
            // the service.
            fscReconciliationDataBusiReqBO.setContent(message.getContent());
            fscReconcilDealBusiService.dealData(fscReconciliationDataBusiReqBO);
        } catch (Exception e) {
            // Failures are logged and the message is handed back for a later redelivery.
            log.error("对账数据处理消费失败！" + e);
            // String concatenation logs only the exception's toString, not its stack trace.
            return ProxyConsumerStatus.RECONSUME_LATER;
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }
}
