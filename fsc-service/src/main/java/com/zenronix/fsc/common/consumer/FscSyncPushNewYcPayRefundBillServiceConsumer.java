/*
 * Pushes a prepayment or payment refund bill to the new YC service for each message and
 * acknowledges it as consumed in every case. A non-"0000" response is written only at debug level
 * and an exception only at error level, so neither leads to a retry or a fail log entry here.
 */
package com.zenronix.fsc.common.consumer;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.common.ability.api.FscPushNewYcPayRefundBillAbilityService;
import com.zenronix.fsc.common.ability.bo.FscPushNewYcPayRefundBillAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushNewYcPayRefundBillAbilityRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class FscSyncPushNewYcPayRefundBillServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {
    private static final Logger log = LoggerFactory.getLogger(FscSyncPushNewYcPayRefundBillServiceConsumer.class);

    @Autowired
    private FscPushNewYcPayRefundBillAbilityService fscPushNewYcPayRefundBillAbilityService;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage message) {
        try {
            // A null parse result is passed to the service unchanged.
            FscPushNewYcPayRefundBillAbilityReqBO reqBO = JSON.parseObject(message.getContent(), FscPushNewYcPayRefundBillAbilityReqBO.class);
            if (log.isDebugEnabled()) {
                log.debug("异步推送预付/付款退款单新业财付款入参:{}", JSON.toJSONString(reqBO));
            }
            FscPushNewYcPayRefundBillAbilityRspBO rspBO = fscPushNewYcPayRefundBillAbilityService.dealPushNewYcPayRefundBill(reqBO);
            // A null response code makes equals throw, which the catch handles like any service
            // exception.
            if (!rspBO.getRespCode().equals("0000")) {
                // Logged at debug, so this description is lost when debug output is off.
                log.debug("异步推送预付/付款退款单新业财付款处理失败：" + rspBO.getRespDesc());
            }
        } catch (Exception e) {
            log.error("异步推送预付/付款退款单新业财付款消费失败！" + e);
            // Reporting success after an exception keeps the message from being redelivered.
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }
}
