/*
 * Handles a settlement-order task. The request is copied into the business-layer request, the task
 * is run, and the order is then re-synced and its related data propagated before the business
 * response is copied back. After the main order is synced through dealComOrderSyncEs,
 * serviceFeeSync follows the order's pay items to its payables, re-syncs each service-fee order
 * they point to and publishes a pay-status message. syncOrder then updates order relations for
 * invoice-flow orders only. These steps run in this fixed order, after dealTask.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.fsc.busibase.atom.api.FscUocOrderRelUpdateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomReqBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscTaskDealAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscTaskDealAbilityRepBO;
import com.zenronix.fsc.common.ability.bo.FscTaskDealAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscTaskDealBusiService;
import com.zenronix.fsc.common.busi.bo.FscTaskDealBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscTaskDealBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderFlowProcKeyEnum;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscShouldPayPO;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscTaskDealAbilityService")
public class FscTaskDealAbilityServiceImpl implements FscTaskDealAbilityService {
    @Autowired
    FscTaskDealBusiService fscTaskDealBusiService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscUocOrderRelUpdateAtomService fscUocOrderRelUpdateAtomService;
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Resource(name = "fscOrderPayStatusSyncServiceProvider")
    private ProxyMessageProducer fscOrderPayStatusSyncServiceProvider;
    /**
     * Spring falls back to the text after the colon when the property is not set, so the topic and
     * tag default to their own property names.
     */
    @Value("${FSC_ORDER_PAY_STATUS_SYNC_ORDER_TOPIC:FSC_ORDER_PAY_STATUS_SYNC_ORDER_TOPIC}")
    private String fscOrderPayStatusSyncOrderTopic;
    @Value("${FSC_ORDER_PAY_STATUS_SYNC_ORDER_TAG:FSC_ORDER_PAY_STATUS_SYNC_ORDER_TAG}")
    private String fscOrderPayStatusSyncOrderTag;

    @PostMapping("dealTaskDeal")
    @Override
    public FscTaskDealAbilityRspBO dealTaskDeal(@RequestBody FscTaskDealAbilityRepBO repBO) {
        // Serialising to JSON and parsing back copies the fields whose names match between the two
        // request types; fields that only one side has are dropped.
        FscTaskDealBusiReqBO fscTaskDealBusiReqBO = JSON.parseObject(JSON.toJSONString(repBO), FscTaskDealBusiReqBO.class);
        FscTaskDealBusiRspBO fscTaskDealBusiRspBO = fscTaskDealBusiService.dealTask(fscTaskDealBusiReqBO);
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(repBO.getOrderId());
        // The main order is re-synced only after dealTask has returned, so the sync reflects the
        // task's result.
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        // 服务费结算单同步es
        serviceFeeSync(repBO);
        // 发票流程的结算单同步uoc关联数据
        syncOrder(repBO);
        // The same JSON copy runs in the other direction. It comes last, so an exception from any
        // sync step above means no response is built.
        FscTaskDealAbilityRspBO rspBO = JSON.parseObject(JSON.toJSONString(fscTaskDealBusiRspBO), FscTaskDealAbilityRspBO.class);
        return rspBO;
    }

    /**
     * Walks from the order's pay items to their payables, re-syncs the settlement orders behind
     * service-fee payables, then announces the order's pay status over the message queue.
     */
    private void serviceFeeSync(FscTaskDealAbilityRepBO repBO) {
        // 查询付款项
        FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
        fscOrderPayItemPO.setFscOrderId(repBO.getOrderId());
        List<FscOrderPayItemPO> orderPayItemPOS = fscOrderPayItemMapper.getList(fscOrderPayItemPO);
        // Returning early here, or at the payable check below, also skips the pay-status message.
        // That message is sent only when the order has pay items with matching payables.
        if (CollectionUtils.isEmpty(orderPayItemPOS)) {
            return;
        }
        // 查询应付
        FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
        fscShouldPayPO.setShouldPayIds(orderPayItemPOS.stream().map(FscOrderPayItemPO::getShouldPayId).collect(Collectors.toList()));
        List<FscShouldPayPO> fscShouldPayPOS = fscShouldPayMapper.getList(fscShouldPayPO);
        if (CollectionUtils.isEmpty(fscShouldPayPOS)) {
            return;
        }
        // 过滤出服务费应付
        List<FscShouldPayPO> shouldPayPOS = fscShouldPayPOS.stream()
                .filter(fscShouldPay -> FscConstants.ShouldObjectType.DEAL_ORDER.equals(fscShouldPay.getShouldPayType()) ||
                        FscConstants.ShouldObjectType.USR_ORDER.equals(fscShouldPay.getShouldPayType())).collect(Collectors.toList());
        // Each payable of type DEAL_ORDER or USR_ORDER points through objectId to a service-fee
        // settlement order, which is re-synced on its own; payables of other types are ignored.
        for (FscShouldPayPO shouldPayPO : shouldPayPOS) {
            // 同步服务费结算单信息
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            fscComOrderListSyncAbilityReqBO.setFscOrderId(shouldPayPO.getObjectId());
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        }
        // 发送付款状态同步消息
        List<Long> fscOrderIds = new ArrayList<>();
        // The payload is a JSON array holding only this order's id, so order 123 sends [123]. It
        // is sent even when no payable passed the filter above.
        fscOrderIds.add(repBO.getOrderId());
        fscOrderPayStatusSyncServiceProvider.send(new ProxyMessage(fscOrderPayStatusSyncOrderTopic, fscOrderPayStatusSyncOrderTag, JSON.toJSONString(fscOrderIds)));
    }

    /**
     * Updates the order-relation data only for settlement orders in the invoice flow.
     */
    private void syncOrder(FscTaskDealAbilityRepBO repBO) {
        // 查询结算单
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(repBO.getOrderId());
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        // Orders that are missing, or whose orderFlowKey differs from the INVOICE flow's
        // description, are skipped without error.
        if (null == fscOrderPO || !FscOrderFlowProcKeyEnum.INVOICE.getDescr().equals(fscOrderPO.getOrderFlowKey())) {
            return;
        }
        FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO = new FscUocOrderRelUpdateAtomReqBO();
        fscUocOrderRelUpdateAtomReqBO.setFscOrderId(repBO.getOrderId());
        fscUocOrderRelUpdateAtomReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
        fscUocOrderRelUpdateAtomService.dealRelUpdate(fscUocOrderRelUpdateAtomReqBO);
    }
}
