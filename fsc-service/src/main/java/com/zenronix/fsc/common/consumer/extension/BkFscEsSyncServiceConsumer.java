/*
 * Consumes queue messages whose JSON body names one settlement order and runs two steps in a fixed
 * order: dealComOrderSyncEs builds the ES sync request from that order, and esSyncComOrderList
 * writes it to the index. If either step returns a code other than "0000", or any exception is
 * thrown, a failure-log row of type FSC_ORDER_SYNC_ES is written, keyed by the order ID. Every
 * path returns CONSUME_SUCCESS, so a failed message is never reported back as failed and any retry
 * depends on that log.
 */
package com.zenronix.fsc.common.consumer.extension;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.common.busi.extension.api.BkFscComOrderSyncEsBusiService;
import com.zenronix.fsc.common.busi.extension.api.BkFscEsSyncComOrderListBusiService;
import com.zenronix.fsc.common.busi.extension.bo.BkFscComOrderListEsSyncRspBO;
import com.zenronix.fsc.common.busi.extension.bo.BkFscComOrderListQueryBusiReqBO;
import com.zenronix.fsc.common.busi.extension.bo.BkFscComOrderSyncRspBO;
import com.zenronix.fsc.constants.FscConstants;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 结算单es索引同步消费者（扩展）：按消息中的结算单ID组装ES数据并同步索引，失败时写失败重传日志。
 */
public class BkFscEsSyncServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(BkFscEsSyncServiceConsumer.class);

    @Autowired
    private BkFscComOrderSyncEsBusiService bkFscComOrderSyncEsBusiService;

    @Autowired
    private BkFscEsSyncComOrderListBusiService bkFscEsSyncComOrderListBusiService;

    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage proxyMessage) {
        log.debug("---------------ES同步索引消费者(扩展)开始---------------");
        BkFscComOrderListQueryBusiReqBO reqBO;
        try {
            reqBO = JSON.parseObject(proxyMessage.getContent(), BkFscComOrderListQueryBusiReqBO.class);
        } catch (Exception e) {
            log.error("ES结算单信息索引同步消息解析失败：{}", proxyMessage.getContent(), e);
            // This message is acknowledged without a failure-log entry, because there is no order
            // ID to record.
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
        // A zero ID is treated the same as a missing one. Both return before either service is
        // called, so later calls to writeFailLog always get a non-null ID.
        if (null == reqBO || null == reqBO.getFscOrderId() || 0L == reqBO.getFscOrderId()) {
            log.error("ES结算单信息索引同步失败！fscOrderId为空或为零，消息为：{}", proxyMessage.getContent());
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
        try {
            // 结算单列表查询并组装ES数据
            BkFscComOrderSyncRspBO syncRspBO = bkFscComOrderSyncEsBusiService.dealComOrderSyncEs(reqBO);
            // Putting the constant first in equals also rejects a null response code. A null
            // syncRspBO would throw here instead and be handled by the catch below.
            if (!"0000".equals(syncRspBO.getRespCode())) {
                log.error("ES同步查询失败，原因：{}", syncRspBO.getRespDesc());
                writeFailLog(reqBO.getFscOrderId(), syncRspBO);
                // Returning early means the index step never runs after a failed build, and only
                // one failure row is written.
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }
            // 同步索引
            BkFscComOrderListEsSyncRspBO esSyncRspBO = bkFscEsSyncComOrderListBusiService.esSyncComOrderList(syncRspBO.getFscComOrderListEsSyncReqBO());
            if (!"0000".equals(esSyncRspBO.getRespCode())) {
                log.error("ES同步失败，原因：{}", esSyncRspBO.getRespDesc());
                writeFailLog(reqBO.getFscOrderId(), esSyncRspBO);
            }
        } catch (Exception e) {
            log.error("ES同步失败，入参：{}", JSON.toJSONString(reqBO), e);
            // Passing null leaves busiFailDesc unset. On this path the row records only the order
            // ID and the business type.
            writeFailLog(reqBO.getFscOrderId(), null);
        }
        log.debug("---------------ES同步索引消费者(扩展)结束---------------");
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }

    /**
     * 写失败重传日志，由失败重传任务再次同步
     */
    private void writeFailLog(Long fscOrderId, FscRspBaseBO rspBO) {
        FscOrderFailLogUpdateBusiReqBO failLogReqBO = new FscOrderFailLogUpdateBusiReqBO();
        failLogReqBO.setObjId(fscOrderId);
        // The description is copied only when a response object exists.
        if (null != rspBO) {
            failLogReqBO.setBusiFailDesc(rspBO.getRespDesc());
        }
        failLogReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_SYNC_ES);
        fscOrderFailLogUpdateBusiService.dealInsert(failLogReqBO);
    }
}
