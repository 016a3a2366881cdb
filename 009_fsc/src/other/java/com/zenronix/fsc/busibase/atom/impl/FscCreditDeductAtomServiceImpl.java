/*
 * Deducts or restores a supplier merchant's credit for a batch of order amounts, then writes one
 * pay-log row per amount. It first resolves the merchant, which is the non-exception, non-deleted
 * merchant of the supplier org, replaced by a project-level child merchant for the credit org when
 * one exists. The summed amount either opens a new balance row, capped by the merchant's credit
 * limit, or is applied to the existing row through updateAmtById. writeLog runs only after the
 * balance step succeeds, and it takes the balance as read before the update, or null when a row
 * was just inserted. Positive amounts deduct and negative amounts restore credit.
 */
package com.zenronix.fsc.busibase.atom.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bo.FscCreditDeductAtomBO;
import com.zenronix.fsc.busibase.atom.api.FscCreditDeductAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscCreditDeductAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscCreditDeductAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscCreditBalanceMapper;
import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.dao.FscPayLogMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscCreditBalancePO;
import com.zenronix.fsc.po.FscMerchantPO;
import com.zenronix.fsc.po.FscPayLogPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscCreditDeductAtomServiceImpl implements FscCreditDeductAtomService {

    @Autowired
    private FscMerchantMapper fscMerchantMapper;
    @Autowired
    private FscCreditBalanceMapper fscCreditBalanceMapper;
    @Autowired
    private FscPayLogMapper fscPayLogMapper;

    /**
     * Stored on every pay-log row this class writes.
     */
    private static final Integer IS_CREDIT = 1;


    @Override
    public FscCreditDeductAtomRspBO dealAccountDeduct(FscCreditDeductAtomReqBO reqBO) {
        FscMerchantPO fscMerchantPo = new FscMerchantPO();
        fscMerchantPo.setOrgId(reqBO.getSupId());
        fscMerchantPo.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION);
        fscMerchantPo.setDelFlag(FscConstants.DicDelFlag.NO);
        fscMerchantPo.setSysTenantId(reqBO.getSysTenantId());
        // The lookup result replaces the query object; with no match, the deduction stops before
        // any balance or log is touched.
        fscMerchantPo = fscMerchantMapper.getModelBy(fscMerchantPo);
        if (null == fscMerchantPo) {
            throw new FscBusinessException("194304", "查询商户为空");
        }
        //查询项目级商户
        FscMerchantPO merchant = new FscMerchantPO();
        merchant.setParentId(fscMerchantPo.getMerchantId());
        merchant.setPayObjId(reqBO.getCreditOrgId());
        merchant.setSysTenantId(reqBO.getSysTenantId());
        // A child merchant is matched by this merchant as parent and the credit org as pay object.
        merchant = fscMerchantMapper.getModelBy(merchant);
        if (null != merchant) {
            // Copying overwrites the parent's fields with the child's, so the merchant id, credit
            // limit, account id and org name used from here on come from the project-level
            // merchant.
            BeanUtils.copyProperties(merchant, fscMerchantPo);
        }
        FscCreditBalancePO fscCreditBalancePo = new FscCreditBalancePO();
        fscCreditBalancePo.setMerchantId(fscMerchantPo.getMerchantId());
        fscCreditBalancePo.setSysTenantId(reqBO.getSysTenantId());
        FscCreditBalancePO fscCreditBalance = fscCreditBalanceMapper.getModelBy(fscCreditBalancePo);
        // An empty item list sums to zero. Example: items 300 and -100 give a total of 200.
        BigDecimal totalAmt = reqBO.getFscCreditDeductAtomBOS().stream()
                .map(FscCreditDeductAtomBO::getAmount)
                .reduce(BigDecimal.ZERO, BigDecimal::add);
        if (null == fscCreditBalance) {
            //新增
            if (totalAmt.compareTo(fscMerchantPo.getPayCreditAmount()) > 0) {
                throw new FscBusinessException("194304", "可用金额小于扣减金额");
            }
            fscCreditBalancePo.setAvailableAmount(fscMerchantPo.getPayCreditAmount().subtract(totalAmt));
            fscCreditBalancePo.setCreditAmount(fscMerchantPo.getPayCreditAmount());
            fscCreditBalancePo.setUsedAmount(totalAmt);
            fscCreditBalancePo.setUpdateTime(new Date());
            fscCreditBalancePo.setSysTenantId(reqBO.getSysTenantId());
            fscCreditBalancePo.setSysTenantName(reqBO.getSysTenantName());
            fscCreditBalanceMapper.insert(fscCreditBalancePo);
        } else {
            //修改
            int updateRows = fscCreditBalanceMapper.updateAmtById(fscMerchantPo.getMerchantId(), totalAmt, reqBO.getSysTenantId());
            if (updateRows != 1) {
                // These checks only choose the error message, using the balance read before the
                // update, and every path through them ends in an exception.
                BigDecimal availableAmount = fscCreditBalance.getAvailableAmount();
                BigDecimal creditAmount = fscCreditBalance.getCreditAmount();
                if (availableAmount.compareTo(BigDecimal.ZERO) <= 0) {
                    throw new FscBusinessException("194304", "可用金额不足");
                }
                if (totalAmt.compareTo(BigDecimal.ZERO) > 0 && availableAmount.compareTo(totalAmt) < 0) {
                    throw new FscBusinessException("194304", "可用金额小于扣减金额");
                }
                // Example: available 900, total -200 and credit 1000 give 1100, which exceeds the
                // limit, so this message is thrown.
                if (totalAmt.compareTo(BigDecimal.ZERO) < 0 && availableAmount.add(totalAmt.abs()).compareTo(creditAmount) > 0) {
                    throw new FscBusinessException("194304", "扣减金额加上可用金额大于授信额度");
                }
                throw new FscBusinessException("194304", "更新授信余额失败");
            }
        }
        // 写入流水
        writeLog(fscMerchantPo, fscCreditBalance, reqBO);
        return new FscCreditDeductAtomRspBO();
    }

    /**
     * Builds every log row in memory first and then inserts them all in one batch.
     */
    private void writeLog(FscMerchantPO fscMerchant, FscCreditBalancePO fscCreditBalance, FscCreditDeductAtomReqBO reqBO) {
        Date now = new Date();
        List<FscPayLogPO> fscPayLogPos = new ArrayList<>();
        reqBO.getFscCreditDeductAtomBOS().forEach(fscCreditDeductAtomBO -> {
            FscPayLogPO fscPayLogPo = new FscPayLogPO();
            // Each log row gets its own id from the shared sequence.
            long nextId = Sequence.getInstance().nextId();
            fscPayLogPo.setId(nextId);
            fscPayLogPo.setAccountId(fscMerchant.getAccountId());
            fscPayLogPo.setOrgId(reqBO.getCreditOrgId());
            fscPayLogPo.setUserName(fscMerchant.getOrgName());
            fscPayLogPo.setBusiTime(now);
            // 收款方为供应商ID
            fscPayLogPo.setPayeeId(reqBO.getSupId());
            fscPayLogPo.setBusiOrderType(fscCreditDeductAtomBO.getOrderType());
            fscPayLogPo.setBusiAmount(fscCreditDeductAtomBO.getAmount());
            // Zero and negative amounts are logged as refunds.
            if (fscCreditDeductAtomBO.getAmount().compareTo(BigDecimal.ZERO) > 0) {
                fscPayLogPo.setBusiCategory(FscConstants.FscBusiCategory.ORDER_PAY);
            } else {
                fscPayLogPo.setBusiCategory(FscConstants.FscBusiCategory.ORDER_REFUND);
            }
            // A category given in the request overrides the sign-based choice for every row.
            if (null != reqBO.getBusiCategory()) {
                fscPayLogPo.setBusiCategory(reqBO.getBusiCategory());
            }
            fscPayLogPo.setBusiOrderNo(fscCreditDeductAtomBO.getOrderNo());
            fscPayLogPo.setBusiOrderId(fscCreditDeductAtomBO.getOrderId());
            if (null == fscCreditBalance) {
                // For a new balance row, every log row gets the same before amount (the limit) and
                // after amount (limit minus the batch total).
                BigDecimal totalAmt = reqBO.getFscCreditDeductAtomBOS().stream()
                        .map(FscCreditDeductAtomBO::getAmount)
                        .reduce(BigDecimal.ZERO, BigDecimal::add);
                fscPayLogPo.setBusiBeforeAmount(fscMerchant.getPayCreditAmount());
                fscPayLogPo.setBusiAfterAmount(fscMerchant.getPayCreditAmount().subtract(totalAmt));
            } else {
                fscPayLogPo.setBusiBeforeAmount(fscCreditBalance.getAvailableAmount());
                // Otherwise each row starts from the same pre-update available amount and
                // subtracts only its own amount. Example: available 500 with items 100 and 50 logs
                // 500→400 and 500→450.
                fscPayLogPo.setBusiAfterAmount(fscCreditBalance.getAvailableAmount().subtract(fscCreditDeductAtomBO.getAmount()));
            }
            fscPayLogPo.setIsCredit(IS_CREDIT);
            fscPayLogPo.setCreateTime(now);
            // When no user name is given, the creating operator is left unset.
            if (null != reqBO.getUserName()) {
                fscPayLogPo.setCreateOperId(reqBO.getUserName());
            }
            fscPayLogPo.setSysTenantId(reqBO.getSysTenantId());
            fscPayLogPo.setSysTenantName(reqBO.getSysTenantName());
            fscPayLogPos.add(fscPayLogPo);
        });
        fscPayLogMapper.insertBatch(fscPayLogPos);
    }
}
