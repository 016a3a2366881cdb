/*
 * Consumes refund-result messages for after-sale orders and forwards each one to
 * dealCommerceRefundResultsReturned. onMessage parses the body into the service's request BO and
 * skips messages that have no afterSaleNo. If the service call throws, writeFailLog records the
 * after-sale number under the FSC_PAY_RETURN_OFF_SERVICE_TASK_FAIL business type. The response
 * counts as a success when its code is 0. Every path returns CONSUME_SUCCESS, so no message is
 * redelivered.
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
import com.zenronix.fsc.common.busi.api.FscErpDaYaoCommerceRefundResultsReturnedBusiService;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoCommerceRefundResultsReturnedBusiReqBo;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoCommerceRefundResultsReturnedBusiRspBo;
import com.zenronix.fsc.constants.FscConstants;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 退款单下发消费者
 * */
public class FscPayReturnOffServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer{
    private static final Logger log 		= LoggerFactory.getLogger(FscPayReturnOffServiceConsumer.class);
    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;
    @Autowired
    private FscErpDaYaoCommerceRefundResultsReturnedBusiService fscErpDaYaoCommerceRefundResultsReturnedBusiService;
    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage message) {
        try{
            log.debug("---------------退款单下发开始---------------");
            FscErpDaYaoCommerceRefundResultsReturnedBusiReqBo fscErpDaYaoCommerceRefundResultsReturnedBusiReqBo = JSON.parseObject(message.getContent(),new TypeReference<FscErpDaYaoCommerceRefundResultsReturnedBusiReqBo>(){});
            log.debug("退款单下发下发的消费者入参参数为{}", JSON.toJSONString(fscErpDaYaoCommerceRefundResultsReturnedBusiReqBo));

            // Without an after-sale number there is nothing to key a fail record on, so the
            // message is acknowledged and dropped before the service is called.
            if(fscErpDaYaoCommerceRefundResultsReturnedBusiReqBo.getAfterSaleNo() == null){
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }

            FscErpDaYaoCommerceRefundResultsReturnedBusiRspBo fscErpDaYaoCommerceRefundResultsReturnedBusiRspBo = null;
            try {
                fscErpDaYaoCommerceRefundResultsReturnedBusiRspBo = fscErpDaYaoCommerceRefundResultsReturnedBusiService.dealCommerceRefundResultsReturned(fscErpDaYaoCommerceRefundResultsReturnedBusiReqBo);
            }catch (Exception e){
                log.error("退款单下发失败，入参：{}",JSON.toJSONString(fscErpDaYaoCommerceRefundResultsReturnedBusiReqBo));
                // Long.valueOf turns the after-sale number into the numeric objId the fail record
                // takes. If that conversion or the insert throws, the outer catch acknowledges the
                // message and no fail record is written.
                writeFailLog(Long.valueOf(fscErpDaYaoCommerceRefundResultsReturnedBusiReqBo.getAfterSaleNo()),null);
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }
            // Only code 0 counts as success, but any other code is also acknowledged, with no log
            // entry or fail record. A null response raises an exception that the outer catch
            // handles.
            if(fscErpDaYaoCommerceRefundResultsReturnedBusiRspBo.getCode() != 0){
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }
            log.debug("---------------退款单下发消费者结束---------------");
        }catch (Exception e){
            // Parse errors and any exception not handled above are acknowledged here without being
            // logged.
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }

    /**
     * objId is the after-sale number. busiFailDesc is set only when a response is passed, and the
     * single caller always passes null.
     */
    private void writeFailLog(Long afterSaleNo,FscRspBaseBO rspBO) {
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setObjId(afterSaleNo);
        if(null != rspBO){
            fscOrderFailLogUpdateBusiReqBO.setBusiFailDesc(rspBO.getRespDesc());
        }
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_PAY_RETURN_OFF_SERVICE_TASK_FAIL);
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }
}
