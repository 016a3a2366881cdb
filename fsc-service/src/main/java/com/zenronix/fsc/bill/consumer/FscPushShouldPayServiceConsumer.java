/*
 * Consumes messages that push payable estimation orders. onMessage parses the message content into
 * a FscPushShouldPayEstimationOrderBusiReqBO, acknowledges messages with a null or 0 orderId
 * without processing them, and passes the rest to dealPushShouldPayEstimationOrder. If the
 * response code is not "0000", the consumer re-publishes the request on the configured topic and
 * tag. A "0000" response calls dealComOrderSyncEs with the orderId as fscOrderId. Any exception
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
import com.zenronix.fsc.bill.busi.api.FscPushShouldPayEstimationOrderBusiService;
import com.zenronix.fsc.bill.busi.bo.FscPushShouldPayEstimationOrderBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscPushShouldPayEstimationOrderBusiRspBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;

import javax.annotation.Resource;

import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

/**
 * @Description 应付暂估单推送消费者
 */
public class FscPushShouldPayServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscPushShouldPayServiceConsumer.class);

    @Autowired
    private FscPushShouldPayEstimationOrderBusiService fscPushShouldPayEstimationOrderBusiService;

    /**
     * Producer bean chosen by name. Its only use is sending a request again after the business
     * service returns a code other than "0000".
     */
    @Resource(name = "fscPushShouldPayMqServiceProvider")
    private ProxyMessageProducer fscPushShouldPayMqServiceProvider;

    /**
     * The topic and tag come from the nc.* properties and are read only when a failed request is
     * published again.
     */
    @Value("${nc.FSC_SHOULD_PAY_TOPIC}")
    private String topic;

    @Value("${nc.FSC_SHOULD_PAY_TAG}")
    private String tag;

    /**
     * Used only on the success path to sync the order by its id.
     */
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage proxyMessage) {

        // Because everything runs inside this try, errors from parsing, the business service, the
        // resend or the sync all return RECONSUME_LATER.
        try {
            log.debug("---------------应付暂估单推送消费者开始---------------");
            //消息内容的转换，并赋值到reqBo参数中
            FscPushShouldPayEstimationOrderBusiReqBO fscPushShouldPayEstimationOrderBusiReqBO = JSON.parseObject(proxyMessage.getContent(), new TypeReference<FscPushShouldPayEstimationOrderBusiReqBO>() {}, new Feature[]{});

            log.debug("应付暂估单推送转换后得到的消费者参数为{}",JSON.toJSONString(fscPushShouldPayEstimationOrderBusiReqBO));
            // The null test comes first because the following == 0 comparison unboxes orderId and
            // would throw on null. Null and 0 both return CONSUME_SUCCESS, so these messages are
            // dropped for good, and only a 0 is logged. If parsing yields null, getOrderId throws
            // and the catch returns RECONSUME_LATER.
            if(Objects.isNull(fscPushShouldPayEstimationOrderBusiReqBO.getOrderId())){
                //如果orderId为空,直接确认消费消息
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }else if(fscPushShouldPayEstimationOrderBusiReqBO.getOrderId() == 0){
                //如果orderId为0，直接确认消费消息
                log.error("应付暂估单推送失败！orderId为零,参数为：{}",fscPushShouldPayEstimationOrderBusiReqBO.getOrderId());
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }
            //调用业务服务处理数据
            FscPushShouldPayEstimationOrderBusiRspBO fscPushShouldPayEstimationOrderBusiRspBO = fscPushShouldPayEstimationOrderBusiService.dealPushShouldPayEstimationOrder(fscPushShouldPayEstimationOrderBusiReqBO);
            // Success means the code is exactly "0000", so a null code counts as failure. A null
            // response throws here and is caught.
            if(!"0000".equals(fscPushShouldPayEstimationOrderBusiRspBO.getRespCode())){
                // The new message is serialized from the parsed request object, not copied from
                // the original content. The method still returns CONSUME_SUCCESS, so only the new
                // message carries the retry.
                log.error("应付暂估单推送，原因：{}",fscPushShouldPayEstimationOrderBusiRspBO.getRespDesc());
                //如果失败，把消息再次发送到队列中，设置重试
                fscPushShouldPayMqServiceProvider.send(new ProxyMessage(topic, tag, JSONObject.toJSONString(fscPushShouldPayEstimationOrderBusiReqBO)));
            }else{
                //构造入参
                FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
                fscComOrderListSyncAbilityReqBO.setFscOrderId(fscPushShouldPayEstimationOrderBusiReqBO.getOrderId());
                // Runs only after a "0000" response. By then orderId has already been checked to
                // be non-null and non-zero.
                fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
            }
            //消费成功
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }catch (Exception e){
            log.error("应付暂估单推送异常，原因：{}",e.getMessage());
            // Unlike a non-"0000" response, an exception sends nothing again and leaves the retry
            // to this status.
            return ProxyConsumerStatus.RECONSUME_LATER;
        }
    }
}
