/*
 * Records feedback on a bill order by moving it out of PENDING_FEEDBACK through the status-flow
 * service. First, unless the order source is null or "2", it requires that the order has at least
 * one reconciliation check result and that every one of them is CONFIRMED. A failed check, or a
 * flow response other than "0000", raises a business exception with code 193010; otherwise a
 * success response is returned.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.zenronix.fsc.bill.busi.api.FscBillOrderFeedbackBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderFeedbackBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderFeedbackBusiRspBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscCheckResultMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscCheckResultPO;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscBillOrderFeedbackBusiServiceImpl implements FscBillOrderFeedbackBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscBillOrderFeedbackBusiServiceImpl.class);

    @Autowired
    private FscCheckResultMapper fscCheckResultMapper;
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    /**
     * Name and code passed with every status-flow call made by this service.
     */
    public static final String BUSI_NAME = "开票主单反馈";
    public static final String BUSI_CODE = "1006";

    @Override
    public FscBillOrderFeedbackBusiRspBO dealOrderFeedback(FscBillOrderFeedbackBusiReqBO reqBO) {
        // 校验 上游未完成的对账，禁止发票反馈
        List<FscCheckResultPO> fscCheckResultPos = fscCheckResultMapper.selectListByOrderId(reqBO.getOrderId());
        // The check applies only when orderSource is present and is not "2"; null and "2" skip it.
        // The isEmpty test is needed because allMatch returns true on an empty list, so without it
        // an order with no check results would pass.
        if(null != reqBO.getOrderSource() && !"2".equals(reqBO.getOrderSource().toString())){
            boolean allMatch = fscCheckResultPos.stream().allMatch(fscCheckResultPo -> FscConstants.BillCheck.CONFIRMED.equals(fscCheckResultPo.getStatus()));
            if (CollectionUtils.isEmpty(fscCheckResultPos) || !allMatch) {
                throw new FscBusinessException("193010", "本结算单所属上游结算单还未完成对账确认，请稍后再试。");
            }
        }

        //状态流程
        FscOrderStatusFlowAtomReqBO flowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        flowAtomReqBO.setOrderId(reqBO.getOrderId());
        // The order's status is given as PENDING_FEEDBACK, and the flow service decides the next
        // status from it. A rejection comes back as a non-"0000" code, which is rethrown here.
        flowAtomReqBO.setCurStatus(FscBillStatus.PENDING_FEEDBACK.getCode());
        flowAtomReqBO.setBusiName(BUSI_NAME);
        flowAtomReqBO.setBusiCode(BUSI_CODE);
        flowAtomReqBO.setUserId(reqBO.getUserId());
        flowAtomReqBO.setUserName(reqBO.getUserName());
        FscOrderStatusFlowAtomRspBO flowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(flowAtomReqBO);
        if(!"0000".equals(flowAtomRspBO.getRespCode())){
            throw new FscBusinessException("193010", flowAtomRspBO.getRespDesc());
        }

        // Built only after both the reconciliation check and the status flow have succeeded.
        return com.zenronix.fsc.util.FscRspUtil.getSuccessRspBo(FscBillOrderFeedbackBusiRspBO.class);
    }
}
