/*
 * Consumes a settle-status message: the JSON body is mapped onto an order list query request and
 * passed to the order ES sync busi service, whose response is only checked and not used further.
 * The injected service field is the only state, and nothing is kept between messages.
 */
package com.zenronix.fsc.common.consumer;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.common.busi.api.FscComOrderSyncEsBusiService;
import com.zenronix.fsc.common.busi.bo.FscComOrderListQueryBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderSyncRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 服务-结算单结算状态同步ES
 */
public class FscEsSyncOrderSettleStatusServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscEsSyncOrderSettleStatusServiceConsumer.class);

    @Autowired
    private FscComOrderSyncEsBusiService fscComOrderSyncEsBusiService;

    /**
     * Reads the sync request from the message body and writes the search index through the busi
     * service. A failure response or an exception is logged, and the message is still acknowledged.
     */
    public ProxyConsumerStatus onMessage(ProxyMessage proxyMessage) {
        try {
            FscComOrderListQueryBusiReqBO reqBO = JSON.parseObject(proxyMessage.getContent(), FscComOrderListQueryBusiReqBO.class);
            log.info("结算单结算状态同步ES消费入参:{}", JSON.toJSONString(reqBO));
            FscComOrderSyncRspBO rspBO = fscComOrderSyncEsBusiService.dealComOrderSyncEs(reqBO);
            // The null check comes first so a missing response is reported instead of throwing.
            // "0000" is the only success code, so a null code or any other code counts as failure.
            if (rspBO == null || !"0000".equals(rspBO.getRespCode())) {
                log.error("结算单结算状态同步ES失败:{}", rspBO == null ? null : rspBO.getRespDesc());
            }
        } catch (Exception e) {
            log.error("结算单结算状态同步ES消费失败！", e);
        }
        // This return sits after the try, so it also runs after a caught exception and the broker
        // does not redeliver.
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }
}
