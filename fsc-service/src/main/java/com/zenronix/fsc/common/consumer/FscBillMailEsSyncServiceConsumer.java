/*
 * Consumes a queue message that asks to refresh one bill-mail entry in the ES list index. It first
 * queries the mail detail through the bill-mail sync service, then hands that response to the ES
 * sync service. A system log row is written after each call. When a step throws, or the index
 * update reports a failure, a failure record is also written through the fail-log service. Every
 * path returns CONSUME_SUCCESS, and a message whose fscOrderId is null or zero is acknowledged
 * without any service call.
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
import com.zenronix.fsc.common.busi.api.FscBillMailSyncEsBusiService;
import com.zenronix.fsc.common.busi.api.FscEsSyncBillMailBusiService;
import com.zenronix.fsc.common.busi.bo.FscBillMailDetailBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscBillMailListEsSyncRspBO;
import com.zenronix.fsc.common.busi.bo.FscBillMailSyncRspBO;
import com.zenronix.fsc.common.consumer.bo.FscBillMailSyncReqBO;
import com.zenronix.fsc.constants.FscConstants;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

import com.alibaba.fastjson.parser.Feature;
/**
 * 发票邮寄列表ES同步消息消费者
 */
public class FscBillMailEsSyncServiceConsumer extends DefaultProxyMessageConfig
        implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscBillMailEsSyncServiceConsumer.class);

    /**
     * Pushes the queried detail into the index; it is called only after the detail query returns
     * 0000.
     */
    @Autowired
    private FscEsSyncBillMailBusiService fscEsSyncBillMailBusiService;
    /**
     * Builds the detail response from the order id; that result is the input to the index update.
     */
    @Autowired
    private FscBillMailSyncEsBusiService fscBillMailSyncEsBusiService;
    /**
     * Stores failure records keyed by order id, via writeFailLog.
     */
    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;
    @Autowired
    private FscSystemBusiLogBusiService fscSystemBusiLogBusiService;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage proxyMessage) {
        // createTime and sendService are read outside the try so that every later path can log
        // them; content that cannot be parsed throws out of onMessage.
        JSONObject jsonObject = JSON.parseObject(proxyMessage.getContent());
        Date createTime = jsonObject.getDate("createTime");
        String sendService = jsonObject.getString("sendService");
        try {
            log.debug("---------------发票邮寄列表ES同步开始---------------");
            // The same content is parsed a second time, into the typed request object.
            FscBillMailSyncReqBO fscBillMailSyncReqBO = JSON.parseObject(proxyMessage.getContent(), new TypeReference<FscBillMailSyncReqBO>() {
            });
            log.debug("发票邮寄列表ES同步转换后得到的消费者入参参数为{}", JSON.toJSONString(fscBillMailSyncReqBO));
            // A null order id is acknowledged silently, with no log row of either kind.
            if (fscBillMailSyncReqBO.getFscOrderId() == null) {
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }
            // Zero counts as invalid; only the application log records it.
            if (fscBillMailSyncReqBO.getFscOrderId() == 0) {
                log.error("ES发票邮寄列表索引同步失败！fscOrderId为零,参数为：{}", fscBillMailSyncReqBO.getFscOrderId());
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }
            //请求业务方法
            FscBillMailSyncRspBO fscBillMailSyncRspBO = null;
            // This inner try sets apart a failing detail query, which also writes a failure
            // record, from failures in the outer flow.
            try {
                // Copies the request into the detail request by serialising and re-parsing it, so
                // only fields with matching names carry over.
                FscBillMailDetailBusiReqBO fscBillMailDetailBusiReqBO = JSON.parseObject(JSON.toJSONString(fscBillMailSyncReqBO), FscBillMailDetailBusiReqBO.class);
                fscBillMailSyncRspBO = fscBillMailSyncEsBusiService.dealBillMailSyncEs(fscBillMailDetailBusiReqBO);
                //处理成功回写成功日志
                if ("0000".equals(fscBillMailSyncRspBO.getRespCode())) {
                    systemBusiLog(FscConstants.SystemLogFlag.SUCCESS, JSON.toJSONString(fscBillMailSyncReqBO), JSON.toJSONString(fscBillMailSyncRspBO), createTime, null, sendService,"FscBillMailSyncEsBusiService");
                } else {
                    // A non-0000 detail answer is logged as FAIL here but writes no failure
                    // record; the check below then skips the index update, and onMessage falls
                    // through to its final return.
                    systemBusiLog(FscConstants.SystemLogFlag.FAIL, JSON.toJSONString(fscBillMailSyncReqBO), JSON.toJSONString(fscBillMailSyncRspBO), createTime, fscBillMailSyncRspBO.getRespDesc(), sendService,"FscBillMailSyncEsBusiService");
                }
            } catch (Exception e) {
                // 回写异常日志
                systemBusiLog(FscConstants.SystemLogFlag.FAIL, JSON.toJSONString(fscBillMailSyncReqBO), JSON.toJSONString(fscBillMailSyncRspBO), createTime, ExceptionUtil.stacktraceToString(e), sendService,"FscBillMailSyncEsBusiService");
                log.error("ES同步查询失败，入参：{}", JSON.toJSONString(fscBillMailSyncReqBO));
                // No response exists yet, so the failure record gets no failure description.
                writeFailLog(fscBillMailSyncReqBO.getFscOrderId(), null);
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }
            if ("0000".equals(fscBillMailSyncRspBO.getRespCode())) {
                //请求同步方法
                FscBillMailListEsSyncRspBO fscBillMailListEsSyncRspBO;
                try {
                    // If this throws, a failure record is written first, then a FAIL log with the
                    // detail response as the request and no response.
                    fscBillMailListEsSyncRspBO = fscEsSyncBillMailBusiService.esSyncBillMailList(fscBillMailSyncRspBO);
                } catch (Exception e) {
                    writeFailLog(fscBillMailSyncReqBO.getFscOrderId(), null);
                    systemBusiLog(FscConstants.SystemLogFlag.FAIL, JSON.toJSONString(fscBillMailSyncRspBO), null, createTime, ExceptionUtil.stacktraceToString(e), sendService, "FscEsSyncBillMailBusiService");
                    return ProxyConsumerStatus.CONSUME_SUCCESS;
                }
                // A non-0000 answer puts its description into both the log row and the failure
                // record.
                if (!"0000".equals(fscBillMailListEsSyncRspBO.getRespCode())) {
                    log.error("ES同步失败，原因：{}", fscBillMailListEsSyncRspBO.getRespDesc());
                    // 回写异常日志
                    systemBusiLog(FscConstants.SystemLogFlag.FAIL, JSON.toJSONString(fscBillMailSyncRspBO), JSON.toJSONString(fscBillMailListEsSyncRspBO), createTime, fscBillMailListEsSyncRspBO.getRespDesc(), sendService,"FscEsSyncBillMailBusiService");
                    // 回写失败日志
                    writeFailLog(fscBillMailSyncReqBO.getFscOrderId(), fscBillMailListEsSyncRspBO);
                    return ProxyConsumerStatus.CONSUME_SUCCESS;
                }
                // On success the message produces two SUCCESS rows, one per service: callService
                // FscBillMailSyncEsBusiService, then FscEsSyncBillMailBusiService.
                log.debug("---------------ES同步索引消费者结束---------------");
                // 回写成功日志
                systemBusiLog(FscConstants.SystemLogFlag.SUCCESS, JSON.toJSONString(fscBillMailSyncRspBO), JSON.toJSONString(fscBillMailListEsSyncRspBO), createTime, null, sendService,"FscEsSyncBillMailBusiService");
            }
        } catch (Exception e) {
            // Catches anything thrown outside the inner blocks, such as the second parse; the raw
            // content is serialised again as a JSON string, and no callService is set.
            systemBusiLog(FscConstants.SystemLogFlag.FAIL, JSON.toJSONString(proxyMessage.getContent()), null, createTime, ExceptionUtil.stacktraceToString(e), sendService, null);
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }

    // 日志
    private void systemBusiLog(Integer logFlag, String reqStr, String rspStr, Date createTime, String failureReason, String sendService, String callService) {
        // Unlike the log in FscAccountShouldPayConsumer, this one is classed as inner system with
        // the ES sync type, and the caller chooses callService.
        FscSystemBusiLogBusiServiceReqBo logBusiServiceReqBo = new FscSystemBusiLogBusiServiceReqBo();
        logBusiServiceReqBo.setSystemType(FscConstants.SystemType.INNER);
        logBusiServiceReqBo.setLogType(FscConstants.SystemLogType.FORWARD);
        logBusiServiceReqBo.setLogFlag(logFlag);
        logBusiServiceReqBo.setBusiType(FscConstants.SystemLogBusiType.SYNC_ES);
        logBusiServiceReqBo.setCallService(callService);
        logBusiServiceReqBo.setSendService(sendService);
        logBusiServiceReqBo.setReqParam(reqStr);
        logBusiServiceReqBo.setRspParam(rspStr);
        // A message without createTime is logged with the current time instead of a null
        // timestamp.
        if (null == createTime) {
            logBusiServiceReqBo.setCreateTime(new Date());
        } else {
            logBusiServiceReqBo.setCreateTime(createTime);
        }
        logBusiServiceReqBo.setFailureReason(failureReason);
        fscSystemBusiLogBusiService.systemBusiLog(logBusiServiceReqBo);
    }

    //写入失败日志
    private void writeFailLog(Long fscOrderId, FscRspBaseBO rspBO) {
        //调用服务，写入失败日志信息
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        // The order id becomes the failure record's object id, and the business type marks the
        // record as an order ES sync failure.
        fscOrderFailLogUpdateBusiReqBO.setObjId(fscOrderId);
        // Callers on exception paths pass null, which leaves the description unset.
        if (null != rspBO) {
            fscOrderFailLogUpdateBusiReqBO.setBusiFailDesc(rspBO.getRespDesc());
        }
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_SYNC_ES);
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }

    private void writeFailLog(Long fscOrderId, FscRspBaseBO rspBO, FscBillMailSyncReqBO reqBO) {
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setObjId(fscOrderId);
        if (null!=rspBO){
            fscOrderFailLogUpdateBusiReqBO.setBusiFailDesc(rspBO.getRespDesc());
        }
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_SYNC_ES);
        fscOrderFailLogUpdateBusiReqBO.setSysTenantId(reqBO.getSysTenantId());
        fscOrderFailLogUpdateBusiReqBO.setSysTenantName(reqBO.getSysTenantName());
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }
}
