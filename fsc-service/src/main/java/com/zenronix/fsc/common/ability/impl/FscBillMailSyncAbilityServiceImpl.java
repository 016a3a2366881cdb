/*
 * Turns mail-sync requests for settlement orders into queue messages. syncBillMail sends one
 * message for a single order; the mail-operation endpoint calls it once per distinct order.
 * syncAllBillMail sends one message for each order returned by FscOrderMapper. Each message body
 * is the JSON of an FscBillMailSyncReqBO holding the order ID, tenant ID and tenant name,
 * published under the configured topic and tag. Whenever the producer does not report SEND_OK,
 * writeFailLog inserts a failure record through FscOrderFailLogUpdateBusiService.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.ProxySendResult;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.common.ability.api.FscBillMailSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscBillMailListSyncAbilityReqBO;
import com.zenronix.fsc.common.consumer.bo.FscBillMailSyncReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.po.FscOrderPO;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscBillMailSyncAbilityService")
public class FscBillMailSyncAbilityServiceImpl implements FscBillMailSyncAbilityService {

    /**
     * Injected by bean name, so this field gets the producer registered under that exact name and
     * not just any ProxyMessageProducer.
     */
    @Resource(name = "fscSyncBillMailListMqServiceProvider")
    private ProxyMessageProducer fscSyncBillMailListMqServiceProvider;
    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * Topic and tag default to empty strings when the properties are absent.
     */
    @Value("${es.FSC_BILL_MAIL_SYNC_TOPIC:}")
    private String topic;
    @Value("${es.FSC_BILL_MAIL_SYNC_TAG:}")
    private String tag;
    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;

    @Override
    @PostMapping(value = "syncBillMail")
    public void syncBillMail(@RequestBody FscBillMailListSyncAbilityReqBO reqBO) {
        // A new message object is built instead of forwarding reqBO, so only order ID, tenant ID
        // and tenant name reach the queue.
        FscBillMailSyncReqBO fscBillMailSyncReqBO = new FscBillMailSyncReqBO();
        fscBillMailSyncReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscBillMailSyncReqBO.setSysTenantId(reqBO.getSysTenantId());
        fscBillMailSyncReqBO.setSysTenantName(reqBO.getSysTenantName());
        fscBillMailSyncReqBO.setSysTenantId(reqBO.getSysTenantId());
        fscBillMailSyncReqBO.setSysTenantName(reqBO.getSysTenantName());
        // The payload is the fastjson string of the message object, and the result status is
        // checked right after the send returns.
        ProxySendResult proxySendResult = fscSyncBillMailListMqServiceProvider.send(new ProxyMessage(topic, tag, JSONObject.toJSONString(fscBillMailSyncReqBO)));
        // A status other than SEND_OK is logged as a mail-sync failure for the order instead of
        // throwing, so the caller sees success.
        if (!"SEND_OK".equals(proxySendResult.getStatus())) {
            // The failure record takes the tenant ID and name from the incoming request, so it is
            // filed under the same tenant as the message.
            this.writeFailLog(reqBO.getFscOrderId(), reqBO.getSysTenantId(), reqBO.getSysTenantName());
        }
    }

    /**
     * The empty filter reads every order in one query with no paging, sending one message per
     * order.
     */
    @PostMapping(value = "syncAllBillMail")
    public void syncAllBillMail() {
        FscOrderPO fscOrderPO = new FscOrderPO();
        // If the query returns an empty list, no message is sent and no failure is recorded.
        List<FscOrderPO> fscOrderList = fscOrderMapper.getList(fscOrderPO);
        // Each order is sent on its own, so one failed send only adds a failure record and the
        // loop goes on to the next order.
        for (FscOrderPO orderPO : fscOrderList) {
            FscBillMailSyncReqBO fscBillMailSyncReqBO = new FscBillMailSyncReqBO();
            fscBillMailSyncReqBO.setFscOrderId(orderPO.getFscOrderId());
            fscBillMailSyncReqBO.setSysTenantId(orderPO.getSysTenantId());
            // Tenant fields come from each order row rather than from a request, so every message
            // carries its own order's tenant.
            fscBillMailSyncReqBO.setSysTenantName(orderPO.getSysTenantName());
            ProxySendResult proxySendResult = fscSyncBillMailListMqServiceProvider.send(new ProxyMessage(topic, tag, JSONObject.toJSONString(fscBillMailSyncReqBO)));
            if (!"SEND_OK".equals(proxySendResult.getStatus())) {
                this.writeFailLog(orderPO.getFscOrderId(), orderPO.getSysTenantId(), orderPO.getSysTenantName());
            }
        }
    }

    /**
     * The failure record is keyed by order ID under the invoice-mail busi type.
     */
    private void writeFailLog(Long fscOrderId, Long sysTenantId, String sysTenantName) {
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setObjId(fscOrderId);
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_INVOICE_MAIL_FAIL);
        fscOrderFailLogUpdateBusiReqBO.setSysTenantId(sysTenantId);
        fscOrderFailLogUpdateBusiReqBO.setSysTenantName(sysTenantName);
        // The insert is delegated to the busi service, and this class does nothing further after
        // it returns.
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }

    /**
     * Records the order id under the invoice-mail-failure type, so the failed sync can be found
     * later.
     */
    private void writeFailLog(Long fscOrderId) {
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setObjId(fscOrderId);
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_INVOICE_MAIL_FAIL);
        // This variant leaves tenant ID and name unset on the failure record.
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }
}
