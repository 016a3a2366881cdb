/*
 * Reverses a receipt voucher produced by a supplier payment, identified by its document number. It
 * finds the payment orders tied to that number that are in the received-confirmed state. For each
 * one it gives back the amount of every receipt detail to the advance-receive record the detail
 * drew on, then restores the order's earlier payment status. Only after all orders are handled are
 * the receipt details deleted and the voucher marked invalid, so the details can still be read
 * while the write-offs are reversed. No transaction annotation appears in this class.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.BusiCancelRecAmtConfirmSupplierPayService;
import com.zenronix.fsc.settle.busi.api.bo.BusiCancelRecAmtConfirmSupplierReqBO;
import com.zenronix.fsc.settle.dao.AdvanceReceiveExtMapper;
import com.zenronix.fsc.settle.dao.AdvanceReceiveMapper;
import com.zenronix.fsc.settle.dao.InquiryPayOrderMapper;
import com.zenronix.fsc.settle.dao.RecAmtConfirmMapper;
import com.zenronix.fsc.settle.dao.RecvAmtDetailMapper;
import com.zenronix.fsc.settle.dao.po.AdvanceReceive;
import com.zenronix.fsc.settle.dao.po.AdvanceReceiveExtPO;
import com.zenronix.fsc.settle.dao.po.InquiryPayOrder;
import com.zenronix.fsc.settle.dao.po.InquiryPayOrderExt;
import com.zenronix.fsc.settle.dao.po.RecAmtConfirm;
import com.zenronix.fsc.settle.dao.po.RecvAmtDetail;
import com.zenronix.fsc.settle.dao.vo.AdvanceReceiveVO;
import com.zenronix.fsc.settle.dao.vo.RecvAmtDetailVO;
import com.zenronix.fsc.settle.enums.AdvanceReceiveStatus;
import com.zenronix.fsc.settle.enums.InquiryPaymentStatus;
import com.zenronix.fsc.settle.enums.RecAmtConfirmStatus;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 取消供应商缴费生成的收款单业务处理
 */
@Service
@Deprecated
public class BusiCancelRecAmtConfirmSupplierPayServiceImpl implements BusiCancelRecAmtConfirmSupplierPayService {
    private static final Logger logger = LoggerFactory.getLogger(BusiCancelRecAmtConfirmSupplierPayServiceImpl.class);
    @Autowired
    private RecvAmtDetailMapper recvAmtDetailMapper;
    @Autowired
    private AdvanceReceiveMapper advanceReceiveMapper;
    @Autowired
    private InquiryPayOrderMapper inquiryPayOrderMapper;
    @Autowired
    private RecAmtConfirmMapper recAmtConfirmMapper;

    /**
     * Second store for advance-receive records, consulted only when a detail's key is not found
     * through advanceReceiveMapper.
     */
    @Autowired
    private AdvanceReceiveExtMapper advanceReceiveExtMapper;

    /**
     * Runs the reversal for the request's document number and returns an empty response; missing
     * input is rejected with BusinessException code 0001 before any data is read.
     */
    @Override
    public FscBaseRspBo cancelRecAmtConfirm(BusiCancelRecAmtConfirmSupplierReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("取消供应商缴费生成的收款单服务入参：" + reqBO);
        }

        if (null == reqBO) {
            throw new BusinessException("0001", "入参不能为空");
        }
        String docNumStr = reqBO.getDocNum();
        if (!StringUtils.hasText(docNumStr)) {
            throw new BusinessException("0001", "单据号不能为空");
        }
        // Long.parseLong throws NumberFormatException for non-numeric text such as "12a", and that
        // exception is not turned into a BusinessException here.
        Long docNum = Long.parseLong(docNumStr);

        // 获取付款单 @Param paymentStatus, docNum
        InquiryPayOrderExt payExt = new InquiryPayOrderExt();
        payExt.setDocNum(docNum);
        // Only orders now in REC_CONFIRMED are picked; if none match, the loop is skipped but the
        // details are still deleted and the voucher is still invalidated below.
        payExt.setPaymentStatus(InquiryPaymentStatus.REC_CONFIRMED.getCode());
        List<InquiryPayOrder> inquiryPayOrderList = inquiryPayOrderMapper.getList(payExt);

        for (InquiryPayOrder inquiryPayOrder : inquiryPayOrderList) {
            // 查询收款明细 @Param payOrderNo  docNum
            RecvAmtDetailVO recvAmtDetailVO = new RecvAmtDetailVO();
            recvAmtDetailVO.setPayOrderNo(inquiryPayOrder.getPayOrderNo());
            recvAmtDetailVO.setDocNum(docNum);
            List<RecvAmtDetail> recvAmtDetailList = recvAmtDetailMapper.getList(recvAmtDetailVO);
            // 更新核销金额
            for (RecvAmtDetail recvAmtDetail : recvAmtDetailList) {
                // Each detail's advRecvSeq is looked up first in the main advance-receive table,
                // then in the extension table; a key found in neither is skipped without error.
                AdvanceReceive advanceReceive = advanceReceiveMapper.selectByPrimaryKey(recvAmtDetail.getAdvRecvSeq());
                if(advanceReceive !=null){
                    AdvanceReceiveVO updateAdvance = new AdvanceReceiveVO();
                    // 预收款状态 @Param status,核销金额 @Param writeoffAmt,预收款id @Param seq
                    updateAdvance.setStatus(AdvanceReceiveStatus.NO_CONFIRM.getCode());
                    updateAdvance.setSeq(advanceReceive.getSeq());
                    // The write-off is reduced by this detail's amount and the record reset to
                    // NO_CONFIRM; e.g. writeoffAmt 500 with a detail of 200 leaves 300. The record
                    // is re-read for each detail, so two details on one record subtract in turn.
                    updateAdvance.setWriteoffAmt(advanceReceive.getWriteoffAmt().subtract(recvAmtDetail.getAmount()));
                    AdvanceReceive updateAdvancePo = new AdvanceReceive();
                    // The VO's fields are copied into the PO because the mapper takes the PO; the
                    // selective update writes the non-null fields set above, keyed by seq.
                    BeanUtils.copyProperties(updateAdvance, updateAdvancePo);
                    advanceReceiveMapper.updateByPrimaryKeySelective(updateAdvancePo);
                } else {
                    AdvanceReceiveExtPO advancePO = advanceReceiveExtMapper.selectByPrimaryKey(recvAmtDetail.getAdvRecvSeq());
                    if(advancePO != null){
                        AdvanceReceiveExtPO updateAdvanceExt = new AdvanceReceiveExtPO();
                        updateAdvanceExt.setStatus(AdvanceReceiveStatus.NO_CONFIRM.getCode());
                        updateAdvanceExt.setSeq(advancePO.getSeq());
                        updateAdvanceExt.setWriteoffAmt(advancePO.getWriteoffAmt().subtract(recvAmtDetail.getAmount()));
                        advanceReceiveExtMapper.updateByPrimaryKeySelective(updateAdvanceExt);
                    }
                }
            }

            // 更新付款单
            InquiryPayOrderExt updateInquiry = new InquiryPayOrderExt();
            updateInquiry.setDocNum(null);
            // 付款状态 @Param paymentStatus,docNum,付款流水号 @Param payOrderNo
            updateInquiry.setPaymentStatus(inquiryPayOrder.getPaymentStatusOld());
            updateInquiry.setPayOrderNo(inquiryPayOrder.getPayOrderNo());
            updateInquiry.setPaymentStatusOld(null);
            inquiryPayOrderMapper.updateStateByPayOrderNo(updateInquiry);
        }
        // 删除收款明细 @Param docNum
        recvAmtDetailMapper.deleteByDocNum(docNum);
        // 更新收款单 @Param docNum,status,作废
        RecAmtConfirm recAmtConfirm = new RecAmtConfirm();
        recAmtConfirm.setDocNum(docNum);
        recAmtConfirm.setStatus(RecAmtConfirmStatus.INVALID.getCode());
        recAmtConfirm.setUpdateDate(new Date());
        // The voucher, keyed by docNum, is kept but set to INVALID with the current time as its
        // update date.
        recAmtConfirmMapper.updateByPrimaryKeySelective(recAmtConfirm);
        return new FscBaseRspBo();
    }
}
