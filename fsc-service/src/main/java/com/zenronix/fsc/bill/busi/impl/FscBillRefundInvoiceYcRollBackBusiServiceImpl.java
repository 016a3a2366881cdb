/*
 * Handles the Yc roll-back of a refund invoice. It loads the refund and allows the roll-back only
 * when the refund status is audit-passed. It then stores the return remark and advances the status
 * through the flow service with the confirm flag. The method carries a duplicate-commit
 * annotation.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.zenronix.fsc.bill.busi.api.FscBillRefundInvoiceYcRollBackBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillRefundInvoiceYcRollBackBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillRefundInvoiceYcRollBackBusiRspBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscBillRefundInvoiceYcRollBackBusiServiceImpl implements FscBillRefundInvoiceYcRollBackBusiService {

    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    public static final String BUSI_NAME = "业财退回";

    @Override
    @FscDuplicateCommitLimit
    public FscBillRefundInvoiceYcRollBackBusiRspBO dealYcRefundInvoiceRollBack(FscBillRefundInvoiceYcRollBackBusiReqBO reqBO) {
        FscOrderRefundPO refundPO = new FscOrderRefundPO();
        refundPO.setRefundId(reqBO.getRefundId());
        // The lookup uses only the refund id. A missing row throws 198888 with the id in the
        // message.
        refundPO = fscOrderRefundMapper.getModelBy(refundPO);
        if (refundPO == null) {
            throw new FscBusinessException("198888", reqBO.getRefundId() + "未查询到退票单信息！");
        }
        // Any refund status other than AUDIT_PASS is rejected before anything is written.
        if (!refundPO.getRefundStatus().equals(FscConstants.RefundInvoiceStatus.AUDIT_PASS)) {
            throw new FscBusinessException("198888", "当前单据状态不允许回退！");
        }

        // A separate PO carrying only the id and ext3 is used to store the return remark, instead
        // of saving the loaded refund.
        FscOrderRefundPO updatePo= new FscOrderRefundPO();
        updatePo.setRefundId(reqBO.getRefundId());
        updatePo.setExt3(reqBO.getBackRemark());
        fscOrderRefundMapper.updateById(updatePo);

        //校验通过后，流转单据状态
        FscOrderStatusFlowAtomReqBO atomReqBO = new FscOrderStatusFlowAtomReqBO();
        atomReqBO.setBusiName(BUSI_NAME);
        atomReqBO.setOrderId(refundPO.getRefundId());
        // The current status comes from the row as read above. A flow failure is rethrown with the
        // fixed code 198888 and the flow's description, not with the flow's own code.
        atomReqBO.setCurStatus(refundPO.getRefundStatus());
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("confirmFlag", FscConstants.BillOrderConfirmFlag.CONFIRM);
        atomReqBO.setParamMap(paramMap);
        FscOrderStatusFlowAtomRspBO atomRspBO = fscOrderStatusFlowAtomService.dealRefundStatusFlow(atomReqBO);
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new FscBusinessException("198888", atomRspBO.getRespDesc());
        }

        FscBillRefundInvoiceYcRollBackBusiRspBO rspBO = new FscBillRefundInvoiceYcRollBackBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

}
