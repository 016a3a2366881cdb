/*
 * Posts an approved refund record. The request's bill id loads the refund, and posting is refused
 * unless the refund's status is audit-pass. For most refunds the linked order relations are
 * released first. The record's post time is then stamped, and the refund's workflow status is
 * advanced. The steps run in that order: an error from either atom service becomes a
 * FscBusinessException, and the post-time update has already been issued when the workflow step
 * runs.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.zenronix.fsc.bill.busi.api.FscSyncYcRefundInvoicePostBusiService;
import com.zenronix.fsc.bill.busi.bo.FscSyncYcRefundInvoicePostBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscSyncYcRefundInvoicePostBusiRspBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.api.FscUocOrderRelUpdateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderRefundPO;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscSyncYcRefundInvoicePostBusiServiceImpl implements FscSyncYcRefundInvoicePostBusiService {

    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;

    @Autowired
    private FscUocOrderRelUpdateAtomService fscUocOrderRelUpdateAtomService;

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    private static final String BUSI_NAME = "退票主单过账";

    @Override
    public FscSyncYcRefundInvoicePostBusiRspBO dealYcRefundInvoicePost(FscSyncYcRefundInvoicePostBusiReqBO reqBO) {
        FscOrderRefundPO refundPO = new FscOrderRefundPO();
        refundPO.setRefundId(reqBO.getBillId());
        // The probe has only the refund id set, so the lookup matches on that id alone; a null
        // result means no refund exists for the bill id.
        refundPO = fscOrderRefundMapper.getModelBy(refundPO);
        if (refundPO == null) {
            throw new FscBusinessException("198888","查询退票主单信息为空！");
        }
        if (!refundPO.getRefundStatus().equals(FscConstants.RefundInvoiceStatus.AUDIT_PASS)) {
            throw new FscBusinessException("198888","当前退票单状态不为审批通过状态,无法过账！");
        }
        // Order relations are left untouched only when the invoice is RED and the reason type is
        // ORDER_REFUND; any other pair runs the sync, for example a RED invoice with a different
        // reason type.
        if (!refundPO.getInvoiceStatus().equals(FscConstants.FscInvoiceStatus.RED) || !refundPO.getRefundReasonType().equals(FscConstants.RefundReasonType.ORDER_REFUND)) {
            syncOrderStatus(refundPO);
        }
        // A fresh object carries only the id and the post time, so the update names just those two
        // values.
        FscOrderRefundPO updatePo = new FscOrderRefundPO();
        updatePo.setRefundId(refundPO.getRefundId());
        // A bill date from the request takes priority; without one the current server time is
        // used.
        if (reqBO.getBillDate() == null) {
            updatePo.setPostTime(new Date());
        }else {
            updatePo.setPostTime(reqBO.getBillDate());
        }
        fscOrderRefundMapper.updateById(updatePo);
        // The refund loaded before the update is passed here, so the status handed on is the
        // audit-pass value checked above.
        dealWorkFlow(refundPO);
        FscSyncYcRefundInvoicePostBusiRspBO rspBO = new FscSyncYcRefundInvoicePostBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Asks the relation atom for a refund-type update that sets this refund's order relations to
     * UNCOMMITTED; any response code other than "0000" stops posting with the atom's code.
     */
    private void syncOrderStatus(FscOrderRefundPO refundPO) {
        //过账根据退票主单找到订单关联单同步订单状态
        FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO = new FscUocOrderRelUpdateAtomReqBO();
        fscUocOrderRelUpdateAtomReqBO.setRefundId(refundPO.getRefundId());
        fscUocOrderRelUpdateAtomReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.REFUND);
        fscUocOrderRelUpdateAtomReqBO.setRelState(FscConstants.FscRelStatus.UNCOMMITTED);
        FscUocOrderRelUpdateAtomRspBO fscUocOrderRelUpdateAtomRspBO =
                fscUocOrderRelUpdateAtomService.dealRefundUpdate(fscUocOrderRelUpdateAtomReqBO);
        if (!fscUocOrderRelUpdateAtomRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(fscUocOrderRelUpdateAtomRspBO.getRespCode(),"释放订单失败："+fscUocOrderRelUpdateAtomRspBO.getRespDesc());
        }
    }

    private void dealWorkFlow(FscOrderRefundPO refundPO) {
        //修改工作流状态
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        fscOrderStatusFlowAtomReqBO.setBusiName(BUSI_NAME);
        fscOrderStatusFlowAtomReqBO.setOrderId(refundPO.getRefundId());
        // The audit-pass status is sent as the current state, and the status-flow atom decides
        // which status follows it.
        fscOrderStatusFlowAtomReqBO.setCurStatus(refundPO.getRefundStatus());
        FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealRefundStatusFlow(fscOrderStatusFlowAtomReqBO);
        if (!fscOrderStatusFlowAtomRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(fscOrderStatusFlowAtomRspBO.getRespCode(),fscOrderStatusFlowAtomRspBO.getRespDesc());
        }
    }
}
