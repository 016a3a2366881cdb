/*
 * Marks a payment order as paid through an HTTP POST endpoint and passes that change on to
 * downstream services. dealUpdate loads the order by id, PAY flow and tenant, and only when its
 * state is TO_PAY does it set the state and pay state to PAIED through the business update
 * service. It then calls sendMq, which hands the order to the order sync service, and
 * syncOrderStatus1, which sends payment callbacks. The callback path runs from the payment order's
 * should-pay rows, to the orders they reference, to those orders' relation rows, and each relation
 * row becomes one callback entry. An order that is not in TO_PAY returns success with nothing
 * changed.
 */
package com.zenronix.fsc.common.ability.impl;

import com.zenronix.fsc.busibase.external.api.bo.FscUocProOrderPaymentCallbackAbilityBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProOrderPaymentCallbackAbilityReqBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocProOrderPaymentCallbackAbilityService;
import com.zenronix.fsc.common.ability.api.FscBillUpdateOrderStateAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscBillUpdateOrderStateAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscBillUpdateOrderStateAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.busi.api.FscUpdateOrderInfoBusiService;
import com.zenronix.fsc.common.busi.bo.FscUpdateOrderInfoBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscUpdateOrderInfoBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;
import com.zenronix.fsc.util.FscRspUtil;
import com.zenronix.fsc.utils.BigDecimalConvert;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscBillUpdateOrderStateAbilityService")

public class FscBillUpdateOrderStateAbilityServiceImpl implements FscBillUpdateOrderStateAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscBillUpdateOrderStateAbilityServiceImpl.class);
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Autowired
    private FscUpdateOrderInfoBusiService fscUpdateOrderInfoBusiService;

    @Autowired
    private FscUocProOrderPaymentCallbackAbilityService fscUocProOrderPaymentCallbackAbilityService;
    private static final String DEAL_DESC = "开票主单创建";

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;


    @BigDecimalConvert
    @FscDuplicateCommitLimit
    @PostMapping("dealUpdate")
    @Override
    public FscBillUpdateOrderStateAbilityRspBO dealUpdate(@RequestBody FscBillUpdateOrderStateAbilityReqBO reqBO) {
        val(reqBO);
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
        // orderFlow and tenant are set on the lookup along with the id, and a null result raises
        // 191019.
        fscOrderPO.setOrderFlow(FscConstants.OrderFlow.PAY);
        fscOrderPO.setSysTenantId(reqBO.getSysTenantId());
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        if (null == fscOrderPO) {
            throw new FscBusinessException("191019", "付款单不存在");
        }

        // This guard makes the change one-way: only TO_PAY moves to PAIED, so a repeat call after
        // success skips the update, the sync and the callbacks.
        if (FscConstants.FscPayOrderState.TO_PAY.equals(fscOrderPO.getOrderState())) {
            FscUpdateOrderInfoBusiReqBO busiReqBO = new FscUpdateOrderInfoBusiReqBO();
            // set holds the new values and where holds the match criteria; putting the tenant in
            // where scopes the update to the caller's tenant.
            FscOrderPO set = new FscOrderPO();
            set.setOrderState(FscConstants.FscPayOrderState.PAIED);
            set.setPayState(FscConstants.PayOrderPayStatus.PAIED);
            // A null userId is stored as an empty string, not null.
            set.setUpdateOperId(null != reqBO.getUserId() ? reqBO.getUserId().toString() : "");
            set.setUpdateTime(new Date());
            set.setUpdateOperName(reqBO.getName());
            busiReqBO.setSetPO(set);
            FscOrderPO where = new FscOrderPO();
            where.setFscOrderId(fscOrderPO.getFscOrderId());
            where.setSysTenantId(reqBO.getSysTenantId());
            busiReqBO.setWherePO(where);
            FscUpdateOrderInfoBusiRspBO busiRspBO = fscUpdateOrderInfoBusiService.updateOrderInfo(busiReqBO);
            // A failed update throws before sendMq and the callbacks, so downstream services are
            // not told about a payment that was not saved.
            if (!"0000".equals(busiRspBO.getRespCode())) {
                throw new FscBusinessException("193130", busiRspBO.getRespDesc());
            }
            // The sync runs before the callbacks, and a throw from either one propagates after the
            // state update has already been issued.
            sendMq(reqBO);
            syncOrderStatus1(fscOrderPO.getFscOrderId(), reqBO.getSysTenantId());
        }

        return FscRspUtil.getSuccessRspBo(FscBillUpdateOrderStateAbilityRspBO.class);
    }

    private void val(FscBillUpdateOrderStateAbilityReqBO reqBO) {
        if (null == reqBO.getFscOrderId()) {
            throw new FscBusinessException("191000", "入参[fscOrderId]为空");
        }
    }

    private void sendMq(FscBillUpdateOrderStateAbilityReqBO fscBillUpdateOrderAbilityReqBO) {
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(fscBillUpdateOrderAbilityReqBO.getFscOrderId());
        fscComOrderListSyncAbilityReqBO.setSysTenantId(fscBillUpdateOrderAbilityReqBO.getSysTenantId());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }
    /**
     * fscPayOrderId is the payment order. Its should-pay rows give objectIds, which are loaded as
     * orders, and each relation row of those orders becomes one callback with payResult true and
     * payMod 30.
     */
    private void syncOrderStatus1(Long fscPayOrderId, Long sysTenantId) {

        List<FscShouldPayPO> fscShouldPayPOList = fscShouldPayMapper.getByFscOrderId(fscPayOrderId, sysTenantId);
        // Keyed by objectId with the first row kept on duplicates, so two should-pay rows for the
        // same object fall back to the first one's shouldPayId.
        Map<Long, FscShouldPayPO> fscShouldPayPOMap = fscShouldPayPOList.stream()
                .collect(Collectors.toMap(FscShouldPayPO::getObjectId, FscShouldPayPO -> FscShouldPayPO, (first, second) -> first));
        // An empty should-pay list means there is nothing to notify, and returning here also skips
        // the order and relation queries.
        if (CollectionUtils.isEmpty(fscShouldPayPOList)) {
            return;
        }

        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderIds(fscShouldPayPOList.stream().map(FscShouldPayPO::getObjectId).collect(Collectors.toList()));
        fscOrderPo.setSysTenantId(sysTenantId);
        List<FscOrderPO> orderList = fscOrderMapper.getList(fscOrderPo);
        if (CollectionUtils.isEmpty(orderList)) {
            return;
        }

        FscOrderRelationPO fscOrderRelationPo = new FscOrderRelationPO();
        fscOrderRelationPo.setFscOrderIds(orderList.stream().map(FscOrderPO::getFscOrderId).collect(Collectors.toList()));
        fscOrderRelationPo.setSysTenantId(sysTenantId);
        List<FscOrderRelationPO> fscOrderRelationPOs = fscOrderRelationMapper.getList(fscOrderRelationPo);
        if (!CollectionUtils.isEmpty(fscShouldPayPOList)) {
            FscUocProOrderPaymentCallbackAbilityReqBO fscUocProOrderPaymentCallbackAbilityReqBO = new FscUocProOrderPaymentCallbackAbilityReqBO();
            fscUocProOrderPaymentCallbackAbilityReqBO.setSysTenantId(sysTenantId);
            fscUocProOrderPaymentCallbackAbilityReqBO.setUocPaymentCallbackBOS(fscOrderRelationPOs.stream().map(fscPaySuccessCallBackOrderBO -> {
                FscUocProOrderPaymentCallbackAbilityBO fscUocProOrderPaymentCallbackAbilityBO = new FscUocProOrderPaymentCallbackAbilityBO();
                fscUocProOrderPaymentCallbackAbilityBO.setSaleOrderId(fscPaySuccessCallBackOrderBO.getOrderId());
                fscUocProOrderPaymentCallbackAbilityBO.setPayMod(30);
                fscUocProOrderPaymentCallbackAbilityBO.setObjectId(fscPaySuccessCallBackOrderBO.getAcceptOrderId());
                // payerType comes from the first order in orderList for every entry: "pur" when
                // its receiveType is PURCHASE, otherwise "pro".
                fscUocProOrderPaymentCallbackAbilityBO.setPayerType(FscConstants.FscOrderReceiveType.PURCHASE.equals(orderList.get(0).getReceiveType()) ? "pur" : "pro");
                fscUocProOrderPaymentCallbackAbilityBO.setPayResult(true);
                fscUocProOrderPaymentCallbackAbilityBO.setPayTime(new Date());
                // shouldPayMoney is taken from the relation row's orderTotalCharge.
                fscUocProOrderPaymentCallbackAbilityBO.setShouldPayMoney(fscPaySuccessCallBackOrderBO.getOrderTotalCharge());
                // The relation's fscOrderId is looked up in the map keyed by should-pay objectId,
                // which links each relation back to its should-pay row and its shouldPayId.
                fscUocProOrderPaymentCallbackAbilityBO.setFscShouldPayId(fscShouldPayPOMap.get(fscPaySuccessCallBackOrderBO.getFscOrderId()).getShouldPayId());
                return fscUocProOrderPaymentCallbackAbilityBO;
            }).collect(Collectors.toList()));
            // A single call carries every entry for the tenant.
            fscUocProOrderPaymentCallbackAbilityService.dealOrderPaymentCallback(fscUocProOrderPaymentCallbackAbilityReqBO);
        }
    }

}
