/*
 * Publishes an invoice-mail index sync request for one order onto a message queue. When the send
 * status is not SEND_OK, it records a fail log for retry instead. The message body is the order id
 * wrapped in a consumer-package BO and serialized as JSON. Topic and tag are read from
 * configuration.
 */
package com.zenronix.fsc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.ProxySendResult;
import com.zenronix.fsc.ability.api.FscBillMailSyncAbilityService;
import com.zenronix.fsc.ability.api.bo.FscBillMailListSyncAbilityReqBO;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.service.consumer.bo.FscBillMailSyncReqBO;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

/**
 * @Description 发票订单邮寄同步ES
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV", serviceInterface = FscBillMailSyncAbilityService.class)
public class FscBillMailSyncAbilityServiceImpl implements FscBillMailSyncAbilityService {

    /**
     * Named producer bean. Each syncBillMail call sends one message through it and checks the
     * status that comes back.
     */
    @Resource(name = "fscSyncBillMailListMqServiceProvider")
    private ProxyMessageProducer fscSyncBillMailListMqServiceProvider;

    @Value("${es.FSC_BILL_MAIL_SYNC_TOPIC:}")
    private String topic;

    @Value("${es.FSC_BILL_MAIL_SYNC_TAG:}")
    private String tag;

    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;

    @Override
    public void syncBillMail(FscBillMailListSyncAbilityReqBO reqBO) {
        FscBillMailSyncReqBO fscBillMailSyncReqBO = new FscBillMailSyncReqBO();
        fscBillMailSyncReqBO.setFscOrderId(reqBO.getFscOrderId());
        ProxySendResult proxySendResult = fscSyncBillMailListMqServiceProvider.send(new ProxyMessage(topic, tag, com.alibaba.fastjson.JSONObject.toJSONString(fscBillMailSyncReqBO)));
        // Any status other than the string SEND_OK counts as a failure and is logged. An exception
        // thrown by send is not caught here and reaches the caller instead.
        if (!"SEND_OK".equals(proxySendResult.getStatus())) {
            writeFailLog(reqBO);
        }

    }

    /**
     * @param reqBO 入参
     * @return void
     * @description 记录mq发送失败日志
     */
    private void writeFailLog(FscBillMailListSyncAbilityReqBO reqBO) {
        // Stores the order id as the object id, together with the invoice-mail busi type. This
        // lets the logged failure be tied to this scenario and this order.
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        // 入参 订单id
        fscOrderFailLogUpdateBusiReqBO.setObjId(reqBO.getFscOrderId());
        // 重试场景:发票邮寄同步ES
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_INVOICE_MAIL_FAIL);
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);

    }
}
