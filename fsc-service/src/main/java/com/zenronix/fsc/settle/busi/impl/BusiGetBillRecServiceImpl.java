/*
 * updateSuccBills works in two passes inside one transaction. The first pass rejects any blank
 * entry and keeps each trimmed number once, in arrival order. The second resolves each number to
 * an application and updates only those still in the applied status. A missing or foreign
 * application throws, so one bad number rolls back every status change already made in the same
 * call.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.BusiGetBillRecService;
import com.zenronix.fsc.settle.busi.api.bo.BusiGetBillRecReqBO;
import com.zenronix.fsc.settle.dao.BillApplyInfoMapper;
import com.zenronix.fsc.settle.dao.po.BillApplyInfo;
import com.zenronix.fsc.settle.enums.BillStatus;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * 开票数据接收成功回写：税控系统取走开票数据（getApplyBills）后回传接收成功的单号（bills），
 * 对应的开票申请单由已受理（02）置为开票中（08），不再被 getApplyBills 返回；其他状态的申请单不变。
 * 单号找不到开票申请单时报 18005，有 companyId 时不能回写其他经营单位的申请单（18000）。
 */
@Service
public class BusiGetBillRecServiceImpl implements BusiGetBillRecService {

    private static final Logger logger = LoggerFactory.getLogger(BusiGetBillRecServiceImpl.class);

    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Object updateSuccBills(BusiGetBillRecReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("开票数据接收成功回写服务入参：" + reqBO);
        }
        if (reqBO == null || CollectionUtils.isEmpty(reqBO.getBills())) {
            throw new BusinessException("0001", "接收成功的单号[bills]不能为空");
        }

        // 同一申请单的多张红票只处理一次
        Set<String> applyNos = new LinkedHashSet<>();
        List<String> bills = reqBO.getBills();
        // All entries are validated before the first query, so a blank entry anywhere means
        // nothing is read or written.
        for (String billNo : bills) {
            if (!StringUtils.hasText(billNo)) {
                throw new BusinessException("0001", "接收成功的单号不能为空");
            }
            applyNos.add(billNo.trim());
        }

        int updated = 0;
        Set<String> done = new LinkedHashSet<>();
        for (String billNo : applyNos) {
            BillApplyInfo billApplyInfo = billApplyInfoMapper.selectByPrimaryKey(billNo);
            // The prefix fallback runs only when the full number matched nothing. For example,
            // "A100-INV9" is looked up as is first, then as "A100", cutting at the first hyphen.
            if (billApplyInfo == null && billNo.contains("-")) {
                // 红票单号为 申请单号-原发票号
                billApplyInfo = billApplyInfoMapper.selectByPrimaryKey(billNo.substring(0, billNo.indexOf('-')));
            }
            if (billApplyInfo == null) {
                logger.error("未找到开票申请单[单号=" + billNo + "]。入参=" + reqBO);
                throw new BusinessException("18005", "未找到开票申请单[单号=" + billNo + "]");
            }
            if (reqBO.getCompanyId() != null && !reqBO.getCompanyId().equals(billApplyInfo.getOperUnitNo())) {
                throw new BusinessException("18000", "不能办理其他公司的业务");
            }
            // done tracks the resolved applyNo, not the incoming number, so "A100", "A100-INV9"
            // and "A100-INV8" update A100 at most once. The existence and company checks still run
            // for each number before this skip.
            if (!done.add(billApplyInfo.getApplyNo())) {
                continue;
            }
            //已受理的申请单置为开票中
            if (BillStatus.APPLIED.getCode().equals(billApplyInfo.getBillStatus())) {
                // Applications in any other status are left unchanged and not counted. updated
                // adds the affected-row count returned by the mapper.
                BillApplyInfo forUpdate = new BillApplyInfo();
                forUpdate.setApplyNo(billApplyInfo.getApplyNo());
                forUpdate.setBillStatus(BillStatus.SENDING_BILL.getCode());
                updated += billApplyInfoMapper.updateByPrimaryKeySelective(forUpdate);
            }
        }
        logger.info("开票数据接收成功回写：" + updated + "张开票申请单置为开票中");

        FscBaseRspBo rspBO = new FscBaseRspBo();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

}
