/*
 * Consumes service-fee order creation messages by parsing the message body into a creation request
 * and calling the creation ability. Failures are recorded in the order fail log under a single
 * busi type. Every path returns CONSUME_SUCCESS, so no failure asks for redelivery through the
 * consumer status; a failed message survives only as a fail-log entry, or not at all when parsing
 * fails.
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

/**
 * 服务费主单创建消息消费者
 */
public class FscPayServiceBillCreateConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscPayServiceBillCreateConsumer.class);


    @Autowired
    private FscPayServiceBillCreateAbilityService fscPayServiceBillCreateAbilityService;
    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage message) {
        if (log.isDebugEnabled()) {
            log.debug("服务费主单创建入参:{}", message.getContent());
        }
        try {
            // A body that fails to parse reaches the outer catch, which acknowledges it with no
            // log line and no fail-log entry.
            FscPayServiceBillCreateAbilityReqBO reqBO = JSON.parseObject(message.getContent(), FscPayServiceBillCreateAbilityReqBO.class);
            try {
                // A null response throws at getRespCode and is then handled by the inner catch
                // like any other exception.
                FscPayServiceBillCreateAbilityRspBO fscBillInvoiceImplAbilityRspBO = fscPayServiceBillCreateAbilityService.dealPayServiceOrdCreate(reqBO);
                if (log.isDebugEnabled()) {
                    log.debug("服务费主单创建出参:{}", fscBillInvoiceImplAbilityRspBO);
                }
                // Only "0000" counts as success; any other code is recorded in the fail log, and
                // the message is still acknowledged.
                if (!"0000".equals(fscBillInvoiceImplAbilityRspBO.getRespCode())) {
                    this.writeFailLog(message.getContent(), fscBillInvoiceImplAbilityRspBO);
                }
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            } catch (Exception e) {
                // Any exception from creation, including one thrown while writing the fail log for
                // a non-0000 code, is logged here and stored again with no description.
                log.error("服务费主单创建失败，入参：{}", JSON.toJSONString(reqBO), e);
                this.writeFailLog(message.getContent(), null);
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }
        } catch (Exception e) {
            // This also swallows a failure of the fail-log write in the inner catch, so that error
            // is lost without a trace.
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
    }

    /**
     * Stores the raw message text and the response description under the service fee order
     * creation failure type. The description is left unset when the response is null.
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
