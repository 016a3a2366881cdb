/*
 * Exposes a POST endpoint that sends the pre-list and settle-list of a claim change request as one
 * JSON message on a configured topic and tag. The message goes through the injected producer. A
 * send whose status is not "SEND_OK" is recorded in the fail log by writeStateFailLog rather than
 * raising an error, so callers get "0000" either way.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.ProxySendResult;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.common.ability.api.FscClaimChangeMqAbilityService;
import com.zenronix.fsc.common.ability.bo.FscClaimChangeMqAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscClaimChangeMqAbilityRspBO;
import com.zenronix.fsc.common.consumer.bo.ClaimChangeSettleOrderStateBO;
import com.zenronix.fsc.constants.FscConstants;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 认领变更mq
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscClaimChangeMqAbilityService")
public class FscClaimChangeMqAbilityServiceImpl implements FscClaimChangeMqAbilityService {

    /**
     * Receives the fail-log inserts made by writeStateFailLog when the message send reports a
     * status other than SEND_OK.
     */
    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;

    /**
     * The producer is injected by bean name, so it is found only under the name
     * fscClaimChangeSettleOrderStateMqServiceProvider.
     */
    @Resource(name = "fscClaimChangeSettleOrderStateMqServiceProvider")
    private ProxyMessageProducer fscClaimChangeSettleOrderStateMqServiceProvider;
    /**
     * Topic and tag come from properties under the es. prefix; when a property is absent, each
     * falls back to the literal text after the colon.
     */
    @Value("${es.FSC_CLAIM_CHANGE_SETTLE_ORDER_STATE_SYNC_TOPIC:FSC_CLAIM_CHANGE_SETTLE_ORDER_STATE_SYNC_TOPIC}")
    private String syncTopic;
    @Value("${es.FSC_CLAIM_CHANGE_SETTLE_ORDER_STATE_SYNC_TAG:FSC_CLAIM_CHANGE_SETTLE_ORDER_STATE_SYNC_TAG}")
    private String syncTag;

    @Override
    @PostMapping("changeMq")
    public FscClaimChangeMqAbilityRspBO changeMq(@RequestBody FscClaimChangeMqAbilityReqBO reqBO) {

        ClaimChangeSettleOrderStateBO claimChangeSettleOrderStateBO = new ClaimChangeSettleOrderStateBO();
        // Each list is copied only when it is non-empty, so a null or empty list on the request
        // leaves that field at the new object's default.
        if (!CollectionUtils.isEmpty(reqBO.getPreList())) {
            claimChangeSettleOrderStateBO.setPreList(reqBO.getPreList());
        }
        if (!CollectionUtils.isEmpty(reqBO.getSettleList())) {
            claimChangeSettleOrderStateBO.setSettleList(reqBO.getSettleList());
        }
        // The whole state object is serialized with fastjson and sent with the configured topic
        // and tag. The status string in the returned result decides whether a fail log is written.
        ProxySendResult proxySendResult = fscClaimChangeSettleOrderStateMqServiceProvider.send(new ProxyMessage(syncTopic, syncTag, JSONObject.toJSONString(claimChangeSettleOrderStateBO)));
        // Any status other than exactly SEND_OK, including null, counts as a failure, and the same
        // JSON payload is stored so the message content is kept in the log.
        if (!"SEND_OK".equals(proxySendResult.getStatus())) {
            writeStateFailLog(JSONObject.toJSONString(claimChangeSettleOrderStateBO));
        }

        // The response is 0000 even when sending failed, because a failed send only adds a
        // fail-log row.
        FscClaimChangeMqAbilityRspBO rspBO = new FscClaimChangeMqAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Stores the serialized message as objNo under the claim-change settle-order-state sync
     * failure business type. The receive-status service uses the same type for its failed sends.
     */
    private void writeStateFailLog(String objNo) {
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setObjNo(objNo);
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_CLAIM_CHANGE_SETTLE_ORDER_STATE_SYNC_FAIL);
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }
}
