/*
 * Consumes a pay-confirm message by parsing its content into FscPayConfirmDealAbilityReqBo and
 * passing it to payConfirm. It then writes a single bus-log entry, flagged success when respCode
 * is "0000" and failure otherwise. Both outcomes return CONSUME_SUCCESS, so the result is recorded
 * only in the bus log and never through redelivery.
 */
package com.zenronix.fsc.common.consumer;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.busibase.busi.api.FscSystemBusiLogBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscSystemBusiLogBusiServiceReqBo;
import com.zenronix.fsc.common.ability.api.FscPayConfirmDealAbilityService;
import com.zenronix.fsc.common.ability.bo.FscPayConfirmDealAbilityReqBo;
import com.zenronix.fsc.common.ability.bo.FscPayConfirmDealAbilityRspBo;
import com.zenronix.fsc.constants.FscConstants;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class FscPayConfirmDealConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscPayConfirmDealConsumer.class);

    @Autowired
    private FscPayConfirmDealAbilityService fscPayConfirmDealAbilityService;
    @Autowired
    private FscSystemBusiLogBusiService fscSystemBusiLogBusiService;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage proxyMessage) {
        // The whole message body is mapped straight onto the ability request; JSON fields without
        // a matching property are ignored by the parse.
        FscPayConfirmDealAbilityReqBo fscPayConfirmDealAbilityReqBo = JSON.parseObject(proxyMessage.getContent(), FscPayConfirmDealAbilityReqBo.class);
        FscPayConfirmDealAbilityRspBo fscPayConfirmDealAbilityRspBo = fscPayConfirmDealAbilityService.payConfirm(fscPayConfirmDealAbilityReqBo);
        // Any respCode other than "0000", including null, counts as a failure, and the response's
        // respDesc is recorded as the reason.
        if (!"0000".equals(fscPayConfirmDealAbilityRspBo.getRespCode())) {
            //发送失败总线日志
            systemBusiLog(FscConstants.SystemLogFlag.FAIL, JSON.toJSONString(fscPayConfirmDealAbilityReqBo), JSON.toJSONString(fscPayConfirmDealAbilityRspBo), new Date(), fscPayConfirmDealAbilityRspBo.getRespDesc());

            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
        //发送成功总线日志
        systemBusiLog(FscConstants.SystemLogFlag.SUCCESS, JSON.toJSONString(fscPayConfirmDealAbilityReqBo), JSON.toJSONString(fscPayConfirmDealAbilityRspBo), new Date(), fscPayConfirmDealAbilityRspBo.getRespDesc());

        // The message is acknowledged whether or not the confirmation succeeded.
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }

    /**
     * Sends a bus-log entry with fixed values: EXT system type, FORWARD log type, PAY_CONFIRM busi
     * type, and constant call and send service names. Only the flag, payloads, time and reason
     * come from the caller, and onMessage always passes the current time.
     */
    private void systemBusiLog(Integer logFlag, String reqStr, String rspStr, Date createTime, String failureReason) {
        FscSystemBusiLogBusiServiceReqBo logBusiServiceReqBo = new FscSystemBusiLogBusiServiceReqBo();
        logBusiServiceReqBo.setSystemType(FscConstants.SystemType.EXT);
        logBusiServiceReqBo.setLogType(FscConstants.SystemLogType.FORWARD);
        logBusiServiceReqBo.setLogFlag(logFlag);
        logBusiServiceReqBo.setBusiType(FscConstants.SystemLogBusiType.PAY_CONFIRM);
        logBusiServiceReqBo.setCallService("FscPayConfirmDealAbilityService");
        logBusiServiceReqBo.setSendService("FscPayConfirmAbilityService");
        logBusiServiceReqBo.setReqParam(reqStr);
        logBusiServiceReqBo.setRspParam(rspStr);
        // Unlike the invoice consumer, this has no fallback for a null time, so callers must
        // supply one.
        logBusiServiceReqBo.setCreateTime(createTime);
        logBusiServiceReqBo.setFailureReason(failureReason);
        fscSystemBusiLogBusiService.systemBusiLog(logBusiServiceReqBo);
    }

}
