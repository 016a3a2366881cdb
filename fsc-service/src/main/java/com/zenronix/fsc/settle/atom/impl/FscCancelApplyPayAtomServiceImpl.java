/*
 * Cancels a payment application identified by a numeric document number and returns a response
 * whose code reports the outcome. The detail lines are loaded first. For each line, the linked
 * payable gets the line amount taken off its pending amount and is set back to pending, and then
 * the line itself is deleted. The application header is deleted last. Code "0001" means bad input,
 * "18001" means no detail lines, "0000" means success, and "18006" means an update or delete
 * touched no row. An "18006" stops the method at once, so changes already made stay as they are.
 */
package com.zenronix.fsc.settle.atom.impl;

import com.zenronix.fsc.settle.atom.FscCancelApplyPayAtomService;
import com.zenronix.fsc.settle.atom.bo.FscCancelApplyPayAtomReqBO;
import com.zenronix.fsc.settle.atom.bo.FscCancelApplyPayAtomRspBO;
import com.zenronix.fsc.settle.dao.ApplyDetailMapper;
import com.zenronix.fsc.settle.dao.ApplyPayInfoMapper;
import com.zenronix.fsc.settle.dao.PayableDetailMapper;
import com.zenronix.fsc.settle.dao.po.ApplyDetail;
import com.zenronix.fsc.settle.dao.po.PayableDetailPO;
import com.zenronix.fsc.settle.enums.PayableStatus;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 取消付款申请单原子
 **/
@Service("fscCancelApplyPayAtomService")
public class FscCancelApplyPayAtomServiceImpl implements FscCancelApplyPayAtomService {

    private ApplyPayInfoMapper applyPayInfoMapper;
    private ApplyDetailMapper applyDetailMapper;
    private PayableDetailMapper payableDetailMapper;

    @Autowired
    private FscCancelApplyPayAtomServiceImpl(ApplyPayInfoMapper applyPayInfoMapper, ApplyDetailMapper applyDetailMapper, PayableDetailMapper payableDetailMapper) {
        this.applyPayInfoMapper = applyPayInfoMapper;
        this.applyDetailMapper = applyDetailMapper;
        this.payableDetailMapper = payableDetailMapper;
    }

    @Override
    public FscCancelApplyPayAtomRspBO cancelApplyPay(FscCancelApplyPayAtomReqBO reqBO) {
        // One response object is created up front; every exit path fills in a code and a
        // description on it and returns it.
        FscCancelApplyPayAtomRspBO rspBO = new FscCancelApplyPayAtomRspBO();
        // validateArg returns null when the input is acceptable, and hasText(null) is false, so
        // only a real message leads to the "0001" exit.
        String validateArgStr = validateArg(reqBO);
        if (StringUtils.hasText(validateArgStr)) {
            rspBO.setRespCode("0001");
            rspBO.setRespDesc(validateArgStr);
            return rspBO;
        }
        Long docNum = reqBO.getDocNum();
        // A null or empty list takes the "18001" branch, and in that case nothing is updated or
        // deleted, not even the header.
        List<ApplyDetail> applyDetailList = applyDetailMapper.selectPayableList(docNum);
        if (!CollectionUtils.isEmpty(applyDetailList)) {
            for (ApplyDetail applyDetail : applyDetailList) {
                BigDecimal amt = applyDetail.getAmt();
                String payableNo = applyDetail.getPayableNo();
                // A line whose payable is not found is skipped: its payable is not updated and the
                // line is not deleted. The loop still continues, and the header is still deleted
                // afterwards.
                PayableDetailPO payableDetailInfo = payableDetailMapper.getModelById(payableNo);
                if (null != payableDetailInfo) {
                    // A fresh object carries only the new pending amount, the pending status and
                    // the payable number used as the update key.
                    PayableDetailPO payableDetailPO = new PayableDetailPO();
                    // Example: a payable pending 500 with a line amount of 200 is written back as
                    // 300.
                    payableDetailPO.setPendingAmt(payableDetailInfo.getPendingAmt().subtract(amt));
                    payableDetailPO.setPayableStatus(PayableStatus.PENDING.getCode());
                    payableDetailPO.setPayableNo(payableNo);
                    // If this update touches no row, the method returns "18006" at once, and the
                    // payables and lines already handled in earlier iterations keep their changes.
                    int update = payableDetailMapper.updateByPayableNo(payableDetailPO);
                    if (update < 1) {
                        rspBO.setRespCode("18006");
                        rspBO.setRespDesc("取消付款申请单失败");
                        return rspBO;
                    }
                    // The delete is keyed on both the document number and the payable number, so
                    // it removes only this application's line for this payable.
                    int delete = applyDetailMapper.deleteByPrimaryKey(docNum, payableNo);
                    if (delete < 1) {
                        rspBO.setRespCode("18006");
                        rspBO.setRespDesc("取消付款申请单失败");
                        return rspBO;
                    }
                }
            }
            // 付款申请单头只删除一次
            int delete = applyPayInfoMapper.deleteById(docNum);
            if (delete < 1) {
                rspBO.setRespCode("18006");
                rspBO.setRespDesc("取消付款申请单失败");
                return rspBO;
            }
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("取消付款申请单成功");
            return rspBO;
        } else {
            rspBO.setRespCode("18001");
            rspBO.setRespDesc("找不到付款申请明细");
            return rspBO;
        }
    }

    /**
     * Rejects a null request and a null document number, each with its own message; it returns
     * null when both are present.
     */
    private String validateArg(FscCancelApplyPayAtomReqBO reqBO) {
        if (null == reqBO) {
            return "入参不能为空";
        }
        if (null == reqBO.getDocNum()) {
            return "单据号不能为空";
        }
        return null;
    }
}
