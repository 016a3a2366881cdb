/*
 * Consumes queued messages holding a unified-settlement invoice bill push request, parses the JSON
 * content with fastjson and calls dealPushUnifyInvoiceBill. A failed reply, meaning any code other
 * than "0000", is recorded only at debug level, with no fail-log row. Both the normal path and the
 * catch block acknowledge the message as CONSUME_SUCCESS, so a parse error or service exception is
 * logged and the message is not redelivered.
 */
package com.zenronix.fsc.common.consumer;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.common.ability.api.FscPushUnifyInvoiceBillAbilityService;
import com.zenronix.fsc.common.ability.bo.FscPushUnifyInvoiceBillAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushUnifyInvoiceBillAbilityRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class FscSyncPushUnifyInvoiceServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {
    private static final Logger log = LoggerFactory.getLogger(FscSyncPushUnifyInvoiceServiceConsumer.class);

    @Autowired
    private FscPushUnifyInvoiceBillAbilityService fscPushUnifyInvoiceBillAbilityService;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage message) {
        try {
            FscPushUnifyInvoiceBillAbilityReqBO reqBO = JSON.parseObject(message.getContent(), FscPushUnifyInvoiceBillAbilityReqBO.class);

            // Serializing the request is costly, so it only happens when debug output will
            // actually be written.
            if (log.isDebugEnabled()) {
                log.debug("异步推送统一结算结算单入参:{}", JSON.toJSONString(reqBO));
            }

            FscPushUnifyInvoiceBillAbilityRspBO rspBO = fscPushUnifyInvoiceBillAbilityService.dealPushUnifyInvoiceBill(reqBO);
            // Calling equals on the code means a missing response or code raises an exception that
            // the catch below absorbs.
            if (!rspBO.getRespCode().equals("0000")){
                log.debug("异步推送统一结算结算单处理失败：" + rspBO.getRespDesc());
            }

        }catch (Exception e) {
            // Only the exception's string form is logged, not its stack trace.
            log.error("异步推送统一结算结算单消费失败！" +e);
            // 返回消费成功，不让它再重试
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }
}
