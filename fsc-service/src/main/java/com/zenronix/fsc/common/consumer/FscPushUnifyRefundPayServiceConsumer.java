/*
 * Parses the message content as JSON into a unify refund pay charge-against request and calls
 * dealPushUnifyRefund with it. The returned response code is checked, and anything other than
 * "0000" is logged with its description. Exceptions from parsing or from the service are caught
 * and logged. The method returns CONSUME_SUCCESS on every path, so a failed push looks the same to
 * the consumer framework as a successful one.
 */
package com.zenronix.fsc.common.consumer;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.pay.ability.api.FscPushUnifyRefundPayAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPushUnifyRefundPayAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPushUnifyRefundPayAbilityRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 服务-推送统一结算付款冲销单
 */
public class FscPushUnifyRefundPayServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscPushUnifyRefundPayServiceConsumer.class);

    @Autowired
    private FscPushUnifyRefundPayAbilityService fscPushUnifyRefundPayAbilityService;

    public ProxyConsumerStatus onMessage(ProxyMessage proxyMessage) {
        try {
            FscPushUnifyRefundPayAbilityReqBO reqBO = JSON.parseObject(proxyMessage.getContent(),FscPushUnifyRefundPayAbilityReqBO.class);
            if(log.isDebugEnabled()){
                log.debug("异步推送统一结算结算冲销单入参:{}",JSON.toJSONString(reqBO));
            }
            FscPushUnifyRefundPayAbilityRspBO abilityRspBO=fscPushUnifyRefundPayAbilityService.dealPushUnifyRefund(reqBO);
            // The success test is a string match on "0000". For example, a code of "1001" writes
            // an error log with getRespDesc, then reaches the same return as success.
            if(!abilityRspBO.getRespCode().equals("0000")){
                log.error("异步推送统一结算结算冲销单推送失败:"+abilityRspBO.getRespDesc());
            }
        } catch (Exception e) {
            // The exception is concatenated, so only its toString is logged and the stack trace is
            // lost.
            log.error("异步推送统一结算结算冲销单消费失败！"+e);
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }




}
