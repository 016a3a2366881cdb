/*
 * Hands order relation updates off to a message queue instead of handling them in-process:
 * dealRelUpdate serializes the whole request to JSON and sends it on a configured topic and tag.
 * When the broker does not report SEND_OK, the request is written to the failure log instead. The
 * returned response has no fields set here.
 */
package com.zenronix.fsc.extension.busibase.comb.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.ProxySendResult;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.extension.busibase.comb.api.BkFscUocOrderRelUpdateCombService;
import com.zenronix.fsc.extension.busibase.comb.bo.BkFscUocOrderRelUpdateCombReqBO;
import com.zenronix.fsc.extension.busibase.comb.bo.BkFscUocOrderRelUpdateCombRspBO;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class BkFscUocOrderRelUpdateCombServiceImpl implements BkFscUocOrderRelUpdateCombService {

    /**
     * Topic and tag fall back to defaults when the properties are absent: the topic to its own
     * property name, the tag to *.
     */
    @Value("${BK_FSC_ORDER_STATUS_SYNC_ORDER_TOPIC:BK_FSC_ORDER_STATUS_SYNC_ORDER_TOPIC}")
    private String fscOrderStatusSyncOrderTopic;

    @Value("${BK_FSC_ORDER_STATUS_SYNC_ORDER_TAG:*}")
    private String fscOrderStatusSyncOrderTag;

    @Resource(name = "bkFscOrderStatusSyncServiceProvider")
    private ProxyMessageProducer bkFscOrderStatusSyncServiceProvider;

    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;

    @Override
    public BkFscUocOrderRelUpdateCombRspBO dealRelUpdate(BkFscUocOrderRelUpdateCombReqBO reqBO) {
        BkFscUocOrderRelUpdateCombRspBO rspBO = new BkFscUocOrderRelUpdateCombRspBO();
        ProxySendResult proxySendResult = bkFscOrderStatusSyncServiceProvider.send(new ProxyMessage(fscOrderStatusSyncOrderTopic,
                fscOrderStatusSyncOrderTag, JSON.toJSONString(reqBO)));
        // Any status other than SEND_OK, a null status included, leads to the fail log; exceptions
        // thrown by send are not caught and reach the caller.
        if (!"SEND_OK".equals(proxySendResult.getStatus())) {
            writeFailLog(reqBO);
        }
        return rspBO;
    }

    private void writeFailLog(BkFscUocOrderRelUpdateCombReqBO reqBO) {
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        // The fail record keeps the settlement order id, the order-sync business type and the
        // complete request JSON.
        fscOrderFailLogUpdateBusiReqBO.setObjId(reqBO.getFscOrderId());
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_SYNC_ORD);
        fscOrderFailLogUpdateBusiReqBO.setBusiFailReq(JSON.toJSONString(reqBO));
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }
}
