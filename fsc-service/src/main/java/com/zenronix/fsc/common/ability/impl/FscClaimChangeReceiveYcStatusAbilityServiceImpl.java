/*
 * Handles a posting-status callback for claim changes. It validates the request, logs the raw
 * push, and asks the busi service to mark the listed changes with status "1" and the posting date.
 * It then publishes the returned settle and pre lists as a state-sync message. A non-0000 busi
 * response aborts with FscBusinessException before anything is sent, while a failed send is only
 * written to the fail log. When the busi response carries order ids, those orders are synced with
 * the invoice order flow after the message is sent.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.ProxySendResult;
import com.zenronix.fsc.bill.ability.api.FscBillAddPushLogAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillDealPushLogAbilityReqBO;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.common.ability.api.FscClaimChangeReceiveYcStatusAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscClaimChangeReceiveYcStatusAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscClaimChangeReceiveYcStatusAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.busi.api.FscClaimChangeReceiveYcStatusRenovBusiService;
import com.zenronix.fsc.common.busi.bo.FscClaimChangeReceiveYcStatusBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscClaimChangeReceiveYcStatusBusiRspBO;
import com.zenronix.fsc.common.consumer.bo.ClaimChangeSettleOrderStateBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;

import java.util.Date;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 接收认领变更过账状态
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscClaimChangeReceiveYcStatusAbilityService")
public class FscClaimChangeReceiveYcStatusAbilityServiceImpl implements FscClaimChangeReceiveYcStatusAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscClaimChangeReceiveYcStatusAbilityServiceImpl.class);
    @Autowired
    private FscClaimChangeReceiveYcStatusRenovBusiService fscClaimChangeReceiveYcStatusRenovBusiService;
    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;
    @Autowired
    private FscBillAddPushLogAbilityService fscBillAddPushLogAbilityService;

    /**
     * Uses the same producer bean, topic and tag as the claim change MQ service, so both services
     * publish state-sync messages to one destination.
     */
    @Resource(name = "fscClaimChangeSettleOrderStateMqServiceProvider")
    private ProxyMessageProducer fscClaimChangeSettleOrderStateMqServiceProvider;
    @Value("${es.FSC_CLAIM_CHANGE_SETTLE_ORDER_STATE_SYNC_TOPIC:FSC_CLAIM_CHANGE_SETTLE_ORDER_STATE_SYNC_TOPIC}")
    private String syncTopic;
    @Value("${es.FSC_CLAIM_CHANGE_SETTLE_ORDER_STATE_SYNC_TAG:FSC_CLAIM_CHANGE_SETTLE_ORDER_STATE_SYNC_TAG}")
    private String syncTag;

    /**
     * Used by sendMq to sync the order ids that the busi service returns.
     */
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Override
    @PostMapping("receiveYcStatus")
    public FscClaimChangeReceiveYcStatusAbilityRspBO receiveYcStatus(@RequestBody FscClaimChangeReceiveYcStatusAbilityReqBO reqBO) {

        // Validation runs first so that the get(0) below never sees a null request or an empty
        // changeIdList.
        valid(reqBO);

        // 记录推送日志
        FscBillDealPushLogAbilityReqBO fscBillDealPushLogAbilityReqBO = new FscBillDealPushLogAbilityReqBO();
        // Only the first change id becomes the log object id: with ids [A, B] the log is keyed by
        // A, while objData still holds both.
        fscBillDealPushLogAbilityReqBO.setObjectId(reqBO.getChangeIdList().get(0));
        fscBillDealPushLogAbilityReqBO.setType(FscConstants.FscPushType.CLAIM_CHANGE_POSTING_STATUS);
        fscBillDealPushLogAbilityReqBO.setCreateTime(new Date());
        // The full request is stored as JSON, so the log keeps every id and the posting date.
        fscBillDealPushLogAbilityReqBO.setObjData(JSONObject.toJSONString(reqBO));
        fscBillAddPushLogAbilityService.savePushLog(fscBillDealPushLogAbilityReqBO);

        // 处理过账状态
        FscClaimChangeReceiveYcStatusBusiReqBO busiReqBO = new FscClaimChangeReceiveYcStatusBusiReqBO();
        busiReqBO.setChangeIdList(reqBO.getChangeIdList());
        // Status is fixed to "1" for every change in the list; the request carries no status of
        // its own.
        busiReqBO.setStatus("1");
        busiReqBO.setPostingDate(reqBO.getPostingDate());

        FscClaimChangeReceiveYcStatusBusiRspBO busiRspBO = fscClaimChangeReceiveYcStatusRenovBusiService.dealReceiveYcStatus(busiReqBO);
        // The push log has already been saved when this check runs, so a failed busi call still
        // leaves a log entry. The busi code and description are passed on unchanged in the
        // exception.
        if (!"0000".equals(busiRspBO.getRespCode())) {
            throw new FscBusinessException(busiRspBO.getRespCode(), busiRspBO.getRespDesc());
        }
        // 发送结算单状态同步消息
        sendMq(busiRspBO);

        FscClaimChangeReceiveYcStatusAbilityRspBO rspBO = new FscClaimChangeReceiveYcStatusAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Both checks throw code 191000 with a message naming what is missing; a non-empty list
     * containing null elements still passes.
     */
    private void valid(FscClaimChangeReceiveYcStatusAbilityReqBO reqBO) {
        if (reqBO == null) {
            throw new FscBusinessException("191000", "入参不能为空！");
        }
        if (CollectionUtils.isEmpty(reqBO.getChangeIdList())) {
            throw new FscBusinessException("191000", "入参[changeIdList]不能为空！");
        }
    }

    /**
     * Builds the state message from the busi response lists and sends it, then syncs any returned
     * orders. A send failure does not stop the order sync.
     */
    private void sendMq(FscClaimChangeReceiveYcStatusBusiRspBO busiRspBO) {
        ClaimChangeSettleOrderStateBO claimChangeSettleOrderStateBO = new ClaimChangeSettleOrderStateBO();
        // Unlike the claim change MQ service, the lists are copied here even when they are null or
        // empty.
        claimChangeSettleOrderStateBO.setSettleList(busiRspBO.getSettleList());
        claimChangeSettleOrderStateBO.setPreList(busiRspBO.getPreList());
        ProxySendResult proxySendResult = fscClaimChangeSettleOrderStateMqServiceProvider.send(new ProxyMessage(syncTopic, syncTag, JSONObject.toJSONString(claimChangeSettleOrderStateBO)));
        // As in the MQ service, any status other than SEND_OK, including null, is treated as
        // failed, and the payload JSON is written to the fail log.
        if (!"SEND_OK".equals(proxySendResult.getStatus())) {
            writeStateFailLog(JSONObject.toJSONString(claimChangeSettleOrderStateBO));
        }

        // The order sync runs only when the busi response returns at least one order id.
        if (!CollectionUtils.isEmpty(busiRspBO.getFscOrderIdList())) {
            FscComOrderListSyncAbilityReqBO reqBO = new FscComOrderListSyncAbilityReqBO();
            reqBO.setIsThread(false);
            reqBO.setFscOrderIds(busiRspBO.getFscOrderIdList());
            reqBO.setOrderFlow(FscConstants.OrderFlow.INVOICE);
            // The request is logged before the call, so the ids sent are visible even if the sync
            // throws.
            log.info("认领变更过账回调同步结算单入参{}", JSONObject.toJSONString(reqBO));
            fscComOrderSyncAbilityService.dealSyncAllOrder(reqBO);
        }
    }

    /**
     * Writes the same record as the MQ service: the message JSON as objNo, tagged with the
     * claim-change settle-order-state sync failure type.
     */
    private void writeStateFailLog(String objNo) {
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setObjNo(objNo);
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_CLAIM_CHANGE_SETTLE_ORDER_STATE_SYNC_FAIL);
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }
}
