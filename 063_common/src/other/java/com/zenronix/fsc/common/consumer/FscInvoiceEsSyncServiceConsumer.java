/*
 * Consumes queue messages that ask for one billing order's invoices to be rebuilt in the search
 * index. onMessage parses the content, looks up the order's invoice list through the list-sync
 * service, deletes the matching index documents with a delete-by-query, then re-adds the looked-up
 * invoices through the ES sync service. A failed lookup or re-add is recorded through
 * writeFailLog. A failed lookup acknowledges the message, while a failed re-add, or any uncaught
 * exception, asks the broker to redeliver.
 */
package com.zenronix.fsc.common.consumer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.parser.Feature;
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
import com.zenronix.fsc.utils.FscElasticsearchUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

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
     * When a message carries this sync type, its fscOrderId is treated as a refund id for both the
     * lookup and the delete.
     */
    private static final Integer SYNC_TYPE_ONE = 1;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage proxyMessage) {
        try {
            log.debug("---------------开票主单发票ES同步开始---------------");
            FscInvoiceSyncReqBO fscInvoiceSyncReqBO = JSON.parseObject(proxyMessage.getContent(), new TypeReference<FscInvoiceSyncReqBO>() {}, new Feature[0]);

            log.debug("ES开票主单发票索引同步转换后得到的消费者入参参数为{}", JSON.toJSONString(fscInvoiceSyncReqBO));

            // A message without an id is acknowledged with nothing done, and an id of zero is also
            // acknowledged but logged as an error first.
            if (fscInvoiceSyncReqBO.getFscOrderId() == null) {
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }
            if (fscInvoiceSyncReqBO.getFscOrderId() == 0) {
                log.error("ES开票主单发票索引同步失败！fscOrderId为零,参数为：{}", fscInvoiceSyncReqBO.getFscOrderId());
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }


            FscComInvoiceListSyncRspBO fscComInvoiceListSyncRspBO;
            try {
                //查询对应的发票列表和明细列表
                FscComInvoiceListQueryBusiReqBO fscComInvoiceListQueryBusiReqBO = JSON.parseObject(JSON.toJSONString(fscInvoiceSyncReqBO), FscComInvoiceListQueryBusiReqBO.class);
                // Example: content {fscOrderId: 42, syncType: 1} becomes a query with fscOrderId
                // null and refundId 42.
                if (fscInvoiceSyncReqBO.getSyncType() != null &&  SYNC_TYPE_ONE.equals(fscInvoiceSyncReqBO.getSyncType())) {
                    Long fscOrderId = fscComInvoiceListQueryBusiReqBO.getFscOrderId();
                    fscComInvoiceListQueryBusiReqBO.setFscOrderId(null);
                    fscComInvoiceListQueryBusiReqBO.setRefundId(fscOrderId);
                    fscComInvoiceListQueryBusiReqBO.setSyncType(SYNC_TYPE_ONE);
                }
                fscComInvoiceListSyncRspBO = fscComInvoiceListSyncEsBusiService.dealBillInvoiceListSyncEs(fscComInvoiceListQueryBusiReqBO);
            } catch (Exception e) {
                log.error("ES同步查询失败，入参：{}", JSON.toJSONString(fscInvoiceSyncReqBO));
                writeFailLog(fscInvoiceSyncReqBO.getFscOrderId(), null);
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }
            // Any response code other than "0000" from the lookup acknowledges the message without
            // touching the index.
            if("0000".equals(fscComInvoiceListSyncRspBO.getRespCode())){

                //1、删除ES索引中数据
                FscInvoiceDeleteSyncReqBO fscInvoiceDeleteSyncReqBO = JSON.parseObject(proxyMessage.getContent(), new TypeReference<FscInvoiceDeleteSyncReqBO>() {}, new Feature[0]);
                // The endpoint is "/{index}/{type}/_delete_by_query", built from the configured
                // invoice index name and type.
                String endPoint = "/"+fscEsConfig.getInvoiceIndexName()+"/"+fscEsConfig.getInvoiceIndexType()+"/"+"_delete_by_query";
                JSONObject deleteConditionJson = new JSONObject();
                if (fscInvoiceSyncReqBO.getSyncType() != null && SYNC_TYPE_ONE.equals(fscInvoiceSyncReqBO.getSyncType())) {
                    deleteConditionJson.put("refundId",fscInvoiceDeleteSyncReqBO.getFscOrderId());
                } else {
                    deleteConditionJson.put("fscOrderId",fscInvoiceDeleteSyncReqBO.getFscOrderId());
                }
                // The body takes the shape {"query":{"term":{"fscOrderId":42}}}, or uses refundId
                // as the key for sync type 1, removing all of the order's documents before the
                // re-add.
                JSONObject termJson = new JSONObject();
                termJson.put("term",deleteConditionJson);
                JSONObject qryJson = new JSONObject();
                qryJson.put("query",termJson);
                Boolean aBoolean = fscElasticsearchUtil.deleteDataByCondition(endPoint, qryJson);
                // A failed delete is only logged at debug level, and the re-add still runs.
                if(!aBoolean){
                    log.debug("---------------删除失败---------------");
                }
                //2、依次添加发票索引
                FscComInvoiceListEsSyncRspBO fscComInvoiceListEsSyncRspBO = fscEsSyncComInvoiceBusiService.esSyncBillInvoiceList(fscComInvoiceListSyncRspBO.getFscOrderInvoiceEsSyncReqBOList());
                // A non-"0000" re-add is logged to the fail log with its description and
                // redelivered, and any documents deleted above stay absent until a later delivery
                // succeeds.
                if(!"0000".equals(fscComInvoiceListEsSyncRspBO.getRespCode())){
                    log.error("ES同步失败，原因：{}",fscComInvoiceListEsSyncRspBO.getRespDesc());
                    writeFailLog(fscInvoiceSyncReqBO.getFscOrderId(), fscComInvoiceListEsSyncRspBO);
                    return ProxyConsumerStatus.RECONSUME_LATER;
                }

                log.debug("---------------ES同步索引消费者结束---------------");
            }else{
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }
        } catch (Exception e) {
            log.error("ES开票主单发票索引同步异常，消息内容：{}", proxyMessage.getContent(), e);
            return ProxyConsumerStatus.RECONSUME_LATER;
        }

        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }

    /**
     * Records a failed sync under the ES-sync business type, keyed by the given id. The failure
     * description is set only when a response is passed, so the lookup path stores none.
     */
    private void writeFailLog(Long fscOrderId, FscRspBaseBO rspBO) {
        //入库操作
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setObjId(fscOrderId);
        if (null != rspBO) {
            fscOrderFailLogUpdateBusiReqBO.setBusiFailDesc(rspBO.getRespDesc());
        }
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_SYNC_ES);
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }
}
