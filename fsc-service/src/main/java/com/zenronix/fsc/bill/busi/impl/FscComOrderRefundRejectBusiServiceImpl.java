/*
 * Rejects a refund-invoice document by its refundId. It loads the refund record and refuses unless
 * its refund status is one of three rejectable states. It then writes the reject reason, and in
 * some cases an audit-status reset, in a single update keyed by refundId. Only after that update
 * does it ask the status-flow atom service to move the refund on from its previous status with a
 * REJECT confirm flag. Any non-"0000" answer from that service is rethrown as a business
 * exception.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.zenronix.fsc.bill.busi.api.FscComOrderRefundRejectBusiService;
import com.zenronix.fsc.bill.busi.bo.FscComOrderRefundRejectBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscComOrderRefundRejectBusiRspBO;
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
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 业务说明：
 * 拒绝退票
 */
@Service
public class FscComOrderRefundRejectBusiServiceImpl implements FscComOrderRefundRejectBusiService {

    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;


    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    private static final String BUSI_NAME = "拒绝退票";

    /**
     * Taken from the OPERATION_SUP_ID property, or the literal default when the property is unset,
     * and compared as text with the refund's supplierId.
     */
    @Value("${OPERATION_SUP_ID:1001693}")
    private String operationSupId;

    @Override
    @FscDuplicateCommitLimit
    public FscComOrderRefundRejectBusiRspBO dealOrderRefundReject(FscComOrderRefundRejectBusiReqBO reqBO) {
        // Checked before the lookup, so the mapper is never queried with a blank key.
        if(reqBO.getRefundId() == null) {
            throw new FscBusinessException("198888", "入参[refundId]不能为空！");
        }

        FscOrderRefundPO refundPO = new FscOrderRefundPO();
        refundPO.setRefundId(reqBO.getRefundId());
        // The probe object carries only refundId and serves as the query filter; the result
        // replaces it, so null here means no matching refund.
        refundPO = fscOrderRefundMapper.getModelBy(refundPO);
        if(refundPO == null) {
            throw new FscBusinessException("198888","未查询到退票主单信息！");
        }
        // Only TO_REFUND, APPROVAL_REJECT and YC_REJECT may be rejected; any other status fails
        // with the refund number in the message.
        if(!(refundPO.getRefundStatus().equals(FscConstants.RefundInvoiceStatus.TO_REFUND) || refundPO.getRefundStatus().equals(FscConstants.RefundInvoiceStatus.APPROVAL_REJECT) || refundPO.getRefundStatus().equals(FscConstants.RefundInvoiceStatus.YC_REJECT))) {
            throw new FscBusinessException("198888", "单据：" + refundPO.getRefundNo() + "当前退票单据状态不能进行拒绝操作！");
        }

        FscOrderRefundPO updatePo = new FscOrderRefundPO();
        updatePo.setRejectReason(reqBO.getRejectReason());
        updatePo.setRefundId(reqBO.getRefundId());
        // The audit status is reset to SAVE only when the current audit status is AUDIT_REJECT and
        // the document is either operation-made or belongs to the configured supplier; otherwise
        // the update leaves the audit status unset.
        if(FscConstants.AuditStatus.AUDIT_REJECT.equals(refundPO.getAuditStatus())) {
            // 运营制单或运营供应商的单据，审批驳回时反写为暂存
            if(refundPO.getMakeType().equals(FscConstants.FscOrderMakeType.OPERTION) || operationSupId.equals(String.valueOf(refundPO.getSupplierId()))) {
                updatePo.setAuditStatus(FscConstants.AuditStatus.SAVE);
            }
        }
        fscOrderRefundMapper.updateById(updatePo);
        //单据状态推进
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        fscOrderStatusFlowAtomReqBO.setBusiName(BUSI_NAME);
        fscOrderStatusFlowAtomReqBO.setOrderId(refundPO.getRefundId());
        // The status read before the update is passed on, so the flow service computes the next
        // state from the pre-rejection status plus the REJECT flag.
        fscOrderStatusFlowAtomReqBO.setCurStatus(refundPO.getRefundStatus());
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("confirmFlag", FscConstants.BillOrderConfirmFlag.REJECT);
        fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);

        FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealRefundStatusFlow(fscOrderStatusFlowAtomReqBO);
        if (!fscOrderStatusFlowAtomRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(fscOrderStatusFlowAtomRspBO.getRespCode(), fscOrderStatusFlowAtomRspBO.getRespDesc());
        }
        FscComOrderRefundRejectBusiRspBO rspBO = new FscComOrderRefundRejectBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
