/*
 * Consumes messages whose body is a JSON array of order ids and hands the whole list to the
 * account-should-pay success service in one request. A list that is empty or absent is
 * acknowledged with no service call. Any exception, whether from parsing or from the service, is
 * caught and turns into a request for redelivery.
 */
package com.zenronix.fsc.common.consumer;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.common.busi.api.FscAccountShouldPaySuccessBusiService;
import com.zenronix.fsc.common.busi.bo.FscAccountShouldPaySuccessBusiReqBo;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class FscAccountShouldPayConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {
    private static final Logger log = LoggerFactory.getLogger(FscAccountShouldPayConsumer.class);

    @Autowired
    private FscAccountShouldPaySuccessBusiService fscAccountShouldPaySuccessBusiService;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage message) {
        try {
            log.debug("发送账期支付完成消息");
            // A body such as [101,102] becomes a list of two Longs. An empty array, or a body that
            // parses to no list, skips the call below and still returns success.
            List<Long> fscOrderIds = JSON.parseArray(message.getContent(), Long.class);
            if (CollectionUtils.isNotEmpty(fscOrderIds)) {
                FscAccountShouldPaySuccessBusiReqBo reqBo = new FscAccountShouldPaySuccessBusiReqBo();
                reqBo.setFscOrderIds(fscOrderIds);
                fscAccountShouldPaySuccessBusiService.dealAccountShouldPaySuccess(reqBo);
            }
        } catch (Exception e) {
            // Failures are logged and the message is handed back for redelivery.
            log.error("账期支付完成消息处理失败, content: {}", message.getContent(), e);
            return ProxyConsumerStatus.RECONSUME_LATER;
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }
}
