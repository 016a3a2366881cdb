/*
 * Publishes an order relation-update request as a JSON message to the order-status sync topic and
 * tag, and writes a failure-log entry when the broker returns any status other than SEND_OK. The
 * log keeps the order id and the whole serialized request, under the same business type the to-do
 * sender uses. An empty response is returned whether or not the send succeeded.
 */
package com.zenronix.fsc.busibase.comb.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.ProxySendResult;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.busibase.comb.api.FscUocOrderRelUpdateCombService;
import com.zenronix.fsc.busibase.comb.bo.FscUocOrderRelUpdateCombReqBO;
import com.zenronix.fsc.busibase.comb.bo.FscUocOrderRelUpdateCombRspBO;
import com.zenronix.fsc.constants.FscConstants;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class FscUocOrderRelUpdateCombServiceImpl implements FscUocOrderRelUpdateCombService {

    /**
     * Topic and tag default to the property names themselves when no value is configured.
     */
    @Value("${FSC_ORDER_STATUS_SYNC_ORDER_TOPIC:FSC_ORDER_STATUS_SYNC_ORDER_TOPIC}")
    private String fscOrderStatusSyncOrderTopic;

    @Value("${FSC_ORDER_STATUS_SYNC_ORDER_TAG:FSC_ORDER_STATUS_SYNC_ORDER_TAG}")
    private String fscOrderStatusSyncOrderTag;

    @Resource(name = "fscOrderStatusSyncServiceProvider")
    private ProxyMessageProducer fscOrderStatusSyncServiceProvider;

    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;

    @Override
    public FscUocOrderRelUpdateCombRspBO dealRelUpdate(FscUocOrderRelUpdateCombReqBO reqBO) {

        // The complete request, including its list of relation updates, payment time and payment
        // state, becomes the message body.
        ProxySendResult proxySendResult = fscOrderStatusSyncServiceProvider.send(new ProxyMessage(fscOrderStatusSyncOrderTopic, fscOrderStatusSyncOrderTag, JSON.toJSONString(reqBO)));
        if(!"SEND_OK".equals(proxySendResult.getStatus())){
            writeFailLog(reqBO);
        }

        return new FscUocOrderRelUpdateCombRspBO();
    }

    /**
     * Runs only after an unconfirmed send; the insert is handed to the failure-log business
     * service.
     */
    private void writeFailLog(FscUocOrderRelUpdateCombReqBO reqBO){
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setObjId(reqBO.getFscOrderId());
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_SYNC_ORD);
        fscOrderFailLogUpdateBusiReqBO.setBusiFailReq(JSON.toJSONString(reqBO));
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }
}
