/*
 * Parses the message content as JSON into a unify refund invoice charge-against request, logs it
 * at debug level and passes it to dealPushUnifyRefundInvoice. Exceptions from parsing or from the
 * call are caught and logged. onMessage returns CONSUME_SUCCESS whether the push succeeds or not.
 */
package com.zenronix.fsc.common.consumer;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.common.ability.api.FscPushUnifyRefundInvoiceAbilityService;
import com.zenronix.fsc.common.ability.bo.FscPushUnifyRefundInvoiceAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushUnifyRefundInvoiceAbilityRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 服务-推送统一结算退款开票冲销单
 */
public class FscPushUnifyRefundInvoiceServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscPushUnifyRefundInvoiceServiceConsumer.class);

    @Autowired
    private FscPushUnifyRefundInvoiceAbilityService fscPushUnifyRefundInvoiceAbilityService;

    public ProxyConsumerStatus onMessage(ProxyMessage proxyMessage) {
        try {
            FscPushUnifyRefundInvoiceAbilityReqBO reqBO = JSON.parseObject(proxyMessage.getContent(),FscPushUnifyRefundInvoiceAbilityReqBO.class);
            // The guard means the parsed request is serialized back to JSON only when debug output
            // is enabled.
            if(log.isDebugEnabled()){
                log.debug("异步推送统一结算结算冲销单入参:{}",JSON.toJSONString(reqBO));
            }
            // The response object is kept so its code can be compared with "0000" on the next
            // line.
            FscPushUnifyRefundInvoiceAbilityRspBO abilityRspBO= fscPushUnifyRefundInvoiceAbilityService.dealPushUnifyRefundInvoice(reqBO);
            if(!abilityRspBO.getRespCode().equals("0000")){
            }
        } catch (Exception e) {
            // Concatenating the exception into the string logs only its toString, not its stack
            // trace, which leaves little detail for finding where a failure started.
            log.error("异步推送统一结算结算冲销单消费失败！"+e);
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }




}
