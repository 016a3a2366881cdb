/*
 * Handles the finance side rejecting a refund order that was already pushed. The refund must
 * exist, have pushed successfully and be in the refunding state, checked in that order, each
 * failure raising its own message. It then marks the push status as rejected, stores the reason in
 * ext2 and runs the refund status flow with the back flag. Everything runs in one transaction
 * rolled back on any exception.
 */
package com.zenronix.fsc.common.busi.impl;

import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.common.busi.api.FscBillPayRefundBackBusiService;
import com.zenronix.fsc.common.busi.bo.FscBillPayRefundBackBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscBillPayRefundBackBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderRefundPO;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 付款退款单业财驳回：已推送且退款中的退款单标记为驳回，记录驳回原因并按驳回流转状态
 */
@Service
public class FscBillPayRefundBackBusiServiceImpl implements FscBillPayRefundBackBusiService {

    private static final String BUSI_NAME = "退款主单业财驳回";

    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public FscBillPayRefundBackBusiRspBO dealPayRefundBack(FscBillPayRefundBackBusiReqBO reqBO) {
        FscOrderRefundPO refundPO = new FscOrderRefundPO();
        refundPO.setRefundId(reqBO.getRefundId());
        refundPO = fscOrderRefundMapper.getModelBy(refundPO);
        if (refundPO == null) {
            throw new FscBusinessException("190000", "未查询到退款单信息");
        }
        // Only a successfully pushed refund can be rejected; a refund rejected earlier fails here
        // because its push status is no longer PUSH_SUCCESS.
        if (!FscConstants.RefundPushStatus.PUSH_SUCCESS.equals(refundPO.getPushStatus())) {
            throw new FscBusinessException("190000", "退款单未推送");
        }
        if (!FscConstants.RefundPayOrderState.REFUNDING.equals(refundPO.getRefundStatus())) {
            throw new FscBusinessException("190000", "退款单状态异常");
        }
        FscOrderRefundPO updatePO = new FscOrderRefundPO();
        updatePO.setRefundId(refundPO.getRefundId());
        updatePO.setPushStatus(FscConstants.RefundPushStatus.PUSH_BACK);
        //备用字段(退款主单业财驳回原因)
        updatePO.setExt2(reqBO.getBackReason());
        // The update object carries only the id, new push status and reason, so the refund status
        // is left for the status flow below to change.
        fscOrderRefundMapper.updateById(updatePO);

        FscOrderStatusFlowAtomReqBO flowReqBO = new FscOrderStatusFlowAtomReqBO();
        flowReqBO.setBusiName(BUSI_NAME);
        flowReqBO.setOrderId(refundPO.getRefundId());
        // The current status passed to the flow is the one read before the update, which the
        // earlier check guarantees is REFUNDING.
        flowReqBO.setCurStatus(refundPO.getRefundStatus());
        Map<String, Object> paramMap = new HashMap<>(1);
        paramMap.put("backFlag", FscConstants.BillBackFlag.BACK);
        flowReqBO.setParamMap(paramMap);
        FscOrderStatusFlowAtomRspBO flowRspBO = fscOrderStatusFlowAtomService.dealRefundStatusFlow(flowReqBO);
        // Throwing here rolls back the push-status update above, because the transaction rolls
        // back on any exception.
        if (!"0000".equals(flowRspBO.getRespCode())) {
            throw new FscBusinessException(flowRspBO.getRespCode(), flowRspBO.getRespDesc());
        }

        FscBillPayRefundBackBusiRspBO rspBO = new FscBillPayRefundBackBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
