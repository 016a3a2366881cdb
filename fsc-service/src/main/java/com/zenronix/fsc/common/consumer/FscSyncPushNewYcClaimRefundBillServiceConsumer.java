/*
 * Pushes a claim refund bill to the new YC service for each message and always acknowledges it as
 * consumed. A non-"0000" response is only written at debug level and an exception at error level,
 * so neither causes a retry nor a fail log entry here.
 */
package com.zenronix.fsc.common.consumer;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.common.ability.api.FscPushNewYcClaimRefundBillAbilityService;
import com.zenronix.fsc.common.ability.bo.FscPushNewYcClaimRefundBillAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushNewYcClaimRefundBillAbilityRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class FscSyncPushNewYcClaimRefundBillServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {
    private static final Logger log = LoggerFactory.getLogger(FscSyncPushNewYcClaimRefundBillServiceConsumer.class);

    @Autowired
    private FscPushNewYcClaimRefundBillAbilityService fscPushNewYcClaimRefundBillAbilityService;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage message) {
        try {
            // A null parse result is passed to the service as is.
            FscPushNewYcClaimRefundBillAbilityReqBO fscPushNewYcClaimRefundBillAbilityReqBO = JSON.parseObject(message.getContent(), FscPushNewYcClaimRefundBillAbilityReqBO.class);
            if (log.isDebugEnabled()) {
                log.debug("异步推送新业财收款退款单入参:{}", JSON.toJSONString(fscPushNewYcClaimRefundBillAbilityReqBO));
            }
            FscPushNewYcClaimRefundBillAbilityRspBO rspBO = fscPushNewYcClaimRefundBillAbilityService.dealPushNewYcClaimRefundBill(fscPushNewYcClaimRefundBillAbilityReqBO);
            // equals is called on the code, so a null code throws and is handled by the catch like
            // a service exception.
            if (!rspBO.getRespCode().equals("0000")) {
                // Logged at debug level, so this failure description does not appear when debug
                // output is off.
                log.debug("异步推送新业财收款退款单处理失败：" + rspBO.getRespDesc());
            }
        } catch (Exception e) {
            log.error("异步推送新业财付款消费失败！" + e);
            // Returning success after an exception means the message is not redelivered.
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }
}
