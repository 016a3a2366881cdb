/*
 * Consumes invoice sync messages from the MQ proxy and refreshes one settlement order's invoice
 * documents in Elasticsearch. onMessage waits two seconds, parses the payload, rebuilds the
 * invoice list through the list-sync service, removes the order's existing documents with a
 * delete-by-query on the configured invoice index, then writes the rebuilt list through the ES
 * sync service. Query and write failures are recorded through writeFailLog under the ES-sync
 * business type. The returned status tells the proxy whether to redeliver the message.
 */
package com.zenronix.fsc.common.consumer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.busibase.config.FscEsConfig;
import com.zenronix.fsc.common.busi.api.FscComInvoiceListSyncEsBusiService;
import com.zenronix.fsc.common.busi.api.FscEsSyncComInvoiceBusiService;
import com.zenronix.fsc.common.busi.bo.FscComInvoiceListEsSyncRspBO;
import com.zenronix.fsc.common.busi.bo.FscComInvoiceListQueryBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComInvoiceListSyncRspBO;
import com.zenronix.fsc.common.consumer.bo.FscInvoiceDeleteSyncReqBO;
import com.zenronix.fsc.common.consumer.bo.FscInvoiceSyncReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.utils.FscElasticsearchUtil;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 *@describe 开票主单发票ES同步消息消费
 */
public class FscInvoiceEsSyncServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {
    private static final Logger log = LoggerFactory.getLogger(FscInvoiceEsSyncServiceConsumer.class);

    @Autowired
    private FscEsSyncComInvoiceBusiService fscEsSyncComInvoiceBusiService;

    @Autowired
    private FscComInvoiceListSyncEsBusiService fscComInvoiceListSyncEsBusiService;

    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;

    @Autowired
    private FscEsConfig fscEsConfig;


    @Autowired
    private FscElasticsearchUtil fscElasticsearchUtil;

    /**
     * Parses the message as FscInvoiceSyncReqBO, rebuilds the invoice list, deletes every invoice
     * document for that fscOrderId from the invoice index, then writes the rebuilt list. An ES
     * write failure or an unexpected exception returns RECONSUME_LATER; a failed query is
     * acknowledged as consumed.
     */
    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage proxyMessage) {
        try {

            //休眠2s后再执行
            try {
                // An interrupt only cuts the wait short: the stack trace is printed, the interrupt
                // flag is not restored, and the message is still processed.
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            log.debug("---------------开票主单发票ES同步开始---------------");
            FscInvoiceSyncReqBO fscInvoiceSyncReqBO = JSON.parseObject(proxyMessage.getContent(), new TypeReference<FscInvoiceSyncReqBO>() {
            });
            log.info("结算单id：{},同步发票消息接受时间：{}", fscInvoiceSyncReqBO.getFscOrderId(), DateUtil.dateToStr(new Date(), "yyyy-MM-dd HH:mm:ss"));
            log.debug("ES开票主单发票索引同步转换后得到的消费者入参参数为{}", JSON.toJSONString(fscInvoiceSyncReqBO));
            // A missing id acknowledges the message without any log entry, so it is dropped and
            // never redelivered; a zero id is dropped the same way but logged as an error.
            if (fscInvoiceSyncReqBO.getFscOrderId() == null) {
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }
            if (fscInvoiceSyncReqBO.getFscOrderId() == 0) {
                log.error("ES开票主单发票索引同步失败！fscOrderId为零,参数为：{}", fscInvoiceSyncReqBO.getFscOrderId());
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }

            FscComInvoiceListSyncRspBO fscComInvoiceListSyncRspBO;

            try {
                // The request is converted by serializing it to JSON and parsing that into the
                // query BO, so only fields whose names match in both classes carry over.
                FscComInvoiceListQueryBusiReqBO fscComInvoiceListQueryBusiReqBO = JSON.parseObject(JSON.toJSONString(fscInvoiceSyncReqBO), FscComInvoiceListQueryBusiReqBO.class);
                fscComInvoiceListSyncRspBO = fscComInvoiceListSyncEsBusiService.dealBillInvoiceListSyncEs(fscComInvoiceListQueryBusiReqBO);
            } catch (Exception e) {
                log.error("ES同步查询失败，入参：{}", JSON.toJSONString(fscInvoiceSyncReqBO));
                // No response exists here, so the fail-log row gets no failure description;
                // because the message is acknowledged, that row is the only trace of the failed
                // query.
                writeFailLog(fscInvoiceSyncReqBO.getFscOrderId(), null, fscInvoiceSyncReqBO);
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }

            // Any code other than "0000" is acknowledged silently, and nothing is deleted or
            // written.
            if (!"0000".equals(fscComInvoiceListSyncRspBO.getRespCode())) {
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }

            //删除之前的ES索引：
            FscInvoiceDeleteSyncReqBO fscInvoiceDeleteSyncReqBO = JSON.parseObject(proxyMessage.getContent(), new TypeReference<FscInvoiceDeleteSyncReqBO>() {
            });
            //1.拼接url
            String endPoint = "/" + fscEsConfig.getInvoiceIndexName() + "/_delete_by_query";
            //2.拼接请求入参
            JSONObject deleteConditionJson = new JSONObject();
            // The body becomes {"query":{"term":{"fscOrderId":<id>}}}, an exact-value match,
            // taking the id from the message parsed a second time as FscInvoiceDeleteSyncReqBO.
            deleteConditionJson.put("fscOrderId", fscInvoiceDeleteSyncReqBO.getFscOrderId());
            JSONObject termJson = new JSONObject();
            termJson.put("term", deleteConditionJson);
            JSONObject qryJson = new JSONObject();
            qryJson.put("query", termJson);
            //3.发送请求
            log.info("删除发票信息地址:{},入参:{}", endPoint, qryJson);
            Boolean aBoolean = fscElasticsearchUtil.deleteDataByCondition(endPoint, qryJson);
            // A failed delete is logged only at debug level and does not stop the write below.
            if (!aBoolean) {
                log.debug("---------------删除失败---------------");
            }


            // Each redelivery caused by a failed write repeats the whole sequence, including the
            // two-second wait, the list rebuild and the delete.
            FscComInvoiceListEsSyncRspBO fscComInvoiceListEsSyncRspBO = fscEsSyncComInvoiceBusiService.esSyncBillInvoiceList(fscComInvoiceListSyncRspBO.getFscOrderInvoiceEsSyncReqBOList());
            if (!"0000".equals(fscComInvoiceListEsSyncRspBO.getRespCode())) {
                log.error("ES同步失败，原因：{}", fscComInvoiceListEsSyncRspBO.getRespDesc());
                writeFailLog(fscInvoiceSyncReqBO.getFscOrderId(), fscComInvoiceListEsSyncRspBO, fscInvoiceSyncReqBO);
                return ProxyConsumerStatus.RECONSUME_LATER;
            }
            log.debug("---------------ES同步索引消费者结束---------------");
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        } catch (Exception e) {
            // Any other exception, including a parse failure or a null response, is logged and
            // the message is redelivered later.
            log.error("ES开票主单发票索引同步异常，消息内容：{}", proxyMessage.getContent(), e);
            return ProxyConsumerStatus.RECONSUME_LATER;
        }

    }

    /**
     * Builds a fail-log entry keyed by the order id as objId, with tenant id and name copied from
     * the request; busiFailDesc is set only when a response is given, and reqBO must not be null.
     */
    private void writeFailLog(Long fscOrderId, FscRspBaseBO rspBO, FscInvoiceSyncReqBO reqBO) {
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setObjId(fscOrderId);
        if (null != rspBO) {
            fscOrderFailLogUpdateBusiReqBO.setBusiFailDesc(rspBO.getRespDesc());
        }
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_SYNC_ES);
        fscOrderFailLogUpdateBusiReqBO.setSysTenantId(reqBO.getSysTenantId());
        fscOrderFailLogUpdateBusiReqBO.setSysTenantName(reqBO.getSysTenantName());
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }
}
