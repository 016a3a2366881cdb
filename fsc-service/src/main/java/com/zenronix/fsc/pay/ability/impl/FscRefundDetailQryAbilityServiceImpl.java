/*
 * Looks up whether a refund is linked to a payable and, if one is, returns its details. A link
 * record is fetched by payable ID, refund object ID and refund object type. When no link exists,
 * the answer is just isPay=false. Otherwise the linked refund order supplies the state, amount,
 * time and transaction ID, and dictionary translation is applied to the response. Finally, the
 * linked payment order supplies the refund account from its payee bank account.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.zenronix.dyc.base.core.dictionary.utils.DictFrameworkUtils;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayBackRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscRefundDetailQryAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscRefundDetailQryAbilityReqBo;
import com.zenronix.fsc.pay.ability.bo.FscRefundDetailQryAbilityRspBo;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayBackRelationPO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import cn.hutool.core.convert.Convert;
import java.util.Map;
/**
 * 退款详情查询业务能力实现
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
    @Override
    public FscRefundDetailQryAbilityRspBo qryRefundDetail(@RequestBody FscRefundDetailQryAbilityReqBo reqBo) {
        // Only the refund object ID is required; the payable ID and refund object type go into the
        // lookup unchecked.
        val(reqBo);

        //查询关联关系表
        FscRefundDetailQryAbilityRspBo fscRefundDetailQryAbilityRspBo=new FscRefundDetailQryAbilityRspBo();
        // This object first serves as the query criteria, then is overwritten with the lookup
        // result.
        FscOrderPayBackRelationPO fscOrderPayBackRelationPO=new FscOrderPayBackRelationPO();
        fscOrderPayBackRelationPO.setShouldPayId(reqBo.getFscShouldPayId());
        fscOrderPayBackRelationPO.setRefundObjId(reqBo.getRefundObjId());
        fscOrderPayBackRelationPO.setRefundObjType(reqBo.getRefundObjType());
        fscOrderPayBackRelationPO= fscOrderPayBackRelationMapper.getModelBy(fscOrderPayBackRelationPO);
        // With no link record, the response carries only isPay=false; every other field is left
        // unset.
        if(null==fscOrderPayBackRelationPO){
            fscRefundDetailQryAbilityRspBo.setIsPay(false);
            return fscRefundDetailQryAbilityRspBo;
        }
        //查询退款信息
        Long fscOrderId=fscOrderPayBackRelationPO.getFscOrderId();
        Long fscPayOrderId=fscOrderPayBackRelationPO.getFscPayOrderId();
        // The same criteria object is reused for both order lookups. Before the second lookup,
        // only its order ID is switched to the payment order ID.
        FscOrderPO fscOrderPO=new FscOrderPO();
        fscOrderPO.setFscOrderId(fscOrderId);
        FscOrderPO refundOrder=fscOrderMapper.getModelBy(fscOrderPO);
        fscRefundDetailQryAbilityRspBo.setIsPay(true);
        fscRefundDetailQryAbilityRspBo.setFscOrderState(refundOrder.getOrderState());
        // The refunded amount is read from the refund order's total charge, and the refund time
        // from its pay time.
        fscRefundDetailQryAbilityRspBo.setPayBackAmount(refundOrder.getTotalCharge());
        fscRefundDetailQryAbilityRspBo.setRefundTime(refundOrder.getPayTime());
        fscRefundDetailQryAbilityRspBo.setTransactionId(refundOrder.getTransactionId());
        //字典翻译
        DictFrameworkUtils.translateByAnnotation(fscRefundDetailQryAbilityRspBo);
        //查询收/付款单信息
        fscOrderPO.setFscOrderId(fscPayOrderId);
        // This lookup runs after dictionary translation, so the refund account is not yet set on
        // the response when translation runs.
        FscOrderPO payOrder=fscOrderMapper.getModelBy(fscOrderPO);
        fscRefundDetailQryAbilityRspBo.setRefundAccount(payOrder.getPayeeBankAccount());
        return fscRefundDetailQryAbilityRspBo;
    }

    /**
     * Throws code 191000 when the refund object ID is null; no other field is checked.
     */
    private void val(FscRefundDetailQryAbilityReqBo reqBo){
        if(null==reqBo.getRefundObjId()){
            throw new FscBusinessException("191000", "退款单据不能为空");
        }
    }
}
