/*
 * Keeps the search index for settlement orders in step with stored data: each message names an
 * order id, one busi service builds that order's index request and a second service writes it.
 * onMessage validates the id, runs the build step, and runs the write step only when the build
 * answers "0000". A build failure writes a fail-log row and acknowledges the message. A write
 * failure, thrown or reported through its response code, writes a fail-log row and returns
 * RECONSUME_LATER. Anything else that throws is logged and acknowledged.
 */
package com.zenronix.fsc.service.consumer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.busi.api.FscComOrderSyncEsBusiService;
import com.zenronix.fsc.busi.api.FscEsSyncComOrderListBusiService;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busi.api.bo.FscComOrderListEsSyncRspBO;
import com.zenronix.fsc.busi.api.bo.FscComOrderListQueryBusiReqBO;
import com.zenronix.fsc.busi.api.bo.FscComOrderSyncRspBO;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.service.consumer.bo.FscSyncReqBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class FscEsSyncServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscEsSyncServiceConsumer.class);

    @Autowired
    private FscComOrderSyncEsBusiService fscComOrderSyncEsBusiService;

    @Autowired
    private FscEsSyncComOrderListBusiService fscEsSyncComOrderListBusiService;

    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage proxyMessage) {
        try {
            log.debug("---------------ES同步索引消费者开始---------------");
            FscSyncReqBO fscSyncReqBO = JSON.parseObject(proxyMessage.getContent(), new TypeReference<FscSyncReqBO>() {});
            log.debug("ES结算单信息索引同步转换后得到的消费者参数为{}", JSON.toJSONString(fscSyncReqBO));
            /*---------------------------入参校验---------------------------*/
            if (fscSyncReqBO.getFscOrderId() == null) {
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }

            if (fscSyncReqBO.getFscOrderId() == 0) {
                log.error("ES结算单信息索引同步失败！fscOrderId为零,参数为：{}",fscSyncReqBO.getFscOrderId());
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }

            FscComOrderSyncRspBO fscComOrderSyncRspBO;
            try {
                // The JSON round trip maps the message BO onto the query request by matching field
                // names; fields the target lacks are dropped.
                FscComOrderListQueryBusiReqBO fscComOrderListQueryBusiReqBO = JSON.parseObject(JSON.toJSONString(fscSyncReqBO), FscComOrderListQueryBusiReqBO.class);
                fscComOrderSyncRspBO = fscComOrderSyncEsBusiService.dealComOrderSyncEs(fscComOrderListQueryBusiReqBO);
            } catch (Exception e) {
                log.error("ES同步查询失败，入参：{}",JSON.toJSONString(fscSyncReqBO));
                writeFailLog(fscSyncReqBO.getFscOrderId());
                // The build step is not retried through redelivery; only the fail-log row remains
                // for it.
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }

            if ("0000".equals(fscComOrderSyncRspBO.getRespCode())) {
                FscComOrderListEsSyncRspBO fscComOrderListEsSyncRspBO;
                try {
                    // The write step gets the request object carried inside the build response,
                    // not the message BO.
                    fscComOrderListEsSyncRspBO = fscEsSyncComOrderListBusiService.esSyncComOrderList(fscComOrderSyncRspBO.getFscComOrderListEsSyncReqBO());
                } catch (Exception e) {
                    // Passing e keeps the stack trace, which the build-step catch above leaves out
                    // of its log line.
                    log.error("ES同步失败，入参：{}", JSON.toJSONString(fscSyncReqBO), e);
                    writeFailLog(fscSyncReqBO.getFscOrderId());
                    return ProxyConsumerStatus.RECONSUME_LATER;
                }
                if (!"0000".equals(fscComOrderListEsSyncRspBO.getRespCode())) {
                    log.error("ES同步失败，原因：{}",fscComOrderListEsSyncRspBO.getRespDesc());
                    writeFailLog(fscSyncReqBO.getFscOrderId());
                    // Redelivery happens only on a failed index write, after a fail-log row is
                    // written; repeated failures write repeated rows.
                    return ProxyConsumerStatus.RECONSUME_LATER;
                }
                log.debug("---------------ES同步索引消费者结束---------------");
            } else {
                // A non-"0000" build result is acknowledged quietly, with no log line and no
                // fail-log row.
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }
        } catch (Exception e) {
            //异常处不需要进行消息补偿
            log.error("ES结算单信息索引同步消费异常，消息内容：{}", proxyMessage.getContent(), e);
            // This also catches parse failures of the message content and exceptions thrown by
            // writeFailLog itself, so a failed fail-log insert ends as an acknowledged message
            // with only this log line.
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }

    /**
     * One row per call, keyed by the order id as objId under the same busi type the other sync
     * consumers use.
     */
    private void writeFailLog(Long fscOrderId) {
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setObjId(fscOrderId);
        //结算单列表ES同步
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_SYNC_ES);
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }
}
