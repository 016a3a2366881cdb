/*
 * Handles a finance to-do task request: it copies the request into the business-layer request,
 * runs the task through FscTaskDealBusiService, then pushes the settlement order identified by
 * orderId to the ES index. Through syncOrder, it then updates the order relation when that order
 * has reached the invoice node and is a customer order. The business response is copied back into
 * the ability response by a JSON round-trip. The ES sync and the relation check run after
 * dealTask, so both see the order state as the task left it.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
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
import com.zenronix.fsc.po.FscOrderPO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 财务共享服务中心 财务待办交易处理 服务实现类
 */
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

    @Override
    @PostMapping("dealTaskDeal")
    public FscTaskDealAbilityRspBO dealTaskDeal(@RequestBody FscTaskDealAbilityRepBO fscTaskDealAbilityRepBO) {

        // Converts the ability request into the business request by serializing to JSON and
        // parsing back, so only fields whose names match in both types are carried over.
        FscTaskDealBusiReqBO fscTaskDealBusiReqBO = JSON.parseObject(JSON.toJSONString(fscTaskDealAbilityRepBO), FscTaskDealBusiReqBO.class);
        FscTaskDealBusiRspBO fscTaskDealBusiRspBO = fscTaskDealBusiService.dealTask(fscTaskDealBusiReqBO);
        //同步结算单数据到es服务
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        // The ES sync uses the same orderId as the task; its response is not inspected, and it
        // runs whatever respCode dealTask returned.
        fscComOrderListSyncAbilityReqBO.setFscOrderId(fscTaskDealAbilityRepBO.getOrderId());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        /**如果是客户的发票类结算单发票已完成，则更新订单关联关系**/
        syncOrder(fscTaskDealAbilityRepBO);
        FscTaskDealAbilityRspBO fscTaskDealAbilityRspBO = JSON.parseObject(JSON.toJSONString(fscTaskDealBusiRspBO), FscTaskDealAbilityRspBO.class);

        return fscTaskDealAbilityRspBO;
    }


    /**
     * Reloads the order by id and calls the relation update with operation type FSC_ORDER only
     * when three things hold: the order exists, its flow key equals the description of the INVOICE
     * flow step, and its trans order type is ORDER. Otherwise it does nothing.
     */
    private void syncOrder(FscTaskDealAbilityRepBO fscTaskDealAbilityRepBO) {
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(fscTaskDealAbilityRepBO.getOrderId());
        // Replaces the query PO with the lookup result, which is null when no order matches; the
        // null check below covers that case.
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);

        /**结算单处于发票完成节点，并且是客户的结算单时更新关联关系**/
        if (null != fscOrderPO
                && FscOrderFlowProcKeyEnum.INVOICE.getDescr().equals(fscOrderPO.getOrderFlowKey())
                && FscConstants.FscTransOrderType.ORDER.equals(fscOrderPO.getFscTransOrderType())) {
            //更新关联关系
            FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO = new FscUocOrderRelUpdateAtomReqBO();
            fscUocOrderRelUpdateAtomReqBO.setFscOrderId(fscTaskDealAbilityRepBO.getOrderId());
            fscUocOrderRelUpdateAtomReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
            fscUocOrderRelUpdateAtomService.dealRelUpdate(fscUocOrderRelUpdateAtomReqBO);
        }
    }
}
