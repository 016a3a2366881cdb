/*
 * Deletes every indexed invoice document belonging to one settlement order by sending an
 * Elasticsearch delete-by-query request built from the message's order id. The index name and type
 * are read from FscEsConfig for each message. Each outcome, including a failed delete or an
 * exception, returns CONSUME_SUCCESS.
 */
package com.zenronix.fsc.service.consumer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.config.FscEsConfig;
import com.zenronix.fsc.service.consumer.bo.FscInvoiceDeleteSyncReqBO;
import com.zenronix.fsc.utils.FscElasticsearchUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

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
            FscInvoiceDeleteSyncReqBO fscInvoiceDeleteSyncReqBO = JSON.parseObject(proxyMessage.getContent(), new TypeReference<FscInvoiceDeleteSyncReqBO>() {});
            // For example, with fscOrderId 1001 the body becomes
            // {"query":{"term":{"fscOrderId":1001}}}, posted to /<invoice index>/<invoice
            // type>/_delete_by_query.
            String endPoint = "/" + fscEsConfig.getInvoiceIndexName() + "/"
                    + fscEsConfig.getInvoiceIndexType() + "/_delete_by_query";
            JSONObject deleteConditionJson = new JSONObject();
            deleteConditionJson.put("fscOrderId", fscInvoiceDeleteSyncReqBO.getFscOrderId());
            JSONObject termJson = new JSONObject();
            termJson.put("term", deleteConditionJson);
            JSONObject qryJson = new JSONObject();
            qryJson.put("query", termJson);
            Boolean aBoolean = fscElasticsearchUtil.deleteDataByCondition(endPoint, qryJson);
            // Unboxing the Boolean means a null result throws and ends in the catch below; a false
            // result is only logged at debug level and the message is still acknowledged.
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
