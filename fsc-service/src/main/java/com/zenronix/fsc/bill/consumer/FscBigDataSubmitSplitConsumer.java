/*
 * Handles split messages by parsing each JSON body into a split request, passing it to
 * bigDataSplit and writing the outcome to the system business log through systemBusiLog. A
 * response code of "0000" is logged as success, and any other code as failure with the response
 * description. Exceptions thrown inside the try block are caught and logged as failure with the
 * raw message content and the stack trace. onMessage returns CONSUME_SUCCESS on every path that
 * does not throw, failures included.
 */
package com.zenronix.fsc.bill.consumer;

import cn.hutool.core.exceptions.ExceptionUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.bill.comb.api.FscBigDataSplitCombService;
import com.zenronix.fsc.bill.comb.bo.FscBigDataSplitCombReqBo;
import com.zenronix.fsc.bill.comb.bo.FscBigDataSplitCombRspBo;
import com.zenronix.fsc.busibase.busi.api.FscSystemBusiLogBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscSystemBusiLogBusiServiceReqBo;
import com.zenronix.fsc.constants.FscConstants;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/*
 * 账单大数据集中适配器拆分MQ类
 * */
public class FscBigDataSubmitSplitConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscBigDataSubmitSplitConsumer.class);

    @Autowired
    private FscBigDataSplitCombService fscBigDataSplitCombService;

    @Autowired
    private FscSystemBusiLogBusiService fscSystemBusiLogBusiService;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage proxyMessage) {
        try {
            // Taken before the split call, so the logged create time marks when processing started
            // rather than when it ended.
            Date now = new Date();
            FscBigDataSplitCombReqBo fscBigDataSplitCombReqBo = JSON.parseObject(proxyMessage.getContent(), FscBigDataSplitCombReqBo.class);
            if (log.isDebugEnabled()) {
                log.debug("拆分消费者入参：{}", JSON.toJSONString(fscBigDataSplitCombReqBo));
            }
            // A null response makes the code check below throw, which sends control to the catch
            // block.
            FscBigDataSplitCombRspBo fscBigDataSplitCombRspBo = fscBigDataSplitCombService.bigDataSplit(fscBigDataSplitCombReqBo);
            // 适配器插入日志表
            if(!"0000".equals(fscBigDataSplitCombRspBo.getRespCode())){
                systemBusiLog(FscConstants.SystemLogFlag.FAIL, JSON.toJSONString(fscBigDataSplitCombReqBo), JSON.toJSONString(fscBigDataSplitCombRspBo), now, fscBigDataSplitCombRspBo.getRespDesc());
            } else {
                systemBusiLog(FscConstants.SystemLogFlag.SUCCESS, JSON.toJSONString(fscBigDataSplitCombReqBo), JSON.toJSONString(fscBigDataSplitCombRspBo), now, null);
            }
        } catch (Exception e) {
            // The response is logged as null here. If this logging call throws, the exception
            // leaves onMessage, because nothing catches it. An exception from systemBusiLog inside
            // the try block also lands here and is logged a second time as failure.
            systemBusiLog(FscConstants.SystemLogFlag.FAIL, proxyMessage.getContent(), null, new Date(), ExceptionUtil.stacktraceToString(e));
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }

    /**
     * Fills a log request in which only the flag, payloads, time and reason vary. System type, log
     * type, business type and both service names are fixed for every split message.
     */
    private void systemBusiLog(Integer logFlag, String reqStr, String rspStr, Date createTime, String failureReason) {
        FscSystemBusiLogBusiServiceReqBo fscSystemBusiLogBusiServiceReqBo = new FscSystemBusiLogBusiServiceReqBo();
        fscSystemBusiLogBusiServiceReqBo.setSystemType(FscConstants.SystemType.INNER);
        fscSystemBusiLogBusiServiceReqBo.setLogType(FscConstants.SystemLogType.FORWARD);
        fscSystemBusiLogBusiServiceReqBo.setLogFlag(logFlag);
        fscSystemBusiLogBusiServiceReqBo.setBusiType(FscConstants.SystemLogBusiType.BIG_DATA_SPLIT);
        // These service names are literal strings, so renaming the classes does not change what
        // the log records.
        fscSystemBusiLogBusiServiceReqBo.setCallService("FscBigDataSplitCombService");
        fscSystemBusiLogBusiServiceReqBo.setSendService("FscBigDataSubmitSplitAbilityService");
        fscSystemBusiLogBusiServiceReqBo.setReqParam(reqStr);
        fscSystemBusiLogBusiServiceReqBo.setRspParam(rspStr);
        fscSystemBusiLogBusiServiceReqBo.setCreateTime(createTime);
        fscSystemBusiLogBusiServiceReqBo.setFailureReason(failureReason);
        fscSystemBusiLogBusiService.systemBusiLog(fscSystemBusiLogBusiServiceReqBo);
    }
}
