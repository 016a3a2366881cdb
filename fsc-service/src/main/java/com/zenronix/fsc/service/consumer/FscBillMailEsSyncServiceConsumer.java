/*
 * Syncs one settlement order's bill-mail data into the search index, driven by a queue message
 * that carries the order id. onMessage parses the message and drops it when the id is null or
 * zero. It then asks one busi service to build the bill-mail data and, only if that answers
 * "0000", passes the result to a second service that writes the index. Each path returns
 * CONSUME_SUCCESS except a non-"0000" index write, which records a fail-log row through
 * writeFailLog and returns RECONSUME_LATER.
 */
package com.zenronix.fsc.service.consumer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.busi.api.FscBillMailSyncEsBusiService;
import com.zenronix.fsc.busi.api.FscEsSyncBillMailBusiService;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busi.api.bo.FscBillMailDetailBusiReqBO;
import com.zenronix.fsc.busi.api.bo.FscBillMailListEsSyncRspBO;
import com.zenronix.fsc.busi.api.bo.FscBillMailSyncRspBO;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.service.consumer.bo.FscBillMailSyncReqBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class FscBillMailEsSyncServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscBillMailEsSyncServiceConsumer.class);

    @Autowired
    private FscEsSyncBillMailBusiService fscEsSyncBillMailBusiService;

    @Autowired
    private FscBillMailSyncEsBusiService fscBillMailSyncEsBusiService;

    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage proxyMessage) {
        try {
            log.debug("---------------发票邮寄列表ES同步开始---------------");
            FscBillMailSyncReqBO fscBillMailSyncReqBO = JSON.parseObject(proxyMessage.getContent(), new TypeReference<FscBillMailSyncReqBO>() {});
            log.debug("发票邮寄列表ES同步转换后得到的消费者入参参数为{}", JSON.toJSONString(fscBillMailSyncReqBO));
            /*---------------------------入参校验---------------------------*/
            if (fscBillMailSyncReqBO.getFscOrderId() == null) {
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }

            if (fscBillMailSyncReqBO.getFscOrderId() == 0) {
                log.error("ES发票邮寄列表索引同步失败！fscOrderId为零,参数为：{}",fscBillMailSyncReqBO.getFscOrderId());
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }

            FscBillMailSyncRspBO fscBillMailSyncRspBO;
            try {
                // Serialising the message BO and parsing it back copies fields with matching JSON
                // names into the busi request type; fields with no counterpart there are dropped.
                FscBillMailDetailBusiReqBO fscBillMailDetailBusiReqBO = JSON.parseObject(JSON.toJSONString(fscBillMailSyncReqBO), FscBillMailDetailBusiReqBO.class);
                fscBillMailSyncRspBO = fscBillMailSyncEsBusiService.dealBillMailSyncEs(fscBillMailDetailBusiReqBO);
            } catch (Exception e) {
                log.error("ES同步查询失败，入参：{}",JSON.toJSONString(fscBillMailSyncReqBO));
                writeFailLog(fscBillMailSyncReqBO.getFscOrderId());
                // A failed query is acknowledged, not retried; the fail-log row written just above
                // is the only record kept for reprocessing.
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }

            if ("0000".equals(fscBillMailSyncRspBO.getRespCode())) {
                // This call has no local try, so an exception here reaches the outer catch, which
                // acknowledges the message without writing a fail-log row.
                FscBillMailListEsSyncRspBO fscBillMailListEsSyncRspBO = fscEsSyncBillMailBusiService.esSyncBillMailList(fscBillMailSyncRspBO);
                if (!"0000".equals(fscBillMailListEsSyncRspBO.getRespCode())) {
                    log.error("ES同步失败，原因：{}",fscBillMailListEsSyncRspBO.getRespDesc());
                    writeFailLog(fscBillMailSyncReqBO.getFscOrderId());
                    return ProxyConsumerStatus.RECONSUME_LATER;
                }
                log.debug("---------------ES同步索引消费者结束---------------");
            } else {
                // A non-"0000" query result is acknowledged with no log line and no fail-log row.
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }
        } catch (Exception e) {
            log.error("发票邮寄列表ES同步消费异常，消息内容：{}", proxyMessage.getContent(), e);
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }

    /**
     * Any exception from dealInsert propagates to onMessage, where the outer catch logs it and
     * acknowledges the message.
     */
    private void writeFailLog(Long fscOrderId) {
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setObjId(fscOrderId);
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_SYNC_ES);
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }


}
