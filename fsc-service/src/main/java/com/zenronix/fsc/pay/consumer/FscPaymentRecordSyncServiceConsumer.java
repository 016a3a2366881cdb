/*
 * Consumes CM contract payment-record messages from MQ. It parses each JSON body and has the busi
 * service apply the record. When that succeeds and names an order id, it runs the payment-finish
 * sync and then passes each returned order id to dealComOrderSyncEs. Failures at either stage go
 * to the external-system fail log or the error log, not back to the broker. The id, subject and
 * tags it inherits from DefaultProxyMessageConfig are set by the configuration bean.
 */
package com.zenronix.fsc.pay.consumer;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.busibase.busi.api.FscExtSysLogBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscExtSysFailLogBusiReqBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.pay.busi.api.FscPaymentRecordSyncBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPaymentFinishSyncBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPaymentFinishSyncBusiRspBO;
import com.zenronix.fsc.pay.busi.bo.FscPaymentRecordConsumerBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPaymentRecordSyncBusiRspBO;
import com.zenronix.fsc.util.FscRspUtil;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

public class FscPaymentRecordSyncServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscPaymentRecordSyncServiceConsumer.class);

    @Autowired
    private FscPaymentRecordSyncBusiService fscPaymentRecordSyncBusiService;

    @Autowired
    private FscExtSysLogBusiService fscExtSysLogBusiService;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage message) {
        if (log.isDebugEnabled()) {
            log.debug("CM合同付款记录回传接口MQ服务消费，入参:{}", message.getContent());
        }
        // Parsing sits outside the try, so malformed JSON throws out of onMessage and never
        // reaches the catch below.
        FscPaymentRecordConsumerBusiReqBO reqBo = JSON.parseObject(message.getContent(),
                FscPaymentRecordConsumerBusiReqBO.class);
        try {
            FscPaymentRecordSyncBusiRspBO rspBo = fscPaymentRecordSyncBusiService.dealConsumerPaymentRecord(reqBo);
            if (log.isDebugEnabled()) {
                log.debug("CM合同付款记录回传接口MQ服务消费处理，出参:{}", JSON.toJSONString(rspBo));
            }
            // A failed update is recorded with its response JSON, and the finish sync is skipped
            // for this message.
            if (FscRspUtil.isFailed(rspBo.getRespCode())) {
                writeFailLog(message.getContent(), rspBo, "更新商城订单和付款申请单字段异常");
            } else if (rspBo.getFscOrderId() != null) {
                // The inner try keeps a finish-sync exception from reaching the outer catch and
                // records it with no response body. If writing that log throws too, the outer
                // catch logs it.
                try {
                    dealSyncPaymentFinish(message, rspBo);
                } catch (Exception e) {
                    writeFailLog(message.getContent(), null, "更新流转付款单状态失败" + e.getMessage());
                }
            }
            // Both return paths report CONSUME_SUCCESS, so failures show up only in the fail log
            // or the error log, never in the returned status.
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        } catch (Exception e) {
            // The request is logged together with the exception, so the cause is recorded here.
            log.error("CM合同付款记录回传接口MQ服务消费处理失败，入参：{}", JSON.toJSONString(reqBo), e);
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
    }

    /**
     * Copies the order id, amount, pay time and payer name from the update response into the
     * finish request. It then triggers dealComOrderSyncEs once for each order id the finish sync
     * returns.
     */
    private void dealSyncPaymentFinish(ProxyMessage message,
                                       FscPaymentRecordSyncBusiRspBO rspBo) {
        FscPaymentFinishSyncBusiReqBO finishSyncBusiReqBo = new FscPaymentFinishSyncBusiReqBO();
        finishSyncBusiReqBo.setFscOrderId(rspBo.getFscOrderId());
        finishSyncBusiReqBo.setFscOrderAmount(rspBo.getFscOrderAmount());
        finishSyncBusiReqBo.setPayTime(rspBo.getPayTime());
        finishSyncBusiReqBo.setPayNameCm(rspBo.getPayNameCm());
        FscPaymentFinishSyncBusiRspBO finishSyncBusiRspBo = fscPaymentRecordSyncBusiService.
                dealSyncPaymentFinish(finishSyncBusiReqBo);
        // Success here means respCode is exactly "0000" and the id list is not empty. A "0000"
        // response with no ids still goes to the fail log.
        if ("0000".equals(finishSyncBusiRspBo.getRespCode()) &&
                !CollectionUtils.isEmpty(finishSyncBusiRspBo.getResultFscOrderIds())) {
            // An exception on one id skips the remaining ids and lands in the inner catch of
            // onMessage.
            finishSyncBusiRspBo.getResultFscOrderIds().forEach(fscOrderId -> {
                FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
                fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
                fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
            });
        } else {
            writeFailLog(message.getContent(), rspBo, "更新流转付款单状态失败");
        }
    }

    /**
     * Builds one fail-log row from the raw message and the update response as JSON. rspBo is null
     * when this is called from the finish-sync catch.
     */
    private void writeFailLog(String reqJson, FscPaymentRecordSyncBusiRspBO rspBo, String msg) {
        FscExtSysFailLogBusiReqBO reqBo = new FscExtSysFailLogBusiReqBO();
        reqBo.setReqJson(reqJson);
        reqBo.setRspJson(JSON.toJSONString(rspBo));
        reqBo.setIntfName("CM合同付款记录回传");
        reqBo.setBusiType("2");
        reqBo.setBusiFailDesc("CM合同付款记录回传MQ消费异常--" + msg);
        reqBo.setBusiFailTime(new Date());
        // The status and result text are fixed, so every row from this consumer carries the same
        // deal status.
        reqBo.setDealStatus("3");
        reqBo.setDealResultDesc("MQ消费异常");
        reqBo.setDealTime(new Date());
        fscExtSysLogBusiService.dealInsert(reqBo);
    }

}
