/*
 * Consumes a refund sync message in two steps. The refund busi service turns the request into a
 * response, and only when that response succeeds and carries a sync request is that request
 * written to the index by the second service. The second call depends on the first call's output,
 * so their order is fixed.
 */
package com.zenronix.fsc.common.consumer;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.common.busi.api.FscComRefundSyncEsBusiService;
import com.zenronix.fsc.common.busi.api.FscEsSyncComRefundListBusiService;
import com.zenronix.fsc.common.busi.bo.FscComRefundSyncEsBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComRefundSyncEsBusiRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 服务-退票单同步ES
 */
public class FscEsSyncRefundServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscEsSyncRefundServiceConsumer.class);

    @Autowired
    private FscComRefundSyncEsBusiService fscComRefundSyncEsBusiService;
    @Autowired
    private FscEsSyncComRefundListBusiService fscEsSyncComRefundListBusiService;

    /**
     * Reads the sync request from the message body and writes the search index through the busi
     * service. A failure response or an exception is logged, and the message is still acknowledged.
     */
    public ProxyConsumerStatus onMessage(ProxyMessage proxyMessage) {
        try {
            FscComRefundSyncEsBusiReqBO reqBO = JSON.parseObject(proxyMessage.getContent(), FscComRefundSyncEsBusiReqBO.class);
            log.info("退票单同步ES消费入参:{}", JSON.toJSONString(reqBO));
            FscComRefundSyncEsBusiRspBO rspBO = fscComRefundSyncEsBusiService.dealComRefundSyncEs(reqBO);
            // A success with a null sync request writes nothing and logs nothing. The result of
            // the index write is not checked.
            if (rspBO == null || !"0000".equals(rspBO.getRespCode())) {
                log.error("退票单同步ES失败:{}", rspBO == null ? null : rspBO.getRespDesc());
            } else if (rspBO.getSyncReqBO() != null) {
                // 写入索引
                fscEsSyncComRefundListBusiService.dealSyncRefundEs(rspBO.getSyncReqBO());
            }
        } catch (Exception e) {
            // This catch also covers exceptions from the index write, so a failed write is logged
            // here and the message is still acknowledged.
            log.error("退票单同步ES消费失败！", e);
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }
}
