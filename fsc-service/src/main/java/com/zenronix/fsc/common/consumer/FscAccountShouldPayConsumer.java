/*
 * Consumes a queue message saying account-period payment has finished and passes its order ids to
 * the settlement business service. It records the outcome through the system business log. The
 * JSON body carries busiParam (the order ids), createTime and sendService, and the last two are
 * copied into each log row. onMessage returns CONSUME_SUCCESS on both success and failure, so a
 * failure shows up in the system log and is not signalled to the queue.
 */
package com.zenronix.fsc.common.consumer;

import cn.hutool.core.exceptions.ExceptionUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.busibase.busi.api.FscSystemBusiLogBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscSystemBusiLogBusiServiceReqBo;
import com.zenronix.fsc.common.busi.api.FscAccountShouldPaySuccessBusiService;
import com.zenronix.fsc.common.busi.bo.FscAccountShouldPaySuccessBusiReqBo;
import com.zenronix.fsc.common.busi.bo.FscAccountShouldPaySuccessBusiRspBo;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;

import java.util.Date;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 账期支付完成消息消费者
 */
public class FscAccountShouldPayConsumer extends DefaultProxyMessageConfig
        implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscAccountShouldPayConsumer.class);

    /**
     * Does the settlement for the order ids; only a response code of 0000 counts as success.
     */
    @Autowired
    private FscAccountShouldPaySuccessBusiService fscAccountShouldPaySuccessBusiService;

    /**
     * Receives each outcome record that systemBusiLog builds.
     */
    @Autowired
    private FscSystemBusiLogBusiService fscSystemBusiLogBusiService;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage message) {
        // Parsing happens before the try block, so content that cannot be parsed throws out of
        // onMessage without writing a FAIL log row.
        JSONObject jsonObject = JSON.parseObject(message.getContent());
        Date createTime = jsonObject.getDate("createTime");
        String sendService = jsonObject.getString("sendService");
        // Stays null until the service answers, so if a failure happens earlier the catch block
        // logs a null response.
        FscAccountShouldPaySuccessBusiRspBo fscAccountShouldPaySuccessBusiRspBo = null;
        try {
            log.debug("发送账期支付完成消息");
            // Round-trips busiParam through JSON to turn its elements into Long, e.g. [101, 102]
            // becomes 101L and 102L; an empty list skips the service and writes no log at all.
            List<Long> fscOrderIds = com.alibaba.fastjson.JSON.parseArray(com.alibaba.fastjson.JSON.toJSONString(jsonObject.getJSONArray("busiParam")), Long.class);
            if (CollectionUtils.isNotEmpty(fscOrderIds)){
                FscAccountShouldPaySuccessBusiReqBo reqBo = new FscAccountShouldPaySuccessBusiReqBo();
                reqBo.setFscOrderIds(fscOrderIds);
                fscAccountShouldPaySuccessBusiRspBo = fscAccountShouldPaySuccessBusiService.dealAccountShouldPaySuccess(reqBo);
                // Any code other than 0000 becomes an exception that carries the code and
                // description, so the catch block writes the FAIL row with a stack trace.
                if (!"0000".equals(fscAccountShouldPaySuccessBusiRspBo.getRespCode())) {
                    throw new FscBusinessException(fscAccountShouldPaySuccessBusiRspBo.getRespCode(), fscAccountShouldPaySuccessBusiRspBo.getRespDesc());
                }
                //日志
                systemBusiLog(FscConstants.SystemLogFlag.SUCCESS, JSON.toJSONString(jsonObject.getJSONArray("busiParam")), JSON.toJSONString(fscAccountShouldPaySuccessBusiRspBo), createTime, null, sendService);
            }
        } catch (Exception e) {
            // If the SUCCESS log call above throws, control lands here and a FAIL row is written
            // too; if this call throws, the exception leaves onMessage.
            systemBusiLog(FscConstants.SystemLogFlag.FAIL, JSON.toJSONString(jsonObject.getJSONArray("busiParam")), JSON.toJSONString(fscAccountShouldPaySuccessBusiRspBo), createTime, ExceptionUtil.stacktraceToString(e), sendService);
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }

    // 日志
    private void systemBusiLog(Integer logFlag, String reqStr, String rspStr, Date createTime, String failureReason, String sendService) {
        FscSystemBusiLogBusiServiceReqBo logBusiServiceReqBo = new FscSystemBusiLogBusiServiceReqBo();
        logBusiServiceReqBo.setSystemType(FscConstants.SystemType.EXT);
        logBusiServiceReqBo.setLogType(FscConstants.SystemLogType.FORWARD);
        logBusiServiceReqBo.setLogFlag(logFlag);
        logBusiServiceReqBo.setBusiType(FscConstants.SystemLogBusiType.SYNC_TODO_OR_NOTICE);
        logBusiServiceReqBo.setCallService("FscAccountShouldPaySuccessBusiService");
        logBusiServiceReqBo.setSendService(sendService);
        logBusiServiceReqBo.setReqParam(reqStr);
        logBusiServiceReqBo.setRspParam(rspStr);
        logBusiServiceReqBo.setCreateTime(createTime);
        logBusiServiceReqBo.setFailureReason(failureReason);
        fscSystemBusiLogBusiService.systemBusiLog(logBusiServiceReqBo);
    }



}
