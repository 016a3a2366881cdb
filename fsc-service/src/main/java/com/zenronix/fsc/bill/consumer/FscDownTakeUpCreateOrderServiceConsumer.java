/*
 * Consumes queue messages that create bills where a downstream bill drives upstream invoicing. The
 * JSON body is parsed into a create request and passed to the bill create service. A response code
 * other than "0000" is written to the system business log as a failure and to the order fail log,
 * which keeps the whole serialized request. Exceptions are caught and logged with the raw message
 * and a stack trace, and every return statement answers CONSUME_SUCCESS, so a failed message is
 * acknowledged like a successful one.
 */
package com.zenronix.fsc.bill.consumer;

import cn.hutool.core.exceptions.ExceptionUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.bill.ability.api.FscBillOrderCreateAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderCreateAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderCreateAbilityRspBO;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.api.FscSystemBusiLogBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscSystemBusiLogBusiServiceReqBo;
import com.zenronix.fsc.constants.FscConstants;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * @description: 单据消费者（下游带上游开票）
 */
public class FscDownTakeUpCreateOrderServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscDownTakeUpCreateOrderServiceConsumer.class);
    @Autowired
    private FscBillOrderCreateAbilityService fscBillOrderCreateAbilityService;

    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;

    @Autowired
    private FscSystemBusiLogBusiService fscSystemBusiLogBusiService;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage proxyMessage) {
        // Kept outside the try so the catch block can serialize whatever response exists; it is
        // null when parsing or dealCreate throws.
        FscBillOrderCreateAbilityRspBO rspBO = null;
        try {
            FscBillOrderCreateAbilityReqBO reqBO = JSON.parseObject(proxyMessage.getContent(), FscBillOrderCreateAbilityReqBO.class);
            if (log.isDebugEnabled()) {
                log.debug("下游带动上游开票消费者入参:{}", JSON.toJSONString(reqBO));
            }

            rspBO = fscBillOrderCreateAbilityService.dealCreate(reqBO);
            // Only the exact string "0000" is treated as success; a null code also counts as
            // failure, while a null rspBO throws and goes to the catch block.
            if (!"0000".equals(rspBO.getRespCode())) {
                systemBusiLog(FscConstants.SystemLogFlag.FAIL, JSON.toJSONString(reqBO),
                        JSON.toJSONString(rspBO), new Date(), rspBO.getRespDesc());
                // 写入异常日志
                writeFailLog(reqBO, rspBO.getRespDesc());
            }
            systemBusiLog(FscConstants.SystemLogFlag.SUCCESS, JSON.toJSONString(reqBO),
                    JSON.toJSONString(rspBO), new Date(), null);
        } catch (Exception e) {
            // Uses the raw message content because reqBO lives only inside the try and may never
            // have been parsed.
            systemBusiLog(FscConstants.SystemLogFlag.FAIL, proxyMessage.getContent(),
                    JSON.toJSONString(rspBO), new Date(), ExceptionUtil.stacktraceToString(e));
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }

    /**
     * No object id is set here; the complete request is serialized into the fail record instead,
     * so the record holds the original create input under the down-take-up failure business type.
     */
    private void writeFailLog(FscBillOrderCreateAbilityReqBO reqBO, String failDesc) {
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setBusiFailReq(JSON.toJSONString(reqBO));
        fscOrderFailLogUpdateBusiReqBO.setBusiFailDesc(failDesc);
        // The failure time is taken when the record is built, not when the message arrived.
        fscOrderFailLogUpdateBusiReqBO.setBusiFailTime(new Date());
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_DOWN_TAKE_UP_FAIL);
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }

    /**
     * Entries are marked as inner system, forward log type and down-take-up business type, with
     * both the called and the sending service fixed to the create service name; only the flag,
     * payloads, time and failure reason vary.
     */
    private void systemBusiLog(Integer logFlag, String reqStr, String rspStr, Date createTime, String failureReason) {
        FscSystemBusiLogBusiServiceReqBo logBusiServiceReqBo = new FscSystemBusiLogBusiServiceReqBo();
        logBusiServiceReqBo.setSystemType(FscConstants.SystemType.INNER);
        logBusiServiceReqBo.setLogType(FscConstants.SystemLogType.FORWARD);
        logBusiServiceReqBo.setLogFlag(logFlag);
        logBusiServiceReqBo.setBusiType(FscConstants.SystemLogBusiType.DOWN_TACK_UP);
        logBusiServiceReqBo.setCallService("FscBillOrderCreateAbilityService");
        logBusiServiceReqBo.setSendService("FscBillOrderCreateAbilityService");
        logBusiServiceReqBo.setReqParam(reqStr);
        logBusiServiceReqBo.setRspParam(rspStr);
        logBusiServiceReqBo.setCreateTime(createTime);
        logBusiServiceReqBo.setFailureReason(failureReason);
        fscSystemBusiLogBusiService.systemBusiLog(logBusiServiceReqBo);
    }
}
