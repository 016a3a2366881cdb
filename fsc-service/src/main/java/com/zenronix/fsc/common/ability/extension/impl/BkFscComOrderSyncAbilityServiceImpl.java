/*
 * Turns a sync request for one or more settlement-order ids into one queue message per id. Each
 * message carries a JSON query request with only the id set, and goes to the topic and tag read
 * from the es.BK_FSC_SYNC settings. Each send is checked on its own: a failed send is only logged,
 * and the caller gets no failure signal.
 */
package com.zenronix.fsc.common.ability.extension.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.ProxySendResult;
import com.zenronix.fsc.common.ability.extension.api.BkFscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.extension.bo.BkFscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.busi.extension.bo.BkFscComOrderListQueryBusiReqBO;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 结算单ES同步（扩展）：按结算单ID发送同步消息，由 BkFscEsSyncServiceConsumer 查询并写入索引。
 */
@Service
public class BkFscComOrderSyncAbilityServiceImpl implements BkFscComOrderSyncAbilityService {
    private static final Logger log = LoggerFactory.getLogger(BkFscComOrderSyncAbilityServiceImpl.class);

    @Resource(name = "bkFscOrderEsSyncMqProvider")
    private ProxyMessageProducer bkFscOrderEsSyncMqProvider;

    @Value("${es.BK_FSC_SYNC_TOPIC}")
    private String topic;

    @Value("${es.BK_FSC_SYNC_TAG}")
    private String tag;

    @Override
    public void dealComOrderSyncEs(BkFscComOrderListSyncAbilityReqBO reqBO) {
        // 单个ID优先，为空时取ID列表
        List<Long> fscOrderIds = new ArrayList<>();
        // A single id takes priority, so when both fields are set the list is ignored. When
        // neither is set, nothing is sent and no error is raised.
        if (reqBO.getFscOrderId() != null) {
            fscOrderIds.add(reqBO.getFscOrderId());
        } else if (reqBO.getFscOrderIds() != null) {
            // Entries are copied as given, so a repeated id produces a repeated message.
            fscOrderIds.addAll(reqBO.getFscOrderIds());
        }
        for (Long fscOrderId : fscOrderIds) {
            BkFscComOrderListQueryBusiReqBO msg = new BkFscComOrderListQueryBusiReqBO();
            msg.setFscOrderId(fscOrderId);
            ProxySendResult proxySendResult = bkFscOrderEsSyncMqProvider.send(new ProxyMessage(topic, tag, JSONObject.toJSONString(msg)));
            // A null result counts as a failure. The loop then moves on to the next id without
            // throwing.
            if (proxySendResult == null || !"SEND_OK".equals(proxySendResult.getStatus())) {
                log.error("结算单ES同步消息发送失败，fscOrderId：{}，结果：{}", fscOrderId, JSONObject.toJSONString(proxySendResult));
            }
        }
    }
}
