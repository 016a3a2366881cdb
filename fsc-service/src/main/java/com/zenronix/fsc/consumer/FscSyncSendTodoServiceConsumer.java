package com.zenronix.fsc.consumer;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.busibase.busi.api.FscSendTodoBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscSendTodoBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscSendTodoBusiRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 同步待办消息消费者
 */
public class FscSyncSendTodoServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscSyncSendTodoServiceConsumer.class);

    /**
     * Field injection works here because the configuration class creates this object as a Spring
     * bean.
     */
    @Autowired
    private FscSendTodoBusiService fscSendTodoBusiService;


    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage proxyMessage) {
        if (log.isDebugEnabled()) {
            log.debug("---------------同步待办消费者---------------");
        }

        FscSendTodoBusiReqBO fscSendTodoBusiReqBO = JSON.parseObject(proxyMessage.getContent(), FscSendTodoBusiReqBO.class);
        if (log.isDebugEnabled()) {
            log.debug("同步待办消费者入参参数为{}", proxyMessage.getContent());
        }

        // The null check has to come first, since the zero comparison below unboxes the Long and
        // would throw on null.
        if (null == fscSendTodoBusiReqBO.getFscOrderId()) {
            // fscOrderId不允许为空
            return ProxyConsumerStatus.RECONSUME_LATER;
        }

        if (fscSendTodoBusiReqBO.getFscOrderId() == 0) {
            // fscOrderId不允许为零
            log.error("同步待办消费者同步失败！fscOrderId为零,参数为：{}", fscSendTodoBusiReqBO.getFscOrderId());
            return ProxyConsumerStatus.RECONSUME_LATER;
        }

        FscSendTodoBusiRspBO fscSendTodoBusiRspBO = fscSendTodoBusiService.sendTodo(fscSendTodoBusiReqBO);
        // With the literal written first, a null response code does not throw; it simply counts as
        // a failure.
        if (!"0000".equals(fscSendTodoBusiRspBO.getRespCode())) {
            log.error("同步待办消费者同步失败，原因：{}", fscSendTodoBusiRspBO.getRespDesc());
            return ProxyConsumerStatus.RECONSUME_LATER;
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }
}
