/*
 * Consumes invoice-apply messages: each body is parsed as JSON into an invoicing request that
 * carries a list of order ids, and the invoicing ability service is called once per id. An order
 * whose call throws, or returns a code other than 0000, is recorded through the fail-log service.
 * Every path, including an unparseable body, returns CONSUME_SUCCESS.
 */
package com.zenronix.fsc.service.consumer;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.ability.api.FscBillInvoiceImplAbilityService;
import com.zenronix.fsc.ability.api.bo.FscBillInvoiceImplAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscBillInvoiceImplAbilityRspBO;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.constants.FscConstants;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

public class FscEcomBillInvoiceServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscEcomBillInvoiceServiceConsumer.class);

    @Autowired
    private FscBillInvoiceImplAbilityService fscBillInvoiceImplAbilityService;

    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;


    public ProxyConsumerStatus onMessage(ProxyMessage proxyMessage) {
        if (log.isDebugEnabled()) {
            log.debug("电商开票消费者入参:{}", proxyMessage.getContent());
        }
        try {
            FscBillInvoiceImplAbilityReqBO fscBillInvoiceImplAbilityReqBO = JSON.parseObject(proxyMessage.getContent(), FscBillInvoiceImplAbilityReqBO.class);
            // A null or empty order list ends processing with success; nothing is logged or
            // recorded.
            if (CollectionUtils.isEmpty(fscBillInvoiceImplAbilityReqBO.getOrderIds())) {
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }
            try {
                // One request object is reused for every order, and only orderId is overwritten
                // before each call, so all other fields are shared; an id that appears twice in
                // the list is invoiced twice.
                for (Long orderId : fscBillInvoiceImplAbilityReqBO.getOrderIds()) {
                    // Null and zero ids are skipped without a log entry; for example, [0, 5, null]
                    // leads to a single call, with orderId 5.
                    if (null == orderId || 0L == orderId) {
                        continue;
                    }
                    fscBillInvoiceImplAbilityReqBO.setOrderId(orderId);
                    FscBillInvoiceImplAbilityRspBO fscBillInvoiceImplAbilityRspBO;
                    try {
                        fscBillInvoiceImplAbilityRspBO = fscBillInvoiceImplAbilityService.dealInvoiceImpl(fscBillInvoiceImplAbilityReqBO);
                    } catch (Exception e) {
                        log.error("电商开票消费者失败，入参：{}", JSON.toJSONString(fscBillInvoiceImplAbilityReqBO), e);
                        writeFailLog(orderId);
                        continue;
                    }
                    if (log.isDebugEnabled()) {
                        log.debug("电商开票消费者出参:{}", fscBillInvoiceImplAbilityRspBO);
                    }
                    // Any code other than 0000 counts as a failure and is written to the fail log,
                    // with no error-level log entry; a null response throws here instead and
                    // reaches the catch below.
                    if (!"0000".equals(fscBillInvoiceImplAbilityRspBO.getRespCode())) {
                        writeFailLog(orderId);
                    }
                }
            } catch (Exception e) {
                // An exception thrown by the invoice service is handled per order inside the loop;
                // any other exception here ends the loop.
                log.error("电商开票消费者失败，入参：{}", JSON.toJSONString(fscBillInvoiceImplAbilityReqBO), e);
            }
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        } catch (Exception e) {
            // the message is acknowledged even when it cannot be parsed
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
    }

    /**
     * Inserts one fail-log entry for the order id, with busiType FSC_ORDER_SYNC_ES; an exception
     * from dealInsert is not caught here and propagates to the loop-level catch in onMessage,
     * which stops the remaining orders.
     */
    private void writeFailLog(Long fscOrderId) {
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setObjId(fscOrderId);
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_SYNC_ES);
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }
}
