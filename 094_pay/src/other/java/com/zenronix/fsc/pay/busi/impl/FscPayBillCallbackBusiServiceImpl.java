/*
 * Handles a payment-bill callback for one pay order. It marks the pay order paid or failed, then
 * finds the finance orders linked to it through the pay relation table. Each of those orders goes
 * through the status flow from TO_PAY, and the pay-success atom service then updates them. The pay
 * order row must exist before anything else runs, and the linked ids are read once and reused by
 * the status flow, the pay-success call and the final payer update. A missing pay order, or any
 * non-"0000" answer from an atom service, ends the call with a FscBusinessException coded 193201.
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
import com.zenronix.payment.bill.util.DateUtil;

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
        FscPayBillCallbackBusiRspBO busiRspBO = new FscPayBillCallbackBusiRspBO();
        // 更新支付单的支付结果
        Long payOrderId = Long.parseLong(busiReqBO.getFscPayCallbackContentBO().getOutOrderId());
        // payOrderId comes from the callback's out-order id; a value that is not a decimal long
        // makes Long.parseLong throw before this update, so nothing is written.
        updatePayOrder(payOrderId,busiReqBO);
        // 获取支付对应的财务单ID（可以是多个）
        List<Long> payFscOrderId = getFscOrderId(payOrderId);
        // 校验状态是否允许调用流程
        invokeFscOrderStatusFlow(payFscOrderId, busiReqBO);
        // 调用fsc_order/order更新单据状态
        FscDealPaySuccessAtomRspBO fscDealPaySuccessAtomRspBO = updateFscOrderOrOrder(payFscOrderId, busiReqBO);
        // Result ids start as a copy of the linked finance order ids, so the atom service's extra
        // ids can be appended without changing payFscOrderId, which the payer update below still
        // uses. Example: linked [11, 12] and atom result [20] give resultFscOrderIds [11, 12, 20]
        // and serviceFeeOrderIds [20].
        List<Long> resultFscOrderIds = new ArrayList<>(payFscOrderId);
        if (!CollectionUtils.isEmpty(fscDealPaySuccessAtomRspBO.getResultFscOrderIds())) {
            resultFscOrderIds.addAll(fscDealPaySuccessAtomRspBO.getResultFscOrderIds());
            busiRspBO.setServiceFeeOrderIds(fscDealPaySuccessAtomRspBO.getResultFscOrderIds());
        }
        //保存回调之后的数据（付款人、日期、流水号）到财务单中
        FscOrderPO set=new FscOrderPO();
        // Payer id, payer name, trade time (parsed by DateUtil.strToDateyyyyMMddHHmmss) and
        // transaction id come from the callback. They are written only to the linked finance
        // orders in payFscOrderId, not to the extra ids the atom service returned.
        set.setPayOperId(busiReqBO.getFscPayCallbackContentBO().getCreateOperId());
        set.setPayOperName(busiReqBO.getFscPayCallbackContentBO().getCreatOperName());
        set.setPayTime(DateUtil.strToDateyyyyMMddHHmmss(busiReqBO.getFscPayCallbackContentBO().getTradeTime()));
        set.setTransactionId(busiReqBO.getFscPayCallbackContentBO().getPayNotifyTransId());
        set.setUpdateTime(new Date());
        FscOrderPO where=new FscOrderPO();
        where.setFscOrderIds(payFscOrderId);
        fscOrderMapper.updateBy(set,where);

        busiRspBO.setResultFscOrderIds(resultFscOrderIds);

        busiRspBO.setFscPaySuccessCallBackOrderBOList(fscDealPaySuccessAtomRspBO.getFscPaySuccessCallBackOrderBOList());
        busiRspBO.setRespCode("0000");
        busiRspBO.setRespDesc("支付回调成功");
        return busiRspBO;
    }

    /**
     * Passes the whole callback content and the linked order ids to the pay-success atom service
     * with confirmFlag0, whatever the callback's result code was; a response code other than
     * "0000" becomes a 193201 exception carrying the atom's description.
     */
    private FscDealPaySuccessAtomRspBO updateFscOrderOrOrder(List<Long> payFscOrderId, FscPayBillCallbackBusiReqBO busiReqBO) {
        FscDealPaySuccessAtomReqBO fscDealPaySuccessAtomReqBO = new FscDealPaySuccessAtomReqBO();
        fscDealPaySuccessAtomReqBO.setFscPayCallbackContentBO(busiReqBO.getFscPayCallbackContentBO());
        fscDealPaySuccessAtomReqBO.setPayFscOrderId(payFscOrderId);
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("confirmFlag", FscConstants.ProcessParam.confirmFlag0);
        fscDealPaySuccessAtomReqBO.setParamMap(paramMap);
        FscDealPaySuccessAtomRspBO atomRspBO = fscDealPaySuccessAtomService.dealPaySuccess(fscDealPaySuccessAtomReqBO);
        if(!"0000".equals(atomRspBO.getRespCode())){
            throw  new FscBusinessException("193201",atomRspBO.getRespDesc());
        }
        return atomRspBO;
    }

    /**
     * Only a result code of exactly "FAIL" sets PAY_FAIL; a null, blank or any other code counts
     * as paid. The update is by pay order id, and a row count other than one is treated as the pay
     * order not existing, which stops the callback before the relation lookup.
     */
    private void updatePayOrder(Long payOrderId, FscPayBillCallbackBusiReqBO busiReqBO) {
        FscPayOrderPO fscPayOrderPO = new FscPayOrderPO();
        if (!StringUtils.isBlank(busiReqBO.getFscPayCallbackContentBO().getResultCode()) && "FAIL".equals(busiReqBO.getFscPayCallbackContentBO().getResultCode())) {
            fscPayOrderPO.setPayStatus(FscConstants.PayOrderPayStatus.PAY_FAIL);
        } else {
            fscPayOrderPO.setPayStatus(FscConstants.PayOrderPayStatus.PAIED);
        }
        fscPayOrderPO.setUpdateTime(new Date());
        fscPayOrderPO.setPayOrderId(payOrderId);
        int count=fscPayOrderMapper.updateById(fscPayOrderPO);
        if(count!=1){
            throw  new FscBusinessException("193201","支付单不存在！");
        }
    }


    /**
     * 获取一笔支付单对应的财务单
     */
    private List<Long> getFscOrderId(Long payOrderId) {
        FscPayRelationPO fscPayRelationPO=new FscPayRelationPO();
        fscPayRelationPO.setPayOrderId(payOrderId);
        List<FscPayRelationPO> pos=fscPayRelationMapper.getList(fscPayRelationPO);
        List<Long> fscOrderIds=new ArrayList<>();
        // Each relation row of the pay order adds its finance order id, in the order the mapper
        // returns them; with no rows the list is empty and the status flow loop makes no calls.
        pos.forEach(fscPayRelationPO1 -> fscOrderIds.add(fscPayRelationPO1.getFscOrderId()));
        return fscOrderIds;
    }

    /**
     * 校验订单状态机是否允许进行流程的调用
     */
    private void invokeFscOrderStatusFlow(List<Long> payFscOrderId, FscPayBillCallbackBusiReqBO busiReqBO) {
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();

        Map<String, Object> paramMap = new HashMap<>();
        // Same rule as updatePayOrder: only "FAIL" selects confirmFlag3, every other result code
        // selects confirmFlag0.
        if (!StringUtils.isBlank(busiReqBO.getFscPayCallbackContentBO().getResultCode()) && "FAIL".equals(busiReqBO.getFscPayCallbackContentBO().getResultCode())) {
            paramMap.put("confirmFlag", FscConstants.ProcessParam.confirmFlag3);
        } else {
            paramMap.put("confirmFlag", FscConstants.ProcessParam.confirmFlag0);
        }
        // One request object and one paramMap are reused for every order, with the order id
        // overwritten each time; the first non-"0000" response throws, so later orders in the list
        // are never sent.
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
