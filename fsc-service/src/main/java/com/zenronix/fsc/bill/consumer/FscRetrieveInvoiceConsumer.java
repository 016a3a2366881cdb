/*
 * Re-fetches invoice data for one settlement order: three keys are read from the JSON body, copied
 * into FscGetInvoiceDataAbilityReqBO and sent once to getInvoiceData, and the reply is logged. A
 * thrown exception returns RECONSUME_LATER so the message is consumed again later; a call that
 * completes acknowledges the message whatever its reply says.
 */
package com.zenronix.fsc.bill.consumer;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.api.FscGetInvoiceDataAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscGetInvoiceDataAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscGetInvoiceDataAbilityRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 重新获取发票消费者：消息体为 {"id": 结算单ID, "invoiceGetSourceType": 来源, "sysTenantId": 租户}。
 */
public class FscRetrieveInvoiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscRetrieveInvoiceConsumer.class);

    @Autowired
    private FscGetInvoiceDataAbilityService fscGetInvoiceDataAbilityService;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage message) {
        log.info("FscRetrieveInvoiceConsumer消息：{}", message.getContent());
        try {
            // The body is read as a generic JSONObject rather than bound to a bean, so only id,
            // invoiceGetSourceType and sysTenantId are used and any other keys are ignored.
            JSONObject content = JSON.parseObject(message.getContent());
            FscGetInvoiceDataAbilityReqBO reqBO = new FscGetInvoiceDataAbilityReqBO();
            // The message key id becomes fscOrderId; fastjson's getLong yields null for a missing
            // key, so absent fields reach the service as null, while a value that cannot be read
            // as a number throws and leads to RECONSUME_LATER.
            reqBO.setFscOrderId(content.getLong("id"));
            reqBO.setInvoiceGetSourceType(content.getLong("invoiceGetSourceType"));
            reqBO.setSysTenantId(content.getLong("sysTenantId"));
            FscGetInvoiceDataAbilityRspBO rspBO = fscGetInvoiceDataAbilityService.getInvoiceData(reqBO);
            log.info("重新获取发票出参：{}", JSON.toJSONString(rspBO));
        } catch (Exception e) {
            log.error("FscRetrieveInvoiceConsumer处理异常", e);
            return ProxyConsumerStatus.RECONSUME_LATER;
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }
}
