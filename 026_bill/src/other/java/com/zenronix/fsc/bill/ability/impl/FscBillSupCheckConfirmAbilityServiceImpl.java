/*
 * Handles a supplier's reconciliation confirmation over a POST endpoint. The request is checked
 * for orderId and result, then handed to the business service, which does the confirmation itself
 * and returns the settlement order plus a list of accepted order ids. Only after that call returns
 * "0000" does the method sync the order record and publish messages; any other code throws first,
 * so nothing is synced or sent. The feedback step uses the returned order to decide whether to
 * notify, and uses the id list to find related operations-side settlement orders waiting for
 * feedback.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.fsc.bill.ability.api.FscBillSupCheckConfirmAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderFeedbackAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillSupCheckConfirmAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillSupCheckConfirmAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillSupCheckConfirmBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillSupCheckConfirmBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillSupCheckConfirmBusiRspBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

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
 * 供应商对账
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillSupCheckConfirmAbilityService")
public class FscBillSupCheckConfirmAbilityServiceImpl implements FscBillSupCheckConfirmAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscBillSupCheckConfirmAbilityServiceImpl.class);

    @Autowired
    private FscBillSupCheckConfirmBusiService fscBillSupCheckConfirmBusiService;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    /**
     * Producer for per-order feedback messages, used only for related operations-side orders that
     * pass the pending-feedback filter.
     */
    @Resource(name = "fscFeedBackDownProvider")
    private ProxyMessageProducer fscFeedBackDownProvider;
    /**
     * Producer for the upstream-drives-downstream message, which carries the confirmed settlement
     * order id as plain text.
     */
    @Resource(name = "fscUpstreamDriveDownstreamDriveMsgProvider")
    private ProxyMessageProducer fscUpstreamDriveDownstreamDriveMsgProvider;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    /**
     * If the property is absent, the topic falls back to a string equal to the property key.
     */
    @Value("${FSC_FEED_BACK_DOWN_TOPIC:FSC_FEED_BACK_DOWN_TOPIC}")
    private String FSC_FEED_BACK_DOWN_TOPIC;

    /**
     * Defaults to "*" when the property is absent; the same default applies to the upstream-drive
     * tag below.
     */
    @Value("${FSC_FEED_BACK_DOWN_TAG:*}")
    private String FSC_FEED_BACK_DOWN_TAG;

    @Value("${FSC_UPSTREAM_DRIVE_DOWNSTREAM_DRIVE_TOPIC:FSC_UPSTREAM_DRIVE_DOWNSTREAM_DRIVE_TOPIC}")
    private String upstreamDriveDownstreamDriveTopic;

    @Value("${FSC_UPSTREAM_DRIVE_DOWNSTREAM_DRIVE_TAG:*}")
    private String tag;

    /**
     * 供应商对账确认接口
     */
    @PostMapping("dealSupCheckConfirm")
    @FscDuplicateCommitLimit
    @Override
    public FscBillSupCheckConfirmAbilityRspBO dealSupCheckConfirm(@RequestBody FscBillSupCheckConfirmAbilityReqBO reqBO) {
        verify(reqBO);

        FscBillSupCheckConfirmBusiReqBO busiReqBO = new FscBillSupCheckConfirmBusiReqBO();
        busiReqBO.setOrderId(reqBO.getOrderId());
        busiReqBO.setResult(reqBO.getResult());
        FscBillSupCheckConfirmBusiRspBO busiRspBO = fscBillSupCheckConfirmBusiService.dealSupCheckConfirm(busiReqBO);
        // A business response other than "0000" becomes error 191023 with the business
        // description. Throwing here stops the later sync and feedback steps.
        if (!"0000".equals(busiRspBO.getRespCode())) {
            throw new FscBusinessException("191023", busiRspBO.getRespDesc());
        }

        // 向es写数据
        sendMq(reqBO);

        // 反馈下游
        feedBackDown(busiRspBO.getFscOrderPO(), busiRspBO.getAccepteOrderIdList());

        return new FscBillSupCheckConfirmAbilityRspBO();
    }

    /**
     * Both fields are only null-checked; any non-null result value is passed on unchanged. A null
     * for either gives error 191000.
     */
    private void verify(FscBillSupCheckConfirmAbilityReqBO reqBO) {
        if (null == reqBO.getOrderId()) {
            throw new FscBusinessException("191000", "入参[orderId]为空");
        }
        if (null == reqBO.getResult()) {
            throw new FscBusinessException("191000", "入参[result]为空");
        }
    }

    /**
     * Expects a non-null order from the business response. Messages go out only when the order was
     * made by a supplier and is received by operations; any other pair of types makes this a
     * no-op.
     */
    private void feedBackDown(FscOrderPO fscOrder, List<Long> accepteOrderIdList) {
        if (FscConstants.FscOrderMakeType.SUPPLIER.equals(fscOrder.getMakeType())
                && FscConstants.FscOrderReceiveType.OPERATION.equals(fscOrder.getReceiveType())) {
            // 上游为供应商的，发送上游驱动下游消息
            if (fscOrder.getFscOrderId() != null) {
                // Skipped when the order has no id, but the lookup of related orders below still
                // runs.
                fscUpstreamDriveDownstreamDriveMsgProvider.send(
                        new ProxyMessage(upstreamDriveDownstreamDriveTopic, tag, fscOrder.getFscOrderId().toString()));
            }
            // 给关联的待反馈运营方结算单发送反馈消息
            FscOrderRelationPO fscOrderRelationPo = new FscOrderRelationPO();
            // Relation rows are matched on the accepted order ids, and each matching row names a
            // settlement order to check.
            fscOrderRelationPo.setAcceptOrderIds(accepteOrderIdList);
            List<FscOrderRelationPO> fscOrderRelationPoList = fscOrderRelationMapper.getList(fscOrderRelationPo);
            if (!CollectionUtils.isEmpty(fscOrderRelationPoList)) {
                // The set removes duplicate ids. For example, rows pointing at orders 7, 7 and 9
                // lead to a lookup of {7, 9}, so each order gets at most one feedback message.
                HashSet<Long> fscOrderIdSet = new HashSet<>();
                for (FscOrderRelationPO fscOrderRelationPO : fscOrderRelationPoList) {
                    fscOrderIdSet.add(fscOrderRelationPO.getFscOrderId());
                }
                FscOrderPO fscOrderPo = new FscOrderPO();
                fscOrderPo.setFscOrderIds(new ArrayList<>(fscOrderIdSet));
                List<FscOrderPO> fscOrderPoList = fscOrderMapper.getList(fscOrderPo);
                if (!CollectionUtils.isEmpty(fscOrderPoList)) {
                    fscOrderPoList.forEach(fscOrderPO -> {
                        // Only orders made by operations, received by purchasing and in the
                        // pending-feedback state are notified. All other fetched orders are
                        // skipped quietly.
                        if (FscConstants.FscOrderMakeType.OPERTION.equals(fscOrderPO.getMakeType())
                                && FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderPO.getReceiveType())
                                && FscBillStatus.PENDING_FEEDBACK.getCode().equals(fscOrderPO.getOrderState())) {
                            FscBillOrderFeedbackAbilityReqBO feedbackAbilityReqBO = new FscBillOrderFeedbackAbilityReqBO();
                            feedbackAbilityReqBO.setOrderId(fscOrderPO.getFscOrderId());
                            // The message body is the JSON form of a feedback request whose only
                            // set field is the order id.
                            fscFeedBackDownProvider.send(new ProxyMessage(FSC_FEED_BACK_DOWN_TOPIC, FSC_FEED_BACK_DOWN_TAG, JSON.toJSONString(feedbackAbilityReqBO)));
                        }
                    });
                }
            }
        }
    }

    /**
     * Builds a sync request carrying just the confirmed order id and calls the sync service
     * directly, within this request.
     */
    private void sendMq(FscBillSupCheckConfirmAbilityReqBO reqBO) {
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }

}
