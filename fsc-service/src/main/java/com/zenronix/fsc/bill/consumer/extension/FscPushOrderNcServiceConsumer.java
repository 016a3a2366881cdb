/*
 * Consumes messages asking for a settlement order to be pushed. The JSON body becomes a
 * FscPushOrderNcBusiServiceReqBO and, when its fscOrderId is non-null and non-zero, is passed to
 * dealFscOrderPushToNC. A response code other than "0000" writes a fail-log row through
 * FscOrderFailLogUpdateBusiService and returns RECONSUME_LATER. Any exception also returns
 * RECONSUME_LATER, so the broker delivers the message again. Only a successful push or an unusable
 * order id acknowledges with CONSUME_SUCCESS.
 */
package com.zenronix.fsc.bill.consumer.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.extension.busibase.busi.api.FscPushOrderNcBusiService;
import com.zenronix.fsc.extension.busibase.busi.bo.FscPushOrderNcBusiServiceReqBO;
import com.zenronix.fsc.extension.busibase.busi.bo.FscPushOrderNcBusiServiceRspBO;
import com.zenronix.fsc.extension.constants.FscExtConstants;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

public class FscPushOrderNcServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscPushOrderNcServiceConsumer.class);

    @Autowired
    private FscPushOrderNcBusiService fscPushOrderNcBusiService;

    @Resource(name = "fscPushOrderNcMqServiceProvider")
    private ProxyMessageProducer fscPushShouldPayMqServiceProvider;

    @Value("${nc.FSC_PUSH_ORDER_TOPIC}")
    private String topic;
    @Value("${nc.FSC_PUSH_ORDER_TAG}")
    private String tag;
    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage message) {

        try {
            log.debug("---------------结算单推送调用接口平台消费者开始---------------");
            //确认参数
            FscPushOrderNcBusiServiceReqBO fscPushOrderNcBusiServiceReqBO = JSON.parseObject(message.getContent(), new TypeReference<FscPushOrderNcBusiServiceReqBO>() {
            });
            // The anonymous TypeReference gives fastjson the target type. This line serialises the
            // parsed request back to JSON even when debug logging is off, because the call is not
            // guarded.
            log.debug("结算单推送调用接口平台转换后得到的消费者参数为{}", JSON.toJSONString(fscPushOrderNcBusiServiceReqBO));
            //参数校验
            if (fscPushOrderNcBusiServiceReqBO.getFscOrderId() == null) {
                // A missing id is acknowledged silently, so the message is dropped rather than
                // redelivered.
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }
            // This runs after the null test, so unboxing cannot throw. A zero id is logged as an
            // error but still acknowledged.
            if (fscPushOrderNcBusiServiceReqBO.getFscOrderId() == 0) {
                log.error("结算单推送调用接口平台失败！orderId为零,参数为：{}", fscPushOrderNcBusiServiceReqBO.getFscOrderId());
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }
            // A null response would throw at getRespCode below and end in the catch, so it too
            // leads to redelivery.
            FscPushOrderNcBusiServiceRspBO fscPushOrderNcBusiServiceRspBO = fscPushOrderNcBusiService.dealFscOrderPushToNC(fscPushOrderNcBusiServiceReqBO);
            if (!"0000".equals(fscPushOrderNcBusiServiceRspBO.getRespCode())) {
                log.error("结算单推送调用接口平台失败，原因：{}", fscPushOrderNcBusiServiceRspBO.getRespDesc());
                // Runs on every failed attempt before the message is handed back. If writeFailLog
                // throws, the catch below still returns RECONSUME_LATER.
                writeFailLog(fscPushOrderNcBusiServiceReqBO.getFscOrderId(), fscPushOrderNcBusiServiceRspBO);
                return ProxyConsumerStatus.RECONSUME_LATER;
            }
            log.debug("---------------结算单推送调用接口平台消费者结束---------------");
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        } catch (Exception e) {
            log.error("结算单推送调用接口平台异常，原因：{}", e.getMessage());
            // Only the exception message is logged, without a stack trace. Malformed JSON and a
            // null parse result also land here, so such a message is redelivered rather than
            // dropped.
            return ProxyConsumerStatus.RECONSUME_LATER;
        }

    }


    /**
     * 异常订单记录日志
     */
    private void writeFailLog(Long fscOrderId, FscPushOrderNcBusiServiceRspBO rspBO) {
        // Keyed by fscOrderId and tagged with the push-failure type from FscExtConstants; the
        // description is copied only when a response exists.
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setObjId(fscOrderId);
        if (null != rspBO) {
            fscOrderFailLogUpdateBusiReqBO.setBusiFailDesc(rspBO.getRespDesc());
        }
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscExtConstants.FscOrderFailRetansBusiType.FSC_BILL_ORDER_PUSH_NC_FAIL);
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }

}
