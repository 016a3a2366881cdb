/*
 * Pushes the invoice of a single order to ERP for each message, wrapping the message's one order
 * id into the id list the push request carries. Failures are recorded through writeFailLog under
 * the push-ERP-invoice fail type, with the response description when the service answered with a
 * non-"0000" code and without one when an exception was thrown. Every path that returns
 * acknowledges the message as consumed.
 */
package com.zenronix.fsc.common.consumer;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.common.ability.api.FscOrderInvoicePushToErpAbilityService;
import com.zenronix.fsc.common.ability.bo.FscOrderInvoicePushToErpAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscOrderInvoicePushToErpAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;

import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class FscSyncPushErpInvoiceServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscSyncPushErpInvoiceServiceConsumer.class);

    @Autowired
    private FscOrderInvoicePushToErpAbilityService fscOrderInvoicePushToErpAbilityService;
    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage message) {
        // Kept outside the try so the catch can still reach the order id once parsing succeeded.
        FscOrderInvoicePushToErpAbilityReqBO reqBO = null;
        try {
            reqBO = JSON.parseObject(message.getContent(), FscOrderInvoicePushToErpAbilityReqBO.class);

            if (log.isDebugEnabled()) {
                log.debug("异步推送ERP发票入参:{}", JSON.toJSONString(reqBO));
            }
            // singletonList gives an immutable one-element list; a null order id yields a list
            // holding null rather than an empty list.
            List<Long> fscOrderIdList = Collections.singletonList(reqBO.getFscOrderId());

            // The list is set on the parsed request itself, replacing any id list the message
            // carried.
            reqBO.setFscOrderIds(fscOrderIdList);
            // A null response code makes equals throw, so that case goes to the catch and logs a
            // failure without a description.
            FscOrderInvoicePushToErpAbilityRspBO rspBO = fscOrderInvoicePushToErpAbilityService.pushInvoiceToErp(reqBO);
            // A non-"0000" code is logged for retry; exceptions thrown by the push are logged for
            // retry below.
            if (!rspBO.getRespCode().equals("0000")) {

                // 入任务
                writeFailLog(reqBO.getFscOrderId(), rspBO);
            }


        } catch (Exception e) {
            // String concatenation logs only the exception's toString, not its stack trace.
            log.error("异步推送业财采购结算单消费失败！" + e);
            if (null != reqBO) {
                // If this insert throws, the exception propagates out of onMessage.
                writeFailLog(reqBO.getFscOrderId(), null);
            }
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }

    /**
     * Builds a fail log insert keyed by order id; rspBO is null on the exception path, leaving the
     * description unset.
     */
    private void writeFailLog(Long fscOrderId, FscRspBaseBO rspBO) {
        // 入任务
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        // 单据ID
        fscOrderFailLogUpdateBusiReqBO.setObjId(fscOrderId);
        // 异常描述
        if (null != rspBO) {
            fscOrderFailLogUpdateBusiReqBO.setBusiFailDesc(rspBO.getRespDesc());
        }
        // 单据类型
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_PUSH_ERP_INVOICE_FAIL);
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }

}
