/*
 * Sends an order relation update as a JSON message to a configured topic and tag. When the send
 * status is anything other than SEND_OK, it writes a failure log record. It follows the same
 * pattern as the to-do sender beside it, with the same fail log service and business type, but a
 * different producer bean and property keys. The response object is empty in every case, so
 * callers learn nothing about delivery from the return value.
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
     * A missing property leaves the placeholder default, which is the key text itself.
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
    public FscUocOrderRelUpdateCombRspBO dealRelUpdate(FscUocOrderRelUpdateCombReqBO reqBO){

        // Serializes the full request, including the id list and the nested update objects, so the
        // fail log payload keeps every field and not just fscOrderId.
        ProxySendResult proxySendResult = fscOrderStatusSyncServiceProvider.send(new ProxyMessage(fscOrderStatusSyncOrderTopic, fscOrderStatusSyncOrderTag, JSON.toJSONString(reqBO)));

        // Putting the constant first keeps a null status from throwing, and a null status is
        // treated as a failed send.
        if (!"SEND_OK".equals(proxySendResult.getStatus())) {

            writeFailLog(reqBO);
        }

        // Same empty response on success and on a logged failure.
        return new FscUocOrderRelUpdateCombRspBO();
    }


    private void writeFailLog(FscUocOrderRelUpdateCombReqBO reqBO) {

        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();

        // Only the single fscOrderId becomes the object id; ids held in fscOrderIdS reach the log
        // only inside the JSON payload.
        fscOrderFailLogUpdateBusiReqBO.setObjId(reqBO.getFscOrderId());
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_SYNC_ORD);
        // The stored payload is the same JSON string that was passed to the producer.
        fscOrderFailLogUpdateBusiReqBO.setBusiFailReq(JSON.toJSONString(reqBO));
        fscOrderFailLogUpdateBusiReqBO.setSysTenantId(reqBO.getSysTenantId());
        fscOrderFailLogUpdateBusiReqBO.setSysTenantName(reqBO.getSysTenantName());
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }

}
