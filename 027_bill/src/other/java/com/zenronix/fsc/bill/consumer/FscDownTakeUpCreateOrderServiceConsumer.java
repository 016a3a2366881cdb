/*
 * Consumes order-creation messages: it parses the JSON content into a create request and passes it
 * to dealCreate. When the response code is not "0000", writeFailLog stores the whole serialized
 * request, the response description, the current time, the down-take-up fail type and the
 * request's tenant fields. Storing the full request lets the failed call be rebuilt from the
 * record alone. Exceptions are caught and logged with the raw message content, and no fail-log row
 * is written for them.
 */
package com.zenronix.fsc.bill.consumer;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.bill.ability.api.FscBillOrderCreateAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderCreateAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderCreateAbilityRspBO;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.constants.FscConstants;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * @description: 下游带动上游开票费用中心接口服务消费者
 */
public class FscDownTakeUpCreateOrderServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {
    private static final Logger log = LoggerFactory.getLogger(FscDownTakeUpCreateOrderServiceConsumer.class);

    @Autowired
    private FscBillOrderCreateAbilityService fscBillOrderCreateAbilityService;

    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;

    /**
     * Always returns CONSUME_SUCCESS; failed responses are kept in the fail log for later
     * handling, and exceptions are written to the error log.
     */
    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage message) {
        try {
            FscBillOrderCreateAbilityReqBO reqBO = JSON.parseObject(message.getContent(), FscBillOrderCreateAbilityReqBO.class);
            if(log.isDebugEnabled()) {
                log.debug("下游带动上游开票消费者入参:{}", JSON.toJSONString(reqBO));
            }
            // A null response makes the respCode check below throw, and the catch handles that.
            FscBillOrderCreateAbilityRspBO rspBO = fscBillOrderCreateAbilityService.dealCreate(reqBO);
            // A non-"0000" code records the response description. Exceptions, including parse
            // errors, are written to the error log in the catch block.
            if(!"0000".equals(rspBO.getRespCode())) {
                // Unlike a code-only record, this passes the human-readable description from the
                // response.
                writeFailLog(reqBO,rspBO.getRespDesc());
            }
        }catch (Exception e) {
            //异常发生后捕获异常直接返回消费成功即可
            log.error("下游带动上游开票消费者异常, 消息内容:{}", message.getContent(), e);
            // This path writes nothing to the fail log, so the error-log line is the only trace of
            // the message.
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }

    /**
     * 失败记录
     */
    private void writeFailLog(FscBillOrderCreateAbilityReqBO reqBO, String failDesc) {
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        // The full request is serialized into BusiFailReq, and objId is left unset.
        fscOrderFailLogUpdateBusiReqBO.setBusiFailReq(JSON.toJSONString(reqBO));
        fscOrderFailLogUpdateBusiReqBO.setBusiFailDesc(failDesc);
        fscOrderFailLogUpdateBusiReqBO.setBusiFailTime(new Date());
        // The fail type separates these rows from other failure kinds in the shared fail log.
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_DOWN_TAKE_UP_FAIL);
        fscOrderFailLogUpdateBusiReqBO.setSysTenantId(reqBO.getSysTenantId());
        fscOrderFailLogUpdateBusiReqBO.setSysTenantName(reqBO.getSysTenantName());
        // Exceptions from dealInsert propagate to onMessage's catch.
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }

}
