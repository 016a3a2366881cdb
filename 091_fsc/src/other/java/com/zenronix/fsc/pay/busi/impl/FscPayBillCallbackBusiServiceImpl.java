/*
 * Handles the payment platform's result callback for a pay order. It marks the pay order paid or
 * failed, finds the payment bills linked to it and runs the status flow for each bill from its
 * to-pay state. It then lets the pay-success atom service update the bills or payables. The pay
 * order must exist before anything else runs, and each step throws FscBusinessException on a
 * non-0000 reply, which stops all later steps. A result code of exactly "FAIL" selects the failure
 * branch in all three helpers; any other value, including null or blank, counts as success.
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

        // 更新支付单状态
        Long payOrderId = Long.parseLong(busiReqBO.getFscPayCallbackContentBO().getOutOrderId());
        updatePayOrder(payOrderId, busiReqBO);
        // 通过支付单ID查询付款单ID
        List<Long> payFscOrderId = getFscOrderId(payOrderId);
        //2.调用付款单状态变更原子服务
        invokeFscOrderStatusFlow(payFscOrderId, busiReqBO);
        //3.更新付款单或应付单
        FscDealPaySuccessAtomRspBO fscDealPaySuccessAtomRspBO = updateFscOrderOrOrder(payFscOrderId, busiReqBO);

        // Starts from the bills linked to the pay order and appends any ids the pay-success
        // service reports, without removing duplicates: linked [10, 11] plus reported [20] gives
        // [10, 11, 20].
        List<Long> resultFscOrderIds = new ArrayList<>(payFscOrderId);
        if (!CollectionUtils.isEmpty(fscDealPaySuccessAtomRspBO.getResultFscOrderIds())) {
            resultFscOrderIds.addAll(fscDealPaySuccessAtomRspBO.getResultFscOrderIds());
        }
        // Values to write onto the linked bills: the operator, the trade time string converted to
        // a Date, and the platform's notify transaction id.
        FscOrderPO set = new FscOrderPO();
        set.setPayOperId(busiReqBO.getFscPayCallbackContentBO().getCreateOperId());
        set.setPayOperName(busiReqBO.getFscPayCallbackContentBO().getCreatOperName());
        set.setPayTime(DateUtil.strToDateyyyyMMddHHmmss(busiReqBO.getFscPayCallbackContentBO().getTradeTime()));
        set.setTransactionId(busiReqBO.getFscPayCallbackContentBO().getPayNotifyTransId());
        set.setUpdateTime(new Date());

        // The filter covers only the bills found through the pay relation, so bill ids added by
        // the pay-success service get no payer, pay time or transaction stamp.
        FscOrderPO where = new FscOrderPO();
        where.setFscOrderIds(payFscOrderId);
        fscOrderMapper.updateBy(set,where);
        FscPayBillCallbackBusiRspBO busiRspBO = new FscPayBillCallbackBusiRspBO();
        busiRspBO.setResultFscOrderIds(resultFscOrderIds);
        busiRspBO.setFscPaySuccessCallBackOrderBOList(fscDealPaySuccessAtomRspBO.getFscPaySuccessCallBackOrderBOList());
        busiRspBO.setRespCode("0000");
        busiRspBO.setRespDesc("支付回调成功");
        return busiRspBO;

    }

    /**
     * Passes the full callback content and the linked bill ids to the pay-success atom service,
     * with confirmFlag3 for a FAIL result and confirmFlag0 otherwise. A non-0000 reply becomes
     * error 193201, so the caller only continues with a successful response.
     */
    private FscDealPaySuccessAtomRspBO updateFscOrderOrOrder(List<Long> payFscOrderId, FscPayBillCallbackBusiReqBO busiReqBO) {
        FscDealPaySuccessAtomReqBO fscDealPaySuccessAtomReqBO = new FscDealPaySuccessAtomReqBO();
        fscDealPaySuccessAtomReqBO.setFscPayCallbackContentBO(busiReqBO.getFscPayCallbackContentBO());
        fscDealPaySuccessAtomReqBO.setPayFscOrderId(payFscOrderId);
        Map<String, Object> paramMap = new HashMap<>();
        if (!StringUtils.isBlank(busiReqBO.getFscPayCallbackContentBO().getResultCode()) && "FAIL".equals(busiReqBO.getFscPayCallbackContentBO().getResultCode())) {
            paramMap.put("confirmFlag", FscConstants.ProcessParam.confirmFlag3);
        } else {
            paramMap.put("confirmFlag", FscConstants.ProcessParam.confirmFlag0);
        }
        fscDealPaySuccessAtomReqBO.setParamMap(paramMap);
        FscDealPaySuccessAtomRspBO atomRspBO = fscDealPaySuccessAtomService.dealPaySuccess(fscDealPaySuccessAtomReqBO);
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new FscBusinessException("193201", atomRspBO.getRespDesc());
        }
        return atomRspBO;
    }

    /**
     * Writes PAY_FAIL or PAIED and the current time to the pay order by id. An affected-row count
     * other than exactly one, such as zero for an unknown id, throws 193201 and stops the callback
     * before any bill is touched.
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
        int count = fscPayOrderMapper.updateById(fscPayOrderPO);
        if (count != 1) {
            throw new FscBusinessException("193201", "支付单不存在！");
        }
    }

    /**
     * Collects the bill id of each pay relation row for the pay order, in the order the mapper
     * returns them; no rows gives an empty list.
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
     * Runs the status flow once per linked bill with current status TO_PAY, using the same
     * confirmFlag rule as the pay-success call.
     */
    private void invokeFscOrderStatusFlow(List<Long> payFscOrderId, FscPayBillCallbackBusiReqBO busiReqBO) {
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        Map<String, Object> paramMap = new HashMap<>();
        if (!StringUtils.isBlank(busiReqBO.getFscPayCallbackContentBO().getResultCode()) && "FAIL".equals(busiReqBO.getFscPayCallbackContentBO().getResultCode())) {
            paramMap.put("confirmFlag", FscConstants.ProcessParam.confirmFlag3);
        } else {
            paramMap.put("confirmFlag", FscConstants.ProcessParam.confirmFlag0);
        }

        // One request object and one paramMap are reused across iterations, and each pass
        // overwrites only the order id. The first non-0000 reply throws, and the bills after it
        // are not processed.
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
