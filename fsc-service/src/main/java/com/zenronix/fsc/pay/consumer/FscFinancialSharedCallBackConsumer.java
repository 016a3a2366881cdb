/*
 * Handles financial-sharing callback messages. The JSON body becomes a callback request, which
 * FscFinancialSharedCallBackBusiService.deal processes. On a "0000" result the order is re-synced
 * through dealComOrderSyncEs, keyed by the request's appyId. FscFinancialSharedCallBackMqConfig
 * creates this class as a Spring bean with its consumer id, topic and "*" tags, so both service
 * fields are autowired. A null parse or a non-"0000" result is acknowledged with CONSUME_SUCCESS.
 * Only exceptions ask for redelivery, so deal and the sync can run more than once for the same
 * message.
 */
package com.zenronix.fsc.pay.consumer;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.pay.busi.api.FscFinancialSharedCallBackBusiService;
import com.zenronix.fsc.pay.busi.bo.FscFinancialSharedCallBackBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscFinancialSharedCallBackBusiRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 结算处理财务共享状态消费者
 */
public class FscFinancialSharedCallBackConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscFinancialSharedCallBackConsumer.class);

    @Autowired
    private FscFinancialSharedCallBackBusiService fscFinancialSharedCallBackBusiService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage proxyMessage) {
        String content = proxyMessage.getContent();
        log.info("结算处理财务共享状态消费者入参:{}", content);
        try {

            FscFinancialSharedCallBackBusiReqBO fscFinancialSharedCallBackBusiReqBO = JSON.parseObject(content, FscFinancialSharedCallBackBusiReqBO.class);
            log.info("转换后参数如下:{}", JSON.toJSONString(fscFinancialSharedCallBackBusiReqBO));

            // A body that parses to null is acknowledged and not retried, since there is nothing
            // to process.
            if (fscFinancialSharedCallBackBusiReqBO != null) {
                FscFinancialSharedCallBackBusiRspBO busiRspBO = fscFinancialSharedCallBackBusiService.deal(fscFinancialSharedCallBackBusiReqBO);
                // A business failure is logged and acknowledged, so unlike an exception it is not
                // retried, and the sync below is skipped.
                if (!"0000".equals(busiRspBO.getRespCode())) {
                    log.error("处理财务共享状态Busi服务报错：" + busiRspBO.getRespDesc());
                    return ProxyConsumerStatus.CONSUME_SUCCESS;
                }

                FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
                // The callback request's appyId serves as the fscOrderId for the sync.
                fscComOrderListSyncAbilityReqBO.setFscOrderId(fscFinancialSharedCallBackBusiReqBO.getAppyId());
                // If this sync throws after deal has already succeeded, the redelivery in the
                // catch block makes deal run again for the same message.
                fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);

                return ProxyConsumerStatus.CONSUME_SUCCESS;
            } else {
                log.error("消息内容为空");
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }
        } catch (Exception e) {
            log.error("数据同步消费者异常：" + e.getMessage(), e);
            // Every exception asks for redelivery, so a parse error or a failure in deal
            // or the sync is retried later.
            return ProxyConsumerStatus.RECONSUME_LATER;
        }
    }
}
