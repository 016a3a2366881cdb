/*
 * Returns the refund details for a refund object under a payable. It finds the pay-back relation
 * linking them to a refund order and a pay-application order. With no relation it reports only
 * isPay false. Otherwise it fills in the refund order's state, that state's dictionary label,
 * amount, pay time and transaction id, and the payee bank account of the pay-application order.
 */
package com.zenronix.fsc.pay.ability.impl;

import cn.hutool.core.convert.Convert;

import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayBackRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscRefundDetailQryAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscRefundDetailQryAbilityReqBo;
import com.zenronix.fsc.pay.ability.bo.FscRefundDetailQryAbilityRspBo;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayBackRelationPO;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 逆向退款：查询退款明细服务
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscRefundDetailQryAbilityService")
public class FscRefundDetailQryAbilityServiceImpl implements FscRefundDetailQryAbilityService {

    @Autowired
    private FscOrderPayBackRelationMapper fscOrderPayBackRelationMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @PostMapping("qryRefundDetail")
    public FscRefundDetailQryAbilityRspBo qryRefundDetail(@RequestBody FscRefundDetailQryAbilityReqBo reqBo) {

        // 入参校验
        val(reqBo);

        // Starts empty; on the not-found path only isPay is set.
        FscRefundDetailQryAbilityRspBo fscRefundDetailQryAbilityRspBo = new FscRefundDetailQryAbilityRspBo();

        // 1.根据应付单查询
        FscOrderPayBackRelationPO fscOrderPayBackRelationPO = new FscOrderPayBackRelationPO();
        // The payable id, refund object id and refund object type together form the relation
        // filter.
        fscOrderPayBackRelationPO.setShouldPayId(reqBo.getFscShouldPayId());
        fscOrderPayBackRelationPO.setRefundObjId(reqBo.getRefundObjId());
        fscOrderPayBackRelationPO.setRefundObjType(reqBo.getRefundObjType());

        fscOrderPayBackRelationPO = fscOrderPayBackRelationMapper.getModelBy(fscOrderPayBackRelationPO);

        // A missing relation means the refund has not happened yet, not an error.
        if (null == fscOrderPayBackRelationPO) {
            // 未完成
            fscRefundDetailQryAbilityRspBo.setIsPay(false);
            return fscRefundDetailQryAbilityRspBo;
        }

        // 获取退款订单ID
        Long fscOrderId = fscOrderPayBackRelationPO.getFscOrderId();

        // 获取支付申请订单ID
        Long fscPayOrderId = fscOrderPayBackRelationPO.getFscPayOrderId();

        // One probe object is reused: first for the refund order, later for the pay order.
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(fscOrderId);
        //  获取退款订单状态、退款金额、退款时间、退款交易号
        FscOrderPO refundOrder = fscOrderMapper.getModelBy(fscOrderPO);

        // 查询退款订单字典
        Map<String, String> refundStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_PAY_REFUND_LIST_STATE");

        fscRefundDetailQryAbilityRspBo.setIsPay(true);
        fscRefundDetailQryAbilityRspBo.setFscOrderState(refundOrder.getOrderState());
        // The numeric state is turned into a string key; a code with no dictionary entry gives a
        // null label.
        fscRefundDetailQryAbilityRspBo.setFscOrderStateStr(refundStateMap.get(Convert.toStr(refundOrder.getOrderState())));
        fscRefundDetailQryAbilityRspBo.setPayBackAmount(refundOrder.getTotalCharge());
        fscRefundDetailQryAbilityRspBo.setRefundTime(refundOrder.getPayTime());
        fscRefundDetailQryAbilityRspBo.setTransactionId(refundOrder.getTransactionId());

        // 2.退款账号
        // 查询申请订单
        fscOrderPO.setFscOrderId(fscPayOrderId);
        // The pay-application order, not the refund order, supplies the account the refund goes
        // to.
        FscOrderPO payOrder = fscOrderMapper.getModelBy(fscOrderPO);

        fscRefundDetailQryAbilityRspBo.setRefundAccount(payOrder.getPayeeBankAccount());

        return fscRefundDetailQryAbilityRspBo;
    }

    /**
     * Only refundObjId is required; the payable id and object type may be null and are still
     * passed into the relation filter.
     */
    private void val(FscRefundDetailQryAbilityReqBo reqBo) {
        if (null == reqBo.getRefundObjId()) {
            throw new FscBusinessException("191000", "退款单据不能为空");
        }
    }


}
