/*
 * Rebuilds the indexed invoice entries of one settlement order when a queue message names that
 * order's id. onMessage checks the id, asks one busi service to assemble the order's invoice list
 * for indexing and, only when it answers "0000", hands that list to a second service that writes
 * the index. Build failures record a fail-log row and acknowledge the message. Write failures,
 * thrown or reported, record a fail-log row and return RECONSUME_LATER. All other exceptions,
 * including a bad message body, are logged and acknowledged.
 */
package com.zenronix.fsc.service.consumer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.common.busi.api.FscComInvoiceListSyncEsBusiService;
import com.zenronix.fsc.common.busi.api.FscEsSyncComInvoiceBusiService;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.common.busi.bo.FscComInvoiceListEsSyncRspBO;
import com.zenronix.fsc.common.busi.bo.FscComInvoiceListQueryBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComInvoiceListSyncRspBO;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.service.consumer.bo.FscInvoiceSyncReqBO;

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

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage proxyMessage) {
        try {
            log.debug("---------------开票主单发票ES同步开始---------------");
            FscInvoiceSyncReqBO fscInvoiceSyncReqBO = JSON.parseObject(proxyMessage.getContent(), new TypeReference<FscInvoiceSyncReqBO>() {});
            log.debug("ES开票主单发票索引同步转换后得到的消费者入参参数为{}", JSON.toJSONString(fscInvoiceSyncReqBO));
            /*---------------------------入参校验---------------------------*/
            if (fscInvoiceSyncReqBO.getFscOrderId() == null) {
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }

            if (fscInvoiceSyncReqBO.getFscOrderId() == 0) {
                log.error("ES开票主单发票索引同步失败！fscOrderId为零,参数为：{}",fscInvoiceSyncReqBO.getFscOrderId());
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }

            FscComInvoiceListSyncRspBO fscComInvoiceListSyncRspBO;
            try {
                // Serialising and re-parsing copies same-named fields from the message BO into the
                // query request; unmatched fields are lost.
                FscComInvoiceListQueryBusiReqBO fscComInvoiceListQueryBusiReqBO = JSON.parseObject(JSON.toJSONString(fscInvoiceSyncReqBO), FscComInvoiceListQueryBusiReqBO.class);
                fscComInvoiceListSyncRspBO = fscComInvoiceListSyncEsBusiService.dealBillInvoiceListSyncEs(fscComInvoiceListQueryBusiReqBO);
            } catch (Exception e) {
                log.error("ES同步查询失败，入参：{}",JSON.toJSONString(fscInvoiceSyncReqBO));
                writeFailLog(fscInvoiceSyncReqBO.getFscOrderId());
                // A failed build is acknowledged instead of redelivered, leaving the fail-log row
                // as its only trace.
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }

            if ("0000".equals(fscComInvoiceListSyncRspBO.getRespCode())) {
                FscComInvoiceListEsSyncRspBO fscComInvoiceListEsSyncRspBO;
                try {
                    // Only the invoice request list from the build response is passed on; the
                    // message BO itself is not.
                    fscComInvoiceListEsSyncRspBO = fscEsSyncComInvoiceBusiService.esSyncBillInvoiceList(fscComInvoiceListSyncRspBO.getFscOrderInvoiceEsSyncReqBOList());
                } catch (Exception e) {
                    log.error("ES同步异常，入参：{}", JSON.toJSONString(fscInvoiceSyncReqBO), e);
                    writeFailLog(fscInvoiceSyncReqBO.getFscOrderId());
                    // A thrown write error is treated like a reported one: fail-log row first,
                    // then RECONSUME_LATER.
                    return ProxyConsumerStatus.RECONSUME_LATER;
                }
                if (!"0000".equals(fscComInvoiceListEsSyncRspBO.getRespCode())) {
                    log.error("ES同步失败，原因：{}",fscComInvoiceListEsSyncRspBO.getRespDesc());
                    writeFailLog(fscInvoiceSyncReqBO.getFscOrderId());
                    return ProxyConsumerStatus.RECONSUME_LATER;
                }
                log.debug("---------------ES同步索引消费者结束---------------");
            } else {
                // A non-"0000" build result is acknowledged with no log line and no fail-log row.
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }
        } catch (Exception e) {
            log.error("ES开票主单发票索引同步异常，消息内容：{}", proxyMessage.getContent(), e);
            // An exception from writeFailLog inside the inner handlers also lands here, so the
            // message is acknowledged with only this log line.
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }

    /**
     * Writes one fail-log row with the order id as objId and the FSC_ORDER_SYNC_ES busi type, the
     * same type the other sync consumers record.
     */
    private void writeFailLog(Long fscOrderId) {
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setObjId(fscOrderId);
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_SYNC_ES);
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }
}
