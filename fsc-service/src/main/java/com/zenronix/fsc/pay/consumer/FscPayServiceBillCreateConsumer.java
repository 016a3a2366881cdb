/*
 * Consumes service-fee main-order creation messages. Each message body is parsed as JSON into a
 * request and passed to the pay-service bill-create ability. A parse error, a thrown exception or
 * a non-success response code is recorded through the order fail-log service under the service-fee
 * order-create failure type. Every path returns CONSUME_SUCCESS, so the broker never redelivers a
 * failed message, and the fail-log row is what remains of it. The two writeFailLog overloads
 * differ only in whether the tenant id and name are copied from a parsed request.
 */
package com.zenronix.fsc.pay.consumer;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.pay.ability.api.FscPayServiceBillCreateAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPayServiceBillCreateAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayServiceBillCreateAbilityRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class FscPayServiceBillCreateConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {
    private static final Logger log = LoggerFactory.getLogger(FscPayServiceBillCreateConsumer.class);


    @Autowired
    private FscPayServiceBillCreateAbilityService fscPayServiceBillCreateAbilityService;
    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;


    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage message) {
        // The guard skips building the debug message at all when debug logging is off.
        if (log.isDebugEnabled()) {
            log.debug("服务费主单创建入参:{}", message.getContent());
        }

        try {
            // A parse failure lands in the outer catch, is logged and written to the fail log; the
            // message still counts as consumed.
            FscPayServiceBillCreateAbilityReqBO reqBO = JSON.parseObject(message.getContent(), FscPayServiceBillCreateAbilityReqBO.class);
            //2.业务逻辑处理
            try {
                FscPayServiceBillCreateAbilityRspBO fscBillInvoiceImplAbilityRspBO = fscPayServiceBillCreateAbilityService.dealPayServiceOrdCreate(reqBO);
                if (log.isDebugEnabled()) {
                    log.debug("服务费主单创建出参:{}", fscBillInvoiceImplAbilityRspBO);
                }
                // Any code other than "0000" is a business failure and goes to the fail-log table;
                // a null response throws and is logged and written to the fail log below.
                if (!"0000".equals(fscBillInvoiceImplAbilityRspBO.getRespCode())) {
                    //写入日志表
                    writeFailLog(message.getContent(), fscBillInvoiceImplAbilityRspBO, reqBO);
                }
            } catch (Exception e) {
                // Errors are logged with the request and its cause and written to the fail log,
                // which is the record the request is retried from.
                log.error("服务费主单创建失败，入参：{}", JSON.toJSONString(reqBO), e);
                // Passing null for the response leaves the failure description unset. The stored
                // request is the raw message text, not the re-serialized request object.
                writeFailLog(message.getContent(), null, reqBO);
            }

        } catch (Exception e) {
            log.error("服务费主单创建失败，入参：{}", message.getContent(), e);
            // No parsed request is available here, so the overload without tenant fields is used.
            writeFailLog(message.getContent(), null);
        }

        // Returned on success and on every kind of failure, because failures are kept in the fail
        // log rather than left to the broker.
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }

    /**
     * Builds one fail-log row and inserts it through dealInsert. The row holds the raw message
     * text as the failed request, the response description when a response exists, the fixed
     * service-fee order-create busi type, and the tenant id and name from the parsed request.
     */
    private void writeFailLog(String reqJson, FscRspBaseBO rspBO, FscPayServiceBillCreateAbilityReqBO reqBO) {
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setBusiFailReq(reqJson);
        if (null != rspBO) {
            fscOrderFailLogUpdateBusiReqBO.setBusiFailDesc(rspBO.getRespDesc());
        }

        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_PL_SERVICE_FEE_ORDER_CREATE_FAIL);
        fscOrderFailLogUpdateBusiReqBO.setSysTenantId(reqBO.getSysTenantId());
        fscOrderFailLogUpdateBusiReqBO.setSysTenantName(reqBO.getSysTenantName());
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);

    }

    /**
     * Builds the same row as the three-argument overload but without tenant id and name, for the
     * case where the message could not be parsed into a request.
     */
    private void writeFailLog(String reqJson, FscRspBaseBO rspBO) {
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setBusiFailReq(reqJson);
        if (null != rspBO) {
            fscOrderFailLogUpdateBusiReqBO.setBusiFailDesc(rspBO.getRespDesc());
        }
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_PL_SERVICE_FEE_ORDER_CREATE_FAIL);
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }
}
