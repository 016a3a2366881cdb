/*
 * Processes a payment callback for one pay order. The callback's out order id becomes the pay
 * order id, and that pay order is marked paid or failed. Each order linked to it through pay
 * relations is then moved through the status flow from the to-pay state, and the pay-success atom
 * service runs on the same ids. Finally the linked orders are stamped with the payer, trade time
 * and transaction id. A pay order update that does not hit exactly one row, or any atom code other
 * than "0000", throws FscBusinessException 193201.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscPayOrderMapper;
import com.zenronix.fsc.dao.FscPayRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.atom.api.FscDealPaySuccessAtomService;
import com.zenronix.fsc.pay.atom.bo.FscDealPaySuccessAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscDealPaySuccessAtomRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayBillCallbackBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCallbackBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCallbackBusiRspBO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscPayOrderPO;
import com.zenronix.fsc.po.FscPayRelationPO;
import com.zenronix.fsc.util.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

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
        // Long.parseLong throws NumberFormatException when the out order id is null or not a
        // decimal number, so such a callback fails before anything is written.
        Long payOrderId = Long.parseLong(busiReqBO.getFscPayCallbackContentBO().getOutOrderId());
        // The pay order is updated first, so an unknown pay order stops the callback before any
        // linked order is moved.
        updatePayOrder(payOrderId, busiReqBO);
        List<Long> payFscOrderId = getFscOrderId(payOrderId);
        // Status flow runs for every linked order before the pay-success service sees them; with
        // no linked orders the loop does nothing.
        invokeFscOrderStatusFlow(payFscOrderId, busiReqBO);

        List<Long> temp=updateFscOrderOrOrder(payFscOrderId, busiReqBO);
        // A new list is built so that appending does not change payFscOrderId, which is still used
        // below as the update filter.
        List<Long> resultFscOrderIds=new ArrayList<>(payFscOrderId);
        // The pay-success ids may be null or empty, and both are skipped; otherwise linked [11,
        // 12] and returned [30] give [11, 12, 30], with duplicates kept.
        if(!CollectionUtils.isEmpty(temp)) {
            resultFscOrderIds.addAll(temp);
        }
        // Only the linked ids are in the filter, so ids added from the pay-success response are
        // not stamped here; the stamp is written whether or not the result code was FAIL.
        FscOrderPO set = new FscOrderPO();
        set.setPayOperId(busiReqBO.getFscPayCallbackContentBO().getCreateOperId());
        set.setPayOperName(busiReqBO.getFscPayCallbackContentBO().getCreatOperName());
        set.setPayTime(DateUtil.strToDateyyyyMMddHHmmss(busiReqBO.getFscPayCallbackContentBO().getTradeTime()));
        set.setTransactionId(busiReqBO.getFscPayCallbackContentBO().getPayNotifyTransId());
        set.setUpdateTime(new Date());
        FscOrderPO where = new FscOrderPO();
        where.setFscOrderIds(payFscOrderId);
        fscOrderMapper.updateBy(set,where);

        FscPayBillCallbackBusiRspBO busiRspBO = new FscPayBillCallbackBusiRspBO();
        busiRspBO.setResultFscOrderIds(resultFscOrderIds);
        busiRspBO.setRespCode("0000");
        busiRspBO.setRespDesc("支付回调成功");
        return busiRspBO;
    }

    //  --------------------------------private方法----------------------------------------------------
    private List<Long> updateFscOrderOrOrder(List<Long> payFscOrderId, FscPayBillCallbackBusiReqBO busiReqBO) {
        // Hands the callback content and the linked ids to the pay-success atom service with
        // confirmFlag fixed at CONFIRM_FLAG_0, and returns whatever result ids it reports.
        FscDealPaySuccessAtomReqBO fscDealPaySuccessAtomReqBO = new FscDealPaySuccessAtomReqBO();
        fscDealPaySuccessAtomReqBO.setFscPayCallbackContentBO(busiReqBO.getFscPayCallbackContentBO());
        fscDealPaySuccessAtomReqBO.setPayFscOrderId(payFscOrderId);

        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("confirmFlag", FscConstants.ProcessParam.CONFIRM_FLAG_0);
        fscDealPaySuccessAtomReqBO.setParamMap(paramMap);

        FscDealPaySuccessAtomRspBO atomRspBO = fscDealPaySuccessAtomService.dealPaySuccess(fscDealPaySuccessAtomReqBO);
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new FscBusinessException("193201", atomRspBO.getRespDesc());
        }
        return atomRspBO.getResultFscOrderIds();
    }

    /**
     * 更新支付单支付状态
     *
     * @param payOrderId
     * @param busiReqBO
     */
    private void updatePayOrder(Long payOrderId, FscPayBillCallbackBusiReqBO busiReqBO) {
        FscPayOrderPO fscPayOrderPO = new FscPayOrderPO();
        // Only the exact string "FAIL" marks the pay order PAY_FAIL; a null, blank or lower-case
        // "fail" code, or any other code, marks it PAIED.
        if (!StringUtils.isBlank(busiReqBO.getFscPayCallbackContentBO().getResultCode())
                && "FAIL".equals(busiReqBO.getFscPayCallbackContentBO().getResultCode())) {
            fscPayOrderPO.setPayStatus(FscConstants.PayOrderPayStatus.PAY_FAIL);
        } else {
            fscPayOrderPO.setPayStatus(FscConstants.PayOrderPayStatus.PAIED);
        }
        fscPayOrderPO.setUpdateTime(new Date());
        fscPayOrderPO.setPayOrderId(payOrderId);

        // updateById must touch exactly one row; zero means the pay order id from the callback has
        // no row, which is reported as pay order not found.
        int count = fscPayOrderMapper.updateById(fscPayOrderPO);
        if (count != 1) {
            throw new FscBusinessException("193201", "支付单不存在！");
        }
    }

    /**
     * 获取支付单下关联费用单id
     *
     * @param payOrderId
     * @return
     */
    private List<Long> getFscOrderId(Long payOrderId) {
        // Reads every pay relation row for the pay order and returns their order ids in row order,
        // keeping duplicates; no rows give an empty list.
        FscPayRelationPO fscPayRelationPO = new FscPayRelationPO();
        fscPayRelationPO.setPayOrderId(payOrderId);
        List<FscPayRelationPO> pos = fscPayRelationMapper.getList(fscPayRelationPO);
        List<Long> fscOrderIds = new ArrayList<>();
        pos.forEach(fscPayRelationPO1 -> fscOrderIds.add(fscPayRelationPO1.getFscOrderId()));
        return fscOrderIds;
    }

    private void invokeFscOrderStatusFlow(List<Long> payFscOrderId, FscPayBillCallbackBusiReqBO busiReqBO) {
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();

        Map<String, Object> paramMap = new HashMap<>();
        // Uses the same FAIL rule as updatePayOrder: FAIL maps to CONFIRM_FLAG_3, and anything
        // else to CONFIRM_FLAG_0.
        if (!StringUtils.isBlank(busiReqBO.getFscPayCallbackContentBO().getResultCode())
                && "FAIL".equals(busiReqBO.getFscPayCallbackContentBO().getResultCode())) {
            paramMap.put("confirmFlag", FscConstants.ProcessParam.CONFIRM_FLAG_3);
        } else {
            paramMap.put("confirmFlag", FscConstants.ProcessParam.CONFIRM_FLAG_0);
        }

        // One request object is reused and refilled for each order, always with current status
        // TO_PAY. The first order whose flow fails throws, so earlier orders in the list have
        // already been moved and later ones are never called.
        payFscOrderId.forEach(fscOrderId -> {
            fscOrderStatusFlowAtomReqBO.setCurStatus(FscConstants.FscPayOrderState.TO_PAY);
            fscOrderStatusFlowAtomReqBO.setOrderId(fscOrderId);
            fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
            FscOrderStatusFlowAtomRspBO atomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
            if (!"0000".equals(atomRspBO.getRespCode())) {
                throw new FscBusinessException("193201", atomRspBO.getRespDesc());
            }
        });
    }


}
