/*
 * Consumes invoice-application messages. onMessage parses the message content into a
 * FscApplyCreateInvoiceOrderBusiReqBO, drops any message whose orderId is null or 0, and passes
 * the rest to FscApplyCreateInvoiceOrderBusiService. If the response code is not "0000", the
 * consumer publishes the same request again through its producer, using the configured topic and
 * tag. A "0000" response instead calls dealComOrderSyncEs for that orderId. Any exception returns
 * RECONSUME_LATER; every other path returns CONSUME_SUCCESS.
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
import com.zenronix.fsc.bill.busi.api.FscApplyCreateInvoiceOrderBusiService;
import com.zenronix.fsc.bill.busi.bo.FscApplyCreateInvoiceOrderBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscApplyCreateInvoiceOrderBusiRspBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;

import javax.annotation.Resource;

import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

/**
 * @Description 开票申请推送消费者
 */
public class FscPushApplyCreateInvoiceServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscPushApplyCreateInvoiceServiceConsumer.class);

    @Autowired
    private FscApplyCreateInvoiceOrderBusiService fscApplyCreateInvoiceOrderBusiService;

    /**
     * Producer bean injected by name. It is used only to publish a request again when the business
     * service did not return "0000".
     */
    @Resource(name = "fscPushApplyCreateInvoiceMqServiceProvider")
    private ProxyMessageProducer fscPushApplyCreateInvoiceMqServiceProvider;

    /**
     * The topic and tag are read from the nc.* properties and are used only for the message that
     * is sent again.
     */
    @Value("${nc.FSC_APPLY_CREATE_INVOICE_TOPIC}")
    private String topic;

    @Value("${nc.FSC_APPLY_CREATE_INVOICE_TAG}")
    private String tag;

    /**
     * Called only after a "0000" response, with a request that carries just the order id.
     */
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage proxyMessage) {

        // The whole body is inside the try, so a failure in parsing, in either service call or in
        // the resend returns RECONSUME_LATER instead of leaving onMessage as an exception.
        try {
            log.debug("---------------开票申请推送消费者开始---------------");
            //消息内容的转换，并赋值到reqBo参数中
            FscApplyCreateInvoiceOrderBusiReqBO fscApplyCreateInvoiceOrderBusiReqBO = JSON.parseObject(proxyMessage.getContent(), new TypeReference<FscApplyCreateInvoiceOrderBusiReqBO>() {}, new Feature[]{});

            log.debug("开票申请推送转换后得到的消费者参数为{}",JSON.toJSONString(fscApplyCreateInvoiceOrderBusiReqBO));
            // The null check must run before the == 0 comparison, which unboxes orderId and would
            // throw on null. Both cases return CONSUME_SUCCESS, so such messages are never
            // processed or retried, and only the zero case is logged. If parsing yields null,
            // getOrderId throws and the catch handles it.
            if(Objects.isNull(fscApplyCreateInvoiceOrderBusiReqBO.getOrderId())){
                //如果orderId为空,直接确认消费消息
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }else if(fscApplyCreateInvoiceOrderBusiReqBO.getOrderId() == 0){
                //如果orderId为0，直接确认消费消息
                log.error("开票申请推送失败！orderId为零,参数为：{}",fscApplyCreateInvoiceOrderBusiReqBO.getOrderId());
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }
            //调用业务服务处理数据
            FscApplyCreateInvoiceOrderBusiRspBO fscApplyCreateInvoiceOrderBusiRspBO = fscApplyCreateInvoiceOrderBusiService.dealApplyCreateInvoiceOrder(fscApplyCreateInvoiceOrderBusiReqBO);
            // Only the exact string "0000" counts as success, so a null code also takes the
            // failure branch. A null response object throws here and ends in RECONSUME_LATER.
            if(!"0000".equals(fscApplyCreateInvoiceOrderBusiRspBO.getRespCode())){
                // The message sent again is built by serializing the parsed request object, not by
                // copying the incoming content. The method then still returns CONSUME_SUCCESS, so
                // the retry depends only on the new message.
                log.error("开票申请推送失败，原因：{}",fscApplyCreateInvoiceOrderBusiRspBO.getRespDesc());
                //如果失败，把消息再次发送到队列中，设置重试
                fscPushApplyCreateInvoiceMqServiceProvider.send(new ProxyMessage(topic, tag, JSONObject.toJSONString(fscApplyCreateInvoiceOrderBusiReqBO)));
            }else{
                //构造入参
                FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
                fscComOrderListSyncAbilityReqBO.setFscOrderId(fscApplyCreateInvoiceOrderBusiReqBO.getOrderId());
                // Reached only after a successful business call. By this point orderId is known to
                // be neither null nor 0.
                fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
            }
            //消费成功
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }catch (Exception e){
            log.error("开票申请推送异常，原因：{}",e.getMessage());
            // Only exceptions get this status. A "0000" failure is handled by sending the message
            // again instead.
            return ProxyConsumerStatus.RECONSUME_LATER;
        }
    }
}
