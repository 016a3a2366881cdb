/*
 * Turns an auto-sign request into an invoice-sign request for the same settlement order and
 * publishes it as a JSON message on a configured topic and tag. No signing happens in this call.
 * Whatever consumes that topic does the signing, so the returned response carries no outcome.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.fsc.bill.ability.api.FscBillAutoSignAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillAutoSignAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillAutoSignAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderInvoiceSignAbilityReqBO;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class FscBillAutoSignAbilityServiceImpl implements FscBillAutoSignAbilityService {
    @Resource(name = "fscAutoSignProvider")
    private ProxyMessageProducer fscAutoSignProvider;
    /**
     * If the properties are absent, the topic defaults to FSC_AUTO_SIGN_TOPIC and the tag to "*".
     */
    @Value("${FSC_AUTO_SIGN_TOPIC:FSC_AUTO_SIGN_TOPIC}")
    private String FSC_AUTO_SIGN_TOPIC;
    @Value("${FSC_AUTO_SIGN_TAG:*}")
    private String FSC_AUTO_SIGN_TAG;

    @Override
    public FscBillAutoSignAbilityRspBO dealAutoSign(FscBillAutoSignAbilityReqBO reqBO) {
        FscBillOrderInvoiceSignAbilityReqBO signAbilityReqBO = new FscBillOrderInvoiceSignAbilityReqBO();
        signAbilityReqBO.setOrderId(reqBO.getFscOrderId());
        signAbilityReqBO.setAutoSignFlag("0");
        signAbilityReqBO.setUserId(reqBO.getUserId());
        signAbilityReqBO.setName(reqBO.getName());
        signAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
        signAbilityReqBO.setSysTenantName(reqBO.getSysTenantName());
        // The response is returned as soon as the producer's send call returns, so callers learn
        // nothing about the signing result.
        fscAutoSignProvider.send(new ProxyMessage(FSC_AUTO_SIGN_TOPIC,
                FSC_AUTO_SIGN_TAG, JSON.toJSONString(signAbilityReqBO)));
        return new FscBillAutoSignAbilityRspBO();
    }
}
