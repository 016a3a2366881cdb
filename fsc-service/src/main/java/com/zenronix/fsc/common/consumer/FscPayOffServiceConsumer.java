/*
 * Consumes pay-off messages. It parses the JSON content into a request BO and passes it to
 * dealPaymentSlipIssued. writeFailLog inserts a fail-log record when that call throws or answers
 * with a code other than "0000". Every path returns CONSUME_SUCCESS, so the queue never redelivers
 * and failures are tracked only through the fail log. The class extends DefaultProxyMessageConfig,
 * which lets the configuration class set its id, subject and tags directly.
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
import com.zenronix.fsc.common.busi.api.FscErpDaYaoPaymentSlipIssuedBusiService;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoPaymentSlipIssuedBusiReqBo;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoPaymentSlipIssuedBusiRspBo;
import com.zenronix.fsc.constants.FscConstants;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class FscPayOffServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscPayOffServiceConsumer.class);

    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;

    @Autowired
    private FscErpDaYaoPaymentSlipIssuedBusiService fscErpDaYaoPaymentSlipIssuedBusiService;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage message) {
        try {
            log.debug("---------------收款单下发开始---------------");
            FscErpDaYaoPaymentSlipIssuedBusiReqBo fscErpDaYaoPaymentSlipIssuedBusiReqBo = JSON.parseObject(message.getContent(),
                    new TypeReference<FscErpDaYaoPaymentSlipIssuedBusiReqBo>() {
                    });
            log.debug("收款单下发的消费者入参参数为{}", JSON.toJSONString(fscErpDaYaoPaymentSlipIssuedBusiReqBo));
            FscErpDaYaoPaymentSlipIssuedBusiRspBo fscErpDaYaoPaymentSlipIssuedBusiRspBo;
            try {
                fscErpDaYaoPaymentSlipIssuedBusiRspBo = fscErpDaYaoPaymentSlipIssuedBusiService.dealPaymentSlipIssued(fscErpDaYaoPaymentSlipIssuedBusiReqBo);
            } catch (Exception e) {
                log.error("收款单下发失败，入参：{}", JSON.toJSONString(fscErpDaYaoPaymentSlipIssuedBusiReqBo));
                // There is no response on this path, so the fail log is written without a failure
                // description.
                writeFailLog(fscErpDaYaoPaymentSlipIssuedBusiReqBo.getFscOrderId(), null);
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }
            // Putting the literal first means a null respCode goes to the fail-log path instead of
            // throwing. A null response object would instead throw into the outer catch, and then
            // no fail log is written.
            if (("0000").equals(fscErpDaYaoPaymentSlipIssuedBusiRspBo.getRespCode())) {
                log.debug("---------------收款单下发消费者结束---------------");
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }
            // Non-"0000" responses are recorded as a fail log and the message is acknowledged.
            log.error("收款单下发失败，入参：{}", JSON.toJSONString(fscErpDaYaoPaymentSlipIssuedBusiReqBo));
            writeFailLog(fscErpDaYaoPaymentSlipIssuedBusiReqBo.getFscOrderId(), fscErpDaYaoPaymentSlipIssuedBusiRspBo);
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        } catch (Exception e) {
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
    }


    /**
     * Records the order id as objId under the pay-off task failure business type.
     */
    private void writeFailLog(Long fscOrderId, FscRspBaseBO rspBO) {
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setObjId(fscOrderId);
        // The description is copied only when a response exists, so the earlier exception path
        // leaves it unset.
        if (null != rspBO) {
        fscOrderFailLogUpdateBusiReqBO.setBusiFailDesc(rspBO.getRespDesc());
        }
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_PAY_OFF_SERVICE_TASK_FAIL);
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }


}
