/*
 * Cancels a settlement order: it checks the request, loads the stored order and applies state
 * rules that depend on who made the order, then passes the request to the cancel business service.
 * The stored state and flow are attached to the business request. After a "0000" answer, the order
 * id is sent to the ES sync service. Any failed check or non-"0000" answer throws
 * FscBusinessException, so the sync runs only after a successful cancel.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.common.ability.api.FscComOrderCancelAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderCancelAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderCancelAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.busi.api.FscComOrderCancelBusiService;
import com.zenronix.fsc.common.busi.bo.FscComOrderCancelBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderCancelBusiRspBO;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComOrderCancelAbilityService")
public class FscComOrderCancelAbilityServiceImpl implements FscComOrderCancelAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscComOrderCancelAbilityServiceImpl.class);
    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscComOrderCancelBusiService fscComOrderCancelBusiService;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @PostMapping("dealOrderCancel")
    public FscComOrderCancelAbilityRspBO dealOrderCancel(@RequestBody FscComOrderCancelAbilityReqBO reqBO) {
        if (null == reqBO) {
            throw new FscBusinessException("191000", "入参对象为空");
        }

        if (null == reqBO.getOrderId()) {
            throw new FscBusinessException("191000", "入参[orderId]为空");
        }

        // A missing order yields 191125 before any of the state checks below read it.
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getOrderId());
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        if (null == fscOrderPO) {
            throw new FscBusinessException("191125", "查询结算单为空");
        }
        // An order in TO_PROCESS skips every state rule below and may be cancelled whatever its
        // make type.
        if(!FscConstants.FscServiceOrderState.TO_PROCESS.equals(fscOrderPO.getOrderState())){
            // Supplier-made orders must be TO_BE_RECONCILED. For operation-made orders outside
            // that state, only the PL_SERVICE_FEE, YEAR_ACCEPT_SERVICE_FEE and INVOICE flows are
            // refused; any other flow passes. For example, an operation-made INVOICE order that is
            // TO_BE_RECONCILED continues, while the same order in any other state throws.
            if (FscConstants.FscOrderMakeType.SUPPLIER.equals(fscOrderPO.getMakeType()) && !FscBillStatus.TO_BE_RECONCILED.getCode().equals(fscOrderPO.getOrderState())) {
                throw new FscBusinessException("191125", "供应商侧结算单取消状态必须为已提交状态");
            } else if (FscConstants.FscOrderMakeType.OPERTION.equals(fscOrderPO.getMakeType()) && !FscBillStatus.TO_BE_RECONCILED.getCode().equals(fscOrderPO.getOrderState())) {
                if(fscOrderPO.getOrderFlow().equals(FscConstants.OrderFlow.PL_SERVICE_FEE)){
                    throw new FscBusinessException("191125", "平台使用费结算单取消状态必须为处理中状态");
                }else if(fscOrderPO.getOrderFlow().equals(FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE)){
                    throw new FscBusinessException("191125", "成交服务费结算单取消状态必须为处理中状态");
                }else if(fscOrderPO.getOrderFlow().equals(FscConstants.OrderFlow.INVOICE)){
                    throw new FscBusinessException("191125", "开票结算单取消状态必须为待对账状态");
                }
            }
            // A separate check outside the else-if chain: ELECTRONIC_COMMERCE orders must be in
            // INVOICING_SUBMISSION.
            if (FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(fscOrderPO.getMakeType()) && !FscBillStatus.INVOICING_SUBMISSION.getCode().equals(fscOrderPO.getOrderState())) {
                throw new FscBusinessException("191125", "电商侧结算单取消，状态必须为已提交，后续状态待与电商对接取消发票接口后启用");
            }
        }
        // The stored state overwrites whatever the caller sent. The JSON round trip copies fields
        // with matching names into the business request, which then receives the stored orderFlow.
        reqBO.setOrderState(fscOrderPO.getOrderState());
        String jsonString = JSON.toJSONString(reqBO);
        FscComOrderCancelBusiReqBO busiReqBO = JSON.parseObject(jsonString, FscComOrderCancelBusiReqBO.class);
        busiReqBO.setOrderFlow(fscOrderPO.getOrderFlow());
        FscComOrderCancelBusiRspBO fscComOrderCancelBusiRspBO = fscComOrderCancelBusiService.dealOrderCancel(busiReqBO);
        if (!"0000".equals(fscComOrderCancelBusiRspBO.getRespCode())) {
            throw new FscBusinessException("191125", fscComOrderCancelBusiRspBO.getRespDesc());
        }

        // Reached only after the business service returned "0000".
        sendMq(reqBO);

        return new FscComOrderCancelAbilityRspBO();
    }


    private void sendMq(FscComOrderCancelAbilityReqBO reqBO) {
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }
}
