/*
 * Submits one billing application. update loads the row by applyNo and accepts it only in the
 * not-applied status. It then writes a partial row that sets the applied status, the current time
 * as apply date and, when given, the user id. Rejections are thrown as exceptions with codes 0001
 * or 18000; success returns a response with code 0000.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.BusiApplyBillApplyInfoService;
import com.zenronix.fsc.settle.busi.api.bo.BusiApplyBillApplyInfoReqBO;
import com.zenronix.fsc.settle.dao.BillApplyInfoMapper;
import com.zenronix.fsc.settle.dao.po.BillApplyInfo;
import com.zenronix.fsc.settle.enums.BillStatus;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * 提交开票申请：未申请(01)的开票申请单改为已申请(02)，记下申请时间。
 */
@Service
public class BusiApplyBillApplyInfoServiceImpl implements BusiApplyBillApplyInfoService {
    private static final Logger logger = LoggerFactory.getLogger(BusiApplyBillApplyInfoServiceImpl.class);

    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public FscBaseRspBo update(BusiApplyBillApplyInfoReqBO reqBO) {
        // A null request and a blank or whitespace-only applyNo both fail with code 0001 before
        // any query.
        if (reqBO == null || !StringUtils.hasText(reqBO.getApplyNo())) {
            throw new BusinessException("0001", "提交开票申请-开票申请单号[applyNo]不能为空");
        }
        BillApplyInfo billApplyInfo = billApplyInfoMapper.selectByPrimaryKey(reqBO.getApplyNo());
        if (billApplyInfo == null) {
            throw new BusinessException("18000", "找不到开票申请单【开票申请单号=" + reqBO.getApplyNo() + "】");
        }
        // Calling equals on the enum code means a null status on the row fails the check instead
        // of throwing.
        if (!BillStatus.NO_APPLY.getCode().equals(billApplyInfo.getBillStatus())) {
            throw new BusinessException("18000", "只有未申请的开票申请单才能提交，当前状态：" + billApplyInfo.getBillStatus());
        }
        // forUpdate starts empty, so the only values handed to the selective update are the key,
        // status, apply date and, when non-null, userId.
        BillApplyInfo forUpdate = new BillApplyInfo();
        forUpdate.setApplyNo(reqBO.getApplyNo());
        forUpdate.setBillStatus(BillStatus.APPLIED.getCode());
        forUpdate.setApplyDate(new Date());
        if (reqBO.getUserId() != null) {
            forUpdate.setUserId(reqBO.getUserId());
        }
        billApplyInfoMapper.updateByPrimaryKeySelective(forUpdate);
        logger.info("开票申请单{}已提交", reqBO.getApplyNo());
        FscBaseRspBo rspBO = new FscBaseRspBo();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
