/*
 * Consumes an invoice-sync message and rebuilds the Elasticsearch invoice documents for one fsc
 * order. It first queries the order's invoice list through FscComInvoiceListSyncEsBusiService.
 * When that succeeds, it deletes the existing documents for that fscOrderId from the invoice index
 * with a delete-by-query, then writes the queried list through FscEsSyncComInvoiceBusiService.
 * Each stage writes a bus log through systemBusiLog, and an exception in the query or write stage,
 * or a failed write, also records a fail-log row through writeFailLog. Every return in onMessage
 * is CONSUME_SUCCESS, so outcomes are recorded in logs rather than through message redelivery.
 */
package com.zenronix.fsc.common.consumer;

import cn.hutool.core.exceptions.ExceptionUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.api.FscSystemBusiLogBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscSystemBusiLogBusiServiceReqBo;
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

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

import com.zenronix.fsc.util.DateUtil;
import com.alibaba.fastjson.parser.Feature;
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
    @Autowired
    private FscSystemBusiLogBusiService fscSystemBusiLogBusiService;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage proxyMessage) {
        // The content is parsed once, before the try, to pull out createTime and sendService, so
        // every bus-log call below, including the outer catch, can attach them; the same content
        // is parsed again into typed BOs further down.
        JSONObject jsonObject = JSON.parseObject(proxyMessage.getContent());
        Date createTime = jsonObject.getDate("createTime");
        String sendService = jsonObject.getString("sendService");
        try {
            log.debug("---------------开票主单发票ES同步开始---------------");
            FscInvoiceSyncReqBO fscInvoiceSyncReqBO = JSON.parseObject(proxyMessage.getContent(), new TypeReference<FscInvoiceSyncReqBO>() {
            });
            log.debug("ES开票主单发票索引同步转换后得到的消费者入参参数为{}", JSON.toJSONString(fscInvoiceSyncReqBO));
            // A null fscOrderId acknowledges the message with no log of any kind; a zero
            // fscOrderId only logs an error before acknowledging. Neither case writes a bus log or
            // a fail-log row.
            if (fscInvoiceSyncReqBO.getFscOrderId() == null) {
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }
            if (fscInvoiceSyncReqBO.getFscOrderId() == 0) {
                log.error("ES开票主单发票索引同步失败！fscOrderId为零,参数为：{}", fscInvoiceSyncReqBO.getFscOrderId());
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }

            FscComInvoiceListSyncRspBO fscComInvoiceListSyncRspBO;
            try {
                // Converts the sync request into the query BO by serializing it to JSON and
                // parsing it back, so fields with matching names carry over and the rest are
                // dropped.
                FscComInvoiceListQueryBusiReqBO fscComInvoiceListQueryBusiReqBO = JSON.parseObject(JSON.toJSONString(fscInvoiceSyncReqBO), FscComInvoiceListQueryBusiReqBO.class);
                fscComInvoiceListSyncRspBO = fscComInvoiceListSyncEsBusiService.dealBillInvoiceListSyncEs(fscComInvoiceListQueryBusiReqBO);
                // "0000" is the success code checked throughout. A non-success query response is
                // bus-logged as a failure but does not return here: the check below then skips the
                // delete and write, and the method returns success without writing a fail-log row.
                if ("0000".equals(fscComInvoiceListSyncRspBO.getRespCode())) {
                    // 发送ES同步服务成功总线日志
                    systemBusiLog(FscConstants.SystemLogFlag.SUCCESS, JSON.toJSONString(fscInvoiceSyncReqBO), JSON.toJSONString(fscComInvoiceListSyncRspBO), createTime, null, sendService, "FscComInvoiceListSyncEsBusiService");
                } else {
                    // 发送ES同步服务失败总线日志
                    systemBusiLog(FscConstants.SystemLogFlag.FAIL, JSON.toJSONString(fscInvoiceSyncReqBO), JSON.toJSONString(fscComInvoiceListSyncRspBO), createTime, fscComInvoiceListSyncRspBO.getRespDesc(), sendService, "FscComInvoiceListSyncEsBusiService");
                }
            } catch (Exception e) {
                // 发送ES同步服务失败总线日志
                systemBusiLog(FscConstants.SystemLogFlag.FAIL, JSON.toJSONString(fscInvoiceSyncReqBO), null, createTime, ExceptionUtil.stacktraceToString(e), sendService, "FscComInvoiceListSyncEsBusiService");

                // Only an exception during the query stage writes a fail-log row on this path. The
                // null response leaves the row's failure description unset.
                log.error("ES同步查询失败，入参：{}", JSON.toJSONString(fscInvoiceSyncReqBO));
                writeFailLog(fscInvoiceSyncReqBO.getFscOrderId(), null);
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }
            // Delete and rewrite happen only after a successful query, so the index is left
            // untouched when the source data could not be read.
            if ("0000".equals(fscComInvoiceListSyncRspBO.getRespCode())) {
                // The delete condition takes fscOrderId from a fresh parse of the raw message
                // content, not from the query response.
                FscInvoiceDeleteSyncReqBO fscInvoiceDeleteSyncReqBO = JSON.parseObject(proxyMessage.getContent(), new TypeReference<FscInvoiceDeleteSyncReqBO>() {
                });
                // With an index name of, say, invoice_idx, the endpoint becomes
                // "/invoice_idx/_delete_by_query".
                String endPoint = "/" + fscEsConfig.getInvoiceIndexName() + "/_delete_by_query";
                // These nested objects build the body {"query":{"term":{"fscOrderId":123}}} for an
                // order id of 123, matching every document with that exact fscOrderId.
                JSONObject deleteConditionJson = new JSONObject();
                deleteConditionJson.put("fscOrderId", fscInvoiceDeleteSyncReqBO.getFscOrderId());
                JSONObject termJson = new JSONObject();
                termJson.put("term", deleteConditionJson);
                JSONObject qryJson = new JSONObject();
                qryJson.put("query", termJson);
                Boolean aBoolean = fscElasticsearchUtil.deleteDataByCondition(endPoint, qryJson);
                // A failed delete is only logged at debug level, and the write below still runs.
                if (!aBoolean) {
                    log.debug("---------------删除失败---------------");
                }
                FscComInvoiceListEsSyncRspBO fscComInvoiceListEsSyncRspBO;
                try {
                    // Writes the list that the query stage returned, so the documents indexed are
                    // exactly what FscComInvoiceListSyncEsBusiService produced.
                    fscComInvoiceListEsSyncRspBO = fscEsSyncComInvoiceBusiService.esSyncBillInvoiceList(fscComInvoiceListSyncRspBO.getFscOrderInvoiceEsSyncReqBOList());
                } catch (Exception e) {
                    // An exception while writing records a fail-log row without a description and
                    // bus-logs the attempted list as the request, with the stack trace as the
                    // reason.
                    writeFailLog(fscInvoiceSyncReqBO.getFscOrderId(), null);
                    systemBusiLog(FscConstants.SystemLogFlag.FAIL, JSON.toJSONString(fscComInvoiceListSyncRspBO.getFscOrderInvoiceEsSyncReqBOList()), null, createTime, ExceptionUtil.stacktraceToString(e), sendService, "FscEsSyncComInvoiceBusiService");
                    return ProxyConsumerStatus.CONSUME_SUCCESS;
                }
                if ("0000".equals(fscComInvoiceListEsSyncRspBO.getRespCode())) {
                    //发送成功总线日志
                    systemBusiLog(FscConstants.SystemLogFlag.SUCCESS, JSON.toJSONString(fscComInvoiceListSyncRspBO.getFscOrderInvoiceEsSyncReqBOList()), JSON.toJSONString(fscComInvoiceListEsSyncRspBO), createTime, null, sendService, "FscEsSyncComInvoiceBusiService");
                    log.debug("---------------ES同步索引消费者结束---------------");
                } else {
                    //发送失败总线日志
                    systemBusiLog(FscConstants.SystemLogFlag.FAIL, JSON.toJSONString(fscComInvoiceListSyncRspBO.getFscOrderInvoiceEsSyncReqBOList()), JSON.toJSONString(fscComInvoiceListEsSyncRspBO), createTime, fscComInvoiceListEsSyncRspBO.getRespDesc(), sendService, "FscEsSyncComInvoiceBusiService");

                    log.error("ES同步失败，原因：{}", fscComInvoiceListEsSyncRspBO.getRespDesc());
                    // 写入失败日志
                    writeFailLog(fscInvoiceSyncReqBO.getFscOrderId(), fscComInvoiceListEsSyncRspBO);
                    return ProxyConsumerStatus.CONSUME_SUCCESS;
                }
            }
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        } catch (Exception e) {
            //发送失败总线日志
            systemBusiLog(FscConstants.SystemLogFlag.FAIL, JSON.toJSONString(proxyMessage.getContent()), null, createTime, ExceptionUtil.stacktraceToString(e), sendService, null);
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
    }

    /**
     * Builds and sends one bus-log entry, always typed as an inner-system, forward, SYNC_ES log;
     * only the flag, payloads, reason and service names vary between calls.
     */
    private void systemBusiLog(Integer logFlag, String reqStr, String rspStr, Date createTime, String failureReason, String sendService, String callService) {
        FscSystemBusiLogBusiServiceReqBo logBusiServiceReqBo = new FscSystemBusiLogBusiServiceReqBo();
        logBusiServiceReqBo.setSystemType(FscConstants.SystemType.INNER);
        logBusiServiceReqBo.setLogType(FscConstants.SystemLogType.FORWARD);
        logBusiServiceReqBo.setLogFlag(logFlag);
        logBusiServiceReqBo.setBusiType(FscConstants.SystemLogBusiType.SYNC_ES);
        logBusiServiceReqBo.setCallService(callService);
        logBusiServiceReqBo.setSendService(sendService);
        logBusiServiceReqBo.setReqParam(reqStr);
        logBusiServiceReqBo.setRspParam(rspStr);
        // A message without createTime still gets a timestamp: the current time is used instead.
        if (null == createTime) {
            logBusiServiceReqBo.setCreateTime(new Date());
        } else {
            logBusiServiceReqBo.setCreateTime(createTime);
        }
        logBusiServiceReqBo.setFailureReason(failureReason);
        fscSystemBusiLogBusiService.systemBusiLog(logBusiServiceReqBo);
    }

    /**
     * 异常情况，报错原因写入日志表
     */
    private void writeFailLog(Long fscOrderId, FscRspBaseBO rspBO) {
        // Records fscOrderId as the object id under busi type FSC_ORDER_SYNC_ES through
        // dealInsert. A description is stored only when rspBO is given, which is why the exception
        // paths, passing null, store none.
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setObjId(fscOrderId);
        if (null != rspBO) {
            fscOrderFailLogUpdateBusiReqBO.setBusiFailDesc(rspBO.getRespDesc());
        }
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_SYNC_ES);
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }

    /**
     * Same as the two-argument form but also copies the tenant id and name from reqBO. reqBO must
     * be non-null, because its getters are called directly.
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

    private static final Integer SYNC_TYPE_ONE = 1;
}
