/*
 * Handles a queue message about a deleted invoice by removing, with a single delete-by-query
 * request, every document in the invoice index whose fscOrderId term equals the message's
 * fscOrderId. The result is recorded through systemBusiLog as SUCCESS or FAIL, with the raw
 * message as the request. Every path returns CONSUME_SUCCESS, so a failed delete is visible only
 * in that log.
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
import com.zenronix.fsc.busibase.busi.api.FscSystemBusiLogBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscSystemBusiLogBusiServiceReqBo;
import com.zenronix.fsc.busibase.config.FscEsConfig;
import com.zenronix.fsc.common.consumer.bo.FscInvoiceDeleteSyncReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.utils.FscElasticsearchUtil;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class FscInvoiceDeleteEsSyncServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscInvoiceDeleteEsSyncServiceConsumer.class);

    @Autowired
    private FscEsConfig fscEsConfig;

    @Autowired
    private FscElasticsearchUtil fscElasticsearchUtil;

    @Autowired
    private FscSystemBusiLogBusiService fscSystemBusiLogBusiService;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage proxyMessage) {
        try {
            log.debug("---------------发票删除开始---------------");

            FscInvoiceDeleteSyncReqBO fscInvoiceDeleteSyncReqBO = JSON.parseObject(proxyMessage.getContent(), new TypeReference<FscInvoiceDeleteSyncReqBO>() {
            });

            // 定义条件匹配路径
            String endPoint = "/" + fscEsConfig.getInvoiceIndexName() + "/_delete_by_query";

            // 定义匹配条件值
            JSONObject deleteConditionJson = new JSONObject();
            deleteConditionJson.put("fscOrderId", fscInvoiceDeleteSyncReqBO.getFscOrderId());

            // 定义条件参数
            JSONObject termJson = new JSONObject();
            termJson.put("term", deleteConditionJson);

            // 定义执行查询json
            JSONObject qryJson = new JSONObject();
            // The nested objects form the body {"query":{"term":{"fscOrderId":<id>}}}. A term
            // query matches the stored value exactly, without text analysis.
            qryJson.put("query", termJson);

            // 调用es删除接口
            Boolean deleteResult = fscElasticsearchUtil.deleteDataByCondition(endPoint, qryJson);

            // deleteResult is unboxed here, so a null result throws NullPointerException, which
            // the catch below logs as FAIL with its stack trace. A false result is logged as FAIL
            // with no reason.
            if (!deleteResult) {
                systemBusiLog(FscConstants.SystemLogFlag.FAIL, proxyMessage.getContent(), null, new Date(), null);
                log.debug("---------------删除失败---------------");
            } else {
                systemBusiLog(FscConstants.SystemLogFlag.SUCCESS, proxyMessage.getContent(), null, new Date(), null);
            }

        } catch (Exception e) {
            systemBusiLog(FscConstants.SystemLogFlag.FAIL, proxyMessage.getContent(), null, new Date(), ExceptionUtil.stacktraceToString(e));
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
        log.debug("---------------发票删除结束---------------");
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }

    /**
     * Fills a log entry with the INVOICE_DELETE business type and fixed caller and callee names.
     * Unlike the ES sync consumer, it stores createTime as given, and each caller passes the
     * current time.
     */
    private void systemBusiLog(Integer logFlag, String reqStr, String rspStr, Date createTime, String failureReason) {
        FscSystemBusiLogBusiServiceReqBo logBusiServiceReqBo = new FscSystemBusiLogBusiServiceReqBo();
        logBusiServiceReqBo.setSystemType(FscConstants.SystemType.INNER);
        logBusiServiceReqBo.setLogType(FscConstants.SystemLogType.FORWARD);
        logBusiServiceReqBo.setLogFlag(logFlag);
        logBusiServiceReqBo.setBusiType(FscConstants.SystemLogBusiType.INVOICE_DELETE);
        logBusiServiceReqBo.setCallService("FscElasticsearchUtil");
        logBusiServiceReqBo.setSendService("FscComInvoiceDeleteSyncAbilityService");
        logBusiServiceReqBo.setReqParam(reqStr);
        logBusiServiceReqBo.setRspParam(rspStr);
        logBusiServiceReqBo.setCreateTime(createTime);
        logBusiServiceReqBo.setFailureReason(failureReason);
        fscSystemBusiLogBusiService.systemBusiLog(logBusiServiceReqBo);
    }
}
