/*
 * Runs a refund invoice change for each message and, on failure, sets the refund's reopen status
 * to 0 and records a fail log entry keyed by refund id. A failure is either an exception from the
 * ability service or a response code other than "0000", which is turned into a ZTBusinessException
 * so both land in the same catch. Errors in the compensation steps are only logged, and every path
 * that returns acknowledges the message as consumed.
 */
package com.zenronix.fsc.common.consumer;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.bill.ability.api.FscBillOrderRefundInvoiceChangeAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderRefundInvoiceChangeAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderRefundInvoiceChangeAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillOrderRefundInvoiceChangeBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderRefundInvoiceChangeBusiReqBO;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.constants.FscConstants;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 发票转换
 */
@Component
public class FscRefundInvoiceChangeConsumer extends DefaultProxyMessageConfig
        implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscRefundInvoiceChangeConsumer.class);

    @Autowired
    private FscBillOrderRefundInvoiceChangeAbilityService fscBillOrderRefundInvoiceChangeAbilityService;

    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;

    @Autowired
    private FscBillOrderRefundInvoiceChangeBusiService fscBillOrderRefundInvoiceChangeBusiService;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage message) {
        log.debug("---------------发票换开发起服务消费者开始---------------");

        // Parsing happens before the try, so an exception thrown while reading the content is not
        // caught in this method.
        FscBillOrderRefundInvoiceChangeAbilityReqBO abilityReqBO =
                JSONObject.parseObject(message.getContent(), FscBillOrderRefundInvoiceChangeAbilityReqBO.class);

        try {
            FscBillOrderRefundInvoiceChangeAbilityRspBO abilityRspBO = fscBillOrderRefundInvoiceChangeAbilityService.dealRefundInvoiceChange(abilityReqBO);
            // A null response code makes equals throw a NullPointerException, which the catch
            // below handles like any other failure.
            if (!abilityRspBO.getRespCode().equals("0000")) {
                // The response description becomes the exception message and so ends up as the
                // fail log description.
                throw new ZTBusinessException(abilityRspBO.getRespDesc());
            }
        } catch (Exception e) {
            try {
                FscBillOrderRefundInvoiceChangeBusiReqBO busiReqBO = new FscBillOrderRefundInvoiceChangeBusiReqBO();
                busiReqBO.setRefundId(abilityReqBO.getRefundId());
                // The status update runs before the fail log insert; if it throws, the insert is
                // skipped and only that second exception is logged.
                busiReqBO.setReopenStatus(0);
                fscBillOrderRefundInvoiceChangeBusiService.dealRefundInvoiceStatus(busiReqBO);

                FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
                fscOrderFailLogUpdateBusiReqBO.setObjId(abilityReqBO.getRefundId());
                // For an exception created without a message, getMessage returns null and the
                // description is left null.
                fscOrderFailLogUpdateBusiReqBO.setBusiFailDesc(e.getMessage());
                fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_REFUND_INVOICE_CHANGE_FAIL);
                fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
            } catch (Exception ex) {
                log.error(ex.getMessage());
            }
        }


        // Reached after success and after failure alike, so the message is never handed back for
        // redelivery.
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }
}
