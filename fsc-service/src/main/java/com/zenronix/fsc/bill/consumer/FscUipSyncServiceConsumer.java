/*
 * Consumes messages asking for files to be synced to the unified image platform. The JSON body is
 * parsed into a sync request and handed to the file sync service, and the returned response code
 * is then checked. A failed code or a caught exception produces a record in the external-system
 * fail log. Every path that returns reports CONSUME_SUCCESS, so failures show up only in logs and
 * the fail-log table. The services are injected by Spring, so the consumer must be obtained from
 * the context.
 */
package com.zenronix.fsc.bill.consumer;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.bill.comb.api.FscUipSyncCombService;
import com.zenronix.fsc.bill.comb.bo.FscUipSyncCombReqBO;
import com.zenronix.fsc.bill.comb.bo.FscUipSyncCombRspBO;
import com.zenronix.fsc.busibase.busi.api.FscExtSysLogBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscExtSysFailLogBusiReqBO;
import com.zenronix.fsc.util.FscRspUtil;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 文件同步影像平台接口MQ服务消费
 */
public class FscUipSyncServiceConsumer extends DefaultProxyMessageConfig
        implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscUipSyncServiceConsumer.class);

    @Autowired
    private FscUipSyncCombService fscUipSyncBusiService;

    @Autowired
    private FscExtSysLogBusiService fscExtSysLogBusiService;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage message) {
        if (log.isDebugEnabled()) {
            log.debug("文件同步统一影像平台接口MQ服务消费，入参:{}", message.getContent());
        }
        // This parse sits outside the try, so a parse exception is not fail-logged here and leaves
        // onMessage.
        FscUipSyncCombReqBO reqBo = JSON.parseObject(message.getContent(), FscUipSyncCombReqBO.class);
        try {
            FscUipSyncCombRspBO rspBo = fscUipSyncBusiService.dealFileSyncUip(reqBo);
            if (log.isDebugEnabled()) {
                log.debug("文件同步统一影像平台接口MQ服务消费处理，出参:{}", JSON.toJSONString(rspBo));
            }
            // A failed response code is stored along with the original request JSON and the
            // response serialized back to JSON.
            if (FscRspUtil.isFailed(rspBo.getRespCode())) {
                writeFailLog(message.getContent(), JSON.toJSONString(rspBo));
            }
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        } catch (Exception e) {
            // Any exception, including a null response or a fail-log write error, is logged with
            // its stack trace, written to the fail log and acknowledged as consumed.
            log.error("文件同步统一影像平台接口MQ服务消费处理失败，入参：{}", message.getContent(), e);
            try {
                // e.toString() stores the exception class and message as the response text,
                // without the stack trace.
                writeFailLog(message.getContent(), e.toString());
            } catch (Exception ex) {
                log.error("文件同步统一影像平台接口MQ服务消费失败日志写入失败", ex);
            }
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
    }

    /**
     * Fills a fail-log record with the request JSON and the response or exception text, fixed
     * interface and failure descriptions, and business type "4" as opposed to "5" in the batch
     * invoicing consumer. It stamps the current time as both fail and deal time, then inserts the
     * record through the log service.
     */
    private void writeFailLog(String reqJson, String rspJson) {
        FscExtSysFailLogBusiReqBO reqBo = new FscExtSysFailLogBusiReqBO();
        reqBo.setReqJson(reqJson);
        reqBo.setRspJson(rspJson);
        reqBo.setIntfName("文件同步统一影像平台");
        reqBo.setBusiType("4");
        reqBo.setBusiFailDesc("文件同步统一影像平台MQ消费异常");
        reqBo.setBusiFailTime(new Date());
        reqBo.setDealStatus("3");
        reqBo.setDealResultDesc("MQ消费异常");
        reqBo.setDealTime(new Date());
        fscExtSysLogBusiService.dealInsert(reqBo);
    }
}
