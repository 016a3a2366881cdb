/*
 * Takes a queue message that names a settlement order and syncs it into the search index. The
 * parsed sync request is copied through JSON into a list query, the query service builds the index
 * request, and the index sync service writes it. If the query throws, a fail-log row is written
 * and the message is acknowledged. If the sync throws, returns null or returns a non-"0000" code,
 * a fail-log row is written and RECONSUME_LATER is returned. A non-"0000" query code is
 * acknowledged with no further work, and no balance data is added, unlike the bank item consumer.
 */
package com.zenronix.fsc.common.consumer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.common.busi.api.FscComOrderSyncEsBusiService;
import com.zenronix.fsc.common.busi.api.FscEsSyncComOrderListBusiService;
import com.zenronix.fsc.common.busi.bo.FscComOrderListEsSyncRspBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderListQueryBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderSyncRspBO;
import com.zenronix.fsc.common.consumer.bo.FscSyncReqBO;
import com.zenronix.fsc.constants.FscConstants;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class FscEsSyncCopyServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscEsSyncCopyServiceConsumer.class);

    @Autowired
    private FscComOrderSyncEsBusiService fscComOrderSyncEsBusiService;
    @Autowired
    private FscEsSyncComOrderListBusiService fscEsSyncComOrderListBusiService;
    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage proxyMessage) {
        // Any exception escaping the steps below, including a parse failure or a failure while
        // writing the fail log for a query failure, is logged and the message acknowledged.
        try {
            log.debug("---------------ES同步索引消费者开始---------------");
            // 1. 解析消息
            FscSyncReqBO fscSyncReqBO = JSON.parseObject(proxyMessage.getContent(), new TypeReference<FscSyncReqBO>() {});
            log.debug("ES结算单信息索引同步转换后得到的消费者参数为{}", JSON.toJSONString(fscSyncReqBO));
            // 2. 校验参数
            if (fscSyncReqBO.getFscOrderId() == null) {
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }else if (fscSyncReqBO.getFscOrderId() == 0) {
                log.error("ES结算单信息索引同步失败！fscOrderId为零,参数为：{}", fscSyncReqBO.getFscOrderId());
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }
            FscComOrderSyncRspBO fscComOrderSyncRspBO;
            try {
                // 3. 查询索引信息
                FscComOrderListQueryBusiReqBO fscComOrderListQueryBusiReqBO = JSON.parseObject(JSON.toJSONString(fscSyncReqBO), FscComOrderListQueryBusiReqBO.class);
                fscComOrderSyncRspBO = fscComOrderSyncEsBusiService.dealComOrderSyncEs(fscComOrderListQueryBusiReqBO);
            } catch (Exception e) {
                // 3.1 查询失败记录失败表
                log.error("ES同步查询失败，入参：{}", JSON.toJSONString(fscSyncReqBO));
                // No response exists, so no failure description is recorded, and the message is
                // acknowledged rather than handed back.
                writeFailLog(fscSyncReqBO.getFscOrderId(), null, fscSyncReqBO);
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }
            // 3.2 查询成功
            if ("0000".equals(fscComOrderSyncRspBO.getRespCode())) {
                // 4. 同步索引
                FscComOrderListEsSyncRspBO fscComOrderListEsSyncRspBO = null;
                // The sync call is wrapped so that an exception leaves the response null and falls
                // into the RECONSUME_LATER branch below, instead of reaching the outer catch and
                // being acknowledged.
                try {
                    fscComOrderListEsSyncRspBO = fscEsSyncComOrderListBusiService.esSyncComOrderList(fscComOrderSyncRspBO.getFscComOrderListEsSyncReqBO());
                } catch (Exception e) {
                    log.error("ES同步异常，入参：{}", JSON.toJSONString(fscSyncReqBO), e);
                }
                // 5. 同步失败记录失败表，等待重试
                if (fscComOrderListEsSyncRspBO == null || !"0000".equals(fscComOrderListEsSyncRspBO.getRespCode())) {
                    // When the response is null, the logged reason is null and the fail log gets
                    // no description.
                    log.error("ES同步失败，原因：{}", fscComOrderListEsSyncRspBO == null ? null : fscComOrderListEsSyncRspBO.getRespDesc());
                    // A failed fail-log write is only logged here, so the message is still handed
                    // back with RECONSUME_LATER.
                    try {
                        writeFailLog(fscSyncReqBO.getFscOrderId(), fscComOrderListEsSyncRspBO, fscSyncReqBO);
                    } catch (Exception e) {
                        log.error("ES同步失败记录失败表异常，fscOrderId：{}", fscSyncReqBO.getFscOrderId(), e);
                    }
                    return ProxyConsumerStatus.RECONSUME_LATER;
                }
                log.debug("---------------ES同步索引消费者结束---------------");
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }
            // 6. 查询失败，不处理
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        } catch (Exception e) {
            // 7. 出现未知异常，不处理，不重试
            log.error("ES同步索引消费者异常，消息：{}", proxyMessage.getContent(), e);
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
    }


    // 写入失败日志表
    private void writeFailLog(Long fscOrderId, FscRspBaseBO rspBO, FscSyncReqBO reqBO) {
        // Builds the same kind of fail-log row as the bank item consumer: the order id, the
        // response description when a response is given, the ES-sync business type, and the tenant
        // id and name from the message. Exceptions from dealInsert propagate to the caller.
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setObjId(fscOrderId);
        if(null!=rspBO){
            fscOrderFailLogUpdateBusiReqBO.setBusiFailDesc(rspBO.getRespDesc());
        }
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_SYNC_ES);
        fscOrderFailLogUpdateBusiReqBO.setSysTenantId(reqBO.getSysTenantId());
        fscOrderFailLogUpdateBusiReqBO.setSysTenantName(reqBO.getSysTenantName());
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }
}
