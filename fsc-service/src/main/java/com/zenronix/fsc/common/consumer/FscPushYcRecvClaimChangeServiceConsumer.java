/*
 * Reads each message's JSON content as a claim-change confirmation response and, when it carries
 * change ids, forwards those ids with the agent account and change type to the batch push service.
 * Every path ends by acknowledging the message as consumed, whether the push ran, was skipped or
 * threw, so nothing here causes a redelivery.
 */
package com.zenronix.fsc.common.consumer;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.common.ability.api.FscPushYcRecvClaimChangeAbilityService;
import com.zenronix.fsc.common.ability.bo.FscPushYcRecvClaimChangeAbilityReqBO;
import com.zenronix.fsc.common.busi.bo.FscClaimChangeConfirmBusiRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

public class FscPushYcRecvClaimChangeServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscPushYcRecvClaimChangeServiceConsumer.class);

    @Autowired
    private FscPushYcRecvClaimChangeAbilityService fscPushYcRecvClaimChangeAbilityService;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage message) {

        try {
            FscClaimChangeConfirmBusiRspBO busiRspBO = JSON.parseObject(message.getContent(), FscClaimChangeConfirmBusiRspBO.class);
            // The guard skips building the JSON string when debug logging is off.
            if (log.isDebugEnabled()) {
                log.debug("批量认领变更单推送业财配置入参:{}", JSON.toJSONString(busiRspBO));
            }

            // A null or empty id list skips the push; a null parse result makes this getter throw,
            // which the catch only logs.
            if (!CollectionUtils.isEmpty(busiRspBO.getChangeIdList())) {
                FscPushYcRecvClaimChangeAbilityReqBO abilityReqBO = new FscPushYcRecvClaimChangeAbilityReqBO();
                abilityReqBO.setChangeIdList(busiRspBO.getChangeIdList());
                abilityReqBO.setAgentAccount(busiRspBO.getAgentAccount());
                abilityReqBO.setChangeType(busiRspBO.getChangeType());
                fscPushYcRecvClaimChangeAbilityService.pushYcRecvClaimChangeBatch(abilityReqBO);
            }

        } catch (Exception e) {
            // Only the exception's string form is logged, without a stack trace, and the method
            // still falls through to report success.
            log.error("批量认领变更单推送业财配置失败！" + e);
        }

        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }
}
