/*
 * Consumes messages asking for an order's statistics report to be refreshed in the search index.
 * The content is parsed into a query request, and the report is fetched through the statistical
 * ability service. The response is then copied by a JSON round trip into the sync request, which
 * the ES sync business service writes. A non-"0000" code from either step asks for redelivery,
 * while an exception at any step is logged and acknowledged.
 */
package com.zenronix.fsc.common.consumer;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.common.ability.api.FscForOrderStatisticalSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscForOrderStatisticalAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscForOrderStatisticalAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscEsSyncFscForOrderStatisticalBusiService;
import com.zenronix.fsc.common.busi.bo.FscEsSyncFscForOrderStatisticalReqBO;
import com.zenronix.fsc.common.busi.bo.FscEsSyncFscForOrderStatisticalRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class FscForOrderStatisticalServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscForOrderStatisticalServiceConsumer.class);

    @Autowired
    private FscForOrderStatisticalSyncAbilityService fscForOrderStatisticalSyncAbilityService;

    @Autowired
    private FscEsSyncFscForOrderStatisticalBusiService fscEsSyncFscForOrderStatisticalBusiService;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage proxyMessage) {
        try {
            // The message content is expected to be a JSON object matching the ability request BO.
            FscForOrderStatisticalAbilityReqBO fscForOrderStatisticalAbilityReqBO = JSON.parseObject(proxyMessage.getContent(), FscForOrderStatisticalAbilityReqBO.class);
            if (log.isDebugEnabled()) {
                log.debug("结算-订单报表统计入参:{}", JSON.toJSONString(fscForOrderStatisticalAbilityReqBO));
            }

            // 查询统计报表
            FscForOrderStatisticalAbilityRspBO fscForOrderStatisticalAbilityRspBO = fscForOrderStatisticalSyncAbilityService.qryForOrderStatistical(fscForOrderStatisticalAbilityReqBO);
            // Calling equals on the response code means a null code throws and falls into the
            // catch below, which acknowledges rather than retries.
            if (!fscForOrderStatisticalAbilityRspBO.getRespCode().equals("0000")) {
                log.error(fscForOrderStatisticalAbilityReqBO.getOrderId() + "查询统计报表失败!" + fscForOrderStatisticalAbilityRspBO.getRespDesc());
                return ProxyConsumerStatus.RECONSUME_LATER;
            }

            // 同步统计报表
            FscEsSyncFscForOrderStatisticalReqBO fscEsSyncFscForOrderStatisticalReqBO = JSON.parseObject(JSON.toJSONString(fscForOrderStatisticalAbilityRspBO), FscEsSyncFscForOrderStatisticalReqBO.class);
            FscEsSyncFscForOrderStatisticalRspBO fscEsSyncFscForOrderStatisticalRspBO = fscEsSyncFscForOrderStatisticalBusiService.esSyncFscForOrderStatistical(fscEsSyncFscForOrderStatisticalReqBO);
            // Redelivering after a failed index write repeats the report query as well, since the
            // whole message is consumed again.
            if (!fscEsSyncFscForOrderStatisticalRspBO.getRespCode().equals("0000")) {
                log.error("同步统计报表失败!" + fscEsSyncFscForOrderStatisticalRspBO.getRespDesc());
                return ProxyConsumerStatus.RECONSUME_LATER;
            }
        } catch (Exception e) {
            // The exception is concatenated into the message, so no stack trace is logged. The
            // message is then acknowledged and not retried, unlike the two non-"0000" paths above.
            log.error("结算-订单报表统计消费失败！" + e);
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }

        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }
}
