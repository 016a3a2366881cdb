/*
 * Cancels a payment application identified by a numeric docNum. It loads the application's detail
 * lines, and for each line takes the line amount off the linked payable's pending amount, sets the
 * payable back to PENDING and deletes that detail line. After every line is handled, the
 * application header is deleted. A missing detail list or a missing payable stops the run with a
 * business error.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.BusiCancelApplyPayService;
import com.zenronix.fsc.settle.busi.api.bo.BusiCancelApplyPayReqBO;
import com.zenronix.fsc.settle.dao.ApplyDetailMapper;
import com.zenronix.fsc.settle.dao.ApplyPayInfoMapper;
import com.zenronix.fsc.settle.dao.PayableDetailMapper;
import com.zenronix.fsc.settle.dao.po.ApplyDetail;
import com.zenronix.fsc.settle.dao.po.PayableDetailPO;
import com.zenronix.fsc.settle.enums.PayableStatus;

import java.math.BigDecimal;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 取消付款申请单
 **/
@Deprecated
@Service
public class BusiCancelApplyPayServiceImpl implements BusiCancelApplyPayService {
    private static final Logger logger = LoggerFactory.getLogger(BusiCancelApplyPayServiceImpl.class);

    @Autowired
    private ApplyPayInfoMapper applyPayInfoMapper;
    @Autowired
    private ApplyDetailMapper applyDetailMapper;
    @Autowired
    private PayableDetailMapper payableDetailMapper;

    /**
     * 取消付款申请单
     *
     * @param reqBO
     * @Return com.zenronix.fsc.settle.bo.FscBaseRspBo
     **/
    public FscBaseRspBo cancelApplyPay(BusiCancelApplyPayReqBO reqBO) {
        // Logging happens before validation, so a null request is still logged.
        if (logger.isDebugEnabled()) {
            logger.debug("取消付款申请单服务入参：" + reqBO);
        }
        if (null == reqBO) {
            throw new BusinessException("0001", "入参不能为空");
        }
        // docNum is a Long here, so only null is rejected; zero or negative numbers pass through
        // to the query.
        if (reqBO.getDocNum() == null) {
            throw new BusinessException("0001", "单据编号[docNum]不能为空");
        }
        Long docNum = reqBO.getDocNum();
        //根据付款申请单查询付款明细表
        List<ApplyDetail> applyDetailList = applyDetailMapper.selectPayableList(docNum);
        // A null or empty detail list is treated as an unknown application and goes to the error
        // branch below, so the header is never deleted in that case.
        if (null != applyDetailList && !applyDetailList.isEmpty()) {
            for (ApplyDetail applyDetail : applyDetailList) {
                BigDecimal amt = applyDetail.getAmt();
                String payableNo = applyDetail.getPayableNo();
                // Each line is matched to its payable by payable number, and the current pending
                // amount is read from this loaded record.
                PayableDetailPO payableDetailInfo = payableDetailMapper.getModelById(payableNo);
                if (null != payableDetailInfo) {
                    // A fresh object is sent rather than the loaded record, carrying only the
                    // payable number, the new pending amount and the status.
                    PayableDetailPO payableDetailPO = new PayableDetailPO();
                    // For example, pending 500.00 with a line amount of 200.00 leaves 300.00; a
                    // null pending amount on the loaded record throws NullPointerException here.
                    payableDetailPO.setPendingAmt(payableDetailInfo.getPendingAmt().subtract(amt));
                    payableDetailPO.setPayableStatus(PayableStatus.PENDING.getCode());
                    payableDetailPO.setPayableNo(payableNo);
                    payableDetailMapper.updateByPayableNo(payableDetailPO);
                    // The detail row is deleted only after its payable update, keyed by both the
                    // application number and the payable number.
                    applyDetailMapper.deleteByPrimaryKey(docNum, payableNo);
                } else {
                    logger.error("找不到应付单");
                    // Lines handled earlier in the loop have already issued their update and
                    // delete calls by the time this is thrown.
                    throw new BusinessException("18000", "找不到应付单");
                }
            }
            // Only the header delete is wrapped: its failure is logged with the cause and rethrown
            // as a business error with code 18000.
            try {
                applyPayInfoMapper.deleteById(docNum);
            } catch (Exception e) {
                logger.error("数据库删除数据操作失败", e);
                throw new BusinessException("18000", "数据库删除数据操作失败");
            }
        } else {
            // Reached when the application has no detail lines at all.
            logger.error("找不到付款申请明细");
            throw new BusinessException("18000", "找不到付款申请明细");
        }
        return new FscBaseRspBo();
    }
}
