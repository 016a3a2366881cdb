/*
 * Consumes queue messages carrying a break-contract query request and passes each one to
 * qryPayServiceBreak. The message body is parsed straight into the ability's request BO, so the
 * service gets the fields as the producer sent them. If that call throws, writeFailLog records the
 * request's supplier id under the FSC_DEFAULT_PUSH_UCC_SERVICE_TASK_FAIL business type. Every path
 * returns CONSUME_SUCCESS, so the broker never redelivers these messages.
 */
package com.zenronix.fsc.common.consumer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.common.ability.api.FscPayServiceBreakContractQryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscPayServiceBreakContractQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPayServiceBreakContractQryAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class FscDefaultPushUccServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer{
    private static final Logger log 		= LoggerFactory.getLogger(FscDefaultPushUccServiceConsumer.class);

    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;
    @Autowired
    private FscPayServiceBreakContractQryAbilityService fscPayServiceBreakContractQryAbilityService;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage message) {
        try{
            log.debug("---------------违约推送商品开始---------------");
            FscPayServiceBreakContractQryAbilityReqBO fscPayServiceBreakContractQryAbilityReqBO = JSON.parseObject(message.getContent(),new TypeReference<FscPayServiceBreakContractQryAbilityReqBO>(){});
            log.debug("违约推送商品入参参数为{}", JSON.toJSONString(fscPayServiceBreakContractQryAbilityReqBO));

            FscPayServiceBreakContractQryAbilityRspBO fscPayServiceBreakContractQryAbilityRspBO;
            try {
                fscPayServiceBreakContractQryAbilityRspBO = fscPayServiceBreakContractQryAbilityService.qryPayServiceBreak(fscPayServiceBreakContractQryAbilityReqBO);
            }catch (Exception e){
                log.error("违约推送商品下发失败，入参：{}",JSON.toJSONString(fscPayServiceBreakContractQryAbilityReqBO));
                // The supplier id becomes the fail record's objId through the parameter named
                // fscOrderId. No description is set because no response exists.
                writeFailLog(fscPayServiceBreakContractQryAbilityReqBO.getSupplierId(),null);
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }
            // A non-"0000" response code is acknowledged with no log entry or fail record, so only
            // a thrown exception leaves a trace.
            if(!"0000".equals(fscPayServiceBreakContractQryAbilityRspBO.getRespCode())){
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }
            log.debug("---------------违约推送商品下发消费者结束---------------");
        }catch (Exception e){
            // Parse failures, a null response and exceptions from writeFailLog end here and are
            // acknowledged without any log entry.
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }
    /**
     * Records one failed push. The only caller passes null for result, so busiFailDesc is never
     * filled in by this class.
     */
    private void writeFailLog(Long fscOrderId,FscRspBaseBO result) {
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setObjId(fscOrderId);
        if(null != result){
            fscOrderFailLogUpdateBusiReqBO.setBusiFailDesc(result.getRespDesc());
        }
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_DEFAULT_PUSH_UCC_SERVICE_TASK_FAIL);
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }
}
