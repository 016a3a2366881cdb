/*
 * Publishes a finance-push request to a message queue instead of processing it inline. The request
 * is serialized to JSON and sent through the injected producer, using the configured topic and
 * tag. If the reported send status is anything other than "SEND_OK", the same JSON is stored as a
 * failure record keyed by the order id. Either way the caller gets an empty response object.
 */
package com.zenronix.fsc.busibase.comb.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.ProxySendResult;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.busibase.comb.api.FscPushNcFinanceIntfCombService;
import com.zenronix.fsc.busibase.comb.bo.FscPushNcFinanceIntfCombReqBO;
import com.zenronix.fsc.busibase.comb.bo.FscPushNcFinanceIntfCombRspBO;
import com.zenronix.fsc.constants.FscConstants;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class FscPushNcFinanceIntfCombServiceImpl implements FscPushNcFinanceIntfCombService {

    /**
     * When the property is not set, the topic name falls back to the literal text of the property
     * key.
     */
    @Value("${FSC_PUSH_NC_FINANCE_DATA_TOPIC:FSC_PUSH_NC_FINANCE_DATA_TOPIC}")
    private String fscPushNcFinanceDataTopic;

    /**
     * The tag defaults to "*" when not configured.
     */
    @Value("${FSC_PUSH_NC_FINANCE_DATA_TAG:*}")
    private String fscPushNcFinanceDataTag;

    @Resource(name = "fscPushNcFinanceDataServiceProvider")
    private ProxyMessageProducer fscPushNcFinanceDataServiceProvider;

    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;

    @Override
    public FscPushNcFinanceIntfCombRspBO dealPushNcFinanceData(FscPushNcFinanceIntfCombReqBO reqBO) {
        //启动财务接口异步推送
        ProxySendResult proxySendResult = fscPushNcFinanceDataServiceProvider.send(new ProxyMessage(fscPushNcFinanceDataTopic,
                fscPushNcFinanceDataTag, JSON.toJSONString(reqBO)));
        // Putting the literal first means a null status is treated as a failure rather than
        // throwing.
        if (!"SEND_OK".equals(proxySendResult.getStatus())) {
            //发送失败，写失败记录
            writeFailLog(reqBO);
        }
        // The response carries nothing about the send outcome, so callers cannot tell a logged
        // failure from a successful send.
        return new FscPushNcFinanceIntfCombRspBO();
    }

    /**
     * 写失败日志
     */
    private void writeFailLog(FscPushNcFinanceIntfCombReqBO reqBO) {
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        // The failure record points at the order and keeps the whole request JSON, so the original
        // payload can be rebuilt from the log alone.
        fscOrderFailLogUpdateBusiReqBO.setObjId(reqBO.getFscOrderId());
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_PUSH_NC_FINANCE_DATA);
        fscOrderFailLogUpdateBusiReqBO.setBusiFailReq(JSON.toJSONString(reqBO));
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }
}
