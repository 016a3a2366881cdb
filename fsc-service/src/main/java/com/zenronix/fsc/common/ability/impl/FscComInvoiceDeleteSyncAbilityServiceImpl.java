/*
 * Turns an invoice-delete request into a queue message. It copies the order id, tenant id and
 * tenant name into a delete-sync object, serializes that object to JSON and hands it to the
 * injected producer under the configured topic and tag.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.fsc.common.ability.api.FscComInvoiceDeleteSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceDeleteSyncAbilityReqBO;
import com.zenronix.fsc.common.consumer.bo.FscInvoiceDeleteSyncReqBO;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * description: 发票相关同步ES
 */

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComInvoiceDeleteSyncAbilityService")
public class FscComInvoiceDeleteSyncAbilityServiceImpl implements FscComInvoiceDeleteSyncAbilityService {

    /**
     * The producer bean is looked up by name, so a bean with exactly this name must exist in the
     * context.
     */
    @Resource(name = "fscSyncInvoiceDeleteListMqServiceProvider")
    private ProxyMessageProducer fscSyncInvoiceDeleteListMqServiceProvider;

    /**
     * Falls back to the literal default after the colon when the property is absent; the tag below
     * works the same way.
     */
    @Value("${es.FSC_INVOICE_DELETE_TOPIC:FSC_INVOICE_DELETE_TOPIC}")
    private String topic;

    @Value("${es.FSC_INVOICE_DELETE_TAG:FSC_INVOICE_DELETE_TAG}")
    private String tag;

    /**
     * 通知ES删除发票
     */
    @PostMapping("deleteComInvoiceSyncEs")
    public void deleteComInvoiceSyncEs(@RequestBody FscComInvoiceDeleteSyncAbilityReqBO reqBO) {
        FscInvoiceDeleteSyncReqBO fscInvoiceDeleteSyncReqBO = new FscInvoiceDeleteSyncReqBO();
        fscInvoiceDeleteSyncReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscInvoiceDeleteSyncReqBO.setSysTenantId(reqBO.getSysTenantId());
        fscInvoiceDeleteSyncReqBO.setSysTenantName(reqBO.getSysTenantName());
        // The send result is not read, so the endpoint returns normally whatever status the
        // producer reports.
        fscSyncInvoiceDeleteListMqServiceProvider.send(new ProxyMessage(topic, tag, JSONObject.toJSONString(fscInvoiceDeleteSyncReqBO)));
    }
}
