/*
 * Queues a purchase-settlement charge push for one refund. It copies the refund id, user and
 * tenant fields into a push request, sends it as JSON on a configurable topic and tag, and reports
 * success only on SEND_OK. On any other outcome it writes a failure-log entry keyed by the refund
 * id and returns 190000.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.ProxySendResult;
import com.zenronix.fsc.bill.ability.api.FscSyncPushYcPurSettleChargeAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscPushNewYcPurSettleChargeAgainstAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscSyncPushYcPurSettleChargeAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscSyncPushYcPurSettleChargeAbilityRspBO;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import javax.annotation.Resource;
import java.util.Date;

/**
 * 同步推送业财采购结算冲账：发送消息，由 FscPushNewYcPurSettleChargeAgainstConsumer 推送新业财采购结算冲销
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscSyncPushYcPurSettleChargeAbilityService")
public class FscSyncPushYcPurSettleChargeAbilityServiceImpl implements FscSyncPushYcPurSettleChargeAbilityService {

    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;

    @Resource(name = "fscPushNewYcPurSettleChargeAgainstMqServiceProvider")
    private ProxyMessageProducer fscPushNewYcPurSettleChargeAgainstMqServiceProvider;

    /**
     * Topic and tag fall back to their own property names when the properties are unset.
     */
    @Value("${FSC_PUSH_NEW_YC_PUR_SETTLE_CHARGE_AGAINST_TOPIC:FSC_PUSH_NEW_YC_PUR_SETTLE_CHARGE_AGAINST_TOPIC}")
    private String fscPushNewYcPurSettleChargeAgainstTopic;

    @Value("${FSC_PUSH_NEW_YC_PUR_SETTLE_CHARGE_AGAINST_TAG:FSC_PUSH_NEW_YC_PUR_SETTLE_CHARGE_AGAINST_TAG}")
    private String fscPushNewYcPurSettleChargeAgainstTag;

    @Override
    @PostMapping("syncPushPurSettleCharge")
    public FscSyncPushYcPurSettleChargeAbilityRspBO syncPushPurSettleCharge(@RequestBody FscSyncPushYcPurSettleChargeAbilityReqBO fscSyncPushYcPurSettleChargeAbilityReqBO) {
        // refundId is required because it is sent in the message and is also the objId of any
        // failure-log entry.
        if (fscSyncPushYcPurSettleChargeAbilityReqBO.getRefundId() == null) {
            throw new FscBusinessException("191000", "入参[refundId]不能为空！");
        }
        // Only refundId, user and tenant fields are forwarded. Other request fields are not part
        // of the message.
        FscPushNewYcPurSettleChargeAgainstAbilityReqBO pushReqBO = new FscPushNewYcPurSettleChargeAgainstAbilityReqBO();
        pushReqBO.setRefundId(fscSyncPushYcPurSettleChargeAbilityReqBO.getRefundId());
        pushReqBO.setUserId(fscSyncPushYcPurSettleChargeAbilityReqBO.getUserId());
        pushReqBO.setName(fscSyncPushYcPurSettleChargeAbilityReqBO.getName());
        pushReqBO.setSysTenantId(fscSyncPushYcPurSettleChargeAbilityReqBO.getSysTenantId());
        pushReqBO.setSysTenantName(fscSyncPushYcPurSettleChargeAbilityReqBO.getSysTenantName());
        ProxySendResult proxySendResult = fscPushNewYcPurSettleChargeAgainstMqServiceProvider.send(
                new ProxyMessage(fscPushNewYcPurSettleChargeAgainstTopic, fscPushNewYcPurSettleChargeAgainstTag, JSON.toJSONString(pushReqBO)));
        FscSyncPushYcPurSettleChargeAbilityRspBO rspBO = new FscSyncPushYcPurSettleChargeAbilityRspBO();
        // 发送失败记录失败日志，用于重发
        if (proxySendResult == null || !"SEND_OK".equals(proxySendResult.getStatus())) {
            // The log entry is written before returning. If the insert throws, that exception
            // escapes instead of the 190000 response.
            writeFailLog(fscSyncPushYcPurSettleChargeAbilityReqBO);
            rspBO.setRespCode("190000");
            rspBO.setRespDesc("发送推送业财采购结算冲账消息失败");
            return rspBO;
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Stores the whole original request as JSON in busiFailDesc, with the current time and the
     * FSC_SYNC_YC_PUR_SETTLE_CHARGE_FAIL busi type. The entry therefore holds every field the push
     * message was built from.
     */
    private void writeFailLog(FscSyncPushYcPurSettleChargeAbilityReqBO reqBO) {
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setObjId(reqBO.getRefundId());
        fscOrderFailLogUpdateBusiReqBO.setBusiFailDesc(JSONObject.toJSONString(reqBO));
        fscOrderFailLogUpdateBusiReqBO.setBusiFailTime(new Date());
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_SYNC_YC_PUR_SETTLE_CHARGE_FAIL);
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }
}
