/*
 * Cancels a receipt document that a supplier payment produced, keyed only by the request's docNum.
 * It finds the inquiry pay orders under that document that are in received-confirmed status. For
 * each one it walks the received-amount detail rows, subtracts each amount from the matching
 * advance receipt's written-off amount and sets that receipt back to unconfirmed. The main advance
 * receipt table is tried first and the extension table is the fallback. It then restores the pay
 * order's previous payment status, deletes all detail rows for the document and marks the receipt
 * confirmation invalid; an update or delete that touches no row stops the run with code 18006.
 */
package com.zenronix.fsc.settle.atom.impl;

import com.zenronix.fsc.settle.atom.FscCancelSupPayReceiptOrderAtomService;
import com.zenronix.fsc.settle.atom.bo.FscCancelSupPayReceiptOrderAtomReqBO;
import com.zenronix.fsc.settle.atom.bo.FscCancelSupPayReceiptOrderAtomRspBO;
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
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 取消供应商缴费生成的收款单
 *
 */
@Service("fscCancelSupPayReceiptOrderAtomService")
public class FscCancelSupPayReceiptOrderAtomServiceImpl implements FscCancelSupPayReceiptOrderAtomService {

    private static final Logger LOGGER = LoggerFactory.getLogger(FscCancelSupPayReceiptOrderAtomServiceImpl.class);
    private static final boolean IS_DEBUG_ENABLED = LOGGER.isDebugEnabled();

    private RecvAmtDetailMapper recvAmtDetailMapper;
    private AdvanceReceiveMapper advanceReceiveMapper;
    private InquiryPayOrderMapper inquiryPayOrderMapper;
    private RecAmtConfirmMapper recAmtConfirmMapper;
    private AdvanceReceiveExtMapper advanceReceiveExtMapper;

    /**
     * Spring calls this private constructor with all five mappers, and the fields are assigned
     * only here.
     */
    @Autowired
    private FscCancelSupPayReceiptOrderAtomServiceImpl(RecvAmtDetailMapper recvAmtDetailMapper,
                                                       AdvanceReceiveMapper advanceReceiveMapper,
                                                       InquiryPayOrderMapper inquiryPayOrderMapper,
                                                       RecAmtConfirmMapper recAmtConfirmMapper,
                                                       AdvanceReceiveExtMapper advanceReceiveExtMapper) {
        this.recvAmtDetailMapper = recvAmtDetailMapper;
        this.advanceReceiveMapper = advanceReceiveMapper;
        this.inquiryPayOrderMapper = inquiryPayOrderMapper;
        this.recAmtConfirmMapper = recAmtConfirmMapper;
        this.advanceReceiveExtMapper = advanceReceiveExtMapper;
    }


    @Override
    public FscCancelSupPayReceiptOrderAtomRspBO cancelSupPayReceiptOrder(FscCancelSupPayReceiptOrderAtomReqBO reqBO) {
        FscCancelSupPayReceiptOrderAtomRspBO rspBO = new FscCancelSupPayReceiptOrderAtomRspBO();

        // validateArg returns null when the request and its docNum are present; any returned text
        // rejects the call with code 0001 before any database access.
        String validateArgStr = validateArg(reqBO);
        if (StringUtils.hasText(validateArgStr)) {
            rspBO.setRespCode("0001");
            rspBO.setRespDesc(validateArgStr);
            return rspBO;
        }

        Long docNum = reqBO.getDocNum();

        /**
         * 1.删除收款单中间表数据，台账
         */
        InquiryPayOrderExt payExt = new InquiryPayOrderExt();
        // Pay orders are filtered by both the document number and the received-confirmed status,
        // so orders under the same document in other statuses are left alone.
        payExt.setDocNum(docNum);
        // 状态收款已确认
        payExt.setPaymentStatus(InquiryPaymentStatus.REC_CONFIRMED.getCode());
        List<InquiryPayOrder> inquiryPayOrderList = inquiryPayOrderMapper.getList(payExt);

        if (!CollectionUtils.isEmpty(inquiryPayOrderList)) {
            for (InquiryPayOrder inquiryPayOrder : inquiryPayOrderList) {
                RecvAmtDetailVO recvAmtDetailVO = new RecvAmtDetailVO();

                recvAmtDetailVO.setPayOrderNo(inquiryPayOrder.getPayOrderNo());
                recvAmtDetailVO.setDocNum(docNum);
                // Detail rows are matched on both pay order number and docNum, so only the amounts
                // this document recorded against this pay order are reversed.
                List<RecvAmtDetail> recvAmtDetailList = recvAmtDetailMapper.getList(recvAmtDetailVO);

                /**
                 * 1.1.修改预收款单、台账的核销金额、状态
                 */
                if (!CollectionUtils.isEmpty(recvAmtDetailList)) {
                    for (RecvAmtDetail recvAmtDetail : recvAmtDetailList) {
                        // The detail's advRecvSeq is tried as a key in the main advance receipt
                        // table first. Only when no row is found there is the extension table
                        // consulted, and if neither table has it the detail is skipped without
                        // error.
                        AdvanceReceive advanceReceive = advanceReceiveMapper.selectByPrimaryKey(recvAmtDetail.getAdvRecvSeq());

                        if (advanceReceive != null) {
                            AdvanceReceiveVO updateAdvance = new AdvanceReceiveVO();
                            // 未确认
                            updateAdvance.setStatus(AdvanceReceiveStatus.NO_CONFIRM.getCode());
                            updateAdvance.setSeq(advanceReceive.getSeq());
                            // Reverses the write-off: a receipt with writeoffAmt 500 and a detail
                            // amount of 200 is updated to 300 and set back to unconfirmed.
                            updateAdvance.setWriteoffAmt(advanceReceive.getWriteoffAmt().subtract(recvAmtDetail.getAmount()));

                            AdvanceReceive updateAdvancePo = new AdvanceReceive();
                            // The mapper takes the PO type, so the VO's same-named properties
                            // (seq, status, writeoffAmt) are copied onto a fresh AdvanceReceive;
                            // by convention a selective update writes only its non-null fields.
                            BeanUtils.copyProperties(updateAdvance, updateAdvancePo);
                            int update = advanceReceiveMapper.updateByPrimaryKeySelective(updateAdvancePo);
                            // A zero row count aborts the whole cancellation with 18006 at this
                            // detail, and later details and pay orders are not processed.
                            if (update < 1) {
                                rspBO.setRespCode("18006");
                                rspBO.setRespDesc("取消供应商缴费生成的收款单失败");
                                return rspBO;
                            }
                        } else {
                            AdvanceReceiveExtPO advancePO = advanceReceiveExtMapper.selectByPrimaryKey(recvAmtDetail.getAdvRecvSeq());
                            if (advancePO != null) {
                                AdvanceReceiveExtPO updateAdvanceExt = new AdvanceReceiveExtPO();
                                // 未确认
                                updateAdvanceExt.setStatus(AdvanceReceiveStatus.NO_CONFIRM.getCode());
                                updateAdvanceExt.setSeq(advancePO.getSeq());
                                // Applies the same reversal arithmetic as the main table, this
                                // time to the extension row with the same seq.
                                updateAdvanceExt.setWriteoffAmt(advancePO.getWriteoffAmt().subtract(recvAmtDetail.getAmount()));
                                int update = advanceReceiveExtMapper.updateByPrimaryKeySelective(updateAdvanceExt);
                                if (update < 1) {
                                    rspBO.setRespCode("18006");
                                    rspBO.setRespDesc("取消供应商缴费生成的收款单失败");
                                    return rspBO;
                                }
                            }
                        }
                    }
                }

                /**
                 * 1.2.回写询价单支付状态
                 */
                InquiryPayOrderExt updateInquiry = new InquiryPayOrderExt();
                // 单据号赋值空
                updateInquiry.setDocNum(null);
                // 收款原状态
                updateInquiry.setPaymentStatus(inquiryPayOrder.getPaymentStatusOld());
                updateInquiry.setPayOrderNo(inquiryPayOrder.getPayOrderNo());
                // 收款原状态
                updateInquiry.setPaymentStatusOld(null);

                // The update is matched by payOrderNo. It passes the pre-confirmation status from
                // paymentStatusOld together with a null docNum and a null old status. A zero count
                // returns 18006 after this pay order's advance receipts have already been updated.
                int update = inquiryPayOrderMapper.updateStateByPayOrderNo(updateInquiry);
                if (update < 1) {
                    rspBO.setRespCode("18006");
                    rspBO.setRespDesc("取消供应商缴费生成的收款单失败");
                    return rspBO;
                }

            }
        }
        /**
         * 1.3.删除收款金额明细表
         */
        int delete = recvAmtDetailMapper.deleteByDocNum(docNum);
        // Deletes every detail row of the document regardless of pay order. A document with no
        // detail rows therefore ends in 18006, and its confirmation record is not invalidated.
        if (delete < 1) {
            rspBO.setRespCode("18006");
            rspBO.setRespDesc("取消供应商缴费生成的收款单失败");
            return rspBO;
        }

        /**
         * 1.4.收款单状态修改为无效
         */
        RecAmtConfirm recAmtConfirm = new RecAmtConfirm();
        // Only docNum, status and update date are set, so the selective update by primary key
        // identifies the confirmation row through docNum and leaves its other columns untouched.
        recAmtConfirm.setDocNum(docNum);
        recAmtConfirm.setStatus(RecAmtConfirmStatus.INVALID.getCode());
        recAmtConfirm.setUpdateDate(new Date());
        int update = recAmtConfirmMapper.updateByPrimaryKeySelective(recAmtConfirm);
        if (update < 1) {
            rspBO.setRespCode("18006");
            rspBO.setRespDesc("取消供应商缴费生成的收款单失败");
            return rspBO;
        }


        // Reached only after the detail delete and the confirmation update have each affected at
        // least one row.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("取消供应商缴费生成的收款单成功");
        return rspBO;
    }

    /**
     * Checks only the request object and docNum for null; the docNum value itself is not checked
     * against any table here.
     */
    private String validateArg(FscCancelSupPayReceiptOrderAtomReqBO reqBO) {

        if (null == reqBO) {
            return "入参不能为空";
        }
        if (null == reqBO.getDocNum()) {
            return "单据号不能为空";
        }

        return null;
    }

}
