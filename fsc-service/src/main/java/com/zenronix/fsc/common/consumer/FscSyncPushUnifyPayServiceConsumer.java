/*
 * Consumes queued messages carrying a unified-settlement payment bill push request, parses the
 * JSON content with fastjson and calls dealPushUnifyPayBill. A reply code other than "0000" only
 * produces a debug log line; nothing else is recorded or undone. Whether the call succeeds, fails
 * or throws, the method reports CONSUME_SUCCESS, so the proxy treats each message as finished
 * after a single attempt.
 */
package com.zenronix.fsc.common.consumer;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.common.ability.api.FscPushUnifyPayBillAbilityService;
import com.zenronix.fsc.common.ability.bo.FscPushUnifyPayBillAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushUnifyPayBillAbilityRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class FscSyncPushUnifyPayServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {
    private static final Logger log = LoggerFactory.getLogger(FscSyncPushUnifyPayServiceConsumer.class);

    @Autowired
    private FscPushUnifyPayBillAbilityService fscPushUnifyPayBillAbilityService;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage message) {
        try {
            FscPushUnifyPayBillAbilityReqBO reqBO = JSON.parseObject(message.getContent(), FscPushUnifyPayBillAbilityReqBO.class);

            // The check keeps fastjson from serializing the request when debug logging is
            // disabled.
            if (log.isDebugEnabled()) {
                log.debug("异步推送统一结算付款入参:{}", JSON.toJSONString(reqBO));
            }

            FscPushUnifyPayBillAbilityRspBO rspBO = fscPushUnifyPayBillAbilityService.dealPushUnifyPayBill(reqBO);
            // "0000" is the only code treated as success; a null response or code throws and is
            // handled by the catch.
            if (!rspBO.getRespCode().equals("0000")){
                log.debug("异步推送统一结算付款处理失败：" + rspBO.getRespDesc());
            }

        }catch (Exception e) {
            // The log line holds only the exception's toString, not its stack trace.
            log.error("异步推送统一结算付款消费失败！" +e);
            // 返回消费成功，不让它再重试
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }
}
