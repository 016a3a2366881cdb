/*
 * Consumes auto-sign queue messages. Each message body is parsed from JSON into a sign request and
 * passed to the invoice sign service, and the outcome goes to the system business log through
 * systemBusiLog. A response code other than "0000" counts as a business failure and is also
 * recorded by writeFailLog in the order fail log, keyed by the request's order id. Every return
 * statement answers CONSUME_SUCCESS, so a failed message is acknowledged the same way as a
 * successful one, and its trace lives only in the two logs.
 */
package com.zenronix.fsc.bill.consumer;

import cn.hutool.core.exceptions.ExceptionUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.bill.ability.api.FscBillOrderInvoiceSignAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderInvoiceSignAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderInvoiceSignAbilityRspBO;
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
 * @description: 自动签收MQ消息处理类
 */
public class FscAutoSignServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscAutoSignServiceConsumer.class);

    @Autowired
    private FscBillOrderInvoiceSignAbilityService fscBillOrderInvoiceSignAbilityService;

    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;

    @Autowired
    private FscSystemBusiLogBusiService fscSystemBusiLogBusiService;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage proxyMessage) {
        // Declared outside the try so the catch block can still serialize it; it is still null
        // when parsing or dealOrderInvoiceSign throws.
        FscBillOrderInvoiceSignAbilityRspBO rspBO = null;
        try {
            // Taken once before the service call, so both the failure and the success log entries
            // carry the time handling started, not the time the result arrived.
            Date now = new Date();
            FscBillOrderInvoiceSignAbilityReqBO fscBillOrderInvoiceSignAbilityReqBO = JSON.parseObject(proxyMessage.getContent(), FscBillOrderInvoiceSignAbilityReqBO.class);
            if (log.isDebugEnabled()) {
                log.debug("自动签收消费者入参：{}", JSON.toJSONString(fscBillOrderInvoiceSignAbilityReqBO));
            }

            rspBO = fscBillOrderInvoiceSignAbilityService.dealOrderInvoiceSign(fscBillOrderInvoiceSignAbilityReqBO);
            // Only the exact string "0000" counts as success, and a null code also lands in the
            // failure branch; a null rspBO would throw here and be handled by the catch block
            // instead.
            if (!"0000".equals(rspBO.getRespCode())) {
                // 日志
                systemBusiLog(FscConstants.SystemLogFlag.FAIL, JSON.toJSONString(fscBillOrderInvoiceSignAbilityReqBO),
                        JSON.toJSONString(rspBO), now, rspBO.getRespDesc(), "FscBillAutoSignAbilityService");
                // The fail record holds only the order id and the response description, not the
                // full request, under the invoice sign failure business type.
                writeFailLog(fscBillOrderInvoiceSignAbilityReqBO, rspBO.getRespDesc());
                // Returning here skips the success entry below, so this path writes exactly one
                // system log entry.
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }
            // 日志
            systemBusiLog(FscConstants.SystemLogFlag.SUCCESS, JSON.toJSONString(fscBillOrderInvoiceSignAbilityReqBO),
                    JSON.toJSONString(rspBO), now, null, "FscBillAutoSignAbilityService");
        } catch (Exception e) {
            // 日志
            systemBusiLog(FscConstants.SystemLogFlag.FAIL, proxyMessage.getContent(),
                    JSON.toJSONString(rspBO), new Date(), ExceptionUtil.stacktraceToString(e), "FscBillAutoSignAbilityService");

            // The catch logs the raw message content rather than the parsed request, because
            // parsing itself may be what failed.
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }

    private void writeFailLog(FscBillOrderInvoiceSignAbilityReqBO reqBO,
                              String failDesc) {
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setObjId(reqBO.getOrderId());
        fscOrderFailLogUpdateBusiReqBO.setBusiFailDesc(failDesc);
        fscOrderFailLogUpdateBusiReqBO.setBusiFailTime(new Date());
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_INVOICE_SIGN_FAIL);
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }

    /**
     * Every entry is marked as inner system, forward log type and invoice sign business type, with
     * a fixed called-service name; only the flag, payloads, time, failure reason and sending
     * service come from the caller.
     */
    private void systemBusiLog(Integer logFlag, String reqStr, String rspStr, Date createTime, String failureReason, String sendService) {
        FscSystemBusiLogBusiServiceReqBo logBusiServiceReqBo = new FscSystemBusiLogBusiServiceReqBo();
        logBusiServiceReqBo.setSystemType(FscConstants.SystemType.INNER);
        logBusiServiceReqBo.setLogType(FscConstants.SystemLogType.FORWARD);
        logBusiServiceReqBo.setLogFlag(logFlag);
        logBusiServiceReqBo.setBusiType(FscConstants.SystemLogBusiType.INVOICE_SIGN);
        logBusiServiceReqBo.setCallService("FscBillOrderInvoiceSignAbilityService");
        logBusiServiceReqBo.setSendService(sendService);
        logBusiServiceReqBo.setReqParam(reqStr);
        logBusiServiceReqBo.setRspParam(rspStr);
        logBusiServiceReqBo.setCreateTime(createTime);
        logBusiServiceReqBo.setFailureReason(failureReason);
        fscSystemBusiLogBusiService.systemBusiLog(logBusiServiceReqBo);
    }
}
