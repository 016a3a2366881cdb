/*
 * Handles feedback on an invoicing main order. When the order source requires it, it checks the
 * upstream reconciliation results. It then asks the status-flow service to move the order from its
 * pending-feedback status, tagging the call with this class's business name and code. A failed
 * check or a non-"0000" flow response raises FscBusinessException with code 193010, and success
 * returns an empty response.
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

/**
 * @Description: 开票主单反馈接口
 */
@Service
public class FscBillOrderFeedbackBusiServiceImpl implements FscBillOrderFeedbackBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscBillOrderFeedbackBusiServiceImpl.class);

    @Autowired
    private FscCheckResultMapper fscCheckResultMapper;
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    /**
     * Both constants are passed on every status-flow request this service sends.
     */
    public static final String BUSI_NAME = "开票主单反馈";
    public static final String BUSI_CODE = "1006";

    @Override
    public FscBillOrderFeedbackBusiRspBO dealOrderFeedback(FscBillOrderFeedbackBusiReqBO reqBO) {
        // 上游订单只有经过了核对才能反馈
        List<FscCheckResultPO> fscCheckResultPos = fscCheckResultMapper.selectListByOrderId(reqBO.getOrderId());
        // The check runs only when orderSource is set and its string form is not "2"; a null
        // source or "2" skips it.
        if (null != reqBO.getOrderSource() && !"2".equals(reqBO.getOrderSource().toString())) {
            boolean allMatch = fscCheckResultPos.stream().allMatch(fscCheckResultPo -> FscConstants.BillCheck.CONFIRMED.equals(fscCheckResultPo.getStatus()));
            // The isEmpty test is needed because allMatch on an empty stream is true; with it, an
            // order that has no check result at all is rejected.
            if (CollectionUtils.isEmpty(fscCheckResultPos) || !allMatch) {
                throw new FscBusinessException("193010", "本结算单所属上游结算单还未完成对账确认，请稍后再试。");
            }
        }
        FscOrderStatusFlowAtomReqBO flowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        flowAtomReqBO.setOrderId(reqBO.getOrderId());
        // The current status is given as PENDING_FEEDBACK, and the flow service decides the
        // transition from it.
        flowAtomReqBO.setCurStatus(FscBillStatus.PENDING_FEEDBACK.getCode());
        flowAtomReqBO.setBusiName(BUSI_NAME);
        flowAtomReqBO.setBusiCode(BUSI_CODE);
        FscOrderStatusFlowAtomRspBO flowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(flowAtomReqBO);
        if (!"0000".equals(flowAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193010", flowAtomRspBO.getRespDesc());
        }
        return new FscBillOrderFeedbackBusiRspBO();
    }
}
