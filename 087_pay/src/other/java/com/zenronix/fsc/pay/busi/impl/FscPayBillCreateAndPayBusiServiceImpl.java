/*
 * Creates a payment bill and then pays it in one combined call. The request is copied through JSON
 * into the create step's request, and the create result (order id, payer, payee, pay number) is
 * fed into the pay step's request. If either step does not answer "0000", an FscBusinessException
 * with code 193202 and that step's description is thrown, so a failed create never reaches
 * payment. After a successful payment, updatePayInfo marks the order paid and updates each linked
 * should-pay record. The response combines the created order id with the pay step's URL, result
 * ids and category.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.atom.api.FscPayBillAtomService;
import com.zenronix.fsc.pay.atom.api.FscPayBillCreateAtomService;
import com.zenronix.fsc.pay.atom.bo.FscPayBillAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscPayBillAtomRspBO;
import com.zenronix.fsc.pay.atom.bo.FscPayBillCreateAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscPayBillCreateAtomRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayBillCreateAndPayBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCreateAndPayBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCreateAndPayBusiRspBO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 创建付款单并支付--组合服务
 */

@Service
public class FscPayBillCreateAndPayBusiServiceImpl implements FscPayBillCreateAndPayBusiService {

    @Autowired
    private FscPayBillAtomService fscPayBillAtomService;
    @Autowired
    private FscPayBillCreateAtomService fscPayBillCreateAtomService;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;

    @Override
    public FscPayBillCreateAndPayBusiRspBO dealPayBillCreateAndPay(FscPayBillCreateAndPayBusiReqBO busiReqBO) {
        // The JSON round trip copies every same-named property of the business request into the
        // create request; properties with no match keep their defaults.
        FscPayBillCreateAtomReqBO fscPayBillCreateAtomReqBO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscPayBillCreateAtomReqBO.class);
        // Audit querying is switched off for this combined create.
        fscPayBillCreateAtomReqBO.setQueryAuditFlag(false);
        FscPayBillCreateAtomRspBO fscPayBillCreateAtomRspBO = fscPayBillCreateAtomService.dealPayBillCreate(fscPayBillCreateAtomReqBO);
        if(!"0000".equals(fscPayBillCreateAtomRspBO.getRespCode())){
            throw new FscBusinessException("193202",fscPayBillCreateAtomRspBO.getRespDesc());
        }
        // The request is copied a second time for the pay step, then the lines below overwrite the
        // fields that must come from the create result.
        FscPayBillAtomReqBO fscPayBillAtomReqBO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscPayBillAtomReqBO.class);
        fscPayBillAtomReqBO.setFscOrderIds(Collections.singletonList(fscPayBillCreateAtomRspBO.getFscOrderId()));
        fscPayBillAtomReqBO.setPayerId(fscPayBillCreateAtomRspBO.getPayerId());
        fscPayBillAtomReqBO.setPayeeId(fscPayBillCreateAtomRspBO.getPayeeId());
        fscPayBillAtomReqBO.setIsAutoApplyInvoice(busiReqBO.getIsAutoApplyInvoice());
        // The should-pay id comes from the first pay item only, so the item list must be
        // non-empty; an empty list makes get(0) throw.
        fscPayBillAtomReqBO.setShouldPayId(busiReqBO.getFscOrderPayItemBOS().get(0).getShouldPayId());
        fscPayBillAtomReqBO.setPayNo(fscPayBillCreateAtomRspBO.getPayNo());
        fscPayBillAtomReqBO.setFscOrderPayItemBOS(busiReqBO.getFscOrderPayItemBOS());
        fscPayBillAtomReqBO.setIsAppPay(busiReqBO.getIsAppPay());
        fscPayBillAtomReqBO.setIpUrl(busiReqBO.getIpUrl());
        // Payment runs only after the create step returned "0000".
        FscPayBillAtomRspBO fscPayBillAtomRspBO = fscPayBillAtomService.dealPayBill(fscPayBillAtomReqBO);
        if(!"0000".equals(fscPayBillAtomRspBO.getRespCode())){
            throw new FscBusinessException("193202",fscPayBillAtomRspBO.getRespDesc());
        }

        //支付成功后更新订单支付状态和应付单已支付金额；WO渠道的付款不在此处更新，退款业务在此更新
        if (FscConstants.FscOrderBusiCategory.PAY.equals(busiReqBO.getBusiCategory()) && !FscConstants.MerchantPayChannel.WO.toString().equals(busiReqBO.getPayChannel())) {
            // For the PAY category the update runs unless the channel is WO; other categories skip
            // this branch.
            updatePayInfo(fscPayBillCreateAtomRspBO);
        }
        if (FscConstants.FscOrderBusiCategory.REFUND.equals(busiReqBO.getBusiCategory())) {
            // For the REFUND category the update runs whatever the channel.
            updatePayInfo(fscPayBillCreateAtomRspBO);
        }

        FscPayBillCreateAndPayBusiRspBO busiRspBO = new FscPayBillCreateAndPayBusiRspBO();
        busiRspBO.setResultFscOrderIds(fscPayBillAtomRspBO.getResultFscOrderIds());
        busiRspBO.setFscOrderId(fscPayBillCreateAtomRspBO.getFscOrderId());
        busiRspBO.setUrl(fscPayBillAtomRspBO.getUrl());
        busiRspBO.setBusiCategory(fscPayBillAtomRspBO.getBusiCategory());
        // The id list holds one element, the same order id set just above.
        busiRspBO.setFscOrderIds(Collections.singletonList(fscPayBillCreateAtomRspBO.getFscOrderId()));
        busiRspBO.setRespCode("0000");
        return busiRspBO;
    }

    /**
     * 付款，退款后更新订单支付状态和应付单已支付金额
     */
    private void updatePayInfo(FscPayBillCreateAtomRspBO fscPayBillCreateAtomRspBO) {
        // The order is read first only to confirm it exists; a missing order raises code 190000
        // before anything is written.
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(fscPayBillCreateAtomRspBO.getFscOrderId());
        FscOrderPO fscOrderMapperModelBy = fscOrderMapper.getModelBy(fscOrderPo);
        if (fscOrderMapperModelBy == null) {
            throw new FscBusinessException("190000", "查询退款申请单信息为空");
        }
        // updateBy takes a set object and a where object: only payState is changed, and only on
        // rows matching this order id.
        FscOrderPO fscOrderPoSet = new FscOrderPO();
        fscOrderPoSet.setPayState(FscConstants.PayState.PAIED);
        FscOrderPO fscOrderPoWhere = new FscOrderPO();
        fscOrderPoWhere.setFscOrderId(fscPayBillCreateAtomRspBO.getFscOrderId());
        fscOrderMapper.updateBy(fscOrderPoSet,fscOrderPoWhere);

        FscOrderPayItemPO fscOrderPayItemPo = new FscOrderPayItemPO();
        fscOrderPayItemPo.setFscOrderId(fscPayBillCreateAtomRspBO.getFscOrderId());
        // The pay items are read after the order row's update has already been issued, so an empty
        // item list throws 190000 after that write.
        List<FscOrderPayItemPO> fscOrderPayItemPoS = fscOrderPayItemMapper.getList(fscOrderPayItemPo);
        if (CollectionUtils.isEmpty(fscOrderPayItemPoS)) {
            throw new FscBusinessException("190000", "查询退款申请单明细信息为空");
        }

        // Each item is applied individually, while the set keeps each should-pay id once. For
        // example, items (7, 10.00) and (7, 5.00) give two updateByPaySuccess calls but a status
        // update for {7} only.
        Set<Long> shouldPayIdSet = new HashSet<>();
        fscOrderPayItemPoS.forEach(fscOrderPayItemPoModel -> {
            shouldPayIdSet.add(fscOrderPayItemPoModel.getShouldPayId());
            fscShouldPayMapper.updateByPaySuccess(fscOrderPayItemPoModel.getShouldPayId(), fscOrderPayItemPoModel.getPayAmount());
        });
        if (!CollectionUtils.isEmpty(shouldPayIdSet)) {
            fscShouldPayMapper.updateShouldPayStatusForPaied(shouldPayIdSet);
        }
    }
}
