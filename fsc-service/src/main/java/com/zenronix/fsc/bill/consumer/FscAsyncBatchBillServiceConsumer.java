/*
 * Consumes batch asynchronous invoicing messages. Each message body is parsed from JSON into a
 * bill create request and passed to the batch bill creation service, and the response code is then
 * checked. A failed response, or an exception from the service or the fail-log write, is recorded
 * through the external-system fail log. The message is acknowledged as consumed in every path that
 * returns. The services are field-injected, so the instance must be created through the Spring
 * context, as the configuration bean does.
 */
package com.zenronix.fsc.bill.consumer;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreateBusiRspBO;
import com.zenronix.fsc.bill.comb.api.FscBillOrderBatchCreateCombService;
import com.zenronix.fsc.busibase.busi.api.FscExtSysLogBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscExtSysFailLogBusiReqBO;
import com.zenronix.fsc.util.FscRspUtil;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 批量异步开票接口MQ服务消费
 */
public class FscAsyncBatchBillServiceConsumer extends DefaultProxyMessageConfig
        implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscAsyncBatchBillServiceConsumer.class);

    @Autowired
    private FscExtSysLogBusiService fscExtSysLogBusiService;

    @Autowired
    private FscBillOrderBatchCreateCombService fscBillOrderBatchCreateCombService;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage message) {
        if (log.isDebugEnabled()) {
            log.debug("批量异步开票接口MQ服务消费，入参:{}", message.getContent());
        }
        // Parsing runs before the try, so an exception thrown here is not fail-logged and
        // propagates out of onMessage.
        FscBillOrderCreateBusiReqBO reqBo = JSON.parseObject(message.getContent(), FscBillOrderCreateBusiReqBO.class);
        try {
            FscBillOrderCreateBusiRspBO rspBo = fscBillOrderBatchCreateCombService.dealBillOrderBatchCreateConsumer(reqBo);
            if (log.isDebugEnabled()) {
                log.debug("批量异步开票接口MQ服务消费，出参:{}", JSON.toJSONString(rspBo));
            }
            // If rspBo is null this throws and is handled by the catch below. A failed code
            // records the request and the serialized response, yet the message is still
            // acknowledged.
            if (FscRspUtil.isFailed(rspBo.getRespCode())) {
                writeFailLog(message.getContent(), JSON.toJSONString(rspBo));
            }
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        } catch (Exception e) {
            log.error("批量异步开票接口MQ服务消费异常，入参：{}.错误：{}", message.getContent(), e);
            // The nested try keeps an exception from writeFailLog from escaping, so the catch path
            // still returns CONSUME_SUCCESS.
            try {
                writeFailLog(message.getContent(), String.valueOf(e));
            } catch (Exception logEx) {
                log.error("批量异步开票接口MQ服务消费记录失败日志异常，入参：{}.错误：{}", message.getContent(), logEx);
            }
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
    }

    /**
     * Builds one fail-log record holding the raw request JSON and the response or exception text.
     * Both the fail time and the deal time are stamped with the current time.
     */
    private void writeFailLog(String reqJson, String rspJson) {
        FscExtSysFailLogBusiReqBO reqBo = new FscExtSysFailLogBusiReqBO();
        reqBo.setReqJson(reqJson);
        reqBo.setRspJson(rspJson);
        reqBo.setIntfName("批量异步开票接口MQ服务消费");
        reqBo.setBusiType("5");
        reqBo.setBusiFailDesc("批量异步开票接口MQ服务消费异常");
        reqBo.setBusiFailTime(new Date());
        reqBo.setDealStatus("3");
        reqBo.setDealResultDesc("MQ消费异常");
        reqBo.setDealTime(new Date());
        fscExtSysLogBusiService.dealInsert(reqBo);
    }
}
