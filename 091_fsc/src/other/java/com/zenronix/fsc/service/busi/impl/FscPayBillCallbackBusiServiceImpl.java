/*
 * Handles a payment callback for a pay order whose id arrives as the callback's outOrderId string.
 * The pay order is first marked paid, then the payment orders linked to it through the relation
 * table are each advanced from the to-pay state. After that, the pay-success atom runs on the same
 * ids, and those orders get the paying operator and pay time. A non-"0000" answer from either
 * atom, or a missing pay order, throws and ends the request.
 */
package com.zenronix.fsc.service.busi.impl;

import com.zenronix.fsc.pay.atom.api.FscDealPaySuccessAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.pay.atom.bo.FscDealPaySuccessAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscDealPaySuccessAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayBillCallbackBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCallbackBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCallbackBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscPayOrderMapper;
import com.zenronix.fsc.dao.FscPayRelationMapper;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscPayOrderPO;
import com.zenronix.fsc.po.FscPayRelationPO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.util.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * @Description: 支付回调处理
 */

@Service
public class FscPayBillCallbackBusiServiceImpl implements FscPayBillCallbackBusiService {
    @Autowired
    private FscPayOrderMapper fscPayOrderMapper;
    @Autowired
    private FscPayRelationMapper fscPayRelationMapper;
    @Autowired
    private FscDealPaySuccessAtomService fscDealPaySuccessAtomService;
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Override
    public FscPayBillCallbackBusiRspBO dealPayBillCallback(FscPayBillCallbackBusiReqBO busiReqBO) {
        //本次回调影响的订单ID
        List<Long> resultFscOrderIds = new ArrayList<>();
        //支付单ID
        Long payOrderId = Long.parseLong(busiReqBO.getFscPayCallbackContentBO().getOutOrderId());
        //2、更新支付单支付状态为已支付状态
        updatePayOrder(payOrderId);
        //3、获取对应订单ID
        List<Long> payFscOrderId = getFscOrderId(payOrderId);
        //4、发起点击支付的状态机
        invokeFscOrderStatusFlow(payFscOrderId);
        //5、更新订单表或者业务表
        List<Long> temp = updateFscOrderOrOrder(payFscOrderId);
        // The response list holds the linked order ids first, then any ids the pay-success atom
        // reports. No de-duplication is done, so an id returned by both appears twice.
        resultFscOrderIds.addAll(payFscOrderId);
        if (!CollectionUtils.isEmpty(temp)) {
            resultFscOrderIds.addAll(temp);
        }
        //6.更新操作人和支付时间
        FscOrderPO set = new FscOrderPO();
        set.setPayOperId(busiReqBO.getFscPayCallbackContentBO().getCreateOperId());
        set.setPayOperName(busiReqBO.getFscPayCallbackContentBO().getCreatOperName());
        // The callback's trade time string becomes the pay time, parsed by the DateUtil method
        // named for that layout.
        set.setPayTime(DateUtil.strToDateyyyyMMddHHmmss(busiReqBO.getFscPayCallbackContentBO().getTradeTime()));
        set.setUpdateTime(new Date());

        // Only the orders linked to the pay order are stamped here, not the extra ids returned by
        // the pay-success atom.
        FscOrderPO where = new FscOrderPO();
        where.setFscOrderIds(payFscOrderId);
        fscOrderMapper.updateBy(set, where);

        FscPayBillCallbackBusiRspBO busiRspBO = new FscPayBillCallbackBusiRspBO();
        busiRspBO.setResultFscOrderIds(resultFscOrderIds);
        busiRspBO.setRespCode("0000");
        busiRspBO.setRespDesc("支付回调成功");
        return busiRspBO;
    }

    /**
     * 更新订单或主业务单的状态
     */
    private List<Long> updateFscOrderOrOrder(List<Long> payFscOrderId) {
        FscDealPaySuccessAtomReqBO fscDealPaySuccessAtomReqBO = new FscDealPaySuccessAtomReqBO();
        fscDealPaySuccessAtomReqBO.setPayFscOrderId(payFscOrderId);
        Map<String, Object> paramMap = new HashMap<>();
        // The same confirmFlag parameter is passed to the status flow in invokeFscOrderStatusFlow.
        paramMap.put("confirmFlag", FscConstants.ProcessParam.confirmFlag0);
        fscDealPaySuccessAtomReqBO.setParamMap(paramMap);
        FscDealPaySuccessAtomRspBO atomRspBO = fscDealPaySuccessAtomService.dealPaySuccess(fscDealPaySuccessAtomReqBO);
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new FscBusinessException(atomRspBO.getRespCode(), atomRspBO.getRespDesc());
        }
        // This may be null, which is why the caller checks it with isEmpty before adding.
        return atomRspBO.getResultFscOrderIds();
    }

    private void updatePayOrder(Long payOrderId) {
        FscPayOrderPO fscPayOrderPO = new FscPayOrderPO();
        fscPayOrderPO.setPayStatus(FscConstants.PayOrderPayStatus.PAIED);
        fscPayOrderPO.setUpdateTime(new Date());
        fscPayOrderPO.setPayOrderId(payOrderId);
        // Any count other than 1 is reported as a missing pay order. It throws before any linked
        // order's status is touched.
        int count = fscPayOrderMapper.updateById(fscPayOrderPO);
        if (count != 1) {
            throw new FscBusinessException("184000", "支付单不存在！");
        }
    }

    /**
     * With no relation rows, an empty list comes back, and the later steps run with no order ids.
     */
    private List<Long> getFscOrderId(Long payOrderId) {
        FscPayRelationPO fscPayRelationPO = new FscPayRelationPO();
        fscPayRelationPO.setPayOrderId(payOrderId);
        List<FscPayRelationPO> pos = fscPayRelationMapper.getList(fscPayRelationPO);
        List<Long> fscOrderIds = new ArrayList<>();
        pos.forEach(fscPayRelationPO1 -> {
            fscOrderIds.add(fscPayRelationPO1.getFscOrderId());
        });
        return fscOrderIds;
    }

    /**
     * 对每个订单从待支付状态发起状态流转
     */
    private void invokeFscOrderStatusFlow(List<Long> payFscOrderId) {
        // One request object and one parameter map are reused for every order, with the id reset
        // on each pass. If any order's transition fails, the exception ends the loop, and the
        // earlier orders have already been advanced.
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("confirmFlag", FscConstants.ProcessParam.confirmFlag0);
        payFscOrderId.forEach(fscOrderId -> {
            fscOrderStatusFlowAtomReqBO.setCurStatus(FscConstants.FscPayOrderState.TO_PAY);
            fscOrderStatusFlowAtomReqBO.setOrderId(fscOrderId);
            fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
            FscOrderStatusFlowAtomRspBO atomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
            if (!"0000".equals(atomRspBO.getRespCode())) {
                throw new FscBusinessException(atomRspBO.getRespCode(), atomRspBO.getRespDesc());
            }
        });
    }
}
