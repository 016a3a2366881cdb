/*
 * Consumes messages that push receivable estimation orders. onMessage parses the message content
 * into a FscPushShouldReceiveEstimationOrderBusiReqBO. Messages with a null or 0 orderId are
 * acknowledged and skipped; the rest go to dealPushShouldReceiveEstimationOrder. If the response
 * code is not "0000", the consumer sends the request again through its producer on the configured
 * topic and tag. A "0000" response calls dealComOrderSyncEs with the same orderId. Any exception
 * returns RECONSUME_LATER; every other path returns CONSUME_SUCCESS.
 */
package com.zenronix.fsc.bill.consumer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.parser.Feature;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.bill.busi.api.FscPushShouldReceiveEstimationOrderBusiService;
import com.zenronix.fsc.bill.busi.bo.FscPushShouldReceiveEstimationOrderBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscPushShouldReceiveEstimationOrderBusiRspBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;

import javax.annotation.Resource;

import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

/**
 * @Description 应收暂估单推送消费者
 */
public class FscPushShouldReceiveServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscPushShouldReceiveServiceConsumer.class);

    @Autowired
    private FscPushShouldReceiveEstimationOrderBusiService fscPushShouldReceiveEstimationOrderBusiService;

    /**
     * Producer bean injected by name. It is used only to send a request back to the queue when the
     * business service does not return "0000".
     */
    @Resource(name = "fscPushShouldReceiveMqServiceProvider")
    private ProxyMessageProducer fscPushShouldReceiveMqServiceProvider;

    /**
     * The topic and tag are bound from the nc.* properties and are read only by the resend in the
     * failure branch.
     */
    @Value("${nc.FSC_SHOULD_RECEIVE_TOPIC}")
    private String topic;

    @Value("${nc.FSC_SHOULD_RECEIVE_TAG}")
    private String tag;

    /**
     * Called only when the business service succeeds, with a request whose fscOrderId is the
     * incoming orderId.
     */
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage proxyMessage) {

        // Wrapping the whole method means any exception, whether from parsing, a service call or
        // the resend, returns RECONSUME_LATER rather than escaping onMessage.
        try {
            log.debug("---------------应收暂估单推送消费者开始---------------");
            //消息内容的转换，并赋值到reqBo参数中
            FscPushShouldReceiveEstimationOrderBusiReqBO fscPushShouldReceiveEstimationOrderBusiReqBO = JSON.parseObject(proxyMessage.getContent(), new TypeReference<FscPushShouldReceiveEstimationOrderBusiReqBO>() {}, new Feature[]{});
            log.debug("应收暂估单推送转换后得到的消费者参数为{}",JSON.toJSONString(fscPushShouldReceiveEstimationOrderBusiReqBO));
            // The order matters: the == 0 test unboxes orderId and would throw if it ran on null.
            // Both a null and a 0 orderId return CONSUME_SUCCESS, so the message is never handled
            // or retried, and only a 0 is logged. If the parsed request is null, getOrderId throws
            // and the catch returns RECONSUME_LATER.
            if(Objects.isNull(fscPushShouldReceiveEstimationOrderBusiReqBO.getOrderId())){
                //如果orderId为空,直接确认消费消息
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }else if(fscPushShouldReceiveEstimationOrderBusiReqBO.getOrderId() == 0){
                //如果orderId为0，直接确认消费消息
                log.error("应收暂估单推送失败！orderId为零,参数为：{}",fscPushShouldReceiveEstimationOrderBusiReqBO.getOrderId());
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }
            //调用业务服务处理数据
            FscPushShouldReceiveEstimationOrderBusiRspBO fscPushShouldReceiveEstimationOrderBusiRspBO = fscPushShouldReceiveEstimationOrderBusiService.dealPushShouldReceiveEstimationOrder(fscPushShouldReceiveEstimationOrderBusiReqBO);
            // Anything other than the exact string "0000", including a null code, takes the
            // failure branch. A null response object throws and is caught.
            if(!"0000".equals(fscPushShouldReceiveEstimationOrderBusiRspBO.getRespCode())){
                // The message sent again is serialized from the parsed request, not copied from
                // the incoming content. The method then returns CONSUME_SUCCESS, so any later
                // attempt comes only from that new message.
                log.error("应收暂估单推送失败，原因：{}",fscPushShouldReceiveEstimationOrderBusiRspBO.getRespDesc());
                //如果失败，把消息再次发送到队列中，设置重试
                fscPushShouldReceiveMqServiceProvider.send(new ProxyMessage(topic, tag, JSONObject.toJSONString(fscPushShouldReceiveEstimationOrderBusiReqBO)));
            }else{
                //构造入参
                FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
                fscComOrderListSyncAbilityReqBO.setFscOrderId(fscPushShouldReceiveEstimationOrderBusiReqBO.getOrderId());
                // Reached only on a "0000" response. By then orderId is known to be neither null
                // nor 0.
                fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
            }
            //消费成功
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }catch (Exception e){
            log.error("应收暂估单推送异常，原因：{}",e.getMessage());
            // Only exceptions reach this status. A non-"0000" response is handled by sending the
            // message again instead.
            return ProxyConsumerStatus.RECONSUME_LATER;
        }
    }
}
