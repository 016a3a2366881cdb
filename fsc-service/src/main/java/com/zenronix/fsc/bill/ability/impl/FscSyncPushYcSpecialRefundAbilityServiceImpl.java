/*
 * Publishes a special-refund request as JSON to a message queue and, when the send status is
 * anything other than "SEND_OK", writes a failure-log row for that refund instead. The topic, tag
 * and producer bean are injected, and the endpoint's response carries no data in either case. The
 * private helper is the only place the failure log is built, and it runs only after a failed send.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.ProxySendResult;
import com.zenronix.fsc.bill.ability.api.FscSyncPushYcSpecialRefundAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscSyncPushYcSpecialRefundAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscSyncPushYcSpecialRefundAbilityRspBO;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.constants.FscConstants;

import java.util.Date;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscSyncPushYcSpecialRefundAbilityService")
public class FscSyncPushYcSpecialRefundAbilityServiceImpl implements FscSyncPushYcSpecialRefundAbilityService {

    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;

    @Resource(name = "fscPushYcSpecialRefundMqServiceProvider")
    private ProxyMessageProducer fscPushYcSpecialRefundMqServiceProvider;
    /**
     * Topic and tag fall back to their own property names when the matching properties are not
     * configured.
     */
    @Value("${FSC_PUSH_YC_SPECIAL_REFUND_TOPIC:FSC_PUSH_YC_SPECIAL_REFUND_TOPIC}")
    private String fscPushYcSpecialRefundTopic;
    @Value("${FSC_PUSH_YC_SPECIAL_REFUND_TAG:FSC_PUSH_YC_SPECIAL_REFUND_TAG}")
    private String fscPushYcSpecialRefundTag;

    @Override
    @PostMapping("PushYcSpecialRefund")
    public FscSyncPushYcSpecialRefundAbilityRspBO PushYcSpecialRefund(@RequestBody FscSyncPushYcSpecialRefundAbilityReqBO reqBO) {
        // The message body is the whole request serialized to JSON, so the receiving side gets
        // every field of the request object.
        ProxySendResult proxySendResult = fscPushYcSpecialRefundMqServiceProvider.send(new ProxyMessage(fscPushYcSpecialRefundTopic, fscPushYcSpecialRefundTag, JSON.toJSONString(reqBO)));
        // Only the status string is inspected; a null status also fails the equals check and is
        // treated as a failed send.
        if (!"SEND_OK".equals(proxySendResult.getStatus())) {
            writeFailLog(reqBO);
        }
        // An empty response is returned whether or not the send succeeded, so a failed push is
        // visible only through the failure log.
        return new FscSyncPushYcSpecialRefundAbilityRspBO();
    }

    /**
     * 写入失败日志
     */
    private void writeFailLog(FscSyncPushYcSpecialRefundAbilityReqBO reqBO) {
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        // The refund id becomes the log's object id and the full request JSON its description, so
        // the log row holds the same payload that was meant to be sent.
        fscOrderFailLogUpdateBusiReqBO.setObjId(reqBO.getRefundId());
        fscOrderFailLogUpdateBusiReqBO.setBusiFailDesc(JSONObject.toJSONString(reqBO));
        fscOrderFailLogUpdateBusiReqBO.setBusiFailTime(new Date());
        // The business type marks the row as a failed special-refund sync, separating it from
        // other failure-log entries.
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_SYNC_YC_SPECIAL_REFUND_FAIL);
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }
}
