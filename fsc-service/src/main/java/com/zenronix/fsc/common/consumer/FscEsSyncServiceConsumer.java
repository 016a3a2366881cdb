/*
 * Consumes a queue message that names a settlement order and syncs that order into the search
 * index in two stages. First FscComOrderSyncEsBusiService builds the order's index data, then
 * FscEsSyncComOrderListBusiService writes that data into the index. Each stage's request, response
 * and outcome go through systemBusiLog, and a failed stage also records the order id through
 * writeFailLog under the ES-sync retransmission type. The second stage runs only when the first
 * returns code "0000". Every outcome handled inside the try returns CONSUME_SUCCESS, so errors
 * surface in these logs rather than being signalled to the message framework.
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
import com.zenronix.fsc.common.busi.api.FscComOrderSyncEsBusiService;
import com.zenronix.fsc.common.busi.api.FscEsSyncComOrderListBusiService;
import com.zenronix.fsc.common.busi.bo.FscComOrderListEsSyncRspBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderListQueryBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderSyncRspBO;
import com.zenronix.fsc.common.consumer.bo.FscSyncReqBO;
import com.zenronix.fsc.constants.FscConstants;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

import com.zenronix.fsc.common.busi.api.FscErpDaYaoApplyInvoiceBusiService;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoApplyInvoiceBusiReqBo;
/**
 * 采购结算单es索引同步消费者
 */
public class FscEsSyncServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscEsSyncServiceConsumer.class);

    @Autowired
    private FscComOrderSyncEsBusiService fscComOrderSyncEsBusiService;

    @Autowired
    private FscEsSyncComOrderListBusiService fscEsSyncComOrderListBusiService;

    /**
     * Receives a row for each failed build or index attempt; writeFailLog fills the request.
     */
    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;

    @Autowired
    private FscSystemBusiLogBusiService fscSystemBusiLogBusiService;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage proxyMessage) {
        // 消息发送时间
        JSONObject jsonObject = JSON.parseObject(proxyMessage.getContent());
        // createTime and sendService are read before the try so that every log entry, including
        // the one in the outer catch, can carry them. A missing key gives null, and systemBusiLog
        // then uses the current time instead of a null createTime.
        Date createTime = jsonObject.getDate("createTime");
        // 消息发送服务
        String sendService = jsonObject.getString("sendService");
        try {
            log.debug("---------------ES同步索引消费者开始---------------");

            // The same content is parsed a second time into the typed request that drives both
            // stages.
            FscSyncReqBO fscSyncReqBO = JSON.parseObject(proxyMessage.getContent(), new TypeReference<FscSyncReqBO>() {});
            log.debug("ES结算单信息索引同步转换后得到的消费者参数为{}", JSON.toJSONString(fscSyncReqBO));
            // A null or zero fscOrderId ends consumption without calling either service or writing
            // any log entry, and only the zero case is reported as an error. For example,
            // {"fscOrderId":0} returns at the zero check with CONSUME_SUCCESS.
            if (null != fscSyncReqBO.getFscOrderId()) {
                if (0L == fscSyncReqBO.getFscOrderId()) {
                    log.error("ES结算单信息索引同步失败！fscOrderId为零,参数为：{}", fscSyncReqBO.getFscOrderId());
                    return ProxyConsumerStatus.CONSUME_SUCCESS;
                }
            } else {
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }
            // 结算单列表查询并组装ES数据服务服务入参
            FscComOrderListQueryBusiReqBO fscComOrderListQueryBusiReqBO;
            FscComOrderSyncRspBO fscComOrderSyncRspBO;

            try {
                // Round-tripping through a JSON string copies every same-named property of the
                // sync request into the query request, so shared fields carry over without a
                // manual mapping.
                fscComOrderListQueryBusiReqBO = JSON.parseObject(JSON.toJSONString(fscSyncReqBO), FscComOrderListQueryBusiReqBO.class);
                fscComOrderSyncRspBO = fscComOrderSyncEsBusiService.dealComOrderSyncEs(fscComOrderListQueryBusiReqBO);
                // "0000" is the success code. Any other code is logged as FAIL with respDesc as
                // the reason, but no fail-log row is written for it, and the index stage below is
                // skipped.
                if ("0000".equals(fscComOrderSyncRspBO.getRespCode())) {
                    systemBusiLog(FscConstants.SystemLogFlag.SUCCESS, JSON.toJSONString(fscComOrderListQueryBusiReqBO), JSON.toJSONString(fscComOrderSyncRspBO), createTime, null, sendService, "FscComOrderSyncEsBusiService");
                } else {
                    systemBusiLog(FscConstants.SystemLogFlag.FAIL, JSON.toJSONString(fscComOrderListQueryBusiReqBO), JSON.toJSONString(fscComOrderSyncRspBO), createTime, fscComOrderSyncRspBO.getRespDesc(), sendService, "FscComOrderSyncEsBusiService");
                }
            } catch (Exception e) {
                // The raw message content is logged instead of the converted request, because the
                // exception may have been thrown before that conversion finished. The fail-log row
                // is written with no description.
                systemBusiLog(FscConstants.SystemLogFlag.FAIL, proxyMessage.getContent(), null, createTime, ExceptionUtil.stacktraceToString(e), sendService, "FscComOrderSyncEsBusiService");
                log.error("ES同步查询失败，入参：{}", JSON.toJSONString(fscSyncReqBO));
                writeFailLog(fscSyncReqBO.getFscOrderId(), null);
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }

            // When the build stage did not succeed, control falls through to the final return with
            // nothing more logged.
            if ("0000".equals(fscComOrderSyncRspBO.getRespCode())) {
                // 同步索引
                FscComOrderListEsSyncRspBO fscComOrderListEsSyncRspBO;
                try {
                    // The index payload built by the first stage is passed on unchanged.
                    fscComOrderListEsSyncRspBO = fscEsSyncComOrderListBusiService.esSyncComOrderList(fscComOrderSyncRspBO.getFscComOrderListEsSyncReqBO());
                } catch (Exception e) {
                    log.error("ES同步失败，入参：{}", JSON.toJSONString(fscSyncReqBO));
                    writeFailLog(fscSyncReqBO.getFscOrderId(), null);
                    systemBusiLog(FscConstants.SystemLogFlag.FAIL, JSON.toJSONString((fscComOrderSyncRspBO.getFscComOrderListEsSyncReqBO())), null, createTime, ExceptionUtil.stacktraceToString(e), sendService, "FscEsSyncComOrderListBusiService");
                    return ProxyConsumerStatus.CONSUME_SUCCESS;
                }
                // A non-success reply is handed to writeFailLog so that its respDesc becomes the
                // fail-log description.
                if (!"0000".equals(fscComOrderListEsSyncRspBO.getRespCode())) {
                    log.error("ES同步失败，原因：{}", fscComOrderListEsSyncRspBO.getRespDesc());
                    writeFailLog(fscSyncReqBO.getFscOrderId(), fscComOrderListEsSyncRspBO);
                    systemBusiLog(FscConstants.SystemLogFlag.FAIL, JSON.toJSONString((fscComOrderSyncRspBO.getFscComOrderListEsSyncReqBO())), JSON.toJSONString(fscComOrderListEsSyncRspBO), createTime, fscComOrderListEsSyncRspBO.getRespDesc(), sendService, "FscEsSyncComOrderListBusiService");
                    return ProxyConsumerStatus.CONSUME_SUCCESS;
                }
                // Both stages succeeded, so a second SUCCESS entry is logged, this time for the
                // index service.
                systemBusiLog(FscConstants.SystemLogFlag.SUCCESS, JSON.toJSONString((fscComOrderSyncRspBO.getFscComOrderListEsSyncReqBO())), JSON.toJSONString(fscComOrderListEsSyncRspBO), createTime, null, sendService, "FscEsSyncComOrderListBusiService");
                log.debug("---------------ES同步索引消费者结束---------------");
            }
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        } catch (Exception e) {
            // Catches anything thrown outside the inner try blocks, such as a parse failure into
            // FscSyncReqBO. callService is null because no stage can be named.
            systemBusiLog(FscConstants.SystemLogFlag.FAIL, proxyMessage.getContent(), null, createTime, ExceptionUtil.stacktraceToString(e), sendService, null);
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
    }

    /**
     * Builds one system log entry tagged as inner system, forward log and SYNC_ES business type.
     * reqStr and rspStr are stored as given, so callers pass JSON text or null.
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
        if (null == createTime) {
            logBusiServiceReqBo.setCreateTime(new Date());
        } else {
            logBusiServiceReqBo.setCreateTime(createTime);
        }
        logBusiServiceReqBo.setFailureReason(failureReason);
        fscSystemBusiLogBusiService.systemBusiLog(logBusiServiceReqBo);
    }

    /**
     * @param fscOrderId  结算单ID
     * @param rspBO 返回值
     * @Description 写失败日志
     */
    private void writeFailLog(Long fscOrderId, FscRspBaseBO rspBO) {
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setObjId(fscOrderId);
        if (null != rspBO) {
            fscOrderFailLogUpdateBusiReqBO.setBusiFailDesc(rspBO.getRespDesc());
        }
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_SYNC_ES);
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }

    // 写入失败日志表
    private void writeFailLog(Long fscOrderId, FscRspBaseBO rspBO, FscSyncReqBO reqBO) {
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

    @Autowired
    private FscErpDaYaoApplyInvoiceBusiService fscErpDaYaoApplyInvoiceBusiService;

    /**
     * 申请发票ERP
     */
    private void applyErp(Long fscOrderId) {
        FscErpDaYaoApplyInvoiceBusiReqBo fscErpDaYaoApplyInvoiceBusiReqBo = new FscErpDaYaoApplyInvoiceBusiReqBo();
        fscErpDaYaoApplyInvoiceBusiReqBo.setFscOrderId(fscOrderId);
        fscErpDaYaoApplyInvoiceBusiService.applyInvoice(fscErpDaYaoApplyInvoiceBusiReqBo);
    }
}
