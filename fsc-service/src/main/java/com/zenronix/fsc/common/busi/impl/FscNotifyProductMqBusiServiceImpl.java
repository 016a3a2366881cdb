/*
 * Publishes a product notification message and logs a failure record when the send does not
 * succeed. The request is serialized to JSON and sent through a named proxy producer to a topic
 * and tag read from properties. A status other than "SEND_OK" leads to a fail-log insert that
 * carries the whole serialized send result as its description and uses the first shop supplier id
 * as the object id.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.ProxySendResult;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.common.busi.api.FscNotifyProductMqBusiService;
import com.zenronix.fsc.common.busi.bo.FscNotifyProductMqReqBo;
import com.zenronix.fsc.constants.FscConstants;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * @Description: 发送商品通知消息，发送失败时记录失败日志
 */
@Service
public class FscNotifyProductMqBusiServiceImpl implements FscNotifyProductMqBusiService {

    /**
     * Injected by bean name, so the context must hold a producer registered as
     * NotifyProductMqServiceProvider.
     */
    @Resource(name = "NotifyProductMqServiceProvider")
    private ProxyMessageProducer NotifyProductMqServiceProvider;

    /**
     * Topic and tag are resolved from configuration when the bean is created, and every message
     * uses the same pair.
     */
    @Value("${NOTIFY_PRODUCT_TOPIC}")
    private String notifyProductTopic;

    @Value("${NOTIFY_PRODUCT_TAG}")
    private String notifyProductTag;

    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;
    @Override
    public void dealNotifyProduct(FscNotifyProductMqReqBo reqBo) {
        ProxySendResult proxySendResult = NotifyProductMqServiceProvider.send(new ProxyMessage(notifyProductTopic, notifyProductTag, JSONObject.toJSONString(reqBo)));
        // Only the exact status string "SEND_OK" counts as success; any other status, with its
        // full result, goes to the fail log.
        if (!"SEND_OK".equals(proxySendResult.getStatus())) {
            writeFailLog(reqBo, JSONObject.toJSONString(proxySendResult));
        }
    }

    /**
     * 消息发送失败记录
     */
    private void writeFailLog(FscNotifyProductMqReqBo reqBO, String errDesc) {
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        // Only the first entry of shopSupIds is recorded, so the request must carry at least one
        // id for logging to work.
        fscOrderFailLogUpdateBusiReqBO.setObjId(reqBO.getShopSupIds().get(0));
        fscOrderFailLogUpdateBusiReqBO.setBusiFailDesc(errDesc);
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_PAY_OFF_SERVICE_TASK_FAIL);
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }
}
