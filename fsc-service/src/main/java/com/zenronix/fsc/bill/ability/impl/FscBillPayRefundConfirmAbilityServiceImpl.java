/*
 * Exposes a POST endpoint that confirms payment of a payable refund by handing the work to the
 * busi-layer confirm service. The request is validated, copied into a busi request and confirmed.
 * Only when the busi response code is "0000" does the method go on to sync the refund to ES and,
 * for matchmaking trade mode, publish an MQ message carrying the refund id. Every outcome is
 * returned by JSON-copying the busi response into the ability response.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.ProxySendResult;
import com.zenronix.fsc.bill.ability.api.FscBillPayRefundConfirmAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillPayRefundConfirmAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillPayRefundConfirmAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillPayRefundConfirmBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillPayRefundConfirmBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillPayRefundConfirmBusiRspBO;
import com.zenronix.fsc.common.ability.api.FscComRefundSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComRefundSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderExtMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.bo.FscPushUnifyRefundPayAbilityReqBO;

import java.util.Collections;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 应付退款单支付确认能力服务
 */
@RestController
@RequestMapping(
        "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillPayRefundConfirmAbilityService")
public class FscBillPayRefundConfirmAbilityServiceImpl implements FscBillPayRefundConfirmAbilityService {


    private static final Logger log = LoggerFactory.getLogger(FscBillPayRefundConfirmAbilityServiceImpl.class);

    @Autowired
    private FscBillPayRefundConfirmBusiService fscBillPayRefundConfirmBusiService;

    @Autowired
    private FscComRefundSyncAbilityService fscComRefundSyncAbilityService;

    @Autowired
    FscOrderExtMapper fscOrderExtMapper;

    /**
     * 推送统一退款支付消息主题
     */
    @Value("${es.FSC_PUSH_UNIFY_REFUND__PAY_TOPIC:FSC_PUSH_UNIFY_REFUND__PAY_TOPIC}")
    private String fscPushUnifyRefundPayTopic;

    /**
     * Tag paired with the topic above; both fall back to the literal key name when the property is
     * absent.
     */
    @Value("${es.FSC_PUSH_UNIFY_REFUND__PAY_TAG:FSC_PUSH_UNIFY_REFUND__PAY_TAG}")
    private String fscPushUnifyRefundPayTag;

    /**
     * Producer bean chosen by name; dealPushUnify sends the refund message through it.
     */
    @Resource(name = "fscPushUnifyRefundPayMqServiceProvider")
    private ProxyMessageProducer fscPushUnifyRefundPayMqServiceProvider;
    /**
     * 应付退款单支付确认服务<br/>
     *
     * @param fscBillPayRefundConfirmAbilityReqBO
     */
    @Override
    @PostMapping("dealPayRefundConfirm")
    public FscBillPayRefundConfirmAbilityRspBO dealPayRefundConfirm(@RequestBody FscBillPayRefundConfirmAbilityReqBO fscBillPayRefundConfirmAbilityReqBO) {
        // Runs first so that a request without a refund id fails with an exception before any busi
        // call is made.
        valid(fscBillPayRefundConfirmAbilityReqBO);

        // The request is copied into the busi request by a JSON round trip, so only fields whose
        // names match are carried over. The refund id is then set explicitly, and valid() has
        // already checked that it is present; a confirm made here moves the refund's status.
        FscBillPayRefundConfirmBusiReqBO fscBillPayRefundConfirmBusiReqBO = JSON.parseObject(JSONObject.toJSONString(fscBillPayRefundConfirmAbilityReqBO),FscBillPayRefundConfirmBusiReqBO.class);
        fscBillPayRefundConfirmBusiReqBO.setRefundId(fscBillPayRefundConfirmAbilityReqBO.getRefundId());
        // The flow flag is forced to true on every request arriving through this endpoint,
        // whatever the caller sent.
        fscBillPayRefundConfirmBusiReqBO.setFlowFlag(true);
        FscBillPayRefundConfirmBusiRspBO fscBillPayRefundConfirmBusiRspBO = fscBillPayRefundConfirmBusiService.dealPayRefundConfirm(fscBillPayRefundConfirmBusiReqBO);

        // Any code other than "0000" returns the busi response as it stands, skipping both the ES
        // sync and the MQ push.
        if(!"0000".equals(fscBillPayRefundConfirmBusiRspBO.getRespCode())){
            return JSON.parseObject(JSONObject.toJSONString(fscBillPayRefundConfirmBusiRspBO),FscBillPayRefundConfirmAbilityRspBO.class);
        }

        // 退款ES数据同步
        syncEs(fscBillPayRefundConfirmAbilityReqBO);
        // Uses the trade mode reported by the busi response, not the request; refunds in other
        // modes get no message here.
        if (FscConstants.FscTradeMode.MATCHMAKING_MODE.equals(fscBillPayRefundConfirmBusiRspBO.getTradeMode())) {//撮合模式走异步
            dealPushUnify(fscBillPayRefundConfirmBusiRspBO.getRefundId());
        }
        // The response is copied by matching field names, so ability-response fields absent from
        // the busi response stay unset.
        return JSON.parseObject(JSONObject.toJSONString(fscBillPayRefundConfirmBusiRspBO),FscBillPayRefundConfirmAbilityRspBO.class);
    }

    /**
     * Builds a request holding only the refund id and sends it as JSON to the configured topic and
     * tag.
     */
    private void dealPushUnify(Long refundId) {
        FscPushUnifyRefundPayAbilityReqBO abilityReqBO = new FscPushUnifyRefundPayAbilityReqBO();
        abilityReqBO.setRefundId(refundId);
        ProxySendResult result = fscPushUnifyRefundPayMqServiceProvider.send(new ProxyMessage(fscPushUnifyRefundPayTopic, fscPushUnifyRefundPayTag, JSONObject.toJSONString(abilityReqBO)));
        // A send status other than SEND_OK is only logged with the message id; no exception is
        // thrown, so the caller still receives the successful confirm result.
        if (!result.getStatus().equals("SEND_OK")) {
            log.error("异步推送退款冲销单发送消息失败：" + result.getMsgId());
        }
    }
    /**
     * 退款ES数据同步
     * @param  reqBO
     */
    private void syncEs(FscBillPayRefundConfirmAbilityReqBO reqBO) {
        // The sync request carries a one-element list holding the refund id from the incoming
        // request, while the MQ push uses the id from the busi response.
        FscComRefundSyncAbilityReqBO refundSyncAbilityReqBO = new FscComRefundSyncAbilityReqBO();
        refundSyncAbilityReqBO.setRefundIds(Collections.singletonList(reqBO.getRefundId()));
        fscComRefundSyncAbilityService.syncRefund(refundSyncAbilityReqBO);
    }

    /**
     * Only the refund id is checked here; all other request fields reach the busi service
     * unchecked.
     */
    private void valid(FscBillPayRefundConfirmAbilityReqBO fscBillPayRefundConfirmAbilityReqBO){
        if (fscBillPayRefundConfirmAbilityReqBO.getRefundId()==null) {
            // A missing refund id is rejected with business code 190000.
            throw new FscBusinessException("190000","入参[refundId]不能同时为空");
        }

    }
}
