/*
 * Deletes from Elasticsearch every invoice document belonging to one settlement order named in a
 * queued message. The message's JSON content is parsed into a request object, its fscOrderId
 * becomes a term query, and that query is sent as a delete-by-query against the configured invoice
 * index. Every path returns CONSUME_SUCCESS, so a failed deletion or an exception is only logged.
 */
package com.zenronix.fsc.common.consumer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.busibase.config.FscEsConfig;
import com.zenronix.fsc.common.consumer.bo.FscInvoiceDeleteSyncReqBO;
import com.zenronix.fsc.utils.FscElasticsearchUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 删除ES中指定开票主单的发票索引数据。<br>
 * 
 */
public class FscInvoiceDeleteEsSyncServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscInvoiceDeleteEsSyncServiceConsumer.class);

    @Autowired
    private FscEsConfig fscEsConfig;

    @Autowired
    private FscElasticsearchUtil fscElasticsearchUtil;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage proxyMessage) {
        try {
            log.debug("---------------发票删除开始---------------");
            // A malformed or empty message makes parsing throw, which is caught below and logged
            // with the raw content.
            FscInvoiceDeleteSyncReqBO fscInvoiceDeleteSyncReqBO = JSON.parseObject(proxyMessage.getContent(), new TypeReference<FscInvoiceDeleteSyncReqBO>() {});

            // For an index named "inv", this yields "/inv/_delete_by_query".
            String endPoint = "/" + fscEsConfig.getInvoiceIndexName() + "/_delete_by_query";

            JSONObject deleteConditionJson = new JSONObject();

            deleteConditionJson.put("fscOrderId", fscInvoiceDeleteSyncReqBO.getFscOrderId());

            JSONObject termJson = new JSONObject();
            termJson.put("term", deleteConditionJson);

            JSONObject qryJson = new JSONObject();
            // The body becomes {"query":{"term":{"fscOrderId":<id>}}}, an exact match on the order
            // id.
            qryJson.put("query", termJson);
            Boolean aBoolean = fscElasticsearchUtil.deleteDataByCondition(endPoint, qryJson);
            // If the utility returns null, auto-unboxing throws a NullPointerException, which the
            // catch block logs.
            if (!aBoolean) {
                log.debug("---------------删除失败---------------");
            }
        } catch (Exception e) {
            log.error("发票删除ES索引数据异常, content: {}", proxyMessage.getContent(), e);
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
        log.debug("---------------发票删除结束---------------");
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }
}
