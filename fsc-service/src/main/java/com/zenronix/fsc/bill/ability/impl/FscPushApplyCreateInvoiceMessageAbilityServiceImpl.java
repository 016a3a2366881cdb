/*
 * Publishes a message requesting invoice creation for an order through the configured MQ producer.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.fsc.bill.ability.api.FscPushApplyCreateInvoiceMessageAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscPushApplyCreateInvoiceMessageAbilityReqBO;
import com.zenronix.fsc.bill.busi.bo.FscApplyCreateInvoiceOrderBusiReqBO;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class FscPushApplyCreateInvoiceMessageAbilityServiceImpl implements FscPushApplyCreateInvoiceMessageAbilityService {

    @Resource(name = "fscPushApplyCreateInvoiceMqServiceProvider")
    private ProxyMessageProducer fscPushApplyCreateInvoiceMqServiceProvider;

    /**
     * Topic and tag are read from configuration properties and used unchanged on every message.
     */
    @Value("${nc.FSC_APPLY_CREATE_INVOICE_TOPIC}")
    private String topic;


    @Value("${nc.FSC_APPLY_CREATE_INVOICE_TAG}")
    private String tag;


    @Override
    public void dealPushApplyCreateInvoiceMessage(FscPushApplyCreateInvoiceMessageAbilityReqBO abilityReqBO) {
        // The payload carries only the order id and is serialized to JSON as the message body;
        // nothing is returned to the caller.
        FscApplyCreateInvoiceOrderBusiReqBO fscApplyCreateInvoiceOrderBusiReqBO = new FscApplyCreateInvoiceOrderBusiReqBO();
        fscApplyCreateInvoiceOrderBusiReqBO.setOrderId(abilityReqBO.getOrderId());
        //发送MQ
        fscPushApplyCreateInvoiceMqServiceProvider.send(new ProxyMessage(topic, tag, JSONObject.toJSONString(fscApplyCreateInvoiceOrderBusiReqBO)));
    }
}
