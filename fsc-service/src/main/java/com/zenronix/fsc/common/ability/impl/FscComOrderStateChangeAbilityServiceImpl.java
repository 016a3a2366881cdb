/*
 * Handles a POST request that moves a batch of settlement orders into or out of a suspended state.
 * It checks that ids and target state are present, loads the orders, and, when the isprofess flag
 * is "1" or "0", requires every loaded order to be in the state that the requested transition
 * starts from, returning code 190000 with a message otherwise. Any other flag value skips these
 * checks. When the checks pass, it hands the request to the busi service, sends each requested id
 * to the sync service one call at a time, and returns the busi response copied into the ability
 * response type.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.common.ability.api.FscComOrderStateChangeAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderStateChangeAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderStateChangeAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscComOrderStateChangeBusiService;
import com.zenronix.fsc.common.busi.bo.FscComOrderStateChangeBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderStateChangeBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComOrderStateChangeAbilityService")
public class FscComOrderStateChangeAbilityServiceImpl implements FscComOrderStateChangeAbilityService {

    @Autowired
    private FscComOrderStateChangeBusiService fscComOrderStateChangeBusiService;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @FscDuplicateCommitLimit
    @PostMapping("dealOrderStateChange")
    public FscComOrderStateChangeAbilityRspBO dealOrderStateChange(@RequestBody FscComOrderStateChangeAbilityReqBO reqBO) {
        // This object is only returned on the early rejections; the success path builds its
        // response from the busi result instead.
        FscComOrderStateChangeAbilityRspBO fscComOrderStateChangeAbilityRspBO = new FscComOrderStateChangeAbilityRspBO();
        // 校验
        val(reqBO);
        // 查询结算单
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderIds(reqBO.getFscOrderIds());
        // Only an empty result stops here; ids with no matching order are not reported, and the
        // state checks below look only at the orders that were found.
        List<FscOrderPO> orderList = fscOrderMapper.getList(fscOrderPO);
        // 查询结果为空校验
        if (CollectionUtils.isEmpty(orderList)) {
            fscComOrderStateChangeAbilityRspBO.setRespCode("190000");
            fscComOrderStateChangeAbilityRspBO.setRespDesc("查询结算单为空");
            return fscComOrderStateChangeAbilityRspBO;
        }
        // 单独处理运营退回状态变更
        if ("1".equals(reqBO.getIsprofess())) {
            // 挂起状态变更
            if (FscConstants.FscInvoiceOrderState.PURCHASE_HANG.equals(reqBO.getOrderState())) {
                // 存在结算单不为运营退回状态，不能挂起
                List<FscOrderPO> valList = orderList.stream().
                        filter(order -> !FscConstants.FscInvoiceOrderState.ROLL_BACK.equals(order.getOrderState()))
                        .collect(Collectors.toList());
                // With flag "1", suspending to PURCHASE_HANG needs every order in ROLL_BACK; for
                // example, three orders with one already in PURCHASE_HANG leave one order in
                // valList, so the whole batch is rejected before anything changes.
                if (!CollectionUtils.isEmpty(valList)) {
                    fscComOrderStateChangeAbilityRspBO.setRespCode("190000");
                    fscComOrderStateChangeAbilityRspBO.setRespDesc("存在结算单不为运营退回状态，不能挂起");
                    return fscComOrderStateChangeAbilityRspBO;
                }
            }
            // 解除挂起状态变更
            if (FscConstants.FscInvoiceOrderState.ROLL_BACK.equals(reqBO.getOrderState())) {
                // 存在结算单不为挂起状态，不能解除挂起
                List<FscOrderPO> valList = orderList.stream().
                        filter(order -> !FscConstants.FscInvoiceOrderState.PURCHASE_HANG.equals(order.getOrderState()))
                        .collect(Collectors.toList());
                // The reverse move, back to ROLL_BACK, needs every order to be in PURCHASE_HANG.
                if (!CollectionUtils.isEmpty(valList)) {
                    fscComOrderStateChangeAbilityRspBO.setRespCode("190000");
                    fscComOrderStateChangeAbilityRspBO.setRespDesc("存在结算单不为挂起状态，不能恢复");
                    return fscComOrderStateChangeAbilityRspBO;
                }
            }
        }
        // 单独处理待运营确认状态变更
        if ("0".equals(reqBO.getIsprofess())) {
            // 挂起状态变更
            if (FscConstants.FscInvoiceOrderState.OPERTION_HANG.equals(reqBO.getOrderState())) {
                // 存在结算单不为待运营确认状态，不能挂起
                List<FscOrderPO> valList = orderList.stream().
                        filter(order -> !FscConstants.FscInvoiceOrderState.BILL_UN_CONFIRMED.equals(order.getOrderState()))
                        .collect(Collectors.toList());
                // With flag "0" the pair is OPERTION_HANG and BILL_UN_CONFIRMED: suspending needs
                // every order in BILL_UN_CONFIRMED.
                if (!CollectionUtils.isEmpty(valList)) {
                    fscComOrderStateChangeAbilityRspBO.setRespCode("190000");
                    fscComOrderStateChangeAbilityRspBO.setRespDesc("存在结算单不为待运营确认状态，不能挂起");
                    return fscComOrderStateChangeAbilityRspBO;
                }
            }
            // 恢复挂起状态变更
            if (FscConstants.FscInvoiceOrderState.BILL_UN_CONFIRMED.equals(reqBO.getOrderState())) {
                // 存在结算单不为挂起状态，不能恢复
                List<FscOrderPO> valList = orderList.stream().
                        filter(order -> !FscConstants.FscInvoiceOrderState.OPERTION_HANG.equals(order.getOrderState()))
                        .collect(Collectors.toList());
                // Restoring to BILL_UN_CONFIRMED needs every order to be in OPERTION_HANG.
                if (!CollectionUtils.isEmpty(valList)) {
                    fscComOrderStateChangeAbilityRspBO.setRespCode("190000");
                    fscComOrderStateChangeAbilityRspBO.setRespDesc("存在结算单不为挂起状态，不能恢复");
                    return fscComOrderStateChangeAbilityRspBO;
                }
            }
        }
        // 调用BUSI
        FscComOrderStateChangeBusiReqBO fscComOrderStateChangeBusiReqBO = JSON.parseObject(JSONObject.toJSONString(reqBO), FscComOrderStateChangeBusiReqBO.class);
        // sendMq runs after this call returns, whatever response code the busi result carries; an
        // exception thrown here skips the sync.
        FscComOrderStateChangeBusiRspBO fscComOrderStateChangeBusiRspBO = fscComOrderStateChangeBusiService.dealOrderStateChange(fscComOrderStateChangeBusiReqBO);
        // 发送mq
        sendMq(reqBO);
        // 转参
        return JSON.parseObject(JSONObject.toJSONString(fscComOrderStateChangeBusiRspBO), FscComOrderStateChangeAbilityRspBO.class);
    }

    /**
     * Unlike the state checks, which return code 190000, these failures throw with code 191000.
     */
    private void val(FscComOrderStateChangeAbilityReqBO reqBO) {
        if (null == reqBO.getFscOrderIds() || CollectionUtils.isEmpty(reqBO.getFscOrderIds())) {
            throw new FscBusinessException("191000", "入参[fscOrderIds]为空");
        }
        if (null == reqBO.getOrderState()) {
            throw new FscBusinessException("191000", "入参[orderState]为空");
        }
    }

    // 发送mq入参
    private void sendMq(FscComOrderStateChangeAbilityReqBO reqBO) {
        // One request object is reused for every id, with only fscOrderId overwritten before each
        // call.
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        // Loops over the requested ids, not the loaded orders, so ids that matched no order are
        // still sent for sync.
        for (Long fscOrderId : reqBO.getFscOrderIds()) {
            fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        }
    }
}
